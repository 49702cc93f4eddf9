/*
 * Looks up six views in OutletDeviceManagementActivity's layout and stores them in the activity's
 * fields, then nulls those fields again on unbind. The one-argument constructor searches from the
 * window's decor view, and each binding can be unbound only once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class OutletDeviceManagementActivity_ViewBinding implements Unbinder {
    private OutletDeviceManagementActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    public OutletDeviceManagementActivity_ViewBinding(OutletDeviceManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutletDeviceManagementActivity_ViewBinding(OutletDeviceManagementActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivBack'", ImageView.class);
        target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.clDelete = Utils.findRequiredViewAsType(source, R.id.cl_delete, "field 'clDelete'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        OutletDeviceManagementActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitleLeft = null;
        target.tvTitle = null;
        target.ivArrowsRight = null;
        target.recyclerView = null;
        target.clDelete = null;
    }
}
