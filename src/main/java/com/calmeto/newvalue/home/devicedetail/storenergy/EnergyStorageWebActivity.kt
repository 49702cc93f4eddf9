/*
 * Shows a device page in a WebView, builds its query string from the stored login, the intent
 * extras and the server environment, and switches between a loading animation, the page and a
 * failure view. initData first reads the credentials, then the extras, then assembles url and
 * loads it. It then installs a WebViewClient whose callbacks set the shared load flag and
 * schedules a five-second timeout on the main looper. The load flag is read when a page finishes
 * and when Back is pressed. The JSMore bridge lets page script close the screen, start
 * BleSdkScanActivity or open a control page in DeviceDetailsWebActivity.
 */
package com.calmeto.newvalue.home.devicedetail.storenergy

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.calmeto.base.BaseMvpActivity
import com.calmeto.blesdk.activity.BleSdkScanActivity
import com.calmeto.luminous_hpv_lite.activity.DeviceDetailsWebActivity
import com.calmeto.luminous_hpv_lite.databinding.ActivityStorEnergyWebBinding
import com.luminous.HPVLite.R
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.skin.QDPreferenceManager
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.LogUtil
import com.mivovex.utils.newAdd.GlideUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

import java.io.Serializable

import org.json.JSONObject

class EnergyStorageWebActivity : BaseMvpActivity<ActivityStorEnergyWebBinding>() {
    var url: String? = null
    /**
     * Fixed at "light" in this class and only appended to url as the mode parameter.
     */
    var mode: String = "light"
    var urlHead: String? = null
    var token: String? = null
    var secret: String? = null
    var auth: String? = null
    var language: String? = null
    var sn: String? = null
    var pn: String? = null
    var deviceName: String? = null
    var grantType: Int? = null
    /**
     * Not part of the query string; openUrl passes it on as an extra to DeviceDetailsWebActivity.
     */
    var productSolution: Int? = null
    var bizType: Int? = null
    var devCode: Int? = null
    var devAddress: Int? = null
    var userId: String? = null
    var accountType: Int? = null
    var deviceStatus: Int? = null

    /**
     * Set true by a main-frame HTTP error or any SSL error, and nothing here sets it back to
     * false, so after one error every later page finish shows the failure view and Back closes the
     * screen directly.
     */
    private var load = false


    // 定义超时时间（毫秒）
    private val timeoutMillis = 5000L // 5秒

    protected override fun initData() {
        // The user stored under "user_" + DEADER_USER wins; the login user is only read when that
        // one is null. If both are null, token, secret, auth and userId stay null and appear as
        // the text "null" in url.
        val user = SharedPrefrenceUtils.getObject(
            "user_" + Constants.DEADER_USER
        ) as LoginInfo?
        if (user != null) {
            token = user.token
            secret = user.secret
            auth = user.auth
            userId = user.userId
        } else {
            val loginUser = SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER) as LoginInfo?
            if (loginUser != null) {
                token = loginUser.token
                secret = loginUser.secret
                auth = loginUser.auth
                userId = loginUser.userId
            }

        }


        accountType = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0)
        deviceName = getIntent()?.getStringExtra("deviceName")
        pn = getIntent()?.getStringExtra("pn")
        sn = getIntent()?.getStringExtra("sn")
        // Missing extras fall back to 0 for devcode, devaddr and deviceStatus, and to -1 for
        // grantType, productSolution and bizType.
        devCode = getIntent()?.getIntExtra("devcode", 0)
        devAddress = getIntent()?.getIntExtra("devaddr", 0)
        deviceStatus = getIntent()?.getIntExtra("deviceStatus", 0)
        grantType = getIntent()?.getIntExtra("grantType", -1)
        productSolution = getIntent()?.getIntExtra("productSolution", -1)
        bizType = getIntent()?.getIntExtra("bizType", -1)
        // Picks the page base by server environment: online, test, or dev for any other value.
        when (UrlConstant.isUrl()) {
            com.selrivia.frame10.constants.Constants.Online -> urlHead = "https://h5.portal.example/AppH5/#/device"
            com.selrivia.frame10.constants.Constants.TestServer -> urlHead = "http://test.portal.example:9200/#/device"
            else ->   //DEV
                urlHead = "http://dev.portal.example:9203/#/device"
        }
        language = LanguageUtil.getI18n()
        // Values are joined as they are, without URL encoding, so a null field becomes "null" and
        // a value holding & or # would change the query.
        url = urlHead + "?token=" + token + "&secret=" + secret + "&auth=" + auth + "&pn=" + pn + "&sn=" + sn + "&devaddr=" + devAddress + "&devcode=" + devCode + "&userId=" + userId + "&i18n=" + language + "&lang=" + language + "&bizType=" + bizType + "&accountType=" + accountType + "&" + "&project=IOT" + "&app=Android" + "&customTheme=shixiao" + "&isBang=1" + "&mode=" + mode
        // Logs only the base, not the full url with its credentials.
        LogUtil.i("url", urlHead)
        GlideUtil.loadImageGif(
            this,
            binding.ivLoad,
            com.luminous.HPVLite.R.mipmap.icon_web_load,
            0
        )
        // Loading starts here, before the WebViewClient, the JavaScript setting and the bridges
        // below are assigned in this same call.
        url?.let {
            binding.storEnergyWeb.loadUrl(it)
        }
        binding.storEnergyWeb.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

            }

            // For example, a main-frame 404 sets load in onReceivedHttpError first, so this shows
            // ivFail and ivBack instead of the page.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (load) {
                    binding.storEnergyWeb.visibility = View.GONE
                    binding.ivLoad.visibility = View.GONE
                    binding.ivFail.visibility = View.VISIBLE
                    binding.ivBack.visibility = View.VISIBLE
                } else {
                    binding.ivLoad.visibility = View.GONE
                    binding.ivFail.visibility = View.GONE
                    binding.ivBack.visibility = View.GONE
                    binding.storEnergyWeb.visibility = View.VISIBLE
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // Only the main document counts; a failing image or script request leaves load
                // false.
                if (request?.isForMainFrame == true) {
                    load = true
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Any SSL error, from any resource, marks the load as failed.
                load = true
            }


        }
        // 使用Handler设置超时
        Handler(Looper.getMainLooper()).postDelayed({
            // After 5000 ms, progress of say 80 swaps in the failure views, but load stays false,
            // so Back still goes to the page's script.
            if (binding.storEnergyWeb.progress < 100) {
                binding.storEnergyWeb.visibility = View.GONE
                binding.ivLoad.visibility = View.GONE
                binding.ivFail.visibility = View.VISIBLE
                binding.ivBack.visibility = View.VISIBLE
            }
        }, timeoutMillis)

        binding.storEnergyWeb.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.transparent
            )
        )
        val settingsWeb: WebSettings = binding.storEnergyWeb.getSettings()
        // Needed both for the page's own script and for the JSMore bridge and returnPreviousPage
        // call.
        settingsWeb.javaScriptEnabled = true //打开与js交互
        settingsWeb.domStorageEnabled = true //打开DOM Storage
        settingsWeb.databaseEnabled = true //打开database

        settingsWeb.builtInZoomControls = false //关闭页面缩放功能
        settingsWeb.displayZoomControls = false //隐藏缩放按钮
        settingsWeb.blockNetworkImage = false
        settingsWeb.loadsImagesAutomatically = true
        // An https page cannot load http sub-resources.
        settingsWeb.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Three separate JSMore objects, each with all three methods, are exposed under the names
        // goBack, openUrl and toConnectNetwork, so script calls for example openUrl.openUrl(json).
        binding.storEnergyWeb.addJavascriptInterface(
            JSMore(),
            "goBack"
        )
        binding.storEnergyWeb.addJavascriptInterface(
            JSMore(),
            "openUrl"
        )
        binding.storEnergyWeb.addJavascriptInterface(
            JSMore(),
            "toConnectNetwork"
        )

        // ivBack is only made visible in the failure state.
        binding.ivBack.setOnClickListener { finish() }


    }

    /**
     * Without a recorded error, Back does not close the screen; it calls returnPreviousPage in the
     * page and ignores the result, leaving it to the page, for example through the goBack bridge.
     */
    override fun onBackPressed() {
        if (load) {
            super.onBackPressed()
        } else {
            Handler(Looper.getMainLooper()).post {
                binding.storEnergyWeb.evaluateJavascript("javascript:returnPreviousPage()") { }
            }

        }
    }


    /**
     * JavascriptInterface methods run on a WebView background thread, not the main thread, which
     * is why openUrl posts its UI work to a main-looper Handler.
     */
    inner class JSMore {
        @JavascriptInterface
        fun toConnectNetwork() {
            startActivity(
                Intent(
                    this@EnergyStorageWebActivity,
                    BleSdkScanActivity::class.java
                )
            )
        }

        @JavascriptInterface
        fun goBack(index: String) {
            // The index argument is not used; any call closes the screen.
            finish()
        }


        @JavascriptInterface
        fun openUrl(url: String) {
            try {
                // The parameter holds JSON text, not a link; only {"type":3} acts, and any other
                // type does nothing.
                val json = JSONObject(url)
                val value = json.getInt("type")
                if (value == 3) {

                    Handler(Looper.getMainLooper()).post {
                        // With the trial-code flag set, a toast is shown instead of opening the
                        // control page.
                        if (SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false)) {
                            ToastUtils.showLong(getString(R.string.header_tdp))
                        } else {
                            val theme: String
                            // The skin flag defaults to true, so theme is "light" unless dark was
                            // stored.
                            if (QDPreferenceManager.getInstance()
                                    .getSkinIndexBooleanDefaultTrue("isLightDark")
                            ) {
                                theme = "light" //浅色主题
                            } else {
                                theme = "dark" //深色主题
                            }


                            // Read again from preferences with default 0, the same source as
                            // accountType.
                            val role = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0)
                            // This local url shadows the activity's url field; its base comes from
                            // isControlUrl rather than urlHead.
                            val url = UrlConstant.isControlUrl() + "/#/home?token=" + token + "&secret=" + secret + "&auth=" + auth + "&app=Android" + "&project=IOT" + "&customTheme=shixiao" + "&mode=" + theme + "&lang=" + language + "&role=" + role + "&pn=" + pn + "&sn=" + sn + "&devcode=" + devCode + "&devaddr=" + devAddress
                            val intent = Intent(
                                this@EnergyStorageWebActivity,
                                DeviceDetailsWebActivity::class.java
                            )
                            intent.putExtra("WebUrl", url)
                            // The cast lets the nullable Int pick the Serializable overload of
                            // putExtra.
                            intent.putExtra("productSolution", productSolution as Serializable?)

                            startActivity(intent)
                        }
                    }
                }

            } catch (e: Exception) {
                // Non-JSON text or a missing type key lands here and is only printed.
                e.printStackTrace()
            }
        }
    }

    /**
     * Left empty; the only click listener is set in initData.
     */
    override fun initEvent() {

    }


}
