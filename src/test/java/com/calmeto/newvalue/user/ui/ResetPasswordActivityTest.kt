/*
 * Opens the reset-password screen from the owner's details menu, types a new password and its
 * confirmation, and confirms. A matching pair is expected to close the screen, while a differing
 * pair must leave it open.
 */
package com.calmeto.newvalue.user.ui

import android.view.View
import android.widget.EditText
import com.calmeto.login.AppSteps
import com.calmeto.newvalue.waitUntil
import com.calmeto.testsupport.CloudStandInTest
import com.luminous.HPVLite.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dealer resets the password of the owner under it (user tab, owner list, the owner's details, their menu). */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest : CloudStandInTest() {
    @After
    fun close() {
        AppSteps.closeAll()
    }

    /**
     * Returns right after the confirm tap, leaving the wait for the screen to close to each test.
     */
    private fun reset(password: String, confirm: String): ResetPasswordActivity {
        val details = ownerDetails()
        details.findViewById<View>(R.id.iv_setting).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rl_reset_password).performClick()
        val activity = AppSteps.openNext(details, ResetPasswordActivity::class.java)
        activity.findViewById<EditText>(R.id.et_new_password).setText(password)
        activity.findViewById<EditText>(R.id.et_confirm_password).setText(confirm)
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        return activity
    }

    @Test
    fun acceptedNewPasswordClosesTheScreen() {
        val activity = reset("Abc12345", "Abc12345")
        // The screen closes only after the cloud's answer, so the test polls for it first.
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun differingConfirmationIsNotSent() {
        val activity = reset("Abc12345", "Abc12346")
        // A short wait that ends early only if the screen closes; it must not close.
        waitUntil(20) { activity.isFinishing }
        assertFalse(activity.isFinishing)
    }
}
