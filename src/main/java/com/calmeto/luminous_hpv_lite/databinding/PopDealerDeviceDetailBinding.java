/*
 * Provides typed handles to the pop_dealer_device_detail view tree: a FrameLayout root containing
 * a LinearLayout, five RelativeLayouts and five TextViews. inflate creates the tree and delegates
 * to bind. bind resolves eleven children by ID one after another and passes them, with the root,
 * to the private constructor. The root appears twice, privately as rootView for getRoot and
 * publicly as flMonitor, so both refer to one object. Any child lookup that returns null ends bind
 * with a NullPointerException naming the missing ID.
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

public final class PopDealerDeviceDetailBinding implements ViewBinding {
  /**
   * This is the same object as flMonitor and is returned by getRoot as the ViewBinding root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMonitor;

  @NonNull
  public final LinearLayout llMonitor;

  @NonNull
  public final RelativeLayout rlAllocationCollector;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlDeviceDetailLog;

  @NonNull
  public final RelativeLayout rlDeviceDetailShakedownTest;

  @NonNull
  public final RelativeLayout rlQuota;

  @NonNull
  public final TextView tvAllocationCollector;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceDetailLog;

  @NonNull
  public final TextView tvDeviceDetailShakedownTest;

  @NonNull
  public final TextView tvQuota;

  /**
   * Only bind calls this, after confirming that each view exists, so the constructor does no null
   * checks of its own.
   */
  private PopDealerDeviceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMonitor, @NonNull LinearLayout llMonitor,
      @NonNull RelativeLayout rlAllocationCollector, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlDeviceDetailLog,
      @NonNull RelativeLayout rlDeviceDetailShakedownTest, @NonNull RelativeLayout rlQuota,
      @NonNull TextView tvAllocationCollector, @NonNull TextView tvDelete,
      @NonNull TextView tvDeviceDetailLog, @NonNull TextView tvDeviceDetailShakedownTest,
      @NonNull TextView tvQuota) {
    this.rootView = rootView;
    this.flMonitor = flMonitor;
    this.llMonitor = llMonitor;
    this.rlAllocationCollector = rlAllocationCollector;
    this.rlDelete = rlDelete;
    this.rlDeviceDetailLog = rlDeviceDetailLog;
    this.rlDeviceDetailShakedownTest = rlDeviceDetailShakedownTest;
    this.rlQuota = rlQuota;
    this.tvAllocationCollector = tvAllocationCollector;
    this.tvDelete = tvDelete;
    this.tvDeviceDetailLog = tvDeviceDetailLog;
    this.tvDeviceDetailShakedownTest = tvDeviceDetailShakedownTest;
    this.tvQuota = tvQuota;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static PopDealerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDealerDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed here but handled below, so inflate returns the layout root
    // rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.pop_dealer_device_detail, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout; the first cast checks this before any lookup, so a wrong root
   * type throws ClassCastException even when all children exist.
   */
  @NonNull
  public static PopDealerDeviceDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its ID.
    int id;
    missingId: {
      FrameLayout flMonitor = (FrameLayout) rootView;

      // Eleven lookups follow in this order; a tree lacking both rl_quota and tv_quota fails at
      // rl_quota, the sixth, and tv_quota is never checked.
      id = R.id.ll_monitor;
      LinearLayout llMonitor = ViewBindings.findChildViewById(rootView, id);
      if (llMonitor == null) {
        break missingId;
      }

      id = R.id.rl_allocation_collector;
      RelativeLayout rlAllocationCollector = ViewBindings.findChildViewById(rootView, id);
      if (rlAllocationCollector == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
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

      id = R.id.rl_quota;
      RelativeLayout rlQuota = ViewBindings.findChildViewById(rootView, id);
      if (rlQuota == null) {
        break missingId;
      }

      id = R.id.tv_allocation_collector;
      TextView tvAllocationCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationCollector == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_quota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      // Reached only when all eleven children were found.
      return new PopDealerDeviceDetailBinding((FrameLayout) rootView, flMonitor, llMonitor,
          rlAllocationCollector, rlDelete, rlDeviceDetailLog, rlDeviceDetailShakedownTest, rlQuota,
          tvAllocationCollector, tvDelete, tvDeviceDetailLog, tvDeviceDetailShakedownTest, tvQuota);
    }
    // Converts the failed id into its full resource name, for example <package>:id/rl_quota, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
