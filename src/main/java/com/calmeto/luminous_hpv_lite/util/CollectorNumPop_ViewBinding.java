/*
 * Connects a CollectorNumPop to the views of its layout. The constructor looks up each required
 * view by resource id and stores it in the matching field of the target. It gives seven of those
 * views a debounced click listener that forwards to the target's single onViewClicked handler.
 * Those seven views are also kept in this object's own fields, so unbind can still detach their
 * listeners after the target's fields are cleared. The target reference is the state shared by the
 * two phases: unbind may run only once, because a second call finds it null and throws.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class CollectorNumPop_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private CollectorNumPop target;

    /**
     * Each ...ListenedView field holds the exact view a click listener was set on. They are kept
     * apart from the target's typed fields so unbind can still reach them after those fields are
     * nulled.
     */
    private View closeIconListenedView;
    private View oneLinkLinerListenedView;
    private View yesListenedView;
    private View twoLinkLinerListenedView;
    private View threeLinkLinerListenedView;
    private View fourLinkLinerListenedView;
    private View fiveLinkLinerListenedView;

    /**
     * Passes the target as the search root, so this form needs every id below to sit inside the
     * target's own view subtree.
     */
    public CollectorNumPop_ViewBinding(CollectorNumPop target) {
        this(target, target);
    }

    /**
     * Every lookup goes through findRequiredView or findRequiredViewAsType, which throw an
     * IllegalStateException naming the field when the id is absent from source. A layout missing
     * any of these eighteen ids therefore fails here rather than later with a null field.
     */
    public CollectorNumPop_ViewBinding(final CollectorNumPop target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close_icon, "field 'closeIcon' and method 'onViewClicked'");
        // castView checks the found view against the field's declared type. A view of another
        // class under close_icon raises an exception naming closeIcon, instead of failing at first
        // use.
        target.closeIcon = Utils.castView(view, R.id.close_icon, "field 'closeIcon'", ImageView.class);
        closeIconListenedView = view;
        // The debouncing listener ignores repeated clicks that arrive before it has re-enabled
        // itself, so a fast double tap reaches onViewClicked once. The clicked view is passed on,
        // which lets one handler serve all seven clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.one_link_liner, "field 'oneLinkLiner' and method 'onViewClicked'");
        target.oneLinkLiner = Utils.castView(view, R.id.one_link_liner, "field 'oneLinkLiner'", RelativeLayout.class);
        oneLinkLinerListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
        target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
        yesListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_link_liner, "field 'twoLinkLiner' and method 'onViewClicked'");
        target.twoLinkLiner = Utils.castView(view, R.id.two_link_liner, "field 'twoLinkLiner'", RelativeLayout.class);
        twoLinkLinerListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_link_liner, "field 'threeLinkLiner' and method 'onViewClicked'");
        target.threeLinkLiner = Utils.castView(view, R.id.three_link_liner, "field 'threeLinkLiner'", RelativeLayout.class);
        threeLinkLinerListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The icon and number views are only assigned to fields and get no listener, so they need
        // no ...ListenedView entry.
        target.oneLinkIcon = Utils.findRequiredViewAsType(source, R.id.one_link_icon, "field 'oneLinkIcon'", ImageView.class);
        target.oneLinkNum = Utils.findRequiredViewAsType(source, R.id.one_link_num, "field 'oneLinkNum'", TextView.class);
        target.twoLinkIcon = Utils.findRequiredViewAsType(source, R.id.two_link_icon, "field 'twoLinkIcon'", ImageView.class);
        target.twoLinkNum = Utils.findRequiredViewAsType(source, R.id.two_link_num, "field 'twoLinkNum'", TextView.class);
        target.threeLinkIcon = Utils.findRequiredViewAsType(source, R.id.three_link_icon, "field 'threeLinkIcon'", ImageView.class);
        target.threeLinkNum = Utils.findRequiredViewAsType(source, R.id.three_link_num, "field 'threeLinkNum'", TextView.class);
        target.fourLinkIcon = Utils.findRequiredViewAsType(source, R.id.four_link_icon, "field 'fourLinkIcon'", ImageView.class);
        target.fourLinkNum = Utils.findRequiredViewAsType(source, R.id.four_link_num, "field 'fourLinkNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.four_link_liner, "field 'fourLinkLiner' and method 'onViewClicked'");
        target.fourLinkLiner = Utils.castView(view, R.id.four_link_liner, "field 'fourLinkLiner'", RelativeLayout.class);
        fourLinkLinerListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fiveLinkIcon = Utils.findRequiredViewAsType(source, R.id.five_link_icon, "field 'fiveLinkIcon'", ImageView.class);
        target.fiveLinkNum = Utils.findRequiredViewAsType(source, R.id.five_link_num, "field 'fiveLinkNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.five_link_liner, "field 'fiveLinkLiner' and method 'onViewClicked'");
        target.fiveLinkLiner = Utils.castView(view, R.id.five_link_liner, "field 'fiveLinkLiner'", RelativeLayout.class);
        fiveLinkLinerListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // secondLiner is display-only as well; unbind nulls it together with the other target
        // fields.
        target.secondLiner = Utils.findRequiredViewAsType(source, R.id.second_liner, "field 'secondLiner'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CollectorNumPop target = this.target;
        // Guards against a second unbind: target is nulled right after this check, so only the
        // first call gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields means the target no longer holds references into the view tree,
        // while the target object itself stays usable.
        target.closeIcon = null;
        target.oneLinkLiner = null;
        target.yes = null;
        target.twoLinkLiner = null;
        target.threeLinkLiner = null;
        target.oneLinkIcon = null;
        target.oneLinkNum = null;
        target.twoLinkIcon = null;
        target.twoLinkNum = null;
        target.threeLinkIcon = null;
        target.threeLinkNum = null;
        target.fourLinkIcon = null;
        target.fourLinkNum = null;
        target.fourLinkLiner = null;
        target.fiveLinkIcon = null;
        target.fiveLinkNum = null;
        target.fiveLinkLiner = null;
        target.secondLiner = null;

        // Each listener captured the target, so setting the listener to null also removes the
        // view's reference back to the target; the listened-view references are then dropped too.
        closeIconListenedView.setOnClickListener(null);
        closeIconListenedView = null;
        oneLinkLinerListenedView.setOnClickListener(null);
        oneLinkLinerListenedView = null;
        yesListenedView.setOnClickListener(null);
        yesListenedView = null;
        twoLinkLinerListenedView.setOnClickListener(null);
        twoLinkLinerListenedView = null;
        threeLinkLinerListenedView.setOnClickListener(null);
        threeLinkLinerListenedView = null;
        fourLinkLinerListenedView.setOnClickListener(null);
        fourLinkLinerListenedView = null;
        fiveLinkLinerListenedView.setOnClickListener(null);
        fiveLinkLinerListenedView = null;
    }
}
