package com.calmeto.android.network.model

/**
 * Envelope of the coroutine API, fields named as the JSON: code 0 means success.
 */
class BaseModel<out T>(
    val code: Int?,
    val errorMessage: String?,
    val message: String?,
    val data: T?,
    val success: Boolean?
)
