/*
 * Holds typed references to the views of the dialog_account_hint_layout resource, so callers read
 * fields instead of searching the tree by ID. Both inflate overloads funnel into bind, which can
 * also be called directly on a tree that is already inflated. bind resolves every required child
 * ID in a fixed order and builds the binding only when all are found. Otherwise it throws, naming
 * the first ID that was absent. The instance keeps no state beyond the root and the views it
 * found.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;

/**
 * Every public field is final and assigned once in the private constructor, which only bind calls
 * after each lookup has returned a view, so no field of an existing binding is null.
 */
public final class DialogAccountHintLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as ViewBinding requires; it is the same view handed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three LinearLayout groups are looked up before any TextView, so when a group and a text
   * view are both absent the error names the group.
   */
  @NonNull
  public final LinearLayout llYourEmailIs;

  @NonNull
  public final LinearLayout llYourPhoneIs;

  @NonNull
  public final LinearLayout llYourUsernameIs;

  @NonNull
  public final TextView tvBoldText;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvEmail0 to tvEmail2, tvPhone0 to tvPhone5 and tvUsername0 to tvUsername3 are separate fields,
   * each with its own ID rather than an array, so code that walks a set must name each field.
   */
  @NonNull
  public final TextView tvEmail0;

  @NonNull
  public final TextView tvEmail1;

  @NonNull
  public final TextView tvEmail2;

  @NonNull
  public final TextView tvPhone0;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvPhone3;

  @NonNull
  public final TextView tvPhone4;

  @NonNull
  public final TextView tvPhone5;

  @NonNull
  public final TextView tvText0;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvUsername0;

  @NonNull
  public final TextView tvUsername1;

  @NonNull
  public final TextView tvUsername2;

  @NonNull
  public final TextView tvUsername3;

  /**
   * Stores the arguments unchanged and checks none of them; the non-null guarantee rests entirely
   * on bind.
   */
  private DialogAccountHintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llYourEmailIs, @NonNull LinearLayout llYourPhoneIs,
      @NonNull LinearLayout llYourUsernameIs, @NonNull TextView tvBoldText,
      @NonNull TextView tvConfirm, @NonNull TextView tvEmail0, @NonNull TextView tvEmail1,
      @NonNull TextView tvEmail2, @NonNull TextView tvPhone0, @NonNull TextView tvPhone1,
      @NonNull TextView tvPhone2, @NonNull TextView tvPhone3, @NonNull TextView tvPhone4,
      @NonNull TextView tvPhone5, @NonNull TextView tvText0, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvUsername0, @NonNull TextView tvUsername1,
      @NonNull TextView tvUsername2, @NonNull TextView tvUsername3) {
    this.rootView = rootView;
    this.llYourEmailIs = llYourEmailIs;
    this.llYourPhoneIs = llYourPhoneIs;
    this.llYourUsernameIs = llYourUsernameIs;
    this.tvBoldText = tvBoldText;
    this.tvConfirm = tvConfirm;
    this.tvEmail0 = tvEmail0;
    this.tvEmail1 = tvEmail1;
    this.tvEmail2 = tvEmail2;
    this.tvPhone0 = tvPhone0;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvPhone3 = tvPhone3;
    this.tvPhone4 = tvPhone4;
    this.tvPhone5 = tvPhone5;
    this.tvText0 = tvText0;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvUsername0 = tvUsername0;
    this.tvUsername1 = tvUsername1;
    this.tvUsername2 = tvUsername2;
    this.tvUsername3 = tvUsername3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout parameters from a container
   * and the caller must place getRoot into a tree itself.
   */
  @NonNull
  public static DialogAccountHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent, when given, only lets the inflater build
    // layout parameters for the root, and attaching is done separately below before bind runs.
    View root = inflater.inflate(R.layout.dialog_account_hint_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but the cast happens only in the final return, so a root
   * of another type passes all lookups and then throws ClassCastException. A child of the wrong
   * type under a looked-up ID also throws ClassCastException at its assignment.
   */
  @NonNull
  public static DialogAccountHintLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the ID that failed to resolve.
    int id;
    // The labeled block gives each of the 21 lookups one break to the shared error path below,
    // instead of a throw per lookup.
    missingId: {
      id = R.id.ll_your_email_is;
      // findChildViewById searches only the views beneath rootView, not rootView itself, and
      // yields null when no descendant carries the ID.
      LinearLayout llYourEmailIs = ViewBindings.findChildViewById(rootView, id);
      if (llYourEmailIs == null) {
        break missingId;
      }

      id = R.id.ll_your_phone_is;
      LinearLayout llYourPhoneIs = ViewBindings.findChildViewById(rootView, id);
      if (llYourPhoneIs == null) {
        break missingId;
      }

      id = R.id.ll_your_username_is;
      LinearLayout llYourUsernameIs = ViewBindings.findChildViewById(rootView, id);
      if (llYourUsernameIs == null) {
        break missingId;
      }

      id = R.id.tv_bold_text;
      TextView tvBoldText = ViewBindings.findChildViewById(rootView, id);
      if (tvBoldText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_email_0;
      TextView tvEmail0 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail0 == null) {
        break missingId;
      }

      id = R.id.tv_email_1;
      TextView tvEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail1 == null) {
        break missingId;
      }

      id = R.id.tv_email_2;
      TextView tvEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail2 == null) {
        break missingId;
      }

      id = R.id.tv_phone_0;
      TextView tvPhone0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone0 == null) {
        break missingId;
      }

      id = R.id.tv_phone_1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone_2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_phone_3;
      TextView tvPhone3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone3 == null) {
        break missingId;
      }

      id = R.id.tv_phone_4;
      TextView tvPhone4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone4 == null) {
        break missingId;
      }

      id = R.id.tv_phone_5;
      TextView tvPhone5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone5 == null) {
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

      id = R.id.tv_text_2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_username_0;
      TextView tvUsername0 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername0 == null) {
        break missingId;
      }

      id = R.id.tv_username_1;
      TextView tvUsername1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername1 == null) {
        break missingId;
      }

      id = R.id.tv_username_2;
      TextView tvUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername2 == null) {
        break missingId;
      }

      id = R.id.tv_username_3;
      TextView tvUsername3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername3 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view. Example: if tv_phone_2 and tv_username_1
      // are both absent, the break after tv_phone_2 fires first, so only that ID reaches the
      // message.
      return new DialogAccountHintLayoutBinding((ConstraintLayout) rootView, llYourEmailIs,
          llYourPhoneIs, llYourUsernameIs, tvBoldText, tvConfirm, tvEmail0, tvEmail1, tvEmail2,
          tvPhone0, tvPhone1, tvPhone2, tvPhone3, tvPhone4, tvPhone5, tvText0, tvText1, tvText2,
          tvUsername0, tvUsername1, tvUsername2, tvUsername3);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // ends in something like id/tv_phone_2 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
