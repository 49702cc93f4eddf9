/*
 * Centre popup with a title, two content lines and cancel and confirm buttons. The constructor
 * stores the texts, and onCreate applies them after ButterKnife.bind has filled the annotated
 * fields through DialogDoubleHintPop_ViewBinding. Confirm runs the optional ConfirmListener and
 * then dismisses; cancel only dismisses.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DialogDoubleHintPop extends CenterPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    private String strTitle;
    private String content;
    private String content1;
    private ConfirmListener confirmListener;

    public DialogDoubleHintPop(Context context, String title, String content, String content1) {
        super(context);
        this.strTitle = title;
        this.content = content;
        this.content1 = content1;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before the setText calls, which would otherwise hit null fields.
        ButterKnife.bind(this);
        tvTitle.setText(strTitle);
        tvContent.setText(content);
        tvContent1.setText(content1);
    }


    /**
     * 获取布局
     */
    @Override
    protected int getImplLayoutId() {
        // Unlike the other hint popups, this layout choice does not depend on Constants.isTdp.
        return R.layout.dialog_tdp_hint_double_layout_cal;
    }


    /**
     * The listener runs before dismiss, while the popup is still showing; without a listener,
     * confirm simply closes the popup.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (confirmListener != null) {
                    confirmListener.OnListener();
                }
                dismiss();
        }
    }

    /**
     * Replaces any earlier listener; it must be set before the user taps confirm to take effect.
     */
    public void setCustomConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void OnListener();
    }


}
