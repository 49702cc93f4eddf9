// Stand-in for the Meiqia SDK's com.meiqia.meiqiasdk.util.MQConfig: init reports success on the main thread (the
// chat service cannot be reached here; the chat screen is a local stand-in) and the language is kept.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnInitCallback;

public final class MQConfig {
    static String language;

    private MQConfig() {
    }

    public static void init(Context context, String appKey, OnInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("local-" + context.getPackageName()));
    }

    public static void setLanguage(String lang) {
        language = lang;
    }
}
