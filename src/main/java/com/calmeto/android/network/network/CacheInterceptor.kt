package com.calmeto.android.network.network

import android.content.Context
import com.calmeto.android.network.utils.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Offline, requests are answered from the disk cache (up to 7 days old); online, responses may be
 * cached for 60 seconds.
 */
class CacheInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val online = NetworkUtils.isConnected(context)
        if (!online) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        val cacheControl = if (online) "public, max-age=60" else "public, only-if-cached, max-stale=604800"
        return chain.proceed(request).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl)
            .build()
    }
}
