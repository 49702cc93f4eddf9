/*
 * Wraps each backend call the app makes in one suspend function that returns a Result around a
 * BaseModel. Every function follows the same path: it builds a fresh BaseRepository, runs the
 * Retrofit service call from RetrofitClient.instance inside callRequest, and passes the raw
 * response to handleResponse. Only the request payload differs between functions. Some payloads
 * are Gson JSON bodies made by toJson or by the body extension, and some are plain maps handed
 * straight to the service method.
 */
package com.calmeto.android.network.core.repository

import com.calmeto.android.network.api.BaseApiService
import com.calmeto.android.network.core.RetrofitClient
import com.calmeto.android.network.ext.body
import com.calmeto.android.network.model.BaseModel
import com.google.gson.Gson
import com.selrivia.datalibrary.AccountInfo
import com.selrivia.datalibrary.AndroidSysNoticeInfo
import com.selrivia.datalibrary.GetParentId
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.LoginIsHasInfo
import com.selrivia.datalibrary.PermissionInfo
import com.selrivia.datalibrary.UserInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 网络请求
 */
object NetworkRequest {
    /**
     * A single Gson instance is shared by all requests in this object; it has default settings, so
     * map entries whose value is null are left out of the JSON.
     */
    private val gson = Gson()

    /**
     * Serializes any object with Gson and wraps it as a RequestBody with the media type
     * application/json; charset=utf-8.
     */
    private fun toJson(content: Any): RequestBody {
        return gson.toJson(content)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * Sends the account, the password and the fixed project "IOT" as a JSON body.
     */
    suspend fun loginPassword(
        username: String,
        password: String,
        checkCode: String? = null
    ): Result<BaseModel<LoginInfo>> {
        val repository = BaseRepository()
        // The map is typed String to String, so a null value can never be put into it.
        val map = mutableMapOf<String, String>(
            "account" to username,
            "password" to password,
            "project" to "IOT"
        )
        // checkCode is added only when it is non-null, so a first attempt without a code sends
        // just three keys.
        checkCode?.let {
            map["checkCode"] = it
        }
        // callRequest receives a lambda that runs the service call and converts its response
        // through this same repository instance.
        return repository.callRequest {
            RetrofitClient.instance.service.loginScope(
                toJson(map)
            ).let {
                repository.handleResponse(it)
            }
        }
    }

    /**
     * A null userId still makes the call, but with default Gson the key is dropped and the body is
     * {}.
     */
    suspend fun checkUserDeleteStatus(userId: String?): Result<BaseModel<Any?>> {
        val repository = BaseRepository()
        return repository.callRequest {
            // Unlike loginPassword, this body is built with the body extension on the JSON string
            // rather than with toJson.
            RetrofitClient.instance.service.checkUserDeleteStatus(
                gson.toJson(
                    mapOf(
                        "userId" to userId
                    )
                ).body()

            ).let {
                repository.handleResponse(it)
            }
        }
    }

    /**
     * Takes no user argument; the body only carries project "IOT".
     */
    suspend fun getUserMessage(): Result<BaseModel<UserInfo>> {
        val repository = BaseRepository()
        return repository.callRequest {
            RetrofitClient.instance.service.getUserMessage(
                gson.toJson(
                    mapOf(
                        "project" to "IOT"
                    )
                ).body()
            ).let {
                repository.handleResponse(it)
            }
        }
    }

    /**
     * userId fills both alias and userId; if it is null, default Gson omits both keys.
     */
    suspend fun uploadDeviceToken(
        userId: String?,
        deviceToken: String
    ): Result<BaseModel<Boolean?>> {
        val repository = BaseRepository()
        return repository.callRequest {
            // appType and status go into the JSON as the numbers 1, not as strings.
            RetrofitClient.instance.service.uploadDeviceToken(
                toJson(
                    mapOf(
                        "alias" to userId,
                        "aliasType" to "android0000",
                        "appId" to "android0000",
                        "appType" to 1,
                        "deviceToken" to deviceToken,
                        "status" to 1,
                        "userId" to userId
                    )
                )
            ).let {
                repository.handleResponse(it)
            }
        }
    }

    /**
     * Passes a fixed one-entry map straight to the service rather than a JSON body.
     */
    suspend fun getAnnouncement(): Result<BaseModel<AndroidSysNoticeInfo>> {
        val repository = BaseRepository()
        return repository.callRequest {
            RetrofitClient.instance.service.newAndroidSysNotice(
                mapOf(
                    "android" to "android0000",
                )
            ).let {
                repository.handleResponse(it)
            }
        }
    }

    /**
     * The map is handed to the service as-is, with no Gson step, even when userId is null.
     */
    suspend fun checkUserGroup(userId: String?): Result<BaseModel<LoginIsHasInfo?>> {
        val repository = BaseRepository()
        return repository.callRequest {
            RetrofitClient.instance.service.getUserGroupInfo(
                mapOf(
                    "userId" to userId,
                )
            ).let {
                repository.handleResponse(it)
            }
        }
    }

    /**
     * Takes no parameters; every call sends the same fixed JSON of zeros and isShow true.
     */
    suspend fun requestParentId(): Result<BaseModel<List<GetParentId>?>> {
        val repository = BaseRepository()
        return repository.callRequest {
            RetrofitClient.instance.service.getParentId(
                gson.toJson(
                    mapOf(
                        "businessId" to 0,
                        "isShow" to true,
                        "itemStatus" to 0,
                        "itemType" to 0,
                        "parentId" to 0
                    )
                ).body()
            ).let {
                repository.handleResponse(it)
            }
        }
    }

    /**
     * Sends the given userId together with projectCode "IOT".
     */
    suspend fun requestUserPermission(
        userId: String?
    ): Result<BaseModel<List<PermissionInfo>?>> {
        val repository = BaseRepository()
        return repository.callRequest {
            RetrofitClient.instance.service.getUserPermission(
                gson.toJson(
                    mapOf(
                        "userId" to userId,
                        "projectCode" to "IOT"
                    )
                ).body()
            ).let {
                repository.handleResponse(it)
            }
        }
    }

    /**
     * Calls a separate endpoint whose full URL is passed in, built as baseTrialUrl followed by
     * "login".
     */
    suspend fun trialCodeLogin(code: String): Result<BaseModel<Any?>> {
        val repository = BaseRepository()
        return repository.callRequest {
            RetrofitClient.instance.service.trialCodeLogin(
                "${BaseApiService.baseTrialUrl}login",
                mapOf(
                    "code" to code
                )
            ).let {
                repository.handleResponse(it)
            }
        }
    }

    /**
     * Passes the pn value unchanged in a one-entry map.
     */
    suspend fun getUserAccountByPN(pn: String): Result<BaseModel<AccountInfo?>> {
        val repository = BaseRepository()
        return repository.callRequest {
            RetrofitClient.instance.service.getUserAccountByPN(
                mapOf(
                    "pn" to pn
                )
            ).let {
                repository.handleResponse(it)
            }
        }
    }

}
