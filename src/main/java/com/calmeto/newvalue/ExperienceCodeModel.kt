/*
 * Sends the trial-code login request. It gets a LoginApiService for the current server
 * environment, then hands the call, callback and lifecycle owner to RxHelper's default request
 * handling.
 */
package com.calmeto.newvalue

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.android.network.rx.RxHelper
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.newvalue.constast.LoginApiService
import com.selrivia.datalibrary.LoginVo
import com.selrivia.frame10.constants.UrlConstant
import java.util.LinkedHashMap

class ExperienceCodeModel : ExperienceCodeContact.ExperienceCodeModel,IBaseModel {

    override fun directLogin(
        context: Context,
        code: String?,
        callBack: DefaultDialogCallBack<LoginVo>?,
        lifecycleOwner: LifecycleOwner?
    ) {
        val apiService =
            RxHelper.getApiServer(context, UrlConstant.isUrl(), LoginApiService::class.java)
        // Without a lifecycle owner nothing is sent and the callback is never invoked. A null code
        // leaves the map empty rather than putting a null value in it.
        if (lifecycleOwner != null) {
            val mapToken: MutableMap<String, Any> = LinkedHashMap()
            code?.let { mapToken.put("code", it) }
            RxHelper.defaultRequest(apiService.trialCodeLogin(mapToken), callBack, lifecycleOwner)
        }
    }

}
