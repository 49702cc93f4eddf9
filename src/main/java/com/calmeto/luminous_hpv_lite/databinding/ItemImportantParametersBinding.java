/*
 * Binds the item_important_parameters layout, exposing an icon ImageView and name, unit and value
 * TextViews under a ConstraintLayout root. inflate turns the layout into views and passes the root
 * to bind, which may also wrap a view inflated by other means. bind searches icon, name, unit and
 * value in that order, so a failure reports the earliest absent ID. The lookups rely only on those
 * four IDs and a ConstraintLayout root, not on which layout file produced the view.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemImportantParametersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and set only after bind confirmed the view exists.
   */
  @NonNull
  public final ImageView ivImportantParametersIcon;

  @NonNull
  public final TextView tvImportantParametersName;

  @NonNull
  public final TextView tvImportantParametersUnit;

  @NonNull
  public final TextView tvImportantParametersValue;

  private ItemImportantParametersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImportantParametersIcon,
      @NonNull TextView tvImportantParametersName, @NonNull TextView tvImportantParametersUnit,
      @NonNull TextView tvImportantParametersValue) {
    this.rootView = rootView;
    this.ivImportantParametersIcon = ivImportantParametersIcon;
    this.tvImportantParametersName = tvImportantParametersName;
    this.tvImportantParametersUnit = tvImportantParametersUnit;
    this.tvImportantParametersValue = tvImportantParametersValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_important_parameters, parent, false);
    // addView dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantParametersBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the shared error below.
    int id;
    // For example, a layout lacking both unit and value fails at the unit lookup and reports
    // tv_important_parameters_unit.
    missingId: {
      id = R.id.iv_important_parameters_icon;
      ImageView ivImportantParametersIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImportantParametersIcon == null) {
        break missingId;
      }

      id = R.id.tv_important_parameters_name;
      TextView tvImportantParametersName = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantParametersName == null) {
        break missingId;
      }

      id = R.id.tv_important_parameters_unit;
      TextView tvImportantParametersUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantParametersUnit == null) {
        break missingId;
      }

      id = R.id.tv_important_parameters_value;
      TextView tvImportantParametersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantParametersValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemImportantParametersBinding((ConstraintLayout) rootView,
          ivImportantParametersIcon, tvImportantParametersName, tvImportantParametersUnit,
          tvImportantParametersValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
