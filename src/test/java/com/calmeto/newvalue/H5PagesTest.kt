/*
 * Logs in as the owner, opens each H5 web page the app reaches from device, project, overview and
 * Mine screens, and checks the URL its WebView last loaded: the base route and the token, user and
 * device parameters it carries. The helpers share one path. main() logs in, and device() edits the
 * cloud data's device list before opening a row. menu() taps a page's more button, then an item in
 * the latest popup. Several tests call a page's JavaScript interface by reflection, as its H5
 * script would, then inspect the next started activity or the latest dialog.
 */
package com.calmeto.newvalue

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmeto.login.AppSteps
import com.calmeto.luminous_hpv_lite.MonitorPages
import com.calmeto.luminous_hpv_lite.homepage.overview.TheTotalOverviewFragment
import com.calmeto.luminous_hpv_lite.mine.NewMineFragment
import com.calmeto.newvalue.home.devicedetail.EnergyStorageDetailWebActivity
import com.calmeto.newvalue.home.devicedetail.ReceptacleDetailWebActivity
import com.calmeto.newvalue.home.monitoring.WeatherWebActivity
import com.calmeto.newvalue.mine.AccountInfoWebActivity
import com.calmeto.newvalue.home.devicedetail.storenergy.EnergyStorageWebActivity
import com.calmeto.newvalue.home.devicedetail.bms.BMSDetailWebActivity
import com.calmeto.newvalue.home.devicedetail.bms.BMSDeviceInfoActivity
import com.calmeto.newvalue.home.devicedetail.bms.BMSStatusActivity
import com.calmeto.newvalue.home.devicedetail.electricity.MicroInverterElectricityActivity
import com.calmeto.newvalue.home.devicedetail.electricity.MicroInverterInComeActivity
import com.calmeto.newvalue.mine.AccountSecurityWebActivity
import com.calmeto.newvalue.mine.ElectricityPriceActivity
import com.calmeto.newvalue.mine.SettingWebActivity
import com.calmeto.testsupport.CloudStandInTest
import com.calmeto.testsupport.PageScript
import com.luminous.HPVLite.R
import com.mivovex.utils.MMKVUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.SpConfig
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The H5 device and account pages, opened as the owner reaches them after the login: each opens its page for the signed-in user and its device. */
@RunWith(RobolectricTestRunner::class)
class H5PagesTest : CloudStandInTest() {
    /**
     * JUnit runs this after every test, failed ones included.
     */
    @After
    fun close() {
        AppSteps.closeAll()
    }

    /**
     * Logs in with the owner account through the login screen and returns the main screen. token()
     * reads the session only after this has run.
     */
    private fun main(): FragmentActivity = AppSteps.login("demo_owner", "Owner12345")

    /** The session's token, as the login stored it. */
    private fun token() = (SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER) as LoginInfo).token

    /**
     * Reads the URL Robolectric's shadow recorded as last loaded into the WebView with that id, so
     * the page must have called load by then.
     */
    private fun url(page: Activity, web: Int): String = shadowOf(page.findViewById<WebView>(web)).lastLoadedUrl

    /** The page a tap on a row of the owner's device page opens, the device being of that product solution. */
    private fun <T : Activity> device(row: Int, solution: Int, type: Class<T>): T {
        // Rows are 0-based in the cloud's device list. The change is made before main() so that
        // the list the app fetches after the login already carries the solution.
        cloud.list("devices").get(row).asJsonObject.addProperty("productSolution", solution)
        return MonitorPages.device(main(), row, type)
    }

    /** The screen the menu item of a page's "more" menu opens. */
    private fun <T : Activity> menu(page: Activity, item: Int, type: Class<T>): T {
        AppSteps.tap(page.findViewById(R.id.iv_more))
        // The more menu is a PopupWindow, so the item is looked up in the latest popup's content
        // view, not in the page's own views.
        AppSteps.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(item))
        return AppSteps.openNext(page, type)
    }

    /**
     * The head must be followed directly by "?", and since heads end in "#/route", the parameters
     * sit inside the URL fragment. Parts match as substrings anywhere: "userId=101" would also
     * pass for "userId=1011".
     */
    private fun assertOpens(url: String, head: String, vararg parts: String) {
        assertTrue(url, url.startsWith("$head?"))
        for (p in parts) assertTrue("$p in $url", url.contains(p))
    }

    @Test
    fun bmsStatusPage() {
        // Row 1 with product solution 9 opens the BMS detail page.
        val battery = device(1, 9, BMSDetailWebActivity::class.java)
        // the status the cloud's BMS answer reports; the device list passed the page the same record's status (4) already
        waitUntil { battery.deviceStatus == 4 }
        // the page's status tab, as its H5 page reports it
        shadowOf(battery.findViewById<WebView>(R.id.bms_web)).getJavascriptInterface("noticeTabStatus")
            .let { it.javaClass.getMethod("noticeTabStatus", String::class.java).invoke(it, "/BMSDeviceStatus") }
        // Robolectric only records the intent the interface call started, so the test opens it
        // itself as an activity.
        val status = AppSteps.start(shadowOf(battery).nextStartedActivity)
        assertOpens(url(status, R.id.bms_status_web), "https://bms.platform.example/#/BMSDeviceStatus",
            "token=${token()}", "pn=W0012345678902", "devcode=2452", "status=4")
    }

    /**
     * Arguments are evaluated left to right, so the login inside device() has run before token()
     * reads the stored session.
     */
    @Test
    fun bmsDeviceInfoPage() = assertOpens(
        url(menu(device(1, 9, BMSDetailWebActivity::class.java), R.id.tv_bms_info, BMSDeviceInfoActivity::class.java), R.id.bms_info_web),
        "https://bms.platform.example/#/deviceInfo", "token=${token()}", "sn=SN0000000002", "devaddr=1")

    @Test
    fun energyStorageChartPage() {
        // started directly: only a storage device's (product solution 4) details page opens it, and every device list opens such a device's H5 page instead
        main()
        // The intent carries only pn, sn and chartType. The userId=101 that is expected comes from
        // the login main() made.
        val intent = Intent(RuntimeEnvironment.getApplication(), EnergyStorageDetailWebActivity::class.java)
            .putExtra("pn", "W0012345678901").putExtra("sn", "SN-1").putExtra("chartType", "soc")
        assertOpens(url(AppSteps.start(intent), R.id.storenergy_web), "https://h5.vendor.example/AppH5/#/energyStorageChart", "userId=101", "chartType=soc")
    }

    @Test
    fun microInverterStrategyPage() {
        val inverter = MonitorPages.microInverter(cloud)
        AppSteps.tap(inverter.findViewById(R.id.cl_electricity_model))
        // The secret is expected as "secret-" followed by the token. The income page uses the same
        // host with functionType=1 and route #/home.
        assertOpens(url(AppSteps.openNext(inverter, MicroInverterElectricityActivity::class.java), R.id.device_electricity_web),
            "https://h5.webhost.example/strategy/#/strategy", "secret=secret-${token()}", "functionType=2")
    }

    @Test
    fun projectIncomePage() {
        val project = MonitorPages.pvProject() // its details (the project's item id) have come
        // The add button's popup holds the income setting item that the next line taps.
        AppSteps.tap(project.findViewById(R.id.iv_add))
        AppSteps.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.rl_income_setting))
        assertOpens(url(AppSteps.openNext(project, MicroInverterInComeActivity::class.java), R.id.project_income_web),
            "https://h5.webhost.example/strategy/#/home", "itemId=1", "functionType=1")
    }

    @Test
    fun electricityPriceTemplatePage() {
        val main = main()
        val mine = AppSteps.tab(main, R.id.navigation_mine, NewMineFragment::class.java).requireView()
        AppSteps.tap(AppSteps.row(mine.findViewById(R.id.rv_more_tool), 0, 5000)) // its only more tool: the electricity price
        // Here the token is expected with an "auth-" prefix, under the key auth.
        assertOpens(url(AppSteps.openNext(main, ElectricityPriceActivity::class.java), R.id.electricity_price_web),
            "https://h5.vendor.example/strategy/#/template", "auth=auth-${token()}", "toApp=1")
    }

    /** The remote config's flag that turns the Mine tab's web pages on (its service is a stand-in that fetches none). */
    private fun webPages() = MMKV.defaultMMKV().encode(MMKVUtil.KEY_HUINENGKEY, true)

    /** The owner, logged in with the web pages on, taps Account info on the Mine tab. */
    private fun accountInfoTapped(): FragmentActivity {
        // The flag is written before main() so it is already set when the login and the Mine tab
        // read it.
        webPages()
        val main = main()
        val mine = AppSteps.tab(main, R.id.navigation_mine, NewMineFragment::class.java).requireView()
        // Waits until the Mine info is stored under LOGIN_MINE before the tap. If it never arrives
        // within the wait, assertTrue fails the test.
        assertTrue(AppSteps.until({ SharedPrefrenceUtils.getObject<Any>(SpConfig.LOGIN_MINE) != null }, 5000))
        AppSteps.tap(mine.findViewById(R.id.cl_account_info))
        return main
    }

    @Test
    fun accountSecurityPageCarriesPhoneAndMail() {
        webPages()
        cloud.find("accounts", "id", "101").addProperty("userEmail", " ")
        // With the web-pages flag on, the settings screen is expected to be the web version. The
        // cast fails the test otherwise.
        val settings = AppSteps.settings(main()) as SettingWebActivity
        // the settings page's "account security", as its H5 page asks for it
        shadowOf(settings.findViewById<WebView>(R.id.setting_web)).getJavascriptInterface("openUrl")
            .let { it.javaClass.getMethod("openUrl", String::class.java).invoke(it, "{\"url\":\"https://h5.vendor.example/PortalH5/#/security\",\"type\":1}") }
        val url = url(AppSteps.start(shadowOf(settings).nextStartedActivity), R.id.security_web)
        // The "&" in "&mobile=" checks that mobile follows another parameter rather than opening
        // the query.
        assertOpens(url, "https://h5.vendor.example/PortalH5/#/security", "userId=101", "&mobile=13800000001")
        assertTrue(url, !url.contains("email="))
    }

    @Test
    fun microStoragePage() {
        // Row 0 with product solution 10 opens the receptacle detail page.
        val page = device(0, 10, ReceptacleDetailWebActivity::class.java)
        assertOpens(url(page, R.id.receptacle_web),
            "https://h5.iot-vendor.example/Microinverter/#/microStorage", "token=${token()}", "pn=W0012345678901", "userId=101")
        // the page that carries the session loads no plain-http script or data into itself
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.findViewById<WebView>(R.id.receptacle_web).settings.mixedContentMode)
    }

    @Test
    fun weatherPageWithoutAPositionLeavesItOut() {
        val main = main()
        AppSteps.tap(AppSteps.shown(main, TheTotalOverviewFragment::class.java, 5000).requireView().findViewById(R.id.cl_weather))
        val url = url(AppSteps.openNext(main, WeatherWebActivity::class.java), R.id.weather_web)
        assertOpens(url, "https://gis.vendor.example", "location=--") // no place resolved: the card's placeholder
        // Without a resolved position, no lat= parameter is sent.
        assertTrue(url, !url.contains("lat="))
    }

    @Test
    fun weatherPageAsksForTheLocationThroughItsPopup() {
        val main = main()
        AppSteps.tap(AppSteps.shown(main, TheTotalOverviewFragment::class.java, 5000).requireView().findViewById(R.id.cl_weather))
        val page = AppSteps.openNext(main, WeatherWebActivity::class.java)
        shadowOf(page.findViewById<WebView>(R.id.weather_web)).getJavascriptInterface("getPermission")
            .let { it.javaClass.getMethod("getPermission", String::class.java).invoke(it, "{}") }
        // getPermission was called with an empty JSON object. The test expects the app's own
        // dialog, whose text mentions location, to be showing.
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertTrue(popup.findViewById<TextView>(R.id.tv_content).text.contains("location"))
    }

    @Test
    fun accountInfoPage() {
        val main = accountInfoTapped()
        assertOpens(url(AppSteps.openNext(main, AccountInfoWebActivity::class.java), R.id.setting_web),
            "https://h5.vendor.example/PortalH5/#/home", "token=${token()}", "toApp=1", "userId=101")
    }

    @Test
    fun accountInfoPageStopsItsLocationUpdatesWhenClosed() {
        val main = accountInfoTapped()
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted and GPS is enabled, so the page has what a
        // location request needs before it asks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Built with Robolectric's controller rather than AppSteps, so the test drives pause, stop
        // and destroy itself. This page's getPermission takes no argument and is made accessible
        // before the call.
        val page = Robolectric.buildActivity(AccountInfoWebActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // the page asks for the position, as its H5 page does
        shadowOf(page.get().findViewById<WebView>(R.id.setting_web)).getJavascriptInterface("getPermission")
            .let { it.javaClass.getMethod("getPermission").apply { isAccessible = true }.invoke(it) }
        // Exactly one listener after the request. Destroying the page must bring the count back to
        // 0, or updates would go on reaching a closed page.
        assertEquals(1, locations.locationUpdateListeners.size)
        page.pause().stop().destroy()
        assertEquals(0, locations.locationUpdateListeners.size)
    }

    @Test
    fun accountInfoPageAsksForTheLocationThroughItsPopup() {
        val main = accountInfoTapped()
        val page = AppSteps.openNext(main, AccountInfoWebActivity::class.java)
        PageScript.call(page.findViewById(R.id.setting_web), "getPermission")
        // Idling the main looper runs whatever the call queued, so the dialog can be read on the
        // next line.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertTrue(popup.findViewById<TextView>(R.id.tv_content).text.contains("location"))
    }

    /**
     * Row 0 with product solution 4 opens the energy storage page. As above, device() logs in
     * before token() is evaluated.
     */
    @Test
    fun energyStorageDevicePage() = assertOpens(
        url(device(0, 4, EnergyStorageWebActivity::class.java), R.id.stor_energy_web),
        "https://h5.portal.example/AppH5/#/device", "token=${token()}", "sn=SN0000000001", "bizType=1")

    @Test
    fun energyStorageDevicePageStaysShownWhenOneOfItsImagesFails() {
        val page = device(0, 4, EnergyStorageWebActivity::class.java)
        val web = page.findViewById<WebView>(R.id.stor_energy_web)
        val client = shadowOf(web).webViewClient
        // A subresource request (not the main frame) for one of the page's images, answered below
        // with a 404.
        val image = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://h5.portal.example/AppH5/img/logo.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // The client is called directly: the error first, then page finished. A failed image must
        // not count as a failed page, so the WebView stays visible and the fail image stays
        // hidden.
        client.onReceivedHttpError(web, image, WebResourceResponse("image/png", "utf-8", 404, "Not Found", emptyMap(), null))
        client.onPageFinished(web, url(page, R.id.stor_energy_web))
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.iv_fail).visibility)
    }
}
