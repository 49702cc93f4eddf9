/*
 * Shows a device strategy web page in a WebView and lets the page close the activity. initData
 * reads the stored login credentials, the pn, sn, devcode and devaddr intent extras, and the
 * current server and language. It joins them into one query string on a server-specific base
 * address and loads it. It then enables JavaScript, DOM storage and database storage and registers
 * script bridges under the name goBack. initEvent does nothing.
 */
package com.calmeto.newvalue.home.devicedetail.electricity

import android.webkit.JavascriptInterface
import android.webkit.WebSettings

import com.calmeto.base.BaseMvpActivity
import com.calmeto.luminous_hpv_lite.databinding.ActivityMicroInverterElectricityBinding
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class MicroInverterElectricityActivity :
    BaseMvpActivity<ActivityMicroInverterElectricityBinding>() {
    var token: String? = null
    var secret: String? = null
    var auth: String? = null
    var pn: String? = null
    var sn: String? = null
    var devCode: Int? = null
    var devAddress: Int? = null
    var urlHead: String? = null
    var url: String? = null
    override fun initData() {
        // Credentials come from the object stored under the user_ key first and fall back to
        // SpConfig.LOGIN_USER. If neither exists, token, secret and auth stay null.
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
        pn = getIntent()?.getStringExtra("pn")
        sn = getIntent()?.getStringExtra("sn")
        // Missing devcode or devaddr extras read as 0, while missing pn or sn extras stay null.
        devCode = getIntent()?.getIntExtra("devcode", 0)
        devAddress = getIntent()?.getIntExtra("devaddr", 0)
        val baseUrl = UrlConstant.isUrl()
        // Online and TestServer each map to their own base, and any other value from
        // UrlConstant.isUrl() falls to the third base.
        urlHead =
            if (baseUrl == com.selrivia.frame10.constants.Constants.Online) {
                "https://h5.webhost.example/strategy/#/strategy"
            } else if (baseUrl == com.selrivia.frame10.constants.Constants.TestServer) {
                "http://test.webhost.example:9164/#/strategy"
            } else {
                "http://dev.webhost.example:9194/#/strategy"
            }
        val i18n: String = LanguageUtil.getI18n()
        // String concatenation writes a null field as the text null, so with no stored login the
        // query holds token=null&secret=null&auth=null. The language code fills both i18n and
        // lang.
        url =
            urlHead + "?token=" + token + "&secret=" + secret + "&auth=" + auth + "&pn=" + pn + "&sn=" + sn + "&devaddr=" + devAddress + "&devcode=" + devCode + "&i18n=" + i18n + "&lang=" + i18n + "&functionType=2&app=Android&project=IOT"
        url?.let {
            getBinding().deviceElectricityWeb.loadUrl(it)
        }
        val settings: WebSettings = getBinding().deviceElectricityWeb.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.domStorageEnabled = true
        settings.setDatabaseEnabled(true)
        getBinding().deviceElectricityWeb.addJavascriptInterface(JSBack(), "goBack")
        getBinding().deviceElectricityWeb.addJavascriptInterface(goBack(), "goBack")
    }

    /**
     * Page script calling goBack.goBack(msg) reaches finish(), and msg is ignored.
     */
    inner class goBack {
        @JavascriptInterface
        fun goBack(msg: String) {
            finish()
        }
    }

    inner class JSBack {
        @JavascriptInterface
        fun goBack(msg: String) {
            finish()
        }
    }

    override fun initEvent() {

    }


}
