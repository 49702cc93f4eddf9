/*
 * Binds a ConfirmDeleteDevicePopup to its inflated views. The constructor fills five view fields
 * by id, including iv_plaint, and gives confirm and cancel debounced listeners that both call the
 * popup's onViewClicked. unbind clears those fields, removes the two listeners and throws if
 * called again.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ConfirmDeleteDevicePopup_ViewBinding implements Unbinder {
    private ConfirmDeleteDevicePopup target;

    private View tvConfirmListenedView;
    private View tvCancelListenedView;

    public ConfirmDeleteDevicePopup_ViewBinding(ConfirmDeleteDevicePopup target) {
        this(target, target);
    }

    public ConfirmDeleteDevicePopup_ViewBinding(final ConfirmDeleteDevicePopup target, View source) {
        this.target = target;

        View view;
        // Each id must be present in the inflated layout, custom or default. A missing one throws
        // from the lookup with the field named in the message, and a view of the wrong class fails
        // the same way.
        target.ivPlaint = Utils.findRequiredViewAsType(source, R.id.iv_plaint, "field 'ivPlaint'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        // Stored separately because unbind nulls the popup's tvConfirm before it removes this
        // listener.
        tvConfirmListenedView = view;
        // The popup's onViewClicked switches on the view id to separate confirm from cancel.
        // Debouncing drops a repeated click that arrives before the listener re-enables itself, so
        // a double tap reports once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmDeleteDevicePopup target = this.target;
        // The cleared target is the marker that makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPlaint = null;
        target.tvTitle = null;
        target.etContent = null;
        target.tvConfirm = null;
        target.tvCancel = null;

        // Clearing the listeners removes the views' captured references to the popup.
        tvConfirmListenedView.setOnClickListener(null);
        tvConfirmListenedView = null;
        tvCancelListenedView.setOnClickListener(null);
        tvCancelListenedView = null;
    }
}
