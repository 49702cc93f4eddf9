/*
 * Connects ReplaceEmailNumActivity's annotated fields and its click handler to views in the
 * activity's layout, and later disconnects them. The constructor looks up each view by id, casts
 * it into the target's field, and routes clicks on the code button, the confirm button and the
 * title finish view to onViewClicked through a debouncing listener. These three views are kept in
 * fields so unbind can remove their listeners. unbind then nulls every target field and may run
 * only once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ReplaceEmailNumActivity_ViewBinding implements Unbinder {
    private ReplaceEmailNumActivity target;

    private View view7f0a018c;
    private View view7f0a0e08;
    private View view7f0a09b1;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * window.
     */
    public ReplaceEmailNumActivity_ViewBinding(ReplaceEmailNumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReplaceEmailNumActivity_ViewBinding(final ReplaceEmailNumActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field if the layout lacks the id or
        // the view has a different type.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.yuanEmail = Utils.findRequiredViewAsType(source, R.id.yuan_email, "field 'yuanEmail'", EditText.class);
        target.checkCode = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'checkCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onViewClicked'");
        target.codeBtn = Utils.castView(view, R.id.code_btn, "field 'codeBtn'", TextView.class);
        view7f0a018c = view;
        // ButterKnife's debouncing listener drops clicks that follow one another too quickly, so a
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.yse_btn, "field 'yseBtn' and method 'onViewClicked'");
        target.yseBtn = Utils.castView(view, R.id.yse_btn, "field 'yseBtn'", TextView.class);
        view7f0a0e08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The finish view has no field on the target; it is only wired to the click handler.
        view = Utils.findRequiredView(source, R.id.title_finish, "method 'onViewClicked'");
        view7f0a09b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ReplaceEmailNumActivity target = this.target;
        // A second call throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.yuanEmail = null;
        target.checkCode = null;
        target.codeBtn = null;
        target.yseBtn = null;

        // Removing the listeners stops the views from holding the target through the anonymous
        // listener classes.
        view7f0a018c.setOnClickListener(null);
        view7f0a018c = null;
        view7f0a0e08.setOnClickListener(null);
        view7f0a0e08 = null;
        view7f0a09b1.setOnClickListener(null);
        view7f0a09b1 = null;
    }
}
