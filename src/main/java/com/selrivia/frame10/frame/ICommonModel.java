/*
 * Model contract: starts the request chosen by whichApi and reports the outcome to the given
 * presenter, optionally tagged with a load type.
 */
package com.selrivia.frame10.frame;

import android.content.Context;

/**
 * M层: 按请求类型发起网络请求, 结果交给P层
 */
public interface ICommonModel {
    void getData(Context context, int whichApi, ICommonPresenter presenter, Object... params);

    void getDataWithLoadType(Context context, int whichApi, int loadType, ICommonPresenter presenter, Object... params);
}
