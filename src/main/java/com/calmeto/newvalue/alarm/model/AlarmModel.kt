/*
 * Builds and sends the alarm-list and ignore-alarm requests for the alarm screens. Each list
 * method gets an ApiService client for the URL from UrlConstant.isUrl(), turns the optional
 * filters into a query map and hands the call, callback and lifecycle owner to
 * RxHelper.defaultRequest. The ignore method sends the ids as a JSON body instead. Every method
 * sends nothing when no LifecycleOwner is given, so its callback is then never called.
 */
package com.calmeto.newvalue.alarm.model

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.luminous_hpv_lite.util.MyUtil
import com.calmeto.newvalue.ApiService
import com.calmeto.newvalue.alarm.AlarmContact
import com.google.gson.Gson
import com.selrivia.datalibrary.BaseInfo
import com.selrivia.frame10.constants.UrlConstant
import io.reactivex.rxjava3.core.Observable

class AlarmModel : AlarmContact.AlarmModel, IBaseModel {
    override fun getDeviceWarningsList(
        context: Context, page: Int, search: String?, handle: Int?, level: Int?,
        startTime: String?,
        endTime: String?,
        pid: String?,
        callBack: CustomErrorCallBack<BaseInfo<Any>>?,
        lifecycleOwner: LifecycleOwner?
    ) {
        // The client is created before the lifecycle check, so it is built even when no request is
        // sent.
        val apiServer =
            RxHelper.getApiServer(
                context, UrlConstant.isUrl(),
                ApiService::class.java
            )
        val mMap = mutableMapOf<String, Any>()
        // With a null lifecycleOwner no request is made and callBack gets no response.
        if (lifecycleOwner != null) {
            search?.let { mMap.put("search", search) }
            // -1 means "no handle filter" and the key is left out. Any other value becomes a
            // boolean that is true only for 1, so handle 0 sends "handle": false.
            handle?.let { if (it != -1) {
                mMap.put("handle", 1 == handle)
            } }
            // -1 means "any level" and leaves the key out. Other values are sent unchanged.
            level?.let { if (it != -1) {
                mMap.put("level", level)
            } }
            startTime?.let { mMap.put("startTime", it) }
            endTime?.let { mMap.put("endTime", it) }
            pid?.let { mMap.put("pid", it) }
            // The page size is fixed at 15, and page is passed through as the caller gave it.
            val call = apiServer.getDevicesWarningsList(page,15,mMap)
            RxHelper.defaultRequest(call, callBack, lifecycleOwner)
        }
    }

    override fun getStrategyWarningsList(
        context: Context, page: Int, search: String?, handle: Int?, level: Int?,
        startTime: String?,
        endTime: String?,
        pid: String?,
        callBack: CustomErrorCallBack<BaseInfo<Any>>?,
        lifecycleOwner: LifecycleOwner?
    ) {
        val apiServer =
            RxHelper.getApiServer(
                context, UrlConstant.isUrl(),
                ApiService::class.java
            )
        val mMap = mutableMapOf<String, Any>()
        if (lifecycleOwner != null) {
            // Uses the same filter rules as getDeviceWarningsList, but the query goes to the
            // strategy-warnings endpoint.
            search?.let { mMap.put("search", search) }
            handle?.let { if (it != -1) {
                mMap.put("handle", 1 == handle)
            } }
            level?.let { if (it != -1) {
                mMap.put("level", level)
            } }
            startTime?.let { mMap.put("startTime", it) }
            endTime?.let { mMap.put("endTime", it) }
            pid?.let { mMap.put("pid", it) }
            val call = apiServer.getStrategyWarningsList(page,15,mMap)
            RxHelper.defaultRequest(call, callBack, lifecycleOwner)
        }
    }

    override fun ignoreWarningsInfo(
        context: Context,
        ids: List<String>,
        callBack: CustomErrorCallBack<MutableMap<String, Any>>?,
        lifecycleOwner: LifecycleOwner?
    ) {
        if (lifecycleOwner != null) {
            val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
            // The ids go as the JSON body {"ids": [...]}, as the monitoring alarm screens send them.
            val body = MyUtil.getBody(Gson().toJson(mapOf("ids" to ids)))
            // The service call's result is cast without a check so it matches the map-typed
            // callback. The presenter then reads "code" and "message" from that raw map.
            @Suppress("UNCHECKED_CAST")
            RxHelper.defaultRequest(apiServer.ignoreWarningsInfoPPrBody(body) as Observable<MutableMap<String, Any>>?, callBack, lifecycleOwner)
        }
    }
}
