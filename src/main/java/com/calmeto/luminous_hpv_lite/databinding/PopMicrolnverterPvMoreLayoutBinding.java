/*
 * Gives typed access to the views of the pop_microlnverter_pv_more_layout resource, whose root is
 * a FrameLayout holding a LinearLayout and four RelativeLayout rows, each row paired with a
 * TextView. The inflate overloads build the view tree and pass it to bind. bind resolves every
 * child by id in a fixed order and builds the binding only if all nine are found. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding always reflects the tree it was bound to.
 */
public final class PopMicrolnverterPvMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself: bind passes rootView for both this field and the private root, so
   * it is never searched for among the children.
   */
  @NonNull
  public final FrameLayout flMonitor;

  @NonNull
  public final LinearLayout llMonitor;

  @NonNull
  public final RelativeLayout rlDeviceControl;

  @NonNull
  public final RelativeLayout rlDeviceDetailLog;

  @NonNull
  public final RelativeLayout rlDeviceDetailShakedownTest;

  @NonNull
  public final RelativeLayout rlDeviceSetting;

  @NonNull
  public final TextView tvDeviceControl;

  @NonNull
  public final TextView tvDeviceDetailLog;

  @NonNull
  public final TextView tvDeviceDetailShakedownTest;

  @NonNull
  public final TextView tvDeviceSetting;

  /**
   * Only stores the views bind has already resolved and checked; it validates nothing itself.
   */
  private PopMicrolnverterPvMoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMonitor, @NonNull LinearLayout llMonitor,
      @NonNull RelativeLayout rlDeviceControl, @NonNull RelativeLayout rlDeviceDetailLog,
      @NonNull RelativeLayout rlDeviceDetailShakedownTest, @NonNull RelativeLayout rlDeviceSetting,
      @NonNull TextView tvDeviceControl, @NonNull TextView tvDeviceDetailLog,
      @NonNull TextView tvDeviceDetailShakedownTest, @NonNull TextView tvDeviceSetting) {
    this.rootView = rootView;
    this.flMonitor = flMonitor;
    this.llMonitor = llMonitor;
    this.rlDeviceControl = rlDeviceControl;
    this.rlDeviceDetailLog = rlDeviceDetailLog;
    this.rlDeviceDetailShakedownTest = rlDeviceDetailShakedownTest;
    this.rlDeviceSetting = rlDeviceSetting;
    this.tvDeviceControl = tvDeviceControl;
    this.tvDeviceDetailLog = tvDeviceDetailLog;
    this.tvDeviceDetailShakedownTest = tvDeviceDetailShakedownTest;
    this.tvDeviceSetting = tvDeviceSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMicrolnverterPvMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMicrolnverterPvMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; false
    // keeps it from attaching, because attaching is done explicitly below.
    View root = inflater.inflate(R.layout.pop_microlnverter_pv_more_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMicrolnverterPvMoreLayoutBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies the view that was missing.
    int id;
    // The block can end only by returning or by break, so the code after it runs only when a
    // lookup returned null.
    missingId: {
      id = R.id.ll_monitor;
      LinearLayout llMonitor = ViewBindings.findChildViewById(rootView, id);
      if (llMonitor == null) {
        break missingId;
      }

      id = R.id.rl_device_control;
      RelativeLayout rlDeviceControl = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceControl == null) {
        break missingId;
      }

      id = R.id.rl_device_detail_log;
      RelativeLayout rlDeviceDetailLog = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceDetailLog == null) {
        break missingId;
      }

      id = R.id.rl_device_detail_shakedown_test;
      RelativeLayout rlDeviceDetailShakedownTest = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceDetailShakedownTest == null) {
        break missingId;
      }

      id = R.id.rl_device_setting;
      RelativeLayout rlDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceSetting == null) {
        break missingId;
      }

      id = R.id.tv_device_control;
      TextView tvDeviceControl = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceControl == null) {
        break missingId;
      }

      id = R.id.tv_device_detail_log;
      TextView tvDeviceDetailLog = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDetailLog == null) {
        break missingId;
      }

      id = R.id.tv_device_detail_shakedown_test;
      TextView tvDeviceDetailShakedownTest = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDetailShakedownTest == null) {
        break missingId;
      }

      id = R.id.tv_device_setting;
      TextView tvDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSetting == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here; the same root object
      // fills both rootView and flMonitor.
      return new PopMicrolnverterPvMoreLayoutBinding((FrameLayout) rootView, (FrameLayout) rootView,
          llMonitor, rlDeviceControl, rlDeviceDetailLog, rlDeviceDetailShakedownTest,
          rlDeviceSetting, tvDeviceControl, tvDeviceDetailLog, tvDeviceDetailShakedownTest,
          tvDeviceSetting);
    }
    // If, for example, rl_device_setting is absent while the four views before it exist, id still
    // holds R.id.rl_device_setting, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
