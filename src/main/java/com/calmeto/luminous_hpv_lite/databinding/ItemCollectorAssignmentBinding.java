/*
 * Wraps one inflated item_collector_assignment layout and exposes its six named child views as
 * final fields, so callers reach them without repeated lookups. Either inflate overload inflates
 * the layout and passes the root to bind. bind can also be called directly on a root that is
 * already inflated. bind finds each child by id and builds the instance, or stops at the first
 * missing child and throws a NullPointerException that names its resource.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ItemCollectorAssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDataCollector;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWifiSignal;

  @NonNull
  public final TextView tvDataCollectorName;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which means every field holds a view that was
   * actually found.
   */
  private ItemCollectorAssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDataCollector, @NonNull ImageView ivSelect,
      @NonNull ImageView ivWifiSignal, @NonNull TextView tvDataCollectorName,
      @NonNull TextView tvTrade, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDataCollector = ivDataCollector;
    this.ivSelect = ivSelect;
    this.ivWifiSignal = ivWifiSignal;
    this.tvDataCollectorName = tvDataCollectorName;
    this.tvTrade = tvTrade;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectorAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectorAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the parent only supplies layout params. Attachment, when requested,
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collector_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectorAssignmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view, in this order, that was not found.
    missingId: {
      id = R.id.iv_data_collector;
      ImageView ivDataCollector = ViewBindings.findChildViewById(rootView, id);
      if (ivDataCollector == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_wifi_signal;
      ImageView ivWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSignal == null) {
        break missingId;
      }

      id = R.id.tv_data_collector_name;
      TextView tvDataCollectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCollectorName == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemCollectorAssignmentBinding((ConstraintLayout) rootView, ivDataCollector,
          ivSelect, ivWifiSignal, tvDataCollectorName, tvTrade, tvType);
    }
    // getResourceName turns the numeric id into its full name. For example, if the second lookup
    // failed, the message ends with the package name followed by :id/iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
