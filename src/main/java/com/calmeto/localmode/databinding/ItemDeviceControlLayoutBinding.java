/*
 * Inflates the item_device_control_layout resource and binds its LinearLayout root plus four text
 * views and an image view. The single-argument inflate delegates to the three-argument form, which
 * inflates without attaching, optionally adds the root to the parent and passes it to bind. bind
 * looks the five children up in declaration order and only builds the object when all are present;
 * otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;

public final class ItemDeviceControlLayoutBinding implements ViewBinding {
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

  private ItemDeviceControlLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView danWei,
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
  public static ItemDeviceControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the following addView does that when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceControlLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared failure exit; id keeps the last id tried.
    // For example, if dian_ya is the only absent view, dan_wei, data_time and device_name resolve,
    // id becomes R.id.dian_ya and the error reports that id.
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

      // The root is cast to LinearLayout, so a layout whose top element is another class fails
      // here with ClassCastException.
      return new ItemDeviceControlLayoutBinding((LinearLayout) rootView, danWei, dataTime,
          deviceName, dianYa, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
