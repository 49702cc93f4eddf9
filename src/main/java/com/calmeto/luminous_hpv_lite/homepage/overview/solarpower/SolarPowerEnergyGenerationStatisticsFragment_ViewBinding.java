/*
 * Binds the date-paging card's views to the statistics fragment and sends clicks from its date
 * controls to that fragment. The constructor looks up each required view in the source hierarchy,
 * writes it into the target's fields and attaches listeners to the right arrow, the left arrow and
 * the date selector. All three listeners call the same onViewClicked method, which must tell them
 * apart by view. The clickable views are also kept here so that unbind can detach their listeners
 * after clearing the target's fields.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview.solarpower;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;

public class SolarPowerEnergyGenerationStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value is how a second unbind call is detected.
     */
    private SolarPowerEnergyGenerationStatisticsFragment target;

    /**
     * Kept only so unbind can remove their listeners: view7f0a05fb holds ll_select_date,
     * view7f0a03fd holds iv_date_select_right and view7f0a03fc holds iv_date_select_left.
     */
    private View view7f0a05fb;
    private View view7f0a03fd;
    private View view7f0a03fc;

    public SolarPowerEnergyGenerationStatisticsFragment_ViewBinding(final SolarPowerEnergyGenerationStatisticsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing from source or
        // has the wrong type, and the quoted text names the field in that message.
        target.tabDeviceNewSituation = Utils.findRequiredViewAsType(source, R.id.tab_device_new_situation, "field 'tabDeviceNewSituation'", TabLayout.class);
        target.vpDeviceAdditions = Utils.findRequiredViewAsType(source, R.id.vp_device_additions, "field 'vpDeviceAdditions'", ViewPager2.class);
        target.llDateOperation = Utils.findRequiredViewAsType(source, R.id.ll_date_operation, "field 'llDateOperation'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDeviceNewSituationHint = Utils.findRequiredViewAsType(source, R.id.tv_device_new_situation_hint, "field 'tvDeviceNewSituationHint'", TextView.class);
        // This view is both a bound field and a click source, so it is found untyped first, then
        // cast into the field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_date_select_right, "field 'ivDateSelectRight' and method 'onViewClicked'");
        target.ivDateSelectRight = Utils.castView(view, R.id.iv_date_select_right, "field 'ivDateSelectRight'", ImageView.class);
        view7f0a03fd = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on an arrow reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDevNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llDevNoData'", LinearLayout.class);
        target.cvRoot = Utils.findRequiredViewAsType(source, R.id.cv_root, "field 'cvRoot'", CardView.class);
        // The date selector and the left arrow have no target field, so they are stored only in
        // this class for unbind.
        view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
        view7f0a05fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_date_select_left, "method 'onViewClicked'");
        view7f0a03fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SolarPowerEnergyGenerationStatisticsFragment target = this.target;
        // The target is read into a local and then cleared before the fields are reset, so a
        // second call fails fast instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabDeviceNewSituation = null;
        target.vpDeviceAdditions = null;
        target.llDateOperation = null;
        target.tvDate = null;
        target.tvDeviceNewSituationHint = null;
        target.ivDateSelectRight = null;
        target.llDevNoData = null;
        target.cvRoot = null;

        // Listeners are detached so the views no longer hold anonymous listeners that reference
        // the old target.
        view7f0a03fd.setOnClickListener(null);
        view7f0a03fd = null;
        view7f0a05fb.setOnClickListener(null);
        view7f0a05fb = null;
        view7f0a03fc.setOnClickListener(null);
        view7f0a03fc = null;
    }
}
