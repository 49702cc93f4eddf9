/*
 * Inflates the item_device_single_control_type_input resource and binds its ConstraintLayout root
 * to an editable input field, a plain view and five text views. Both inflate overloads hand the
 * root to bind, which finds the seven children by id in a fixed order and builds the binding only
 * when every one is found. A missing child makes bind throw a NullPointerException whose message
 * carries the first missing id's resource name. The fields are final and set once by the private
 * constructor.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;

public final class ItemDeviceSingleControlTypeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final View lineItem;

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

  private ItemDeviceSingleControlTypeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull View lineItem, @NonNull TextView tvHint,
      @NonNull TextView tvRead, @NonNull TextView tvSend, @NonNull TextView tvSettingItem,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.lineItem = lineItem;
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

  @NonNull
  public static ItemDeviceSingleControlTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives one attach path; the parent still
    // supplies layout params to the inflater, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_single_control_type_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so breaking out of this labeled block leaves id on the
    // failed view. With tv_unit as the only absent view, the six earlier lookups succeed, id
    // becomes R.id.tv_unit, and the error names tv_unit.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // lineItem is typed as plain View, so the lookup accepts any view class under this id.
      id = R.id.line_item;
      View lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Runs only after all seven views are found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemDeviceSingleControlTypeInputBinding((ConstraintLayout) rootView, etInput,
          lineItem, tvHint, tvRead, tvSend, tvSettingItem, tvUnit);
    }
    // The failed id is turned into its full package:type/entry name before it is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
