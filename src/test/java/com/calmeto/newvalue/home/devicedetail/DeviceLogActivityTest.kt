package com.calmeto.newvalue.home.devicedetail

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.login.AppSteps
import com.calmeto.luminous_hpv_lite.MonitorPages
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.DeviceOverviewFragment
import com.calmeto.newvalue.waitUntil
import com.calmeto.testsupport.CloudStandInTest
import com.luminous.HPVLite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screen an item of the dealer's device details menu opens: login, device page, its first device (an inverter), "more". */
fun <T : Activity> fromDeviceMenu(item: Int, type: Class<T>): T {
    MonitorPages.liveDataService()
    val main = AppSteps.login("demo_dealer", "Dealer12345")
    AppSteps.tap(AppSteps.row(AppSteps.monitoringPage(main, 1).requireView().findViewById(R.id.recyclerView), 0, 5000))
    val details = AppSteps.openNext(main, DeviceDetailsActivity::class.java)
    // the menu's screens take the device the cloud describes: its tabs (the overview first) come with that answer
    AppSteps.shown(details, DeviceOverviewFragment::class.java, 5000)
    AppSteps.tap(details.findViewById(R.id.iv_more))
    AppSteps.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(item))
    return AppSteps.openNext(details, type)
}

/** The device log, from the menu of the dealer's device details. */
@RunWith(RobolectricTestRunner::class)
class DeviceLogActivityTest : CloudStandInTest() {
    @After
    fun close() {
        AppSteps.closeAll()
    }

    private fun open() = fromDeviceMenu(R.id.rl_device_detail_log, DeviceLogActivity::class.java)

    @Test
    fun deviceLogsOfTheDayAreListed() {
        val activity = open()
        val log = activity.findViewById<RecyclerView>(R.id.rv_log)
        waitUntil { (log.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, log.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_no_data_all).visibility)
        log.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        log.layout(0, 0, 1080, 1920)
        val row = log.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Device came online", row.findViewById<TextView>(R.id.tv_item_content).text.toString())
        assertEquals("demo_dealer", row.findViewById<TextView>(R.id.tv_item_log_user).text.toString())
    }

    @Test
    fun noLogsShowTheEmptyView() {
        cloud.list("deviceLogs").let { while (it.size() > 0) it.remove(0) }
        val activity = open()
        // the empty view shows from the start: the cloud's empty answer is what hides the list
        waitUntil { activity.findViewById<View>(R.id.rv_log).visibility == View.GONE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rv_log).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_no_data_all).visibility)
    }
}
