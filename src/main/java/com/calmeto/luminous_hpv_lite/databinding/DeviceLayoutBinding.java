/*
 * Wraps the device_layout view tree in an object with one typed, non-null field for each required
 * view, so callers read fields instead of calling findViewById. Callers get an instance in one of
 * two ways: either inflate overload inflates the layout and passes the result to bind, or they
 * call bind on a tree that is already inflated. bind looks up thirty-three ids beneath the root
 * and builds the binding only when all are present. Otherwise it throws, naming the first id it
 * could not find. getRoot hands back the root so it can be set as content or added to a container.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BouncyHScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and assigned once in the private constructor, so a binding always points at
 * the same view objects; to refer to a freshly inflated tree, create a new binding through inflate
 * or bind.
 */
public final class DeviceLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is ConstraintLayout because bind casts the
   * passed root to that class, which throws ClassCastException if the layout's top-level element
   * is anything else.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is a view that bind requires, so it is never null on a
   * constructed binding.
   */
  @NonNull
  public final ConstraintLayout clAllDevice;

  @NonNull
  public final ConstraintLayout clNoDataLayout1;

  /**
   * The binding only holds the reference, so adapters and listeners for this list must be set by
   * the caller.
   */
  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final ImageView ivAllDeviceCollector;

  @NonNull
  public final ImageView ivCollectorMore;

  @NonNull
  public final ImageView ivNoData1;

  @NonNull
  public final ImageView ivSelectInverter;

  @NonNull
  public final ImageView ivSelectSort;

  @NonNull
  public final LinearLayout llAllDataCollector;

  @NonNull
  public final LinearLayout llAllDeviceCollector;

  @NonNull
  public final LinearLayout llAllStateCat;

  @NonNull
  public final LinearLayout llAllStateSelectLayout;

  @NonNull
  public final LinearLayout llSelectInverter;

  @NonNull
  public final LinearLayout llSelectLayout;

  @NonNull
  public final LinearLayout llSelectSort;

  @NonNull
  public final LinearLayout llType;

  /**
   * Typed as the app's own BouncyHScrollView, so the element with id mBHSV in the layout must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BouncyHScrollView mBHSV;

  @NonNull
  public final TextView noDataTv1;

  /**
   * Declared as plain View, so any view class carrying R.id.pop_view satisfies bind; callers must
   * cast it themselves to use subclass methods.
   */
  @NonNull
  public final View popView;

  /**
   * Typed as the third-party SmartRefreshLayout, so the element with id refresh_datalogger must be
   * of that class for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshDatalogger;

  @NonNull
  public final TextView tvAlarmState;

  @NonNull
  public final TextView tvAllDeviceCollector;

  @NonNull
  public final TextView tvAllState;

  @NonNull
  public final TextView tvAwaitState;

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

  @NonNull
  public final TextView tvStatusAll;

  @NonNull
  public final TextView tvStatusOffline;

  @NonNull
  public final TextView tvStatusOnline;

  /**
   * Private so instances come only from bind, which passes views it has already found to be
   * non-null; many parameters share a type, especially the TextViews, so a swapped argument in the
   * call at the end of bind would still compile and silently bind the wrong view.
   */
  private DeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllDevice, @NonNull ConstraintLayout clNoDataLayout1,
      @NonNull ExpandableListView elv, @NonNull EditText etSearchName,
      @NonNull ImageView ivAllDeviceCollector, @NonNull ImageView ivCollectorMore,
      @NonNull ImageView ivNoData1, @NonNull ImageView ivSelectInverter,
      @NonNull ImageView ivSelectSort, @NonNull LinearLayout llAllDataCollector,
      @NonNull LinearLayout llAllDeviceCollector, @NonNull LinearLayout llAllStateCat,
      @NonNull LinearLayout llAllStateSelectLayout, @NonNull LinearLayout llSelectInverter,
      @NonNull LinearLayout llSelectLayout, @NonNull LinearLayout llSelectSort,
      @NonNull LinearLayout llType, @NonNull BouncyHScrollView mBHSV, @NonNull TextView noDataTv1,
      @NonNull View popView, @NonNull SmartRefreshLayout refreshDatalogger,
      @NonNull TextView tvAlarmState, @NonNull TextView tvAllDeviceCollector,
      @NonNull TextView tvAllState, @NonNull TextView tvAwaitState,
      @NonNull TextView tvFaultState, @NonNull TextView tvNormalState,
      @NonNull TextView tvOfflineState, @NonNull TextView tvSelectInverter,
      @NonNull TextView tvSelectSort, @NonNull TextView tvStatusAll, @NonNull TextView tvStatusOffline,
      @NonNull TextView tvStatusOnline) {
    this.rootView = rootView;
    this.clAllDevice = clAllDevice;
    this.clNoDataLayout1 = clNoDataLayout1;
    this.elv = elv;
    this.etSearchName = etSearchName;
    this.ivAllDeviceCollector = ivAllDeviceCollector;
    this.ivCollectorMore = ivCollectorMore;
    this.ivNoData1 = ivNoData1;
    this.ivSelectInverter = ivSelectInverter;
    this.ivSelectSort = ivSelectSort;
    this.llAllDataCollector = llAllDataCollector;
    this.llAllDeviceCollector = llAllDeviceCollector;
    this.llAllStateCat = llAllStateCat;
    this.llAllStateSelectLayout = llAllStateSelectLayout;
    this.llSelectInverter = llSelectInverter;
    this.llSelectLayout = llSelectLayout;
    this.llSelectSort = llSelectSort;
    this.llType = llType;
    this.mBHSV = mBHSV;
    this.noDataTv1 = noDataTv1;
    this.popView = popView;
    this.refreshDatalogger = refreshDatalogger;
    this.tvAlarmState = tvAlarmState;
    this.tvAllDeviceCollector = tvAllDeviceCollector;
    this.tvAllState = tvAllState;
    this.tvAwaitState = tvAwaitState;
    this.tvFaultState = tvFaultState;
    this.tvNormalState = tvNormalState;
    this.tvOfflineState = tvOfflineState;
    this.tvSelectInverter = tvSelectInverter;
    this.tvSelectSort = tvSelectSort;
    this.tvStatusAll = tvStatusAll;
    this.tvStatusOffline = tvStatusOffline;
    this.tvStatusOnline = tvStatusOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so attaching it to a container also attaches every
    // view the fields point at.
    return rootView;
  }

  @NonNull
  public static DeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // layout_width, layout_height and other layout_ attributes are dropped; use the three-argument
    // overload when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the inflated root rather than the parent; the parent is still passed so the root's layout_
    // attributes become layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.device_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand here keeps the attach option working; parent must be non-null whenever
      // attachToParent is true, since a null parent fails on this line with NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout with all thirty-three ids somewhere beneath
   * it, such as a view inflated elsewhere; nothing is inflated here.
   */
  @NonNull
  public static DeviceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw at the end, while id still holds the id being looked up.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several views are absent
      // only the earliest in this sequence is reported; id is set before each call so the error
      // path knows which one failed.
      id = R.id.cl_all_device;
      // findChildViewById searches the root's descendants but skips the root itself, so an id
      // placed on the root ConstraintLayout would not be found here.
      ConstraintLayout clAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (clAllDevice == null) {
        break missingId;
      }

      id = R.id.cl_no_data_layout1;
      ConstraintLayout clNoDataLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout1 == null) {
        break missingId;
      }

      id = R.id.elv;
      ExpandableListView elv = ViewBindings.findChildViewById(rootView, id);
      if (elv == null) {
        break missingId;
      }

      id = R.id.et_search_name;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.iv_all_device_collector;
      ImageView ivAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
      if (ivAllDeviceCollector == null) {
        break missingId;
      }

      id = R.id.iv_collector_more;
      ImageView ivCollectorMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectorMore == null) {
        break missingId;
      }

      id = R.id.iv_no_data1;
      ImageView ivNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData1 == null) {
        break missingId;
      }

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

      id = R.id.ll_all_data_collector;
      LinearLayout llAllDataCollector = ViewBindings.findChildViewById(rootView, id);
      if (llAllDataCollector == null) {
        break missingId;
      }

      id = R.id.ll_all_device_collector;
      LinearLayout llAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
      if (llAllDeviceCollector == null) {
        break missingId;
      }

      id = R.id.ll_all_state_cat;
      LinearLayout llAllStateCat = ViewBindings.findChildViewById(rootView, id);
      if (llAllStateCat == null) {
        break missingId;
      }

      id = R.id.ll_all_state_select_layout;
      LinearLayout llAllStateSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllStateSelectLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_inverter;
      LinearLayout llSelectInverter = ViewBindings.findChildViewById(rootView, id);
      if (llSelectInverter == null) {
        break missingId;
      }

      id = R.id.ll_select_layout;
      LinearLayout llSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLayout == null) {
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

      id = R.id.mBHSV;
      BouncyHScrollView mBHSV = ViewBindings.findChildViewById(rootView, id);
      if (mBHSV == null) {
        break missingId;
      }

      id = R.id.no_data_tv1;
      TextView noDataTv1 = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv1 == null) {
        break missingId;
      }

      id = R.id.pop_view;
      // This is the only lookup that asks for a plain View, so the pop_view element may be of any
      // view class.
      View popView = ViewBindings.findChildViewById(rootView, id);
      if (popView == null) {
        break missingId;
      }

      id = R.id.refresh_datalogger;
      SmartRefreshLayout refreshDatalogger = ViewBindings.findChildViewById(rootView, id);
      if (refreshDatalogger == null) {
        break missingId;
      }

      id = R.id.tv_alarm_state;
      TextView tvAlarmState = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmState == null) {
        break missingId;
      }

      id = R.id.tv_all_device_collector;
      TextView tvAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDeviceCollector == null) {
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

      id = R.id.tv_status_all;
      TextView tvStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAll == null) {
        break missingId;
      }

      id = R.id.tv_status_offline;
      TextView tvStatusOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOffline == null) {
        break missingId;
      }

      id = R.id.tv_status_online;
      TextView tvStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOnline == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of the wrong class with
      // all ids present fails here with ClassCastException rather than with the missing-view
      // error.
      return new DeviceLayoutBinding((ConstraintLayout) rootView, clAllDevice, clNoDataLayout1, elv,
          etSearchName, ivAllDeviceCollector, ivCollectorMore, ivNoData1, ivSelectInverter,
          ivSelectSort, llAllDataCollector, llAllDeviceCollector, llAllStateCat,
          llAllStateSelectLayout, llSelectInverter, llSelectLayout, llSelectSort, llType, mBHSV,
          noDataTv1, popView, refreshDatalogger, tvAlarmState, tvAllDeviceCollector, tvAllState,
          tvAwaitState, tvFaultState, tvNormalState, tvOfflineState, tvSelectInverter,
          tvSelectSort, tvStatusAll, tvStatusOffline, tvStatusOnline);
    }
    // Turns the numeric id back into its full resource name, for example a name ending in
    // id/pop_view when that lookup failed, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every public field non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
