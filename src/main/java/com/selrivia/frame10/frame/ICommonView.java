/*
 * Receives request outcomes keyed by whichApi, together with the load type when one was given.
 */
package com.selrivia.frame10.frame;

/**
 * V层: 网络请求结果的回调
 */
public interface ICommonView {
    void onSuccess(int whichApi, Object... result);

    void onSuccessWithLoadType(int whichApi, int loadType, Object... result);

    void onFailed(int whichApi, Throwable throwable);
}
