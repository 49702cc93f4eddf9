/*
 * Connects HomePageFragment's five view fields and the click handling of its two tab headers to a
 * root view, and undoes both on unbind. Each header gets a debouncing listener that passes the
 * clicked view to onViewClicked, which switches on the view's id. The header views are stored in
 * fields so that unbind can detach their listeners later.
 */
package com.calmeto.luminous_hpv_lite.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  private View rlHomeView;

  private View rlOverviewView;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivOverview = Utils.findRequiredViewAsType(source, R.id.iv_overview, "field 'ivOverview'", ImageView.class);
    target.tvOverview = Utils.findRequiredViewAsType(source, R.id.tv_overview, "field 'tvOverview'", TextView.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.rl_home, "method 'onViewClicked'");
    rlHomeView = view;
    // The debouncing listener drops further clicks until a reset runs on the main thread, so rapid
    // double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_overview, "method 'onViewClicked'");
    rlOverviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHome = null;
    target.tvHome = null;
    target.ivOverview = null;
    target.tvOverview = null;
    target.vpHome = null;

    // Removing the listeners drops their captured reference to the fragment.
    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    rlOverviewView.setOnClickListener(null);
    rlOverviewView = null;
  }
}
