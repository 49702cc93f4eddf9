/*
 * Same flow as the plain notification dialog but inflating a different layout. A selectable toggle
 * flips isRemind. When a listener is set, either button stores false under SpConfig.IS_REMIND if
 * the toggle is on, calls the matching callback and closes. The dialog cannot be dismissed by the
 * back key or an outside tap.
 */
package com.calmeto.login.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.calmeto.login.R;
import com.selrivia.frame10.constants.SpConfig;
import com.mivovex.utils.DisplayUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

public class NotificationH5Dialog extends Dialog {
    private Context mContext;
    private FirstPrivacyOnClickListener firstPrivacyOnClickListener;
    /**
     * Starts false for each instance; nothing here restores an earlier choice when the dialog is
     * shown again.
     */
    private boolean isRemind;

    public NotificationH5Dialog(Context context, FirstPrivacyOnClickListener listener) {
        super(context);
        this.mContext = context;
        this.firstPrivacyOnClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_h5_dialog_layout);
        TextView mTvAgree = findViewById(R.id.tv_agree);
        TextView mTvDisagree = findViewById(R.id.tv_disagree);
        TextView mTvRemind = findViewById(R.id.icon_not_remind);

        //同意
        mTvAgree.setOnClickListener(v -> {
            if (null != firstPrivacyOnClickListener) {
                // Nested in the listener check, so nothing is saved when no listener was supplied.
                if (isRemind) {
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_REMIND, false);
                }
                firstPrivacyOnClickListener.positiveClickedListener();
            }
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

        // The assignment expression flips isRemind and passes the new value straight to
        // setSelected; e.g. false becomes true and the view turns selected.
        mTvRemind.setOnClickListener(v -> mTvRemind.setSelected(isRemind = !isRemind));

        DisplayUtil.setAttribute(mContext, this);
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
