/*
 * Implements the presenter by forwarding each request to the model and decoding the response map
 * the model returns. Each method runs only while the view supplies a Context, and it passes that
 * Context and the view's LifecycleOwner into the model call. List requests use a fixed page size
 * of 15. On success the callback reads the numeric code. A code of 0 turns the data object into
 * DeviceListInfo and sends its items and total to view.refreshDeviceList. Any other code shows the
 * server message as a toast.
 */
package com.calmeto.newvalue.home.device

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.newvalue.home.device.model.DeviceListModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.selrivia.datalibrary.DeviceListInfo

class DeviceListPresenter : BasePresenter<DeviceListContract.DeviceListView, DeviceListModel>(), DeviceListContract.DeviceListPresenter {
    override fun getDataList(
        page: Int,
        search: String?,
        deviceName: String?,
        deviceStatus: Int?,
        deviceType: String?,
        pid: Int?,
        devTypeId: Int?
    ) {
        // Without a view Context no request is made and the view receives no call.
        mView.viewContext?.let {
            // The page size is fixed at 15 here, so the view controls only the page number.
            model.getDataList(
                it,page,15,search,deviceName,deviceStatus,deviceType,pid,devTypeId,
                object : CustomErrorCallBack<MutableMap<String, Any>>(it) {
                    // Suppresses the lint warning about ignored return values inside this
                    // callback.
                    @SuppressLint("CheckResult")
                    override fun onSuccess(response: MutableMap<String, Any>) {
                        // Gson reads untyped JSON numbers as Double, so a code of 0 arrives as 0.0
                        // and is matched that way.
                        when(response["code"] as Double){
                            0.0->{

                            }
                            else->{
                                // The toast appears only when the response has a message key;
                                // without one nothing is shown.
                                response["message"]?.let {
                                    ToastUtils.showShort((it as String))
                                }
                            }
                        }
                    }
                    override fun onSuccessEmpty() {
                    }
                    override fun onFailure(e: Throwable, netWork: Boolean) {
                    }
                },view.lifecycleOwner)
        }
    }

    override fun getDeviceList(page: Int, search: String?, deviceName: String?, deviceStatus: Int?, deviceType: String?, pid: Int?) {
        mView.viewContext?.let {
            model.getDeviceList(
                it,page,15,search,deviceName,deviceStatus,deviceType,pid,
                object : CustomErrorCallBack<MutableMap<String, Any>>(it) {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(response: MutableMap<String, Any>) {
                        when(response["code"] as Double){
                            0.0->{
                                // data arrives as a Gson LinkedTreeMap, not a typed object, so it
                                // is written back to JSON and parsed again into DeviceListInfo.
                                // For example, data that parses to total 40 with 15 items leads to
                                // refreshDeviceList(40, those 15 items).
                                val json = Gson().toJson(response["data"] as LinkedTreeMap<String, Any>)
                                val deviceListInfo = Gson().fromJson(json, DeviceListInfo::class.java)
                                // If items is null, no view call is made, even when total is set.
                                deviceListInfo.items?.let {item->
                                    view.refreshDeviceList(deviceListInfo.total,item as ArrayList<DeviceListInfo.DeviceItemInfo>)
                                }
                            }
                            else->{
                                response["message"]?.let {
                                    ToastUtils.showShort((it as String))
                                }
                            }
                        }
                    }
                    override fun onSuccessEmpty() {
                    }
                    override fun onFailure(e: Throwable, netWork: Boolean) {
                    }
                },view.lifecycleOwner)
        }
    }

    /**
     * Follows the same flow as getDeviceList, but pid and the filters are Strings; the parsed
     * result is also delivered through refreshDeviceList.
     */
    override fun getDataLoggerList(
        page: Int,
        search: String?,
        status: String?,
        typeCode: String?,
        load: String?,
        netWorkTransmission: String?,
        pid: String?
    ) {
        mView.viewContext?.let {
            model.getDataLoggerList(
                it,page,15,search,status,typeCode,load,netWorkTransmission,pid,
                object : CustomErrorCallBack<MutableMap<String, Any>>(it) {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(response: MutableMap<String, Any>) {
                        when(response["code"] as Double){
                            0.0 ->{
                                val json = Gson().toJson(response["data"] as LinkedTreeMap<String, Any>)
                                val deviceListInfo = Gson().fromJson(json, DeviceListInfo::class.java)
                                deviceListInfo.items?.let {item ->
                                    view.refreshDeviceList(deviceListInfo.total,item as ArrayList<DeviceListInfo.DeviceItemInfo>)
                                }
                            }
                            else -> {
                                response["message"]?.let{
                                    ToastUtils.showShort((it as String))
                                }
                            }
                        }
                    }
                    override fun onSuccessEmpty() {
                    }
                    override fun onFailure(e: Throwable, netWork: Boolean) {
                    }
                },view.lifecycleOwner)
        }
    }

    /**
     * Takes no page values, so the model call carries no page or page size; a success is decoded
     * and delivered the same way as in the list calls.
     */
    override fun getDeviceStatusInfo(pid: Int?, devTypeId: Int?) {
        mView.viewContext?.let {
            model.getDeviceStatusInfo(it,pid,devTypeId,
                object : CustomErrorCallBack<MutableMap<String, Any>>(it) {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(response: MutableMap<String, Any>) {
                        when(response["code"] as Double){
                            0.0->{
                                val json = Gson().toJson(response["data"] as LinkedTreeMap<String, Any>)
                                val deviceListInfo = Gson().fromJson(json, DeviceListInfo::class.java)
                                deviceListInfo.items?.let {item ->
                                    view.refreshDeviceList(deviceListInfo.total,item as ArrayList<DeviceListInfo.DeviceItemInfo>)
                                }
                            }
                            else->{
                                response["message"]?.let{
                                    ToastUtils.showShort((it as String))
                                }
                            }
                        }
                    }
                    override fun onSuccessEmpty() {
                    }
                    override fun onFailure(e: Throwable, netWork: Boolean) {
                    }
                },view.lifecycleOwner)
        }
    }
}
