package com.calmeto.newvalue.home.datalogger

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.login.AppSteps
import com.calmeto.luminous_hpv_lite.AccountSession
import com.calmeto.luminous_hpv_lite.monitoring.device.DeviceFragmentTest
import com.calmeto.newvalue.waitUntil
import com.calmeto.testsupport.CloudStandInTest
import com.luminous.HPVLite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** A dealer moves a data collector to a dealer below it (device page, collectors' menu): pick the collector, the dealer, then confirm. */
@RunWith(RobolectricTestRunner::class)
class CollectorAssignmentActivityTest : CloudStandInTest() {
    @After
    fun close() {
        AppSteps.closeAll()
    }

    private fun clickInLatestDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    @Test
    fun chosenCollectorMovesToTheChosenDealer() {
        // the dealer has created one dealer below it
        AccountSession.signIn("demo_dealer", "Dealer12345")
        AccountSession.post("ppr/app/iotSysUser/auth/createDIS", "{\"account\":\"sub_dealer\",\"userName\":\"Sub Dealer\"}", null)
        val page = DeviceFragmentTest.dealersCollectorMenu()
        DeviceFragmentTest.click(DeviceFragmentTest.menuItem(R.id.rl_collector_assignment))
        val activity = AppSteps.openNext(page.requireActivity(), CollectorAssignmentActivity::class.java)
        val rows = activity.findViewById<RecyclerView>(R.id.rv_assignment)
        // the collectors and, by a request of their own, the dealers the popup offers (it sends the first one)
        waitUntil { (rows.adapter?.itemCount ?: 0) == 2 && ReflectionHelpers.getField<List<*>>(activity, "roleInfoList").isNotEmpty() }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.tv_collector_assignment).performClick()
        // the dealer popup: its first dealer is the one below the signed-in dealer
        clickInLatestDialog(com.calmeto.frame10.R.id.tv_confirm)
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_all_assigned) != null }
        // the cloud asks first; the answer "move with everything" sends the confirming request
        clickInLatestDialog(R.id.tv_all_assigned)
        val sub = cloud.find("accounts", "account", "sub_dealer").get("id").asString
        waitUntil { cloud.find("collectors", "pn", "W0012345678902").get("dealerId").asString == sub }
        assertEquals(sub, cloud.find("collectors", "pn", "W0012345678902").get("dealerId").asString)
        assertEquals("201", cloud.find("collectors", "pn", "W0012345678901").get("dealerId").asString)
    }
}
