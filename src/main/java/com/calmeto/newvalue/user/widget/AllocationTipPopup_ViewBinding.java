/*
 * Connects AllocationTipPopup to its layout: the constructor looks up the message TextView into
 * the popup's field and attaches click listeners to the three buttons, each forwarding to
 * onViewClicked. unbind reverses all of it and may run only once per binding.
 */
package com.calmeto.newvalue.user.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luminous.HPVLite.R;

public class AllocationTipPopup_ViewBinding implements Unbinder {
    private AllocationTipPopup target;

    private View viewTvNotAssigned;
    private View viewTvAllAssigned;
    private View viewTvCancel;

    public AllocationTipPopup_ViewBinding(AllocationTipPopup target) {
        // Uses the popup itself as the root view in which the ids are searched.
        this(target, target);
    }

    public AllocationTipPopup_ViewBinding(final AllocationTipPopup target, View view) {
        this.target = target;

        // A missing view or a view of the wrong type fails here, and the quoted description names
        // the field in the error message.
        target.textView = Utils.findRequiredViewAsType(view, R.id.txt_order_allocation, "field 'textView'", TextView.class);
        viewTvNotAssigned = Utils.findRequiredView(view, R.id.tv_not_assigned, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not
        // report a choice twice.
        viewTvNotAssigned.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        viewTvAllAssigned = Utils.findRequiredView(view, R.id.tv_all_assigned, "method 'onViewClicked'");
        viewTvAllAssigned.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        viewTvCancel = Utils.findRequiredView(view, com.calmeto.frame10.R.id.tv_cancel, "method 'onViewClicked'");
        viewTvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        AllocationTipPopup target = this.target;
        // target doubles as the already-unbound flag: a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;

        // Clearing the listeners stops the buttons from holding references to the popup after
        // unbinding.
        viewTvNotAssigned.setOnClickListener(null);
        viewTvNotAssigned = null;
        viewTvAllAssigned.setOnClickListener(null);
        viewTvAllAssigned = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
