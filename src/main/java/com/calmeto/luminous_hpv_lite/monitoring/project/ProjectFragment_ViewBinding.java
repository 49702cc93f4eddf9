/*
 * Wires a ProjectFragment to its layout. The constructor looks up each view in source and stores
 * it in the matching target field. For nine of them it also installs a click listener that
 * forwards to target.onViewClicked. unbind reverses this by nulling the fragment's fields and
 * detaching the nine listeners, and it may run only once per binding.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BouncyHScrollView;

public class ProjectFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private ProjectFragment target;

    /**
     * Each of these keeps a clickable view so that unbind can remove its listener; the values are
     * set in the constructor and nulled in unbind.
     */
    private View view7f0a0572;
    private View view7f0a0573;
    private View view7f0a05e2;
    private View view7f0a03ef;
    private View view7f0a0a16;
    private View view7f0a0bd9;
    private View view7f0a0bdf;
    private View view7f0a0a0c;
    private View view7f0a0d1a;

    /**
     * Every lookup uses findRequiredView or findRequiredViewAsType. A view missing from source, or
     * of the wrong type, therefore fails with an exception during construction instead of leaving
     * a null field.
     */
    public ProjectFragment_ViewBinding(final ProjectFragment target, View source) {
        this.target = target;

        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
        // One local is reused for each clickable view: it is cast into the target field, saved in
        // its own field, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_all_trade, "field 'llAllTrade' and method 'onViewClicked'");
        target.llAllTrade = Utils.castView(view, R.id.ll_all_trade, "field 'llAllTrade'", LinearLayout.class);
        view7f0a0572 = view;
        // DebouncingOnClickListener ignores a burst of rapid repeat clicks, so one tap leads to a
        // single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same method with the clicked view, so onViewClicked
                // must tell them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        // The text and arrow views of this group are bound for the fragment to update, with no
        // listener of their own.
        target.tvAllTrade = Utils.findRequiredViewAsType(source, R.id.tv_all_trade, "field 'tvAllTrade'", TextView.class);
        target.ivAllTrade = Utils.findRequiredViewAsType(source, R.id.iv_all_trade, "field 'ivAllTrade'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_all_type, "field 'llAllType' and method 'onViewClicked'");
        target.llAllType = Utils.castView(view, R.id.ll_all_type, "field 'llAllType'", LinearLayout.class);
        view7f0a0573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
        target.ivAllType = Utils.findRequiredViewAsType(source, R.id.iv_all_type, "field 'ivAllType'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_project_grouping, "field 'llProjectGrouping' and method 'onViewClicked'");
        target.llProjectGrouping = Utils.castView(view, R.id.ll_project_grouping, "field 'llProjectGrouping'", LinearLayout.class);
        view7f0a05e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvProjectGrouping = Utils.findRequiredViewAsType(source, R.id.tv_project_grouping, "field 'tvProjectGrouping'", TextView.class);
        target.ivProjectGrouping = Utils.findRequiredViewAsType(source, R.id.iv_project_grouping, "field 'ivProjectGrouping'", ImageView.class);

        // ivCutLayout is the only clickable ImageView; the other clickable views are LinearLayouts
        // or TextViews.
        view = Utils.findRequiredView(source, R.id.iv_cut_layout, "field 'ivCutLayout' and method 'onViewClicked'");
        target.ivCutLayout = Utils.castView(view, R.id.iv_cut_layout, "field 'ivCutLayout'", ImageView.class);
        view7f0a03ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mBHSV is cast to the project's BouncyHScrollView, so the layout must use that class for
        // this id.
        target.mBHSV = Utils.findRequiredViewAsType(source, R.id.mBHSV, "field 'mBHSV'", BouncyHScrollView.class);

        // The five state TextViews are clickable themselves, unlike the TextViews in the groups
        // above.
        view = Utils.findRequiredView(source, R.id.tv_all_state, "field 'tvAllState' and method 'onViewClicked'");
        target.tvAllState = Utils.castView(view, R.id.tv_all_state, "field 'tvAllState'", TextView.class);
        view7f0a0a16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_normal_state, "field 'tvNormalState' and method 'onViewClicked'");
        target.tvNormalState = Utils.castView(view, R.id.tv_normal_state, "field 'tvNormalState'", TextView.class);
        view7f0a0bd9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_offline_state, "field 'tvOfflineState' and method 'onViewClicked'");
        target.tvOfflineState = Utils.castView(view, R.id.tv_offline_state, "field 'tvOfflineState'", TextView.class);
        view7f0a0bdf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alarm_state, "field 'tvAlarmState' and method 'onViewClicked'");
        target.tvAlarmState = Utils.castView(view, R.id.tv_alarm_state, "field 'tvAlarmState'", TextView.class);
        view7f0a0a0c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_warn_state, "field 'tvWarnState' and method 'onViewClicked'");
        target.tvWarnState = Utils.castView(view, R.id.tv_warn_state, "field 'tvWarnState'", TextView.class);
        view7f0a0d1a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The remaining views are bound without listeners; tvCreateProject in particular gets no
        // click handling here.
        target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_all, "field 'clNoDataLayout'", ConstraintLayout.class);
        target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_nodata_title, "field 'tvNoDataTitle'", TextView.class);
        target.tvNoDataContent = Utils.findRequiredViewAsType(source, R.id.tv_nodata_content, "field 'tvNoDataContent'", TextView.class);
        target.tvCreateProject = Utils.findRequiredViewAsType(source, R.id.tv_create_project, "field 'tvCreateProject'", TextView.class);
        // popView is kept as a plain View, so no type check is made on it.
        target.popView = Utils.findRequiredView(source, R.id.pop_view, "field 'popView'");
    }

    @Override
    public void unbind() {
        // Copying target into a local before clearing the field lets the method still reach the
        // fragment after this.target is null.
        ProjectFragment target = this.target;
        // A second unbind finds target null and throws, so callers must unbind each binding
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's fields means the fragment no longer holds these views after
        // unbind.
        target.etSearchName = null;
        target.llAllTrade = null;
        target.tvAllTrade = null;
        target.ivAllTrade = null;
        target.llAllType = null;
        target.tvAllType = null;
        target.ivAllType = null;
        target.llProjectGrouping = null;
        target.tvProjectGrouping = null;
        target.ivProjectGrouping = null;
        target.ivCutLayout = null;
        target.mBHSV = null;
        target.tvAllState = null;
        target.tvNormalState = null;
        target.tvOfflineState = null;
        target.tvAlarmState = null;
        target.tvWarnState = null;
        target.clNoDataLayout = null;
        target.tvNoDataTitle = null;
        target.tvNoDataContent = null;
        target.tvCreateProject = null;
        target.popView = null;

        // Removing each listener breaks the link from the view to its anonymous listener, which
        // captures target; the saved field is then nulled too.
        view7f0a0572.setOnClickListener(null);
        view7f0a0572 = null;
        view7f0a0573.setOnClickListener(null);
        view7f0a0573 = null;
        view7f0a05e2.setOnClickListener(null);
        view7f0a05e2 = null;
        view7f0a03ef.setOnClickListener(null);
        view7f0a03ef = null;
        view7f0a0a16.setOnClickListener(null);
        view7f0a0a16 = null;
        view7f0a0bd9.setOnClickListener(null);
        view7f0a0bd9 = null;
        view7f0a0bdf.setOnClickListener(null);
        view7f0a0bdf = null;
        view7f0a0a0c.setOnClickListener(null);
        view7f0a0a0c = null;
        view7f0a0d1a.setOnClickListener(null);
        view7f0a0d1a = null;
    }
}
