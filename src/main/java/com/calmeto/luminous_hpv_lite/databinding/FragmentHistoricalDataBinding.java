/*
 * Holds typed references to the views of the historical-data fragment layout, so callers reach
 * them without repeated lookups. A caller gets an instance through inflate, which inflates the
 * layout and passes its root to bind, or by calling bind directly on a root that is already
 * inflated. bind looks up every required child by ID, and the private constructor only stores the
 * results in public final fields. Instances hold no other state. getRoot returns the root, which
 * is also exposed as clHistoricalData.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can call getRoot on it. Because the class is final and
 * its constructor is private, instances can only be built through the static factories below.
 */
public final class FragmentHistoricalDataBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same object as clHistoricalData. It is kept private and
   * reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout clHistoricalData;

  @NonNull
  public final ConstraintLayout clLineChart;

  @NonNull
  public final ConstraintLayout clNoDataChartLayout;

  @NonNull
  public final ConstraintLayout clNoDataLayout;

  @NonNull
  public final LinearLayout deviceLiner;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivArrowsRight;

  @NonNull
  public final ImageView ivChartLogo;

  @NonNull
  public final ImageView ivListLogo;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivNoDataChart;

  @NonNull
  public final ImageView ivParamSelectRightArrows;

  @NonNull
  public final ImageView ivRefreshData;

  /**
   * Line chart view from the MPAndroidChart library. bind requires it to be present, like every
   * other field.
   */
  @NonNull
  public final LineChart lcHistoricalData;

  @NonNull
  public final LinearLayout llAllDateBar;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llChartAllLayout;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llListAllLayout;

  @NonNull
  public final LinearLayout llListLayout;

  @NonNull
  public final LinearLayout llNoDataLayout;

  @NonNull
  public final TextView noDataChartTv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChartListCot;

  @NonNull
  public final RecyclerView rvParameterLegend;

  @NonNull
  public final RecyclerView timestampRecyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. Its type is only checked when
   * bind assigns the lookup result.
   */
  @NonNull
  public final SmartRefreshLayout timestampRefreshLayout;

  @NonNull
  public final TextView tvChartText;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvLeftAxisUnit;

  @NonNull
  public final TextView tvListText;

  @NonNull
  public final TextView tvParamSelect;

  @NonNull
  public final TextView tvRefreshData;

  @NonNull
  public final TextView tvRightAxisUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. It stores the
   * references as given, with no checks or copies.
   */
  private FragmentHistoricalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistoricalData, @NonNull ConstraintLayout clLineChart,
      @NonNull ConstraintLayout clNoDataChartLayout, @NonNull ConstraintLayout clNoDataLayout,
      @NonNull LinearLayout deviceLiner, @NonNull ImageView ivArrowsLeft,
      @NonNull ImageView ivArrowsRight, @NonNull ImageView ivChartLogo,
      @NonNull ImageView ivListLogo, @NonNull ImageView ivNoData, @NonNull ImageView ivNoDataChart,
      @NonNull ImageView ivParamSelectRightArrows, @NonNull ImageView ivRefreshData,
      @NonNull LineChart lcHistoricalData, @NonNull LinearLayout llAllDateBar,
      @NonNull LinearLayout llChart, @NonNull LinearLayout llChartAllLayout,
      @NonNull LinearLayout llList, @NonNull LinearLayout llListAllLayout,
      @NonNull LinearLayout llListLayout, @NonNull LinearLayout llNoDataLayout,
      @NonNull TextView noDataChartTv, @NonNull TextView noDataTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlChartListCot,
      @NonNull RecyclerView rvParameterLegend, @NonNull RecyclerView timestampRecyclerView,
      @NonNull SmartRefreshLayout timestampRefreshLayout, @NonNull TextView tvChartText,
      @NonNull TextView tvData, @NonNull TextView tvDataName, @NonNull TextView tvLeftAxisUnit,
      @NonNull TextView tvListText, @NonNull TextView tvParamSelect, @NonNull TextView tvRefreshData,
      @NonNull TextView tvRightAxisUnit, @NonNull TextView tvTime, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.clHistoricalData = clHistoricalData;
    this.clLineChart = clLineChart;
    this.clNoDataChartLayout = clNoDataChartLayout;
    this.clNoDataLayout = clNoDataLayout;
    this.deviceLiner = deviceLiner;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivArrowsRight = ivArrowsRight;
    this.ivChartLogo = ivChartLogo;
    this.ivListLogo = ivListLogo;
    this.ivNoData = ivNoData;
    this.ivNoDataChart = ivNoDataChart;
    this.ivParamSelectRightArrows = ivParamSelectRightArrows;
    this.ivRefreshData = ivRefreshData;
    this.lcHistoricalData = lcHistoricalData;
    this.llAllDateBar = llAllDateBar;
    this.llChart = llChart;
    this.llChartAllLayout = llChartAllLayout;
    this.llList = llList;
    this.llListAllLayout = llListAllLayout;
    this.llListLayout = llListLayout;
    this.llNoDataLayout = llNoDataLayout;
    this.noDataChartTv = noDataChartTv;
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
    this.rlChartListCot = rlChartListCot;
    this.rvParameterLegend = rvParameterLegend;
    this.timestampRecyclerView = timestampRecyclerView;
    this.timestampRefreshLayout = timestampRefreshLayout;
    this.tvChartText = tvChartText;
    this.tvData = tvData;
    this.tvDataName = tvDataName;
    this.tvLeftAxisUnit = tvLeftAxisUnit;
    this.tvListText = tvListText;
    this.tvParamSelect = tvParamSelect;
    this.tvRefreshData = tvRefreshData;
    this.tvRightAxisUnit = tvRightAxisUnit;
    this.tvTime = tvTime;
    this.tvTimestamp = tvTimestamp;
  }

  /**
   * Returns the root passed to the constructor, so every call yields the same object that
   * clHistoricalData holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentHistoricalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, then adds the root by hand when asked. This
   * keeps the root as the inflated view; LayoutInflater would instead return the parent if it did
   * the attaching itself.
   */
  @NonNull
  public static FragmentHistoricalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets LayoutInflater build layout params for the
    // root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_historical_data, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is handed to bind right after inflation, so a layout missing any required view
    // fails here, before the caller receives anything.
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout at the top of fragment_historical_data. It either
   * returns a binding with every field non-null or throws; it never returns a partial binding.
   */
  @NonNull
  public static FragmentHistoricalDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the exception
    // below. At that point id still holds the ID that failed.
    missingId: {
      // This is a cast, not a lookup. If rootView is not a ConstraintLayout, it throws
      // ClassCastException before any child is searched.
      ConstraintLayout clHistoricalData = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that, after a break, it names the missing view. For
      // example, if cl_line_chart is absent, the checks stop here and the message reports
      // cl_line_chart.
      id = R.id.cl_line_chart;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. The generic result is cast to the variable's type, so a view with
      // this ID but another class throws ClassCastException instead of reaching the null check.
      ConstraintLayout clLineChart = ViewBindings.findChildViewById(rootView, id);
      if (clLineChart == null) {
        break missingId;
      }

      id = R.id.cl_no_data_chart_layout;
      ConstraintLayout clNoDataChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataChartLayout == null) {
        break missingId;
      }

      id = R.id.cl_no_data_layout;
      ConstraintLayout clNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout == null) {
        break missingId;
      }

      id = R.id.device_liner;
      LinearLayout deviceLiner = ViewBindings.findChildViewById(rootView, id);
      if (deviceLiner == null) {
        break missingId;
      }

      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrows_right;
      ImageView ivArrowsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsRight == null) {
        break missingId;
      }

      id = R.id.iv_chart_logo;
      ImageView ivChartLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChartLogo == null) {
        break missingId;
      }

      id = R.id.iv_list_logo;
      ImageView ivListLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivListLogo == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_no_data_chart;
      ImageView ivNoDataChart = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataChart == null) {
        break missingId;
      }

      id = R.id.iv_param_select_right_arrows;
      ImageView ivParamSelectRightArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivParamSelectRightArrows == null) {
        break missingId;
      }

      id = R.id.iv_refresh_data;
      ImageView ivRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshData == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters. When several views are
      // absent, only the first one in this order is reported.
      id = R.id.lc_historical_data;
      LineChart lcHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (lcHistoricalData == null) {
        break missingId;
      }

      id = R.id.ll_all_date_bar;
      LinearLayout llAllDateBar = ViewBindings.findChildViewById(rootView, id);
      if (llAllDateBar == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_chart_all_layout;
      LinearLayout llChartAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llChartAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_list_all_layout;
      LinearLayout llListAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llListAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_list_layout;
      LinearLayout llListLayout = ViewBindings.findChildViewById(rootView, id);
      if (llListLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_data_layout;
      LinearLayout llNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_chart_tv;
      TextView noDataChartTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataChartTv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      // Unlike most IDs here, this one is camelCase. The R.id constant must match the layout's ID
      // exactly, or the lookup returns null and bind throws.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_chart_list_cot;
      RelativeLayout rlChartListCot = ViewBindings.findChildViewById(rootView, id);
      if (rlChartListCot == null) {
        break missingId;
      }

      id = R.id.rv_parameter_legend;
      RecyclerView rvParameterLegend = ViewBindings.findChildViewById(rootView, id);
      if (rvParameterLegend == null) {
        break missingId;
      }

      id = R.id.timestampRecyclerView;
      RecyclerView timestampRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timestampRecyclerView == null) {
        break missingId;
      }

      // The variable's declared type drives the implicit cast, so the view with this ID must be a
      // SmartRefreshLayout or a subclass of it.
      id = R.id.timestampRefreshLayout;
      SmartRefreshLayout timestampRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (timestampRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_chart_text;
      TextView tvChartText = ViewBindings.findChildViewById(rootView, id);
      if (tvChartText == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_name;
      TextView tvDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tv_left_axis_unit;
      TextView tvLeftAxisUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAxisUnit == null) {
        break missingId;
      }

      id = R.id.tv_list_text;
      TextView tvListText = ViewBindings.findChildViewById(rootView, id);
      if (tvListText == null) {
        break missingId;
      }

      id = R.id.tv_param_select;
      TextView tvParamSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvParamSelect == null) {
        break missingId;
      }

      id = R.id.tv_refresh_data;
      TextView tvRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshData == null) {
        break missingId;
      }

      id = R.id.tv_right_axis_unit;
      TextView tvRightAxisUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAxisUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last check: getting past it means all required lookups succeeded and the constructor
      // receives only non-null views.
      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clHistoricalData, so both
      // refer to the same object.
      return new FragmentHistoricalDataBinding((ConstraintLayout) rootView, clHistoricalData,
          clLineChart, clNoDataChartLayout, clNoDataLayout, deviceLiner, ivArrowsLeft, ivArrowsRight,
          ivChartLogo, ivListLogo, ivNoData, ivNoDataChart, ivParamSelectRightArrows, ivRefreshData,
          lcHistoricalData, llAllDateBar, llChart, llChartAllLayout, llList, llListAllLayout,
          llListLayout, llNoDataLayout, noDataChartTv, noDataTv, recyclerView, rlChartListCot,
          rvParameterLegend, timestampRecyclerView, timestampRefreshLayout, tvChartText, tvData,
          tvDataName, tvLeftAxisUnit, tvListText, tvParamSelect, tvRefreshData, tvRightAxisUnit,
          tvTime, tvTimestamp);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name of the
    // form package:id/entry, for example ending in id/tv_time when the tv_time check failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying that name, so a missing view fails the whole bind
    // instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
