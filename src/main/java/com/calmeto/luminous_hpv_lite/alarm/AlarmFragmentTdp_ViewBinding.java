/*
 * Finds the alarm fragment's views in an inflated layout, stores them in the fragment's fields,
 * and sends clicks on four of them to the fragment's single onViewClicked handler. The constructor
 * does every lookup and sets up every listener in one pass. It keeps its own references to the
 * four clickable views. unbind reverses this by nulling the fragment's fields and detaching those
 * listeners, and a second call throws. Because all four views share one handler, the fragment has
 * to tell clicks apart by the view it receives.
 */
package com.calmeto.luminous_hpv_lite.alarm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class AlarmFragmentTdp_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private AlarmFragmentTdp target;

    /**
     * Clickable views kept here so unbind can still remove their listeners after the fragment's
     * own fields are nulled. tvLoadingView has no matching fragment field, so this is its only
     * reference.
     */
    private View llMakingView;
    private View llAlarmLevelView;
    private View llFilterDateView;
    private View tvLoadingView;

    /**
     * Each required lookup throws, naming the quoted field, if the id is missing or the view is
     * not of the given class. So the source layout must contain every one of these ids.
     */
    public AlarmFragmentTdp_ViewBinding(final AlarmFragmentTdp target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.rvLayout = Utils.findRequiredViewAsType(source, R.id.rv_layout, "field 'rvLayout'", LinearLayout.class);
        target.tvAlarmName = Utils.findRequiredViewAsType(source, R.id.tv_alarm_name, "field 'tvAlarmName'", TextView.class);
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
        target.ivOverlookAlarmD = Utils.findRequiredViewAsType(source, R.id.iv_overlook_alarm_d, "field 'ivOverlookAlarmD'", ImageView.class);
        target.llSelectLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_layout, "field 'llSelectLayout'", LinearLayout.class);
        // Reused scratch variable. Each clickable view is found once, cast into the fragment
        // field, remembered in this binding, and then given a listener.
        View view;
        target.llMaking = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_making, "field 'llMaking' and method 'onViewClicked'"), R.id.ll_making, "field 'llMaking'", LinearLayout.class);
        llMakingView = view;
        // The debouncing listener drops a click that arrives while the previous one is still being
        // dispatched, and passes the clicked view to the fragment's shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvMaking = Utils.findRequiredViewAsType(source, R.id.tv_making, "field 'tvMaking'", TextView.class);
        target.ivMaking = Utils.findRequiredViewAsType(source, R.id.iv_making, "field 'ivMaking'", ImageView.class);
        target.llAlarmLevel = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_alarm_level, "field 'llAlarmLevel' and method 'onViewClicked'"), R.id.ll_alarm_level, "field 'llAlarmLevel'", LinearLayout.class);
        llAlarmLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvAlarmLevel = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tvAlarmLevel'", TextView.class);
        target.ivAlarmLevel = Utils.findRequiredViewAsType(source, R.id.iv_alarm_level, "field 'ivAlarmLevel'", ImageView.class);
        target.llFilterDate = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_filter_date, "field 'llFilterDate' and method 'onViewClicked'"), R.id.ll_filter_date, "field 'llFilterDate'", LinearLayout.class);
        llFilterDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvFilterDate = Utils.findRequiredViewAsType(source, R.id.tv_filter_date, "field 'tvFilterDate'", TextView.class);
        target.ivFilterDate = Utils.findRequiredViewAsType(source, R.id.iv_filter_date, "field 'ivFilterDate'", ImageView.class);
        target.rlAllDataBar = Utils.findRequiredViewAsType(source, R.id.rl_all_date_bar, "field 'rlAllDataBar'", RelativeLayout.class);
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
        target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
        target.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.layout_load_fail, "field 'loadFailLayout'", ConstraintLayout.class);
        // popView is bound as a plain View, so a view of any type with this id is accepted.
        target.popView = Utils.findRequiredView(source, R.id.pop_view, "field 'popView'");
        // The loading view is wired only for clicks; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.tv_loading, "method 'onViewClicked'");
        tvLoadingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        AlarmFragmentTdp target = this.target;
        // Guards against a second unbind. target is cleared before the fields, so the guard still
        // holds if a later step throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.rvLayout = null;
        target.tvAlarmName = null;
        target.etSearchName = null;
        target.ivOverlookAlarmD = null;
        target.llSelectLayout = null;
        target.llMaking = null;
        target.tvMaking = null;
        target.ivMaking = null;
        target.llAlarmLevel = null;
        target.tvAlarmLevel = null;
        target.ivAlarmLevel = null;
        target.llFilterDate = null;
        target.tvFilterDate = null;
        target.ivFilterDate = null;
        target.rlAllDataBar = null;
        target.ivArrowsLeft = null;
        target.tvTime = null;
        target.ivArrowsRight = null;
        target.clNoDataLayout = null;
        target.loadFailLayout = null;
        target.popView = null;

        // Listeners are detached through the views saved in this binding, because the fragment's
        // fields were just set to null.
        llMakingView.setOnClickListener(null);
        llMakingView = null;
        llAlarmLevelView.setOnClickListener(null);
        llAlarmLevelView = null;
        llFilterDateView.setOnClickListener(null);
        llFilterDateView = null;
        tvLoadingView.setOnClickListener(null);
        tvLoadingView = null;
    }
}
