/*
 * Declares a Retrofit POST to login that sends a map as query parameters and emits the wrapped
 * LoginVo response as an RxJava Observable.
 */
package com.calmeto.newvalue.constast

import com.calmeto.manager.constants.BasicResponse
import com.selrivia.datalibrary.LoginVo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LoginApiService {
    //试用账号登录
    @POST("login")
    fun trialCodeLogin(@QueryMap map: Map<String, Any?>): Observable<BasicResponse<LoginVo>>

}
