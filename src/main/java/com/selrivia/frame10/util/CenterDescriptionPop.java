/*
 * A centred XPopup dialog that shows a title and a text passed in through the constructor. It
 * inflates pop_hint_layout and fills both views in onCreate.
 */
package com.selrivia.frame10.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calmeto.frame10.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centred hint popup with a title and a text.
 */
public class CenterDescriptionPop extends CenterPopupView {
    private final String title;
    private final String content;

    public CenterDescriptionPop(Context context, String title, String content) {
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
        // An empty title removes the title view from the layout instead of leaving a blank line,
        // and the text is still set.
        if (EmptyUtil.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
    }
}
