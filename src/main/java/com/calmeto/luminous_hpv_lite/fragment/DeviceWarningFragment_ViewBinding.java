/*
 * Binds DeviceWarningFragment's view fields by id from the given root view and routes clicks on
 * start_time, end_time and sai_xuan_icon to onViewClicked through debouncing listeners. The three
 * clickable views are kept so that unbind can detach their listeners. unbind clears every bound
 * field and listener and throws IllegalStateException on a second call, because the first call
 * nulls the target.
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

public class DeviceWarningFragment_ViewBinding implements Unbinder {
  private DeviceWarningFragment target;

  private View startTimeClickable;
  private View endTimeClickable;
  private View saiXuanIconClickable;

  public DeviceWarningFragment_ViewBinding(final DeviceWarningFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView then checks the view's type; the
    // message names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeClickable = view;
    // The debouncing listener passes the tapped view on to onViewClicked, which switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sai_xuan_icon, "field 'saiXuanIcon' and method 'onViewClicked'");
    target.saiXuanIcon = Utils.castView(view, R.id.sai_xuan_icon, "field 'saiXuanIcon'", ImageView.class);
    saiXuanIconClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceWarningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.endTime = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.saiXuanIcon = null;

    // Listeners are removed before the references are dropped, so after unbind these views no
    // longer call into the fragment.
    startTimeClickable.setOnClickListener(null);
    startTimeClickable = null;
    endTimeClickable.setOnClickListener(null);
    endTimeClickable = null;
    saiXuanIconClickable.setOnClickListener(null);
    saiXuanIconClickable = null;
  }
}
