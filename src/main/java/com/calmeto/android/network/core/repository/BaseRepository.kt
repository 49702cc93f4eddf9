/*
 * Turns network calls into Kotlin Result values. callRequest runs a suspend call and converts any
 * thrown Exception into a failure through BusinessException.handlerException. handleResponse maps
 * a BaseModel by its code on the IO dispatcher: 0 gives success, anything else a ResultException
 * failure, with the matching optional block run first.
 */
package com.calmeto.android.network.core.repository

import com.calmeto.android.network.exception.BusinessException
import com.calmeto.android.network.exception.ResultException
import com.calmeto.android.network.model.BaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

open class BaseRepository {
    suspend fun <T> callRequest(call: suspend () -> Result<BaseModel<out T>>): Result<BaseModel<out T>> {
        return try {
            call()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(BusinessException.handlerException(e))
        }
    }

    suspend fun <T> handleResponse(
        model: BaseModel<T>?,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): Result<BaseModel<out T>> {
        return withContext(Dispatchers.IO) {
            supervisorScope {
                // A null model also lands in the else branch and yields ResultException("null",
                // "Unknown error").
                when (model?.code) {
                    0 -> {
                        // An exception thrown by either block is not caught here and escapes
                        // handleResponse; if this runs inside callRequest, it becomes a failure
                        // there.
                        successBlock?.let {
                            it()
                        }
                        Result.success(model)
                    }

                    else -> {
                        val exception = ResultException(
                            model?.code.toString(), model?.message ?: model?.errorMessage ?: "Unknown error"
                        )
                        errorBlock.let {
                            it?.let {
                                it()
                            }
                        }
                        Result.failure(exception)
                    }
                }
            }
        }
    }
}
