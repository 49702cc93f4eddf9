/*
 * Shows a centered confirmation popup with a title, a message and an optional text field, and
 * reports the outcome through two callbacks. The popup framework inflates the layout from
 * getImplLayoutId and then calls onCreate, which binds the views and fills them from the
 * constructor arguments. Confirm passes the trimmed, upper-cased field text to the edit listener
 * and then closes; cancel only closes. Both routes go through the overridden dismiss, so the
 * dismiss listener hears about either one.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ConfirmDeleteContentPopup extends CenterPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private EditTextListener editTextListener;
    private DisDialogListener disMissListener;
    private String strTitle;
    private String strContent;
    private String hint;
    /**
     * 0 selects the default layout. Any other value is used as a layout resource id, and that
     * layout must contain all five bound ids, because binding requires every one of them.
     */
    private int layout = 0;

    /**
     * hint stays null here, so onCreate hides the text field.
     */
    public ConfirmDeleteContentPopup(Context context, String strTitle, String strContent) {
        super(context);
        this.strTitle = strTitle;
        this.strContent = strContent;
    }

    public ConfirmDeleteContentPopup(Context context, String strTitle, String strContent, String hint) {
        super(context);
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.hint = hint;
    }

    public ConfirmDeleteContentPopup(Context context, String strTitle, String strContent, String hint, int layout) {
        super(context);
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.hint = hint;
        this.layout = layout;
    }

    @Override
    protected int getImplLayoutId() {
        return layout == 0 ? R.layout.confirm_delete_content_popup : layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, since the view fields stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        tvTitle.setText(strTitle);
        tvContent.setText(strContent);
        // A null or empty hint hides the field entirely; confirm still reads whatever text the
        // hidden field holds.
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
                    // Typed " abc " reaches the listener as "ABC". An exception thrown by the
                    // listener is caught and printed, so the popup still closes.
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
        super.dismiss();
        // Runs after super.dismiss() on every close that goes through this method; on confirm, it
        // follows the edit callback.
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
