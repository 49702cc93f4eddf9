/*
 * Shows a centered message with a title, a hint text and a quit button. The constructor stores the
 * texts and listener. onCreate, run by the XPopup base after inflating the layout, writes the
 * texts into their views and wires the button.
 */
package com.calmeto.localmode.popup;

import android.content.Context;
import android.widget.TextView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.utils.LM_ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @Description 提示弹窗
 */
public class RebootHintPopup extends CenterPopupView {


    private final String title, hint;
    private final ConfirmListener confirmListener;

    public RebootHintPopup(Context context, String title, String hint, ConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.confirmListener = confirmListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_hint_reboot_layout;
    }

    @Override
    protected int getPopupWidth() {
        // Uses 88% of the screen width, truncated to whole pixels.
        int width = (int) (LM_ScreenUtils.getScreenWidth(getContext()) * 0.88);
        return width;
    }

    TextView tvTitle, tvHint, tvQuit;

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
        initData();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvHint = findViewById(R.id.tv_hint);
        tvQuit = findViewById(R.id.tv_quit);
        tvTitle.setText(title);
        tvHint.setText(hint);

    }

    private void initData() {
        // The click only calls the listener, and the popup is not dismissed here. With a null
        // listener the tap does nothing.
        tvQuit.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onListener();
            }
        });
    }

    public interface ConfirmListener {
        void onListener();

    }

}
