/*
 * Runs the dealer's create-dealer flow from the user tab's plus menu. The create helper opens the
 * form, waits for the superior dealer to arrive from the cloud, fills in the account and a
 * password, and confirms. One test expects the cloud to store the account and a dialog to show its
 * sign-in details. The other expects a password without digits never to reach the cloud.
 */
package com.calmeto.newvalue.user.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calmeto.login.AppSteps
import com.calmeto.newvalue.waitUntil
import com.calmeto.testsupport.CloudStandInTest
import com.luminous.HPVLite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A dealer creates a dealer account under itself (user tab, "+" menu). */
@RunWith(RobolectricTestRunner::class)
class CreateDealerActivityTest : CloudStandInTest() {
    @After
    fun close() {
        AppSteps.closeAll()
    }

    /**
     * Returns right after the confirm tap; waiting for what the cloud and the dialogs do
     * afterwards is left to each test.
     */
    private fun create(password: String): CreateDealerActivity {
        val tab = userTab()
        tab.requireView().findViewById<View>(R.id.icon_add_user).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rl_create_dealer).performClick()
        val activity = AppSteps.openNext(tab.requireActivity(), CreateDealerActivity::class.java)
        // the superior dealers come from the cloud first
        waitUntil { activity.findViewById<TextView>(R.id.tv_superior_dealer).text.toString() == "Demo Dealer" }
        activity.findViewById<EditText>(R.id.et_user_name).setText("north_dealer")
        activity.findViewById<EditText>(R.id.et_user_passWord).setText(password)
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        return activity
    }

    @Test
    fun createdDealerIsShownWithItsSignInDetails() {
        create("North123")
        // the dialog the cloud's acceptance opens, with the new dealer's sign-in details
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.findViewById<TextView>(R.id.tv_dealer_info) != null }
        val info = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.tv_dealer_info).text.toString()
        // The dialog joins the account and the password with one space.
        assertTrue(info, info.contains("north_dealer North123"))
        val account = cloud.find("accounts", "account", "north_dealer")
        // Besides the dialog, the cloud must now hold the new account, with parentId 201.
        assertEquals(201, account.get("parentId").asInt)
    }

    @Test
    fun passwordWithoutDigitsIsRefusedBeforeSending() {
        create("NorthDealer")
        waitUntil(20) { false } // a wait for nothing: no request must reach the cloud within it
        // No account named north_dealer exists in the cloud, so the form refused the password
        // before sending anything.
        assertNull(cloud.find("accounts", "account", "north_dealer"))
    }
}
