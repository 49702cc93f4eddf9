/*
 * Holds typed references to the scan-to-add-device layout: a FrameLayout root holding a scan
 * container, a ConstraintLayout, an image area and four text views. inflate builds
 * R.layout.fragment_scan_add_device and passes the root to bind. bind looks up the seven children
 * in order and either returns a binding with every field set or throws with the resource name of
 * the first missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentScanAddDeviceBinding implements ViewBinding {
  /**
   * Not the same as flScan: both are FrameLayouts, but this is the layout root returned by
   * getRoot, while flScan is a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final ConstraintLayout layoutScan;

  @NonNull
  public final ImageView scanArea;

  @NonNull
  public final TextView tvFlashLight;

  @NonNull
  public final TextView tvOpenPicture;

  @NonNull
  public final TextView tvPnCode;

  @NonNull
  public final TextView tvScanArea;

  /**
   * Private; only bind constructs instances, once all seven views are found.
   */
  private FragmentScanAddDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flScan, @NonNull ConstraintLayout layoutScan,
      @NonNull ImageView scanArea, @NonNull TextView tvFlashLight, @NonNull TextView tvOpenPicture,
      @NonNull TextView tvPnCode, @NonNull TextView tvScanArea) {
    this.rootView = rootView;
    this.flScan = flScan;
    this.layoutScan = layoutScan;
    this.scanArea = scanArea;
    this.tvFlashLight = tvFlashLight;
    this.tvOpenPicture = tvOpenPicture;
    this.tvPnCode = tvPnCode;
    this.tvScanArea = tvScanArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A non-null parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_scan_add_device, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanAddDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so on a break id names the absent view.
    missingId: {
      id = R.id.fl_scan;
      FrameLayout flScan = ViewBindings.findChildViewById(rootView, id);
      if (flScan == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      ConstraintLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = ViewBindings.findChildViewById(rootView, id);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.tv_flash_light;
      TextView tvFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashLight == null) {
        break missingId;
      }

      id = R.id.tv_open_picture;
      TextView tvOpenPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPicture == null) {
        break missingId;
      }

      id = R.id.tv_pn_code;
      TextView tvPnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPnCode == null) {
        break missingId;
      }

      id = R.id.tv_scan_area;
      TextView tvScanArea = ViewBindings.findChildViewById(rootView, id);
      if (tvScanArea == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a FrameLayout, or this
      // cast throws ClassCastException.
      return new FragmentScanAddDeviceBinding((FrameLayout) rootView, flScan, layoutScan, scanArea,
          tvFlashLight, tvOpenPicture, tvPnCode, tvScanArea);
    }
    // For example, if tv_pn_code is absent, id holds R.id.tv_pn_code and the message ends with
    // id/tv_pn_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
