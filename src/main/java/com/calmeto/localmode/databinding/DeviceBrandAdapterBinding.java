/*
 * Wraps device_brand_adapter, a LinearLayout holding the text views deviceBrnd and greenIcon, in
 * an immutable holder. inflate creates the tree and passes it to bind, which builds the holder
 * only when both ids resolve and otherwise throws naming the missing one.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;

public final class DeviceBrandAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceBrnd;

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
    // Attachment is false here and done by the addView below when requested, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.device_brand_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceBrandAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Both ids are checked in order, and the first null result breaks out with id still set to it.
    missingId: {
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

      // The root must be a LinearLayout, since this cast runs on whatever view was passed to bind.
      return new DeviceBrandAdapterBinding((LinearLayout) rootView, deviceBrnd, greenIcon);
    }
    // Example: if device_brnd is found but green_icon is not, the message reads "Missing required
    // view with ID: <package>:id/green_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
