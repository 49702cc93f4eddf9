/*
 * Binds the data collector screen, whose layout exposes only its root ConstraintLayout with no
 * named children. inflate inflates the layout, optionally adds it to a parent, and returns the
 * result of bind, which only checks and casts the root.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityDataCollectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDataCollectorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_collector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCollectorBinding bind(@NonNull View rootView) {
    // Without child lookups, this explicit check is the only guard against a null root; it fails
    // at once with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a ConstraintLayout; any other view type throws
    // ClassCastException here.
    return new ActivityDataCollectorBinding((ConstraintLayout) rootView);
  }
}
