/*
 * Inflates the experience-code web layout and exposes its WebView, plus the root ConstraintLayout,
 * as fields. inflate builds the view tree and hands it to bind; bind finds the WebView by id and
 * throws, naming the missing id, if it is absent.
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

public final class ActivityExperienceCodeWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView experienceCodeWeb;

  @NonNull
  public final ConstraintLayout main;

  private ActivityExperienceCodeWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView experienceCodeWeb, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.experienceCodeWeb = experienceCodeWeb;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperienceCodeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceCodeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters; attaching happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_experience_code_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceCodeWebBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.experience_code_web;
      // Searches only the root's descendants; a null result leaves id set to this WebView's id for
      // the error message.
      WebView experienceCodeWeb = ViewBindings.findChildViewById(rootView, id);
      if (experienceCodeWeb == null) {
        break missingId;
      }

      // main is the root itself, so main and getRoot return the same object; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityExperienceCodeWebBinding((ConstraintLayout) rootView,
          experienceCodeWeb, main);
    }
    // getResourceName gives a string of the form package:id/experience_code_web, which names the
    // id the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
