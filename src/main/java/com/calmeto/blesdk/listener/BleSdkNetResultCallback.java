package com.calmeto.blesdk.listener;

/**
 * Result of the SDK's collector Wi-Fi set-up.
 */
public interface BleSdkNetResultCallback {
    void onNetResult(int status);
}
