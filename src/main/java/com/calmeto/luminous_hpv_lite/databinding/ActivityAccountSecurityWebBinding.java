/*
 * Binds R.layout.activity_account_security_web, whose ConstraintLayout root holds a WebView. bind
 * exposes the root twice, as the private rootView and as the public main field, and looks up only
 * the WebView by ID. The inflate overloads inflate the layout, optionally add it to a parent, and
 * delegate to bind.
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

public final class ActivityAccountSecurityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the layout root itself, set in bind by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView securityWeb;

  private ActivityAccountSecurityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull WebView securityWeb) {
    this.rootView = rootView;
    this.main = main;
    this.securityWeb = securityWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_security_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityWebBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when security_web is present.
    ConstraintLayout main = (ConstraintLayout) rootView;

    // id is only ever assigned R.id.security_web, so any missing-view exception from this method
    // names security_web.
    int id;
    missingId: {
      id = R.id.security_web;
      WebView securityWeb = ViewBindings.findChildViewById(rootView, id);
      if (securityWeb == null) {
        break missingId;
      }

      return new ActivityAccountSecurityWebBinding((ConstraintLayout) rootView, main, securityWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
