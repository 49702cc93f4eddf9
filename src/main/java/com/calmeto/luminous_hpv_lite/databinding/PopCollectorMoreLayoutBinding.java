/*
 * Holds typed references to the views of the pop_collector_more_layout resource: a FrameLayout
 * root with a LinearLayout, five RelativeLayouts and five TextViews. Callers read these fields
 * instead of repeating ID lookups. Both inflate overloads feed into bind, which looks up each
 * child by ID in a fixed order and passes the results to the private constructor; bind can also be
 * called directly on a view already inflated from that layout. The root is stored twice, as
 * rootView behind getRoot and as the public flMonitor. A lookup that finds nothing makes bind
 * throw a NullPointerException naming the first missing ID.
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
 * Every field is final and set once by the constructor, so a binding keeps the views it found when
 * bind ran; views added or replaced later are not reflected.
 */
public final class PopCollectorMoreLayoutBinding implements ViewBinding {
  /**
   * This is the same object as flMonitor; it is kept private and exposed through getRoot to
   * satisfy ViewBinding.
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
  public final RelativeLayout rlCollectorAssignment;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlImportDataCollector;

  @NonNull
  public final RelativeLayout rlOrderAssignment;

  @NonNull
  public final TextView tvAllocationCollector;

  @NonNull
  public final TextView tvCollectorDataCollectorAssignment;

  @NonNull
  public final TextView tvCollectorImportDataCollector;

  @NonNull
  public final TextView tvCollectorOrderAssignment;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists; the constructor does no checking of its own.
   */
  private PopCollectorMoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMonitor, @NonNull LinearLayout llMonitor,
      @NonNull RelativeLayout rlAllocationCollector, @NonNull RelativeLayout rlCollectorAssignment,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlImportDataCollector,
      @NonNull RelativeLayout rlOrderAssignment, @NonNull TextView tvAllocationCollector,
      @NonNull TextView tvCollectorDataCollectorAssignment,
      @NonNull TextView tvCollectorImportDataCollector, @NonNull TextView tvCollectorOrderAssignment,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.flMonitor = flMonitor;
    this.llMonitor = llMonitor;
    this.rlAllocationCollector = rlAllocationCollector;
    this.rlCollectorAssignment = rlCollectorAssignment;
    this.rlDelete = rlDelete;
    this.rlImportDataCollector = rlImportDataCollector;
    this.rlOrderAssignment = rlOrderAssignment;
    this.tvAllocationCollector = tvAllocationCollector;
    this.tvCollectorDataCollectorAssignment = tvCollectorDataCollectorAssignment;
    this.tvCollectorImportDataCollector = tvCollectorImportDataCollector;
    this.tvCollectorOrderAssignment = tvCollectorOrderAssignment;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's XML layout parameters are not resolved against
   * a container and the view is left unattached.
   */
  @NonNull
  public static PopCollectorMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectorMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the new root rather than the parent; attaching
    // happens separately below, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.pop_collector_more_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout: the root must be a FrameLayout or the cast
   * throws ClassCastException, and each ID is searched among the root's descendants.
   */
  @NonNull
  public static PopCollectorMoreLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its ID.
    int id;
    missingId: {
      // flMonitor needs no lookup because it is the root itself, so it can never be reported as
      // missing.
      FrameLayout flMonitor = (FrameLayout) rootView;

      // IDs are checked in this order and the first absent one is reported; if both rl_delete and
      // tv_delete are absent, only rl_delete is named.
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

      id = R.id.rl_collector_assignment;
      RelativeLayout rlCollectorAssignment = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectorAssignment == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_import_data_collector;
      RelativeLayout rlImportDataCollector = ViewBindings.findChildViewById(rootView, id);
      if (rlImportDataCollector == null) {
        break missingId;
      }

      id = R.id.rl_order_assignment;
      RelativeLayout rlOrderAssignment = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderAssignment == null) {
        break missingId;
      }

      id = R.id.tv_allocation_collector;
      TextView tvAllocationCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationCollector == null) {
        break missingId;
      }

      id = R.id.tv_collector_data_collector_assignment;
      TextView tvCollectorDataCollectorAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorDataCollectorAssignment == null) {
        break missingId;
      }

      id = R.id.tv_collector_import_data_collector;
      TextView tvCollectorImportDataCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorImportDataCollector == null) {
        break missingId;
      }

      id = R.id.tv_collector_order_assignment;
      TextView tvCollectorOrderAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorOrderAssignment == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so no field of the result is null.
      return new PopCollectorMoreLayoutBinding((FrameLayout) rootView, flMonitor, llMonitor,
          rlAllocationCollector, rlCollectorAssignment, rlDelete, rlImportDataCollector,
          rlOrderAssignment, tvAllocationCollector, tvCollectorDataCollectorAssignment,
          tvCollectorImportDataCollector, tvCollectorOrderAssignment, tvDelete);
    }
    // id still holds the last ID tried, which is the one that failed; getResourceName turns it
    // into a full name such as <package>:id/ll_monitor for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
