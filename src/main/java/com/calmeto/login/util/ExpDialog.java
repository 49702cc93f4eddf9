/*
 * Popup for entering a trial code. The confirm button passes the trimmed, non-empty code to the
 * caller's callback and then closes the popup. The cancel button closes it without sending
 * anything. The request-code link closes the popup and opens TrialCodeActivity so the user can ask
 * for a code.
 */
package com.calmeto.login.util;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.login.R;
import com.calmeto.login.activity.TrialCodeActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.ToastUtils;

public class ExpDialog extends CenterPopupView {

    private final Context context;
    /**
     * The callback may be null. Confirm then only checks the input and closes.
     */
    private ConfirmOnClickListener confirmOnClickListener;

    public ExpDialog(Context context, ConfirmOnClickListener confirmOnClickListener) {
        super(context);

        this.context = context;
        this.confirmOnClickListener = confirmOnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_exp_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        EditText et_exp_code = findViewById(R.id.et_exp_code);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);

        // The popup is dismissed before the activity is started, so it is already closing when the
        // new screen opens.
        findViewById(R.id.request_exp_code).setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(context, TrialCodeActivity.class);
            context.startActivity(intent);
        });

        tv_cancel.setOnClickListener(v -> {
            // The field is made unfocusable and disabled before the keyboard is hidden, so it
            // cannot take focus again and reopen the keyboard while the popup closes.
            et_exp_code.setFocusable(false);
            et_exp_code.setFocusableInTouchMode(false);
            et_exp_code.setEnabled(false);
            KeyboardUtils.hideSoftInput(et_exp_code);
            dismiss();
        });

        tv_confirm.setOnClickListener(v -> {
            String verify_code = et_exp_code.getText().toString().trim();
            // Empty input, including input of spaces only because of the trim, shows a toast and
            // leaves the popup open. The callback is not called.
            if (EmptyUtil.isEmpty(verify_code)) {
                ToastUtils.showToastSHORT(context, context.getString(R.string.hint_input_code));
                return;
            }
            if (confirmOnClickListener != null) {
                confirmOnClickListener.onConfirmClickedListener(verify_code);
            }
            dismiss();
        });

    }

    public interface ConfirmOnClickListener {
        void onConfirmClickedListener(String code);
    }

}
