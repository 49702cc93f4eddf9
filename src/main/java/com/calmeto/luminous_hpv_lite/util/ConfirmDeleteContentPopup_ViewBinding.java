/*
 * Binds a ConfirmDeleteContentPopup to its inflated views. The constructor fills the popup's five
 * view fields by id and gives the confirm and cancel views debounced listeners that both call the
 * popup's onViewClicked. unbind clears those fields and listeners, and it can run only once, since
 * it clears the target reference on the first call.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ConfirmDeleteContentPopup_ViewBinding implements Unbinder {
    private ConfirmDeleteContentPopup target;

    private View tvConfirmListenedView;
    private View tvCancelListenedView;

    public ConfirmDeleteContentPopup_ViewBinding(ConfirmDeleteContentPopup target) {
        this(target, target);
    }

    public ConfirmDeleteContentPopup_ViewBinding(final ConfirmDeleteContentPopup target, View source) {
        this.target = target;

        View view;
        // Each of these ids must exist in whatever layout the popup inflated, custom ones
        // included. A missing id makes the lookup throw with the field name in its message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        // Kept so unbind can remove the listener after the popup's tvConfirm field has been set to
        // null.
        tvConfirmListenedView = view;
        // Both listeners route to the same onViewClicked, which tells the buttons apart by view
        // id. The debouncing base class drops repeated clicks that arrive before it re-enables
        // itself, so a double tap does not confirm twice.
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
        ConfirmDeleteContentPopup target = this.target;
        // unbind works only once, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.etContent = null;
        target.tvConfirm = null;
        target.tvCancel = null;

        // Removing the listeners drops their captured reference to the popup.
        tvConfirmListenedView.setOnClickListener(null);
        tvConfirmListenedView = null;
        tvCancelListenedView.setOnClickListener(null);
        tvCancelListenedView = null;
    }
}
