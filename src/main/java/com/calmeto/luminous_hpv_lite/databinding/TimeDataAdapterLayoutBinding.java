/*
 * Wraps the time_data_adapter_layout layout, a LinearLayout root with four TextViews, and gives a
 * direct field for each. inflate builds the tree and delegates to bind, which finds the four
 * children by id in the order dan_wei, data_time, device_name, dian_ya. bind constructs the
 * binding only when all four are present and otherwise throws, naming the first missing id.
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

public final class TimeDataAdapterLayoutBinding implements ViewBinding {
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

  private TimeDataAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView danWei,
      @NonNull TextView dataTime, @NonNull TextView deviceName, @NonNull TextView dianYa) {
    this.rootView = rootView;
    this.danWei = danWei;
    this.dataTime = dataTime;
    this.deviceName = deviceName;
    this.dianYa = dianYa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDataAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDataAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; a non-null parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.time_data_adapter_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDataAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and falls through to the throw with id unchanged; for example,
    // a missing device_name is reported while dian_ya is left unchecked.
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

      // The cast to LinearLayout comes last and throws ClassCastException if the root is of
      // another type.
      return new TimeDataAdapterLayoutBinding((LinearLayout) rootView, danWei, dataTime, deviceName,
          dianYa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
