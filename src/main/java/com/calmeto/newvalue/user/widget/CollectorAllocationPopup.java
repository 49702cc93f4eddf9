/*
 * Lets the user choose how to allocate: either by text typed into an EditText (type 0) or by
 * picking a collector pn from a dropdown list (type 1, the default). Tapping a mode label switches
 * modes by swapping view visibility, the arrow image opens and closes the RecyclerView list, and
 * picking an item copies its pn into the text view and closes the list. Confirm calls the listener
 * method matching the current type with the trimmed text, then dismisses. isChange carries the
 * open/closed state of the list between the arrow handler and the item click.
 */
package com.calmeto.newvalue.user.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.newvalue.user.adapter.CollectorItemAdapter;
import com.luminous.HPVLite.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.DataCollectorInfo;

import java.util.ArrayList;

public class CollectorAllocationPopup extends CenterPopupView {

    @BindView(R.id.rv_allocation)
    RecyclerView recyclerView;
    @BindView(R.id.ll_pn_allocation)
    LinearLayout pnAllocationLayout;
    @BindView(R.id.iv_pn_allocation)
    ImageView pnAllocationImage;
    @BindView(R.id.et_pn_allocation)
    TextView pnAllocationText;
    @BindView(R.id.tv_pn_allocation)
    TextView pnAllocationView;
    @BindView(R.id.et_order_allocation)
    EditText orderAllocationText;
    @BindView(R.id.txt_order_allocation)
    TextView orderAllocationView;

    /**
     * True means the next arrow tap shows the list and turns the arrow to 0; false means it hides
     * the list and turns the arrow back to 180.
     */
    private boolean isChange = true;
    /**
     * Read only on confirm: 0 sends the order text, any other value sends the pn text.
     */
    private int type = 1;
    private AllocationListener listener;
    private ArrayList<DataCollectorInfo.DataCollectorItemInfo> collectors;

    public CollectorAllocationPopup(Context context, ArrayList<DataCollectorInfo.DataCollectorItemInfo> collectors, AllocationListener listener) {
        super(context);
        this.collectors = collectors;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_collector_allocation_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        // The adapter is given this same collectors list, so the clicked position i indexes
        // straight into it.
        CollectorItemAdapter adapter = new CollectorItemAdapter(collectors);
        // After a pick the list is hidden, so isChange is reset to true to make the next arrow tap
        // reopen it.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            pnAllocationText.setText(collectors.get(i).pn);
            recyclerView.setVisibility(View.GONE);
            isChange = true;
            WidgetKt.setAnimationRote(pnAllocationLayout, 0, true);
        });
        recyclerView.setAdapter(adapter);

        // 180 is the same angle the arrow handler sets when it closes the list, so the arrow
        // starts out in its closed position.
        WidgetKt.setAnimationRote(pnAllocationImage, 180, false);
    }

    @OnClick({R.id.iv_pn_allocation, R.id.tv_pn_allocation, R.id.txt_order_allocation, com.calmeto.frame10.R.id.tv_cancel, com.calmeto.frame10.R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each mode shows the other mode's label and hides its own, so the visible label
            // always acts as the switch to the other mode.
            case R.id.tv_pn_allocation:
                type = 1;
                pnAllocationLayout.setVisibility(View.VISIBLE);
                orderAllocationView.setVisibility(View.VISIBLE);
                orderAllocationText.setVisibility(View.INVISIBLE);
                pnAllocationView.setVisibility(View.INVISIBLE);
                break;
            case R.id.txt_order_allocation:
                type = 0;
                pnAllocationLayout.setVisibility(View.INVISIBLE);
                orderAllocationView.setVisibility(View.INVISIBLE);
                orderAllocationText.setVisibility(View.VISIBLE);
                pnAllocationView.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_pn_allocation:
                // Trace: isChange true gives a visible list, arrow at 0, then isChange false; the
                // next tap gives GONE, 180, then true again.
                recyclerView.setVisibility(isChange ? View.VISIBLE : View.GONE);
                WidgetKt.setAnimationRote(pnAllocationImage, isChange ? 0 : 180, isChange);
                isChange = !isChange;
                break;
            case com.calmeto.frame10.R.id.tv_cancel:
                dismiss();
                break;
            case com.calmeto.frame10.R.id.tv_confirm:
                // listener is called without a null check here, so the popup needs a non-null
                // listener for confirm; the trimmed text may be empty.
                if (type == 0) {
                    listener.orderAllocation(orderAllocationText.getText().toString().trim());
                } else {
                    listener.pnAllocation(pnAllocationText.getText().toString().trim());
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface AllocationListener {
        void orderAllocation(String userOrder);

        void pnAllocation(String collectorPn);
    }
}
