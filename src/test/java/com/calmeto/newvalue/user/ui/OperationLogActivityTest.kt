/*
 * Opens the operation log from the dealer's view of an owner's details menu. It checks the first
 * row, which is read only after the list has data and has been laid out.
 */
package com.calmeto.newvalue.user.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.login.AppSteps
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

/** The operation log of the owner under the dealer (user tab, owner list, the owner's details, their menu). */
@RunWith(RobolectricTestRunner::class)
class OperationLogActivityTest : CloudStandInTest() {
    @After
    fun close() {
        AppSteps.closeAll()
    }

    @Test
    fun theUsersOperationsAreListed() {
        val details = ownerDetails()
        // The settings icon opens a popup, and its operation log item starts the log screen, which
        // openNext picks up from the details activity.
        details.findViewById<View>(R.id.iv_setting).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rl_operation_log).performClick()
        val activity = AppSteps.openNext(details, OperationLogActivity::class.java)
        val log = activity.findViewById<RecyclerView>(R.id.rv_log)
        waitUntil { (log.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView binds no rows until it is measured and laid out; without these calls the
        // holder for position 0 would be null.
        log.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        log.layout(0, 0, 1080, 1920)
        val row = log.findViewHolderForAdapterPosition(0)!!.itemView
        // software type 2 is the app; the detail is "vw-comment"
        assertEquals("APP", row.findViewById<TextView>(R.id.tv_item_type).text.toString())
        assertEquals("User-reset password", row.findViewById<TextView>(R.id.tv_item_detail).text.toString())
    }
}
