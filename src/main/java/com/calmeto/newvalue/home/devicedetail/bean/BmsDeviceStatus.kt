/*
 * Immutable value holder wrapping a single integer status code.
 */
package com.calmeto.newvalue.home.devicedetail.bean

data class BmsDeviceStatus(val status:Int)
