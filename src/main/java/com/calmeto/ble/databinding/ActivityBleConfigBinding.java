/*
 * Binds the BLE config layout. inflate builds the view tree, and bind looks up each required child
 * by id and keeps typed references to the router and password inputs, the two check boxes, the
 * Wi-Fi list and close icons, and the confirm and network diagnosis texts. bind throws when any of
 * them is absent, so the layout and this class must change together.
 */
package com.calmeto.ble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.ble.R;

public final class ActivityBleConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnSave;

  @NonNull
  public final CheckBox cbPwdVisi;

  @NonNull
  public final EditText etPwdInput;

  @NonNull
  public final EditText etRouterInput;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivWifiList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNetworkDiagnosis;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private ActivityBleConfigBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox btnSave, @NonNull CheckBox cbPwdVisi, @NonNull EditText etPwdInput, @NonNull EditText etRouterInput, @NonNull ImageView ivFinish, @NonNull ImageView ivWifiList, @NonNull TextView tvConfirm, @NonNull TextView tvNetworkDiagnosis) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbPwdVisi = cbPwdVisi;
    this.etPwdInput = etPwdInput;
    this.etRouterInput = etRouterInput;
    this.ivFinish = ivFinish;
    this.ivWifiList = ivWifiList;
    this.tvConfirm = tvConfirm;
    this.tvNetworkDiagnosis = tvNetworkDiagnosis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes be read, while the decision to attach
    // stays with the addView below.
    View root = inflater.inflate(R.layout.activity_ble_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleConfigBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each lookup sets id first, so a break leaves id naming the view that was
    // not found. For example, a layout without tv_confirm breaks at that step with id equal to
    // R.id.tv_confirm.
    missingId: {
      id = R.id.btn_save;
      CheckBox btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_pwd_visi;
      CheckBox cbPwdVisi = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdVisi == null) {
        break missingId;
      }

      id = R.id.et_pwd_input;
      EditText etPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (etPwdInput == null) {
        break missingId;
      }

      id = R.id.et_router_input;
      EditText etRouterInput = ViewBindings.findChildViewById(rootView, id);
      if (etRouterInput == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_wifi_list;
      ImageView ivWifiList = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_network_diagnosis;
      TextView tvNetworkDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkDiagnosis == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityBleConfigBinding((ConstraintLayout) rootView, btnSave, cbPwdVisi, etPwdInput, etRouterInput, ivFinish, ivWifiList, tvConfirm, tvNetworkDiagnosis);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
