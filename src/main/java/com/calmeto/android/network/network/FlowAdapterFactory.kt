package com.calmeto.android.network.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.awaitResponse

/**
 * Adapts service methods that return Flow<T>: the flow runs the call when collected and emits the
 * body once. async = true enqueues the call; false executes it (both on the IO dispatcher).
 */
class FlowAdapterFactory private constructor(private val async: Boolean) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Flow<Any> = flow {
                val response = if (async) call.clone().awaitResponse() else call.clone().execute()
                emit(response.body() ?: throw HttpException(response))
            }.flowOn(Dispatchers.IO)
        }
    }

    companion object {
        fun create(async: Boolean): FlowAdapterFactory = FlowAdapterFactory(async)
    }
}
