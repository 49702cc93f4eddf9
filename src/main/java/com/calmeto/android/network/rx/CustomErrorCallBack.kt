/*
 * Base RxJava 3 observer that passes each emitted value to onSuccess and sends every error through
 * one handler. On subscribe it runs onStart; if the device reports no connection, it fails at once
 * with a NetworkErrorException and disposes the subscription. Errors are split into network
 * failures, which also show a toast, and all other errors; both kinds are reported through
 * onFailure with a flag.
 */
package com.calmeto.android.network.rx

import android.accounts.NetworkErrorException
import android.content.Context
import com.calmeto.android.network.R
import com.calmeto.android.network.utils.NetworkUtils
import com.calmeto.android.network.utils.ToastUtil
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * @describe 通用回调，统一处理网络异常
 *
 */
abstract class CustomErrorCallBack<T>(context: Context) : FailureObserver<T>() {
    private var mContext = context
    override fun onSubscribe(d: Disposable) {
        onStart()
        // The error is delivered before dispose, so subclasses still see the failure even though
        // the upstream request is cancelled.
        if (!NetworkUtils.isConnected(mContext)) {
            onError(NetworkErrorException(mContext.getString(R.string.net_fail)))
            d.dispose()
            return
        }
    }

    override fun onNext(response: T) {
        onSuccess(response)
    }

    override fun onError(throwable: Throwable) {//全局统一异常处理
        // ConnectException, TimeoutException, NetworkErrorException and UnknownHostException count
        // as network failures and get netWork = false; anything else gets true, and exceptions
        // thrown by onFailure are printed, not rethrown.
        if (throwable is ConnectException || throwable is TimeoutException || throwable is NetworkErrorException || throwable is UnknownHostException) {
            try {
                ToastUtil.showText(mContext, throwable.message)
                onFailure(throwable, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                onFailure(throwable, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onComplete() {}

    /**
     * 请求成功
     *
     * @param response
     */
    abstract fun onSuccess(response: T)

    /**
     * 请求成功为空
     */
    abstract fun onSuccessEmpty()

    /**
     * 请求失败
     *
     * @param e
     * @param netWork
     * @throws Exception
     */
    // onFailure(e, netWork) is declared in FailureObserver.

    /**
     * 开始回调
     */
    protected fun onStart() {}
}
