/*
 * Centred popup with two tabs, import by PN and import by order, that share one confirm button.
 * The byPn flag is set only by showTab. It decides which input field is visible, which field
 * confirm reads, and which ImportListener method receives the text. Blank input leaves the popup
 * open.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.calmeto.luminous_hpv_lite.databinding.PopCollectorImportLayoutBinding;
import com.luminous.HPVLite.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 数采器导入: imports one collector by its PN, or the collectors of an order code; the two tabs
 * switch which field is shown and which listener method confirm calls.
 */
public class CollectorImportPopup extends CenterPopupView {
    private final ImportListener listener;
    private PopCollectorImportLayoutBinding binding;
    /**
     * True while the PN tab is active; it starts true, and onCreate also selects that tab.
     */
    private boolean byPn = true;

    public CollectorImportPopup(@NonNull Context context, ImportListener listener) {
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
        binding = PopCollectorImportLayoutBinding.bind(getChildAt(0));
        showTab(true);
        binding.tvImportPn.setOnClickListener(v -> showTab(true));
        binding.tvOrderImport.setOnClickListener(v -> showTab(false));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // Only the field of the active tab is read, so text left in the hidden field is
            // ignored.
            String text = (byPn ? binding.etImportPn : binding.etOrderImport).getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            if (byPn) {
                listener.pnImport(text);
            } else {
                listener.orderImport(text);
            }
            dismiss();
        });
    }

    /**
     * Keeps byPn, the field visibility and the tab selection in step; switching tabs clears
     * neither field.
     */
    private void showTab(boolean pn) {
        byPn = pn;
        binding.etImportPn.setVisibility(pn ? View.VISIBLE : View.GONE);
        binding.etOrderImport.setVisibility(pn ? View.GONE : View.VISIBLE);
        binding.tvImportPn.setSelected(pn);
        binding.tvOrderImport.setSelected(!pn);
    }

    public interface ImportListener {
        void pnImport(String pn);

        void orderImport(String order);
    }
}
