/*
 * Sends three requests about one BMS device, identified by pn, sn, devcode and devaddr: reading
 * its capacitance info, deleting it and renaming it. Every method first gets an ApiService from
 * RxHelper for the URL from UrlConstant.isUrl(). Only when a LifecycleOwner is present does it
 * pack the parameters into a map and pass the service call, the caller's callback and the owner to
 * RxHelper.defaultRequest. The capacitance query hands the map over as it is, while delete and
 * edit serialize it with Gson into a request body through MyUtil.getBody.
 */
package com.calmeto.newvalue.home.devicedetail.model

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.luminous_hpv_lite.util.MyUtil
import com.calmeto.newvalue.ApiService
import com.calmeto.newvalue.home.devicedetail.bean.BmsDeviceStatus
import com.calmeto.newvalue.home.devicedetail.contact.BMSDeviceContact
import com.google.gson.Gson
import com.selrivia.frame10.constants.UrlConstant
import io.reactivex.rxjava3.core.Observer
import okhttp3.RequestBody

class BMSDeviceModel : BMSDeviceContact.DeviceModel, IBaseModel {
    override fun queryBmsCapacitanceInfo(
        context: Context,
        pn: String,
        sn: String,
        devcode: Int,
        devaddr: Int,
        callBack: DefaultDialogCallBack<BmsDeviceStatus>?, owner: LifecycleOwner?
    ) {
        val url: String = UrlConstant.isUrl()
        val service: ApiService =
            RxHelper.getApiServer(context, url, ApiService::class.java) as ApiService
        // When owner is null no request is made and callBack is never invoked, even though the
        // service has already been obtained above.
        if (owner != null) {
            // A LinkedHashMap keeps insertion order, so the keys reach the service in the order
            // pn, sn, devcode, devaddr.
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["pn"] = pn
            map["sn"] = sn
            map["devcode"] = devcode
            map["devaddr"] = devaddr
            RxHelper.defaultRequest(
                service.queryBmsCapacitanceInfo(map),
                callBack, owner
            )
        }
    }

    override fun deleteDevice(
        context: Context,
        pn: String,
        sn: String,
        devcode: Int,
        devaddr: Int,
        callBack: DefaultDialogCallBack<Any>?, owner: LifecycleOwner?
    ) {
        val url: String = UrlConstant.isUrl()
        val service: ApiService =
            RxHelper.getApiServer(context, url, ApiService::class.java) as ApiService
        if (owner != null) {
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["pn"] = pn
            map["sn"] = sn
            map["devcode"] = devcode
            map["devaddr"] = devaddr
            // Gson writes the ints as JSON numbers and keeps insertion order, so pn "P1", sn "S1",
            // devcode 2 and devaddr 1 become {"pn":"P1","sn":"S1","devcode":2,"devaddr":1}.
            val toJson = Gson().toJson(map)
            val body: RequestBody = MyUtil.getBody(toJson)
            RxHelper.defaultRequest(
                service.deleteDeviceInfoPPrBody(body),
                callBack, owner
            )
        }
    }

    override fun editDevice(
        context: Context,
        pn: String,
        sn: String,
        devcode: Int,
        devaddr: Int,
        deviceName: String,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val url: String = UrlConstant.isUrl()
        val service: ApiService =
            RxHelper.getApiServer(context, url, ApiService::class.java) as ApiService
        if (owner != null) {
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["pn"] = pn
            map["sn"] = sn
            // deviceName goes in between sn and devcode, so the JSON lists pn, sn, deviceName,
            // devcode, devaddr in that order.
            map["deviceName"] = deviceName
            map["devcode"] = devcode
            map["devaddr"] = devaddr
            val toJson = Gson().toJson(map)
            val body: RequestBody = MyUtil.getBody(toJson)
            RxHelper.defaultRequest(
                service.deviceArtificialInfo(body),
                callBack, owner
            )
        }
    }

}
