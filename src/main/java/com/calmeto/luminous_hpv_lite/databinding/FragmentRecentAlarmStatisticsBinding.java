/*
 * Holds typed references to the recent alarm statistics layout, whose root is a FrameLayout
 * holding a line chart, a no-data panel, a title and a device-count area. inflate builds
 * R.layout.fragment_recent_alarm_statistics and passes the root to bind. bind finds the five
 * children in a fixed order and returns a binding only when none is missing. Otherwise it throws
 * with the first missing id's name.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentRecentAlarmStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDeviceCount;

  @NonNull
  public final LineChart lineChartDevicesDayAdd;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the layout entry with this id may be any view class, and no narrower
   * cast can fail for it.
   */
  @NonNull
  public final View viewDeviceCountLine;

  /**
   * Private so instances come only from bind, after all five views are found.
   */
  private FragmentRecentAlarmStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDeviceCount, @NonNull LineChart lineChartDevicesDayAdd,
      @NonNull LinearLayout llDevNoData, @NonNull TextView tvTitle,
      @NonNull View viewDeviceCountLine) {
    this.rootView = rootView;
    this.clDeviceCount = clDeviceCount;
    this.lineChartDevicesDayAdd = lineChartDevicesDayAdd;
    this.llDevNoData = llDevNoData;
    this.tvTitle = tvTitle;
    this.viewDeviceCountLine = viewDeviceCountLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentAlarmStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentAlarmStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent is used only for layout params at this step.
    View root = inflater.inflate(R.layout.fragment_recent_alarm_statistics, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentAlarmStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.cl_device_count;
      ConstraintLayout clDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceCount == null) {
        break missingId;
      }

      id = R.id.line_chart_devices_day_add;
      LineChart lineChartDevicesDayAdd = ViewBindings.findChildViewById(rootView, id);
      if (lineChartDevicesDayAdd == null) {
        break missingId;
      }

      id = R.id.ll_dev_no_data;
      LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_device_count_line;
      // Any view found with this id is accepted, because the target type is View.
      View viewDeviceCountLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceCountLine == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only after all five lookups succeed. Another root
      // type throws ClassCastException here.
      return new FragmentRecentAlarmStatisticsBinding((FrameLayout) rootView, clDeviceCount,
          lineChartDevicesDayAdd, llDevNoData, tvTitle, viewDeviceCountLine);
    }
    // For example, if tv_title is absent, the message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
