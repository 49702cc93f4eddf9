/*
 * Binds the activity_add_device_to_scan_bluetooth layout to six typed fields: two nested
 * ConstraintLayouts, two ImageViews, a RecyclerView and a TextView. Both inflate methods end in
 * bind. bind finds each child by id under the root and constructs the binding only when all six
 * exist; otherwise it throws with the resource name of the first missing id. The root is stored
 * privately and returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityAddDeviceToScanBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddDeviceToScanBluetoothTitle;

  @NonNull
  public final ConstraintLayout constNearbyDevice;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tvScan;

  /**
   * Private, so it is reached only from bind, after every argument is known to be non-null.
   */
  private ActivityAddDeviceToScanBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddDeviceToScanBluetoothTitle,
      @NonNull ConstraintLayout constNearbyDevice, @NonNull ImageView imgBack,
      @NonNull ImageView imgHelp, @NonNull RecyclerView rvDeviceList, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.clAddDeviceToScanBluetoothTitle = clAddDeviceToScanBluetoothTitle;
    this.constNearbyDevice = constNearbyDevice;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.rvDeviceList = rvDeviceList;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceToScanBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceToScanBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false in every case, so the call returns the inflated layout root. Any
    // parent only supplies the layout parameter type until addView runs below.
    View root = inflater.inflate(R.layout.activity_add_device_to_scan_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceToScanBluetoothBinding bind(@NonNull View rootView) {
    int id;
    // Any check below can break out to the throw, so the return inside this block is reached only
    // when no lookup came back null. id keeps the last id tried.
    missingId: {
      id = R.id.cl_add_device_to_scan_bluetooth_title;
      ConstraintLayout clAddDeviceToScanBluetoothTitle = ViewBindings.findChildViewById(rootView, id);
      if (clAddDeviceToScanBluetoothTitle == null) {
        break missingId;
      }

      id = R.id.const_nearby_device;
      ConstraintLayout constNearbyDevice = ViewBindings.findChildViewById(rootView, id);
      if (constNearbyDevice == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      // Assigned to RecyclerView, so the view under rv_device_list must be a RecyclerView or a
      // subclass, or the assignment throws ClassCastException. No adapter or layout manager is set
      // here.
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would be.
      return new ActivityAddDeviceToScanBluetoothBinding((ConstraintLayout) rootView,
          clAddDeviceToScanBluetoothTitle, constNearbyDevice, imgBack, imgHelp, rvDeviceList,
          tvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
