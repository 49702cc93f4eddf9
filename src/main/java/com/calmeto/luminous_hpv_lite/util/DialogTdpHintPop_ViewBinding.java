/*
 * Connects a DialogTdpHintPop to its layout. The constructor looks up four required TextViews by
 * id and stores them in the target's fields. It also routes clicks on the cancel and confirm views
 * to the target's single onViewClicked, which must tell the two apart by the clicked view. unbind
 * reverses this once, clearing the fields and detaching both listeners.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DialogTdpHintPop_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private DialogTdpHintPop target;

    private View view7f0a0a46;
    private View view7f0a0a66;

    @UiThread
    public DialogTdpHintPop_ViewBinding(DialogTdpHintPop target) {
        // Passing the target as its own source means every lookup searches the target's own view
        // tree.
        this(target, target);
    }

    @UiThread
    public DialogTdpHintPop_ViewBinding(final DialogTdpHintPop target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the source's tree, so the layout must
        // contain every id bound here.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // Kept so unbind can remove the listener from this same view later.
        view7f0a0a46 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view7f0a0a66 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogTdpHintPop target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvConfirm = null;

        // The listeners capture the target, so they are removed to keep the views from holding on
        // to the dialog.
        view7f0a0a46.setOnClickListener(null);
        view7f0a0a46 = null;
        view7f0a0a66.setOnClickListener(null);
        view7f0a0a66 = null;
    }
}
