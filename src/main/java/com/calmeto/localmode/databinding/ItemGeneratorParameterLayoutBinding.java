/*
 * Gives typed access to one generator parameter row: a LinearLayout plus text views for the
 * parameter's name, value and unit, all inside a ConstraintLayout root. inflate builds the
 * item_generator_parameter_layout tree and passes its root to bind. bind resolves the four
 * children by id in turn and stops at the first one that is absent. The constructor is private and
 * reached only from bind, so every public field of a returned object refers to a real view.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class ItemGeneratorParameterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llImportantParameterValue;

  @NonNull
  public final TextView tvGeneratorParameterName;

  @NonNull
  public final TextView tvGeneratorParameterUnit;

  @NonNull
  public final TextView tvGeneratorParameterValue;

  private ItemGeneratorParameterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llImportantParameterValue,
      @NonNull TextView tvGeneratorParameterName, @NonNull TextView tvGeneratorParameterUnit,
      @NonNull TextView tvGeneratorParameterValue) {
    this.rootView = rootView;
    this.llImportantParameterValue = llImportantParameterValue;
    this.tvGeneratorParameterName = tvGeneratorParameterName;
    this.tvGeneratorParameterUnit = tvGeneratorParameterUnit;
    this.tvGeneratorParameterValue = tvGeneratorParameterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratorParameterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For detached use: no parent means no layout params come from a container and nothing is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratorParameterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params while keeping
    // the returned view the item root, not the parent.
    View root = inflater.inflate(R.layout.item_generator_parameter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratorParameterLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks follow field order, so with both the name and unit views absent the exception names
      // tv_generator_parameter_name.
      id = R.id.ll_important_parameter_value;
      LinearLayout llImportantParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (llImportantParameterValue == null) {
        break missingId;
      }

      id = R.id.tv_generator_parameter_name;
      TextView tvGeneratorParameterName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratorParameterName == null) {
        break missingId;
      }

      id = R.id.tv_generator_parameter_unit;
      TextView tvGeneratorParameterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratorParameterUnit == null) {
        break missingId;
      }

      id = R.id.tv_generator_parameter_value;
      TextView tvGeneratorParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratorParameterValue == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new ItemGeneratorParameterLayoutBinding((ConstraintLayout) rootView,
          llImportantParameterValue, tvGeneratorParameterName, tvGeneratorParameterUnit,
          tvGeneratorParameterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
