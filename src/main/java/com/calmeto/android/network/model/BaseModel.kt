package com.calmeto.android.network.model

/**
 * Envelope of the coroutine API: code 0 means success.
 */
class BaseModel<out T>(
    val code: Int,
    val message: String?,
    val errorMessage: String?,
    val data: T?
)
