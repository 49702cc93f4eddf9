/*
 * Binds the item_device_batch_control_type_input layout: an EditText and three TextViews under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and call bind, which finds the
 * four children by id in order and builds the instance only if all are present. A missing child
 * stops bind with an exception naming its id, so a returned binding never holds null fields.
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

public final class ItemDeviceBatchControlTypeInputBinding implements ViewBinding {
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

  private ItemDeviceBatchControlTypeInputBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDeviceBatchControlTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned, and the parent serves only for layout
    // params; attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.item_device_batch_control_type_input, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBatchControlTypeInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently tried, so after a break it identifies the view that was
    // not found.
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

      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemDeviceBatchControlTypeInputBinding((ConstraintLayout) rootView, etInput, tvHint,
          tvSettingItem, tvUnit);
    }
    // If only tv_unit is absent, three lookups pass, the fourth breaks with id equal to
    // R.id.tv_unit, and the message ends in :id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
