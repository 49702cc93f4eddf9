/*
 * Connects DealerAssignmentPopup's annotated fields and click handler to views found in a source
 * view, and detaches them again. The one-argument constructor uses the popup itself as the source.
 * Each of the three clickable views is kept in a field so that unbind can remove its listener.
 * Unbind may run once; a second call throws IllegalStateException.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luminous.HPVLite.R;

public class DealerAssignmentPopup_ViewBinding implements Unbinder {
    private DealerAssignmentPopup target;

    private View view7f0a058c;
    private View view7f0a0a46;
    private View view7f0a0a66;

    @UiThread
    public DealerAssignmentPopup_ViewBinding(DealerAssignmentPopup target) {
        this(target, target);
    }

    @UiThread
    public DealerAssignmentPopup_ViewBinding(final DealerAssignmentPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks the id, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_dealer, "field 'dealerLayout' and method 'onViewClicked'");
        target.dealerLayout = Utils.castView(view, R.id.ll_dealer, "field 'dealerLayout'", LinearLayout.class);
        view7f0a058c = view;
        // The debouncing listener drops repeat clicks that arrive before the main thread has run
        // the reset posted by the first click, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dealerText = Utils.findRequiredViewAsType(source, R.id.tv_dealer, "field 'dealerText'", TextView.class);
        target.dealerView = Utils.findRequiredViewAsType(source, R.id.iv_dealer, "field 'dealerView'", ImageView.class);
        // Cancel and confirm have no field in the popup, so only their click listeners are set.
        view = Utils.findRequiredView(source, com.calmeto.frame10.R.id.tv_cancel, "method 'onViewClicked'");
        view7f0a0a46 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.calmeto.frame10.R.id.tv_confirm, "method 'onViewClicked'");
        view7f0a0a66 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DealerAssignmentPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above instead of running
        // again.
        this.target = null;

        target.dealerLayout = null;
        target.dealerText = null;
        target.dealerView = null;

        // Removing the listeners drops the anonymous classes that still hold the popup.
        view7f0a058c.setOnClickListener(null);
        view7f0a058c = null;
        view7f0a0a46.setOnClickListener(null);
        view7f0a0a46 = null;
        view7f0a0a66.setOnClickListener(null);
        view7f0a0a66 = null;
    }
}
