/*
 * Binds the item_home_solution layout, exposing its ConstraintLayout root under the name
 * clSolution together with its ImageView iv_solution. inflate creates the tree and defers to bind.
 * bind looks up only the image and throws a NullPointerException naming iv_solution if it is
 * absent.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemHomeSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clSolution;

  @NonNull
  public final ImageView ivSolution;

  private ItemHomeSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSolution, @NonNull ImageView ivSolution) {
    this.rootView = rootView;
    this.clSolution = clSolution;
    this.ivSolution = ivSolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSolutionBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // No lookup here: clSolution is the root itself, cast and reused. A root that is not a
      // ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout clSolution = (ConstraintLayout) rootView;

      id = R.id.iv_solution;
      ImageView ivSolution = ViewBindings.findChildViewById(rootView, id);
      if (ivSolution == null) {
        break missingId;
      }

      return new ItemHomeSolutionBinding((ConstraintLayout) rootView, clSolution, ivSolution);
    }
    // Only iv_solution can be missing here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
