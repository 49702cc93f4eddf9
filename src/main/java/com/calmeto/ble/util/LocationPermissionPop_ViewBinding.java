/*
 * Wires LocationPermissionPop to its layout in the form that ButterKnife.bind looks up by class
 * name. The constructor fills the four TextView fields from the view tree and sends clicks on the
 * cancel and confirm views to onViewClicked, and unbind undoes this. The two clickable views are
 * kept so that unbind can remove their listeners.
 */
package com.calmeto.ble.util;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.ble.R;

public class LocationPermissionPop_ViewBinding implements Unbinder {
    private LocationPermissionPop target;
    private View confirmView;
    private View cancelView;

    public LocationPermissionPop_ViewBinding(LocationPermissionPop target) {
        // The popup is its own root, so views are searched inside it.
        this(target, target);
    }

    public LocationPermissionPop_ViewBinding(final LocationPermissionPop target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout, and the message names the
        // field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view2, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LocationPermissionPop target = this.target;
        // A second unbind call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvConfirm = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
