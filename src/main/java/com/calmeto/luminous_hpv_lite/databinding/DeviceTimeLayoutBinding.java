/*
 * Binds the device_time_layout tree to an object exposing the data and time TextViews plus liner,
 * which is the root LinearLayout itself. Callers inflate it through either overload or pass an
 * existing tree to bind. bind requires both text views beneath the root and throws, naming the
 * first missing id, if one is absent.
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

public final class DeviceTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView data;

  /**
   * Holds the same LinearLayout instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView time;

  private DeviceTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView data,
      @NonNull LinearLayout liner, @NonNull TextView time) {
    this.rootView = rootView;
    this.data = data;
    this.liner = liner;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated LinearLayout; a parent passed with
    // attachToParent true gets it added below and must then be non-null.
    View root = inflater.inflate(R.layout.device_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTimeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // data is looked up before time, so if both are missing only data is named.
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      // liner is taken from the root rather than looked up, because findChildViewById skips the
      // root view; this cast throws ClassCastException for a non-LinearLayout root before time is
      // even looked up.
      LinearLayout liner = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as liner.
      return new DeviceTimeLayoutBinding((LinearLayout) rootView, data, liner, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
