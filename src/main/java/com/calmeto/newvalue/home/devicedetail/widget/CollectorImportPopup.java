package com.calmeto.newvalue.home.devicedetail.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Import of collectors by one PN or by an order number: two tabs, each with its own field;
 * confirm hands the typed text of the chosen tab to the listener.
 */
@SuppressLint("ViewConstructor")
public class CollectorImportPopup extends CenterPopupView {
    private final ImportListener listener;
    private boolean byPn = true;

    public CollectorImportPopup(Context context, ImportListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_collector_import_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etPn = findViewById(R.id.et_import_pn);
        EditText etOrder = findViewById(R.id.et_order_import);
        TextView tvPn = findViewById(R.id.tv_import_pn);
        TextView tvOrder = findViewById(R.id.tv_order_import);
        etPn.setText("");
        etOrder.setText("");
        View.OnClickListener tab = v -> {
            byPn = v == tvPn;
            etPn.setVisibility(byPn ? VISIBLE : GONE);
            etOrder.setVisibility(byPn ? GONE : VISIBLE);
            tvPn.setSelected(byPn);
            tvOrder.setSelected(!byPn);
        };
        tvPn.setOnClickListener(tab);
        tvOrder.setOnClickListener(tab);
        tab.onClick(tvPn);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String text = (byPn ? etPn : etOrder).getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            dismiss();
            if (byPn) {
                listener.pnImport(text);
            } else {
                listener.orderImport(text);
            }
        });
    }

    public interface ImportListener {
        void pnImport(String pn);

        void orderImport(String order);
    }
}
