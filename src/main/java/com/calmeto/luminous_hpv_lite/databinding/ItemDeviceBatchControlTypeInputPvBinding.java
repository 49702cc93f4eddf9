/*
 * Binds the item_device_batch_control_type_input_pv layout to an EditText and three TextViews
 * beneath a ConstraintLayout root. inflate produces the tree and passes it to bind, which resolves
 * the four ids in a set order and constructs the instance only when each one is found. Any missing
 * id ends bind with an exception, so all fields of a returned instance are non-null.
 */
package com.calmeto.luminous_hpv_lite.databinding;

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

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDeviceBatchControlTypeInputPvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSettingItem;

  @NonNull
  public final TextView tvUnit;

  private ItemDeviceBatchControlTypeInputPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvHint, @NonNull TextView tvSettingItem,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvHint = tvHint;
    this.tvSettingItem = tvSettingItem;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBatchControlTypeInputPvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeInputPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root rather than the parent; the parent only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.item_device_batch_control_type_input_pv, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeInputPvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still naming that view; success returns from
    // inside it.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_setting_item;
      TextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItem == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemDeviceBatchControlTypeInputPvBinding((ConstraintLayout) rootView, etInput,
          tvHint, tvSettingItem, tvUnit);
    }
    // The message names the first id not found. With et_input absent, the first lookup breaks at
    // once, and the message ends in :id/et_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
