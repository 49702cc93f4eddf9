/*
 * Wires an EditNameDialog to its layout. It finds five required views by id, assigns them to the
 * dialog's package-visible fields, and sends clicks on the cancel and sure views through debounced
 * listeners into onViewClicked. unbind may be called once: it nulls those fields and removes both
 * listeners, and a second call throws IllegalStateException.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class EditNameDialog_ViewBinding implements Unbinder {
    private EditNameDialog target;

    private View view7f0a077a;
    private View view7f0a077c;

    @UiThread
    public EditNameDialog_ViewBinding(EditNameDialog target) {
        // Uses the dialog as its own source view, so lookups search the dialog's view tree.
        this(target, target);
    }

    @UiThread
    public EditNameDialog_ViewBinding(final EditNameDialog target, View source) {
        this.target = target;

        View view;
        // The description names the field and the method, so a missing id produces an error that
        // points at both.
        view = Utils.findRequiredView(source, R.id.popup_cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.popup_cancel, "field 'cancel'", TextView.class);
        // Held for unbind, which must detach the listener from this same view.
        view7f0a077a = view;
        // Rapid repeated taps are collapsed before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.popup_sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.popup_sure, "field 'sure'", TextView.class);
        view7f0a077c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining three views are bound as fields only, with no click handling.
        view = Utils.findRequiredView(source, R.id.popup_title, "field 'mTitle'");
        target.mTitle = Utils.castView(view, R.id.popup_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_number, "field 'editNumber'");
        target.editNumber = Utils.castView(view, R.id.edit_number, "field 'editNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.popup_edit, "field 'editName'");
        target.editName = Utils.castView(view, R.id.popup_edit, "field 'editName'", EditText.class);
    }

    @Override
    public void unbind() {
        EditNameDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.cancel = null;
        target.sure = null;
        target.mTitle = null;
        target.editNumber = null;
        target.editName = null;

        // Removing the listeners drops their references to the dialog.
        view7f0a077a.setOnClickListener(null);
        view7f0a077a = null;
        view7f0a077c.setOnClickListener(null);
        view7f0a077c = null;
    }
}
