/*
 * Binds the look_rty_adapter_layout layout, a ConstraintLayout root holding three TextViews:
 * lookName, lookString and lookUnit. Each inflate overload inflates the tree without attaching it
 * through the inflater, attaches it by hand if asked, and then calls bind. bind requires all three
 * ids and creates the instance only when every lookup succeeds.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class LookRtyAdapterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lookName;

  @NonNull
  public final TextView lookString;

  @NonNull
  public final TextView lookUnit;

  private LookRtyAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lookName, @NonNull TextView lookString, @NonNull TextView lookUnit) {
    this.rootView = rootView;
    this.lookName = lookName;
    this.lookString = lookString;
    this.lookUnit = lookUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookRtyAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookRtyAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams suited to that parent while
    // keeping root as the returned view; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.look_rty_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookRtyAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as look_name, look_string, look_unit, and the first one that returns null ends
    // the block with id set to that view's id.
    missingId: {
      id = R.id.look_name;
      TextView lookName = ViewBindings.findChildViewById(rootView, id);
      if (lookName == null) {
        break missingId;
      }

      id = R.id.look_string;
      TextView lookString = ViewBindings.findChildViewById(rootView, id);
      if (lookString == null) {
        break missingId;
      }

      id = R.id.look_unit;
      TextView lookUnit = ViewBindings.findChildViewById(rootView, id);
      if (lookUnit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all three TextViews were found.
      return new LookRtyAdapterLayoutBinding((ConstraintLayout) rootView, lookName, lookString,
          lookUnit);
    }
    // Reports the resource name of the first missing view, such as look_unit when the first two
    // exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
