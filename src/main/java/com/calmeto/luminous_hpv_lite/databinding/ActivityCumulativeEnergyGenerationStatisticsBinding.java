/*
 * Binds the cumulative energy generation statistics screen, holding its root ConstraintLayout, a
 * FrameLayout container and a LinearLayout title bar. inflate inflates the layout, optionally adds
 * it to a parent, and passes the root to bind. bind looks up the two children in order. It returns
 * a binding only when both are found and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityCumulativeEnergyGenerationStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout childFrame;

  @NonNull
  public final LinearLayout title;

  private ActivityCumulativeEnergyGenerationStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout childFrame, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.childFrame = childFrame;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCumulativeEnergyGenerationStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCumulativeEnergyGenerationStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; adding to the parent, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_cumulative_energy_generation_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCumulativeEnergyGenerationStatisticsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Looked up first, so if both children are absent the error names child_frame rather than
      // title.
      id = R.id.child_frame;
      FrameLayout childFrame = ViewBindings.findChildViewById(rootView, id);
      if (childFrame == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCumulativeEnergyGenerationStatisticsBinding((ConstraintLayout) rootView, childFrame,
          title);
    }
    // The integer id is converted to its resource name, such as
    // com.calmeto.luminous_hpv_lite:id/title, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
