/*
 * Binds the item_device_single_control_type_input layout, holding its ConstraintLayout root and
 * eight typed child views. The inflate overloads inflate that layout and then call bind. bind
 * finds the children by id in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. Each field is final and is set once in the private
 * constructor, whose only caller is bind, so references cannot be swapped after binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDeviceSingleControlTypeInputBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llEditLayout;

  @NonNull
  public final LinearLayout llReadSendLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSettingItem;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; bind calls it only after all eight children were found.
   */
  private ItemDeviceSingleControlTypeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull LinearLayout llEditLayout,
      @NonNull LinearLayout llReadSendLayout, @NonNull TextView tvHint, @NonNull TextView tvRead,
      @NonNull TextView tvSend, @NonNull TextView tvSettingItem, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llEditLayout = llEditLayout;
    this.llReadSendLayout = llReadSendLayout;
    this.tvHint = tvHint;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
    this.tvSettingItem = tvSettingItem;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static ItemDeviceSingleControlTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater returns the layout root; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_device_single_control_type_input, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root that contains each of the eight child ids below.
   */
  @NonNull
  public static ItemDeviceSingleControlTypeInputBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its id is reported below.
    int id;
    missingId: {
      // Assigning id before each search keeps the failing id available once the labelled block is
      // left.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_edit_layout;
      LinearLayout llEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEditLayout == null) {
        break missingId;
      }

      id = R.id.ll_read_send_layout;
      LinearLayout llReadSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReadSendLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      id = R.id.tv_setting_item;
      TextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItem == null) {
        break missingId;
      }

      // tv_unit is checked last, so it is reported only when every earlier child was found.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after all lookups, so a root of the wrong type
      // throws ClassCastException at this line.
      return new ItemDeviceSingleControlTypeInputBinding((ConstraintLayout) rootView, etInput,
          llEditLayout, llReadSendLayout, tvHint, tvRead, tvSend, tvSettingItem, tvUnit);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
