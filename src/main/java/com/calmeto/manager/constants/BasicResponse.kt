/*
 * Generic wrapper for a server reply: status code, success flag, message fields, and a payload in
 * data or result.
 */
package com.calmeto.manager.constants

data class BasicResponse<T>(
    val msg: String,
    val errorMessage: String?,
    val message: String?,
    val code: Int,
    val data: T?,
    val result: T?,
    val success: Boolean
)
