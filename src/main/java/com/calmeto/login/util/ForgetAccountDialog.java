/*
 * Centered popup that collects a code, typed into a text field or supplied through setText, checks
 * it and hands it to the confirm callback. onCreate binds the field and three click targets.
 * setText relies on the field that onCreate binds, so it must not run before onCreate. The scan
 * target just notifies its listener, and a result reaches the field only through setText.
 */
package com.calmeto.login.util;

import android.content.Context;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.login.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.ToastUtils;

public class ForgetAccountDialog extends CenterPopupView {

    private Context context;
    private EditText etPN;

    private ConfirmOnClickListener confirmOnClickListener;//确认监听
    private ScanOnClickListener onScanClickedListener; //条码扫描监听


    public ForgetAccountDialog(Context context, ConfirmOnClickListener confirmOnClickListener, ScanOnClickListener onScanClickedListener) {
        super(context);
        this.context = context;
        this.confirmOnClickListener = confirmOnClickListener;
        this.onScanClickedListener = onScanClickedListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_forget_accout_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etPN = findViewById(R.id.et_pn);
        // Moves the cursor to the end of any text already in the field.
        etPN.setSelection(etPN.getText().toString().length());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Trimmed, so leading or trailing spaces neither count toward the length nor reach the
            // callback.
            String pn = etPN.getText().toString().trim();
            if (EmptyUtil.isEmpty(pn)) {
                ToastUtils.showToastSHORT(context, context.getString(R.string.ed_no));
                return;
            }

            // Accepted only with 14 to 18 characters, and only when StringUtil.isNumber matches
            // neither the all-digits nor the all-letters pattern; e.g. 13 or 19 characters are
            // refused before the pattern checks matter.
            if (pn.length() < 14 || pn.length() > 18
                    || StringUtil.isNumber(pn, "[0-9]*")
                    || StringUtil.isNumber(pn, "[a-zA-Z]*")) {
                ToastUtils.showToastSHORT(context, context.getString(R.string.device_not_recognized));
                return;
            }
            if (confirmOnClickListener != null)
                confirmOnClickListener.onConfirmClickedListener(pn);

        });
        findViewById(R.id.iv_scan).setOnClickListener(v -> {
            if (onScanClickedListener != null) {
                onScanClickedListener.onScanClickedListener();
            }
        });
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        // Hides the soft keyboard tied to the field before the popup goes away, whether it closes
        // through cancel or through a dismiss from the caller.
        KeyboardUtils.hideSoftInput(etPN);
    }

    /**
     * Replaces the field text, e.g. with a scanned value, and puts the cursor after it; it
     * requires onCreate to have run, since etPN is null before then.
     */
    public void setText(String pn) {
        this.etPN.setText(pn);
        etPN.setSelection(etPN.getText().toString().length());
    }

    //条码扫描监听
    public interface ScanOnClickListener {
        void onScanClickedListener();
    }

    //确认监听
    public interface ConfirmOnClickListener {
        void onConfirmClickedListener(String sn);
    }
}
