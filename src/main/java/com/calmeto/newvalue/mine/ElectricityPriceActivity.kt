/*
 * Shows the H5 strategy-template page in the bound WebView once initData runs. It takes
 * credentials from the LoginInfo under "user_" + Constants.DEADER_USER, falling back to
 * SpConfig.LOGIN_USER, picks the page base by server environment, and appends credentials, the app
 * language, fixed app and project flags, a custom theme and the display mode as query parameters.
 * The page can close the screen by calling the JSBack object registered as "goBack".
 */
package com.calmeto.newvalue.mine

import android.webkit.JavascriptInterface
import android.webkit.WebSettings

import com.calmeto.base.BaseMvpActivity
import com.calmeto.luminous_hpv_lite.databinding.ActivityElectricityPriceBinding
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class ElectricityPriceActivity : BaseMvpActivity<ActivityElectricityPriceBinding>() {

    var token: String? = null
    var secret: String? = null
    var auth: String? = null
    var url: String? = null
    var urlHead: String? = null
    var pn: String? = null
    var sn: String? = null
    var devCode: Int? = null
    var devAddress: Int? = null
    /**
     * Sent unchanged as the mode parameter; nothing here changes it from light.
     */
    var mode = "light"
    override fun initData() {
        val info = SharedPrefrenceUtils.getObject(
            "user_" + Constants.DEADER_USER
        ) as LoginInfo?
        if (info != null) {
            token = info.token
            secret = info.secret
            auth = info.auth
        } else {
            // Reached only when no LoginInfo is stored under the first key; if this lookup is null
            // too, token, secret and auth stay null.
            val infos = SharedPrefrenceUtils.getObject(
                SpConfig.LOGIN_USER
            ) as LoginInfo?
            if (infos != null) {
                token = infos.token
                secret = infos.secret
                auth = infos.auth
            }
        }

        pn = intent?.getStringExtra("pn")
        sn = intent?.getStringExtra("sn")
        devCode = intent?.getIntExtra("devcode", 0)
        devAddress = intent?.getIntExtra("devaddr", 0)

        // Only Online and TestServer have their own bases; every other value from isUrl() selects
        // the dev base.
        when (UrlConstant.isUrl()) {
            com.selrivia.frame10.constants.Constants.Online -> urlHead =
                "https://h5.vendor.example/strategy/#/template"
            com.selrivia.frame10.constants.Constants.TestServer -> urlHead =
                "http://test.vendor.example:9164/#/template"
            else -> urlHead = "http://dev.vendor.example:9194/#/template"
        }
        // The same value fills both the i18n and the lang parameters.
        val lang = LanguageUtil.getI18n()
        // Example: with mode light the query ends in "&customTheme=shixiao&mode=light".
        val url =
            "$urlHead?token=$token&secret=$secret&auth=$auth&i18n=$lang&lang=$lang&toApp=1&project=IOT&app=Android&customTheme=shixiao&mode=$mode"
        this.url = url
        this.url?.let { getBinding().electricityPriceWeb.loadUrl(it) }
        @Suppress("DEPRECATION") val webSettings: WebSettings? = getBinding().electricityPriceWeb.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.domStorageEnabled = true
        webSettings?.databaseEnabled = true
        //给h5界面定义一个方法
        getBinding().electricityPriceWeb.addJavascriptInterface(JSBack(), "goBack")
    }

    override fun initEvent() {
    }


    inner class JSBack { //回调方法
        @JavascriptInterface
        fun goBack() {
            finish()
        }
    }
}
