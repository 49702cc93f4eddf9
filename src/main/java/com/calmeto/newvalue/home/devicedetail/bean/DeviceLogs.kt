/*
 * Groups a list of DeviceLogInfo records with three integer counters: total, size and current.
 */
package com.calmeto.newvalue.home.devicedetail.bean

data class DeviceLogs(val records:List<DeviceLogInfo>, val total:Int, val size:Int, val current:Int)
