package com.calmeto.newvalue.home.devicedetail

import android.app.Application
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.cloud.CloudStandIn
import com.luminous.HPVLite.R
import com.calmeto.newvalue.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceDebugActivityTest {
    private lateinit var cloud: CloudStandIn

    @Before
    fun start() {
        cloud = CloudStandIn.start()
    }

    @After
    fun stop() {
        cloud.stop()
    }

    private fun open() = Robolectric.buildActivity(
        DeviceDebugActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DeviceDebugActivity::class.java)
            .putExtra("pn", "W0012345678901").putExtra("sn", "SN-1").putExtra("devaddr", 1).putExtra("devcode", 2451)
    ).setup().get()

    @Test
    fun sentCommandShowsTheReplyAndComesBackInTheLog() {
        val activity = open()
        activity.findViewById<EditText>(R.id.et_instruct).setText(" 01 03 00 00 00 01 ")
        activity.findViewById<TextView>(R.id.tv_send).performClick()
        val log = activity.findViewById<RecyclerView>(R.id.rv_log)
        waitUntil { (log.adapter?.itemCount ?: 0) > 0 }
        assertEquals("OK", activity.findViewById<TextView>(R.id.tv_reply).text.toString())
        assertEquals(1, log.adapter!!.itemCount)
        assertTrue(activity.deviceCmdLogAdapter!!.data[0].endsWith("01 03 00 00 00 01"))
    }

    @Test
    fun emptyCommandIsNotSent() {
        val activity = open()
        val reply = activity.findViewById<TextView>(R.id.tv_reply).text.toString()
        activity.findViewById<EditText>(R.id.et_instruct).setText("   ")
        activity.findViewById<TextView>(R.id.tv_send).performClick()
        waitUntil(20) { false }
        assertEquals(reply, activity.findViewById<TextView>(R.id.tv_reply).text.toString())
        assertEquals(0, activity.deviceCmdLogAdapter!!.itemCount)
    }
}
