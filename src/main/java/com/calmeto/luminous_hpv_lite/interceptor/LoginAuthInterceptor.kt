/*
 * Checks every successful HTTP response for result codes that mean the session is no longer valid,
 * and in that case wipes the stored login state and opens the login screen. intercept() buffers
 * the body, parses a copy as BaseModel and passes it to toAuthErrorLogin(). It then returns the
 * response with a new body built from the copied text. toAuthErrorLogin() decides which codes
 * count, and toLogin() carries out the reset.
 */
package com.calmeto.luminous_hpv_lite.interceptor

import android.content.Intent

import com.calmeto.android.network.model.BaseModel
import com.calmeto.login.activity.V2LoginActivity
import com.calmeto.manager.constants.DEALER_EV_MONITOR
import com.calmeto.manager.constants.DEALER_EV_USER
import com.calmeto.manager.constants.DEALER_EV_WARNING
import com.calmeto.manager.constants.OWNER_APP_MONITOR
import com.calmeto.manager.constants.OWNER_APP_WARNING
import com.google.gson.Gson
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.frame.SmartLinkApplication
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class LoginAuthInterceptor : Interceptor {

    private val gson: Gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Non-2xx responses and responses with a null body are returned unchanged.
        if (response.isSuccessful) {
            val body = response.body
            body?.let {
                try {
                    val source = it.source()
                    source.request(Long.MAX_VALUE) // Buffer the entire response.
                    val buffer = source.buffer
                    var json = buffer.clone()
                        .readUtf8() // Read a copy of the response body.
                    val info = gson.fromJson(
                        json,
                        BaseModel::class.java
                    ) // Deserialize the copy.
                    toAuthErrorLogin(info)
                    source.close() // Close the original buffer.
                    // A new body is needed because the original source was closed above, so the
                    // caller could no longer read it.
                    return response.newBuilder()
                        .body(ResponseBody.create(body.contentType(), json)).build()
                } catch (e: Exception) {
                    // Any failure reaching here replaces the body with JSON of a BaseModel built
                    // from -1 and "error", while keeping the original status and headers. Such
                    // failures include a body that Gson cannot parse into BaseModel, or an
                    // exception thrown during the login reset.
                    e.printStackTrace()
                    var json = gson.toJson(
                        BaseModel(
                            -1,
                            null,
                            "error",
                            null,
                            null
                        )
                    )
                    return response.newBuilder()
                        .body(ResponseBody.create(body.contentType(), json)).build()
                }
            }
        }
        return response
    }
    private fun toAuthErrorLogin(info: Any) {
        // While the trial-code flag is set, auth-failure codes are ignored and no logout happens.
        if (SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false)) {
            return
        }

        if (info is BaseModel<*>) {
            // Example: a body with code 401 or 306 triggers toLogin(), while code 200 or a null
            // code leaves the session alone.
            val code = info.code
            // Response codes that force a fresh login
            if ((code != null && code == 34) || (code != null && code == 27)
                || (code != null && code == 35)
                || (code != null && code == 306)
                || (code != null && code == 303)
                || (code != null && code == 304)
                || (code != null && code == 401)
                || (code != null && code == 40)
            ) {
                toLogin()
            }
        }
    }

    /**
     * Runs on whichever thread executed the request. It removes the stored token, credentials and
     * account keys and resets the role permission flags before opening the login screen.
     */
    private fun toLogin() {
        SharedPrefrenceUtils.clear(SpConfig.IS_NOT_PROJECT)
        SharedPrefrenceUtils.clear(SpConfig.TOKEN)
        SharedPrefrenceUtils.clear(SpConfig.AUTH)
        SharedPrefrenceUtils.clear(SpConfig.SECRET)
        SharedPrefrenceUtils.clear(SpConfig.ACCOUNT_TYPE)
        SharedPrefrenceUtils.clear("name")
        SharedPrefrenceUtils.clear("password")
        SharedPrefrenceUtils.clear("levelType")
        SharedPrefrenceUtils.clear("GroupId")
        SharedPrefrenceUtils.clear("isH5Debug")
        SharedPrefrenceUtils.clear(SpConfig.IS_PROJECT_VISIBLE)
        //dealer角色账目号  设备权限
        DEALER_EV_MONITOR = false
        DEALER_EV_USER = false
        DEALER_EV_WARNING = false
        //户主角色  账目号  设备权限
        OWNER_APP_MONITOR = false
        OWNER_APP_WARNING = false

        SharedPrefrenceUtils.clear("user_" + Constants.DEADER_USER)
        SharedPrefrenceUtils.clear("ISAUTOLOGIN")
        SharedPrefrenceUtils.clear(SpConfig.USERTYPE)
        SharedPrefrenceUtils.clear(SpConfig.LOGIN_USER)
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
        // FLAG_ACTIVITY_CLEAR_TASK removes the existing activities, so Back cannot return to
        // screens of the logged-out session.
        SmartLinkApplication.getFrameApplicationContext().startActivity(
            Intent(
                SmartLinkApplication.getFrameApplicationContext(),
                V2LoginActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }


}
