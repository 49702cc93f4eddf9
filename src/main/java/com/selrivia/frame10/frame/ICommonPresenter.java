/*
 * Presenter contract in both directions: views call the getData methods to start requests, and
 * models call onSuccess or onFailed with the same whichApi to return results.
 */
package com.selrivia.frame10.frame;

import android.content.Context;

/**
 * P层: V层发起请求, M层交回结果
 */
public interface ICommonPresenter<T> {
    void getData(Context context, int whichApi, Object... params);

    void getDataWithLoadType(Context context, int whichApi, int loadType, Object... params);

    void onSuccess(int whichApi, Object... result);

    void onSuccessWithLoadType(int whichApi, int loadType, Object... result);

    void onFailed(int whichApi, Throwable throwable);
}
