/*
 * Connects a DataDetailedFragment to its views. The constructor fills the fragment's two
 * RecyclerViews, two SmartRefreshLayouts, the date icon and the date text from source, and makes
 * both date views call onViewClicked through a debouncing listener. unbind reverses this once,
 * nulling the fragment's fields and removing the listeners; a second call throws.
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

/**
 * Binds the time and data lists, their refresh layouts and the date row, and routes the date
 * clicks to onViewClicked.
 */
public class DataDetailedFragment_ViewBinding implements Unbinder {
  private DataDetailedFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View dateIconView;

  private View dateView;

  public DataDetailedFragment_ViewBinding(final DataDetailedFragment target, View source) {
    this.target = target;

    View view;
    target.timeRecy = Utils.findRequiredViewAsType(source, R.id.time_recy, "field 'timeRecy'", RecyclerView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.data_recy, "field 'dataRecy'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.dateSmart = Utils.findRequiredViewAsType(source, R.id.date_smart, "field 'dateSmart'", SmartRefreshLayout.class);
    // The view is found once and then cast, so one lookup serves both the field and the click
    // listener; the description names both for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.date_icon, "field 'dateIcon' and method 'onViewClicked'");
    target.dateIcon = Utils.castView(view, R.id.date_icon, "field 'dateIcon'", ImageView.class);
    dateIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date, "field 'Mydate' and method 'onViewClicked'");
    target.Mydate = Utils.castView(view, R.id.date, "field 'Mydate'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataDetailedFragment target = this.target;
    // Setting target to null below marks the binding as spent, which is what makes a repeated
    // unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeRecy = null;
    target.dataRecy = null;
    target.smart = null;
    target.dateSmart = null;
    target.dateIcon = null;
    target.Mydate = null;

    dateIconView.setOnClickListener(null);
    dateIconView = null;
    dateView.setOnClickListener(null);
    dateView = null;
  }
}
