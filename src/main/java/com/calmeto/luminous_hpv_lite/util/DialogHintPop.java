/*
 * Centre popup with a title, one content line and cancel and confirm buttons. Constants.isTdp
 * chooses between two layouts, which must both carry the four bound ids. onCreate binds the fields
 * through DialogHintPop_ViewBinding and then shows the stored texts. Confirm calls the optional
 * ConfirmListener before dismissing; cancel just dismisses.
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
import com.selrivia.frame10.constants.Constants;

public class DialogHintPop extends CenterPopupView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private String strTitle;
    private String content;
    private ConfirmListener confirmListener;

    public DialogHintPop(Context context, String strTitle, String content) {
        super(context);
        this.strTitle = strTitle;
        this.content = content;
    }

    /**
     * 获取布局
     */
    @Override
    protected int getImplLayoutId() {
        // The flag is read each time the layout is requested, so its value when the popup is built
        // decides the look.
        return Constants.isTdp ? R.layout.dialog_tdp_hint_layout_cal : R.layout.dialog_hint_layout_cal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fields are null until this bind call, so the texts can only be set after it.
        ButterKnife.bind(this);
        tvTitle.setText(strTitle);
        tvContent.setText(content);
    }


    /**
     * The confirm case falls to the end of the switch, so it needs no break; any other id does
     * nothing.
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
     * A later call replaces the earlier listener; passing null makes confirm only dismiss.
     */
    public void setCustomConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void OnListener();
    }


}
