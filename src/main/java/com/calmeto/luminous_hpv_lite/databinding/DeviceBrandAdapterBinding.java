/*
 * Wraps the device_brand_adapter tree, a LinearLayout root with two required TextViews, deviceBrnd
 * and greenIcon. inflate delegates to bind, which resolves both children in order and either
 * returns a binding holding all three views or throws NullPointerException with the resource name
 * of the first missing one.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class DeviceBrandAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceBrnd;

  /**
   * greenIcon is typed as a TextView, not an ImageView, so callers change it through TextView
   * methods.
   */
  @NonNull
  public final TextView greenIcon;

  private DeviceBrandAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceBrnd,
      @NonNull TextView greenIcon) {
    this.rootView = rootView;
    this.deviceBrnd = deviceBrnd;
    this.greenIcon = greenIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceBrandAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceBrandAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; inflation does not attach, so the single addView
    // below is the only attach step.
    View root = inflater.inflate(R.layout.device_brand_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceBrandAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing child breaks out to the error below.
    int id;
    missingId: {
      // device_brnd is checked before green_icon; when both are absent the error names
      // device_brnd.
      id = R.id.device_brnd;
      TextView deviceBrnd = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrnd == null) {
        break missingId;
      }

      id = R.id.green_icon;
      TextView greenIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though
      // both children were found.
      return new DeviceBrandAdapterBinding((LinearLayout) rootView, deviceBrnd, greenIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
