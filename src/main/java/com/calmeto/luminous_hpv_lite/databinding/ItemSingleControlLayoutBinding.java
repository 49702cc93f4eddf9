/*
 * Gives typed access to the views of the item_single_control_layout layout: an edit field, two
 * image views, three linear layouts and seven text views, with the ConstraintLayout root exposed
 * twice. inflate builds the tree from the layout and hands its root to bind. bind finds each child
 * by id in a fixed order and throws on the first one that is absent. Fields are final and set once
 * by the private constructor, and bind never passes it a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemSingleControlLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView: bind casts the root to fill it rather than searching the children.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final EditText etVal;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llDropDownLayout;

  @NonNull
  public final LinearLayout llEditLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVal;

  /**
   * Private; the only caller is bind, which supplies every view after checking it.
   */
  private ItemSingleControlLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull EditText etVal, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDropDown, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llDropDownLayout, @NonNull LinearLayout llEditLayout,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvRead,
      @NonNull TextView tvSend, @NonNull TextView tvTips, @NonNull TextView tvUnit,
      @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.etVal = etVal;
    this.ivArrow = ivArrow;
    this.ivDropDown = ivDropDown;
    this.llBottomLayout = llBottomLayout;
    this.llDropDownLayout = llDropDownLayout;
    this.llEditLayout = llEditLayout;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached by the addView call
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_single_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleControlLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // The root fills clAll directly, so it cannot cause the missing-view exception; a root of
      // another type fails this cast with a ClassCastException before any child id is checked.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.et_val;
      // findChildViewById is generic and its result is cast to the variable's type, so a view with
      // this id but of another class throws ClassCastException instead of breaking out.
      EditText etVal = ViewBindings.findChildViewById(rootView, id);
      if (etVal == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_drop_down_layout;
      LinearLayout llDropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDropDownLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit_layout;
      // Example: with ll_edit_layout absent, the five lookups before it succeed and id holds
      // R.id.ll_edit_layout at the break, so the message names it; views later in the order are
      // never checked.
      LinearLayout llEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVal == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and clAll refer to the same object.
      return new ItemSingleControlLayoutBinding((ConstraintLayout) rootView, clAll, etVal, ivArrow,
          ivDropDown, llBottomLayout, llDropDownLayout, llEditLayout, tvHint, tvName, tvRead,
          tvSend, tvTips, tvUnit, tvVal);
    }
    // getResourceName expands the numeric id into its package:type/entry name for a readable
    // message; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
