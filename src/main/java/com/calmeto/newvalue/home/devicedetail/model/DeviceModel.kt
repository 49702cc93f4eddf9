/*
 * Sends three device requests: a paged device log query, a command to a device, and a paged query
 * of the command log. Each method gets an ApiService from RxHelper for the URL from
 * UrlConstant.isUrl(). Only when a LifecycleOwner is supplied does it build a parameter map and
 * pass the service call, callback and owner to RxHelper.defaultRequest. Nullable arguments go into
 * the map only when they are non-null, so an omitted filter is left out of the request rather than
 * sent as null.
 */
package com.calmeto.newvalue.home.devicedetail.model

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.newvalue.ApiService
import com.calmeto.newvalue.home.devicedetail.bean.DeviceLogs
import com.calmeto.newvalue.home.devicedetail.contact.DeviceContact
import com.selrivia.frame10.constants.UrlConstant
import io.reactivex.rxjava3.core.Observer

class DeviceModel : DeviceContact.DeviceModel, IBaseModel {
    override fun getDeviceLogs(
        context: Context,
        current: Int,
        size: Int,
        pnSnAddressPl: String?,
        date: String?,
        callBack: DefaultDialogCallBack<DeviceLogs>?,
        owner: LifecycleOwner?
    ) {
        val url: String = UrlConstant.isUrl()
        val service: ApiService =
            RxHelper.getApiServer(context, url, ApiService::class.java) as ApiService
        // With a null owner nothing is sent and callBack is never called.
        if (owner != null) {
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["current"] = current
            map["size"] = size
            // current and size are always present, and the two filters are optional; for current
            // 1, size 20 and both filters null, the map holds only current=1 and size=20.
            if (pnSnAddressPl != null) {
                map["pnSnAddressPl"] = pnSnAddressPl
            }
            if (date != null) {
                map["date"] = date
            }
            RxHelper.defaultRequest(service.getDeviceLogs(map), callBack, owner)
        }
    }

    override fun sendDeviceCmd(
        context: Context,
        pn: String?,
        devAddress: Int?,
        devCode: Int?,
        strCmd: String?,
        sn: String?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val url: String = UrlConstant.isUrl()
        val service: ApiService =
            RxHelper.getApiServer(context, url, ApiService::class.java) as ApiService
        if (owner != null) {
            // Every field of the command is optional here, so with all five arguments null the
            // service still receives an empty map.
            val map: MutableMap<String, Any> = LinkedHashMap()
            if (pn != null) {
                map["pn"] = pn
            }
            if (devAddress != null) {
                // The key devaddr differs from the parameter name devAddress, and devcode likewise
                // differs from devCode.
                map["devaddr"] = devAddress
            }
            if (devCode != null) {
                map["devcode"] = devCode
            }
            if (strCmd != null) {
                map["strCmd"] = strCmd
            }
            if (sn != null) {
                map["sn"] = sn
            }
            RxHelper.defaultRequest(service.sendDeviceCmd(map), callBack, owner)
        }
    }

    override fun getDeviceCmdLog(
        context: Context,
        page: Int,
        pageSize: Int,
        pn: String?,
        date: String?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {

        val url: String = UrlConstant.isUrl()
        val service: ApiService =
            RxHelper.getApiServer(context, url, ApiService::class.java) as ApiService
        if (owner != null) {
            val map: MutableMap<String, Any> = LinkedHashMap()
            if (pn != null) {
                map["pn"] = pn
            }
            // page and pageSize are always sent, and pn is put before them when present, so the
            // insertion order is pn, page, pageSize, date.
            map["page"] = page
            map["pageSize"] = pageSize
            if (date != null) {
                map["date"] = date
            }
            RxHelper.defaultRequest(
                service.getDeviceCmdLog(map),
                callBack, owner
            )
        }
    }


}
