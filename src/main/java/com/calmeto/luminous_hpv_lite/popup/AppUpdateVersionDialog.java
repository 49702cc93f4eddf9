/*
 * Shows a centred XPopup dialog with the new version number and its remark, and reports a confirm
 * tap to the caller. Confirm runs the listener, when one was given, and then dismisses. Cancel
 * only dismisses.
 */
package com.calmeto.luminous_hpv_lite.popup;

import android.content.Context;
import android.widget.TextView;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AppUpdateVersionDialog extends CenterPopupView {
    private final String version;//新版本号
    private final String remark;//新版本备注
    private OnClickConfirmListener onClickConfirmListener;

    /**
     * The listener may be null; confirm then just closes the dialog.
     */
    public AppUpdateVersionDialog(Context context, String mVerson, String remark, OnClickConfirmListener onClickConfirmListener) {
        super(context);
        this.version=mVerson;
        this.remark=remark;
        this.onClickConfirmListener=onClickConfirmListener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvVersion=findViewById(R.id.tv_version_num);
        TextView tvRemark=findViewById(R.id.tv_content);
        TextView tvSumbit=findViewById(R.id.submit);
        TextView tvCancel=findViewById(R.id.cancel);

        // A null version or remark leaves the text view empty, because TextView shows null as
        // empty text.
        tvVersion.setText(version);
        tvRemark.setText(remark);
        tvSumbit.setOnClickListener(v -> {
            if (onClickConfirmListener!=null){
                onClickConfirmListener.onClickedListener();
            }
            // Runs after the listener returns, so the listener executes while the dialog is still
            // showing.
            dismiss();
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }

    public interface OnClickConfirmListener{
        void onClickedListener();
    }

}
