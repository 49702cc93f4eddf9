/*
 * Gives typed access to the screen for replacing a phone number: a confirm button, a code button,
 * a country label and two EditText inputs, inside a LinearLayout root. The inflate overloads
 * inflate the layout unattached, attach it to the parent if asked, and hand it to bind. bind finds
 * five children by id in a fixed order. It builds the holder when all are present and otherwise
 * throws with the first absent resource name.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityReplacePhoneNumBinding implements ViewBinding {
  /**
   * LinearLayout root, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText checkCode;

  @NonNull
  public final TextView codeBtn;

  /**
   * Bound from the mixed-case id phone_numCountry; renaming that id in the layout changes which
   * R.id constant bind must use.
   */
  @NonNull
  public final TextView phoneNumCountry;

  @NonNull
  public final EditText tvPhone;

  private ActivityReplacePhoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText checkCode, @NonNull TextView codeBtn,
      @NonNull TextView phoneNumCountry, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkCode = checkCode;
    this.codeBtn = codeBtn;
    this.phoneNumCountry = phoneNumCountry;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_replace_phone_num, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhoneNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, so a break leaves id at the first missing view;
    // btn_confirm is checked first and tv_phone last.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.check_code;
      EditText checkCode = ViewBindings.findChildViewById(rootView, id);
      if (checkCode == null) {
        break missingId;
      }

      id = R.id.code_btn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      // The id name mixes snake case and camel case, unlike the others here.
      id = R.id.phone_numCountry;
      TextView phoneNumCountry = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumCountry == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new ActivityReplacePhoneNumBinding((LinearLayout) rootView, btnConfirm, checkCode,
          codeBtn, phoneNumCountry, tvPhone);
    }
    // The numeric id is turned into its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
