/*
 * Binds the views of the dialog_exp_layout resource under a ConstraintLayout root: one EditText,
 * etExpCode, and eight text views. inflate builds the tree and passes it to bind. bind checks the
 * nine IDs in declaration order and returns a binding holding all of them, or throws, naming the
 * first one it could not find. Reading or writing the EditText's content is left entirely to
 * callers.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;

public final class DialogExpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only input view in this binding; every other field is a TextView.
   */
  @NonNull
  public final EditText etExpCode;

  @NonNull
  public final TextView oneOwner;

  @NonNull
  public final TextView requestExpCode;

  @NonNull
  public final TextView tvBoldText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvText0;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView twoEquipmentProducer;

  /**
   * Private, so an instance exists only through bind, whose checks make each stored reference
   * non-null.
   */
  private DialogExpLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etExpCode,
      @NonNull TextView oneOwner, @NonNull TextView requestExpCode, @NonNull TextView tvBoldText,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvText0,
      @NonNull TextView tvText1, @NonNull TextView twoEquipmentProducer) {
    this.rootView = rootView;
    this.etExpCode = etExpCode;
    this.oneOwner = oneOwner;
    this.requestExpCode = requestExpCode;
    this.tvBoldText = tvBoldText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvText0 = tvText0;
    this.tvText1 = tvText1;
    this.twoEquipmentProducer = twoEquipmentProducer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment; the caller must add
   * getRoot to a tree.
   */
  @NonNull
  public static DialogExpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. It is acted on separately below, so the
    // root is attached before bind runs.
    View root = inflater.inflate(R.layout.dialog_exp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the ID that failed to resolve.
    int id;
    missingId: {
      // Each lookup casts to the declared type; a view under et_exp_code that is not an EditText
      // throws ClassCastException here instead of being reported as missing.
      id = R.id.et_exp_code;
      EditText etExpCode = ViewBindings.findChildViewById(rootView, id);
      if (etExpCode == null) {
        break missingId;
      }

      id = R.id.one_owner;
      TextView oneOwner = ViewBindings.findChildViewById(rootView, id);
      if (oneOwner == null) {
        break missingId;
      }

      id = R.id.request_exp_code;
      TextView requestExpCode = ViewBindings.findChildViewById(rootView, id);
      if (requestExpCode == null) {
        break missingId;
      }

      id = R.id.tv_bold_text;
      TextView tvBoldText = ViewBindings.findChildViewById(rootView, id);
      if (tvBoldText == null) {
        break missingId;
      }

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

      id = R.id.tv_text_0;
      TextView tvText0 = ViewBindings.findChildViewById(rootView, id);
      if (tvText0 == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.two_equipment_producer;
      TextView twoEquipmentProducer = ViewBindings.findChildViewById(rootView, id);
      if (twoEquipmentProducer == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. Example: with one_owner and tv_cancel
      // both absent, the break after one_owner fires first and the message names only that ID.
      return new DialogExpLayoutBinding((ConstraintLayout) rootView, etExpCode, oneOwner,
          requestExpCode, tvBoldText, tvCancel, tvConfirm, tvText0, tvText1, twoEquipmentProducer);
    }
    // getResourceName maps the numeric ID held in id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
