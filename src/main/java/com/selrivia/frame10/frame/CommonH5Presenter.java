/*
 * Sits between a view and a model and holds both through weak references, so it does not keep a
 * destroyed screen alive. getData and getDataWithLoadType pass the request to the model with the
 * presenter itself as callback, and the model's results are relayed to the view only while it
 * still exists. finishConnected disposes the collected Disposables and drops every reference, so
 * after it runs requests are only logged and results reach no view.
 */
package com.selrivia.frame10.frame;

import android.content.Context;
import android.util.Log;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 通用P层的方法
 */

public class CommonH5Presenter<V extends ICommonView, M extends ICommonModel> implements ICommonPresenter {
    private WeakReference<V> mView;
    private WeakReference<M> mModel;
    /**
     * Public so request code can add its subscriptions here for finishConnected to dispose.
     */
    public List<Disposable> mDisposables;//统一取消网络Disposable 开启任务管理 用于取消网络请求
    private List<String> mApiList;//重复请求处理

    public CommonH5Presenter(V view, M model) {
        this.mView = new WeakReference<>(view);
        this.mModel = new WeakReference<>(model);
        if (mDisposables == null) {
            mDisposables = new ArrayList<>();
        }
        mApiList = new LinkedList<>();
    }

    @Override
    public void getData(Context context, int whichApi, Object... body) {
        // If the model has been collected or cleared, the request is logged and dropped, and the
        // view gets no callback.
        if (mModel != null && mModel.get() != null)
            mModel.get().getData(context, whichApi, this, body);
        else
            Log.e(getClass().getSimpleName(), "getData: model maybe null");
    }

    @Override
    public void getDataWithLoadType(Context context, int whichApi, int loadType, Object... body) {
        if (mModel != null && mModel.get() != null)
            mModel.get().getDataWithLoadType(context, whichApi, loadType, this, body);
        else
            Log.e(getClass().getSimpleName(), "getData: model maybe null");
    }

    //请求数据成功的返回
    @Override
    public void onSuccess(int whichApi, Object... result) {
        String whichString = String.valueOf(whichApi);
        // The id is kept as a string, so whichApi 3 removes one "3" entry; the load-type path
        // below does not touch this list.
        if (mApiList.contains(whichString)) {
            mApiList.remove(whichString);
        }
        if (mView != null && mView.get() != null)
            mView.get().onSuccess(whichApi, result);
    }

    //请求数据成功的返回
    @Override
    public void onSuccessWithLoadType(int whichApi, int loadType, Object[] result) {
        if (mView != null && mView.get() != null)
            mView.get().onSuccessWithLoadType(whichApi, loadType, result);
    }

    //请求数据失败的返回
    @Override
    public void onFailed(int whichApi, Throwable throwable) {
        // A result that arrives after the view is gone is silently dropped.
        if (mView != null && mView.get() != null) {
            mView.get().onFailed(whichApi, throwable);
        }
    }


    //解除订阅 销毁时调用
    public void finishConnected() {
        if (mDisposables != null && mDisposables.size() != 0) {
            for (Disposable dis : mDisposables) {
                // Only live subscriptions are disposed, which stops any pending network callbacks.
                if (dis != null && !dis.isDisposed()) {
                    dis.dispose();
                }
            }
        }
        mDisposables.clear();
        // After this the presenter holds no list, view or model, so it cannot be reused and the
        // owner must create a new one.
        mDisposables = null;
        if (mView != null) {
            mView.clear();//m层与v层解除引用，优化内存泄漏
        }
        if (mModel != null) {
            mModel.clear();
        }
        mView = null;//m层与v层解除引用
        mModel = null;
        if (mApiList.size() != 0) {
            mApiList.clear();
        }
    }
}
