/*
 * Wraps a layout whose whole tree is a single TextView, so the binding has no child fields and
 * getRoot returns the text view itself. bind does no id lookups; it only checks for null and
 * casts.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmeto.luminous_hpv_lite.R;

public final class DetailTabViewTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DetailTabViewTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTabViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTabViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_tab_view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTabViewTextBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard, and its message carries
    // the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new DetailTabViewTextBinding((TextView) rootView);
  }
}
