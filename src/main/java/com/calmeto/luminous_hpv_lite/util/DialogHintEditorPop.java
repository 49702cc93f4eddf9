/*
 * Centre popup with a title and an editable field prefilled with a starting value. onCreate binds
 * the views, fills the field and places the cursor at its end. Confirm passes the current text to
 * ConfirmListener and dismisses; cancel only dismisses. Separately, onClick handles views with the
 * popup_sure and popup_cancel ids when this popup is set as their click listener, reporting the
 * text through DialogClickCallBack.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.frame10.constants.Constants;

public class DialogHintEditorPop extends CenterPopupView implements View.OnClickListener  {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.popup_edit)
    EditText editName;
    private String strTitle;
    private String content;
    /**
     * Callback used only by onClick; ConfirmListener below serves the tv_confirm path.
     */
    private DialogClickCallBack mDialogClickCallBack;
    private ConfirmListener confirmListener;

    public DialogHintEditorPop(Context context, String strTitle, String content) {
        super(context);
        this.strTitle = strTitle;
        this.content = content;
    }



    /**
     * 获取布局
     */
    @Override
    protected int getImplLayoutId() {
        // Constants.isTdp picks between two layouts; both must contain tv_title, tv_cancel,
        // tv_confirm and popup_edit, or binding throws.
        return Constants.isTdp ? R.layout.dialog_tdp_editor_layout_cal : R.layout.dialog_editor_layout_cal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvTitle.setText(strTitle);
        editName.setText(content);
        // content must be non-null because its length is read; selecting at the length puts the
        // cursor after the last character, for example position 6 for "Pump 1".
        editName.setSelection(content.length());
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (confirmListener != null) {
                    // The text is read at tap time, so the user's edits are included, and it is
                    // read before dismiss.
                    confirmListener.OnListener(editName.getText().toString());
                }
                dismiss();
                break;
        }
    }


    public void setDialogClickCallBack(DialogClickCallBack back) {
        this.mDialogClickCallBack = back;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Like the confirm path, this reports the text and then dismisses; popup_cancel only
            // dismisses.
            case R.id.popup_sure:
                if (mDialogClickCallBack != null) {
                    mDialogClickCallBack.onClick(editName.getText().toString());
                }
                dismiss();
                break;
            case R.id.popup_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setCustomConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        /**
         * Receives the field's text exactly as typed.
         */
        void OnListener(String employee_name);
    }

    public interface DialogClickCallBack {
        void onClick(String editContent);
    }
}
