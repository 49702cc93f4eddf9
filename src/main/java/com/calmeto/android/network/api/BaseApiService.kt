package com.calmeto.android.network.api

import com.selrivia.frame10.constants.Constants

/**
 * Base addresses of the coroutine API (RetrofitClient): the account server and the trial-code
 * server. Both end with "/".
 */
object BaseApiService {
    var baseUrl: String = Constants.Online
    var baseTrialUrl: String = Constants.Online_TCODE + Constants.TRIAL_DRESS

    fun updateBaseUrl(baseUrl: String, baseTrialUrl: String) {
        this.baseUrl = baseUrl
        this.baseTrialUrl = baseTrialUrl
    }
}
