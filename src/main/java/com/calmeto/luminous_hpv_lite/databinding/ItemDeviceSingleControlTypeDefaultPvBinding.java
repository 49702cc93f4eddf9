/*
 * Gives typed access to the seven child views of the item_device_single_control_type_default_pv
 * layout and to its ConstraintLayout root. Either inflate overload inflates the layout and calls
 * bind. bind finds each child by id in a fixed sequence and builds the binding only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id. Fields are final
 * and are assigned once by the private constructor, which bind alone invokes.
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

public final class ItemDeviceSingleControlTypeDefaultPvBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out.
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

  /**
   * Reachable only from bind, which has already confirmed that every argument is non-null.
   */
  private ItemDeviceSingleControlTypeDefaultPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull LinearLayout llEditLayout,
      @NonNull LinearLayout llReadSendLayout, @NonNull TextView tvHint, @NonNull TextView tvRead,
      @NonNull TextView tvSend, @NonNull TextView tvSettingItem) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llEditLayout = llEditLayout;
    this.llReadSendLayout = llReadSendLayout;
    this.tvHint = tvHint;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
    this.tvSettingItem = tvSettingItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static ItemDeviceSingleControlTypeDefaultPvBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeDefaultPvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_device_single_control_type_default_pv, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root that holds every child id searched below.
   */
  @NonNull
  public static ItemDeviceSingleControlTypeDefaultPvBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its id is reported below.
    int id;
    missingId: {
      // Searches descendants of the root only; assigning id first lets the code after the block
      // report exactly which lookup failed.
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

      // The first miss wins: if tv_hint and tv_send were both absent, the message would name
      // tv_hint.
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

      // The root is cast only now, so a root of the wrong type passes every lookup and then throws
      // ClassCastException here.
      return new ItemDeviceSingleControlTypeDefaultPvBinding((ConstraintLayout) rootView, etInput,
          llEditLayout, llReadSendLayout, tvHint, tvRead, tvSend, tvSettingItem);
    }
    // Produces the id's package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
