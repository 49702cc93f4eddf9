/*
 * Wraps the activity_main layout, a FrameLayout root holding a SurfaceView. inflate builds the
 * tree and calls bind, which requires the surface_view child and otherwise throws.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root into both fields, so this is the root FrameLayout
   * rather than a separate child.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SurfaceView surfaceView;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root needs no lookup; this cast throws ClassCastException before any search if the
    // layout root is not a FrameLayout.
    FrameLayout rootLayout = (FrameLayout) rootView;

    int id;
    // surface_view is the only searched ID, so a thrown message can only name it.
    missingId: {
      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, rootLayout, surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
