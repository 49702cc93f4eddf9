/*
 * Gives typed access to the seven views of the BMS detail screen: back, alarm and more icons,
 * device name and state texts, a SmartRefreshLayout and a WebView. inflate builds the layout and
 * hands its root to bind. bind finds each view by id in the order the fields are declared and
 * throws on the first one missing, so a later missing view is reported only once the earlier ones
 * exist.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * The views of R.layout.activity_bms_detail_web.
 */
public final class ActivityBmsDetailWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBmsDeviceName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WebView bmsWeb;

  private ActivityBmsDetailWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvBmsDeviceName, @NonNull TextView tvState, @NonNull ImageView ivAlarm, @NonNull ImageView ivMore, @NonNull SmartRefreshLayout refreshLayout, @NonNull WebView bmsWeb) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBmsDeviceName = tvBmsDeviceName;
    this.tvState = tvState;
    this.ivAlarm = ivAlarm;
    this.ivMore = ivMore;
    this.refreshLayout = refreshLayout;
    this.bmsWeb = bmsWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmsDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmsDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind gets the layout's LinearLayout root
    // in both cases; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bms_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmsDetailWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a lookup returns null the break leaves the
    // offending id for the error message. For example, a layout lacking iv_alarm stops after three
    // successful lookups, reports that name and never reaches iv_more.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_bms_device_name;
      TextView tvBmsDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.bms_web;
      WebView bmsWeb = ViewBindings.findChildViewById(rootView, id);
      if (bmsWeb == null) {
        break missingId;
      }

      return new ActivityBmsDetailWebBinding((LinearLayout) rootView, ivBack, tvBmsDeviceName, tvState, ivAlarm, ivMore, refreshLayout, bmsWeb);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // NullPointerException is the only failure path of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
