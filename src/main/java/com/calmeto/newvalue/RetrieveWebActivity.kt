/*
 * Shows the web page at the retrieve route in a WebView, choosing its base address from the server
 * environment and appending language, theme and mode parameters. The page can close the activity
 * through the goBack JavaScript object.
 */
package com.calmeto.newvalue

import android.webkit.JavascriptInterface
import com.calmeto.base.BaseMvpActivity
import com.calmeto.login.databinding.ActivityRetrieveWebBinding
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil

class RetrieveWebActivity : BaseMvpActivity<ActivityRetrieveWebBinding>() {
    var url: String?= null
    var urlHead: String?= null
    var mode: String = "light"

    override fun initEvent() {

    }

    override fun initData() {
        urlHead = when (UrlConstant.isUrl()) {
            //正式
            com.selrivia.frame10.constants.Constants.Online -> "https://h5.webportal.example/PortalH5/#/retrieve"
            //测试
            com.selrivia.frame10.constants.Constants.TestServer -> "http://test.webportal.example:9200/#/retrieve"
            //开发
            else -> "http://dev.webportal.example:9203/#/retrieve"
        }

        val mLang = LanguageUtil.getI18n()

        // Uses the same parameters as the trial-code page except toApp; with language en, the
        // query starts ?&i18n=en&lang=en&project=IOT.
        url = urlHead + "?&i18n=$mLang&lang=$mLang&project=IOT&app=Android&isBang=1&customTheme=shixiao" +
                "&mode=$mode"

        if (url != null)
            binding.retrieveWeb.loadUrl(url!!)
        binding.retrieveWeb.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
        }

        binding.retrieveWeb.addJavascriptInterface(JSBack(), "goBack")
    }


    inner class JSBack{
        @JavascriptInterface
        fun goBack(index: String){
            this@RetrieveWebActivity.finish()
        }
    }

}
