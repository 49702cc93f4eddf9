/*
 * Holds typed references to the views of the item_device_provision_ytgc layout, so callers reach
 * its button, checkbox, progress bar, log list and text fields without repeated findViewById
 * calls. Each inflate overload builds the view tree and passes it to bind. bind looks up every
 * required child by id and hands them all to the private constructor, and it can also be called
 * directly on a view that was inflated elsewhere. The root is cast to ConstraintLayout and also
 * serves as cardview, so getRoot and cardview return the same object. A lookup that finds nothing
 * stops binding with a NullPointerException naming the first missing id.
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

public final class ItemDeviceProvisionYtgcBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind stores the same ConstraintLayout
   * here and in cardview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final CheckBox cbDevice;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final ProgressBar pbProvision;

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

  @NonNull
  public final TextView tvLogLatest1;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so bind is the only way to create an instance; each argument goes unchanged into a
   * final field, and no reference changes after construction.
   */
  private ItemDeviceProvisionYtgcBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdd, @NonNull ConstraintLayout cardview, @NonNull CheckBox cbDevice,
      @NonNull ImageView ivCert, @NonNull LinearLayout llInfo, @NonNull LinearLayout llInfo1,
      @NonNull ProgressBar pbProvision, @NonNull RecyclerView rvNetworkingLog,
      @NonNull TextView tvAddResult, @NonNull TextView tvDeviceInfo,
      @NonNull TextView tvFailureDescription, @NonNull TextView tvLogLatest,
      @NonNull TextView tvLogLatest1, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cardview = cardview;
    this.cbDevice = cbDevice;
    this.ivCert = ivCert;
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
  public static ItemDeviceProvisionYtgcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceProvisionYtgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done detached so the returned view is the item's own root and not the parent;
    // attaching is a separate addView step. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_device_provision_ytgc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceProvisionYtgcBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when one fails it still holds the id that failed and the
    // code after the block can name it.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the exception;
    // reaching the return means every required view was found.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root itself is the cardview, taken by cast instead of by lookup; a root that is not a
      // ConstraintLayout fails here with ClassCastException, but only after btn_add was found.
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

      return new ItemDeviceProvisionYtgcBinding((ConstraintLayout) rootView, btnAdd, cardview,
          cbDevice, ivCert, llInfo, llInfo1, pbProvision, rvNetworkingLog, tvAddResult, tvDeviceInfo,
          tvFailureDescription, tvLogLatest, tvLogLatest1, tvState);
    }
    // Only the first missing view in lookup order is reported, even if several are absent; for
    // example, a missing tv_state gives the name in package:type/entry form,
    // com.calmeto.luminous_hpv_lite:id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
