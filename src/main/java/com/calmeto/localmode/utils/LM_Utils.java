/*
 * Holds a lazily created singleton with a repeating clock timer for a TextView, plus a static
 * helper that builds image URLs.
 */
package com.calmeto.localmode.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.selrivia.frame10.constants.Constants;
import com.mivovex.utils.DateUtil;

public class LM_Utils {

    private static final String TAG = "LM_Utils";

    public static final LM_Utils getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created then,
     * once.
     */
    private static class SingletonHolder {
        private static final LM_Utils instance = new LM_Utils();
    }

    // 定时调用更新页面显示时间
    public CountDownTimer toUpdateTime(TextView textView) {
        // The timer is already started when returned; it writes the current formatted time every
        // 1000 ms, and the caller needs the returned timer to cancel it.
        return new CountDownTimer(60 * 60 * 24 * 365 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                if (EmptyUtils.isEmpty(textView))
                    return;
                String times = DateUtil.getYyyyMmDdHmss();
                textView.setText(times);
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Keeps any URL containing "http" as it is and prefixes anything else with Constants.IMG_URL;
     * for example, "a/b.png" becomes IMG_URL + "a/b.png". imgUrl must not be null.
     */
    public static String getImage(String imgUrl) {
        String pathUrl;
        if (imgUrl.contains("http"))
            pathUrl = imgUrl;
        else
            pathUrl = Constants.IMG_URL + imgUrl;

        return pathUrl;
    }

}
