package com.calmeto.newvalue

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import com.calmeto.cloud.CloudStandIn
import com.calmeto.newvalue.home.devicedetail.EnergyStorageDetailWebActivity
import com.calmeto.newvalue.home.devicedetail.ReceptacleDetailWebActivity
import com.calmeto.newvalue.home.monitoring.WeatherWebActivity
import com.calmeto.newvalue.mine.AccountInfoWebActivity
import com.calmeto.newvalue.home.devicedetail.storenergy.EnergyStorageWebActivity
import com.calmeto.newvalue.home.devicedetail.bms.BMSDeviceInfoActivity
import com.calmeto.newvalue.home.devicedetail.bms.BMSStatusActivity
import com.calmeto.newvalue.home.devicedetail.electricity.MicroInverterElectricityActivity
import com.calmeto.newvalue.home.devicedetail.electricity.MicroInverterInComeActivity
import com.calmeto.newvalue.mine.AccountSecurityWebActivity
import com.calmeto.newvalue.mine.ElectricityPriceActivity
import com.luminous.HPVLite.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The H5 device and account pages: each opens its page for the signed-in user and the device it is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class H5PagesTest {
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

    private fun <T : Activity> page(type: Class<T>, web: Int, build: Intent.() -> Unit = {}): String {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
            .putExtra("pn", "W0012345678901").putExtra("sn", "SN-1").apply(build)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        return shadowOf(activity.findViewById<WebView>(web)).lastLoadedUrl
    }

    private fun assertOpens(url: String, head: String, vararg parts: String) {
        assertTrue(url, url.startsWith("$head?"))
        for (p in parts) assertTrue("$p in $url", url.contains(p))
    }

    @Test
    fun bmsStatusPage() = assertOpens(
        page(BMSStatusActivity::class.java, R.id.bms_status_web) { putExtra("devcode", 2451).putExtra("devaddr", 1).putExtra("status", 1) },
        "https://bms.platform.example/#/BMSDeviceStatus", "token=t-201", "pn=W0012345678901", "devcode=2451", "status=1")

    @Test
    fun bmsDeviceInfoPage() = assertOpens(
        page(BMSDeviceInfoActivity::class.java, R.id.bms_info_web) { putExtra("devCode", 2451).putExtra("devAddress", 1) },
        "https://bms.platform.example/#/deviceInfo", "token=t-201", "sn=SN-1", "devaddr=1")

    @Test
    fun energyStorageChartPage() = assertOpens(
        page(EnergyStorageDetailWebActivity::class.java, R.id.storenergy_web) { putExtra("chartType", "soc") },
        "https://h5.vendor.example/AppH5/#/energyStorageChart", "userId=201", "chartType=soc")

    @Test
    fun microInverterStrategyPage() = assertOpens(
        page(MicroInverterElectricityActivity::class.java, R.id.device_electricity_web),
        "http://h5.webhost.example/strategy/#/strategy", "secret=s-201", "functionType=2")

    @Test
    fun projectIncomePage() = assertOpens(
        page(MicroInverterInComeActivity::class.java, R.id.project_income_web) { putExtra("itemId", 7) },
        "http://test.webhost.example:9163/#/home", "itemId=7", "functionType=1")

    @Test
    fun electricityPriceTemplatePage() = assertOpens(
        page(ElectricityPriceActivity::class.java, R.id.electricity_price_web),
        "http://h5.vendor.example/strategy/#/template", "auth=a-201", "toApp=1")

    @Test
    fun accountSecurityPageCarriesPhoneAndMail() = assertOpens(
        page(AccountSecurityWebActivity::class.java, R.id.security_web) {
            putExtra("url", "https://h5.vendor.example/PortalH5/#/security").putExtra("userPhone", "13800000000").putExtra("userEmail", " ")
        },
        "https://h5.vendor.example/PortalH5/#/security", "userId=201", "&mobile=13800000000").also {
        assertTrue(!page(AccountSecurityWebActivity::class.java, R.id.security_web) { putExtra("url", "u").putExtra("userEmail", " ") }.contains("email="))
    }

    @Test
    fun microStoragePage() = assertOpens(
        page(ReceptacleDetailWebActivity::class.java, R.id.receptacle_web) { putExtra("devcode", 2451).putExtra("devaddr", 1) },
        "http://h5.iot-vendor.example/Microinverter/#/microStorage", "token=t-201", "pn=W0012345678901", "userId=201")

    @Test
    fun weatherPageWithoutAPositionLeavesItOut() {
        val url = page(WeatherWebActivity::class.java, R.id.weather_web) {
            putExtra("latitude", -1.0).putExtra("longitude", -1.0).putExtra("location", "Hangzhou")
        }
        assertOpens(url, "https://gis.vendor.example", "location=Hangzhou")
        assertTrue(url, !url.contains("lat="))
    }

    @Test
    fun accountInfoPage() = assertOpens(
        page(AccountInfoWebActivity::class.java, R.id.setting_web),
        "http://h5.vendor.example/PortalH5/#/home", "token=t-201", "toApp=1", "userId=201")

    @Test
    fun energyStorageDevicePage() = assertOpens(
        page(EnergyStorageWebActivity::class.java, R.id.stor_energy_web) { putExtra("devcode", 2451).putExtra("bizType", 3) },
        "https://h5.portal.example/AppH5/#/device", "token=t-201", "sn=SN-1", "bizType=3")
}
