/*
 * Binds the activity_scan_mesh_gateway_nodes layout to fields for nineteen required children under
 * a ConstraintLayout root: a CheckBox, three ConstraintLayouts, two ImageViews, four
 * LinearLayouts, a RecyclerView and eight TextViews. inflate creates the tree and passes its root
 * to bind. bind resolves the ids in the order the fields are declared and calls the private
 * constructor once all are found. Callers then use the public final fields directly and reach the
 * root only through getRoot.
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
 * Fields are final and assigned once in the constructor, so a holder stays tied to the tree it was
 * bound from; binding another tree gives a new holder.
 */
public final class ActivityScanMeshGatewayNodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * rvScanDevice is only located by this class; no adapter or layout manager is set here.
   */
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
   * Parameter order mirrors the field declarations and the lookup order in bind, and all nineteen
   * arguments arrive non-null.
   */
  private ActivityScanMeshGatewayNodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull ConstraintLayout clCelect,
      @NonNull ConstraintLayout clHintRefresh, @NonNull ConstraintLayout clState,
      @NonNull ImageView imgBleNotFind, @NonNull ImageView ivRadar,
      @NonNull LinearLayout layoutBleTips, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAddDevice, @NonNull LinearLayout llRename,
      @NonNull RecyclerView rvScanDevice, @NonNull TextView tvAddAll,
      @NonNull TextView tvAddDevice, @NonNull TextView tvAddDeviceTips,
      @NonNull TextView tvComplete, @NonNull TextView tvConnectionState,
      @NonNull TextView tvGatewayPn, @NonNull TextView tvRefresh, @NonNull TextView tvSelectAll) {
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
    // Returns the ConstraintLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityScanMeshGatewayNodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanMeshGatewayNodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater call, which makes it return the layout root,
    // so bind and getRoot work on that root rather than on parent.
    View root = inflater.inflate(R.layout.activity_scan_mesh_gateway_nodes, parent, false);
    // Here parent is dereferenced directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanMeshGatewayNodesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking on null keeps one throw path for all nineteen lookups. Because id is written just
    // before each lookup, the throw reports exactly the one that failed.
    missingId: {
      id = R.id.cb_select_all;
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
      // The result is assigned as a RecyclerView, so a view with id rv_scan_device of another
      // class throws ClassCastException here instead of reaching the missing-id path.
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

      // All nineteen checks must pass to reach this call, and the cast then requires the view
      // passed to bind to be a ConstraintLayout.
      return new ActivityScanMeshGatewayNodesBinding((ConstraintLayout) rootView, cbSelectAll,
          clCelect, clHintRefresh, clState, imgBleNotFind, ivRadar, layoutBleTips, ll, llAddDevice,
          llRename, rvScanDevice, tvAddAll, tvAddDevice, tvAddDeviceTips, tvComplete,
          tvConnectionState, tvGatewayPn, tvRefresh, tvSelectAll);
    }
    // With cb_select_all present but cl_celect missing, the second check breaks, id equals
    // R.id.cl_celect, and the message ends with a name like package:id/cl_celect.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so any handler for a layout missing one of
    // these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
