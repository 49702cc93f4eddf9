/*
 * Popup that shows a system notice with a title and a content text, plus a close icon that
 * dismisses it.
 */
package com.calmeto.login.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.login.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.AndroidSysNoticeInfo;
import com.mivovex.utils.EmptyUtil;

public class AndroidAfficheDialog extends CenterPopupView {

    private AndroidSysNoticeInfo mData;

    public AndroidAfficheDialog(Context context, AndroidSysNoticeInfo data) {
        super(context);
        mData = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_android_affiche_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        ImageView iv_close = findViewById(R.id.iv_close);
        // The close handler is attached before the data check, so the popup can still be dismissed
        // when there is no notice data.
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With no data, both texts stay as the layout defines them.
        if (EmptyUtil.isEmpty(mData)) {
            return;
        }

        // An empty or null title or content is shown as an empty string rather than left
        // unchanged.
        tv_title.setText(EmptyUtil.isEmpty(mData.getTitle()) ? "" : mData.getTitle());
        tv_content.setText(EmptyUtil.isEmpty(mData.getContent()) ? "" : mData.getContent());
    }

}
