package com.calmeto.android.network.exception

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import retrofit2.HttpException

/**
 * Turns what a request threw into a ResultException the screens can show: an HTTP error keeps its
 * status code, other failures get a local code.
 */
object BusinessException {
    const val UNKNOWN = "1000"
    const val PARSE_ERROR = "1001"
    const val NETWORK_ERROR = "1002"

    fun handlerException(e: Exception): Throwable = when (e) {
        is ResultException -> e
        is HttpException -> ResultException(e.code().toString(), e.message())
        is JsonParseException, is MalformedJsonException -> ResultException(PARSE_ERROR, e.message ?: "parse error")
        is IOException -> ResultException(NETWORK_ERROR, e.message ?: "network error")
        else -> ResultException(UNKNOWN, e.message ?: "Unknown error")
    }
}
