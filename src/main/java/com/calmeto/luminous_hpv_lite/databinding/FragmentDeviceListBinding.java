/*
 * Binds the device-list fragment layout, with its search field, collector selector and two pop
 * views, to typed fields. Both inflate overloads end in bind. bind resolves the six children by ID
 * in a fixed order and passes them with the ConstraintLayout root to the private constructor, or
 * throws naming the first child it could not find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText, so the view under this ID must be that class or a subclass, or
   * bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatEditText etSearchName;

  @NonNull
  public final ImageView ivAllDeviceCollector;

  @NonNull
  public final LinearLayout llAllDeviceCollector;

  /**
   * Both pop fields are plain View, so callers get only View methods from them without a cast.
   */
  @NonNull
  public final View popDevice;

  @NonNull
  public final View popDeviceType;

  @NonNull
  public final TextView tvAllDeviceCollector;

  private FragmentDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearchName, @NonNull ImageView ivAllDeviceCollector,
      @NonNull LinearLayout llAllDeviceCollector, @NonNull View popDevice,
      @NonNull View popDeviceType, @NonNull TextView tvAllDeviceCollector) {
    this.rootView = rootView;
    this.etSearchName = etSearchName;
    this.ivAllDeviceCollector = ivAllDeviceCollector;
    this.llAllDeviceCollector = llAllDeviceCollector;
    this.popDevice = popDevice;
    this.popDeviceType = popDeviceType;
    this.tvAllDeviceCollector = tvAllDeviceCollector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root rather than the parent, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search_name;
      // A null result breaks out with id set to this ID, so the later lookups never run.
      AppCompatEditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.iv_all_device_collector;
      ImageView ivAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
      if (ivAllDeviceCollector == null) {
        break missingId;
      }

      id = R.id.ll_all_device_collector;
      LinearLayout llAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
      if (llAllDeviceCollector == null) {
        break missingId;
      }

      id = R.id.pop_device;
      View popDevice = ViewBindings.findChildViewById(rootView, id);
      if (popDevice == null) {
        break missingId;
      }

      id = R.id.pop_device_type;
      View popDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (popDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_all_device_collector;
      TextView tvAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDeviceCollector == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentDeviceListBinding((ConstraintLayout) rootView, etSearchName,
          ivAllDeviceCollector, llAllDeviceCollector, popDevice, popDeviceType,
          tvAllDeviceCollector);
    }
    // A missing pop_device_type, for example, yields "Missing required view with ID:
    // com.calmeto.luminous_hpv_lite:id/pop_device_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
