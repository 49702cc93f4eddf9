/*
 * Binds setting_data_adapter_layout, a LinearLayout row with four TextViews and one ImageView, to
 * typed final fields. inflate creates the row, and bind finds the five children by id in a fixed
 * order. It builds the instance only when all five exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class SettingDataAdapterLayoutBinding implements ViewBinding {
  /**
   * Row root, returned by getRoot and typed LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView danWei;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView dianYa;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Private, reached only from bind after every lookup has returned non-null.
   */
  private SettingDataAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView danWei,
      @NonNull TextView dataTime, @NonNull TextView deviceName, @NonNull TextView dianYa,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.danWei = danWei;
    this.dataTime = dataTime;
    this.deviceName = deviceName;
    this.dianYa = dianYa;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDataAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDataAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is deferred to addView, so the row root is
    // what reaches bind.
    View root = inflater.inflate(R.layout.setting_data_adapter_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If dan_wei and right_icon are both missing, the error reports dan_wei, since it is checked
   * first.
   */
  @NonNull
  public static SettingDataAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dan_wei;
      TextView danWei = ViewBindings.findChildViewById(rootView, id);
      if (danWei == null) {
        break missingId;
      }

      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.dian_ya;
      TextView dianYa = ViewBindings.findChildViewById(rootView, id);
      if (dianYa == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new SettingDataAdapterLayoutBinding((LinearLayout) rootView, danWei, dataTime,
          deviceName, dianYa, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
