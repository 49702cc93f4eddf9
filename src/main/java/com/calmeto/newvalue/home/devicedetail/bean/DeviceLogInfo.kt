/*
 * Immutable data record of one log entry, compared field by field through the generated equals.
 */
package com.calmeto.newvalue.home.devicedetail.bean

/**
 * Only comment and optionalLabel may be null; every other field must be supplied.
 */
data class DeviceLogInfo(
    val id: Int,
    val pnSnAddressPl: String,
    val operationType: String,
    val operation: String,
    val operationResult: String,
    val resultReason: String,
    val operationUser: Int,
    val userName: String,
    val accountType: Int,
    val operationTime: String,
    val comment: String?,
    val content: String,
    val protocolFourRule: String,

    val optionalLabel: String?,
    val operationTypeVal: Int
)
