/*
 * Links DialogDoubleHintPop's annotated fields to the views in its layout and sends cancel and
 * confirm taps to onViewClicked. ButterKnife.bind(this) in the popup's onCreate builds this
 * binding with the popup as both target and root view. Each lookup throws if its id is missing or
 * the view has another type, so the layout must contain all five ids. unbind reverses the wiring
 * once, and a second call throws.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DialogDoubleHintPop_ViewBinding implements Unbinder {
    private DialogDoubleHintPop target;

    /**
     * These two clickable views are kept so unbind can detach their listeners.
     */
    private View view7f0800ba;
    private View view7f0800ae;

    public DialogDoubleHintPop_ViewBinding(DialogDoubleHintPop target) {
        // The popup is itself a View, so it serves as the root that is searched for ids.
        this(target, target);
    }

    public DialogDoubleHintPop_ViewBinding(final DialogDoubleHintPop target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f0800ba = view;
        // DebouncingOnClickListener ignores a tap that follows immediately after another, so one
        // double tap does not run the handler twice.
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
        // tvContent1 is bound last; it is the second content line the popup fills in onCreate.
        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogDoubleHintPop target = this.target;
        // target is cleared first, so a repeated unbind fails at this check instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.tvContent1 = null;

        // Removing the listeners drops the anonymous classes' references to the popup.
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
        view7f0800ae.setOnClickListener(null);
        view7f0800ae = null;
    }
}
