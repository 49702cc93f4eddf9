/*
 * Binds the footer_map_search layout, whose LinearLayout root holds one required LinearLayout
 * child, ll_more_device. Both inflate paths end in bind, which looks up that child and either
 * builds the binding or throws. As a result, llMoreDevice is never null on an instance.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FooterMapSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoreDevice;

  private FooterMapSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoreDevice) {
    this.rootView = rootView;
    this.llMoreDevice = llMoreDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMapSearchBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; a null lookup throws at once with the
    // resource name of ll_more_device.
    LinearLayout llMoreDevice = ViewBindings.findChildViewById(rootView, R.id.ll_more_device);
    if (llMoreDevice == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_more_device);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root to LinearLayout throws ClassCastException for any other root type.
    return new FooterMapSearchBinding((LinearLayout) rootView, llMoreDevice);
  }
}
