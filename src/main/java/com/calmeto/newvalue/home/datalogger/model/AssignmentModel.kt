/*
 * Builds and sends three data-logger assignment requests: a paged list query, a dealer lookup and
 * a PN-to-device assignment. Each method gets an ApiService from RxHelper for the URL that
 * UrlConstant.isUrl() returns and turns its nullable arguments into a parameter map. It then hands
 * the resulting call, callback and lifecycle owner to RxHelper.defaultRequest. The list and dealer
 * calls pass the map directly, while the assignment call serializes it into a JSON request body.
 */
package com.calmeto.newvalue.home.datalogger.model

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.annotation.ConverterFormat
import com.calmeto.android.network.annotation.ResponseConverter
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.newvalue.ApiService
import com.calmeto.newvalue.home.datalogger.contact.AssignmentContact
import com.google.gson.Gson
import com.selrivia.frame10.constants.UrlConstant

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AssignmentModel : AssignmentContact.AssignmentModel, IBaseModel {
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
        callBack: DefaultDialogCallBack<Any>,
        owner: LifecycleOwner?
    ) {
        // If getApiServer yields null or owner is null, no request is made and callBack is never
        // invoked, so the caller gets no success, error or failure signal.
        RxHelper.getApiServer(
            context,
            UrlConstant.isUrl(),
            ApiService::class.java
        )?.let { apiServer ->
            if (owner != null) {
                RxHelper.defaultRequest(
                    apiServer.getCollectorsList(
                        page, pageSize,
                        mutableMapOf<String, Any>().also {
                            // Null filters are left out of the map rather than sent as nulls;
                            // search="abc" with every other filter null yields {search=abc}.
                            if (null != search) it["search"] = search
                            if (null != status) it["status"] = status
                            if (null != typeCode) it["typeCode"] = typeCode
                            if (null != load) it["load"] = load
                            if (null != netWorkTransmission) it["netWorkTransmission"] = netWorkTransmission
                            if (null != pid) it["pid"] = pid
                        }
                    ),
                    callBack,
                    owner
                )
            }
        }
    }

    @ResponseConverter(format = ConverterFormat.JSON)
    override fun getDealerList(
        context: Context, excludeUserId: String?, factoryId: String?, roleType: Int?, isTree: Boolean,
        callBack: DefaultDialogCallBack<List<Any>>, owner: LifecycleOwner?
    ) {
        // Same lookup and owner guard as getDataLoggerList, so a null server or owner silently
        // skips the call.
        RxHelper.getApiServer(
            context,
            UrlConstant.isUrl(),
            ApiService::class.java
        )?.let { apiServer ->
            if (owner != null) {
                RxHelper.defaultRequest(
                    apiServer.getLevelSelectByUserId(
                        mutableMapOf<String, Any>().also {
                            if (null != excludeUserId) it["excludeUserId"] = excludeUserId
                            if (null != factoryId) it["factoryId"] = factoryId
                            if (null != roleType) it["roleType"] = roleType
                            // isTree is non-null and is always sent, unlike the optional keys
                            // above.
                            it["isTree"] = isTree
                        }
                    ),
                    callBack,
                    owner
                )
            }
        }
    }

    override fun orderAssignPNtoDid(
        context: Context, did: Int?, pn: String?, pns: List<String>?, importKey: String?, omsOrderCode: String?, factoryId: Int?, userBelongHierarchy: Int?,
        toCheck: Boolean?, allAssign: Boolean,
        callBack: DefaultDialogCallBack<Any>, owner: LifecycleOwner?
    ) {
        RxHelper.getApiServer(
            context,
            UrlConstant.isUrl(),
            ApiService::class.java
        )?.let { apiServer ->
            if (owner != null) {
                // Only non-null arguments become keys, and allAssign is always present, so
                // allAssign=false with every other argument null yields {allAssign=false}.
                val map = mutableMapOf<String, Any>().also {
                    if (null != did) it["did"] = did
                    if (null != pn) it["pn"] = pn
                    if (null != pns) it["pns"] = pns
                    if (null != importKey) it["importKey"] = importKey
                    if (null != omsOrderCode) it["omsOrderCode"] = omsOrderCode
                    if (null != factoryId) it["factoryId"] = factoryId
                    if (null != userBelongHierarchy) it["userBelongHierarchy"] = userBelongHierarchy
                    if (null != toCheck) it["toCheck"] = toCheck
                    it["allAssign"] = allAssign
                }
                // mutableMapOf keeps insertion order, so Gson writes keys in the order added;
                // did=5, pn="A1", allAssign=true gives {"did":5,"pn":"A1","allAssign":true}.
                val toJson = Gson().toJson(map)
                // The JSON string is wrapped with an explicit JSON media type.
                val requestBody = RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    toJson
                )
                // Unlike the two methods above, this endpoint receives the encoded body instead of
                // the raw map.
                RxHelper.defaultRequest(
                    apiServer.orderAssignPNtoDid(requestBody),
                    callBack,
                    owner
                )
            }
        }
    }
}
