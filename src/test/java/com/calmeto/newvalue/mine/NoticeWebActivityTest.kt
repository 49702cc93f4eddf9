package com.calmeto.newvalue.mine

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.calmeto.login.AppSteps
import com.calmeto.luminous_hpv_lite.mine.NewMineFragment
import com.calmeto.testsupport.CloudStandInTest
import com.luminous.HPVLite.R
import com.mivovex.utils.MMKVUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.SpConfig
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notice page (the Mine tab's bell, where the remote config turns the web pages on) follows the app's server setting (production, test, develop). */
@RunWith(RobolectricTestRunner::class)
class NoticeWebActivityTest : CloudStandInTest() {
    @Before
    fun webPagesOn() {
        // the remote config's flag: its service is a stand-in that fetches none
        MMKV.defaultMMKV().encode(MMKVUtil.KEY_HUINENGKEY, true)
    }

    @After
    fun close() {
        AppSteps.closeAll()
    }

    private fun loadedUrl(main: FragmentActivity): String {
        val mine = AppSteps.tab(main, R.id.navigation_mine, NewMineFragment::class.java)
        AppSteps.tap(mine.requireView().findViewById(R.id.img_notification))
        val activity = AppSteps.openNext(main, NoticeWebActivity::class.java)
        return shadowOf(activity.findViewById<WebView>(R.id.notice_web)).lastLoadedUrl
    }

    @Test
    fun productionServerOpensTheProductionNoticePageWithTheUsersToken() {
        val main = AppSteps.login("demo_owner", "Owner12345")
        val token = (SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER) as LoginInfo).token
        val url = loadedUrl(main)
        assertTrue(url, url.startsWith("https://h5.vendor.example/AppH5/#/notice?token=$token&secret=secret-$token&auth=auth-$token&userId=101"))
    }

    @Test
    fun developServerOpensTheDevelopPage() {
        val main = AppSteps.login("demo_owner", "Owner12345")
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TEST, true)
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_DEVELOP, true)
        // with the stand-in every server address is the same, so only a distinct develop address tells them apart
        val develop = com.selrivia.frame10.constants.Constants.DevelopServer
        com.selrivia.frame10.constants.Constants.DevelopServer = "http://127.0.0.1:1/"
        try {
            assertTrue(loadedUrl(main).startsWith("http://dev.vendor.example:9203/#/notice?"))
        } finally {
            com.selrivia.frame10.constants.Constants.DevelopServer = develop
        }
    }
}
