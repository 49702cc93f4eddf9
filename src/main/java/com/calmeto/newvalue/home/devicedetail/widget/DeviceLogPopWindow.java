/*
 * Shows a centred popup with a title and body text from the constructor, closed by a close icon.
 * The strings are stored at construction and written into the views in onCreate, after binding,
 * because the views are only bound there.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luminous.HPVLite.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DeviceLogPopWindow extends CenterPopupView {

    @BindView(R.id.tv_pop_title)
    TextView tvTitle;
    @BindView(R.id.tv_pop_content)
    TextView tvContent;

    private String title;
    private String content;

    /**
     * A null title or content shows as empty text, since TextView treats null as an empty string.
     */
    public DeviceLogPopWindow(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close)
            dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_device_log_layout;
    }
}
