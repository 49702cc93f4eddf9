/*
 * Shows the trial-code web page in a WebView and turns the page's JavaScript calls into app
 * actions. When the page reports a code, the activity sets the trial flag in preferences and
 * starts the login through the presenter and model. On success, directLogin stores the credentials
 * and a LoginInfo, sets the owner permission flags, and opens the main screen by class name. The
 * goBack object lets the page close the activity.
 */
package com.calmeto.newvalue

import android.content.Intent
import android.webkit.JavascriptInterface
import com.calmeto.base.BaseMvpActivity
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.login.databinding.ActivityExperienceCodeWebBinding
import com.calmeto.manager.constants.ACCOUNT_TYPE_OWNER
import com.calmeto.manager.constants.OWNER_APP_MONITOR
import com.calmeto.manager.constants.OWNER_APP_WARNING
import com.calmeto.manager.constants.OWNER_MONITOR_DEVICE
import com.calmeto.manager.constants.OWNER_MONITOR_OVERVIEW
import com.calmeto.manager.constants.OWNER_MONITOR_PROJECT
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.LoginVo
import com.selrivia.frame10.constants.IntentConfig
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.constants.UrlConstant
import com.selrivia.frame10.util.LanguageUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class ExperienceCodeWebActivity : BaseMvpActivity<ActivityExperienceCodeWebBinding>(), ExperienceCodeContact.ExperienceCodeView {

    @InjectPresenter
    private var presenter: ExperienceCodePresenter? = null

    var url: String?= null
    var urlHead: String?= null
    /**
     * Appended as the page's mode parameter; it stays light unless it is set before initData runs.
     */
    var mode: String = "light"

    override fun initEvent() {

    }

    override fun initData() {
        // Picks the page's base address from the server environment: online, test, or any other
        // value, which is treated as development.
        urlHead = when (UrlConstant.isUrl()) {
            //正式
            com.selrivia.frame10.constants.Constants.Online -> "https://h5.webportal.example/PortalH5/#/experienceCode"
            //测试
            com.selrivia.frame10.constants.Constants.TestServer -> "http://test.webportal.example:9200/#/experienceCode"
            //开发
            else -> "http://dev.webportal.example:9203/#/experienceCode"
        }

        val mLang = LanguageUtil.getI18n()

        // With LanguageUtil returning en, the query becomes
        // ?&i18n=en&lang=en&toApp=1&project=IOT&isBang=1&app=Android&customTheme=shixiao&mode=light.
        url = urlHead + "?&i18n=$mLang&lang=$mLang&toApp=1&project=IOT&isBang=1&app=Android&customTheme=shixiao" +
                "&mode=$mode"

        if (url != null)
            binding.experienceCodeWeb.loadUrl(url!!)
        binding.experienceCodeWeb.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
        }

        // A separate JSBack object is exposed under each name, so both methods can be reached from
        // either JavaScript object.
        binding.experienceCodeWeb.addJavascriptInterface(JSBack(), "goBack")
        binding.experienceCodeWeb.addJavascriptInterface(JSBack(), "loginExperience")
    }


    inner class JSBack{
        /**
         * Called by the page on the WebView's JavaScript thread, not the main thread; the index
         * argument is ignored.
         */
        @JavascriptInterface
        fun goBack(index: String){
            this@ExperienceCodeWebActivity.finish()
        }
        @JavascriptInterface
        fun loginExperience(code: String){
            SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, true)
            presenter!!.directLogin(code)
        }

    }

    /**
     * Stores the user id, token and secret, and builds a LoginInfo that keeps the AUTH value
     * already in preferences. It then grants the owner monitor and warning flags and opens the
     * main screen.
     */
    override fun directLogin(loginVo: LoginVo) {
        SharedPrefrenceUtils.putObject(SpConfig.USERID, loginVo.userId)
        SharedPrefrenceUtils.putObject(SpConfig.TOKEN, loginVo.token)
        SharedPrefrenceUtils.putObject(SpConfig.SECRET, loginVo.secret)

        val auth = SharedPrefrenceUtils.getString(SpConfig.AUTH)
        val localLoginInfo = LoginInfo()
        localLoginInfo.userId = loginVo.userId
        localLoginInfo.token = loginVo.token
        localLoginInfo.secret = loginVo.secret
        localLoginInfo.account = loginVo.account
        localLoginInfo.auth = auth
        SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, localLoginInfo)
        OWNER_APP_MONITOR = true
        OWNER_APP_WARNING = true
        ACCOUNT_TYPE_OWNER = true
        OWNER_MONITOR_OVERVIEW = true
        OWNER_MONITOR_PROJECT = true
        OWNER_MONITOR_DEVICE = true
        try {
            // The main activity is loaded by name at run time. If the class is missing, the
            // exception is only printed and this screen stays open.
            val defaultPage = Class.forName("com.calmeto.luminous_hpv_lite.NewMainActivity")
            val intent = Intent(this@ExperienceCodeWebActivity, defaultPage)
            intent.action = "my.android.intent.action.NewMain"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.putExtra(IntentConfig.IS_DELETE, false)
            startActivity(intent)
            finish()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

}
