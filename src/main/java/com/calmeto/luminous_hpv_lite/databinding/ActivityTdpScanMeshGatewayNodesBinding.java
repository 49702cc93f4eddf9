/*
 * Holds typed references to the views of the activity_tdp_scan_mesh_gateway_nodes layout, so
 * callers reach them through fields instead of ID lookups. Both inflate methods build the view
 * tree and hand it to bind. bind finds all nineteen child views by ID in a fixed order and passes
 * them, with the root, to the private constructor. Any absent view stops bind with a
 * NullPointerException naming the first missing ID, so a binding object never holds a null view.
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

/**
 * Final, with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ActivityTdpScanMeshGatewayNodesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the layout's top element must be a
   * ConstraintLayout because bind casts rootView to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set once in the constructor; bind ensures none is null,
   * so callers can use them without null checks.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clCelect;

  @NonNull
  public final ConstraintLayout clHintRefresh;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final ImageView imgBleNotFind;

  @NonNull
  public final ImageView ivRadar;

  @NonNull
  public final LinearLayout layoutBleTips;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llRename;

  @NonNull
  public final RecyclerView rvScanDevice;

  @NonNull
  public final TextView tvAddAll;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvAddDeviceTips;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvConnectionState;

  @NonNull
  public final TextView tvGatewayPn;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Parameters are assigned in the order bind passes them, so any reordering here must match the
   * call in bind or views of the same class would be swapped.
   */
  private ActivityTdpScanMeshGatewayNodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull ConstraintLayout clCelect,
      @NonNull ConstraintLayout clHintRefresh, @NonNull ConstraintLayout clState,
      @NonNull ImageView imgBleNotFind, @NonNull ImageView ivRadar,
      @NonNull LinearLayout layoutBleTips, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAddDevice, @NonNull LinearLayout llRename,
      @NonNull RecyclerView rvScanDevice, @NonNull TextView tvAddAll, @NonNull TextView tvAddDevice,
      @NonNull TextView tvAddDeviceTips, @NonNull TextView tvComplete,
      @NonNull TextView tvConnectionState, @NonNull TextView tvGatewayPn,
      @NonNull TextView tvRefresh, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.clCelect = clCelect;
    this.clHintRefresh = clHintRefresh;
    this.clState = clState;
    this.imgBleNotFind = imgBleNotFind;
    this.ivRadar = ivRadar;
    this.layoutBleTips = layoutBleTips;
    this.ll = ll;
    this.llAddDevice = llAddDevice;
    this.llRename = llRename;
    this.rvScanDevice = rvScanDevice;
    this.tvAddAll = tvAddAll;
    this.tvAddDevice = tvAddDevice;
    this.tvAddDeviceTips = tvAddDeviceTips;
    this.tvComplete = tvComplete;
    this.tvConnectionState = tvConnectionState;
    this.tvGatewayPn = tvGatewayPn;
    this.tvRefresh = tvRefresh;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTdpScanMeshGatewayNodesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply parent layout parameters to the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTdpScanMeshGatewayNodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than parent; parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_tdp_scan_mesh_gateway_nodes, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating; a null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTdpScanMeshGatewayNodesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed.
    missingId: {
      id = R.id.cb_select_all;
      // findChildViewById searches below rootView, skipping rootView itself, and returns the first
      // match. A view with this ID but of another class fails with a ClassCastException at this
      // assignment, not with the missing-view error.
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_celect;
      ConstraintLayout clCelect = ViewBindings.findChildViewById(rootView, id);
      if (clCelect == null) {
        break missingId;
      }

      id = R.id.cl_hint_refresh;
      ConstraintLayout clHintRefresh = ViewBindings.findChildViewById(rootView, id);
      if (clHintRefresh == null) {
        break missingId;
      }

      id = R.id.cl_state;
      ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
      if (clState == null) {
        break missingId;
      }

      id = R.id.img_ble_not_find;
      ImageView imgBleNotFind = ViewBindings.findChildViewById(rootView, id);
      if (imgBleNotFind == null) {
        break missingId;
      }

      id = R.id.iv_radar;
      ImageView ivRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivRadar == null) {
        break missingId;
      }

      id = R.id.layout_ble_tips;
      LinearLayout layoutBleTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutBleTips == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_add_device;
      LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_rename;
      LinearLayout llRename = ViewBindings.findChildViewById(rootView, id);
      if (llRename == null) {
        break missingId;
      }

      id = R.id.rv_scan_device;
      RecyclerView rvScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvScanDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_all;
      TextView tvAddAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAll == null) {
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

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_connection_state;
      TextView tvConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionState == null) {
        break missingId;
      }

      id = R.id.tv_gateway_pn;
      TextView tvGatewayPn = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayPn == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed.
      return new ActivityTdpScanMeshGatewayNodesBinding((ConstraintLayout) rootView, cbSelectAll,
          clCelect, clHintRefresh, clState, imgBleNotFind, ivRadar, layoutBleTips, ll, llAddDevice,
          llRename, rvScanDevice, tvAddAll, tvAddDevice, tvAddDeviceTips, tvComplete,
          tvConnectionState, tvGatewayPn, tvRefresh, tvSelectAll);
    }
    // Example: if cl_state is absent, cb_select_all, cl_celect and cl_hint_refresh are found, id
    // still holds R.id.cl_state at the break, and the later views are never looked up. The message
    // then names cl_state in the package:id/name form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every binding fully populated; only the first
    // missing ID is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
