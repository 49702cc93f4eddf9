/*
 * Holds typed references to the fourteen child views of the item_device_single_control_layout
 * resource, plus its ConstraintLayout root, so callers can reach them without repeated lookups.
 * Both inflate overloads inflate that layout and pass the result to bind. bind looks up each child
 * by id in a fixed order, then either builds the holder or throws on the first id it cannot find.
 * Every field is final and is set only by the private constructor, which only bind calls, so a
 * built instance never changes.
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

public final class ItemDeviceSingleControlLayoutBinding implements ViewBinding {
  /**
   * Same object as clAll; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout root itself rather than a child: bind gets it by casting rootView, so it needs no
   * id lookup.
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
  public final TextView tvControlName;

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
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ItemDeviceSingleControlLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull EditText etVal, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDropDown, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llDropDownLayout, @NonNull LinearLayout llEditLayout,
      @NonNull TextView tvControlName, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvRead, @NonNull TextView tvSend, @NonNull TextView tvTips,
      @NonNull TextView tvUnit, @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.etVal = etVal;
    this.ivArrow = ivArrow;
    this.ivDropDown = ivDropDown;
    this.llBottomLayout = llBottomLayout;
    this.llDropDownLayout = llDropDownLayout;
    this.llEditLayout = llEditLayout;
    this.tvControlName = tvControlName;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvVal = tvVal;
  }

  /**
   * Returns the same ConstraintLayout that clAll holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ItemDeviceSingleControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than parent; parent only
    // supplies layout parameters here, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_device_single_control_layout, parent, false);
    // Attaching needs a non-null parent; with a null parent and true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that contains every child id listed below, or an exception
   * is thrown.
   */
  @NonNull
  public static ItemDeviceSingleControlLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its id is reported below.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // findChildViewById searches only the root's descendants and returns null on a miss; id is
      // set before each lookup, so after a break it names the view that failed.
      id = R.id.et_val;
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

      // Lookups run in this fixed order, so if ll_bottom_layout and tv_tips were both missing, the
      // exception would name only ll_bottom_layout.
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
      LinearLayout llEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_control_name;
      TextView tvControlName = ViewBindings.findChildViewById(rootView, id);
      if (tvControlName == null) {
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

      // Reached only when all fourteen lookups succeed; the root is passed twice, once as rootView
      // and once as clAll.
      return new ItemDeviceSingleControlLayoutBinding((ConstraintLayout) rootView, clAll, etVal,
          ivArrow, ivDropDown, llBottomLayout, llDropDownLayout, llEditLayout, tvControlName,
          tvHint, tvName, tvRead, tvSend, tvTips, tvUnit, tvVal);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
