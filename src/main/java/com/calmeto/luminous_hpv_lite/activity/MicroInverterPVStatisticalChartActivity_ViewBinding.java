/*
 * Binds nine view fields of the statistical chart activity, looking each one up by id under a root
 * view; none of them get click listeners. The single-argument constructor uses the window's decor
 * view as that root. unbind nulls the fields and the target, so a second call throws.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MicroInverterPVStatisticalChartActivity_ViewBinding implements Unbinder {
    private MicroInverterPVStatisticalChartActivity target;

    public MicroInverterPVStatisticalChartActivity_ViewBinding(MicroInverterPVStatisticalChartActivity target) {
        // The decor view is used as the root so that ids anywhere in the activity's window are
        // found, and the window must already have its content view.
        this(target, target.getWindow().getDecorView());
    }

    public MicroInverterPVStatisticalChartActivity_ViewBinding(MicroInverterPVStatisticalChartActivity target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted description if the id is missing under
        // source, so the activity's fields are non-null once construction returns.
        target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
        target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.clAllTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_all_title_bar, "field 'clAllTitleBar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.srlSolarPower = Utils.findRequiredViewAsType(source, R.id.srl_solar_power, "field 'srlSolarPower'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MicroInverterPVStatisticalChartActivity target = this.target;
        // The target is nulled on the first unbind, so any later call reaches this branch.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.clAll = null;
        target.ivArrowsLeft = null;
        target.tvTitle = null;
        target.ivArrowsRight = null;
        target.tvArrowsRight = null;
        target.titleBar = null;
        target.clAllTitleBar = null;
        target.title = null;
        target.srlSolarPower = null;
    }
}
