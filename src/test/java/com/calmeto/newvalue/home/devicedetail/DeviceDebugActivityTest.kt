/*
 * Opens the device debug console through the device menu and types into its command field. A
 * non-blank command is sent, its reply shows and one log entry appears, while a blank one leaves
 * the reply text and the log untouched.
 */
package com.calmeto.newvalue.home.devicedetail

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.login.AppSteps
import com.calmeto.newvalue.waitUntil
import com.calmeto.testsupport.CloudStandInTest
import com.luminous.HPVLite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device debug console, from the menu of the dealer's device details. */
@RunWith(RobolectricTestRunner::class)
class DeviceDebugActivityTest : CloudStandInTest() {
    @After
    fun close() {
        AppSteps.closeAll()
    }

    /**
     * Goes through login, the device list and the details menu by the package's fromDeviceMenu
     * helper, so each test starts on a freshly opened console.
     */
    private fun open() = fromDeviceMenu(R.id.rl_device_detail_shakedown_test, DeviceDebugActivity::class.java)

    @Test
    fun sentCommandShowsTheReplyAndComesBackInTheLog() {
        val activity = open()
        // The spaces around the command matter: the log entry checked below must end with the
        // command without them.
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
        // Taken before sending, so the check below compares with whatever the console showed
        // first.
        val reply = activity.findViewById<TextView>(R.id.tv_reply).text.toString()
        activity.findViewById<EditText>(R.id.et_instruct).setText("   ")
        activity.findViewById<TextView>(R.id.tv_send).performClick()
        waitUntil(20) { false } // a wait for nothing: no reply must come within it
        assertEquals(reply, activity.findViewById<TextView>(R.id.tv_reply).text.toString())
        assertEquals(0, activity.deviceCmdLogAdapter!!.itemCount)
    }
}
