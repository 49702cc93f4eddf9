/*
 * Binds the pop_ble_config layout, a form with router and password input fields, a
 * password-visibility check box, hint and prompt texts, and divider views, to typed fields.
 * inflate builds the tree from the layout resource and passes its root to bind, and bind can also
 * be called directly on an existing tree. bind looks up twenty children by id in a fixed order and
 * constructs the binding only when every one is present, otherwise it throws naming the first
 * missing id. Once built, the object never changes, and getRoot returns the root that was passed
 * to bind.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopBleConfigBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; the cast there requires the layout's root element to
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named like a button, this is typed as CheckBox, so the view carrying btn_save must be
   * a CheckBox or its subclass, or assigning the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final CheckBox btnSave;

  @NonNull
  public final CheckBox cbPwdVisi;

  @NonNull
  public final EditText etPwdInput;

  @NonNull
  public final EditText etRouterInput;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView ivWifiList;

  /**
   * Declared as plain View, so any widget type with id line_password satisfies it; only its
   * presence is checked, not its class.
   */
  @NonNull
  public final View linePassword;

  @NonNull
  public final LinearLayout linearPwd;

  @NonNull
  public final LinearLayout linearRouter;

  @NonNull
  public final LinearLayout llNetworkHint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNetworkDiagnosis;

  @NonNull
  public final TextView tvNoNetworkHint;

  @NonNull
  public final TextView tvPlsInputEtc;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTemporaryUnmatchedNet;

  @NonNull
  public final TextView tvWarmPrompt;

  @NonNull
  public final TextView tvWarmPromptTips;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout wifiFrontTitle;

  /**
   * Private and only reachable through bind, so no caller can build an instance holding a null
   * view.
   */
  private PopBleConfigBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox btnSave,
      @NonNull CheckBox cbPwdVisi, @NonNull EditText etPwdInput, @NonNull EditText etRouterInput,
      @NonNull ImageView finish, @NonNull ImageView ivWifiList, @NonNull View linePassword,
      @NonNull LinearLayout linearPwd, @NonNull LinearLayout linearRouter,
      @NonNull LinearLayout llNetworkHint, @NonNull TextView tvConfirm,
      @NonNull TextView tvNetworkDiagnosis, @NonNull TextView tvNoNetworkHint,
      @NonNull TextView tvPlsInputEtc, @NonNull TextView tvPwd,
      @NonNull TextView tvTemporaryUnmatchedNet, @NonNull TextView tvWarmPrompt,
      @NonNull TextView tvWarmPromptTips, @NonNull View viewLine,
      @NonNull ConstraintLayout wifiFrontTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbPwdVisi = cbPwdVisi;
    this.etPwdInput = etPwdInput;
    this.etRouterInput = etRouterInput;
    this.finish = finish;
    this.ivWifiList = ivWifiList;
    this.linePassword = linePassword;
    this.linearPwd = linearPwd;
    this.linearRouter = linearRouter;
    this.llNetworkHint = llNetworkHint;
    this.tvConfirm = tvConfirm;
    this.tvNetworkDiagnosis = tvNetworkDiagnosis;
    this.tvNoNetworkHint = tvNoNetworkHint;
    this.tvPlsInputEtc = tvPlsInputEtc;
    this.tvPwd = tvPwd;
    this.tvTemporaryUnmatchedNet = tvTemporaryUnmatchedNet;
    this.tvWarmPrompt = tvWarmPrompt;
    this.tvWarmPromptTips = tvWarmPromptTips;
    this.viewLine = viewLine;
    this.wifiFrontTitle = wifiFrontTitle;
  }

  /**
   * Satisfies ViewBinding and returns the root stored at construction, not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), which leaves the result detached and without
   * parent-derived layout parameters.
   */
  @NonNull
  public static PopBleConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own; when attachToParent is true the root is added with
   * addView, which needs a non-null parent, and when it is false, parent only shapes the root's
   * layout parameters.
   */
  @NonNull
  public static PopBleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_ble_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBleConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup result breaks to the throw below, and id still holds the id of that view
    // because each step assigns id before its search.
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

      // The finish and wifi_front_title ids also appear in other bindings, but each search runs
      // only inside this rootView, so views from another inflated layout are never picked up.
      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.iv_wifi_list;
      ImageView ivWifiList = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiList == null) {
        break missingId;
      }

      id = R.id.line_password;
      View linePassword = ViewBindings.findChildViewById(rootView, id);
      if (linePassword == null) {
        break missingId;
      }

      id = R.id.linear_pwd;
      LinearLayout linearPwd = ViewBindings.findChildViewById(rootView, id);
      if (linearPwd == null) {
        break missingId;
      }

      id = R.id.linear_router;
      LinearLayout linearRouter = ViewBindings.findChildViewById(rootView, id);
      if (linearRouter == null) {
        break missingId;
      }

      id = R.id.ll_network_hint;
      LinearLayout llNetworkHint = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkHint == null) {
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

      id = R.id.tv_no_network_hint;
      TextView tvNoNetworkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetworkHint == null) {
        break missingId;
      }

      id = R.id.tv_pls_input_etc;
      TextView tvPlsInputEtc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlsInputEtc == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_temporary_unmatched_net;
      TextView tvTemporaryUnmatchedNet = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryUnmatchedNet == null) {
        break missingId;
      }

      id = R.id.tv_warm_prompt;
      TextView tvWarmPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmPrompt == null) {
        break missingId;
      }

      id = R.id.tv_warm_prompt_tips;
      TextView tvWarmPromptTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmPromptTips == null) {
        break missingId;
      }

      // Like line_password, view_line is held as a plain View, so its widget class can change in
      // the layout without breaking this lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wifi_front_title;
      ConstraintLayout wifiFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiFrontTitle == null) {
        break missingId;
      }

      // All twenty lookups passed at this point; the order of arguments must match the
      // constructor's parameter order, because several share a type and a swap would still
      // compile.
      return new PopBleConfigBinding((ConstraintLayout) rootView, btnSave, cbPwdVisi, etPwdInput,
          etRouterInput, finish, ivWifiList, linePassword, linearPwd, linearRouter, llNetworkHint,
          tvConfirm, tvNetworkDiagnosis, tvNoNetworkHint, tvPlsInputEtc, tvPwd,
          tvTemporaryUnmatchedNet, tvWarmPrompt, tvWarmPromptTips, viewLine, wifiFrontTitle);
    }
    // Builds the error from the resource name of the first id that failed, for example one ending
    // in id/tv_pwd if only that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
