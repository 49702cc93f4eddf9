/*
 * Builds request parameters for user, project, permission and dealer-account calls, then hands
 * each resulting observable to RxHelper together with the caller's callback and lifecycle owner.
 * Every method first obtains an ApiService from RxHelper.getApiServer, using the base address from
 * isUrl(), and then does nothing further when owner is null. A nullable argument becomes a map
 * entry only when it is non-null, so an omitted filter is left out of the request rather than sent
 * as null. Some calls pass the map as is, while others serialize it with Gson into a UTF-8 JSON
 * request body. getUserData and getIOTUserData combine two requests through mergeRequest, and
 * disableDealer chains a status change into a user-list reload through flatMapRequest.
 */
package com.calmeto.newvalue.user.model

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.annotation.ConverterFormat
import com.calmeto.android.network.annotation.ResponseConverter
import com.calmeto.android.network.rx.CustomErrorCallBack
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.android.network.rx.RxHelper.defaultRequest
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.manager.constants.BasicResponse
import io.reactivex.rxjava3.core.Observable
import com.calmeto.newvalue.ApiService
import com.calmeto.newvalue.user.bean.IOTUserList
import com.calmeto.newvalue.user.contact.UserContact
import com.google.gson.Gson
import com.selrivia.datalibrary.CheckUserDeleteStatus
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.ItemTypeInfo
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.PermissionInfo
import com.selrivia.frame10.constants.UrlConstant.isUrl

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no fields, so each call builds its own ApiService and parameter map, and no state is
 * shared between calls.
 */
class UserModel : UserContact.UserModel, IBaseModel {
    /**
     * 账号直接跳转
     */
    override fun directLogin(
        context: Context,
        userId: Int?,
        userName: String?,
        callBack: DefaultDialogCallBack<LoginInfo>?,
        owner: LifecycleOwner?
    ) {
        // The service is created before the owner check, so it is obtained even on calls that end
        // up sending nothing.
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        // Without a lifecycle owner the method returns without making a request, and callBack is
        // not invoked; every method below has the same guard.
        if (null != owner) {
            val params = mutableMapOf<String, Any>()
            // apply on the null-safe receiver runs only for a non-null userId, so a null id sends
            // an empty map rather than a null entry.
            userId?.apply {
                params["userId"] = this
            }
            userName?.apply {
                params["userName"] = this
            }
            defaultRequest(apiService.directLogin(params), callBack, owner)
        }
    }

    /**
     * 校验用户的删除状态
     */
    override fun checkUserDeleteStatus(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<CheckUserDeleteStatus>?,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            val params = mutableMapOf<String, Any>()
            userId?.apply {
                params["userId"] = this
            }
            // Unlike directLogin, the map goes out as a JSON body: Gson turns {userId=5} into
            // {"userId":5}, and toRequestBody tags it with the JSON media type.
            defaultRequest(
                apiService.checkUserDeleteStatus(
                    Gson().toJson(params)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                ), callBack, owner
            )
        }
    }

    /**
     * 获取用户信息
     * @param context
     * @param userId
     * @param callBack
     */
    override fun getUserMessage(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            val params = mutableMapOf<String, Any>()
            userId?.apply {
                // The key here is id, not userId as in the neighbouring calls, so a renamed field
                // must be changed on this line alone.
                params["id"] = this
            }
            defaultRequest(
                apiService.getUserMessage(
                    Gson().toJson(params)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                ), callBack, owner
            )
        }
    }

    /**
     * 请求项目列表
     * 根据直接请求用户项目信息
     */
    override fun getProjectList(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any?>,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            // A null userId skips the call entirely, whereas the other methods would send an empty
            // map; with userId 42 the service receives the string "42".
            if (userId != null) {
                // The cast only adjusts the generic type to match callBack's Any? payload; because
                // generics are erased at runtime it converts nothing and cannot fail at this
                // point.
                defaultRequest(
                    apiService.getItemListByUserIdPPrBody(userId.toString()) as Observable<BasicResponse<Any?>>,
                    callBack,
                    owner
                )
            }
        }
    }

    /**
     * 是否拥有项目
     */
    override fun getIsHasItem(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any>,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            val params = mutableMapOf<String, Any>()
            userId?.apply {
                params["userId"] = this
            }
            defaultRequest(apiService.isHasItem(params), callBack, owner)
        }
    }

    /**
     * Requests projects with a fixed filter that depends on no argument, so only context and owner
     * vary between calls.
     */
    override fun requestProject(
        context: Context,
        callBack: DefaultDialogCallBack<Any?>?,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            val params = mutableMapOf<String, Any>()
            // All five values are constants, so every call sends the same body: businessId 0,
            // isShow true, itemStatus 0, itemType 0 and parentId 0.
            params["businessId"] = 0;
            params["isShow"] = true;
            params["itemStatus"] = 0;
            params["itemType"] = 0;
            params["parentId"] = 0;
            defaultRequest(
                apiService.requestProject(
                    Gson().toJson(params)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                ) as Observable<BasicResponse<Any?>>, callBack, owner
            )
        }
    }

    override fun iotPermission(
        context: Context,
        userId: Int?,
        callBack: DefaultDialogCallBack<ArrayList<PermissionInfo>>?,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            val params = mutableMapOf<String, Any>()
            // projectCode is always "IOT", while userId is added only when supplied, so the body
            // holds either one key or two.
            params["projectCode"] = "IOT";
            userId?.apply {
                params["userId"] = this
            }
            defaultRequest(
                apiService.getPermission(
                    Gson().toJson(params)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                ),
                callBack,
                owner
            )
        }
    }

    /**
     * 获取用户数据
     */
    @ResponseConverter(format = ConverterFormat.JSON)
    override fun getUserData(
        context: Context,
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?,
        callBack: DefaultDialogCallBack<MutableList<Any>>?,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            // mergeRequest is given two separate requests, the role options and the filtered user
            // list, with a single callback; both parameter maps are built eagerly here before
            // either request is handed over.
            RxHelper.mergeRequest(
                apiService.getRoleSelectByUser(
                    mutableMapOf<String, Any>().apply {
                        // roleType is the only filter for the role request, and it is also
                        // repeated in the user-list map below.
                        roleType?.apply {
                            put("roleType", this)
                        }
                    }
                ),
                apiService.getUserInfoList(
                    mutableMapOf<String, Any>().apply {
                        accountType?.apply {
                            put("accountType", this)
                        }
                        anp?.apply {
                            put("anp", this)
                        }
                        lively?.apply {
                            put("lively", this)
                        }
                        roleId?.apply {
                            put("roleId", this)
                        }
                        roleType?.apply {
                            put("roleType", this)
                        }
                        // -1 means no status filter: status -1 omits the key and status 2 sends
                        // status=2. A null status is also omitted, because -1 != null is true but
                        // the null-safe apply then skips.
                        if (-1 != status) {
                            status?.apply {
                                put("status", this)
                            }
                        }
                    }
                ),
                callBack,
                owner
            )
        }
    }

    /**
     * 获取用户数据
     */
    @ResponseConverter(format = ConverterFormat.JSON)
    override fun getIOTUserData(
        context: Context,
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?,
        current: Int?,
        size: Int?,
        callBack: DefaultDialogCallBack<MutableList<Any>>?,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            // Same pairing as getUserData; the only difference is the paging keys current and size
            // added to the user-list map.
            RxHelper.mergeRequest(
                apiService.getRoleSelectByUser(
                    mutableMapOf<String, Any>().apply {
                        roleType?.apply {
                            put("roleType", this)
                        }
                    }
                ),
                apiService.getUserInfoList(
                    mutableMapOf<String, Any>().apply {
                        accountType?.apply {
                            put("accountType", this)
                        }
                        anp?.apply {
                            put("anp", this)
                        }
                        lively?.apply {
                            put("lively", this)
                        }
                        roleId?.apply {
                            put("roleId", this)
                        }
                        roleType?.apply {
                            put("roleType", this)
                        }
                        // Same -1 rule as in getUserData: a status of -1 or null leaves the key
                        // out.
                        if (-1 != status) {
                            status?.apply {
                                put("status", this)
                            }
                        }
                        // Paging values are passed through as given; a null current or size simply
                        // leaves that key out.
                        current?.apply {
                            put("current", this)
                        }
                        size?.apply {
                            put("size", this)
                        }
                    }
                ),
                callBack,
                owner
            )
        }
    }

    /**
     * Single-request form of the user-list query from getUserData, without the role lookup; the
     * parameter handling is identical, including the -1 status rule.
     */
    @ResponseConverter(format = ConverterFormat.JSON)
    override fun getUserInfoList(
        context: Context,
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?,
        callBack: DefaultDialogCallBack<MutableList<Any>>?,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            val params = mutableMapOf<String, Any>()
            accountType?.apply {
                params["accountType"] = this
            }
            anp?.apply {
                params["anp"] = this
            }
            lively?.apply {
                params["lively"] = this
            }
            roleId?.apply {
                params["roleId"] = this
            }
            roleType?.apply {
                params["roleType"] = this
            }
            if (-1 != status) {
                status?.apply {
                    params["status"] = this
                }
            }
            defaultRequest(apiService.getUserInfoList(params), callBack, owner)
        }
    }

    /**
     * Takes the same filters as getUserInfoList plus current and size, sends them through
     * apiService.getIOTUserInfoList and delivers the result as IOTUserList.
     */
    override fun getIOTUserInfoList(
        context: Context,
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?,
        current: Int?,
        size: Int?,
        callBack: DefaultDialogCallBack<IOTUserList>?,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            val params = mutableMapOf<String, Any>()
            accountType?.apply {
                params["accountType"] = this
            }
            anp?.apply {
                params["anp"] = this
            }
            lively?.apply {
                params["lively"] = this
            }
            roleId?.apply {
                params["roleId"] = this
            }
            roleType?.apply {
                params["roleType"] = this
            }
            if (-1 != status) {
                status?.apply {
                    params["status"] = this
                }
            }
            current?.apply {
                params["current"] = this
            }
            size?.apply {
                params["size"] = this
            }
            defaultRequest(apiService.getIOTUserInfoList(params), callBack, owner)
        }
    }

    override fun getLevelSelectByUserId(
        context: Context,
        excludeUserId: String?,
        factoryId: String?,
        isTree: Boolean,
        callBack: DefaultDialogCallBack<List<Any>>?,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            val params = mutableMapOf<String, Any>()
            excludeUserId?.apply {
                params["excludeUserId"] = this
            }
            factoryId?.apply {
                params["factoryId"] = this
            }
            // isTree is a non-null Boolean, so it is always present in the map, false included,
            // while the two ids appear only when they are non-null.
            params["isTree"] = isTree
            defaultRequest(apiService.getLevelSelectByUserId(params), callBack, owner)
        }
    }

    override fun deleterDealer(
        context: Context,
        roleType: Int?,
        userId: Int?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            // The map is built inline; with roleType 3 and userId 7 the service receives
            // {roleType=3, userId=7}, and a null argument simply drops its key.
            defaultRequest(
                apiService.deleterDealer(
                    mutableMapOf<String, Any>().apply {
                        roleType?.apply {
                            put("roleType", this)
                        }
                        userId?.apply {
                            put("userId", this)
                        }
                    }
                ), callBack, owner
            )
        }
    }

    /**
     * 修改账号状态后重新加载用户列表
     */
    override fun disableDealer(
        context: Context,
        ids: Int?,
        accountType: Int?,
        anp: String?,
        lively: Int?,
        roleId: Int?,
        roleType: Int?,
        status: Int?,
        accountStatus: Int?,
        callBack: CustomErrorCallBack<BasicResponse<MutableList<Any>>>?,
        owner: LifecycleOwner?
    ) {
        val apiService: ApiService =
            RxHelper.getApiServer(context, isUrl(), ApiService::class.java)
        if (null != owner) {
            // This first map drives only the status change; the list filters are kept apart for
            // the reload below.
            val params = mutableMapOf<String, Any>().apply {
                // A single id is wrapped in a one-element list, so an ids value of 12 becomes
                // "ids":[12] in the JSON body.
                ids?.apply {
                    val list = mutableListOf<Int>()
                    list.add(this)
                    put("ids", list)
                }
                status?.apply {
                    put("status", this)
                }
            }
            // flatMapRequest receives the disable request, a lambda that builds the reload
            // request, the callback and the owner; the reload parameters are assembled inside the
            // lambda, so they are computed only when that lambda is invoked.
            RxHelper.flatMapRequest(
                apiService.disableDealer(
                    Gson().toJson(params)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                ),
                {
                    val map = mutableMapOf<String, Any>()
                    accountType?.apply {
                        map["accountType"] = this
                    }
                    anp?.apply {
                        map["anp"] = this
                    }
                    lively?.apply {
                        map["lively"] = this
                    }
                    roleId?.apply {
                        map["roleId"] = this
                    }
                    roleType?.apply {
                        map["roleType"] = this
                    }
                    // The reload filter uses accountStatus, not status, and treats 0 as no filter
                    // instead of -1. For example, status 1 with accountStatus 0 disables with
                    // status 1 but reloads without a status key, while accountStatus 2 reloads
                    // with status=2.
                    if (0 != accountStatus) {
                        accountStatus?.apply {
                            map["status"] = this
                        }
                    }
                    // The lambda returns the user-list observable, whose filters mirror
                    // getUserInfoList except for the status rule above.
                    apiService.getUserInfoList(map)
                }, callBack, owner
            )
        }
    }
}
