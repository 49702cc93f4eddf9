/*
 * Wires CollectorAllocationPopup to its layout: the constructor fills its seven view fields and
 * attaches click listeners to five views, all forwarding to onViewClicked. Three views are both
 * fields and click targets, so each is looked up once, cast into its field, and then given a
 * listener. unbind nulls the same seven fields and clears the five listeners, and it may run only
 * once.
 */
package com.calmeto.newvalue.user.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luminous.HPVLite.R;

public class CollectorAllocationPopup_ViewBinding implements Unbinder {
    private CollectorAllocationPopup target;

    private View viewIvPnAllocation;
    private View viewTvPnAllocation;
    private View viewTxtOrderAllocation;
    private View viewTvCancel;
    private View viewTvConfirm;

    public CollectorAllocationPopup_ViewBinding(CollectorAllocationPopup target) {
        // Uses the popup itself as the root view in which the ids are searched.
        this(target, target);
    }

    public CollectorAllocationPopup_ViewBinding(final CollectorAllocationPopup target, View view) {
        this.target = target;

        // Fails if the view is missing or not a RecyclerView, with the quoted description in the
        // message.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_allocation, "field 'recyclerView'", RecyclerView.class);
        target.pnAllocationLayout = Utils.findRequiredViewAsType(view, R.id.ll_pn_allocation, "field 'pnAllocationLayout'", LinearLayout.class);
        // findRequiredView plus castView lets one lookup serve both the field and the click
        // listener, and the description names both uses for the error message.
        viewIvPnAllocation = Utils.findRequiredView(view, R.id.iv_pn_allocation, "field 'pnAllocationImage' and method 'onViewClicked'");
        target.pnAllocationImage = Utils.castView(viewIvPnAllocation, R.id.iv_pn_allocation, "field 'pnAllocationImage'", ImageView.class);
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on confirm
        // reaches onViewClicked once.
        viewIvPnAllocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Bound as a TextView to match the field's declared type; the popup only calls setText and
        // getText on it.
        target.pnAllocationText = Utils.findRequiredViewAsType(view, R.id.et_pn_allocation, "field 'pnAllocationText'", TextView.class);
        viewTvPnAllocation = Utils.findRequiredView(view, R.id.tv_pn_allocation, "field 'pnAllocationView' and method 'onViewClicked'");
        target.pnAllocationView = Utils.castView(viewTvPnAllocation, R.id.tv_pn_allocation, "field 'pnAllocationView'", TextView.class);
        viewTvPnAllocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This one must really be an EditText, because the field is declared with that type.
        target.orderAllocationText = Utils.findRequiredViewAsType(view, R.id.et_order_allocation, "field 'orderAllocationText'", EditText.class);
        viewTxtOrderAllocation = Utils.findRequiredView(view, R.id.txt_order_allocation, "field 'orderAllocationView' and method 'onViewClicked'");
        target.orderAllocationView = Utils.castView(viewTxtOrderAllocation, R.id.txt_order_allocation, "field 'orderAllocationView'", TextView.class);
        viewTxtOrderAllocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tv_cancel and tv_confirm resolve through com.calmeto.frame10.R, not this package's R, so
        // the layout must use those ids.
        viewTvCancel = Utils.findRequiredView(view, com.calmeto.frame10.R.id.tv_cancel, "method 'onViewClicked'");
        viewTvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        viewTvConfirm = Utils.findRequiredView(view, com.calmeto.frame10.R.id.tv_confirm, "method 'onViewClicked'");
        viewTvConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        CollectorAllocationPopup target = this.target;
        // target doubles as the already-unbound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls mirror the constructor one for one; a new @BindView field in the popup needs
        // a line in both places.
        target.recyclerView = null;
        target.pnAllocationLayout = null;
        target.pnAllocationImage = null;
        target.pnAllocationText = null;
        target.pnAllocationView = null;
        target.orderAllocationText = null;
        target.orderAllocationView = null;

        // Clearing listeners keeps the views from holding a reference to the popup after
        // unbinding.
        viewIvPnAllocation.setOnClickListener(null);
        viewIvPnAllocation = null;
        viewTvPnAllocation.setOnClickListener(null);
        viewTvPnAllocation = null;
        viewTxtOrderAllocation.setOnClickListener(null);
        viewTxtOrderAllocation = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
