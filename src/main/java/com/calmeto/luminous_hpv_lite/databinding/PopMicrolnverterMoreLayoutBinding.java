/*
 * Binds pop_microlnverter_more_layout: a FrameLayout root holding a LinearLayout, five
 * RelativeLayouts and five TextViews for control, delete, detail log, shakedown test and edit
 * entries, all kept in final fields. Both inflate overloads build the tree and hand it to bind.
 * bind first takes flMonitor from the root, then resolves the eleven children by id in a fixed
 * order, throwing on the first one missing. A returned binding therefore holds no null view.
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

public final class PopMicrolnverterMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so any change made through flMonitor also applies to the view getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout flMonitor;

  @NonNull
  public final LinearLayout llMonitor;

  @NonNull
  public final RelativeLayout rlDeviceControl;

  @NonNull
  public final RelativeLayout rlDeviceDelete;

  @NonNull
  public final RelativeLayout rlDeviceDetailLog;

  @NonNull
  public final RelativeLayout rlDeviceDetailShakedownTest;

  @NonNull
  public final RelativeLayout rlDeviceEdit;

  @NonNull
  public final TextView tvDeviceControl;

  @NonNull
  public final TextView tvDeviceDelete;

  @NonNull
  public final TextView tvDeviceDetailLog;

  @NonNull
  public final TextView tvDeviceDetailShakedownTest;

  @NonNull
  public final TextView tvDeviceEdit;

  private PopMicrolnverterMoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMonitor, @NonNull LinearLayout llMonitor,
      @NonNull RelativeLayout rlDeviceControl, @NonNull RelativeLayout rlDeviceDelete,
      @NonNull RelativeLayout rlDeviceDetailLog,
      @NonNull RelativeLayout rlDeviceDetailShakedownTest, @NonNull RelativeLayout rlDeviceEdit,
      @NonNull TextView tvDeviceControl, @NonNull TextView tvDeviceDelete,
      @NonNull TextView tvDeviceDetailLog, @NonNull TextView tvDeviceDetailShakedownTest,
      @NonNull TextView tvDeviceEdit) {
    this.rootView = rootView;
    this.flMonitor = flMonitor;
    this.llMonitor = llMonitor;
    this.rlDeviceControl = rlDeviceControl;
    this.rlDeviceDelete = rlDeviceDelete;
    this.rlDeviceDetailLog = rlDeviceDetailLog;
    this.rlDeviceDetailShakedownTest = rlDeviceDetailShakedownTest;
    this.rlDeviceEdit = rlDeviceEdit;
    this.tvDeviceControl = tvDeviceControl;
    this.tvDeviceDelete = tvDeviceDelete;
    this.tvDeviceDetailLog = tvDeviceDetailLog;
    this.tvDeviceDetailShakedownTest = tvDeviceDetailShakedownTest;
    this.tvDeviceEdit = tvDeviceEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMicrolnverterMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is built without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMicrolnverterMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects, not parent;
    // parent only shapes layout params here, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_microlnverter_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMicrolnverterMoreLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a FrameLayout throws
    // ClassCastException before any lookup. Because id is first assigned inside the block, the
    // missing-view message can only ever name one of the eleven child ids.
    FrameLayout flMonitor = (FrameLayout) rootView;

    int id;
    // Lookups go ll_monitor, then the five rl_ containers, then the five tv_ texts. For example,
    // if the first five succeed and rl_device_edit is absent, id holds R.id.rl_device_edit when
    // the break runs, and none of the tv_ lookups happen.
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

      id = R.id.rl_device_delete;
      RelativeLayout rlDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceDelete == null) {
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

      id = R.id.rl_device_edit;
      RelativeLayout rlDeviceEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceEdit == null) {
        break missingId;
      }

      id = R.id.tv_device_control;
      TextView tvDeviceControl = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceControl == null) {
        break missingId;
      }

      id = R.id.tv_device_delete;
      TextView tvDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDelete == null) {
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

      id = R.id.tv_device_edit;
      TextView tvDeviceEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceEdit == null) {
        break missingId;
      }

      // rootView and flMonitor receive the same view; the second cast repeats the earlier one and
      // cannot fail at this point.
      return new PopMicrolnverterMoreLayoutBinding((FrameLayout) rootView, flMonitor, llMonitor,
          rlDeviceControl, rlDeviceDelete, rlDeviceDetailLog, rlDeviceDetailShakedownTest,
          rlDeviceEdit, tvDeviceControl, tvDeviceDelete, tvDeviceDetailLog,
          tvDeviceDetailShakedownTest, tvDeviceEdit);
    }
    // getResourceName maps the id left by the failed lookup to its qualified resource name, which
    // the NullPointerException message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
