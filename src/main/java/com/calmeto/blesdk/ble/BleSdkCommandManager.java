package com.calmeto.blesdk.ble;

import com.calmeto.blesdk.listener.BleSdkNetResultCallback;

/**
 * Hands the outcome of the SDK's Wi-Fi set-up (BleSdkSettingActivity) to the screen waiting for it.
 */
public class BleSdkCommandManager {

    private static final BleSdkCommandManager INSTANCE = new BleSdkCommandManager();

    private BleSdkNetResultCallback callback;

    public static BleSdkCommandManager getInstance() {
        return INSTANCE;
    }

    public void addResultCallback(BleSdkNetResultCallback callback) {
        this.callback = callback;
    }

    public void removeResultCallback() {
        callback = null;
    }

    public void notifyResult(int status) {
        if (callback != null) {
            callback.onNetResult(status);
        }
    }
}
