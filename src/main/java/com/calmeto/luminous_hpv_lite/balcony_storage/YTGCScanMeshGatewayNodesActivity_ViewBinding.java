/*
 * Connects the scan activity's view fields to views in its layout, ButterKnife style. The
 * constructor looks up each required view by id, checks its type and stores it in the matching
 * activity field. unbind clears every one of those fields and forgets the activity, so a second
 * unbind throws IllegalStateException.
 */
package com.calmeto.luminous_hpv_lite.balcony_storage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class YTGCScanMeshGatewayNodesActivity_ViewBinding implements Unbinder {
    private YTGCScanMeshGatewayNodesActivity target;

    /**
     * Searches the window's decor view, so it works only after the activity's content view has
     * been set.
     */
    public YTGCScanMeshGatewayNodesActivity_ViewBinding(YTGCScanMeshGatewayNodesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YTGCScanMeshGatewayNodesActivity_ViewBinding(YTGCScanMeshGatewayNodesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.title_finish, "field 'ivArrowsLeft'", ImageView.class);
        target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'ivArrowsRight'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tvTitle'", TextView.class);
        target.tvGatewayPn = Utils.findRequiredViewAsType(source, R.id.tv_gateway_pn, "field 'tvGatewayPn'", TextView.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.ivRadar = Utils.findRequiredViewAsType(source, R.id.iv_radar, "field 'ivRadar'", ImageView.class);
        target.rvScanDevice = Utils.findRequiredViewAsType(source, R.id.rv_scan_device, "field 'rvScanDevice'", RecyclerView.class);
        target.tvAddDevice = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'tvAddDevice'", TextView.class);
        target.tvAddDeviceTips = Utils.findRequiredViewAsType(source, R.id.tv_add_device_tips, "field 'tvAddDeviceTips'", TextView.class);
        target.layoutMeshTips = Utils.findRequiredViewAsType(source, R.id.layout_ble_tips, "field 'layoutMeshTips'", LinearLayout.class);
        target.ivMeshNotFind = Utils.findRequiredViewAsType(source, R.id.img_ble_not_find, "field 'ivMeshNotFind'", ImageView.class);

        // These four views make up the select-all and add-all controls.
        target.clCelect = Utils.findRequiredViewAsType(source, R.id.cl_celect, "field 'clCelect'", ConstraintLayout.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        target.tvAddAll = Utils.findRequiredViewAsType(source, R.id.tv_add_all, "field 'tvAddAll'", TextView.class);

        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    }

    @Override
    public void unbind() {
        YTGCScanMeshGatewayNodesActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the check above catches any later call.
        this.target = null;

        target.ivArrowsLeft = null;
        target.ivArrowsRight = null;
        target.tvTitle = null;
        target.tvGatewayPn = null;
        target.tvRefresh = null;
        target.ivRadar = null;
        target.rvScanDevice = null;
        target.tvAddDevice = null;
        target.tvAddDeviceTips = null;
        target.layoutMeshTips = null;
        target.ivMeshNotFind = null;
        target.clCelect = null;
        target.cbSelectAll = null;
        target.tvSelectAll = null;
        target.tvAddAll = null;
        target.tvComplete = null;
    }
}
