package com.calmeto.newvalue.user.ui

import android.app.Application
import android.content.Intent
import android.widget.EditText
import com.calmeto.cloud.CloudStandIn
import com.calmeto.newvalue.waitUntil
import com.luminous.HPVLite.R
import org.junit.After
import org.junit.Assert.assertFalse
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
class ResetPasswordActivityTest {
    private lateinit var cloud: CloudStandIn

    @Before
    fun start() {
        cloud = CloudStandIn.start()
    }

    @After
    fun stop() {
        cloud.stop()
    }

    private fun reset(password: String, confirm: String): ResetPasswordActivity {
        val activity = Robolectric.buildActivity(
            ResetPasswordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity::class.java).putExtra("userId", 101)
        ).setup().get()
        activity.findViewById<EditText>(R.id.et_new_password).setText(password)
        activity.findViewById<EditText>(R.id.et_confirm_password).setText(confirm)
        activity.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        return activity
    }

    @Test
    fun acceptedNewPasswordClosesTheScreen() {
        val activity = reset("Abc12345", "Abc12345")
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun differingConfirmationIsNotSent() {
        val activity = reset("Abc12345", "Abc12346")
        waitUntil(20) { activity.isFinishing }
        assertFalse(activity.isFinishing)
    }
}
