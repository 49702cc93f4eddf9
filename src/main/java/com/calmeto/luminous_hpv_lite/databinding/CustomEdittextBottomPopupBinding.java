/*
 * Gives typed access to the custom_edittext_bottom_popup layout: a LinearLayout root with one
 * EditText, editNum, and four TextViews, cancel, edUnit, shuZhi and yes. inflate builds the tree
 * and delegates to bind. bind resolves the five ids one by one and calls the private constructor
 * only after all are found. A missing view makes bind throw, so a binding you hold always has all
 * five fields set.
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

public final class CustomEdittextBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView edUnit;

  /**
   * editNum is the only EditText; the other four views are TextViews, so only editNum accepts
   * typed input.
   */
  @NonNull
  public final EditText editNum;

  @NonNull
  public final TextView shuZhi;

  @NonNull
  public final TextView yes;

  /**
   * Only bind calls this. Four parameters are TextView, so the argument order in bind's call must
   * match the fields, because a swap would still compile.
   */
  private CustomEdittextBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView edUnit, @NonNull EditText editNum, @NonNull TextView shuZhi,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edUnit = edUnit;
    this.editNum = editNum;
    this.shuZhi = shuZhi;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout size attributes wait until some container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the return value the popup's own root rather than the parent.
    View root = inflater.inflate(R.layout.custom_edittext_bottom_popup, parent, false);
    // A true flag needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go cancel, ed_unit, edit_num, shu_zhi, yes. If ed_unit and yes are both missing,
   * ed_unit is reported and yes is never searched for.
   */
  @NonNull
  public static CustomEdittextBottomPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_unit;
      TextView edUnit = ViewBindings.findChildViewById(rootView, id);
      if (edUnit == null) {
        break missingId;
      }

      id = R.id.edit_num;
      EditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.shu_zhi;
      TextView shuZhi = ViewBindings.findChildViewById(rootView, id);
      if (shuZhi == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new CustomEdittextBottomPopupBinding((LinearLayout) rootView, cancel, edUnit, editNum,
          shuZhi, yes);
    }
    // Converts the id to its full name, e.g. com.calmeto.luminous_hpv_lite:id/edit_num, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a popup binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
