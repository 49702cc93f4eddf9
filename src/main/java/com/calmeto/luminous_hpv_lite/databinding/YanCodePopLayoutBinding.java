/*
 * Binds the yan_code_pop_layout tree to typed fields: an EditText, the root LinearLayout (also
 * exposed as popupAnima), four TextViews and an ImageView. Inflating and binding both end in bind.
 * bind looks up six children by id and builds the binding only when all of them are present;
 * otherwise it throws naming the first missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class YanCodePopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * This is the root view itself, cast in bind, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout popupAnima;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView yanZhenCode;

  private YanCodePopLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout popupAnima, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ImageView yanZhenCode) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.popupAnima = popupAnima;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.yanZhenCode = yanZhenCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YanCodePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YanCodePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only shapes LayoutParams, and the separate
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yan_code_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YanCodePopLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.et_input;
      // et_input is checked before the root cast below, so a missing input field is reported even
      // when the root is not a LinearLayout.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // Unlike the other children, this one needs no id lookup; a root of another type throws a
      // ClassCastException here, after et_input was found and before tv_cancel is checked.
      LinearLayout popupAnima = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The tv_title id also appears in title_left_layout; the lookup searches only under this
      // rootView, so the two layouts do not interfere.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yan_zhen_code;
      ImageView yanZhenCode = ViewBindings.findChildViewById(rootView, id);
      if (yanZhenCode == null) {
        break missingId;
      }

      return new YanCodePopLayoutBinding((LinearLayout) rootView, etInput, popupAnima, tvCancel,
          tvConfirm, tvContent, tvTitle, yanZhenCode);
    }
    // A break leaves id at the failed lookup; for example, it is yan_zhen_code when that is the
    // only child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
