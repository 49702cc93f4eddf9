/*
 * Retrofit suspend declarations of the account calls, each returning the BaseModel envelope around
 * its typed data. POST calls take a RequestBody, such as JSON text turned into one by
 * String.body(), and GET calls send their map as query parameters. A failed call surfaces as an
 * exception from the suspend function, which BusinessException.handlerException can map to a
 * ResultException.
 */
package com.calmeto.android.network.api

import com.calmeto.android.network.model.BaseModel
import com.selrivia.datalibrary.AccountInfo
import com.selrivia.datalibrary.AndroidSysNoticeInfo
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.LoginIsHasInfo
import com.selrivia.datalibrary.PermissionInfo
import com.selrivia.datalibrary.UserInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Coroutine counterpart of the account calls of IService, on BaseApiService.baseUrl.
 */
interface ApiService {
    @POST("ppr/app/login/pub/login")
    suspend fun loginScope(@Body body: RequestBody): BaseModel<LoginInfo>

    @POST("ppr/app/iotSysUser/checkUserDeleteStatus")
    suspend fun checkUserDeleteStatus(@Body body: RequestBody): BaseModel<Any?>

    @POST("ppr/app/iotSysUser/auth/get")
    suspend fun getUserMessage(@Body body: RequestBody): BaseModel<UserInfo>

    @POST("cps/api/iot/app/iotappdeviceinfo/auth/save")
    suspend fun uploadDeviceToken(@Body body: RequestBody): BaseModel<Boolean?>

    @GET("cps/api/iot/app/iotappsysnotice/auth/info/newAndroidSysNotice")
    suspend fun newAndroidSysNotice(@QueryMap map: Map<String, String>): BaseModel<AndroidSysNoticeInfo>

    /**
     * The map type allows null values, but Retrofit fails the call when a query map holds a null
     * value, so callers must drop such keys first.
     */
    @GET("dgm/api/dgm/app/itemseybond/auth/isHasItem")
    suspend fun getUserGroupInfo(@QueryMap map: Map<String, String?>): BaseModel<LoginIsHasInfo?>

    @POST("dgm/api/dgm/itemgroupeybond/lists")
    suspend fun getParentId(@Body body: RequestBody): BaseModel<List<GetParentId>?>

    @POST("ppr/app/api/iotPermission")
    suspend fun getUserPermission(@Body body: RequestBody): BaseModel<List<PermissionInfo>?>

    /**
     * There is no fixed path, so url is resolved against the base URL and an absolute address
     * replaces it. The map goes into the query string even though this is a POST.
     */
    @POST
    suspend fun trialCodeLogin(@Url url: String, @QueryMap map: Map<String, String>): BaseModel<Any?>

    @GET("ppr/app/iotSysUser/pub/getUserAccountByPN")
    suspend fun getUserAccountByPN(@QueryMap map: Map<String, String>): BaseModel<AccountInfo?>
}
