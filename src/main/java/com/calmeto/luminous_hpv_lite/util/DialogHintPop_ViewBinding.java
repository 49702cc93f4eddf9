/*
 * Links DialogHintPop's four annotated fields to the views in its layout and sends cancel and
 * confirm taps to onViewClicked. ButterKnife.bind(this) in the popup's onCreate creates it with
 * the popup as target and root view. A missing id or a wrong view type makes construction throw,
 * and unbind may be called once only.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DialogHintPop_ViewBinding implements Unbinder {
    private DialogHintPop target;

    /**
     * The cancel and confirm views are kept so their listeners can be cleared in unbind.
     */
    private View view7f0800ba;
    private View view7f0800ae;

    public DialogHintPop_ViewBinding(DialogHintPop target) {
        this(target, target);
    }

    public DialogHintPop_ViewBinding(final DialogHintPop target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Required lookups: the content view must exist in both layouts getImplLayoutId can
        // return.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f0800ba = view;
        // The debouncing wrapper ignores a second tap that arrives right after the first, so the
        // confirm listener is not run twice by one double tap.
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
    }

    @Override
    public void unbind() {
        DialogHintPop target = this.target;
        // Repeated unbind is rejected because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvConfirm = null;

        // Clearing the listeners removes the last references from the views back to the popup.
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
        view7f0800ae.setOnClickListener(null);
        view7f0800ae = null;
    }
}
