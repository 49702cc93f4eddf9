/*
 * Declares the Retrofit endpoints the app calls on its backend services, with each method mapping
 * one HTTP verb and relative path to an RxJava Observable. Callers pass filters in one of two
 * ways: as a query map, which Retrofit turns into query parameters, or as a prebuilt OkHttp
 * RequestBody, which is sent unchanged for POST and PUT. Most responses are parsed into
 * BasicResponse<T>, and a few into BaseInfo<T> or a plain map, according to the declared return
 * type. The Observables come from Retrofit's call adapter, so nothing is sent until someone
 * subscribes, and each subscription sends the request again.
 */
package com.calmeto.newvalue

import com.calmeto.manager.constants.BasicResponse
import com.calmeto.newvalue.home.devicedetail.bean.BmsDeviceStatus
import com.calmeto.newvalue.home.devicedetail.bean.DeviceLogs
import com.calmeto.newvalue.user.bean.IOTUserList
import com.selrivia.datalibrary.AlarmInfo
import com.selrivia.datalibrary.BaseInfo
import com.selrivia.datalibrary.CheckUserDeleteStatus
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.ItemTypeInfo
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.LoginVo
import com.selrivia.datalibrary.PermissionInfo
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * Every map entry becomes a query parameter whose value is sent in its string form, so values
     * must already be in the form the server expects.
     */
    @GET("dcc/api/auth/tcpPool/verified/pn/log")
    fun getDeviceCmdLog(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<Any>>

    /**
     * This is the only method here declared with both a nullable Observable and a nullable map
     * payload, so callers must handle null at both levels.
     */
    @PUT("alm/api/auth/app/device/ignoreWarnings")
    fun ignoreWarningsInfoPPrBody(@Body requestBody: RequestBody): Observable<MutableMap<String, @JvmSuppressWildcards Any?>?>?

    @GET("dev/api/auth/app/dev/deviceStatusInfo")
    fun getDeviceStatusInfoPPrBody(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<MutableMap<String, @JvmSuppressWildcards Any>>

    /**
     * Paging goes in page and pageSize, alongside the map entries. A map key named page or
     * pageSize would add a second parameter with the same name rather than replace these.
     */
    @GET("dev/api/auth/app/dev/listTDeviceInfo")
    fun getDeviceList(
        @Query("page") page: Int,
        @Query("pageSize") size: Int,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Observable<MutableMap<String, @JvmSuppressWildcards Any>>

    /**
     * This is parsed as BaseInfo rather than BasicResponse, so its envelope differs from most
     * calls here, and Any leaves the item type to the caller.
     */
    @GET("alm/api/auth/app/usr/strategyWarnings")
    fun getStrategyWarningsList(
        @Query("page") page: Int,
        @Query("pageSize") size: Int,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BaseInfo<Any>>

    @GET("dev/api/auth/app/dev/getDeviceTotalStastics")
    fun getDeviceNumber(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<Any>>

    /**
     * The items are typed as AlarmInfo inside BaseInfo, and there are no separate paging
     * parameters.
     */
    @GET("alm/api/auth/app/device/strategyWarnings")
    fun getDeviceWarningsList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseInfo<AlarmInfo>>

    @GET("alm/api/auth/app/usr/warnings")
    fun getDevicesWarningsList(
        @Query("page") page: Int,
        @Query("pageSize") size: Int,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BaseInfo<Any>>

    @GET("ppr/auth/valueCloud/app/userCount")
    fun getUserNumber(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<Any>>

    @GET("ppr/auth/valueCloud/app/deviceOrCompany/userInfo")
    fun getIOTUserInfoList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<IOTUserList>>

    @GET("ppr/app/iotSysUser/deviceOrCompany/userInfo")
    fun getUserInfoList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<MutableList<Any>>>

    @GET("ppr/auth/valueCloud/ppr/dis/getInfo")
    fun getUserDetail(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<Any>>

    @POST("ppr/app/iotSysUser/auth/get")
    fun getUserMessage(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>


    @GET("ppr/app/iotSysUser/getRoleSelectByUser")
    fun getRoleSelectByUser(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<MutableList<Any>>>

    @POST("ppr/app/iotSysUser/auth/disable")
    fun disableDealer(@Body requestBody: RequestBody): Observable<BasicResponse<MutableList<Any>>>


    @PUT("dev/api/auth/app/dev/DeviceArtificialInfo")
    fun deviceArtificialInfo(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>


    @GET("ppr/app/iotSysUser/deviceOrCompany/getLevelSelectByUserIdApp")
    fun getLevelSelectByUserId(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<List<Any>>>


    /**
     * This is a GET, so every parameter, including the user to act on, goes in the query string
     * and there is no body.
     */
    @GET("ppr/app/iotSysUser/auth/deleteUser")
    fun deleterDealer(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<Any>>


    @GET("ppe/api/auth/app/queryBmsCapacitanceInfo")
    fun queryBmsCapacitanceInfo(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<BmsDeviceStatus>>

    @GET("log/api/app/log/facDeviceLog/auth/pagesToQuery")
    fun getDeviceLogs(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<DeviceLogs>>

    /**
     * Takes a body built by the caller and yields a LoginVo inside BasicResponse. The trial-code
     * login in ExperienceCodeModel goes through LoginApiService instead.
     */
    @POST("ppr/app/login/pub/login")
    fun login(@Body requestBody: RequestBody): Observable<BasicResponse<LoginVo>>

    @GET("ppr/app/login/loginToManagerToCreateUser")
    fun directLogin(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<LoginInfo>>

    @GET("ppe/api/auth/web/sendCmd")
    fun sendDeviceCmd(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<Any>>


    // 系统 创建经销商
    @POST("ppr/app/iotSysUser/auth/createDIS")
    fun createDealer(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>

    // 用户管理 经销商 重置密码
    @POST("ppr/app/iotSysUser/auth/resetPWD")
    fun resetPWD(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>

    @POST("css/api/auth/app/orderAssignPNtoDid")
    fun orderAssignPNtoDid(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>

    /**
     * This path starts at auth/ without the service prefix the other paths carry, so it resolves
     * directly under the base URL's path.
     */
    @POST("auth/app/importOnePNtoDid")
    fun importOnePNtoDid(@Body rb: RequestBody): Observable<BasicResponse<Any>>


    @GET("ppr/app/iotfactoryuserrole/auth/updateDISRole")
    fun updateDISRole(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<Any>>

    /**
     * Returns the permissions as a concrete ArrayList of PermissionInfo.
     */
    @POST("ppr/app/api/iotPermission")
    fun getPermission(@Body requestBody: RequestBody): Observable<BasicResponse<ArrayList<PermissionInfo>>>

    @GET("css/api/auth/app/collector/commonGetCollectorCount")
    fun getCollectorNumber(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<Any>>

    @GET("dgm/api/dgm/app/itemseybond/auth/getItemsCountByCurrentUid")
    fun getOwnerProjectNumber(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<Any>>

    @GET("dgm/api/dgm/app/itemseybond/auth/factoryOrDis/getItemCount")
    fun getDealerProjectNumber(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<Any>>

    // 操作日志
    @POST("log/api/app/log/operationlog/listSpecifyUser")
    fun getOperationLogs(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>


    /**
     * The response items are typed as GetParentId.
     */
    @POST("dgm/api/dgm/itemgroupeybond/lists")
    fun requestProject(@Body requestBody: RequestBody): Observable<BasicResponse<List<GetParentId>>>

    @GET("dgm/api/dgm/app/itemseybond/auth/isHasItem")
    fun isHasItem(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BasicResponse<Any>>

    // 查询是否可以彻底删除
    @POST("ppr/app/iotSysUser/checkUserDeleteStatus")
    fun checkUserDeleteStatus(@Body requestBody: RequestBody): Observable<BasicResponse<CheckUserDeleteStatus>>

    /**
     * userId is URL-encoded and substituted into the {userId} path segment.
     */
    @GET("dgm/api/dgm/app/itemseybond/auth/getItemListByUserId/{userId}")
    fun getItemListByUserIdPPrBody(@Path("userId") userId: String): Observable<BasicResponse<List<ItemTypeInfo>>>

    @POST("dev/api/auth/app/dev/tDeviceInfo")
    fun deleteDeviceInfoPPrBody(@Body requestBody: RequestBody): Observable<BasicResponse<Any>>

    /**
     * Unlike the other paged list calls, this one returns its result as BasicResponse<Any>.
     */
    @GET("css/api/auth/app/collectors")
    fun getCollectorsList(
        @Query("page") page: Int, @Query("pageSize") size: Int,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BasicResponse<Any>>

}
