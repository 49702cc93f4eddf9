/*
 * Wraps the tab_view_text layout, whose root is itself a single TextView, so the binding has no
 * child fields and getRoot returns that TextView.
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

public final class TabViewTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabViewTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for LayoutParams; attaching happens
    // afterward and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewTextBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only checks are this null test and the cast below,
    // which throws ClassCastException for a non-TextView root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabViewTextBinding((TextView) rootView);
  }
}
