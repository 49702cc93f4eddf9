// Stand-in for U-Push's com.umeng.message.PushAgent: keeps the handlers and settings it is given; there is no push
// service here, so register() reports failure and no message ever arrives.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

public class PushAgent {
    private static PushAgent instance;
    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler clickHandler;
    private UPushThirdTokenCallback thirdTokenCallback;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Always reports failure at once with code "-1"; the real U-Push register contacts its service
     * and calls onSuccess with a device token.
     */
    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", "no push service");
    }

    public void setResourcePackageName(String name) {
        resourcePackageName = name;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
        thirdTokenCallback = callback;
    }
}
