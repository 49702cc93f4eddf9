/*
 * Binds the warning fragment's five views by id. Clicks on the start label, end label and filter
 * icon go to its onViewClicked through ButterKnife's debouncing listener, which drops a click that
 * follows another too quickly. The three clickable views are kept in fields so that unbind can
 * detach their listeners after clearing the fragment's view fields.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChildProjectWarinigFragment_ViewBinding implements Unbinder {
  private ChildProjectWarinigFragment target;

  private View startTimeView;

  private View endTimeView;

  private View saiXuanIconView;

  public ChildProjectWarinigFragment_ViewBinding(final ChildProjectWarinigFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and its message names both the field and
    // the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    // The listener captures the final target, so clicks reach the fragment until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sai_xuan_icon, "field 'saiXuanIcon' and method 'onViewClicked'");
    target.saiXuanIcon = Utils.castView(view, R.id.sai_xuan_icon, "field 'saiXuanIcon'", ImageView.class);
    saiXuanIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChildProjectWarinigFragment target = this.target;
    // A second unbind fails here because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.endTime = null;
    target.recyclerView = null;
    target.saiXuanIcon = null;
    target.refreshLayout = null;

    // Removing the click listeners drops their hold on the fragment once the binding is cleared.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saiXuanIconView.setOnClickListener(null);
    saiXuanIconView = null;
  }
}
