package com.calmeto.android.network.exception

/**
 * A failed request: the server's code (or a local one, see BusinessException) and its message.
 */
class ResultException(val errCode: String, val msg: String) : Exception(msg)
