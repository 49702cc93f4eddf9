/*
 * Immutable record of one logged operation; the text fields may be null, while ids, operation type
 * and software type are always ints.
 */
package com.calmeto.newvalue.user.bean

data class OperationLog(
    val createTime: String?,
    val createUser: Int,
    val createUserName: String?,
    val id: Int,
    val operationComment: String?,
    val operationType: Int,
    val operationTypeName: String?,
    val vw: String?,
    val comment: String?,
    val softwareType: Int,
)
