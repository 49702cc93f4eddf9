/*
 * Binds the activity_offline_web2 layout: a ConstraintLayout root and the FrameLayout found under
 * it at web_container. Both inflate methods inflate the layout and pass the root to bind. bind
 * returns a binding only when web_container exists and otherwise throws a NullPointerException
 * naming it.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityOfflineWeb2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * main is the root itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout webContainer;

  private ActivityOfflineWeb2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.main = main;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is always the layout root. Attaching
    // happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_offline_web2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineWeb2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast precedes the lookup, so a root of another type fails with ClassCastException
      // before web_container is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.web_container;
      // Assigned as FrameLayout, so a view of another class at web_container throws
      // ClassCastException here instead of the missing-view exception.
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      return new ActivityOfflineWeb2Binding((ConstraintLayout) rootView, main, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
