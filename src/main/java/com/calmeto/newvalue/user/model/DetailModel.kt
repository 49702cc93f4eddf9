/*
 * Builds and sends the user-detail network requests for the DetailContact screen, one override per
 * call. Each method gets an ApiService proxy from RxHelper and copies only the non-null arguments
 * into an insertion-ordered map. It then hands that map to the service, either as the map itself
 * or as a JSON body made by Gson, and passes the call to RxHelper.defaultRequest or mergeRequest
 * with the caller's callback and lifecycle owner. No state is kept between calls, so the methods
 * can be called in any order.
 */
package com.calmeto.newvalue.user.model

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.manager.utils.AesUtil
import com.calmeto.newvalue.ApiService
import com.calmeto.newvalue.user.contact.DetailContact
import com.google.gson.Gson
import com.selrivia.datalibrary.CheckUserDeleteStatus
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.ItemTypeInfo
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.PermissionInfo
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.Shutil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Has no fields: every call creates its own ApiService proxy, parameter maps and Gson instance, so
 * calls never share mutable state.
 */
class DetailModel : DetailContact.DetailModel, IBaseModel {


    override fun directLogin(
        context: Context,
        userId: Int?,
        userName: String?,
        callBack: DefaultDialogCallBack<LoginInfo>?,
        owner: LifecycleOwner?
    ) {
        // The proxy is built before the owner check, so it is created even when the owner is null
        // and nothing is sent.
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        // With a null owner the whole request is skipped and the callback is never invoked, so the
        // caller gets neither a success nor an error.
        owner?.let {
            // A LinkedHashMap keeps insertion order, so any JSON made from it lists its fields in
            // the order they are added here.
            val params: MutableMap<String, Any> = LinkedHashMap()
            // A null userId leaves the key out entirely rather than sending it as null.
            userId?.let {
                params["userId"] = userId
            }
            userName?.let {
                params["userName"] = userName
            }
            // This it is the lifecycle owner from the outer let, because the inner userId/userName
            // lets have already closed; moving this call inside one of them would pass the wrong
            // value.
            RxHelper.defaultRequest(apiServer.directLogin(params), callBack, it)
        }
    }

    override fun checkUserDeleteStatus(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<CheckUserDeleteStatus>?,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        owner?.let {
            val params: MutableMap<String, Any> = LinkedHashMap()
            userId?.let {
                params["userId"] = userId
            }
            // Serialises the map to a JSON object: userId 42 gives {"userId":42}, and a null
            // userId gives {}, which is still sent.
            val json = Gson().toJson(params)
            val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            RxHelper.defaultRequest(apiServer.checkUserDeleteStatus(body), callBack, it)
        }
    }

    override fun getUserMessage(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        owner?.let {
            val params: MutableMap<String, Any> = LinkedHashMap()
            userId?.let {
                // This endpoint takes the user id under the key "id", not "userId" like the other
                // methods.
                params["id"] = userId
            }
            val json = Gson().toJson(params)
            val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            RxHelper.defaultRequest(apiServer.getUserMessage(body), callBack, it)
        }
    }

    override fun getIsHasItem(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any>,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        owner?.let {
            val params: MutableMap<String, Any> = LinkedHashMap()
            userId?.let {
                params["userId"] = userId
            }
            // The map goes straight to the service method with no Gson step, unlike the JSON-body
            // calls above.
            RxHelper.defaultRequest(apiServer.isHasItem(params), callBack, it)
        }
    }

    override fun requestProject(
        context: Context,
        callBack: DefaultDialogCallBack<List<GetParentId>>?,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        owner?.let {
            val params: MutableMap<String, Any> = LinkedHashMap()
            // All five filter fields are fixed, so the body is always
            // {"businessId":0,"isShow":true,"itemStatus":0,"itemType":0,"parentId":0} whatever the
            // caller's state.
            params["businessId"] = 0
            params["isShow"] = true
            params["itemStatus"] = 0
            params["itemType"] = 0
            params["parentId"] = 0

            val json = Gson().toJson(params)
            val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            RxHelper.defaultRequest(apiServer.requestProject(body), callBack, it)
        }
    }

    override fun getProjectList(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<List<ItemTypeInfo>>,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        // The owner is named lifecycleOwner here because the inner let's it would otherwise hide
        // it.
        owner?.let { lifecycleOwner ->
            userId?.let {
                RxHelper.defaultRequest(apiServer.getItemListByUserIdPPrBody(userId.toString()), callBack, lifecycleOwner)
            }
        }

    }

    override fun iotPermission(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<ArrayList<PermissionInfo>>?,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        owner?.let {
            val params: MutableMap<String, Any> = LinkedHashMap()
            // projectCode is always "IOT", so userId 5 serialises to
            // {"projectCode":"IOT","userId":5}.
            params["projectCode"] = "IOT"
            userId?.let {
                params["userId"] = userId
            }
            val json = Gson().toJson(params)
            val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            RxHelper.defaultRequest(apiServer.getPermission(body), callBack, it)
        }
    }

    override fun getDealerAllNumberAndCollectorsList(
        context: Context,
        userId: Int?,
        page: Int,
        pageSize: Int,
        search: String?,
        status: Int?,
        typeCode: String?,
        load: Int?,
        netWorkTransmission: String?,
        pid: String?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        owner?.let {
            // Holds only userId and is shared unchanged by the three count requests below.
            val params: MutableMap<String, Any> = LinkedHashMap()
            userId?.let {
                params["userId"] = userId
            }
            // A second map holds the collector-list filters, so the counts never receive search,
            // status or paging values. Each filter is added only when it is non-null.
            val mutableMap: MutableMap<String, Any> = LinkedHashMap()
            search?.let {
                mutableMap["search"] = search
            }
            status?.let {
                mutableMap["status"] = status
            }
            typeCode?.let {
                mutableMap["typeCode"] = typeCode
            }
            load?.let {
                mutableMap["load"] = load
            }
            netWorkTransmission?.let {
                mutableMap["netWorkTransmission"] = netWorkTransmission
            }
            pid?.let {
                mutableMap["pid"] = pid
            }

            // The four observables, three counts and one paged collector list, are passed together
            // to RxHelper.mergeRequest with the single callback. That is why the callback's type
            // is Any rather than one response type.
            RxHelper.mergeRequest(
                apiServer.getUserNumber(params),
                apiServer.getDeviceNumber(params),
                apiServer.getDealerProjectNumber(params),
                apiServer.getCollectorsList(page, pageSize, mutableMap),
                callBack, it
            )
        }
    }

    override fun getOwnerAllNumber(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        owner?.let {
            val params: MutableMap<String, Any> = LinkedHashMap()
            userId?.let {
                params["userId"] = userId
            }
            // The same userId-only map feeds all three count requests, and they are merged into
            // one callback as in the dealer variant.
            RxHelper.mergeRequest(
                apiServer.getOwnerProjectNumber(params),
                apiServer.getCollectorNumber(params),
                apiServer.getDeviceNumber(params),
                callBack, it
            )
        }
    }

    override fun getOperationLogs(
        context: Context,
        current: Int,
        dateTime: String?,
        operationType: Int?,
        search: String?,
        size: Int,
        i18n: String,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        owner?.let {
            val params: MutableMap<String, Any> = LinkedHashMap()
            // current, size and i18n are always present, while dateTime, operationType, search and
            // userId appear only when non-null. So current 1, size 20 and i18n "en" with every
            // nullable argument null gives {"current":1,"size":20,"i18n":"en"}.
            params["current"] = current
            dateTime?.let {
                params["dateTime"] = dateTime
            }
            operationType?.let {
                params["operationType"] = operationType
            }
            search?.let {
                params["search"] = search
            }
            params["size"] = size
            params["i18n"] = i18n
            userId?.let {
                params["userId"] = userId
            }
            val json = Gson().toJson(params)
            val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            RxHelper.defaultRequest(apiServer.getOperationLogs(body), callBack, it)
        }
    }

    override fun ResetPassWord(
        context: Context,
        userId: Int?,
        pwd: String?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        owner?.let {
            val params: MutableMap<String, Any> = LinkedHashMap()
            userId?.let {
                params["userId"] = userId
            }
            // With a null pwd no "pwd" key is sent, so the request body carries only the userId.
            pwd?.let {
                // Password is SHA-hashed, then AES-encrypted to Base64
                params["pwd"] = AesUtil.encryptToBase64(Shutil.encryptToSHA(pwd), "YOUR_AES_KEY_PLACEHOLDER_32CHARS")
            }
            val json = Gson().toJson(params)
            val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // Only the processed password leaves the device; the plain text is never placed in the
            // map.
            RxHelper.defaultRequest(apiServer.resetPWD(body), callBack, it)
        }
    }

    override fun deleterDealer(
        context: Context,
        roleType: Int?,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        owner?.let {
            val params: MutableMap<String, Any> = LinkedHashMap()
            roleType?.let {
                params["roleType"] = roleType
            }
            userId?.let {
                params["userId"] = userId
            }
            // roleType and userId go in as a map without a JSON body, and either one is omitted
            // when null.
            RxHelper.defaultRequest(apiServer.deleterDealer(params), callBack, it)
        }
    }

    override fun orderAssignPNtoDid(
        context: Context,
        did: Int?,
        pn: String?,
        pns: List<String>?,
        importKey: String?,
        omsOrderCode: String?,
        factoryId: Int?,
        userBelongHierarchy: Int?,
        toCheck: Boolean?,
        allAssign: Boolean,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        owner?.let {
            val params: MutableMap<String, Any> = LinkedHashMap()
            did?.let {
                params["did"] = did
            }
            pn?.let {
                params["pn"] = pn
            }
            pns?.let {
                // Gson writes the list as a JSON array, so listOf("A","B") becomes
                // "pns":["A","B"]; an empty non-null list is still sent as [].
                params["pns"] = pns
            }
            importKey?.let {
                params["importKey"] = importKey
            }
            omsOrderCode?.let {
                params["omsOrderCode"] = omsOrderCode
            }
            factoryId?.let {
                params["factoryId"] = factoryId
            }
            userBelongHierarchy?.let {
                params["userBelongHierarchy"] = userBelongHierarchy
            }
            // toCheck is nullable, so a false value is still sent but a null one is omitted.
            toCheck?.let {
                params["toCheck"] = toCheck
            }
            // allAssign is non-null and is always written, so even a call with every other
            // argument null sends {"allAssign":false} or {"allAssign":true}.
            params["allAssign"] = allAssign

            val json = Gson().toJson(params)
            val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            RxHelper.defaultRequest(apiServer.orderAssignPNtoDid(body), callBack, it)
        }
    }

    override fun updateDISRole(
        context: Context,
        roleId: Int?,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val apiServer = RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        owner?.let {
            val params: MutableMap<String, Any> = LinkedHashMap()
            roleId?.let {
                params["roleId"] = roleId
            }
            userId?.let {
                params["userId"] = userId
            }
            // Sends roleId and userId as a map, and either one is omitted when null, following the
            // same pattern as deleterDealer.
            RxHelper.defaultRequest(apiServer.updateDISRole(params), callBack, it)
        }
    }

    override fun getUserDetail(
        context: Context,
        factoryId: Int?,
        userBelongHierarchy: String?,
        userId: Int?,
        callBack: DefaultDialogCallBack<MutableList<Any>>?,
        owner: LifecycleOwner?
    ) {

    }


}
