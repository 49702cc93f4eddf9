/*
 * Non-cancelable two-button notice with a toggle. When the toggle is selected, pressing either
 * button stores false under SpConfig.IS_REMIND in shared preferences. The toggle flips isRemind
 * and mirrors it in the view's selected state. Both buttons read that flag, call the matching
 * listener method and then close the dialog.
 */
package com.calmeto.login.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calmeto.login.R;
import com.selrivia.frame10.constants.SpConfig;
import com.mivovex.utils.DisplayUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

public class NotificationDialog extends Dialog {
    private Context mContext;
    private FirstPrivacyOnClickListener firstPrivacyOnClickListener;
    /**
     * Toggle state, false in each new dialog; it is written to preferences only if it is true when
     * a button is pressed.
     */
    private boolean isRemind;

    public NotificationDialog(Context context, FirstPrivacyOnClickListener listener) {
        super(context);
        this.mContext = context;
        this.firstPrivacyOnClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_dialog_layout);
        TextView mTvAgree = findViewById(R.id.tv_agree);
        TextView mTvDisagree = findViewById(R.id.tv_disagree);
        TextView mTvRemind = findViewById(R.id.icon_not_remind);

        //同意
        mTvAgree.setOnClickListener(v -> {
            if (null != firstPrivacyOnClickListener) {
                // The preference write sits inside the listener null check, so with a null
                // listener the toggle has no lasting effect and the dialog just closes.
                if (isRemind) {
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_REMIND, false);
                }
                firstPrivacyOnClickListener.positiveClickedListener();
            }
            // Dismiss runs after the callback, so the listener is called while the dialog is still
            // showing.
            dismiss();
        });

        //拒绝
        mTvDisagree.setOnClickListener(v -> {
            if (null != firstPrivacyOnClickListener) {
                if (isRemind) {
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_REMIND, false);
                }
                firstPrivacyOnClickListener.negativeClickListener();
            }
            dismiss();
        });

        mTvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRemind = !isRemind;
                // The selected state drives how the toggle looks, keeping it in step with
                // isRemind.
                mTvRemind.setSelected(isRemind);
            }
        });

        DisplayUtil.setAttribute(mContext, this);
        // Outside taps and the back key are both disabled, so the two buttons are the way out.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

    }

    public interface FirstPrivacyOnClickListener {
        //异常查看监听
        void positiveClickedListener();

        //我知道了监听
        void negativeClickListener();
    }
}
