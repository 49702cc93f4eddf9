package com.calmeto.android.network.ext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A JSON string as a request body.
 */
fun String.body(): RequestBody = toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
