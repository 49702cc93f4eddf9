/*
 * Binds the fragment_device_message layout, with a LinearLayout root, to eight required TextView
 * children held in public final fields. Callers go through either inflate overload or call bind on
 * an already inflated view. bind checks the children in a fixed order and throws at the first one
 * missing, so a returned instance always has every field set.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentDeviceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView projectAddress;

  @NonNull
  public final TextView projectBrand;

  @NonNull
  public final TextView projectGroup;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNum;

  @NonNull
  public final TextView projectProject;

  @NonNull
  public final TextView sheBeiSn;

  @NonNull
  public final TextView xinHao;

  /**
   * Only bind calls this, and only once all eight TextViews have been found.
   */
  private FragmentDeviceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView projectAddress, @NonNull TextView projectBrand,
      @NonNull TextView projectGroup, @NonNull TextView projectName, @NonNull TextView projectNum,
      @NonNull TextView projectProject, @NonNull TextView sheBeiSn, @NonNull TextView xinHao) {
    this.rootView = rootView;
    this.projectAddress = projectAddress;
    this.projectBrand = projectBrand;
    this.projectGroup = projectGroup;
    this.projectName = projectName;
    this.projectNum = projectNum;
    this.projectProject = projectProject;
    this.sheBeiSn = sheBeiSn;
    this.xinHao = xinHao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView so that bind always receives
    // the inflated root itself rather than the parent. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_device_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the id before the lookup, so breaking out of this labeled block carries
    // the missing view's id to the error below; reordering the steps changes which id is reported
    // when several are absent.
    missingId: {
      id = R.id.project_address;
      TextView projectAddress = ViewBindings.findChildViewById(rootView, id);
      if (projectAddress == null) {
        break missingId;
      }

      id = R.id.project_brand;
      TextView projectBrand = ViewBindings.findChildViewById(rootView, id);
      if (projectBrand == null) {
        break missingId;
      }

      id = R.id.project_group;
      TextView projectGroup = ViewBindings.findChildViewById(rootView, id);
      if (projectGroup == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_num;
      TextView projectNum = ViewBindings.findChildViewById(rootView, id);
      if (projectNum == null) {
        break missingId;
      }

      id = R.id.project_project;
      TextView projectProject = ViewBindings.findChildViewById(rootView, id);
      if (projectProject == null) {
        break missingId;
      }

      id = R.id.she_bei_sn;
      TextView sheBeiSn = ViewBindings.findChildViewById(rootView, id);
      if (sheBeiSn == null) {
        break missingId;
      }

      id = R.id.xin_hao;
      TextView xinHao = ViewBindings.findChildViewById(rootView, id);
      if (xinHao == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout.
      return new FragmentDeviceMessageBinding((LinearLayout) rootView, projectAddress, projectBrand,
          projectGroup, projectName, projectNum, projectProject, sheBeiSn, xinHao);
    }
    // Reached only through a break; the resource name makes the NullPointerException message
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
