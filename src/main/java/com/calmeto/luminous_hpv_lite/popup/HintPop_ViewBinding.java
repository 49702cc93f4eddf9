/*
 * Finds HintPop's four views inside the popup, stores them in its fields, and routes cancel and
 * confirm clicks to onViewClicked; unbind() reverses all of this. The two clickable views are also
 * kept here because unbind() needs them to remove the listeners after the popup's fields are
 * cleared.
 */
package com.calmeto.luminous_hpv_lite.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class HintPop_ViewBinding implements Unbinder {
    private HintPop target;

    private View cancelClickView;
    private View confirmClickView;

    public HintPop_ViewBinding(HintPop target) {
        // The popup itself is the root that is searched for the ids.
        this(target, target);
    }

    public HintPop_ViewBinding(HintPop target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelClickView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread catches
        // up after the first one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HintPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvHint = null;
        target.tvCancel = null;
        target.tvConfirm = null;

        // Listeners are removed so the views no longer call back into the released popup.
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
    }
}
