/*
 * Shows an account-security H5 page in a WebView, building its address from a base URL passed in
 * the launch intent plus stored login credentials, the app language, the user id and an optional
 * phone and email. Credentials come from the LoginInfo stored under "user_" +
 * Constants.DEADER_USER, and from SpConfig.LOGIN_USER only when the first is absent.
 * InitFun.newInstance writes the extras that onCreate reads. The page closes the screen through
 * the object registered as "goBack", and MyWebViewClient logs each resource request with its query
 * and fragment removed.
 */
package com.calmeto.newvalue.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.luminous.HPVLite.R
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class AccountSecurityWebActivity : AppCompatActivity() {
    var webView: WebView? = null
    /**
     * token, secret, auth and userId are filled once in onCreate and stay null if neither key
     * holds a LoginInfo; string concatenation then writes them into the URL as the text null.
     */
    var token: String? = null
    var secret: String? = null
    var auth: String? = null
    var url: String? = null
    var urlHead: String? = null
    var userPhone: String? = null
    var userEmail: String? = null
    var userId: String? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_security_web)
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).init()
        val info = SharedPrefrenceUtils.getObject(
            "user_" + Constants.DEADER_USER
        ) as LoginInfo?
        if (info != null) {
            token = info.token
            secret = info.secret
            auth = info.auth
            userId = info.userId
        } else {
            // Fallback lookup, reached only when the first key returned null.
            val infos = SharedPrefrenceUtils.getObject(
                SpConfig.LOGIN_USER
            ) as LoginInfo?
            if (infos != null) {
                token = infos.token
                secret = infos.secret
                auth = infos.auth
                userId = infos.userId
            }
        }

        webView = findViewById(R.id.security_web)
        val languageZh = LanguageUtil.checkLanguageZh()

        // These extras are written by InitFun.newInstance; any missing one reads as null.
        urlHead = intent?.getStringExtra("url")
        userPhone = intent?.getStringExtra("userPhone")
        userEmail = intent?.getStringExtra("userEmail")
        val lang = if (languageZh) "zh_CN" else "en_US"
        // With Chinese active the query ends in "&lang=zh_CN&userId=" plus the id, otherwise it
        // carries "&lang=en_US"; mobile and email are appended after userId.
        url =
            urlHead+ "?token=" + token + "&secret=" + secret + "&auth=" + auth + "&app=Android&project=IOT&lang=" + lang + "&userId=" + userId
        // isTrimEmpty treats null and whitespace-only text as empty, so a phone of "  " adds no
        // mobile parameter; the email check below works the same way.
        if (!StringUtils.isTrimEmpty(userPhone)) {
            url = "$url&mobile=$userPhone"
        }
        if (!StringUtils.isTrimEmpty(userEmail)) {
            url = "$url&email=$userEmail"
        }
        url?.let { webView?.loadUrl(it) }
        val webSettings = webView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.domStorageEnabled = true
        webSettings?.databaseEnabled = true
        //给h5界面定义一个方法
        webView?.addJavascriptInterface(JSBack(), "goBack")
        webView?.webViewClient = MyWebViewClient()
    }


    object InitFun {
        /**
         * Launch helper that packs the three strings under the same keys onCreate reads back.
         */
        fun newInstance(context: Context, url: String, userPhone: String, userEmail: String) {
            val intent = Intent(context, AccountSecurityWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("userPhone", userPhone)
            intent.putExtra("userEmail", userEmail)
            context.startActivity(intent)
        }
    }

    inner class JSBack { //回调方法
        @JavascriptInterface
        fun goBack(msg: String) {
            finish()
        }
    }

    @Suppress("DEPRECATION")
    inner class MyWebViewClient : WebViewClient() {
        /**
         * Only observes requests: returning the superclass result leaves the WebView to load every
         * resource itself.
         */
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // 请求时的url（去掉参数和片段，避免日志中出现token等凭据）
            val url = request.url.buildUpon().clearQuery().fragment(null).build().toString()
            Log.d("WebViewRequest", "Intercepted URL: $url")
            return super.shouldInterceptRequest(view, request)
        }
    }
}
