package com.calmeto.newvalue.home.devicedetail

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.cloud.CloudStandIn
import com.calmeto.newvalue.waitUntil
import com.luminous.HPVLite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceLogActivityTest {
    private lateinit var cloud: CloudStandIn

    @Before
    fun start() {
        cloud = CloudStandIn.start()
    }

    @After
    fun stop() {
        cloud.stop()
    }

    @Test
    fun deviceLogsOfTheDayAreListed() {
        val activity = Robolectric.buildActivity(
            DeviceLogActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DeviceLogActivity::class.java)
                .putExtra("pnSnAddressPl", "SN0000000001W001234567890112451")
        ).setup().get()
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
        val activity = Robolectric.buildActivity(DeviceLogActivity::class.java).create().get()
        activity.getDeviceLogs(emptyList())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rv_log).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_no_data_all).visibility)
    }
}
