/*
 * Finds OverviewFragment's tab strip and pager by id in the given layout view and assigns them to
 * its fields; unbind clears both fields and releases the fragment.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;

public class OverviewFragment_ViewBinding implements Unbinder {
  private OverviewFragment target;

  public OverviewFragment_ViewBinding(OverviewFragment target, View source) {
    this.target = target;

    target.tabOverview = Utils.findRequiredViewAsType(source, R.id.tab_overview, "field 'tabOverview'", TabLayout.class);
    target.vpOverview = Utils.findRequiredViewAsType(source, R.id.vp_overview, "field 'vpOverview'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    OverviewFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOverview = null;
    target.vpOverview = null;
  }
}
