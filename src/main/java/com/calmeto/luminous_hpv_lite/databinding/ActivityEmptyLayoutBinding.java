/*
 * Wraps the activity_empty_layout root, a ConstraintLayout, without looking up any child view.
 * bind checks the root for null and then exposes it both through getRoot and as clNoDataLayout, so
 * both refer to the same object.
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

public final class ActivityEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataLayout;

  private ActivityEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataLayout) {
    this.rootView = rootView;
    this.clNoDataLayout = clNoDataLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_empty_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyLayoutBinding bind(@NonNull View rootView) {
    // This check is needed because, with no child lookup, nothing else dereferences rootView, and
    // a cast of null succeeds. Without it, a holder with null fields would be returned; with it,
    // bind throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout clNoDataLayout = (ConstraintLayout) rootView;

    return new ActivityEmptyLayoutBinding((ConstraintLayout) rootView, clNoDataLayout);
  }
}
