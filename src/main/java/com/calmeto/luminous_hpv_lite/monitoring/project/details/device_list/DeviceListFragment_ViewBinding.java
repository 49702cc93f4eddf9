/*
 * Connects the device list fragment to its layout. It binds a search box, a collapsible
 * all-devices header with its count and arrow, and a filter bar for brand, sort order and data
 * collectors with a communication-mode sub-filter. It also binds a row of state filters (all,
 * normal, offline, await, fault, alarm), a pull-to-refresh container, an expandable collector list
 * and two empty-state layouts. Eleven of these views also get a debounced click listener that
 * forwards the tapped view to the fragment's onViewClicked. The constructor does all the lookups
 * and listener wiring once; unbind clears the fragment's fields and then detaches every listener
 * it attached.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.device_list;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BouncyHScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceListFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by the first unbind; a null here is what makes a repeated
     * unbind throw.
     */
    private DeviceListFragment target;
    /**
     * Each of these eleven fields keeps a view that was given a click listener, so unbind can
     * still remove that listener after the fragment's own field for the view has been nulled.
     */
    private View viewAllDeviceCollector;
    private View viewSelectInverter;
    private View viewSelectSort;
    private View viewAllStateCat;
    private View viewCommunicationMode;
    private View viewAllState;
    private View viewNormalState;
    private View viewOfflineState;
    private View viewAwaitState;
    private View viewFaultState;
    private View viewAlarmState;

    /**
     * There is no one-argument form here: the caller must pass the fragment's inflated root view,
     * and every id below has to exist in that tree or construction throws.
     */
    public DeviceListFragment_ViewBinding(DeviceListFragment target, View source) {
        this.target = target;

        // The search box gets no listener here; only the views fetched with findRequiredView below
        // get click handling.
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name,
                "field 'etSearchName'", EditText.class);
        // findRequiredView is used instead of findRequiredViewAsType because the same view is
        // needed twice: once cast for the field and once as a plain View for the listener. The
        // description names both the field and the handler, so a missing id reports both.
        View view = Utils.findRequiredView(source, R.id.ll_all_device_collector, "field 'llAllDeviceCollector' and method 'onViewClicked'");
        //所有数据采集锚点 这个是，所有设备的数量，切换到列表的开关
        target.llAllDeviceCollector = Utils.castView(view, R.id.ll_all_device_collector,
                "field 'llAllDeviceCollector'", LinearLayout.class);
        // Kept separately from target.llAllDeviceCollector because unbind nulls the fragment field
        // before it clears the listener.
        viewAllDeviceCollector = view;
        // DebouncingOnClickListener drops further taps until the current one has been dispatched.
        // That gate is shared by all its instances, so a fast double tap on this header, or on two
        // different filters, triggers only one onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The same handler serves all eleven controls, and only the clicked view tells
                // them apart.
                target.onViewClicked(clicked);
            }
        });

        //所有数据采集器的数量，切换子列表开关
        target.tvAllDeviceCollector = Utils.findRequiredViewAsType(source, R.id.tv_all_device_collector,
                "field 'tvAllDeviceCollector'", TextView.class);
        //子列表开关箭头
        target.ivAllDeviceCollector = Utils.findRequiredViewAsType(source, R.id.iv_all_device_collector,
                "field 'ivAllDeviceCollector'", ImageView.class);
        //所有设备，状态指示器的布局
        target.clAllDevice = Utils.findRequiredViewAsType(source, R.id.cl_all_device,
                "field 'clAllDevice'", ConstraintLayout.class);

        //【刷选布局】 包括品牌，排序，和数据采集器的两个模块
        target.llSelectLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_layout,
                "field 'llSelectLayout'", LinearLayout.class);

        // The local view variable is reused for each clickable control. Each anonymous listener
        // captures target, not view, so reassigning view does not change what the earlier
        // listeners call.
        view = Utils.findRequiredView(source, R.id.ll_select_inverter, "field 'llSelectInverter' and method 'onViewClicked'");

        //筛选品牌/ 这个是All
        target.llSelectInverter = Utils.castView(view, R.id.ll_select_inverter,
                "field 'llSelectInverter'", LinearLayout.class);
        viewSelectInverter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        //这个是品牌的名字
        target.tvSelectInverter = Utils.findRequiredViewAsType(source, R.id.tv_select_inverter,
                "field 'tvSelectInverter'", TextView.class);
        //上下剪头的图标
        target.ivSelectInverter = Utils.findRequiredViewAsType(source, R.id.iv_select_inverter,
                "field 'ivSelectInverter'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_select_sort, "field 'llSelectSort' and method 'onViewClicked'");
        //筛选排序条件
        target.llSelectSort = Utils.castView(view, R.id.ll_select_sort,
                "field 'llSelectSort'", LinearLayout.class);
        viewSelectSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        //排序名称
        target.tvSelectSort = Utils.findRequiredViewAsType(source, R.id.tv_select_sort,
                "field 'tvSelectSort'", TextView.class);
        // Unlike llSelectSort, this arrow gets no listener of its own.
        target.ivSelectSort = Utils.findRequiredViewAsType(source, R.id.iv_select_sort,
                "field 'ivSelectSort'", ImageView.class);
        //数据采集器
        target.llAllDataCollector = Utils.findRequiredViewAsType(source, R.id.ll_all_data_collector,
                "field 'llAllDataCollector'", LinearLayout.class);

        //【全部数据采集】的模块
        //这个是全部模块的属性（全部数据采集器的条件筛选模块）
        target.llAllStateSelectLayout = Utils.findRequiredViewAsType(source, R.id.ll_all_state_select_layout,
                "field 'llAllStateSelectLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.ll_all_state_cat, "field 'llAllStateCat' and method 'onViewClicked'");

        //【全部数据采集】这个是：All

        target.llAllStateCat = Utils.castView(view, R.id.ll_all_state_cat,
                "field 'llAllStateCat'", LinearLayout.class);
        viewAllStateCat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        //【全部数据采集】的// 名称：All
        target.tvAllStateCat = Utils.findRequiredViewAsType(source, R.id.tv_all_state_cat,
                "field 'tvAllStateCat'", TextView.class);
        //【全部数据采集】的上下剪头
        target.ivAllState = Utils.findRequiredViewAsType(source, R.id.iv_all_state,
                "field 'ivAllState'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_communication_mode, "field 'llCommunticationMode' and method 'onViewClicked'");
        //【全部数据采集】的模块，通信方式

        target.llCommunticationMode = Utils.castView(view, R.id.ll_communication_mode,
                "field 'llCommunticationMode'", LinearLayout.class);
        viewCommunicationMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        //【全部数据采集】的模块的名字
        target.tvCommunticationMode = Utils.findRequiredViewAsType(source, R.id.tv_communication_mode,
                "field 'tvCommunticationMode'", TextView.class);
        //【这个全部数据采集】的模块的上下剪头
        target.ivCommunticationMode = Utils.findRequiredViewAsType(source, R.id.iv_communication_mode,
                "field 'ivCommunticationMode'", ImageView.class);

        //【全部数据采集】模块通信方式的，下拉列表菜单
        target.mBHSV = Utils.findRequiredViewAsType(source, R.id.mBHSV,
                "field 'mBHSV'", BouncyHScrollView.class);

        // The six state labels from here on are TextViews that are both clickable and stored on
        // the fragment, one per device-state filter; each follows the same find, cast, remember
        // and listen pattern as the rows above.
        view = Utils.findRequiredView(source, R.id.tv_all_state, "field 'tvAllState' and method 'onViewClicked'");
        // Utils.castView throws if the view at tv_all_state is not a TextView, with the field
        // description in the message.
        target.tvAllState = Utils.castView(view, R.id.tv_all_state, "field 'tvAllState'", TextView.class);
        viewAllState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_normal_state, "field 'tvNormalState' and method 'onViewClicked'");
        target.tvNormalState = Utils.castView(view, R.id.tv_normal_state, "field 'tvNormalState'", TextView.class);
        viewNormalState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_offline_state, "field 'tvOfflineState' and method 'onViewClicked'");
        target.tvOfflineState = Utils.castView(view, R.id.tv_offline_state, "field 'tvOfflineState'", TextView.class);
        viewOfflineState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_await_state, "field 'tvAwaitState' and method 'onViewClicked'");
        target.tvAwaitState = Utils.castView(view, R.id.tv_await_state, "field 'tvAwaitState'", TextView.class);
        viewAwaitState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_fault_state, "field 'tvFaultState' and method 'onViewClicked'");
        target.tvFaultState = Utils.castView(view, R.id.tv_fault_state, "field 'tvFaultState'", TextView.class);
        viewFaultState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_alarm_state, "field 'tvAlarmState' and method 'onViewClicked'");
        target.tvAlarmState = Utils.castView(view, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
        viewAlarmState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        //无数据
        target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout,
                "field 'clNoDataLayout'", ConstraintLayout.class);

        //所有数据采集器的一个尺寸刷新控件
        target.mRefreshDataLogger = Utils.findRequiredViewAsType(source, R.id.refresh_datalogger,
                "field 'mRefreshDataLogger'", SmartRefreshLayout.class);

        // Requires the view with id elv to be an ExpandableListView; a view of another type under
        // that id fails the type check.
        target.collectorListView = Utils.findRequiredViewAsType(source, R.id.elv,
                "field 'lv'", ExpandableListView.class);

        //无数据界面
        target.clNoDataLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout1,
                "field 'clNoDataLayout1'", ConstraintLayout.class);


    }

    /**
     * Releases references in both directions: the fragment stops holding its views, and the eleven
     * clickable views stop holding listeners that capture the fragment.
     */
    @Override
    public void unbind() {
        DeviceListFragment target = this.target;
        // Repeated calls fail here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment fields are cleared first; the clickable views stay reachable through the view
        // fields below, which is why those fields exist.
        target.etSearchName = null;
        target.llAllDeviceCollector = null;
        target.tvAllDeviceCollector = null;
        target.ivAllDeviceCollector = null;
        target.clAllDevice = null;
        target.llSelectLayout = null;
        target.llSelectInverter = null;
        target.tvSelectInverter = null;
        target.ivSelectInverter = null;
        target.llSelectSort = null;
        target.tvSelectSort = null;
        target.ivSelectSort = null;
        target.llAllDataCollector = null;
        target.llAllStateSelectLayout = null;
        target.llAllStateCat = null;
        target.tvAllStateCat = null;
        target.ivAllState = null;
        target.llCommunticationMode = null;
        target.tvCommunticationMode = null;
        target.ivCommunticationMode = null;
        target.mBHSV = null;
        target.tvAllState = null;
        target.tvNormalState = null;
        target.tvOfflineState = null;
        target.tvAwaitState = null;
        target.tvFaultState = null;
        target.tvAlarmState = null;
        target.clNoDataLayout = null;
        target.mRefreshDataLogger = null;
        target.collectorListView = null;
        target.clNoDataLayout1 = null;
        // Removing the listener drops the anonymous class that captured target, so a view that
        // outlives this binding cannot call back into the fragment.
        viewAllDeviceCollector.setOnClickListener(null);
        // Nulled after detaching so that this binding no longer keeps the view alive either.
        viewAllDeviceCollector = null;
        viewSelectInverter.setOnClickListener(null);
        viewSelectInverter = null;
        viewSelectSort.setOnClickListener(null);
        viewSelectSort = null;
        viewAllStateCat.setOnClickListener(null);
        viewAllStateCat = null;
        viewCommunicationMode.setOnClickListener(null);
        viewCommunicationMode = null;
        viewAllState.setOnClickListener(null);
        viewAllState = null;
        viewNormalState.setOnClickListener(null);
        viewNormalState = null;
        viewOfflineState.setOnClickListener(null);
        viewOfflineState = null;
        viewAwaitState.setOnClickListener(null);
        viewAwaitState = null;
        viewFaultState.setOnClickListener(null);
        viewFaultState = null;
        // This is the last listener removed; after it, every view that was given a listener in the
        // constructor has had that listener cleared.
        viewAlarmState.setOnClickListener(null);
        viewAlarmState = null;
    }
}
