/*
 * Binds an activity's view fields and click handlers to the views found under a root view, and
 * undoes both on unbind. The constructor looks up each required view by resource id and stores it
 * in the matching activity field. For six views it also installs a DebouncingOnClickListener that
 * forwards to target.onViewClick, and it keeps those six views in its own fields so unbind can
 * later detach the listeners. unbind clears the activity's view fields and those listeners, and a
 * binding can be unbound only once.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.data_collector;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
 * One instance serves one activity; it holds the activity until unbind and then becomes unusable.
 */
public class DataCollectorDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private DataCollectorDetailsActivity target;

    /**
     * Kept only so unbind can remove this view's listener; the five View fields below serve the
     * same purpose for the other clickable views.
     */
    private View view7f0a0476;

    private View view7f0a04b5;

    private View view7f0a03e3;

    private View view7f0a03c4;

    private View view7f0a0576;

    private View view7f0a0582;

    /**
     * Searches the activity window's decor view, so every id below must exist somewhere in the
     * activity's current view tree.
     */
    public DataCollectorDetailsActivity_ViewBinding(DataCollectorDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The required-view helpers throw if an id is not found or the view has the wrong type, and
     * the quoted text names the field or method in that error message.
     */
    public DataCollectorDetailsActivity_ViewBinding(final DataCollectorDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A view that both fills a field and takes clicks is looked up once and cast separately,
        // so the same View object can be stored in this binding for unbind.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view7f0a0476 = view;
        // The debouncing listener ignores clicks that arrive before an earlier debounced click has
        // finished being handled, so rapid taps reach onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners pass the clicked view to this same onViewClick method, so the
                // view is the only thing that tells the clicks apart.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_restart_logo, "field 'ivRetest' and method 'onViewClick'");
        target.ivRetest = Utils.castView(view, R.id.iv_restart_logo, "field 'ivRetest'", ImageView.class);
        view7f0a04b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Display-only views are found and cast in one call and get no listener, so this binding
        // keeps no reference to them.
        target.tvRetest = Utils.findRequiredViewAsType(source, R.id.tv_restart, "field 'tvRetest'", TextView.class);
        target.tvPermissionViewable = Utils.findRequiredViewAsType(source, R.id.tv_collect_permission_viewable, "field 'tvPermissionViewable'", TextView.class);
        target.ivDataCollectorLogo = Utils.findRequiredViewAsType(source, R.id.iv_data_collector_logo, "field 'ivDataCollectorLogo'", ImageView.class);
        target.tvPnNum = Utils.findRequiredViewAsType(source, R.id.tv_pn_num, "field 'tvPnNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_copy_pn_num, "field 'ivCopyPnNum' and method 'onViewClick'");
        target.ivCopyPnNum = Utils.castView(view, R.id.iv_copy_pn_num, "field 'ivCopyPnNum'", ImageView.class);
        view7f0a03e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_basic_info, "field 'tvBasicInfo'", TextView.class);
        target.ivBasicInfo = Utils.findRequiredViewAsType(source, R.id.iv_basic_info, "field 'ivBasicInfo'", ImageView.class);
        target.tvConnectInfo = Utils.findRequiredViewAsType(source, R.id.tv_connect_info, "field 'tvConnectInfo'", TextView.class);
        target.ivConnectInfo = Utils.findRequiredViewAsType(source, R.id.iv_connect_info, "field 'ivConnectInfo'", ImageView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
        target.llRestartLayout = Utils.findRequiredViewAsType(source, R.id.ll_restart_layout, "field 'llRestartLayout'", LinearLayout.class);
        target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
        target.tvCommunicationMode = Utils.findRequiredViewAsType(source, R.id.tv_communication_mode, "field 'tvCommunicationMode'", TextView.class);
        target.tvCollectorState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvCollectorState'", TextView.class);
        target.ivWifiSignal = Utils.findRequiredViewAsType(source, R.id.iv_wifi_signal, "field 'ivWifiSignal'", ImageView.class);
        target.tvFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmware_version, "field 'tvFirmwareVersion'", TextView.class);
        target.tvBaudRate = Utils.findRequiredViewAsType(source, R.id.tv_baud_rate, "field 'tvBaudRate'", TextView.class);
        target.tvCurrentFrequencyNum = Utils.findRequiredViewAsType(source, R.id.tv_current_frequency_num, "field 'tvCurrentFrequencyNum'", TextView.class);
        target.tvStandardFrequencyNum = Utils.findRequiredViewAsType(source, R.id.tv_standard_frequency_num, "field 'tvStandardFrequencyNum'", TextView.class);
        target.tvFlowPlan = Utils.findRequiredViewAsType(source, R.id.tv_flow_plan, "field 'tvFlowPlan'", TextView.class);
        target.tvSim = Utils.findRequiredViewAsType(source, R.id.tv_sim, "field 'tvSim'", TextView.class);
        target.tvFlowValidity = Utils.findRequiredViewAsType(source, R.id.tv_flow_validity, "field 'tvFlowValidity'", TextView.class);
        target.tvStoragePackage = Utils.findRequiredViewAsType(source, R.id.tv_storage_package, "field 'tvStoragePackage'", TextView.class);
        target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
        target.tvFuelBags = Utils.findRequiredViewAsType(source, R.id.tv_fuel_bags, "field 'tvFuelBags'", TextView.class);
        target.tvStorageValidity = Utils.findRequiredViewAsType(source, R.id.tv_storage_validity, "field 'tvStorageValidity'", TextView.class);
        target.tvLoadNumber = Utils.findRequiredViewAsType(source, R.id.tv_load_num, "field 'tvLoadNumber'", TextView.class);
        target.llConnectInfoAll = Utils.findRequiredViewAsType(source, R.id.ll_connect_info_all, "field 'llConnectInfoAll'", LinearLayout.class);
        target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'tvNoData'", TextView.class);
        // These three views take clicks but have no field in the activity, so this binding holds
        // the only reference used to detach their listeners.
        view = Utils.findRequiredView(source, R.id.iv_arrows_left, "method 'onViewClick'");
        view7f0a03c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_basic_info, "method 'onViewClick'");
        view7f0a0576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_connect_info, "method 'onViewClick'");
        view7f0a0582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local first so it can be cleared right away while the
        // activity's fields are still reset through the local.
        DataCollectorDetailsActivity target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field means the activity holds no views after unbind, and any later
        // use of these fields fails with a NullPointerException.
        target.ivMore = null;
        target.ivRetest = null;
        target.tvRetest = null;
        target.tvPermissionViewable = null;
        target.ivDataCollectorLogo = null;
        target.tvPnNum = null;
        target.ivCopyPnNum = null;
        target.tvBasicInfo = null;
        target.ivBasicInfo = null;
        target.tvConnectInfo = null;
        target.ivConnectInfo = null;
        target.mScrollView = null;
        target.llRestartLayout = null;
        target.tvModel = null;
        target.tvCommunicationMode = null;
        target.tvCollectorState = null;
        target.ivWifiSignal = null;
        target.tvFirmwareVersion = null;
        target.tvBaudRate = null;
        target.tvCurrentFrequencyNum = null;
        target.tvStandardFrequencyNum = null;
        target.tvFlowPlan = null;
        target.tvSim = null;
        target.tvFlowValidity = null;
        target.tvStoragePackage = null;
        target.tvSpace = null;
        target.tvFuelBags = null;
        target.tvStorageValidity = null;
        target.tvLoadNumber = null;
        target.llConnectInfoAll = null;
        target.clNoDataLayout = null;
        target.ivNoData = null;
        target.tvNoData = null;

        // The anonymous listeners capture the final target, so removing them stops these views
        // from keeping the activity reachable.
        view7f0a0476.setOnClickListener(null);
        view7f0a0476 = null;
        view7f0a04b5.setOnClickListener(null);
        view7f0a04b5 = null;
        view7f0a03e3.setOnClickListener(null);
        view7f0a03e3 = null;
        view7f0a03c4.setOnClickListener(null);
        view7f0a03c4 = null;
        view7f0a0576.setOnClickListener(null);
        view7f0a0576 = null;
        view7f0a0582.setOnClickListener(null);
        view7f0a0582 = null;
    }
}
