/*
 * Binds the views of the fragment_the_total_overview layout to typed, non-null fields so callers
 * reach them without repeated lookups. Both inflate methods end in bind, and callers holding an
 * already inflated root can call bind directly. bind looks up thirty-four child views by id, one
 * after another. It either builds the binding through the private constructor or throws, naming
 * the first absent id. The root is a SmartRefreshLayout and is exposed both through getRoot and as
 * the srlOverview field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.frame10.design.MyBarScaleMapLayout;

/**
 * 全目总览页面
 */
public final class FragmentTheTotalOverviewBinding implements ViewBinding {
  /**
   * The inflated layout root, and the same object as srlOverview. bind casts it to
   * SmartRefreshLayout, so a layout whose top element is another type fails there with
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clDeviceCount;

  @NonNull
  public final ConstraintLayout clDeviceNewSituation;

  @NonNull
  public final ConstraintLayout clTotalNumberOfItems;

  /**
   * 天气与位置
   */
  @NonNull
  public final ConstraintLayout clWeather;

  /**
   * 项目分布
   */
  @NonNull
  public final CardView cvProject;

  /**
   * 左右选择日期按钮
   */
  @NonNull
  public final ImageView ivDateSelectLeft;

  @NonNull
  public final ImageView ivDateSelectRight;

  /**
   * 天气
   */
  @NonNull
  public final ImageView ivWeather;

  /**
   * 天气定位
   */
  @NonNull
  public final ImageView ivWeatherLocation;

  @NonNull
  public final LinearLayout llDateOperation;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final LinearLayout llDeviceCount;

  @NonNull
  public final LinearLayout llItemNoData;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llTotalNumberOfItems;

  @NonNull
  public final PieChart pcDeviceCount;

  @NonNull
  public final PieChart pcTotalNumberOfItems;

  @NonNull
  public final RecyclerView rvDeviceCount;

  @NonNull
  public final RecyclerView rvProjectType;

  /**
   * Like every other child field, this one is only located by id (scale_map) and held. The binding
   * configures nothing on it.
   */
  @NonNull
  public final MyBarScaleMapLayout scaleMap;

  /**
   * Holds the very object stored in rootView, so settings applied through srlOverview and the view
   * returned by getRoot act on one view.
   */
  @NonNull
  public final SmartRefreshLayout srlOverview;

  @NonNull
  public final TabLayout tabDeviceNewSituation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvDeviceNewSituationHint;

  @NonNull
  public final TextView tvEquipmentStatusStatistics;

  @NonNull
  public final TextView tvTotalNumberOfItems;

  /**
   * 天气内容
   */
  @NonNull
  public final TextView tvWeatherContent;

  /**
   * 天气日期
   */
  @NonNull
  public final TextView tvWeatherDate;

  /**
   * 天气地址
   */
  @NonNull
  public final TextView tvWeatherLocation;

  @NonNull
  public final TextView tvWeatherNumber;

  @NonNull
  public final View viewDeviceCountLine;

  @NonNull
  public final View viewDeviceNewSituationLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpDeviceAdditions;

  /**
   * Private, so instances come only from bind, which passes every reference already null-checked.
   * The argument order must stay in step with the call at the end of bind, because many parameters
   * share a type and a swap would still compile.
   */
  private FragmentTheTotalOverviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clDeviceCount, @NonNull ConstraintLayout clDeviceNewSituation,
      @NonNull ConstraintLayout clTotalNumberOfItems, @NonNull ConstraintLayout clWeather,
      @NonNull CardView cvProject, @NonNull ImageView ivDateSelectLeft,
      @NonNull ImageView ivDateSelectRight, @NonNull ImageView ivWeather,
      @NonNull ImageView ivWeatherLocation, @NonNull LinearLayout llDateOperation,
      @NonNull LinearLayout llDevNoData, @NonNull LinearLayout llDeviceCount,
      @NonNull LinearLayout llItemNoData, @NonNull LinearLayout llSelectDate,
      @NonNull LinearLayout llTotalNumberOfItems, @NonNull PieChart pcDeviceCount,
      @NonNull PieChart pcTotalNumberOfItems, @NonNull RecyclerView rvDeviceCount,
      @NonNull RecyclerView rvProjectType, @NonNull MyBarScaleMapLayout scaleMap,
      @NonNull SmartRefreshLayout srlOverview, @NonNull TabLayout tabDeviceNewSituation,
      @NonNull TextView tvDate, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvDeviceNewSituationHint, @NonNull TextView tvEquipmentStatusStatistics,
      @NonNull TextView tvTotalNumberOfItems, @NonNull TextView tvWeatherContent,
      @NonNull TextView tvWeatherDate, @NonNull TextView tvWeatherLocation,
      @NonNull TextView tvWeatherNumber, @NonNull View viewDeviceCountLine,
      @NonNull View viewDeviceNewSituationLine, @NonNull View viewLine,
      @NonNull ViewPager2 vpDeviceAdditions) {
    this.rootView = rootView;
    this.clDeviceCount = clDeviceCount;
    this.clDeviceNewSituation = clDeviceNewSituation;
    this.clTotalNumberOfItems = clTotalNumberOfItems;
    this.clWeather = clWeather;
    this.cvProject = cvProject;
    this.ivDateSelectLeft = ivDateSelectLeft;
    this.ivDateSelectRight = ivDateSelectRight;
    this.ivWeather = ivWeather;
    this.ivWeatherLocation = ivWeatherLocation;
    this.llDateOperation = llDateOperation;
    this.llDevNoData = llDevNoData;
    this.llDeviceCount = llDeviceCount;
    this.llItemNoData = llItemNoData;
    this.llSelectDate = llSelectDate;
    this.llTotalNumberOfItems = llTotalNumberOfItems;
    this.pcDeviceCount = pcDeviceCount;
    this.pcTotalNumberOfItems = pcTotalNumberOfItems;
    this.rvDeviceCount = rvDeviceCount;
    this.rvProjectType = rvProjectType;
    this.scaleMap = scaleMap;
    this.srlOverview = srlOverview;
    this.tabDeviceNewSituation = tabDeviceNewSituation;
    this.tvDate = tvDate;
    this.tvDeviceCount = tvDeviceCount;
    this.tvDeviceNewSituationHint = tvDeviceNewSituationHint;
    this.tvEquipmentStatusStatistics = tvEquipmentStatusStatistics;
    this.tvTotalNumberOfItems = tvTotalNumberOfItems;
    this.tvWeatherContent = tvWeatherContent;
    this.tvWeatherDate = tvWeatherDate;
    this.tvWeatherLocation = tvWeatherLocation;
    this.tvWeatherNumber = tvWeatherNumber;
    this.viewDeviceCountLine = viewDeviceCountLine;
    this.viewDeviceNewSituationLine = viewDeviceNewSituationLine;
    this.viewLine = viewLine;
    this.vpDeviceAdditions = vpDeviceAdditions;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower SmartRefreshLayout return type, letting
   * callers use refresh-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not turned into layout
   * params, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentTheTotalOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheTotalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters: with true, LayoutInflater.inflate returns the parent instead of the
    // inflated root, and bind would then search and cast the wrong view. The parent is still
    // passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_the_total_overview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout, including the one produced by the inflate
   * methods above. Lookups run in field order and stop at the first absent view.
   */
  @NonNull
  public static FragmentTheTotalOverviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below the block still
    // knows which lookup failed.
    int id;
    // The labeled block acts as a forward jump: every null check breaks out of it, skipping the
    // return and reaching the throw. Only a run in which all lookups succeed returns a binding.
    missingId: {
      // Each lookup searches the descendants of rootView by id, not rootView itself. Assigning the
      // generic result to a typed local inserts a cast, so a view of an incompatible type under
      // this id throws ClassCastException instead of breaking out. If several views are absent,
      // only the first in this order is reported.
      id = R.id.cl_device_count;
      ConstraintLayout clDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceCount == null) {
        break missingId;
      }

      id = R.id.cl_device_new_situation;
      ConstraintLayout clDeviceNewSituation = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceNewSituation == null) {
        break missingId;
      }

      id = R.id.cl_total_number_of_items;
      ConstraintLayout clTotalNumberOfItems = ViewBindings.findChildViewById(rootView, id);
      if (clTotalNumberOfItems == null) {
        break missingId;
      }

      id = R.id.cl_weather;
      ConstraintLayout clWeather = ViewBindings.findChildViewById(rootView, id);
      if (clWeather == null) {
        break missingId;
      }

      id = R.id.cv_project;
      CardView cvProject = ViewBindings.findChildViewById(rootView, id);
      if (cvProject == null) {
        break missingId;
      }

      id = R.id.iv_date_select_left;
      ImageView ivDateSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelectLeft == null) {
        break missingId;
      }

      id = R.id.iv_date_select_right;
      ImageView ivDateSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelectRight == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_weather_location;
      ImageView ivWeatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherLocation == null) {
        break missingId;
      }

      id = R.id.ll_date_operation;
      LinearLayout llDateOperation = ViewBindings.findChildViewById(rootView, id);
      if (llDateOperation == null) {
        break missingId;
      }

      id = R.id.ll_dev_no_data;
      LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData == null) {
        break missingId;
      }

      id = R.id.ll_device_count;
      LinearLayout llDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCount == null) {
        break missingId;
      }

      id = R.id.ll_item_no_data;
      LinearLayout llItemNoData = ViewBindings.findChildViewById(rootView, id);
      if (llItemNoData == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_total_number_of_items;
      LinearLayout llTotalNumberOfItems = ViewBindings.findChildViewById(rootView, id);
      if (llTotalNumberOfItems == null) {
        break missingId;
      }

      id = R.id.pc_device_count;
      PieChart pcDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (pcDeviceCount == null) {
        break missingId;
      }

      id = R.id.pc_total_number_of_items;
      PieChart pcTotalNumberOfItems = ViewBindings.findChildViewById(rootView, id);
      if (pcTotalNumberOfItems == null) {
        break missingId;
      }

      id = R.id.rv_device_count;
      RecyclerView rvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceCount == null) {
        break missingId;
      }

      id = R.id.rv_project_type;
      RecyclerView rvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectType == null) {
        break missingId;
      }

      id = R.id.scale_map;
      MyBarScaleMapLayout scaleMap = ViewBindings.findChildViewById(rootView, id);
      if (scaleMap == null) {
        break missingId;
      }

      // srlOverview is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout's top element is not a SmartRefreshLayout, even though
      // every earlier lookup succeeded.
      SmartRefreshLayout srlOverview = (SmartRefreshLayout) rootView;

      id = R.id.tab_device_new_situation;
      TabLayout tabDeviceNewSituation = ViewBindings.findChildViewById(rootView, id);
      if (tabDeviceNewSituation == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_device_new_situation_hint;
      TextView tvDeviceNewSituationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNewSituationHint == null) {
        break missingId;
      }

      id = R.id.tv_equipment_status_statistics;
      TextView tvEquipmentStatusStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentStatusStatistics == null) {
        break missingId;
      }

      id = R.id.tv_total_number_of_items;
      TextView tvTotalNumberOfItems = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumberOfItems == null) {
        break missingId;
      }

      id = R.id.tv_weather_content;
      TextView tvWeatherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherContent == null) {
        break missingId;
      }

      id = R.id.tv_weather_date;
      TextView tvWeatherDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_location;
      TextView tvWeatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLocation == null) {
        break missingId;
      }

      id = R.id.tv_weather_number;
      TextView tvWeatherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNumber == null) {
        break missingId;
      }

      id = R.id.view_device_count_line;
      View viewDeviceCountLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceCountLine == null) {
        break missingId;
      }

      id = R.id.view_device_new_situation_line;
      View viewDeviceNewSituationLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceNewSituationLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_device_additions;
      ViewPager2 vpDeviceAdditions = ViewBindings.findChildViewById(rootView, id);
      if (vpDeviceAdditions == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups found a view. rootView is passed twice, once as
      // the root and once as srlOverview, and the remaining arguments follow the constructor's
      // parameter order exactly.
      return new FragmentTheTotalOverviewBinding((SmartRefreshLayout) rootView, clDeviceCount,
          clDeviceNewSituation, clTotalNumberOfItems, clWeather, cvProject, ivDateSelectLeft,
          ivDateSelectRight, ivWeather, ivWeatherLocation, llDateOperation, llDevNoData,
          llDeviceCount, llItemNoData, llSelectDate, llTotalNumberOfItems, pcDeviceCount,
          pcTotalNumberOfItems, rvDeviceCount, rvProjectType, scaleMap, srlOverview,
          tabDeviceNewSituation, tvDate, tvDeviceCount, tvDeviceNewSituationHint,
          tvEquipmentStatusStatistics, tvTotalNumberOfItems, tvWeatherContent, tvWeatherDate,
          tvWeatherLocation, tvWeatherNumber, viewDeviceCountLine, viewDeviceNewSituationLine,
          viewLine, vpDeviceAdditions);
    }
    // getResourceName turns the id kept from the failed lookup into a readable name of the form
    // package:id/entry. For example, a layout lacking tv_weather_date stops at that lookup and
    // reports ...:id/tv_weather_date, even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails here, at bind time, with a NullPointerException
    // carrying the resource name, rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
