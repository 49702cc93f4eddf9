/*
 * Wraps the item_project_alarm_type layout, a LinearLayout root holding three text views and an
 * image view. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves the four children by id in a fixed order. It either returns a fully
 * populated binding or throws, naming the first child it could not find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemProjectAlarmTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Declared as ImageView, so the view under view_dot in the layout has to be an ImageView or a
   * subclass; the lookup in bind assigns to this type.
   */
  @NonNull
  public final ImageView viewDot;

  private ItemProjectAlarmTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPercentage, @NonNull TextView tvQuantity, @NonNull TextView tvTypeName,
      @NonNull ImageView viewDot) {
    this.rootView = rootView;
    this.tvPercentage = tvPercentage;
    this.tvQuantity = tvQuantity;
    this.tvTypeName = tvTypeName;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectAlarmTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root-level layout attributes in the XML are not applied, since there is
    // no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectAlarmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project_alarm_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectAlarmTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // A child of the wrong type under one of these ids fails with ClassCastException at the
      // assignment, not with the missing-view message below.
      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_dot;
      ImageView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      return new ItemProjectAlarmTypeBinding((LinearLayout) rootView, tvPercentage, tvQuantity,
          tvTypeName, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
