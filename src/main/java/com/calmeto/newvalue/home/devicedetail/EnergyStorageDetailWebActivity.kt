/*
 * Shows an energy storage chart page in a WebView and closes itself when the page or the user
 * asks. initData reads stored login credentials and the device identifiers from the launching
 * intent, then picks a base address from the server setting. It joins all of these into one query
 * string that the WebView loads. A WebViewClient and a delayed main-thread check share the load
 * flag and the binding views, and together they replace a loading GIF with either the page or a
 * failure image plus a back button. The page can call backAction through the JavaScript bridge to
 * finish the activity.
 */
package com.calmeto.newvalue.home.devicedetail

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

import com.calmeto.base.BaseMvpActivity
import com.calmeto.luminous_hpv_lite.databinding.ActivityStorenergyDetailWebBinding
import com.gyf.immersionbar.ImmersionBar
import com.luminous.HPVLite.R
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.selrivia.frame10.util.NetworkUtils
import com.mivovex.utils.newAdd.GlideUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class EnergyStorageDetailWebActivity : BaseMvpActivity<ActivityStorenergyDetailWebBinding>(){
    private var token: String? = null
    private var secret: String? = null
    private var auth: String? = null
    var devAddress: Int? = null
    var devCode: Int? = null
    var deviceName: String? = null
    var userId: String? = null
    var deviceStatus: Int? = null
    var url: String? = null
    /**
     * Any main-frame load error sets this to true, and nothing sets it back to false. Once it is
     * set, every later onPageFinished shows the failure views and onBackPressed takes the super
     * path.
     */
    private var load: Boolean = false
    private var sn: String? = null
    private var pn: String? = null
    private var chartType: String? = null
    private var type: Int = 0
    private var startTime: Long = 0;
    var language: String? = null
    var urlHead: String? = null
    var grantType: Int? = null
    private var locationPermissionRequest: ActivityResultLauncher<Array<String>>? = null
    /**
     * These are plain accessors that expose the private credential and product fields to other
     * code.
     */
    fun getAuth(): String? {
        return auth
    }

    fun setAuth(auth: String?) {
        this.auth = auth
    }

    fun getPn(): String? {
        return pn
    }

    fun setPn(pn: String?) {
        this.pn = pn
    }

    fun getSn(): String? {
        return sn
    }

    fun setSn(sn: String?) {
        this.sn = sn
    }

    fun getToken(): String? {
        return token
    }

    fun setToken(token: String?) {
        this.token = token
    }

    fun getSecret(): String? {
        return secret
    }

    fun setSecret(secret: String?) {
        this.secret = secret
    }
    var mode:String ="light"   // 默认模式：light
    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).init()
        // 从共享偏好设置中获取token、secret和auth
        val mLoginInfo = SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER)as LoginInfo?
        if (mLoginInfo!=null){
            // Login info stored under the key built from Constants.DEADER_USER takes priority. The
            // SpConfig.LOGIN_USER entry is read only when that one is absent, and if both are
            // absent these four fields stay null.
            token =mLoginInfo.token
            secret =mLoginInfo.secret
            auth =mLoginInfo.auth
            userId =mLoginInfo.userId
        }else{
            (SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER) as LoginInfo?)?.let {
                token = it.token
                secret = it.secret
                auth = it.auth
                userId = it.userId
            }
        }


        deviceName =intent?.getStringExtra("deviceName")
        pn =intent?.getStringExtra("pn")
        sn =intent?.getStringExtra("sn")
        // A missing devcode or devaddr extra defaults to 0, so the query then carries 0 for it.
        devCode =intent?.getIntExtra("devcode",0)
        devAddress =intent?.getIntExtra("devaddr",0)
        chartType =intent?.getStringExtra("chartType")


        // The base chart address depends on the UrlConstant.isUrl() setting, and any value other
        // than Online or TestServer falls through to the last branch.
        urlHead = when (UrlConstant.isUrl()) {
            com.selrivia.frame10.constants.Constants.Online -> "https://h5.vendor.example/AppH5/#/energyStorageChart"
            com.selrivia.frame10.constants.Constants.TestServer -> "http://test.vendor.example:9200/#/energyStorageChart"
            else -> "http://dev.vendor.example:9203/#/energyStorageChart"
        }

        language = LanguageUtil.getI18n()
        // Values are appended as they are, so a null token, secret, auth, pn, sn, userId or
        // chartType appears as the text null in the query. The same language code fills both i18n
        // and lang.
        url = urlHead + "?"+"token=" + token +
                "&secret=" + secret +
                "&auth=" + auth +
                "&pn=" + pn+
                "&sn=" + sn+
                "&devaddr=" + devAddress+
                "&devcode=" + devCode +
                "&userId=" + userId +
                "&chartType=" + chartType +
                "&i18n=" + language +
                "&lang=" + language +
                "&project=IOT"+
                "&app=android"+
                "&isBang=1"+
                "&customTheme=shixiao"+
                "&mode="+mode
        // The loading GIF stays visible until onPageFinished or the timeout check below hides it.
        GlideUtil.loadImageGif(this, binding.ivLoad, R.mipmap.icon_web_load, 0)
        url?.let{
            binding.storenergyWeb.loadUrl(it)
        }

        // 设置WebViewClient以处理页面加载事件
        binding.storenergyWeb.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // 如果页面加载失败，显示失败图片和返回按钮
                if (load) {
                    binding.storenergyWeb.visibility = View.GONE
                    binding.ivLoad.visibility = View.GONE
                    binding.ivFail.visibility = View.VISIBLE
                    binding.ivBack.visibility = View.VISIBLE
                } else {
                    binding.ivLoad.visibility = View.GONE
                    binding.ivFail.visibility = View.GONE
                    binding.ivBack.visibility = View.GONE
                    binding.storenergyWeb.visibility = View.VISIBLE
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Sub-resource failures are ignored, so only errors in the top-level document
                // decide between the page and the failure views.
                if (request == null || !request.isForMainFrame()) {
                    return
                }
                when (error?.getErrorCode()) {
                    // A host lookup failure marks the load as failed only when NetworkUtils
                    // reports no connection. Every other error code marks it as failed
                    // unconditionally.
                    ERROR_HOST_LOOKUP -> if (!NetworkUtils.isConnected(this@EnergyStorageDetailWebActivity)) {
                        load = true
                    }

                    ERROR_CONNECT -> load = true
                    ERROR_TIMEOUT ->                         // 处理错误
                        load = true

                    else ->                         // 处理错误
                        load = true
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // An HTTP error status counts only when it belongs to the top-level document.
                if (request?.isForMainFrame == true) {
                    load = true
                }
            }

            // Any certificate error marks the load as failed, whichever frame it came from.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // 显示失败图片和返回按钮
                load = true
            }

            // 页面开始加载时执行的操作
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // 页面开始加载时可以显示加载指示器等
            }
        }


        // 如果页面加载超过5秒，视为加载失败
        Handler(Looper.getMainLooper()).postDelayed({
            // After timeoutMillis, the page counts as failed if its progress is still below 100.
            // This path swaps the views directly and leaves load unchanged. If the page finishes
            // later with load still false, onPageFinished shows the WebView again.
            if (binding.storenergyWeb.progress < 100) {
                // 页面加载超过5秒，显示失败图片和返回按钮
                binding.storenergyWeb.visibility = View.GONE
                binding.ivLoad.visibility = View.GONE
                binding.ivFail.visibility = View.VISIBLE
                binding.ivBack.visibility = View.VISIBLE
            }
        }, timeoutMillis)

        // 设置WebView属性
        binding.storenergyWeb.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
        val webSetting = binding.storenergyWeb.settings
        webSetting.javaScriptEnabled = // 启用JavaScript
            true
        webSetting.domStorageEnabled = // 启用DOM存储
            true
        webSetting.databaseEnabled = // 启用数据库存储
            true
        webSetting.builtInZoomControls = false // 不启用内置缩放控制
        webSetting.displayZoomControls = false // 不显示缩放控制
        webSetting.blockNetworkImage = false // 不阻止加载网络图片
        webSetting.setLoadsImagesAutomatically(true) // 自动加载图片
        webSetting.mixedContentMode =
            WebSettings.MIXED_CONTENT_NEVER_ALLOW // 不允许混合内容（HTTPS页面中的HTTP资源）

        // Exposes JSMore to page scripts under the name backAction, so a script calls
        // backAction.backAction(...) to close this screen.
        binding.storenergyWeb.addJavascriptInterface(JSMore(), "backAction");
        binding.ivBack.setOnClickListener({
            finish()
        })
    }

    override fun onBackPressed() {
        // After a failed load the base class handles the back press. Otherwise finish is posted to
        // the UI thread.
        if (load == true) {
            super.onBackPressed()
        } else {
            runOnUiThread {
                finish()
            }
        }
    }
    /**
     * The postDelayed call in initData reads this value. Property initializers run during
     * construction, before initData, so the value is already set when it is read.
     */
    private val timeoutMillis = 5_000L // 5秒超时
    override fun initEvent() {}

    inner class JSMore {
        /**
         * The WebView calls bridge methods on a background thread, so finish is posted to the UI
         * thread. The tab argument is never read.
         */
        @JavascriptInterface
        fun backAction(tab: String) {
            runOnUiThread {
                finish()
            }
        }
    }
}
