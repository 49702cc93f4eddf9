/*
 * Wraps the item_important_parameter_layout tree: a logo ImageView, two RelativeLayouts and name,
 * unit and value TextViews inside a ConstraintLayout root. The fields, their types and the lookup
 * order are the same as in ItemImportantParameterLayout1Binding; the inflated layout resource is
 * the only difference. The two inflate overloads build the tree and call bind. bind checks each id
 * in field order and either throws for the first missing one or passes all six views to the
 * private constructor.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ItemImportantParameterLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with ConstraintLayout as its declared type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImportantParameterLogo;

  @NonNull
  public final RelativeLayout rlImportantParameterValue;

  @NonNull
  public final RelativeLayout rlImportantParameterValueAll;

  @NonNull
  public final TextView tvImportantParameterName;

  @NonNull
  public final TextView tvImportantParameterUnit;

  @NonNull
  public final TextView tvImportantParameterValue;

  private ItemImportantParameterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImportantParameterLogo,
      @NonNull RelativeLayout rlImportantParameterValue,
      @NonNull RelativeLayout rlImportantParameterValueAll,
      @NonNull TextView tvImportantParameterName, @NonNull TextView tvImportantParameterUnit,
      @NonNull TextView tvImportantParameterValue) {
    this.rootView = rootView;
    this.ivImportantParameterLogo = ivImportantParameterLogo;
    this.rlImportantParameterValue = rlImportantParameterValue;
    this.rlImportantParameterValueAll = rlImportantParameterValueAll;
    this.tvImportantParameterName = tvImportantParameterName;
    this.tvImportantParameterUnit = tvImportantParameterUnit;
    this.tvImportantParameterValue = tvImportantParameterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantParameterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the view goes and
    // which layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantParameterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, which bind needs; the parent
    // still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.item_important_parameter_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantParameterLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The search covers only descendants of rootView, so a view carrying one of these ids on the
      // root itself would not be found.
      id = R.id.iv_important_parameter_logo;
      ImageView ivImportantParameterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivImportantParameterLogo == null) {
        break missingId;
      }

      id = R.id.rl_important_parameter_value;
      RelativeLayout rlImportantParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (rlImportantParameterValue == null) {
        break missingId;
      }

      id = R.id.rl_important_parameter_value_all;
      RelativeLayout rlImportantParameterValueAll = ViewBindings.findChildViewById(rootView, id);
      if (rlImportantParameterValueAll == null) {
        break missingId;
      }

      id = R.id.tv_important_parameter_name;
      TextView tvImportantParameterName = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantParameterName == null) {
        break missingId;
      }

      id = R.id.tv_important_parameter_unit;
      TextView tvImportantParameterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantParameterUnit == null) {
        break missingId;
      }

      id = R.id.tv_important_parameter_value;
      TextView tvImportantParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantParameterValue == null) {
        break missingId;
      }

      // Reached only once all six lookups have returned non-null. The cast then throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemImportantParameterLayoutBinding((ConstraintLayout) rootView,
          ivImportantParameterLogo, rlImportantParameterValue, rlImportantParameterValueAll,
          tvImportantParameterName, tvImportantParameterUnit, tvImportantParameterValue);
    }
    // The name comes from the id of the first failed lookup; for example, a layout without
    // tv_important_parameter_unit yields a message ending in id/tv_important_parameter_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
