/*
 * Holds one process-wide Retrofit setup: an OkHttp builder with a logging interceptor and
 * 10-second connect and read timeouts, a Retrofit instance built from it on first use, and a
 * cached ApiService proxy. Interceptors passed to init reach requests only if init runs before the
 * first create or service call, because the client is built once inside the lazy retrofit.
 */
package com.calmeto.android.network.core

import com.calmeto.android.network.api.ApiService
import com.calmeto.android.network.api.BaseApiService
import com.calmeto.android.network.utils.InterceptorUtil
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient private constructor() {

    private val clientBuilder = OkHttpClient.Builder()
        .addInterceptor(InterceptorUtil.logInterceptor())
        .connectTimeout(
            10, TimeUnit.SECONDS
        )
        .readTimeout(
            10, TimeUnit.SECONDS
        )

    /**
     * Call adapters are tried in the order added, so coroutine return types are matched before
     * RxJava3 ones.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(BaseApiService.baseUrl)
            .build()
    }

    fun init(vararg interceptor: Interceptor) {
        interceptor.forEach {
            clientBuilder.addInterceptor(it)
        }
    }

    fun <T> create(service: Class<T>): T =
        retrofit.create(service)

    private val apiService: ApiService by lazy {
        create(ApiService::class.java)
    }

    val service: ApiService get() {
        return this.apiService
    }

    companion object {
        @JvmStatic
        val instance: RetrofitClient by lazy { RetrofitClient() }
    }
}
