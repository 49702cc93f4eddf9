/*
 * Connects ReplacePhoneNumActivity's annotated fields and its click handler to views in the
 * activity's layout, and undoes this on unbind. The constructor finds each view by id, stores it
 * in the target's field with a type check, and sends clicks on the code button, the confirm button
 * and the title finish view to onViewClicked through a debouncing listener. These clickable views
 * stay in fields so unbind can remove their listeners before nulling the target's fields. A second
 * unbind is rejected.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ReplacePhoneNumActivity_ViewBinding implements Unbinder {
    private ReplacePhoneNumActivity target;

    private View view7f0a018c;
    private View view7f0a00ce;
    private View view7f0a09b1;

    /**
     * Searches the whole window by starting from the decor view.
     */
    public ReplacePhoneNumActivity_ViewBinding(ReplacePhoneNumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReplacePhoneNumActivity_ViewBinding(final ReplacePhoneNumActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes the lookup fail with an error that names
        // the field.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phoneView'", EditText.class);
        target.checkCode = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'checkCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onViewClicked'");
        target.codeBtn = Utils.castView(view, R.id.code_btn, "field 'codeBtn'", TextView.class);
        view7f0a018c = view;
        // The debouncing listener ignores clicks that follow one another too quickly, so
        // onViewClicked runs once for a rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", TextView.class);
        view7f0a00ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Only a click handler is wired here; the target has no field for the finish view.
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
        ReplacePhoneNumActivity target = this.target;
        // Rejects a second unbind once the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.phoneView = null;
        target.checkCode = null;
        target.codeBtn = null;
        target.confirmBtn = null;

        // Clearing the listeners releases the target, which each anonymous listener captures.
        view7f0a018c.setOnClickListener(null);
        view7f0a018c = null;
        view7f0a00ce.setOnClickListener(null);
        view7f0a00ce = null;
        view7f0a09b1.setOnClickListener(null);
        view7f0a09b1 = null;
    }
}
