/*
 * Binds the setup activity's view fields by looking each one up by id under a root view and
 * casting it to the field's type, then clears them again on unbind. Either constructor must run
 * after the activity's layout has been set, because every lookup is required. The target reference
 * doubles as the bound flag: unbind nulls it before clearing the fields, so a second call throws
 * instead of running twice.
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

public class MicroInverterPVDeviceSetupActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads it to refuse a repeated call.
     */
    private MicroInverterPVDeviceSetupActivity target;

    public MicroInverterPVDeviceSetupActivity_ViewBinding(MicroInverterPVDeviceSetupActivity target) {
        // The decor view is the window's root, so every id in the content layout can be reached
        // from it; the window must exist and its layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MicroInverterPVDeviceSetupActivity_ViewBinding(MicroInverterPVDeviceSetupActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error that names the quoted field if the id is absent or the
        // view has a different type, so the layout has to contain every one of these views.
        target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
        target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.clAllTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_all_title_bar, "field 'clAllTitleBar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.clDeviceInfo = Utils.findRequiredViewAsType(source, R.id.cl_device_info, "field 'clDeviceInfo'", ConstraintLayout.class);
        target.llDeviceName = Utils.findRequiredViewAsType(source, R.id.ll_device_name, "field 'llDeviceName'", LinearLayout.class);
        target.ivDeviceInfoLogo = Utils.findRequiredViewAsType(source, R.id.iv_device_info_logo, "field 'ivDeviceInfoLogo'", ImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.ivDeviceNameEdit = Utils.findRequiredViewAsType(source, R.id.iv_device_name_edit, "field 'ivDeviceNameEdit'", ImageView.class);
        target.llDeviceSn = Utils.findRequiredViewAsType(source, R.id.ll_device_sn, "field 'llDeviceSn'", LinearLayout.class);
        target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
        target.ivDeviceSnCopy = Utils.findRequiredViewAsType(source, R.id.iv_device_sn_copy, "field 'ivDeviceSnCopy'", ImageView.class);
        target.ivDeviceInfoArrows = Utils.findRequiredViewAsType(source, R.id.iv_device_info_arrows, "field 'ivDeviceInfoArrows'", ImageView.class);
        target.tvDeviceDevice = Utils.findRequiredViewAsType(source, R.id.tv_delete_device, "field 'tvDeviceDevice'", TextView.class);
    }

    @Override
    public void unbind() {
        MicroInverterPVDeviceSetupActivity target = this.target;
        // A second unbind ends here with an exception, because the first call already set the
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the view hierarchy be released while the activity
        // object lives on; after this point, using any of these fields from the activity throws a
        // NullPointerException.
        target.clAll = null;
        target.ivArrowsLeft = null;
        target.tvTitle = null;
        target.ivArrowsRight = null;
        target.tvArrowsRight = null;
        target.titleBar = null;
        target.clAllTitleBar = null;
        target.title = null;
        target.clDeviceInfo = null;
        target.llDeviceName = null;
        target.ivDeviceInfoLogo = null;
        target.tvDeviceName = null;
        target.ivDeviceNameEdit = null;
        target.llDeviceSn = null;
        target.tvDeviceSn = null;
        target.ivDeviceSnCopy = null;
        target.ivDeviceInfoArrows = null;
        target.tvDeviceDevice = null;
    }
}
