/*
 * Wraps a layout whose root is itself a WebView, inflated from
 * R.layout.fragment_bms_real_time_data. bind does no child lookup, so bmsRealTimeWeb and getRoot
 * return the same object.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentBmsRealTimeDataBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView bmsRealTimeWeb;

  private FragmentBmsRealTimeDataBinding(@NonNull WebView rootView,
      @NonNull WebView bmsRealTimeWeb) {
    this.rootView = rootView;
    this.bmsRealTimeWeb = bmsRealTimeWeb;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmsRealTimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmsRealTimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bms_real_time_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmsRealTimeDataBinding bind(@NonNull View rootView) {
    // Explicit check, because casting null succeeds and would otherwise yield a binding holding
    // null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a WebView, for example a tree from a
    // different layout.
    WebView webView = (WebView) rootView;

    // Both fields receive the same reference, since the layout's only view is its root.
    return new FragmentBmsRealTimeDataBinding((WebView) rootView, webView);
  }
}
