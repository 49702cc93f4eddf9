/*
 * Shows a centered popup with one text field that acts as a gate. Close reports a cancel and
 * closes; confirm notifies the listener only when the trimmed input equals a fixed string, and
 * closes either way. The views are bound in onCreate, so the buttons respond only after the
 * framework has created the popup.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ConfirmH5Popup extends CenterPopupView {
    @BindView(R.id.et_content)
    EditText etContent;
    private EditTextListener editTextListener;

    private int layout = 0;

    public ConfirmH5Popup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // Always returns the same layout, which must hold et_content, tv_confirm and tv_close for
        // binding to succeed.
        return R.layout.confirm_h5_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // onCancel runs before dismiss, and only for the close button; a non-matching
                // entry on confirm fires neither callback.
                if (editTextListener != null) {
                    editTextListener.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                // The comparison is exact and case-sensitive after trimming surrounding spaces.
                // Any exception is printed, and the popup still dismisses.
                try {
                    // only the matching unlock code notifies the listener
                    if ("UNLOCK_CODE_PLACEHOLDER".equals(etContent.getText().toString().trim())) {
                        if (editTextListener != null) {
                            editTextListener.OnListener();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
        }
    }

    public void setCustomEditTextListener(EditTextListener editTextListener) {
        this.editTextListener = editTextListener;
    }

    public interface EditTextListener {
        void OnListener();
        void onCancel();
    }
}
