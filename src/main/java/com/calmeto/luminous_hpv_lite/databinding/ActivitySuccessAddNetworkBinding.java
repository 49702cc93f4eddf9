/*
 * Binds the activity_success_add_network layout: three text views for device checking and tips, an
 * image, a tips container, a tip label and an included toolbar. inflate creates the view tree and
 * hands it to bind. bind looks each child up by ID, in a fixed order, and stops at the first one
 * that is absent. The toolbar child is wrapped in a nested HeadToolbarBinding before the remaining
 * lookups run. The root view is returned by getRoot and is cast to ConstraintLayout only when the
 * instance is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivitySuccessAddNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkDevice;

  @NonNull
  public final ImageView imgAddDevice;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Nested binding for the included toolbar layout, built inside bind rather than found as a
   * single view.
   */
  @NonNull
  public final HeadToolbarBinding toolbar;

  @NonNull
  public final TextView txtAddDevice;

  @NonNull
  public final TextView txtAddDeviceTips;

  @NonNull
  public final TextView txtTips;

  private ActivitySuccessAddNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkDevice, @NonNull ImageView imgAddDevice,
      @NonNull LinearLayout llTips, @NonNull HeadToolbarBinding toolbar,
      @NonNull TextView txtAddDevice, @NonNull TextView txtAddDeviceTips,
      @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.checkDevice = checkDevice;
    this.imgAddDevice = imgAddDevice;
    this.llTips = llTips;
    this.toolbar = toolbar;
    this.txtAddDevice = txtAddDevice;
    this.txtAddDeviceTips = txtAddDeviceTips;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessAddNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessAddNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is used only for layout
    // parameters, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_success_add_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessAddNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block. id keeps the most recently tried ID, so the thrown
    // message names the first missing view in lookup order.
    missingId: {
      id = R.id.check_device;
      TextView checkDevice = ViewBindings.findChildViewById(rootView, id);
      if (checkDevice == null) {
        break missingId;
      }

      id = R.id.img_add_device;
      ImageView imgAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is an included layout. A null here fails
      // before the nested bind is attempted, and the nested bind runs before the text views below
      // are checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      HeadToolbarBinding binding_toolbar = HeadToolbarBinding.bind(toolbar);

      id = R.id.txt_add_device;
      TextView txtAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDevice == null) {
        break missingId;
      }

      id = R.id.txt_add_device_tips;
      TextView txtAddDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDeviceTips == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root of the wrong type
      // gives ClassCastException rather than the missing-view error.
      return new ActivitySuccessAddNetworkBinding((ConstraintLayout) rootView, checkDevice,
          imgAddDevice, llTips, binding_toolbar, txtAddDevice, txtAddDeviceTips, txtTips);
    }
    // The numeric ID is resolved to its resource name so the exception reads as a layout ID, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
