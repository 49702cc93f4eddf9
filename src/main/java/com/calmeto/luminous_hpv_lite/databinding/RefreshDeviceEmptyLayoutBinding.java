/*
 * Binds refresh_device_empty_layout, whose views are inflated directly into a container the caller
 * owns. inflate appends them to parent and then binds parent, so getRoot returns that container
 * and the eighteen child fields are found beneath it. bind checks every id in a fixed order and
 * constructs the binding only when all of them resolve, which is what lets every field be marked
 * non-null. The first absent id stops the search and its name becomes the exception message.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BouncyHScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefreshDeviceEmptyLayoutBinding implements ViewBinding {
  /**
   * Set to whatever view bind received. When the binding is built through inflate, this is the
   * caller's parent container, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSelectInverter;

  @NonNull
  public final ImageView ivSelectSort;

  @NonNull
  public final LinearLayout llSelectInverter;

  @NonNull
  public final LinearLayout llSelectSort;

  @NonNull
  public final LinearLayout llType;

  /**
   * Only View is assumed for this child, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View popDeviceType;

  @NonNull
  public final SmartRefreshLayout refreshDevice;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final BouncyHScrollView scDevice;

  @NonNull
  public final TextView tvAlarmState;

  @NonNull
  public final TextView tvAllState;

  @NonNull
  public final TextView tvAwaitState;

  /**
   * Typed as AppCompatTextView, so the view found under tv_empty must be that class or a subclass
   * for the assignment in bind to hold.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvFaultState;

  @NonNull
  public final TextView tvNormalState;

  @NonNull
  public final TextView tvOfflineState;

  @NonNull
  public final TextView tvSelectInverter;

  @NonNull
  public final TextView tvSelectSort;

  private RefreshDeviceEmptyLayoutBinding(@NonNull View rootView,
      @NonNull ImageView ivSelectInverter, @NonNull ImageView ivSelectSort,
      @NonNull LinearLayout llSelectInverter, @NonNull LinearLayout llSelectSort,
      @NonNull LinearLayout llType, @NonNull View popDeviceType,
      @NonNull SmartRefreshLayout refreshDevice, @NonNull RecyclerView rvDevice,
      @NonNull BouncyHScrollView scDevice, @NonNull TextView tvAlarmState,
      @NonNull TextView tvAllState, @NonNull TextView tvAwaitState,
      @NonNull AppCompatTextView tvEmpty, @NonNull TextView tvFaultState,
      @NonNull TextView tvNormalState, @NonNull TextView tvOfflineState,
      @NonNull TextView tvSelectInverter, @NonNull TextView tvSelectSort) {
    this.rootView = rootView;
    this.ivSelectInverter = ivSelectInverter;
    this.ivSelectSort = ivSelectSort;
    this.llSelectInverter = llSelectInverter;
    this.llSelectSort = llSelectSort;
    this.llType = llType;
    this.popDeviceType = popDeviceType;
    this.refreshDevice = refreshDevice;
    this.rvDevice = rvDevice;
    this.scDevice = scDevice;
    this.tvAlarmState = tvAlarmState;
    this.tvAllState = tvAllState;
    this.tvAwaitState = tvAwaitState;
    this.tvEmpty = tvEmpty;
    this.tvFaultState = tvFaultState;
    this.tvNormalState = tvNormalState;
    this.tvOfflineState = tvOfflineState;
    this.tvSelectInverter = tvSelectInverter;
    this.tvSelectSort = tvSelectSort;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshDeviceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime. This throws a NullPointerException naming parent
    // before inflation, because both the inflate call and the later bind call need the container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent at
    // once. Its returned view is unused because bind starts from parent.
    inflater.inflate(R.layout.refresh_device_empty_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RefreshDeviceEmptyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent, the one reported is the
      // earliest here; for example, iv_select_inverter is reported before tv_select_sort.
      id = R.id.iv_select_inverter;
      ImageView ivSelectInverter = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectInverter == null) {
        break missingId;
      }

      id = R.id.iv_select_sort;
      ImageView ivSelectSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSort == null) {
        break missingId;
      }

      id = R.id.ll_select_inverter;
      LinearLayout llSelectInverter = ViewBindings.findChildViewById(rootView, id);
      if (llSelectInverter == null) {
        break missingId;
      }

      id = R.id.ll_select_sort;
      LinearLayout llSelectSort = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSort == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.pop_device_type;
      View popDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (popDeviceType == null) {
        break missingId;
      }

      id = R.id.refresh_device;
      SmartRefreshLayout refreshDevice = ViewBindings.findChildViewById(rootView, id);
      if (refreshDevice == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      // The assignment requires the view found under sc_device to be a BouncyHScrollView.
      id = R.id.sc_device;
      BouncyHScrollView scDevice = ViewBindings.findChildViewById(rootView, id);
      if (scDevice == null) {
        break missingId;
      }

      id = R.id.tv_alarm_state;
      TextView tvAlarmState = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmState == null) {
        break missingId;
      }

      id = R.id.tv_all_state;
      TextView tvAllState = ViewBindings.findChildViewById(rootView, id);
      if (tvAllState == null) {
        break missingId;
      }

      id = R.id.tv_await_state;
      TextView tvAwaitState = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitState == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fault_state;
      TextView tvFaultState = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultState == null) {
        break missingId;
      }

      id = R.id.tv_normal_state;
      TextView tvNormalState = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalState == null) {
        break missingId;
      }

      id = R.id.tv_offline_state;
      TextView tvOfflineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineState == null) {
        break missingId;
      }

      id = R.id.tv_select_inverter;
      TextView tvSelectInverter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInverter == null) {
        break missingId;
      }

      id = R.id.tv_select_sort;
      TextView tvSelectSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSort == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned non-null views. rootView is kept
      // uncast, so any View accepted by bind can be the root.
      return new RefreshDeviceEmptyLayoutBinding(rootView, ivSelectInverter, ivSelectSort,
          llSelectInverter, llSelectSort, llType, popDeviceType, refreshDevice, rvDevice, scDevice,
          tvAlarmState, tvAllState, tvAwaitState, tvEmpty, tvFaultState, tvNormalState,
          tvOfflineState, tvSelectInverter, tvSelectSort);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
