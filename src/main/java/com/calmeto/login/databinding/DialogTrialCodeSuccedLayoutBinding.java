/*
 * Holds typed references to the views of the trial code dialog layout, so callers can reach each
 * child without repeated lookups. Both inflate overloads build the tree from
 * R.layout.dialog_trial_code_succed_layout and pass it to bind, which resolves the five required
 * children and then builds the holder. bind also accepts a tree inflated elsewhere. No field
 * changes after construction.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;

public final class DialogTrialCodeSuccedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCodeCopy;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpCode;

  @NonNull
  public final TextView tvText0;

  @NonNull
  public final TextView tvTrialCodeSucced;

  private DialogTrialCodeSuccedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCodeCopy, @NonNull TextView tvConfirm, @NonNull TextView tvExpCode,
      @NonNull TextView tvText0, @NonNull TextView tvTrialCodeSucced) {
    this.rootView = rootView;
    this.ivCodeCopy = ivCodeCopy;
    this.tvConfirm = tvConfirm;
    this.tvExpCode = tvExpCode;
    this.tvText0 = tvText0;
    this.tvTrialCodeSucced = tvTrialCodeSucced;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrialCodeSuccedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrialCodeSuccedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_trial_code_succed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrialCodeSuccedLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // The ID is stored before each lookup, so a break leaves it naming the missing view. For
    // example, with tv_exp_code absent, the first two lookups succeed and id is R.id.tv_exp_code
    // at the break.
    missingId: {
      id = R.id.iv_code_copy;
      ImageView ivCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeCopy == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exp_code;
      TextView tvExpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExpCode == null) {
        break missingId;
      }

      id = R.id.tv_text_0;
      TextView tvText0 = ViewBindings.findChildViewById(rootView, id);
      if (tvText0 == null) {
        break missingId;
      }

      id = R.id.tv_trial_code_succed;
      TextView tvTrialCodeSucced = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialCodeSucced == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or this throws
      // ClassCastException.
      return new DialogTrialCodeSuccedLayoutBinding((ConstraintLayout) rootView, ivCodeCopy,
          tvConfirm, tvExpCode, tvText0, tvTrialCodeSucced);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
