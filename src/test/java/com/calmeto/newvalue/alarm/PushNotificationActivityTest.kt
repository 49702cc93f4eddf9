/*
 * Opens the notification settings screen in two ways after an owner login. From the alarm tab's
 * more menu, the alarm switch is shown, and a tap is expected to start the system's notification
 * settings for this package, for a result. From the second row of the Mine settings list, tapping
 * the device switch must store false under isBleDevece.
 */
package com.calmeto.newvalue.alarm

import android.provider.Settings
import android.view.View
import com.calmeto.login.AppSteps
import com.calmeto.testsupport.CloudStandInTest
import com.luminous.HPVLite.R
import com.mivovex.utils.newAdd.SharedPrefrenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification settings: the alarm tab's menu opens the alarm switch, the Mine tab's settings the device switch. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationActivityTest : CloudStandInTest() {
    @After
    fun close() {
        AppSteps.closeAll()
    }

    @Test
    fun alarmSwitchOpensTheSystemNotificationSettings() {
        val tab = AppSteps.tab(AppSteps.login("demo_owner", "Owner12345"), R.id.navigation_alarm, AlarmFragment::class.java)
        tab.requireView().findViewById<View>(R.id.iv_more).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rl_alarm_settings).performClick()
        val activity = AppSteps.openNext(tab.requireActivity(), PushNotificationActivity::class.java)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_alarm).visibility)
        activity.findViewById<View>(R.id.sw_alarm).performClick()
        // The switch is expected to start the settings with startActivityForResult, so the intent
        // is read from the for-result record.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
        assertEquals(activity.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun deviceSwitchIsKeptForTheMonitoringTab() {
        val settings = AppSteps.settings(AppSteps.login("demo_owner", "Owner12345"))
        // Row index 1 of the settings list opens the notification screen.
        AppSteps.tap(AppSteps.row(settings.findViewById(R.id.rv_setting), 1, 5000))
        val activity = AppSteps.openNext(settings, PushNotificationActivity::class.java)
        activity.findViewById<View>(R.id.sw_device).performClick()
        // The default passed is true, so reading false shows the switch itself wrote the value.
        assertFalse(SharedPrefrenceUtils.getBoolean("isBleDevece", true))
    }
}
