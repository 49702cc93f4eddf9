/*
 * Passes requests from a view to a model and passes results back. The model is handed this
 * presenter as its callback, and NetManager adds each subscription's Disposable to mDisposables so
 * that finishConnected can cancel them all. View and model are held weakly, so once either is
 * collected or the link is cleared, calls are dropped with at most a log line.
 */
package com.selrivia.frame10.frame;

import android.content.Context;
import android.util.Log;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用P层的方法
 */
public class CommonPresenter<V extends ICommonView, M extends ICommonModel> implements ICommonPresenter {
    /**
     * Held weakly so that a pending request does not keep a finished activity in memory.
     */
    private WeakReference<V> mView;
    private WeakReference<M> mModel;
    public List<Disposable> mDisposables = new ArrayList<>();//统一取消网络Disposable

    public CommonPresenter(V view, M model) {
        this.mView = new WeakReference<>(view);
        this.mModel = new WeakReference<>(model);
    }

    @Override
    public void getData(Context context, int whichApi, Object... body) {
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

    @Override
    public void onSuccess(int whichApi, Object... result) {
        // Results for a view that is gone or disconnected are dropped silently.
        if (mView != null && mView.get() != null)
            mView.get().onSuccess(whichApi, result);
    }

    @Override
    public void onSuccessWithLoadType(int whichApi, int loadType, Object... result) {
        if (mView != null && mView.get() != null)
            mView.get().onSuccessWithLoadType(whichApi, loadType, result);
    }

    @Override
    public void onFailed(int whichApi, Throwable throwable) {
        if (mView != null && mView.get() != null)
            mView.get().onFailed(whichApi, throwable);
    }

    //解除订阅 销毁时调用: 取消未完成的请求, 解除V层与M层的引用
    public void finishConnected() {
        for (Disposable dis : mDisposables) {
            if (dis != null && !dis.isDisposed()) {
                dis.dispose();
            }
        }
        // Clearing after disposing leaves the list empty for reuse. Nulling both references turns
        // every later callback into a no-op, and every later request into a log line only.
        mDisposables.clear();
        mView = null;
        mModel = null;
    }
}
