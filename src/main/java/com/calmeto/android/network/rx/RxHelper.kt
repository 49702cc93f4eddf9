/*
 * Runs RxJava 3 requests off the main thread and delivers their results on it. The request helpers
 * set schedulers, bind the subscription to a LifecycleOwner through lifeOnMain and pass events to
 * the caller's Observer. netwrok instead sends results to a presenter and hands it the Disposable.
 * The remaining methods build Retrofit service proxies through RetrofitManager and an RxCache3
 * provider persisted with Gson.
 */
package com.calmeto.android.network.rx

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.network.RetrofitManager
import com.github.richard.gson.GsonSpeaker
import com.github.richard.runtime.rx_cache3.RxCache3
import com.rxjava.rxlife.lifeOnMain
import com.selrivia.frame10.frame.CommonH5Presenter
import com.selrivia.frame10.frame.CommonPresenter
import com.selrivia.frame10.frame.ICommonPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableSubscriber
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * rx+retrofit
 */
object RxHelper {

    /**
     * 单个请求
     */
    fun <T> defaultRequest(
        observable: Observable<T>?,
        subscriber: Observer<T>?,
        owner: LifecycleOwner
    ) {
        // Both arguments are required; if either is null nothing is subscribed and the call
        // silently does nothing.
        if (observable != null && subscriber != null) {
            observable.subscribeOn(Schedulers.newThread())
                .apply {
                    // Inside apply the receiver is the subscribeOn result, so the subscribed chain
                    // keeps the background scheduler, and lifeOnMain ties delivery to the owner's
                    // lifecycle.
                    observeOn(AndroidSchedulers.mainThread())
                        .lifeOnMain(owner)
                        .subscribe(subscriber)
                }

        }
    }

    /**
     * 两个请求链接组合接口请求
     */
    fun <T> mergeRequest(
        observable: Observable<T>?,
        observable2: Observable<T>?,
        subscriber: Observer<T>?,
        owner: LifecycleOwner
    ) {
        if (observable != null && observable2 != null) {
            // concat subscribes to observable2 only after observable completes, so items arrive in
            // argument order; an error from the first stops the second from running.
            Observable.concat(observable, observable2)
                .apply {
                    subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .lifeOnMain(owner)
                        .subscribe(subscriber)
                }

        }
    }

    /**
     * 三个请求链接组合接口请求
     */
    fun <T> mergeRequest(
        observable: Observable<T>?,
        observable2: Observable<T>?,
        observable3: Observable<T>?,
        subscriber: Observer<T>?,
        owner: LifecycleOwner
    ) {
        if (observable != null && observable2 != null && observable3 != null) {
            // Runs the three sources one after another: if A, B and C each emit one item, onNext
            // fires three times in that order, then onComplete fires once.
            Observable.concat(observable, observable2, observable3)
                .apply {
                    subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .lifeOnMain(owner)
                        .subscribe(subscriber)
                }

        }
    }

    /**
     * 四个请求链接组合接口请求
     */
    fun <T> mergeRequest(
        observable: Observable<T>?,
        observable2: Observable<T>?,
        observable3: Observable<T>?,
        observable4: Observable<T>?,
        subscriber: Observer<T>?,
        owner: LifecycleOwner
    ) {
        if (observable != null && observable2 != null && observable3 != null && observable4 != null) {
            Observable.concat(observable, observable2, observable3, observable4)
                .apply {
                    subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .lifeOnMain(owner)
                        .subscribe(subscriber)
                }

        }
    }

    /**
     * 利用flatMap进行嵌套接口请求
     */
    fun <T> flatMapRequest(
        observable: Observable<T>?,
        observable2: Function<T, Observable<T>>?,
        subscriber: Observer<T>?,
        owner: LifecycleOwner
    ) {
        if (observable != null && observable2 != null) {
            // flatMap calls observable2 for each item of the first request and merges the inner
            // Observables, so the second call can use the first call's result; inner results may
            // interleave if the outer emits more than once.
            observable.flatMap(observable2)
                .apply {
                    subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .lifeOnMain(owner)
                        .subscribeWith(subscriber)

                }
        }
    }

    /**
     * 订阅请求，订阅时把Disposable交给presenter统一管理
     */
    fun <T> netwrok(
        observable: Observable<T>?,
        presenter: ICommonPresenter<T>,
        whichApi: Int,
        loadType: Int
    ) {
        // A null observable is ignored, and no presenter callback fires.
        observable?.let {
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : Observer<T> {
                    override fun onSubscribe(d: Disposable) {
                        // The Disposable is stored only when presenter is a CommonPresenter or
                        // CommonH5Presenter; for any other ICommonPresenter it is kept nowhere.
                        if(presenter is CommonPresenter<*, *>){
                            presenter.mDisposables.add(d)
                        }else if (presenter is CommonH5Presenter<*,*>){
                            presenter.mDisposables.add(d)
                        }
                    }

                    override fun onNext(t: T) {
                        // Each item is passed with whichApi and loadType so the presenter can tell
                        // which request produced it.
                        presenter.onSuccessWithLoadType(whichApi, loadType, t)
                    }

                    override fun onError(e: Throwable) {
                        presenter.onFailed(whichApi, e)
                    }

                    override fun onComplete() {

                    }
                })
        }
    }

    /**
     * 获取网络接口
     */
    fun <T : Any> getApiServer(context: Context, url: String, clazz: Class<T>): T {
        // With three arguments, Kotlin picks this overload over the one with a defaulted isCache,
        // because this one needs no default value.
        return RetrofitManager.getRetrofit3(context, url).create(clazz)
    }

    /**
     * 获取网络接口（可选缓存）
     */
    fun <T : Any> getApiServer(context: Context, url: String, clazz: Class<T>, isCache: Boolean = false): T {
        // Reached only when isCache is passed explicitly; the flag goes on to
        // RetrofitManager.getRetrofit3Cache.
        return RetrofitManager.getRetrofit3Cache(context, url, isCache).create(clazz)
    }

    /**
     * 初始化Cache
     */
    fun <R : Any?> createCache(cacheDirectory: File, classProviders: Class<R>): R? {
        // Builds an RxCache3 that persists to cacheDirectory with Gson serialization and returns
        // the implementation made for classProviders.
        return RxCache3.Builder().persistence(cacheDirectory, GsonSpeaker())
            .using(classProviders)
    }

    //背压接口请求
    fun <T> applyFlowableSchedulers(
        flowable: Flowable<T>,
        subscriber: FlowableSubscriber<T>?,
        owner: LifecycleOwner
    ) {
        if (subscriber != null) {
            // There is no observeOn step here, because lifeOnMain both moves delivery to the main
            // thread and binds it to owner; a null subscriber means no request starts.
            flowable.subscribeOn(Schedulers.io())
                .lifeOnMain(owner)
                .subscribe(subscriber)
        }
    }

    /**
     * 背压接口请求初始化
     */
    fun <T : Any?> getApiServerFlow(context: Context, url: String, clazz: Class<T>, isCache: Boolean = false): T {
        return RetrofitManager.getRetrofitFlow(context, url, isCache).create(clazz)
    }

}
