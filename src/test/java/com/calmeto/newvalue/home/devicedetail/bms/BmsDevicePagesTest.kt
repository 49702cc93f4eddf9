/*
 * Drives the BMS battery pages and the project detail page without their H5 content. Activities
 * are built straight from intents carrying device extras, and JavaScript bridges are invoked by
 * reflection as the page script would call them. The tests then check the started intents, loaded
 * URLs, fragments, charts and the test cloud's records. Before each test the owner is signed in
 * and the owner flags are set. The menu helper taps through the page's popup, and the delete test
 * puts back the device it removes.
 */
package com.calmeto.newvalue.home.devicedetail.bms

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.calmeto.testsupport.CloudStandInTest
import com.calmeto.testsupport.PageScript
import com.calmeto.luminous_hpv_lite.AccountSession
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity
import com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data.HistoricalDataFragment
import com.calmeto.newvalue.home.devicedetail.ReceptacleDetailWebActivity
import com.calmeto.newvalue.home.projectdetail.ProjectDetailWebActivity
import com.calmeto.newvalue.waitUntil
import com.selrivia.frame10.frame.NetManager
import com.selrivia.frame10.util.CommonDialog
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.luminous.HPVLite.R
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** BMS device detail (native side), BMS data tabs, project detail page bridges. */
@RunWith(RobolectricTestRunner::class)
class BmsDevicePagesTest : CloudStandInTest() {
    @Before
    fun owner() {
        // Runs before each test, ahead of building any page, so the session exists by the time a
        // page starts.
        AccountSession.signIn("demo_owner", "Owner12345")
        // the owner's login grants these (data file permissions of account type 3)
        com.calmeto.manager.constants.ACCOUNT_TYPE_OWNER = true
        com.calmeto.manager.constants.OWNER_MONITOR_EDIT_DEVICE = true
        com.calmeto.manager.constants.OWNER_MONITOR_DELETE_DEVICE = true
    }

    /** The battery's detail page, started with the extras the project page passes. */
    private fun battery(): BMSDetailWebActivity {
        // deviceStatus is 1 here, so the 4 awaited below can only have come from the cloud.
        val intent = Intent(RuntimeEnvironment.getApplication(), BMSDetailWebActivity::class.java)
            .putExtra("pn", "W0012345678902").putExtra("sn", "SN0000000002").putExtra("devcode", 2452)
            .putExtra("devaddr", 1).putExtra("deviceName", "Garage battery").putExtra("deviceStatus", 1).putExtra("grantType", -1)
        // setup() takes the activity through create, start and resume, so its WebView has been
        // asked to load its URL when this returns.
        return Robolectric.buildActivity(BMSDetailWebActivity::class.java, intent).setup().get()
    }

    /** Calls a JavaScript bridge of a page's WebView as its H5 page does. */
    private fun js(page: Activity, web: Int, name: String, vararg args: String) {
        // Robolectric's WebView shadow returns the object registered under that name with
        // addJavascriptInterface; here each bridge is registered under the same name as the method
        // called on it.
        val bridge = shadowOf(page.findViewById<WebView>(web)).getJavascriptInterface(name)
        // Takes the first public method with that name, whatever its parameter count, and passes
        // the strings as its arguments; with no such method, first throws and the test fails.
        bridge.javaClass.methods.first { it.name == name }.apply { isAccessible = true }.invoke(bridge, *args)
        // Runs the work the bridge posted to the main thread, so started activities and dialogs
        // exist before the caller checks them.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Opens the page's more menu and taps an item in the popup Robolectric last recorded as shown.
     */
    private fun menu(page: Activity, item: Int) {
        page.findViewById<View>(R.id.iv_more).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
    }

    @Test
    fun statusTabCarriesTheStateTheCloudReports() {
        val page = battery()
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.bms_web)).lastLoadedUrl.contains("pn=W0012345678902"))
        // The tab call must come after the cloud's answer, since the status page gets the value
        // the page holds at that moment.
        waitUntil { page.deviceStatus == 4 }
        js(page, R.id.bms_web, "noticeTabStatus", "/BMSDeviceStatus")
        val status = shadowOf(page).nextStartedActivity
        assertEquals(BMSStatusActivity::class.java.name, status.component!!.className)
        assertEquals(4, status.getIntExtra("status", 0))
        // The realTimeData route opens the data page instead, passing the devcode extra on under
        // the key devCode.
        js(page, R.id.bms_web, "noticeTabStatus", "/realTimeData")
        val data = shadowOf(page).nextStartedActivity
        assertEquals(BMSDataActivity::class.java.name, data.component!!.className)
        assertEquals(2452, data.getIntExtra("devCode", 0))
    }

    @Test
    fun menuRenamesTheDevice() {
        val page = battery()
        menu(page, R.id.tv_bms_edit)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.popup_edit).setText("Battery 1")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.popup_sure).performClick()
        // The rename reaches the cloud asynchronously, so the test polls the stored record before
        // asserting.
        waitUntil { cloud.find("devices", "id", "7002").get("deviceName").asString == "Battery 1" }
        assertEquals("Battery 1", cloud.find("devices", "id", "7002").get("deviceName").asString)
    }

    @Test
    fun menuDeletesTheDeviceOnYesAndClosesThePage() {
        val device = cloud.find("devices", "id", "7002")
        val page = battery()
        menu(page, R.id.tv_bms_delete)
        // With "no" typed, the confirm must leave the record in the cloud.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_content).setText("no")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // A short wait that ends early only if the page finishes; its outcome is not asserted, the
        // check is on the cloud.
        waitUntil(20) { page.isFinishing }
        assertTrue(cloud.find("devices", "id", "7002") != null)
        // The same page is asked again, now with "yes", which must remove the record and finish
        // the page.
        menu(page, R.id.tv_bms_delete)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_content).setText("yes")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { page.isFinishing }
        assertNull(cloud.find("devices", "id", "7002"))
        assertTrue(page.isFinishing)
        // Puts the record taken before the delete back into the cloud's device list.
        cloud.list("devices").add(device)
    }

    @Test
    fun dataPageShowsRealTimeValuesThenHistory() {
        // The interceptor may add entries from network threads while the test reads on the main
        // thread, hence a concurrent list.
        val asked = java.util.concurrent.CopyOnWriteArrayList<okhttp3.HttpUrl>()
        // Records the URL of every request the app sends and passes the request on unchanged.
        NetManager.addInterceptor(Interceptor { chain -> asked.add(chain.request().url); chain.proceed(chain.request()) })
        val intent = Intent(RuntimeEnvironment.getApplication(), BMSDataActivity::class.java)
            .putExtra("devCode", 2452).putExtra("devAddress", 1).putExtra("pn", "W0012345678902").putExtra("sn", "SN0000000002")
        val page = Robolectric.buildActivity(BMSDataActivity::class.java, intent).setup().get()
        // Runs the posted main-thread work so the real-time WebView has been given its URL.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val url = shadowOf(page.findViewById<WebView>(R.id.bms_real_time_web)).lastLoadedUrl
        // The URL is the failure message; both the route and the address and code taken from the
        // devAddress and devCode extras must appear.
        assertTrue(url, url.contains("#/realTimeData?") && url.contains("devaddr=1&devcode=2452"))
        val tabs = page.findViewById<TabLayout>(R.id.tab_layout)
        // Tab 1 puts the history fragment into the frame in place of the real-time page.
        tabs.selectTab(tabs.getTabAt(1))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.ll_frameLayout) is HistoricalDataFragment)
        // the history charts the battery's own three values, asked for by its address and code
        val chart = page.findViewById<LineChart>(R.id.lc_historical_data)
        // The chart is filled only once the cloud answers, with one data set per value.
        waitUntil { chart.data != null && chart.data.dataSetCount == 3 }
        assertEquals(3, chart.data?.dataSetCount)
        // The last request to getDeviceChartOptional is the one the history made; its sn, devaddr
        // and devcode must match the intent's.
        val options = asked.last { it.encodedPath.endsWith("getDeviceChartOptional") }
        assertEquals(listOf("SN0000000002", "1", "2452"), listOf("sn", "devaddr", "devcode").map { options.queryParameter(it) })
    }

    @Test
    fun historyTabSurvivesTheScreenBeingRecreated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BMSDataActivity::class.java)
            .putExtra("devCode", 2452).putExtra("devAddress", 1).putExtra("pn", "W0012345678902").putExtra("sn", "SN0000000002")
        val controller = Robolectric.buildActivity(BMSDataActivity::class.java, intent).setup()
        val tabs = controller.get().findViewById<TabLayout>(R.id.tab_layout)
        tabs.selectTab(tabs.getTabAt(1))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // recreate() destroys the activity and rebuilds it from saved state; the history fragment
        // is looked up among all fragments rather than by container, since it only has to be added
        // again.
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is HistoricalDataFragment && it.isAdded })
    }

    @Test
    fun projectPageOpensTheDevicePageItsH5Names() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProjectDetailWebActivity::class.java)
            .putExtra("mWebUrl", "https://h5.vendor.example/AppH5/#/projectDetail?itemId=5002").putExtra("grantType", "null")
        val page = Robolectric.buildActivity(ProjectDetailWebActivity::class.java, intent).setup().get()
        val web = R.id.project_detail_web
        // A device with productSolution 9 opens the BMS page, carrying the sn from the JSON.
        js(page, web, "toDeviceItem", "{\"pn\":\"W0012345678902\",\"sn\":\"SN0000000002\",\"devcode\":2452,\"devaddr\":1,\"productSolution\":9}")
        val bms = shadowOf(page).nextStartedActivity
        assertEquals(BMSDetailWebActivity::class.java.name, bms.component!!.className)
        assertEquals(-1, bms.getIntExtra("grantType", 0))
        assertEquals("SN0000000002", bms.getStringExtra("sn"))
        // productSolution 10 opens the receptacle page instead.
        js(page, web, "toDeviceItem", "{\"pn\":\"W0012345678901\",\"sn\":\"SN0000000001\",\"devcode\":2451,\"devaddr\":1,\"productSolution\":10}")
        assertEquals(ReceptacleDetailWebActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        js(page, web, "addDevice", "")
        assertEquals(AddDeviceActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // backAction takes no arguments and finishes the project page.
        js(page, web, "backAction")
        assertTrue(page.isFinishing)
    }

    @Test
    fun projectPageCameraBridgeAsksOnTheScreenForTheCamera() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProjectDetailWebActivity::class.java)
            .putExtra("mWebUrl", "https://h5.vendor.example/AppH5/#/projectDetail?itemId=5002").putExtra("grantType", "null")
        val page = Robolectric.buildActivity(ProjectDetailWebActivity::class.java, intent).setup().get()
        // No camera permission is granted in this test, so the getCamera call must show the app's
        // explanation dialog first.
        PageScript.call(page.findViewById(R.id.project_detail_web), "getCamera")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is CommonDialog) // the camera permission's explanation
    }

    /** The project page, opened on its project (item 5002). */
    private fun projectPage(): ProjectDetailWebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProjectDetailWebActivity::class.java)
            .putExtra("mWebUrl", "https://h5.vendor.example/AppH5/#/projectDetail?itemId=5002").putExtra("grantType", "null")
        return Robolectric.buildActivity(ProjectDetailWebActivity::class.java, intent).setup().get()
    }

    @Test
    fun projectPageAddsADeviceToTheProjectItNames() {
        val page = projectPage()
        // The argument is the project id, which reaches the add-device screen as its projectId
        // extra.
        js(page, R.id.project_detail_web, "addDevice", "5002")
        val add = shadowOf(page).nextStartedActivity
        assertEquals(AddDeviceActivity::class.java.name, add.component!!.className)
        assertEquals("5002", add.getStringExtra("projectId"))
    }

    @Test
    fun projectPageDeviceCallWithoutItsSolutionOpensNothing() {
        val page = projectPage()
        // The JSON lacks productSolution, so no device page is chosen and nothing is started.
        js(page, R.id.project_detail_web, "toDeviceItem", "{\"pn\":\"W0012345678902\",\"sn\":\"SN0000000002\",\"devcode\":2452,\"devaddr\":1}")
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun projectPageLocationCallStartsTheLocationUpdates() {
        val app = RuntimeEnvironment.getApplication()
        // Granted in advance, so the permission call goes straight to requesting locations without
        // a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // With GPS enabled the location manager accepts the request; exactly one listener must
        // then be registered.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        PageScript.call(projectPage().findViewById(R.id.project_detail_web), "getPermission")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, locations.locationUpdateListeners.size)
    }
}
