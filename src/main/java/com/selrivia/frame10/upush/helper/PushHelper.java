/*
 * Sets up the Umeng push SDK and attaches handlers that log each push event. preInit and init are
 * separate static entry points, and UMConfigure expects preInit to be called before init. init
 * configures the SDK, installs the message and click handlers through pushSetting, and then
 * registers the device. On success it saves the device token in shared preferences under
 * SpConfig.deviceToken. Every overridden handler calls its super method first, so the SDK's
 * default display and click behaviour is kept and only log output is added.
 */
package com.selrivia.frame10.upush.helper;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.selrivia.frame10.constants.SpConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;
import com.umeng.message.entity.UMessage;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

public class PushHelper {
    public final static String TAG = "PushHelper";

    public static void preInit(final Context context) {
        UMConfigure.preInit(context,"YOUR_UMENG_APPKEY","Umeng");
    }

    /**
     * Registration runs in every process that calls this method. The extra registerDevicePush step
     * runs only when UMUtils reports the main process.
     */
    public static void init(final Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Resources are resolved from the app's own package name.
        mPushAgent.setResourcePackageName(context.getPackageName());

        pushSetting(context);

        // Logs the type and token that the SDK reports for third-party push channels.
        mPushAgent.setThirdTokenCallback(new UPushThirdTokenCallback() {
            @Override
            public void onToken(String type, String token) {
                Log.i(TAG, "push type:" + type + " token:" + token);
            }
        });

        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "deviceToken: " + deviceToken);
                // The token is stored only on success. A failure is logged, and any previously
                // stored value is left as it was.
                SharedPrefrenceUtils.putObject(SpConfig.deviceToken,deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "register failed! code:" + errCode + ",desc:" + errDesc);
            }
        });
        boolean isMainProgress = UMUtils.isMainProgress(context);
        if (isMainProgress) {
            registerDevicePush(context);
        }

    }

    private static void registerDevicePush(Context context) {
    }

    /**
     * Uses the same PushAgent singleton that init obtains. Because init calls this method before
     * register, the handlers are in place before any message can arrive.
     */
    private static void pushSetting(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setDisplayNotificationNumber(0);

        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                // Logs the raw message payload after the default notification handling has run.
                Log.i(TAG, "notification receiver:\n" + msg.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Returns the SDK's default notification unchanged.
                return super.getNotification(context, msg);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:\n" + msg.getRaw().toString());
            }
        });
        // Each click action runs the SDK's default handling for that action and then logs the raw
        // payload under its own label.
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler(){

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
                Log.i(TAG, "click open activity:\n" + uMessage.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                Log.i(TAG, "click launch app:\n" + uMessage.getRaw().toString());
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
                Log.i(TAG, "click open deeplink:\n" + uMessage.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
                Log.i(TAG, "dismissNotification:\n" + uMessage.getRaw().toString());
            }
        });
    }
}
