/*
 * Binds the item_device_provision layout, exposing fifteen child views of a ConstraintLayout root:
 * a button, a checkbox, an image, three linear layouts, a progress bar, a RecyclerView and six
 * text views. inflate builds the tree from this layout and gives its root to bind. bind looks the
 * children up by id in a fixed order and fails on the first one missing. The cardview field is not
 * a child at all; it is the root itself, so it and getRoot() return the same object. Callers fill
 * in state, results and log text through these fields.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDeviceProvisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Holds the same object as rootView, set in bind by casting the root, so changes to it apply to
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final CheckBox cbDevice;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final LinearLayout llAddResult;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final ProgressBar pbProvision;

  /**
   * Only held here. The binding sets no adapter or layout manager on it, so the caller must supply
   * both before it can show entries.
   */
  @NonNull
  public final RecyclerView rvNetworkingLog;

  @NonNull
  public final TextView tvAddResult;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvFailureDescription;

  @NonNull
  public final TextView tvLogLatest;

  /**
   * A separate view with its own id, tv_log_latest1, looked up independently of tvLogLatest. Both
   * must exist in the layout.
   */
  @NonNull
  public final TextView tvLogLatest1;

  @NonNull
  public final TextView tvState;

  private ItemDeviceProvisionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull ConstraintLayout cardview, @NonNull CheckBox cbDevice, @NonNull ImageView ivCert,
      @NonNull LinearLayout llAddResult, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfo1, @NonNull ProgressBar pbProvision,
      @NonNull RecyclerView rvNetworkingLog, @NonNull TextView tvAddResult,
      @NonNull TextView tvDeviceInfo, @NonNull TextView tvFailureDescription,
      @NonNull TextView tvLogLatest, @NonNull TextView tvLogLatest1, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cardview = cardview;
    this.cbDevice = cbDevice;
    this.ivCert = ivCert;
    this.llAddResult = llAddResult;
    this.llInfo = llInfo;
    this.llInfo1 = llInfo1;
    this.pbProvision = pbProvision;
    this.rvNetworkingLog = rvNetworkingLog;
    this.tvAddResult = tvAddResult;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvFailureDescription = tvFailureDescription;
    this.tvLogLatest = tvLogLatest;
    this.tvLogLatest1 = tvLogLatest1;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceProvisionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the view nor gives it parent layout params; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item's own root, which bind needs for both
    // the lookups and the cardview cast.
    View root = inflater.inflate(R.layout.item_device_provision, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceProvisionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // No lookup is needed, because cardview is the root cast to ConstraintLayout. The cast runs
      // after btn_add is found, so a root of another type throws ClassCastException here before
      // cb_device or any later child is checked.
      ConstraintLayout cardview = (ConstraintLayout) rootView;

      id = R.id.cb_device;
      CheckBox cbDevice = ViewBindings.findChildViewById(rootView, id);
      if (cbDevice == null) {
        break missingId;
      }

      id = R.id.iv_cert;
      ImageView ivCert = ViewBindings.findChildViewById(rootView, id);
      if (ivCert == null) {
        break missingId;
      }

      id = R.id.ll_add_result;
      LinearLayout llAddResult = ViewBindings.findChildViewById(rootView, id);
      if (llAddResult == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_info1;
      LinearLayout llInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.pb_provision;
      ProgressBar pbProvision = ViewBindings.findChildViewById(rootView, id);
      if (pbProvision == null) {
        break missingId;
      }

      id = R.id.rv_networking_log;
      // A RecyclerView from androidx, so the layout must declare that exact widget type under
      // rv_networking_log.
      RecyclerView rvNetworkingLog = ViewBindings.findChildViewById(rootView, id);
      if (rvNetworkingLog == null) {
        break missingId;
      }

      id = R.id.tv_add_result;
      TextView tvAddResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAddResult == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_failure_description;
      TextView tvFailureDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureDescription == null) {
        break missingId;
      }

      id = R.id.tv_log_latest;
      TextView tvLogLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLogLatest == null) {
        break missingId;
      }

      id = R.id.tv_log_latest1;
      TextView tvLogLatest1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogLatest1 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cardview. Both casts have already
      // been checked by the cast above, so this one cannot fail.
      return new ItemDeviceProvisionBinding((ConstraintLayout) rootView, btnAdd, cardview, cbDevice,
          ivCert, llAddResult, llInfo, llInfo1, pbProvision, rvNetworkingLog, tvAddResult,
          tvDeviceInfo, tvFailureDescription, tvLogLatest, tvLogLatest1, tvState);
    }
    // id is always the last lookup tried, because cardview reassigns nothing. If btn_add and the
    // linear layouts exist but pb_provision does not, the message names pb_provision.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
