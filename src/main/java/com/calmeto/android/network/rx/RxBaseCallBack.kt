/*
 * Reactive Streams subscriber for BasicResponse streams that unwraps successful payloads and sorts
 * failures by kind. Server-side failures go to onError(BasicResponse), thrown exceptions go to
 * onFailure with a network flag, and onFinish runs only on normal completion, not after an error.
 */
package com.calmeto.android.network.rx

import android.accounts.NetworkErrorException
import com.calmeto.manager.constants.BasicResponse
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * @describe 通用回调
 *
 */
abstract class RxBaseCallBack<T> : Subscriber<BasicResponse<T>> {
    override fun onSubscribe(s: Subscription) {
        onStart()
        // Long.MAX_VALUE is treated as unbounded demand under Reactive Streams, so every item is
        // delivered without any further request calls.
        s.request(Long.MAX_VALUE)
    }

    override fun onNext(response: BasicResponse<T>) {
        // A successful response with null data triggers no callback; for example, success = true
        // with data = null is dropped without notice.
        if (response.success) {
            if (response.data != null) {
                response.data?.let { onSuccess(it) }
            }
        } else {
            // This call resolves to the abstract BasicResponse overload, not to the Throwable
            // handler below.
            onError(response)
        }
    }

    /**
     * Unlike the observer callbacks, no toast is shown here; any exception thrown by onFailure is
     * printed and not passed on.
     */
    override fun onError(throwable: Throwable) {//全局统一异常处理
        if (throwable is ConnectException || throwable is TimeoutException || throwable is NetworkErrorException || throwable is UnknownHostException) {
            try {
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

    override fun onComplete() {
        onFinish()
    }
    /**
     * 开始的时候
     */
    abstract fun onStart()

    /**
     * 成功请求到数据
     *
     * @param response 数据对象
     */
    abstract fun onSuccess(response: T)

    /**
     * 结束时候理论执行
     */
    abstract fun onFinish()

    /**
     * 错误数据时候
     *
     * @param response 服务器返回的原数据
     */
    abstract fun onError(response: BasicResponse<T>)

    /**
     * 回调失败的方法请求失败了
     *
     * @param e       错误信息
     * @param netWork false 代表网络异常，true 代表其他异常
     */
    @Throws(Exception::class)
    abstract fun onFailure(e: Throwable?, netWork: Boolean)


}
