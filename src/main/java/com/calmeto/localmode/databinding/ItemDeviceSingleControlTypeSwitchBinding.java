/*
 * Inflates the item_device_single_control_type_switch resource and binds its ConstraintLayout root
 * to a linear layout, a radio group, two radio buttons and three text views. Both inflate
 * overloads pass the root to bind, which resolves the seven children by id in a fixed order and
 * hands them to the private constructor only when all are present. A missing child stops bind with
 * a NullPointerException carrying the first missing id's resource name. The radio buttons are
 * bound as separate fields, so callers reach them directly instead of through the group.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ItemDeviceSingleControlTypeSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llReadSendLayout;

  @NonNull
  public final RadioButton rbRead;

  @NonNull
  public final RadioButton rbWrite;

  @NonNull
  public final RadioGroup rgSelectInstructType;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSettingItem;

  /**
   * Only bind calls this constructor, after checking that every view is non-null, so the fields
   * keep their non-null contract.
   */
  private ItemDeviceSingleControlTypeSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llReadSendLayout, @NonNull RadioButton rbRead,
      @NonNull RadioButton rbWrite, @NonNull RadioGroup rgSelectInstructType,
      @NonNull TextView tvRead, @NonNull TextView tvSend, @NonNull TextView tvSettingItem) {
    this.rootView = rootView;
    this.llReadSendLayout = llReadSendLayout;
    this.rbRead = rbRead;
    this.rbWrite = rbWrite;
    this.rgSelectInstructType = rgSelectInstructType;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
    this.tvSettingItem = tvSettingItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSingleControlTypeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead of by the inflater, so it happens at most
    // once; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_device_single_control_type_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so a break leaves id on the failed view. If only
    // rg_select_instruct_type is absent, the first three lookups succeed, id becomes
    // R.id.rg_select_instruct_type, and the error names it.
    missingId: {
      id = R.id.ll_read_send_layout;
      LinearLayout llReadSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReadSendLayout == null) {
        break missingId;
      }

      id = R.id.rb_read;
      // The buttons are searched from rootView, not from the radio group, so the lookup succeeds
      // wherever they sit in the tree.
      RadioButton rbRead = ViewBindings.findChildViewById(rootView, id);
      if (rbRead == null) {
        break missingId;
      }

      id = R.id.rb_write;
      RadioButton rbWrite = ViewBindings.findChildViewById(rootView, id);
      if (rbWrite == null) {
        break missingId;
      }

      id = R.id.rg_select_instruct_type;
      RadioGroup rgSelectInstructType = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectInstructType == null) {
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemDeviceSingleControlTypeSwitchBinding((ConstraintLayout) rootView,
          llReadSendLayout, rbRead, rbWrite, rgSelectInstructType, tvRead, tvSend, tvSettingItem);
    }
    // Builds the error text from the full resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
