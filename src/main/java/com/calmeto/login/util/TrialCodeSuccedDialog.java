package com.calmeto.login.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.calmeto.login.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shown after a trial sign-up: the trial code to log in with (the new user id), a copy icon, and a
 * confirm button that closes the dialog and hands on to the caller's listener.
 */
public class TrialCodeSuccedDialog extends CenterPopupView {

    private final String userId;
    private final OnConfirmListener listener;

    public TrialCodeSuccedDialog(Context context, String userId, OnConfirmListener listener) {
        super(context);
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_trial_code_succed_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvExpCode = findViewById(R.id.tv_exp_code);
        tvExpCode.setText(userId);
        findViewById(R.id.iv_code_copy).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("code", userId));
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
