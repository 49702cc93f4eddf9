/*
 * Binds the item_data_collector_layout layout and caches fifteen of its children beside the root:
 * two nested ConstraintLayouts, four ImageViews, two LinearLayouts and seven TextViews. Both
 * inflate overloads inflate the layout and delegate to bind. bind checks every id in a fixed order
 * and either passes all the views to the private constructor or throws a NullPointerException
 * naming the first id not found. Once built, an instance never changes, because every field is
 * final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemDataCollectorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and read directly by callers. After a
   * successful bind, none of them is null.
   */
  @NonNull
  public final ConstraintLayout clCoverage;

  @NonNull
  public final ConstraintLayout clLeftLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDetaCollector;

  @NonNull
  public final ImageView ivWifiSignal;

  @NonNull
  public final LinearLayout llAllDetaCollector;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetaCollectorName;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvPnHint;

  @NonNull
  public final TextView tvPnNum;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the field order and bind passes them by position. Reordering them without
   * updating that call would silently swap views of the same type, such as tvDelete and
   * tvDetaCollectorName, which are both TextViews.
   */
  private ItemDataCollectorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoverage, @NonNull ConstraintLayout clLeftLayout,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDelete, @NonNull ImageView ivDetaCollector,
      @NonNull ImageView ivWifiSignal, @NonNull LinearLayout llAllDetaCollector,
      @NonNull LinearLayout llRightLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvDetaCollectorName, @NonNull TextView tvDeviceNum,
      @NonNull TextView tvPnHint, @NonNull TextView tvPnNum, @NonNull TextView tvTrade,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clCoverage = clCoverage;
    this.clLeftLayout = clLeftLayout;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivDetaCollector = ivDetaCollector;
    this.ivWifiSignal = ivWifiSignal;
    this.llAllDetaCollector = llAllDetaCollector;
    this.llRightLayout = llRightLayout;
    this.tvDelete = tvDelete;
    this.tvDetaCollectorName = tvDetaCollectorName;
    this.tvDeviceNum = tvDeviceNum;
    this.tvPnHint = tvPnHint;
    this.tvPnNum = tvPnNum;
    this.tvTrade = tvTrade;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCollectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCollectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false so that parent, if given, shapes the root's layout
    // params. Attaching is done separately by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_data_collector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCollectorLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block gives a single failure exit. Any failed lookup breaks to the code after
    // the block, while full success returns from inside it, so the throw below is reached only
    // when a view is missing.
    missingId: {
      id = R.id.cl_coverage;
      ConstraintLayout clCoverage = ViewBindings.findChildViewById(rootView, id);
      if (clCoverage == null) {
        break missingId;
      }

      id = R.id.cl_left_layout;
      ConstraintLayout clLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLeftLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_deta_collector;
      ImageView ivDetaCollector = ViewBindings.findChildViewById(rootView, id);
      if (ivDetaCollector == null) {
        break missingId;
      }

      id = R.id.iv_wifi_signal;
      ImageView ivWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSignal == null) {
        break missingId;
      }

      // findChildViewById is generic, so the LinearLayout type comes from this assignment. An
      // element of another type at this id fails with a ClassCastException rather than being
      // reported as missing.
      id = R.id.ll_all_deta_collector;
      LinearLayout llAllDetaCollector = ViewBindings.findChildViewById(rootView, id);
      if (llAllDetaCollector == null) {
        break missingId;
      }

      id = R.id.ll_right_layout;
      LinearLayout llRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_deta_collector_name;
      TextView tvDetaCollectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetaCollectorName == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_pn_hint;
      TextView tvPnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPnHint == null) {
        break missingId;
      }

      id = R.id.tv_pn_num;
      TextView tvPnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPnNum == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout here, so the layout's top element must be of
      // that type or a ClassCastException is thrown.
      return new ItemDataCollectorLayoutBinding((ConstraintLayout) rootView, clCoverage,
          clLeftLayout, ivArrow, ivDelete, ivDetaCollector, ivWifiSignal, llAllDetaCollector,
          llRightLayout, tvDelete, tvDetaCollectorName, tvDeviceNum, tvPnHint, tvPnNum, tvTrade,
          tvType);
    }
    // Example: if only tv_pn_hint is absent, the checks through tv_device_num pass and id is left
    // at R.id.tv_pn_hint. The message then ends with that entry's full resource name,
    // :id/tv_pn_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
