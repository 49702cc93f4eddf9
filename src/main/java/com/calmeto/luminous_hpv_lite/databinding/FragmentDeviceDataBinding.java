/*
 * Binds the device-data fragment layout, whose root is a NestedScrollView, to six typed child
 * fields, among them a line chart and a RecyclerView. inflate leads to bind, which resolves each
 * child by ID in a fixed order and either builds the binding or throws naming the first absent ID.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentDeviceDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView dianYa;

  /**
   * The view under this ID must be a LineChart, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LineChart linChart;

  @NonNull
  public final ImageView shaiXuanIcon;

  @NonNull
  public final RecyclerView timeRecy;

  private FragmentDeviceDataBinding(@NonNull NestedScrollView rootView, @NonNull TextView date,
      @NonNull ImageView dateIcon, @NonNull TextView dianYa, @NonNull LineChart linChart,
      @NonNull ImageView shaiXuanIcon, @NonNull RecyclerView timeRecy) {
    this.rootView = rootView;
    this.date = date;
    this.dateIcon = dateIcon;
    this.dianYa = dianYa;
    this.linChart = linChart;
    this.shaiXuanIcon = shaiXuanIcon;
    this.timeRecy = timeRecy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root rather than the parent; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_device_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      // A null result leaves id set to this lookup's ID, which the error path below turns into a
      // readable name.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.dian_ya;
      TextView dianYa = ViewBindings.findChildViewById(rootView, id);
      if (dianYa == null) {
        break missingId;
      }

      id = R.id.lin_chart;
      LineChart linChart = ViewBindings.findChildViewById(rootView, id);
      if (linChart == null) {
        break missingId;
      }

      id = R.id.shai_xuan_icon;
      ImageView shaiXuanIcon = ViewBindings.findChildViewById(rootView, id);
      if (shaiXuanIcon == null) {
        break missingId;
      }

      id = R.id.time_recy;
      RecyclerView timeRecy = ViewBindings.findChildViewById(rootView, id);
      if (timeRecy == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all six lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new FragmentDeviceDataBinding((NestedScrollView) rootView, date, dateIcon, dianYa,
          linChart, shaiXuanIcon, timeRecy);
    }
    // For example, a missing time_recy produces "Missing required view with ID:
    // com.calmeto.luminous_hpv_lite:id/time_recy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
