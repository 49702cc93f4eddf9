package com.calmeto.newvalue.home.devicedetail.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.DealerInfo2;

import java.util.List;

/**
 * Assignment of an order's collectors to a sub-dealer: pick the dealer (first one by default),
 * type the order number, confirm hands both to the listener.
 */
@SuppressLint("ViewConstructor")
public class CollectorAssignmentPopup extends CenterPopupView {
    private final List<DealerInfo2> dealers;
    private final AssignmentListener listener;
    private DealerInfo2 selected;

    public CollectorAssignmentPopup(Activity activity, List<DealerInfo2> dealers, AssignmentListener listener) {
        super(activity);
        this.dealers = dealers;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_collector_assignment_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvDealer = findViewById(R.id.tv_dealer);
        EditText etOrder = findViewById(R.id.et_order_assignment);
        etOrder.setText("");
        if (!dealers.isEmpty()) {
            selected = dealers.get(0);
            tvDealer.setText(selected.getUserName());
        } else {
            tvDealer.setText(R.string.assign_tips);
        }
        findViewById(R.id.ll_dealer).setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(getContext(), v);
            for (int i = 0; i < dealers.size(); i++) {
                menu.getMenu().add(0, i, i, dealers.get(i).getUserName());
            }
            menu.setOnMenuItemClickListener(item -> {
                selected = dealers.get(item.getItemId());
                tvDealer.setText(selected.getUserName());
                return true;
            });
            menu.show();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String order = etOrder.getText().toString().trim();
            if (selected == null || order.isEmpty()) {
                return;
            }
            dismiss();
            listener.assignment(selected.getUserId(), selected.getUserName(), null, order,
                    selected.getUserBelongHierarchy());
        });
    }

    public interface AssignmentListener {
        void assignment(int dealerId, String dealerName, String pn, String order, int dealerBelongHierarchy);
    }
}
