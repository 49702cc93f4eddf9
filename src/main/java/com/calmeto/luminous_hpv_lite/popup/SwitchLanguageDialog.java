/*
 * A centred XPopup dialog that asks the user to confirm a language switch. Its layout comes from
 * getImplLayoutId. Cancel only closes the dialog. Confirm calls the listener, if one was given,
 * and then closes it.
 */
package com.calmeto.luminous_hpv_lite.popup;

import android.content.Context;
import android.view.View;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SwitchLanguageDialog extends CenterPopupView {

    private ConfirmOnClickListener confirmOnClickListener;

    public SwitchLanguageDialog(Context context, ConfirmOnClickListener confirmListener) {
        super(context);
        this.confirmOnClickListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel)
                .setOnClickListener(view -> dismiss());
        // The listener is called before dismiss(), so the confirm action starts while the dialog
        // is still showing.
        findViewById(R.id.tv_confirm)
                .setOnClickListener(view -> {
                    if (confirmOnClickListener != null)
                        confirmOnClickListener.onConfirmClickedListener();
                    dismiss();
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_switch_language_layout;
    }


    public interface ConfirmOnClickListener {
        void onConfirmClickedListener();
    }

}
