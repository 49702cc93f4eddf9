/*
 * Binds the seven views of the activity_data_countent layout, five TextViews and two
 * MPAndroidChart PieCharts, into final fields in one step. inflate builds the tree and passes its
 * root to bind. bind finds each view by id in declaration order and throws with the first missing
 * id's resource name before any binding object exists.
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
import com.github.mikephil.charting.charts.PieChart;

/**
 * Unlike the details binding, no field here is the root itself; the root LinearLayout is reachable
 * only through getRoot.
 */
public final class ActivityDataCountentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final TextView normalNum;

  @NonNull
  public final TextView offStatusNum;

  @NonNull
  public final TextView onLinNum;

  /**
   * Both chart fields require the layout's views to be PieChart or a subclass, or the implicit
   * cast in bind throws a ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final PieChart solidPieChart;

  @NonNull
  public final TextView warningNum;

  private ActivityDataCountentBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceNum,
      @NonNull TextView normalNum, @NonNull TextView offStatusNum, @NonNull TextView onLinNum,
      @NonNull PieChart pieChart, @NonNull PieChart solidPieChart, @NonNull TextView warningNum) {
    this.rootView = rootView;
    this.deviceNum = deviceNum;
    this.normalNum = normalNum;
    this.offStatusNum = offStatusNum;
    this.onLinNum = onLinNum;
    this.pieChart = pieChart;
    this.solidPieChart = solidPieChart;
    this.warningNum = warningNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCountentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCountentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so root is the layout root and not
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_data_countent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with device_num and normal_num present but off_status_num absent, the block breaks
   * with id set to R.id.off_status_num and skips the later lookups. rootView must be a
   * LinearLayout for the cast in the return.
   */
  @NonNull
  public static ActivityDataCountentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.device_num;
      TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.normal_num;
      TextView normalNum = ViewBindings.findChildViewById(rootView, id);
      if (normalNum == null) {
        break missingId;
      }

      id = R.id.off_status_num;
      TextView offStatusNum = ViewBindings.findChildViewById(rootView, id);
      if (offStatusNum == null) {
        break missingId;
      }

      id = R.id.on_lin_num;
      TextView onLinNum = ViewBindings.findChildViewById(rootView, id);
      if (onLinNum == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.solid_pieChart;
      PieChart solidPieChart = ViewBindings.findChildViewById(rootView, id);
      if (solidPieChart == null) {
        break missingId;
      }

      id = R.id.warning_num;
      TextView warningNum = ViewBindings.findChildViewById(rootView, id);
      if (warningNum == null) {
        break missingId;
      }

      return new ActivityDataCountentBinding((LinearLayout) rootView, deviceNum, normalNum,
          offStatusNum, onLinNum, pieChart, solidPieChart, warningNum);
    }
    // Reached only after a break; the message carries the resource name rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
