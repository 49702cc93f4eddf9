/*
 * Gives typed access to the views of the activity_micro_inverter_device_details layout. inflate
 * builds the view tree from that layout, and bind looks up six child views by ID in it. The
 * private constructor stores those views as final fields next to the root. Callers use either
 * inflate, or bind on a view already inflated from this layout; bind casts the root to
 * ConstraintLayout, so the root must be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMicroInverterDeviceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataLayout;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final LinearLayout title;

  private ActivityMicroInverterDeviceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataLayout, @NonNull ImageView ivNoData,
      @NonNull TextView noDataTv, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.clNoDataLayout = clNoDataLayout;
    this.ivNoData = ivNoData;
    this.noDataTv = noDataTv;
    this.recycler = recycler;
    this.srlRefresh = srlRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroInverterDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroInverterDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with it set to true would return the
    // parent rather than the layout root, and bind needs the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_micro_inverter_device_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, which is
      // why the one-argument overload passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroInverterDeviceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a view is absent the break leaves id
    // naming that view; the lookups run in a fixed order and stop at the first one that fails.
    missingId: {
      id = R.id.cl_no_data_layout;
      ConstraintLayout clNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityMicroInverterDeviceDetailsBinding((ConstraintLayout) rootView,
          clNoDataLayout, ivNoData, noDataTv, recycler, srlRefresh, title);
    }
    // If no_data_tv is the first view missing, id holds R.id.no_data_tv and the message ends with
    // its full resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
