/*
 * Binds child_project_adapter_layout, a ConstraintLayout root with two ImageViews and eight
 * TextViews, to public final fields. inflate inflates the layout and passes the root to bind,
 * which finds all ten children by id and returns a binding only if every lookup succeeds. The
 * first missing child ends binding with a NullPointerException naming its resource, so an existing
 * instance never holds a null field.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ChildProjectAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView deviceNum;

  /**
   * diZhiIcon and projectIcon are the only ImageView fields; the other eight children are
   * TextViews.
   */
  @NonNull
  public final ImageView diZhiIcon;

  /**
   * guZhang and guZhangNum, like zaiXian and zaiXianNum, are two distinct views with distinct ids,
   * not one view read twice.
   */
  @NonNull
  public final TextView guZhang;

  @NonNull
  public final TextView guZhangNum;

  @NonNull
  public final ImageView projectIcon;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNum;

  @NonNull
  public final TextView zaiXian;

  @NonNull
  public final TextView zaiXianNum;

  private ChildProjectAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView deviceNum, @NonNull ImageView diZhiIcon,
      @NonNull TextView guZhang, @NonNull TextView guZhangNum, @NonNull ImageView projectIcon,
      @NonNull TextView projectName, @NonNull TextView projectNum, @NonNull TextView zaiXian,
      @NonNull TextView zaiXianNum) {
    this.rootView = rootView;
    this.address = address;
    this.deviceNum = deviceNum;
    this.diZhiIcon = diZhiIcon;
    this.guZhang = guZhang;
    this.guZhangNum = guZhangNum;
    this.projectIcon = projectIcon;
    this.projectName = projectName;
    this.projectNum = projectNum;
    this.zaiXian = zaiXian;
    this.zaiXianNum = zaiXianNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ChildProjectAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildProjectAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The optional parent only supplies layout params, and
    // addView below attaches the root, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.child_project_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildProjectAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The ten lookups follow the alphabetical order of the ids, from address to zai_xian_num. With
    // both di_zhi_icon and project_name absent, only di_zhi_icon is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.device_num;
      TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.di_zhi_icon;
      ImageView diZhiIcon = ViewBindings.findChildViewById(rootView, id);
      if (diZhiIcon == null) {
        break missingId;
      }

      id = R.id.gu_zhang;
      TextView guZhang = ViewBindings.findChildViewById(rootView, id);
      if (guZhang == null) {
        break missingId;
      }

      id = R.id.gu_zhang_num;
      TextView guZhangNum = ViewBindings.findChildViewById(rootView, id);
      if (guZhangNum == null) {
        break missingId;
      }

      id = R.id.project_icon;
      ImageView projectIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectIcon == null) {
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

      id = R.id.zai_xian;
      TextView zaiXian = ViewBindings.findChildViewById(rootView, id);
      if (zaiXian == null) {
        break missingId;
      }

      id = R.id.zai_xian_num;
      TextView zaiXianNum = ViewBindings.findChildViewById(rootView, id);
      if (zaiXianNum == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point. The cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new ChildProjectAdapterLayoutBinding((ConstraintLayout) rootView, address, deviceNum,
          diZhiIcon, guZhang, guZhangNum, projectIcon, projectName, projectNum, zaiXian,
          zaiXianNum);
    }
    // Reached only by a break, so id names the missing view, e.g.
    // "com.calmeto.luminous_hpv_lite:id/zai_xian_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
