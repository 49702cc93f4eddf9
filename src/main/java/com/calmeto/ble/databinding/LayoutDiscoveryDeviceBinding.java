/*
 * Binds the layout_discovery_device resource to a RelativeLayout root and eight typed descendants:
 * two nested RelativeLayouts, two ImageViews and four TextViews. The inflate overloads inflate the
 * layout and defer to bind. bind resolves every id against the given root and builds the object
 * only after all eight are found; otherwise it throws naming the first absent id. Callers then
 * read the public final fields, which never change after construction.
 */
package com.calmeto.ble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.ble.R;

public final class LayoutDiscoveryDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same R.id.btn_permission_open as LayoutBlePermissionBinding and
   * LayoutSystemBleBinding. Each binding resolves it only inside its own root, so the shared id
   * does not mix them up.
   */
  @NonNull
  public final TextView btnPermissionOpen;

  @NonNull
  public final ImageView imgBleClose;

  @NonNull
  public final ImageView imgBleDevice;

  @NonNull
  public final RelativeLayout rlAllLayout;

  @NonNull
  public final RelativeLayout rlContentLayout;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvDeviceTitle;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private LayoutDiscoveryDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPermissionOpen, @NonNull ImageView imgBleClose,
      @NonNull ImageView imgBleDevice, @NonNull RelativeLayout rlAllLayout,
      @NonNull RelativeLayout rlContentLayout, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceNum, @NonNull TextView tvDeviceTitle) {
    this.rootView = rootView;
    this.btnPermissionOpen = btnPermissionOpen;
    this.imgBleClose = imgBleClose;
    this.imgBleDevice = imgBleDevice;
    this.rlAllLayout = rlAllLayout;
    this.rlContentLayout = rlContentLayout;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNum = tvDeviceNum;
    this.tvDeviceTitle = tvDeviceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoveryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoveryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discovery_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoveryDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Eight lookups run in field order, and the first null breaks out with id set to that view.
    // For example, a layout lacking only tv_device_num and tv_device_title reports tv_device_num.
    missingId: {
      id = R.id.btn_permission_open;
      TextView btnPermissionOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionOpen == null) {
        break missingId;
      }

      id = R.id.img_ble_close;
      ImageView imgBleClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBleClose == null) {
        break missingId;
      }

      id = R.id.img_ble_device;
      ImageView imgBleDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgBleDevice == null) {
        break missingId;
      }

      id = R.id.rl_all_layout;
      RelativeLayout rlAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAllLayout == null) {
        break missingId;
      }

      id = R.id.rl_content_layout;
      RelativeLayout rlContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind requires a view whose class is RelativeLayout
      // or a subclass.
      return new LayoutDiscoveryDeviceBinding((RelativeLayout) rootView, btnPermissionOpen,
          imgBleClose, imgBleDevice, rlAllLayout, rlContentLayout, tvDeviceName, tvDeviceNum,
          tvDeviceTitle);
    }
    // Builds the reported name from the id left by the failed lookup; the NullPointerException
    // marks a required view as absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
