/*
 * Connects ElectricityStatisticsFragment to its inflated layout. The constructor assigns eight
 * view fields by id and wires three clickable views, the right arrow, the date row and the left
 * arrow, to onViewClicked through debounced listeners. The right arrow is both a field and a click
 * target, so its one lookup serves both. unbind nulls every field and removes the three listeners,
 * and it throws if called a second time.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElectricityStatisticsFragment_ViewBinding implements Unbinder {
  private ElectricityStatisticsFragment target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View ivDateSelectRightView;

  private View llSelectDateView;

  private View ivDateSelectLeftView;

  public ElectricityStatisticsFragment_ViewBinding(final ElectricityStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    target.tabDeviceNewSituation = Utils.findRequiredViewAsType(source, R.id.tab_device_new_situation, "field 'tabDeviceNewSituation'", TabLayout.class);
    target.vpDeviceAdditions = Utils.findRequiredViewAsType(source, R.id.vp_device_additions, "field 'vpDeviceAdditions'", ViewPager2.class);
    target.llDateOperation = Utils.findRequiredViewAsType(source, R.id.ll_date_operation, "field 'llDateOperation'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // A single lookup is cast for the field and reused for the listener. The description string
    // names both uses in case of failure.
    view = Utils.findRequiredView(source, R.id.iv_date_select_right, "field 'ivDateSelectRight' and method 'onViewClicked'");
    target.ivDateSelectRight = Utils.castView(view, R.id.iv_date_select_right, "field 'ivDateSelectRight'", ImageView.class);
    ivDateSelectRightView = view;
    // The debouncing listener drops a click that arrives while the previous click's debounce is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
    target.cvRoot = Utils.findRequiredViewAsType(source, R.id.cv_root, "field 'cvRoot'", CardView.class);
    target.srlDeviceOverview = Utils.findRequiredViewAsType(source, R.id.srl_device_overview, "field 'srlDeviceOverview'", SmartRefreshLayout.class);
    // The date row and the left arrow have no fields in the fragment; they are looked up only to
    // receive clicks.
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
    ElectricityStatisticsFragment target = this.target;
    // Clearing target first means a repeated unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabDeviceNewSituation = null;
    target.vpDeviceAdditions = null;
    target.llDateOperation = null;
    target.tvDate = null;
    target.ivDateSelectRight = null;
    target.llDevNoData = null;
    target.cvRoot = null;
    target.srlDeviceOverview = null;

    // Detaching the listeners stops late clicks from reaching a fragment whose fields are already
    // null.
    ivDateSelectRightView.setOnClickListener(null);
    ivDateSelectRightView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    ivDateSelectLeftView.setOnClickListener(null);
    ivDateSelectLeftView = null;
  }
}
