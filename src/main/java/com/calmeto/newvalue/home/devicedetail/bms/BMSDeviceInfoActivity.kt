/*
 * Shows a BMS device-information page inside a WebView, with the signed-in user's credentials and
 * the device identity carried in the page query. initData does all the work in order: it reads the
 * stored login record, then the device fields from the launching intent, picks a server for the
 * current environment, assembles the address, loads it and configures the WebView. The back icon
 * finishes the activity, and initEvent adds nothing.
 */
package com.calmeto.newvalue.home.devicedetail.bms

import androidx.core.content.ContextCompat
import com.calmeto.base.BaseMvpActivity
import com.calmeto.luminous_hpv_lite.databinding.ActivityBmsDeviceInfoBinding
import com.luminous.HPVLite.R
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class BMSDeviceInfoActivity : BaseMvpActivity<ActivityBmsDeviceInfoBinding>() {
    /**
     * urlHead holds the per-environment base and url the full address with its query; initData
     * sets both.
     */
    var urlHead: String? = null
    var url: String? = null

    private var pn: String? = null
    private var sn: String? = null
    private var devCode: Int? = null
    private var devAddress: Int? = null
    private var status: Int? = null
    private var token: String? = null
    private var secret: String? = null
    private var auth: String? = null
    /**
     * Never changed in this class, so the query always carries theme=light.
     */
    private var theme = "light"

    override fun initEvent() {

    }

    override fun initData() {
        // The key built from Constants.DEADER_USER is tried first, and SpConfig.LOGIN_USER only
        // when that lookup yields null. The stored object is cast to LoginInfo, so any other
        // stored type throws ClassCastException.
        val user = SharedPrefrenceUtils.getObject<Any>("user_" + Constants.DEADER_USER)
        if (user != null) {
            val loginInfo = user as LoginInfo
            token = loginInfo.token
            secret = loginInfo.secret
            auth = loginInfo.auth
        } else {
            val user1 = SharedPrefrenceUtils.getObject<Any>(SpConfig.LOGIN_USER)
            // If neither entry exists, token, secret and auth stay null, and string concatenation
            // writes each as the text null.
            if (user1 != null) {
                val loginInfo1 = user1 as LoginInfo
                token = loginInfo1.token
                secret = loginInfo1.secret
                auth = loginInfo1.auth
            }
        }

        // Callers must use exactly these keys; a missing int extra reads as 0 and a missing string
        // as null.
        pn = intent?.getStringExtra("pn")
        sn = intent?.getStringExtra("sn")
        devCode = intent?.getIntExtra("devCode", 0)
        devAddress = intent?.getIntExtra("devAddress", 0)
        status = intent?.getIntExtra("status", 0)

        // Online and TestServer each get their own base, and any other value UrlConstant.isUrl
        // returns falls through to the development base.
        when (UrlConstant.isUrl()) {
            com.selrivia.frame10.constants.Constants.Online -> {
                urlHead = "https://bms.platform.example/#/deviceInfo"
            }

            com.selrivia.frame10.constants.Constants.TestServer -> {
                urlHead = "http://test.vendor.example:9163/#/deviceInfo"
            }

            else -> {
                urlHead = "http://dev.vendor.example:9200/#/deviceInfo"
            }
        }
        val language = LanguageUtil.getI18n()


        // For pn P1, sn S1, devAddress 3, devCode 7 and status 0, the tail reads
        // pn=P1&sn=S1&devaddr=3&devcode=7&...&status=0&vss=0. The same language value fills both
        // i18n and lang.
        url =
            urlHead + "?token=" + token + "&secret=" + secret + "&auth=" + auth + "&pn=" + pn + "&sn=" + sn + "&devaddr=" + devAddress + "&devcode=" + devCode + "&i18n=" + language + "&lang=" + language + "&project=IOT&theme=" + theme + "&status=" + status + "&vss=0"

        // url was just assigned a non-null string, so this block always runs.
        url?.let { binding.bmsInfoWeb.loadUrl(it) }

        // 设置WebView背景色为透明
        val transparentColor = ContextCompat.getColor(this, R.color.transparent)
        // A transparent background lets the activity layout show wherever the page paints nothing.
        binding.bmsInfoWeb.setBackgroundColor(transparentColor)
        binding.ivBack.setOnClickListener {
            finish()
        }
        val webSettings = binding.bmsInfoWeb.settings
        // Turns on JavaScript, DOM storage and database storage for the embedded page.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
    }
}
