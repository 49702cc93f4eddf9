/*
 * Links DialogHintEditorPop's annotated fields to the views in its layout, including the
 * popup_edit text field, and sends cancel and confirm taps to onViewClicked.
 * ButterKnife.bind(this) in the popup's onCreate builds it with the popup as target and root.
 * Every lookup is required, so whichever layout getImplLayoutId returns must contain all four ids.
 * unbind can run only once.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DialogHintEditorPop_ViewBinding implements Unbinder {
    private DialogHintEditorPop target;

    /**
     * References kept so unbind can remove the click listeners it set.
     */
    private View view7f0800ba;
    private View view7f0800ae;

    public DialogHintEditorPop_ViewBinding(DialogHintEditorPop target) {
        // The popup is used as both the object receiving fields and the view tree that is
        // searched.
        this(target, target);
    }

    public DialogHintEditorPop_ViewBinding(final DialogHintEditorPop target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f0800ba = view;
        // A debouncing listener, so two rapid taps do not dismiss or notify twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view7f0800ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The edit field has no click handler here, so it needs no stored view reference.
        target.editName = Utils.findRequiredViewAsType(source, R.id.popup_edit, "field 'editName'", EditText.class);
    }

    @Override
    public void unbind() {
        DialogHintEditorPop target = this.target;
        // After a first unbind, target is null and any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.editName = null;

        // Detaching the listeners ends their hold on the popup through the captured target.
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
        view7f0800ae.setOnClickListener(null);
        view7f0800ae = null;
    }
}
