/*
 * Inflates pop_collector_import_tip_layout and wires the confirm button to ConfirmListener; the
 * notice text itself comes from the layout.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calmeto.luminous_hpv_lite.databinding.PopCollectorImportTipLayoutBinding;
import com.luminous.HPVLite.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The notice shown before a collector import; confirm closes it and goes on to the import.
 */
public class ContentPopWindow extends CenterPopupView {
    private final ConfirmListener listener;

    public ContentPopWindow(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_collector_import_tip_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopCollectorImportTipLayoutBinding binding = PopCollectorImportTipLayoutBinding.bind(getChildAt(0));
        binding.tvConfirm.setOnClickListener(v -> {
            // dismiss() runs before confirm(), so whatever the listener opens next appears after
            // this popup has started closing.
            dismiss();
            listener.confirm();
        });
    }

    public interface ConfirmListener {
        void confirm();
    }
}
