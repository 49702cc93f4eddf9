/*
 * Binds the activity_micro_inverter_in_come layout, a ConstraintLayout root that contains a
 * WebView. bind casts the root to get main and then looks up the WebView by ID, so main and
 * getRoot return the same object. inflate builds the tree, can add it to a parent, and then passes
 * it to bind.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityMicroInverterInComeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView projectIncomeWeb;

  private ActivityMicroInverterInComeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull WebView projectIncomeWeb) {
    this.rootView = rootView;
    this.main = main;
    this.projectIncomeWeb = projectIncomeWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroInverterInComeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroInverterInComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_micro_inverter_in_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroInverterInComeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.project_income_web;
      WebView projectIncomeWeb = ViewBindings.findChildViewById(rootView, id);
      if (projectIncomeWeb == null) {
        break missingId;
      }

      return new ActivityMicroInverterInComeBinding((ConstraintLayout) rootView, main,
          projectIncomeWeb);
    }
    // Reached only when project_income_web is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
