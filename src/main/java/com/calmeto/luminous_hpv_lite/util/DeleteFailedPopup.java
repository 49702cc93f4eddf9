/*
 * Shows a centred dialog with a title, a message and a confirm button that dismisses it.
 * ButterKnife binds the views when the popup is created, and the texts are applied right after
 * binding.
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

public class DeleteFailedPopup extends CenterPopupView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private String content, strTitle;

    /**
     * Title and message are only stored here, because the views do not exist until onCreate.
     */
    public DeleteFailedPopup(Context context, String strTitle, String content) {
        super(context);
        this.strTitle = strTitle;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hint_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before setText, as the view fields stay null until bound.
        ButterKnife.bind(this);
        tvTitle.setText(strTitle);
        tvContent.setText(content);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        // Only the confirm view is wired to this handler.
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();//取消
                break;
        }
    }
}
