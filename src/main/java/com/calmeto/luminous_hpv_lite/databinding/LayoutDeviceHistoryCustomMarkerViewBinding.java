package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * This class holds a reference to the views in layout_device_history_custom_marker_view.xml.
 */
public final class LayoutDeviceHistoryCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvParameter;

  @NonNull
  public final TextView tvTime;

  private LayoutDeviceHistoryCustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvParameter, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvParameter = rvParameter;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this {@link ViewBinding} without a parent.
   */
  @NonNull
  public static LayoutDeviceHistoryCustomMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this {@link ViewBinding}, optionally attaching it
   * to {@code parent}.
   */
  @NonNull
  public static LayoutDeviceHistoryCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the LinearLayout root as the return value, so bind() can
    // cast it.
    View root = inflater.inflate(R.layout.layout_device_history_custom_marker_view, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of this {@link ViewBinding} using an already inflated
   * {@code root} view.
   */
  @NonNull
  public static LayoutDeviceHistoryCustomMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // rv_parameter is checked before tv_time, so when both are missing the message names
    // rv_parameter.
    missingId: {
      id = R.id.rv_parameter;
      RecyclerView rvParameter = ViewBindings.findChildViewById(rootView, id);
      if (rvParameter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException, even when
      // both children were found.
      return new LayoutDeviceHistoryCustomMarkerViewBinding((LinearLayout) rootView, rvParameter,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
