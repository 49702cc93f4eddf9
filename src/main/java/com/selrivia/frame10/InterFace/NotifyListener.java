/*
 * Callbacks for a subscription: success, failure, and each changed value as bytes.
 */
package com.selrivia.frame10.InterFace;

/**
 * 订阅结果
 */
public interface NotifyListener {
    void notifySuccess();
    void onCharacteristicChanged(byte[] value);
    void notifyFailure();
}
