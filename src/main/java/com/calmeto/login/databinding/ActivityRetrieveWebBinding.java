/*
 * Binds the retrieve web layout, whose root ConstraintLayout holds a WebView, to typed fields.
 * inflate expands R.layout.activity_retrieve_web and calls bind. bind takes the root as is and
 * requires only retrieve_web to be found under it.
 */
package com.calmeto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.login.R;

public final class ActivityRetrieveWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView retrieveWeb;

  private ActivityRetrieveWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull WebView retrieveWeb) {
    this.rootView = rootView;
    this.main = main;
    this.retrieveWeb = retrieveWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrieveWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrieveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_retrieve_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrieveWebBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root layout itself is the "main" view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // retrieve_web is the only view searched for, so it is the only id the error below can name.
      id = R.id.retrieve_web;
      WebView retrieveWeb = ViewBindings.findChildViewById(rootView, id);
      if (retrieveWeb == null) {
        break missingId;
      }

      return new ActivityRetrieveWebBinding((ConstraintLayout) rootView, main, retrieveWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
