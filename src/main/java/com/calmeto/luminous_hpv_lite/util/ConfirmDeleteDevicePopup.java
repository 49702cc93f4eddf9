/*
 * Shows a centered confirmation popup with a title and an optional text field, and reports through
 * an edit callback and a dismiss callback. After the framework inflates the layout from
 * getImplLayoutId, onCreate binds the views and applies the title and hint. Confirm hands the
 * trimmed, upper-cased field text to the edit listener and closes; cancel just closes. The
 * overridden dismiss notifies the dismiss listener on each close routed through it.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ConfirmDeleteDevicePopup extends CenterPopupView {
    @BindView(R.id.iv_plaint)
    ImageView ivPlaint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private EditTextListener editTextListener;
    private DisDialogListener disMissListener;
    private String strTitle;
    private String hint;
    /**
     * 0 selects the built-in layout. A custom layout id must still provide all five bound ids,
     * including iv_plaint, or binding fails.
     */
    private int layout = 0;

    /**
     * Without a hint, onCreate hides the text field.
     */
    public ConfirmDeleteDevicePopup(Context context, String strTitle) {
        super(context);
        this.strTitle = strTitle;
    }

    public ConfirmDeleteDevicePopup(Context context, String strTitle, String hint) {
        super(context);
        this.strTitle = strTitle;
        this.hint = hint;
    }

    public ConfirmDeleteDevicePopup(Context context, String strTitle, String hint, int layout) {
        super(context);
        this.strTitle = strTitle;
        this.hint = hint;
        this.layout = layout;
    }

    @Override
    protected int getImplLayoutId() {
        return layout == 0 ? R.layout.confirm_delete_device_popup : layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views used below are null until this call fills them.
        ButterKnife.bind(this);
        tvTitle.setText(strTitle);
        if (!TextUtils.isEmpty(hint)) {
            etContent.setHint(hint);
        }else{
            etContent.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                try {
                    // An input of " dev-01 " arrives as "DEV-01"; with the field hidden, the
                    // listener gets its current text. Failures in the listener are printed rather
                    // than rethrown, so dismiss still runs.
                    String content = etContent.getText().toString().trim().toUpperCase();
                    if (editTextListener != null) {
                        editTextListener.OnListener(content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // The callback runs after super.dismiss() returns, and on confirm after the edit callback.
        super.dismiss();
        if (disMissListener != null) {
            disMissListener.OnDismiss();
        }
    }

    public void setCustomEditTextListener(EditTextListener editTextListener) {
        this.editTextListener = editTextListener;
    }

    public void setDisMissListener(DisDialogListener disMissListener) {
        this.disMissListener = disMissListener;
    }

    public interface EditTextListener {
        void OnListener(String content);
    }

    public interface DisDialogListener {
        void OnDismiss();
    }
}
