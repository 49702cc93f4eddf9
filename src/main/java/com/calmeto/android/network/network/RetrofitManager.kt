/*
 * Builds OkHttp clients and Retrofit instances for a given base URL. Each client gets 15-second
 * connect, write and read timeouts and the logging interceptor first. After that come the
 * interceptors registered through addInterceptor, in the order they were added, and optionally a
 * disk cache. The registered interceptors sit in one shared list, so they must be added before a
 * client is built; clients that already exist keep the chain they were built with. The three
 * Retrofit builders differ in the converter flag, the call adapter, and whether caching can be
 * turned on.
 */
package com.calmeto.android.network.network

import android.content.Context
import com.calmeto.android.network.rx.JXConverterFactory
import com.calmeto.android.network.utils.InterceptorUtil
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    private const val TIME_OUT = 15
    /**
     * Cache size in bytes: 10 * 1024 * 1024 = 10,485,760, passed to okhttp3.Cache as a Long.
     */
    private const val DEFAULT_DIR_CACHE = 10 * 1024 * 1024 // 10M
    @JvmStatic
    private val interceptors = ArrayList<Interceptor>()

    @JvmStatic
    fun addInterceptor(vararg interceptor: Interceptor) {
        // Appends without checking for duplicates, so an interceptor registered twice runs twice
        // in every client built afterwards.
        for (x in interceptor) interceptors.add(x)
    }

    /**
     * 构建 OkHttpClient
     */
    fun getOkHttpClient(context: Context?, isCache: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        // 日志拦截器
        builder.addInterceptor(InterceptorUtil.logInterceptor())
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        // Caching needs both a context, for its cache directory, and isCache; when the context is
        // null the flag has no effect.
        if (context != null && isCache) {
            //设置 请求的缓存的大小跟位置
            val cacheFile = File(context.cacheDir, "cacheData")
            val cache = Cache(cacheFile, DEFAULT_DIR_CACHE.toLong())
            val cacheInterceptor: Interceptor = CacheInterceptor(context)
            builder.addInterceptor(cacheInterceptor)
            //设置缓存
            builder.addNetworkInterceptor(CacheInterceptor(context)).cache(cache)
        }
        return builder.build();
    }

    /**
     * 自定义 JXConverterFactory ---> com.calmeto.android.network.rx.JXConverterFactory
     *
     * @param context
     * @return Retrofit
     */
    fun getRetrofit3(context: Context?, url: String): Retrofit {
        // Retrofit asks converter factories in the order they are added, so JXConverterFactory is
        // tried before the plain Gson factory; caching is always off here because false is passed.
        return Retrofit.Builder()
            // 添加自定义的返回值
            .addConverterFactory(JXConverterFactory.create(true))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(url)
            .client(getOkHttpClient(context, false)) //请求OkHttp
            .build()
    }

    fun getRetrofit3Cache(context: Context, url: String, isCache: Boolean = false): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(JXConverterFactory.create(false))// 添加自定义的返回值
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(url)
            .client(getOkHttpClient(context, isCache)) //请求OkHttp
            .build()
    }

    /**
     * Same setup as getRetrofit3Cache, but calls are adapted by FlowAdapterFactory instead of the
     * RxJava 3 adapter.
     */
    fun getRetrofitFlow(context: Context, url: String, isCache: Boolean = false): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(JXConverterFactory.create(false))// 添加自定义的返回值
            .addCallAdapterFactory(FlowAdapterFactory.create(true))
            .baseUrl(url)
            .client(getOkHttpClient(context, isCache)) //请求OkHttp
            .build()
    }
}
