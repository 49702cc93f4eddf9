/*
 * Assigns the activity's four view fields by looking up their ids, and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.flyco.tablayout.CommonTabLayout;

public class DeviceControlActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null afterwards marks the binding as released.
     */
    private DeviceControlActivity target;

    public DeviceControlActivity_ViewBinding(DeviceControlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeviceControlActivity_ViewBinding(DeviceControlActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails here, and the quoted
        // field name appears in that error.
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabControl = Utils.findRequiredViewAsType(source, R.id.tab_control, "field 'tabControl'", CommonTabLayout.class);
        target.vpControl = Utils.findRequiredViewAsType(source, R.id.vp_control, "field 'vpControl'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        DeviceControlActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivArrowsLeft = null;
        target.tvTitle = null;
        target.tabControl = null;
        target.vpControl = null;
    }
}
