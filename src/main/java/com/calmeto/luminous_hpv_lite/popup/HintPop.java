/*
 * Centred confirmation popup with a title, a hint, and cancel and confirm buttons, sized to 88% of
 * the screen width. Its views are bound with ButterKnife when the popup is created. Confirm runs
 * the listener, if one was given, and both buttons close the popup.
 */
package com.calmeto.luminous_hpv_lite.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;

public class HintPop extends CenterPopupView{
    private final String title;
    private final String hint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private String cancel;
    private String confirm;
    private final ConfirmListener confirmListener;
    public HintPop(Context context, String title, String hint,String cancel,String confirm,ConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.cancel=cancel;
        this.confirm=confirm;
        this.confirmListener = confirmListener;
    }
    /**
     * Leaves cancel and confirm null, so the layout's own button texts are kept.
     */
    public HintPop(Context context, String title, String hint,ConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_hint;
    }

    /**
     * 弹窗宽度为屏幕宽度的88%
     */
    @Override
    protected int getPopupWidth() {
        // The product is truncated: a screen 1080 px wide gives 950.4, which is returned as 950.
        return (int) (ScreenUtils.getScreenWidth()*0.88);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the setText calls, because the bound fields are null until then.
        ButterKnife.bind(this);
        tvTitle.setText(title);
        tvHint.setText(hint);
        // An empty or null custom label keeps the layout's default text instead of blanking the
        // button.
        if (!TextUtils.isEmpty(cancel)){
            tvCancel.setText(cancel);
        }
        if (!TextUtils.isEmpty(confirm)){
            tvConfirm.setText(confirm);
        }
    }

    @OnClick({R.id.tv_cancel,R.id.tv_confirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (confirmListener!=null) {
                    confirmListener.onListener();
                }
                // Dismisses only after the listener has run.
                dismiss();
                break;
            default:
                break;
        }
    }
    public interface ConfirmListener{
        void onListener();
    }
}
