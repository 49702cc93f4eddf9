package com.calmeto.newvalue.alarm

import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.luminous.HPVLite.R
import com.mivovex.utils.newAdd.SharedPrefrenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationActivityTest {

    @Test
    fun alarmSwitchOpensTheSystemNotificationSettings() {
        val activity = Robolectric.buildActivity(
            PushNotificationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PushNotificationActivity::class.java).putExtra("type", 1)
        ).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_alarm).visibility)
        activity.findViewById<View>(R.id.sw_alarm).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
        assertEquals(activity.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun deviceSwitchIsKeptForTheMonitoringTab() {
        val activity = Robolectric.buildActivity(PushNotificationActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.sw_device).performClick()
        assertFalse(SharedPrefrenceUtils.getBoolean("isBleDevece", true))
    }
}
