/*
 * Shows a project income web page in a WebView and lets the page close the activity. initData
 * follows the same steps as the strategy page: stored login credentials, a server-specific base
 * address, the language code and a query string. It then enables JavaScript, DOM storage and
 * database storage and adds a goBack bridge. It reads only an itemId extra and adds the fixed
 * values bizType=4 and functionType=1.
 */
package com.calmeto.newvalue.home.devicedetail.electricity

import android.webkit.JavascriptInterface
import android.webkit.WebSettings

import com.calmeto.base.BaseMvpActivity
import com.calmeto.luminous_hpv_lite.databinding.ActivityMicroInverterInComeBinding
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class MicroInverterInComeActivity :
    BaseMvpActivity<ActivityMicroInverterInComeBinding>() {
    var token: String? = null
    var secret: String? = null
    var auth: String? = null
    var itemId: Int? = null
    var pn: String? = null
    var sn: String? = null
    var devCode: Int? = null
    var devAddress: Int? = null
    var urlHead: String? = null
    var url: String? = null
    override fun initData() {
        // The stored user_ object wins over SpConfig.LOGIN_USER. With neither, the three
        // credentials stay null and appear as the text null in the URL.
        val user =
            SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER) as LoginInfo?
        if (user != null) {
            token = user.token
            secret = user.secret
            auth = user.auth
        } else {
            val loginInfo: LoginInfo? =
                SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER) as LoginInfo?
            if (loginInfo != null) {
                token = loginInfo.token
                secret = loginInfo.secret
                auth = loginInfo.auth
            }
        }

        // A missing itemId extra reads as 0, giving itemId=0 in the query.
        itemId = getIntent()?.getIntExtra("itemId", 0)
        val baseUrl = UrlConstant.isUrl()
        // Any server value other than Online or TestServer selects the third base.
        urlHead =
            if (baseUrl == com.selrivia.frame10.constants.Constants.Online) {
                "https://h5.webhost.example/strategy/#/home"
            } else if (baseUrl == com.selrivia.frame10.constants.Constants.TestServer) {
                "http://test.webhost.example:9164/#/home"
            } else {
                "http://dev.webhost.example:9194/#/home"
            }
        val i18n: String = LanguageUtil.getI18n()
        url =
            urlHead + "?token=" + token + "&secret=" + secret + "&auth=" + auth + "&i18n=" + i18n + "&lang=" + i18n + "&itemId=" + itemId + "&bizType=4&functionType=1&app=Android&project=IOT"
        url?.let {
            getBinding().projectIncomeWeb.loadUrl(it)
        }
        val settings: WebSettings = getBinding().projectIncomeWeb.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.domStorageEnabled = true
        settings.setDatabaseEnabled(true)
        getBinding().projectIncomeWeb.addJavascriptInterface(JSBack(), "goBack")
    }

    inner class JSBack {
        @JavascriptInterface
        fun goBack() {
            finish()
        }
    }

    override fun initEvent() {

    }

}
