/*
 * Binds a LinearLayout root to three text views and an image view found by ID. inflate creates the
 * tree from R.layout.item_project_type and passes it to bind. bind checks tv_percentage,
 * tv_quantity, tv_type_name and view_dot in that order and throws on the first one missing.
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

public final class ItemProjectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Typed as ImageView, so the view with ID view_dot must be an ImageView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView viewDot;

  private ItemProjectTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPercentage,
      @NonNull TextView tvQuantity, @NonNull TextView tvTypeName, @NonNull ImageView viewDot) {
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
  public static ItemProjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding to it happens on the next lines when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_project_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectTypeBinding bind(@NonNull View rootView) {
    int id;
    // If both tv_quantity and view_dot are missing, the break after tv_quantity fires first, so
    // only tv_quantity appears in the exception.
    missingId: {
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

      // Every lookup succeeded; the cast fails with ClassCastException if the root passed to bind
      // is not a LinearLayout.
      return new ItemProjectTypeBinding((LinearLayout) rootView, tvPercentage, tvQuantity,
          tvTypeName, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
