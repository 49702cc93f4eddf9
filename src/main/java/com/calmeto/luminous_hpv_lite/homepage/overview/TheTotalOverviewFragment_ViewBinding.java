/*
 * Connects TheTotalOverviewFragment's view fields to views in its layout and sends seven clickable
 * views to the fragment's single onViewClicked handler, passing the view that was clicked. The
 * constructor must run against the inflated layout before the fragment touches these fields.
 * unbind reverses it, nulling each field the constructor set and removing each listener it
 * installed.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.frame10.design.MyBarScaleMapLayout;

public class TheTotalOverviewFragment_ViewBinding implements Unbinder {
  private TheTotalOverviewFragment target;

  /**
   * Held only so unbind can remove the listeners; four of these views (total items, device count,
   * date selector, left arrow) have no fragment field, so this is the sole reference to them.
   */
  private View ivDateSelectRightView;
  private View weatherLayoutView;
  private View weatherLocationView;
  private View llTotalNumberOfItemsView;
  private View llDeviceCountView;
  private View llSelectDateView;
  private View ivDateSelectLeftView;

  /**
   * Each lookup throws if the id is absent from the layout or the view is not of the expected
   * type, so a layout change surfaces when binding, not later.
   */
  public TheTotalOverviewFragment_ViewBinding(final TheTotalOverviewFragment target, View source) {
    this.target = target;

    View view;
    target.cvProject = Utils.findRequiredViewAsType(source, R.id.cv_project, "field 'cvProject'", CardView.class);
    target.tvTotalNumberOfItems = Utils.findRequiredViewAsType(source, R.id.tv_total_number_of_items, "field 'tvTotalNumberOfItems'", TextView.class);
    target.pcTotalNumberOfItems = Utils.findRequiredViewAsType(source, R.id.pc_total_number_of_items, "field 'pcTotalNumberOfItems'", PieChart.class);
    target.pcDeviceCount = Utils.findRequiredViewAsType(source, R.id.pc_device_count, "field 'pcDeviceCount'", PieChart.class);
    target.rvProjectType = Utils.findRequiredViewAsType(source, R.id.rv_project_type, "field 'rvProjectType'", RecyclerView.class);
    target.tvDeviceCount = Utils.findRequiredViewAsType(source, R.id.tv_device_count, "field 'tvDeviceCount'", TextView.class);
    target.rvDeviceCount = Utils.findRequiredViewAsType(source, R.id.rv_device_count, "field 'rvDeviceCount'", RecyclerView.class);
    target.scaleMap = Utils.findRequiredViewAsType(source, R.id.scale_map, "field 'scaleMap'", MyBarScaleMapLayout.class);
    target.tabDeviceNewSituation = Utils.findRequiredViewAsType(source, R.id.tab_device_new_situation, "field 'tabDeviceNewSituation'", TabLayout.class);
    target.vpDeviceAdditions = Utils.findRequiredViewAsType(source, R.id.vp_device_additions, "field 'vpDeviceAdditions'", ViewPager2.class);
    target.llDateOperation = Utils.findRequiredViewAsType(source, R.id.ll_date_operation, "field 'llDateOperation'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The right date arrow is both a field and a click target, so the view is found once, cast
    // into the field, remembered and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_date_select_right, "field 'ivDateSelectRight' and method 'onViewClicked'");
    target.ivDateSelectRight = Utils.castView(view, R.id.iv_date_select_right, "field 'ivDateSelectRight'", ImageView.class);
    ivDateSelectRightView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables on the next
    // frame, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so onViewClicked has to tell the clicked views
        // apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.llItemNoData = Utils.findRequiredViewAsType(source, R.id.ll_item_no_data, "field 'llItemNoData'", LinearLayout.class);
    target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
    target.srlOverview = Utils.findRequiredViewAsType(source, R.id.srl_overview, "field 'srlOverview'", SmartRefreshLayout.class);
    // The weather block and its location text each get their own listener and field, bound the
    // same way as the right arrow.
    view = Utils.findRequiredView(source, R.id.cl_weather, "field 'weatherLayout' and method 'onViewClicked'");
    target.weatherLayout = Utils.castView(view, R.id.cl_weather, "field 'weatherLayout'", ConstraintLayout.class);
    weatherLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather_location, "field 'weatherLocation' and method 'onViewClicked'");
    target.weatherLocation = Utils.castView(view, R.id.tv_weather_location, "field 'weatherLocation'", TextView.class);
    weatherLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weatherDate = Utils.findRequiredViewAsType(source, R.id.tv_weather_date, "field 'weatherDate'", TextView.class);
    target.weatherNumber = Utils.findRequiredViewAsType(source, R.id.tv_weather_number, "field 'weatherNumber'", TextView.class);
    target.weatherContent = Utils.findRequiredViewAsType(source, R.id.tv_weather_content, "field 'weatherContent'", TextView.class);
    target.weatherView = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'weatherView'", ImageView.class);
    // Click-only binding: the fragment keeps no field for this view, only the listener and the
    // reference held here.
    view = Utils.findRequiredView(source, R.id.ll_total_number_of_items, "method 'onViewClicked'");
    llTotalNumberOfItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_count, "method 'onViewClicked'");
    llDeviceCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_date_select_left, "method 'onViewClicked'");
    ivDateSelectLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TheTotalOverviewFragment target = this.target;
    // Guards against a second call: the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.cvProject = null;
    target.tvTotalNumberOfItems = null;
    target.pcTotalNumberOfItems = null;
    target.pcDeviceCount = null;
    target.rvProjectType = null;
    target.tvDeviceCount = null;
    target.rvDeviceCount = null;
    target.scaleMap = null;
    target.tabDeviceNewSituation = null;
    target.vpDeviceAdditions = null;
    target.llDateOperation = null;
    target.tvDate = null;
    target.ivDateSelectRight = null;
    target.llItemNoData = null;
    target.llDevNoData = null;
    target.srlOverview = null;
    target.weatherLayout = null;
    target.weatherLocation = null;
    target.weatherDate = null;
    target.weatherNumber = null;
    target.weatherContent = null;
    target.weatherView = null;

    // Listeners are removed after the fields are nulled so that no later click calls onViewClicked
    // on a fragment whose view fields are now null.
    ivDateSelectRightView.setOnClickListener(null);
    ivDateSelectRightView = null;
    weatherLayoutView.setOnClickListener(null);
    weatherLayoutView = null;
    weatherLocationView.setOnClickListener(null);
    weatherLocationView = null;
    llTotalNumberOfItemsView.setOnClickListener(null);
    llTotalNumberOfItemsView = null;
    llDeviceCountView.setOnClickListener(null);
    llDeviceCountView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    ivDateSelectLeftView.setOnClickListener(null);
    ivDateSelectLeftView = null;
  }
}
