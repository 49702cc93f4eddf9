/*
 * Binds the activity_yes_regist layout, a ConstraintLayout root holding a finish_login TextView
 * and a yes_icon ImageView, into an immutable holder. inflate creates the views and bind looks up
 * the two ids, finish_login first, throwing a NullPointerException with the missing id's name.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityYesRegistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView finishLogin;

  @NonNull
  public final ImageView yesIcon;

  private ActivityYesRegistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finishLogin, @NonNull ImageView yesIcon) {
    this.rootView = rootView;
    this.finishLogin = finishLogin;
    this.yesIcon = yesIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYesRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYesRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yes_regist, parent, false);
    // With attachToParent true, parent must be non-null or addView fails. The earlier inflate call
    // only borrows parent for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYesRegistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are absent, only finish_login is reported, because the search stops at
      // the first miss.
      id = R.id.finish_login;
      TextView finishLogin = ViewBindings.findChildViewById(rootView, id);
      if (finishLogin == null) {
        break missingId;
      }

      id = R.id.yes_icon;
      ImageView yesIcon = ViewBindings.findChildViewById(rootView, id);
      if (yesIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException after
      // both lookups succeed.
      return new ActivityYesRegistBinding((ConstraintLayout) rootView, finishLogin, yesIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
