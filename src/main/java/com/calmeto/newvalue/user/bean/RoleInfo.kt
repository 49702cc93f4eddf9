/*
 * Pairs a numeric role id with its role name; neither can be null.
 */
package com.calmeto.newvalue.user.bean

data class RoleInfo(
    val id: Int,
    val roleName: String,
)
