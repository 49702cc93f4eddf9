package com.selrivia.frame10.frame;

import com.selrivia.frame10.constants.UrlConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求: IService over Retrofit (Gson, RxJava3) with the common header/param interceptors, and
 * the routing of each result to the presenter under its request type.
 */
public class NetManager {
    private static final NetManager sNetManager = new NetManager();
    private static final List<Interceptor> sInterceptors = new ArrayList<>();
    public static IService mIService = getNetService(UrlConstant.isUrl());//默认服务 isUrl()

    public static NetManager getNetManager() {
        return sNetManager;
    }

    /**
     * Adds interceptors after the common ones for every service made from now on, and remakes the
     * default service with them.
     */
    public static void addInterceptor(Interceptor... interceptors) {
        Collections.addAll(sInterceptors, interceptors);
        mIService = getNetService(UrlConstant.isUrl());
    }

    /**
     * A service on the base URL; Retrofit needs the base to end with "/", so one is added if
     * missing.
     */
    public static IService getNetService(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new CommonHeadersInterceptor())
                .addInterceptor(new CommonParamsInterceptor());
        for (Interceptor interceptor : sInterceptors) {
            builder.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(IService.class);
    }

    public <T> void netWork(Observable<T> observable, ICommonPresenter presenter, int whichApi) {
        subscribe(observable, presenter, whichApi, 0, false);
    }

    /** Load type 0 (a plain request, as the login screen's notice and the splash advertising ask) answers to onSuccess. */
    public <T> void netWork(Observable<T> observable, ICommonPresenter presenter, int whichApi, int loadType) {
        subscribe(observable, presenter, whichApi, loadType, loadType != 0);
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread: a result to onSuccess
     * (or onSuccessWithLoadType), an error to onFailed, both with the request type.
     */
    private <T> void subscribe(Observable<T> observable, ICommonPresenter presenter, int whichApi, int loadType, boolean withLoadType) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (presenter instanceof CommonPresenter) {
                            ((CommonPresenter) presenter).mDisposables.add(d);
                        } else if (presenter instanceof CommonH5Presenter && ((CommonH5Presenter) presenter).mDisposables != null) {
                            ((CommonH5Presenter) presenter).mDisposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(T t) {
                        if (withLoadType) {
                            presenter.onSuccessWithLoadType(whichApi, loadType, t);
                        } else {
                            presenter.onSuccess(whichApi, t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        presenter.onFailed(whichApi, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
