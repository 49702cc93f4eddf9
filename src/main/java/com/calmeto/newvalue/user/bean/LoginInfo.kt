/*
 * Immutable login result pairing the account and secret with its token and numeric user id.
 */
package com.calmeto.newvalue.user.bean

data class LoginInfo(
    val account: String,
    val secret: String,
    val token: String,
    val userId: Int,
)
