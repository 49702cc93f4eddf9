/*
 * Popup on XPopup's PositionPopupView that inflates pop_hint_layout and fills its title and
 * content views from the constructor's strings, which are kept until onCreate runs and the views
 * exist.
 */
package com.selrivia.frame10.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calmeto.frame10.R;
import com.lxj.xpopup.core.PositionPopupView;

public class TopDescriptionPop extends PositionPopupView {
    private String title;
    private String content;

    public TopDescriptionPop(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_hint_layout;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        // An empty title hides its view, though its text is still set.
        if (EmptyUtil.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        tvContent.setText(content);
    }



}
