/*
 * Popup that shows an advertising image and lets the user either tap it or close it. Tapping the
 * image passes the link URL given to the constructor to the caller's callback. The popup does not
 * dismiss itself on a tap. The close icon dismisses it.
 */
package com.calmeto.login.util;

import android.content.Context;
import android.widget.ImageView;

import com.calmeto.login.R;
import com.calmeto.manager.widget.RoundOrCircleImage;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.AndroidAdvertisingPublishInfo;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;

public class AndroidAdvertisingPublishDialog extends CenterPopupView {

    private Context context;
    private AndroidAdvertisingPublishInfo data;
    /**
     * This nested OnClickListener type is a click callback that receives a URL, not the View
     * listener. It may be null.
     */
    private OnClickListener onClickListener;
    private String linkUrl;

    public AndroidAdvertisingPublishDialog(Context context, AndroidAdvertisingPublishInfo data, String linkUrl, OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.data = data;
        this.linkUrl = linkUrl;
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_android_advertising_publish_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RoundOrCircleImage iv_ads = findViewById(R.id.iv_advertising);
        ImageView iv_close = findViewById(R.id.iv_close);

        // The image is loaded only when the URL is non-empty. Otherwise the view keeps whatever
        // the layout gives it.
        if (!EmptyUtil.isEmpty(data.getImg())) {
            GlideUtil.loadImage(iv_ads, data.getImg());
        }

        iv_ads.setOnClickListener(v -> {
            if (onClickListener != null) {
                // Sends linkUrl from the constructor, not any field of data, so the link and the
                // image can come from different sources.
                onClickListener.onClickedListener(linkUrl);
            }
        });

        iv_close.setOnClickListener(v -> {
            dismiss();
        });

    }

    public interface OnClickListener {
        void onClickedListener(String url);
    }

}
