/*
 * Holds typed references to the views of the micro-inverter PV device setup screen, so callers
 * avoid repeated id lookups. A caller can use inflate, which builds the layout and passes its root
 * to bind, or call bind directly on a view tree it already has. bind looks up every required child
 * by id. It then either returns a fully populated instance with final fields or throws an
 * exception that names the first id it could not find, so no field is ever left null.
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

public final class ActivityMicroInverterPvDeviceSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final ImageView ivDeviceInfoArrows;

  @NonNull
  public final ImageView ivDeviceInfoLogo;

  @NonNull
  public final ImageView ivDeviceNameEdit;

  @NonNull
  public final ImageView ivDeviceSnCopy;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final LinearLayout llDeviceSn;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSn;

  /**
   * The constructor is private, so instances come only from bind after every view has been
   * checked; it just stores its arguments.
   */
  private ActivityMicroInverterPvDeviceSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clDeviceInfo,
      @NonNull ImageView ivDeviceInfoArrows, @NonNull ImageView ivDeviceInfoLogo,
      @NonNull ImageView ivDeviceNameEdit, @NonNull ImageView ivDeviceSnCopy,
      @NonNull LinearLayout llDeviceInfo, @NonNull LinearLayout llDeviceName,
      @NonNull LinearLayout llDeviceSn, @NonNull LinearLayout title,
      @NonNull TextView tvDeleteDevice, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceSn) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clDeviceInfo = clDeviceInfo;
    this.ivDeviceInfoArrows = ivDeviceInfoArrows;
    this.ivDeviceInfoLogo = ivDeviceInfoLogo;
    this.ivDeviceNameEdit = ivDeviceNameEdit;
    this.ivDeviceSnCopy = ivDeviceSnCopy;
    this.llDeviceInfo = llDeviceInfo;
    this.llDeviceName = llDeviceName;
    this.llDeviceSn = llDeviceSn;
    this.title = title;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroInverterPvDeviceSetupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root is built without a parent to
    // supply layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroInverterPvDeviceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching through
    // the inflater would return the parent instead of the layout root, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_micro_inverter_pv_device_setup, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMicroInverterPvDeviceSetupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself serves as clAll. The cast throws ClassCastException before any child
      // lookup if the layout root is not a ConstraintLayout.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // id is set before each lookup, so on a break it still holds the id that failed. Lookups run
      // in this fixed order and only the first missing one is reported; for example, if
      // cl_device_info is found but iv_device_info_arrows is not, the message names the arrows id.
      id = R.id.cl_device_info;
      ConstraintLayout clDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceInfo == null) {
        break missingId;
      }

      id = R.id.iv_device_info_arrows;
      ImageView ivDeviceInfoArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoArrows == null) {
        break missingId;
      }

      id = R.id.iv_device_info_logo;
      ImageView ivDeviceInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoLogo == null) {
        break missingId;
      }

      id = R.id.iv_device_name_edit;
      ImageView ivDeviceNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_device_sn_copy;
      ImageView ivDeviceSnCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSnCopy == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_device_sn;
      LinearLayout llDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceSn == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      // This line is reached only when all twelve children were found, and rootView is passed as
      // both the root and clAll.
      return new ActivityMicroInverterPvDeviceSetupBinding((ConstraintLayout) rootView, clAll,
          clDeviceInfo, ivDeviceInfoArrows, ivDeviceInfoLogo, ivDeviceNameEdit, ivDeviceSnCopy,
          llDeviceInfo, llDeviceName, llDeviceSn, title, tvDeleteDevice, tvDeviceName, tvDeviceSn);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
