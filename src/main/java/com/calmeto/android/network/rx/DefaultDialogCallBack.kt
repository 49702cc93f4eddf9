package com.calmeto.android.network.rx

import android.accounts.NetworkErrorException
import android.content.Context
import com.calmeto.android.network.R
import com.calmeto.android.network.utils.NetworkUtils
import com.calmeto.android.network.utils.ToastUtil
import com.calmeto.manager.constants.BasicResponse
import com.calmeto.manager.constants.IBaseView
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * @describe 带加载框的通用回调
 *
 */
abstract class DefaultDialogCallBack<T>(context: Context, view: IBaseView) :
    ResponseObserver<T>() {
    /**
     * Nullable only as a declaration; init sets both fields before any callback can run.
     */
    private var view: IBaseView? = null
    private var mContext: Context? = null
    private var loadingShown = false
    override fun onSubscribe(d: Disposable) {
        onStart()
        // Returning here skips showLoading, so an offline request never shows the loading view.
        if (!NetworkUtils.isConnected(mContext)) {
            onError(NetworkErrorException(mContext?.getString(R.string.net_fail)))
            d.dispose()
            return
        }
        view?.showLoading()
        loadingShown = true
    }

    override fun onNext(response: BasicResponse<T>) {
        // Code 0 means success. Any other code is sent to the abstract onError(BasicResponse)
        // overload, not to the Throwable handler.
        if (response.code == 0) {
            // With code 0 and null data, neither onSuccess nor onError runs. With non-null data
            // and non-null result, onSuccess runs twice for one response.
            if (response.data != null) {
                response.data?.let { onSuccess(it) }
                response.result?.let { onSuccess(it) }
            }
        } else {
            onError(response)
        }
    }

    override fun onError(throwable: Throwable) {//全局统一异常处理
        if (loadingShown) view?.dismissLoading()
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

    /**
     * The loading view is dismissed here on normal completion, and in onError on a failure after it was shown.
     */
    override fun onComplete() {
        view?.dismissLoading()
    }

    /**
     * 请求成功
     *
     * @param response
     */
    // onSuccess(response) is declared in ResponseObserver.

    // onError(response) is declared in ResponseObserver.
    /**
     * 请求成功为空
     */
    protected fun onSuccessEmpty() {}

    /**
     * 请求失败
     *
     * @param e
     * @param netWork
     * @throws Exception
     */
    // onFailure(e, netWork) is declared in ResponseObserver.

    /**
     * 开始回调
     */
    protected fun onStart() {}

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param view    基类view实现类
     */
    init {
        // Init runs after the property initializers, so these values replace the null defaults.
        mContext = context
        this.view = view
    }
}
