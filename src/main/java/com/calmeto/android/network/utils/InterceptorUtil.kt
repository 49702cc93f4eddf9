/*
 * Builds an OkHttp logging interceptor at BASIC level whose logger lambda is empty, so any log
 * lines it produces are discarded.
 */
package com.calmeto.android.network.utils

import okhttp3.logging.HttpLoggingInterceptor

object InterceptorUtil {

    /**
     * 日志拦截器
     */
     fun logInterceptor(): HttpLoggingInterceptor {
        // 不输出日志内容
        val loggingInterceptor = HttpLoggingInterceptor() {
        }
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return loggingInterceptor
    }

}
