/*
 * Binds the BLE add-device fragment layout to typed view fields. inflate builds the tree from
 * R.layout.fragment_ble_add_device and passes its root to bind. bind looks up thirteen child views
 * by ID and stops at the first one it cannot find. The finished object holds the ConstraintLayout
 * root, returned by getRoot, plus final references to one checkbox, two image views, three linear
 * layouts, two recycler views and five text views. Callers either use an inflate overload or call
 * bind on a tree they already inflated.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentBleAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbNetwork;

  @NonNull
  public final TextView completeDevice;

  @NonNull
  public final ImageView imgRadar;

  @NonNull
  public final LinearLayout layoutBleRv;

  @NonNull
  public final LinearLayout layoutBleTips;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final ImageView networkHelp;

  @NonNull
  public final RecyclerView rvScanDevice;

  @NonNull
  public final RecyclerView rvScanDeviceHaveAdded;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvAddDeviceTips;

  @NonNull
  public final TextView tvHavaAdded;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; the constructor itself only stores references.
   */
  private FragmentBleAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbNetwork, @NonNull TextView completeDevice,
      @NonNull ImageView imgRadar, @NonNull LinearLayout layoutBleRv,
      @NonNull LinearLayout layoutBleTips, @NonNull LinearLayout llAddDevice,
      @NonNull ImageView networkHelp, @NonNull RecyclerView rvScanDevice,
      @NonNull RecyclerView rvScanDeviceHaveAdded, @NonNull TextView tvAddDevice,
      @NonNull TextView tvAddDeviceTips, @NonNull TextView tvHavaAdded,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.cbNetwork = cbNetwork;
    this.completeDevice = completeDevice;
    this.imgRadar = imgRadar;
    this.layoutBleRv = layoutBleRv;
    this.layoutBleTips = layoutBleTips;
    this.llAddDevice = llAddDevice;
    this.networkHelp = networkHelp;
    this.rvScanDevice = rvScanDevice;
    this.rvScanDeviceHaveAdded = rvScanDeviceHaveAdded;
    this.tvAddDevice = tvAddDevice;
    this.tvAddDeviceTips = tvAddDeviceTips;
    this.tvHavaAdded = tvHavaAdded;
    this.tvRefresh = tvRefresh;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // XML layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. A given
    // parent only supplies layout params, and attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_ble_add_device, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleAddDeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    // Each null result breaks out of this block to the error path. The return inside is reached
    // only when all thirteen lookups succeed, in the order written.
    missingId: {
      id = R.id.cb_network;
      // ViewBindings.findChildViewById searches the views beneath rootView and yields null when
      // none carries the ID.
      CheckBox cbNetwork = ViewBindings.findChildViewById(rootView, id);
      if (cbNetwork == null) {
        break missingId;
      }

      id = R.id.complete_device;
      TextView completeDevice = ViewBindings.findChildViewById(rootView, id);
      if (completeDevice == null) {
        break missingId;
      }

      id = R.id.img_radar;
      ImageView imgRadar = ViewBindings.findChildViewById(rootView, id);
      if (imgRadar == null) {
        break missingId;
      }

      id = R.id.layout_ble_rv;
      LinearLayout layoutBleRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutBleRv == null) {
        break missingId;
      }

      id = R.id.layout_ble_tips;
      LinearLayout layoutBleTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutBleTips == null) {
        break missingId;
      }

      id = R.id.ll_add_device;
      LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAddDevice == null) {
        break missingId;
      }

      id = R.id.network_help;
      ImageView networkHelp = ViewBindings.findChildViewById(rootView, id);
      if (networkHelp == null) {
        break missingId;
      }

      id = R.id.rv_scan_device;
      RecyclerView rvScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvScanDevice == null) {
        break missingId;
      }

      id = R.id.rv_scan_device_have_added;
      RecyclerView rvScanDeviceHaveAdded = ViewBindings.findChildViewById(rootView, id);
      if (rvScanDeviceHaveAdded == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_device_tips;
      TextView tvAddDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceTips == null) {
        break missingId;
      }

      id = R.id.tv_hava_added;
      TextView tvHavaAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvHavaAdded == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a tree with any other root type
      // throws ClassCastException here.
      return new FragmentBleAddDeviceBinding((ConstraintLayout) rootView, cbNetwork,
          completeDevice, imgRadar, layoutBleRv, layoutBleTips, llAddDevice, networkHelp,
          rvScanDevice, rvScanDeviceHaveAdded, tvAddDevice, tvAddDeviceTips, tvHavaAdded,
          tvRefresh);
    }
    // Turns the numeric ID into its resource name, so a missing tv_refresh is reported as
    // com.calmeto.luminous_hpv_lite:id/tv_refresh rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so the message names only that view even if later ones are
    // missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
