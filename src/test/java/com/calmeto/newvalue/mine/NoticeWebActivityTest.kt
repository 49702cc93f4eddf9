package com.calmeto.newvalue.mine

import android.app.Application
import android.webkit.WebView
import com.calmeto.cloud.CloudStandIn
import com.calmeto.newvalue.signIn
import com.luminous.HPVLite.R
import com.mivovex.utils.newAdd.SharedPrefrenceUtils
import com.selrivia.frame10.constants.SpConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The H5 page host follows the app's server setting (production, test, develop). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticeWebActivityTest {
    private lateinit var cloud: CloudStandIn

    @Before
    fun start() {
        cloud = CloudStandIn.start()
        signIn()
    }

    @After
    fun stop() {
        cloud.stop()
    }

    private fun loadedUrl(): String {
        val activity = Robolectric.buildActivity(NoticeWebActivity::class.java).setup().get()
        return shadowOf(activity.findViewById<WebView>(R.id.notice_web)).lastLoadedUrl
    }

    @Test
    fun productionServerOpensTheProductionNoticePageWithTheUsersToken() {
        val url = loadedUrl()
        assertTrue(url, url.startsWith("https://h5.vendor.example/AppH5/#/notice?token=t-201&secret=s-201&auth=a-201&userId=201"))
    }

    @Test
    fun developServerOpensTheDevelopPage() {
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TEST, true)
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_DEVELOP, true)
        // with the stand-in every server address is the same, so only a distinct develop address tells them apart
        val develop = com.selrivia.frame10.constants.Constants.DevelopServer
        com.selrivia.frame10.constants.Constants.DevelopServer = "http://127.0.0.1:1/"
        try {
            assertTrue(loadedUrl().startsWith("http://dev.vendor.example:9203/#/notice?"))
        } finally {
            com.selrivia.frame10.constants.Constants.DevelopServer = develop
        }
    }
}
