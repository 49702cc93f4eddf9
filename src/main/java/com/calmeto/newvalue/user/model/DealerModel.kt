/*
 * Implements the dealer model by building request bodies from optional fields and sending them
 * through ApiService with RxHelper. getDealerList builds two requests, level selection and role
 * selection, and passes both to RxHelper.mergeRequest with one callback. createDealer serializes
 * its fields with Gson into a JSON body and sends it through RxHelper.defaultRequest. In both
 * methods the request runs only when a LifecycleOwner is given, and that owner is handed on to
 * RxHelper. Null arguments are never put into the maps, so the server sees missing keys rather
 * than JSON nulls.
 */
package com.calmeto.newvalue.user.model

import com.calmeto.manager.constants.BasicResponse
import io.reactivex.rxjava3.core.Observable
import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.calmeto.android.network.annotation.ConverterFormat
import com.calmeto.android.network.annotation.ResponseConverter
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.manager.utils.AesUtil
import com.calmeto.newvalue.ApiService
import com.calmeto.newvalue.user.contact.DealerContact
import com.google.gson.Gson
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.Shutil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DealerModel : DealerContact.DealerModel, IBaseModel {

    @ResponseConverter(ConverterFormat.JSON)
    override fun getDealerList(
        context: Context,
        excludeUserId: String?,
        factoryId: String?,
        roleType: Int?,
        isTree: Boolean,
        callBack: DefaultDialogCallBack<List<Any>>?,
        owner: LifecycleOwner?
    ) {
        // The service is resolved again on every call, using UrlConstant.isUrl() for the base
        // address.
        val apiServer =
            RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        // With a null owner this block is skipped, so no request is made and the callback is never
        // called.
        owner?.run {
            RxHelper.mergeRequest(
                apiServer.getLevelSelectByUserId(
                    mutableMapOf<String, Any>().apply {
                        excludeUserId?.let { put("excludeUserId", it) }
                        factoryId?.let { put("factoryId", it) }
                        // isTree is non-null, so it is always sent; for example, excludeUserId
                        // null, factoryId "3" and isTree true give the map {factoryId=3,
                        // isTree=true}.
                        put("isTree", isTree)
                    }
                ),
                apiServer.getRoleSelectByUser(
                    mutableMapOf<String, Any>().apply {
                        // With a null roleType the role query map is empty.
                        roleType?.let { put("roleType", it) }
                    }
                ) as Observable<BasicResponse<List<Any>>>,
                callBack,
                this
            )
        }
    }

    @ResponseConverter(ConverterFormat.JSON)
    override fun createDealer(
        context: Context,
        accountType: Int?,
        companyAddress: String?,
        companyWebSite: String?,
        customerCode: List<String>?,
        email: String?,
        headPortraitUrl: String?,
        parentId: Int?,
        password: String?,
        phone: String?,
        projectCode: String?,
        roleId: Int?,
        status: Int?,
        systemTag: String?,
        userBelongHierarchy: Int?,
        userCompanyName: String?,
        userName: String?,
        callBack: DefaultDialogCallBack<Any>?,
        owner: LifecycleOwner?
    ) {

        val apiServer =
            RxHelper.getApiServer(context, UrlConstant.isUrl(), ApiService::class.java)
        // As in getDealerList, a null owner means nothing is sent and callBack is never invoked.
        owner?.run {
            RxHelper.defaultRequest(
                apiServer.createDealer(
                    Gson().toJson(mutableMapOf<String, Any>().apply {
                        accountType?.let { put("accountType", it) }
                        companyAddress?.let { put("companyAddress", it) }
                        companyWebSite?.let { put("companyWebSite", it) }
                        // customerCode is put as a list, so Gson writes it as a JSON array of
                        // strings.
                        customerCode?.let { put("customerCode", it) }
                        email?.let { put("email", it) }
                        headPortraitUrl?.let { put("headPortraitUrl", it) }
                        parentId?.let { put("parentId", it) }
                        // Only the transformed value is placed in the map, so the plain password
                        // never reaches the request body.
                        password?.let {
                            // SHA-hash the password, then send it AES-encrypted as Base64
                            put("password",
                                AesUtil.encryptToBase64(Shutil.encryptToSHA(it),
                                    "AES_KEY_PLACEHOLDER")
                            )
                        }
                        phone?.let { put("phone", it) }
                        projectCode?.let { put("projectCode", it) }
                        roleId?.let { put("roleId", it) }
                        status?.let { put("status", it) }
                        systemTag?.let { put("systemTag", it) }
                        userBelongHierarchy?.let { put("userBelongHierarchy", it) }
                        userCompanyName?.let { put("userCompanyName", it) }
                        // The map keeps insertion order, so the JSON fields come out in the order
                        // of these put calls, limited to the arguments that were non-null.
                        userName?.let { put("userName", it) }
                    }
                    ).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                ), callBack,
                this
            )
        }
    }
}
