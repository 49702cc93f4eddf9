/*
 * Builds device-list and device-status requests against ApiService and passes them to RxHelper
 * together with the caller's callback and lifecycle owner. Each method first gets the service from
 * RxHelper.getApiServer with Constants.online. It then puts only the non-null filter arguments
 * into a request map, so a null filter is left out of the map instead of being sent as null.
 * getDataList sends the status query and the paged list query together through
 * RxHelper.mergeRequest. The other three methods each send a single request through
 * RxHelper.defaultRequest.
 */
package com.calmeto.newvalue.home.device.model

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.annotation.ConverterFormat
import com.calmeto.android.network.annotation.ResponseConverter
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.manager.constants.Constants
import com.calmeto.newvalue.ApiService
import com.calmeto.newvalue.home.device.DeviceListContract

class DeviceListModel : DeviceListContract.DeviceListModel, IBaseModel {
    /**
     * 获取Pn下的设备
     */
    @ResponseConverter(format = ConverterFormat.JSON)
    override fun getDataList(
        context: Context,
        page: Int,
        pageSize: Int,
        search: String?,
        deviceName: String?,
        deviceStatus: Int?,
        deviceType: String?,
        pid: Int?,
        devTypeId: Int?,
        callBack: CustomErrorCallBack<MutableMap<String, Any>>,
        owner: LifecycleOwner
    ) {
        // owner is a non-null parameter type, so the null checks below always pass.
        val apiService = RxHelper.getApiServer(context, Constants.online, ApiService::class.java)
        if (owner != null) {
            // Passes both requests to mergeRequest with one callback: the status body, which
            // carries only pid and devTypeId, and the page query, which carries every filter. With
            // pid=5 and devTypeId=null, for example, the status body is {"pid":5}.
            RxHelper.mergeRequest(
                apiService.getDeviceStatusInfoPPrBody(mutableMapOf<String, Any>().apply {
                    pid?.let { put("pid", it) }
                    devTypeId?.let { put("devTypeId", it) }
                }),
                apiService.getDeviceList(page, pageSize, mutableMapOf<String, Any>().apply {
                    search?.let { put("search", it) }
                    deviceName?.let { put("deviceName", it) }
                    deviceStatus?.let { put("deviceStatus", it) }
                    deviceType?.let { put("deviceType", it) }
                    pid?.let { put("pid", it) }
                    devTypeId?.let { put("devTypeId", it) }
                }),
                callBack, owner
            )
        }
    }

    /**
     * 获取Pn下的设备
     */
    @ResponseConverter(format = ConverterFormat.JSON)
    override fun getDeviceList(
        context: Context,
        page: Int,
        pageSize: Int,
        search: String?,
        deviceName: String?,
        deviceStatus: Int?,
        deviceType: String?,
        pid: Int?,
        callBack: CustomErrorCallBack<MutableMap<String, Any>>,
        owner: LifecycleOwner
    ) {
        val apiService = RxHelper.getApiServer(context, Constants.online, ApiService::class.java)
        if (owner != null) {
            // Same page query as in getDataList, but with no devTypeId key and no status request.
            RxHelper.defaultRequest(apiService.getDeviceList(page, pageSize, mutableMapOf<String, Any>().apply {
                search?.let { put("search", it) }
                deviceName?.let { put("deviceName", it) }
                deviceStatus?.let { put("deviceStatus", it) }
                deviceType?.let { put("deviceType", it) }
                pid?.let { put("pid", it) }
            }), callBack, owner)
        }
    }



    @ResponseConverter(format = ConverterFormat.JSON)
    override fun getDataLoggerList(
        context: Context,
        page: Int,
        pageSize: Int,
        search: String?,
        status: String?,
        typeCode: String?,
        load: String?,
        netWorkTransmission: String?,
        pid: String?,
        callBack: CustomErrorCallBack<MutableMap<String, Any>>,
        owner: LifecycleOwner
    ) {
        val apiService = RxHelper.getApiServer(context, Constants.online, ApiService::class.java)
        if (owner != null) {
            // Calls the same getDeviceList endpoint as the device queries, with the logger filters
            // as keys. All of these filters are strings, so pid is sent here as a String, not an
            // Int.
            RxHelper.defaultRequest(apiService.getDeviceList(page, pageSize, mutableMapOf<String, Any>().apply {
                search?.let { put("search", it) }
                status?.let { put("status", it) }
                typeCode?.let { put("typeCode", it) }
                load?.let { put("load", it) }
                netWorkTransmission?.let { put("netWorkTransmission", it) }
                pid?.let { put("pid", it) }
            }), callBack, owner)
        }
    }

    @ResponseConverter(format = ConverterFormat.JSON)
    override fun getDeviceStatusInfo(context: Context, pid: Int?, devTypeId: Int?, callBack: CustomErrorCallBack<MutableMap<String, Any>>, owner: LifecycleOwner) {
            val apiService = RxHelper.getApiServer(context, Constants.online, ApiService::class.java)
            if (owner != null) {
                // Sends only the status body; with both arguments null, the map is empty.
                RxHelper.defaultRequest(apiService.getDeviceStatusInfoPPrBody(mutableMapOf<String, Any>().apply {
                    pid?.let { put("pid", it) }
                    devTypeId?.let { put("devTypeId", it) }
                }), callBack, owner)

            }
    }
}
