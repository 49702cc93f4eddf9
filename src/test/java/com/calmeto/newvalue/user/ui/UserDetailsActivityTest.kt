/*
 * Opens user details from the signed-in dealer's user tab. An owner is reached through
 * ownerDetails, and a sub dealer is created in the cloud and then picked from the dealer list. The
 * tests check the counts, the role dialog, collector assignment and entering the sub dealer's app
 * against the cloud's records. The laidOut helper measures lists at 1080 by 1500 so their rows
 * exist before a position is clicked.
 */
package com.calmeto.newvalue.user.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.login.AppSteps
import com.calmeto.testsupport.CloudStandInTest
import com.calmeto.luminous_hpv_lite.AccountSession
import com.calmeto.luminous_hpv_lite.NewMainActivity
import com.calmeto.newvalue.waitUntil
import com.luminous.HPVLite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A dealer opens the details of an account under it from its user tab's owner and dealer lists. */
@RunWith(RobolectricTestRunner::class)
class UserDetailsActivityTest : CloudStandInTest() {
    @After
    fun close() {
        AppSteps.closeAll()
    }

    /** A dealer below the signed-in dealer, opened as the dealer list opens it. */
    private fun subDealer(): UserDetailsActivity {
        AccountSession.signIn("demo_dealer", "Dealer12345")
        // Creates the sub dealer in the cloud before the list loads, so it is there when the
        // dealer list fetches its rows; its roleName gives the role shown first.
        AccountSession.post("ppr/app/iotSysUser/auth/createDIS", "{\"account\":\"sub_dealer\",\"userName\":\"Sub Dealer\",\"roleId\":2,\"roleName\":\"Dealer\"}", null)
        val dealers = page(userTab(), 0, DealerFragment::class.java, 1)
        row(dealers).findViewById<View>(R.id.cl_content).performClick()
        return AppSteps.openNext(dealers.requireActivity(), UserDetailsActivity::class.java)
    }

    /**
     * A RecyclerView binds rows only after measure and layout; the exact specs give it a fixed
     * size to fill.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1500)
        return list
    }

    @Test
    fun ownerDetailsCountProjectsCollectorsAndDevices() {
        // Copies device 7001 with a new id and devaddr 2, keeping its other fields. This raises
        // the owner's device count to 3 while the project and collector counts stay at 2.
        cloud.list("devices").add(cloud.find("devices", "id", "7001").deepCopy().apply { addProperty("id", "7009"); addProperty("devaddr", 2) })
        val details = ownerDetails()
        val devices = details.findViewById<TextView>(R.id.tv_owner_device_number)
        waitUntil { devices.text.toString() == "3" }
        assertEquals("2", details.findViewById<TextView>(R.id.tv_owner_project_number).text.toString())
        assertEquals("2", details.findViewById<TextView>(R.id.tv_collector_number).text.toString())
        assertEquals("3", devices.text.toString())
    }

    @Test
    fun chosenRoleIsSavedAndShown() {
        val details = subDealer()
        val role = details.findViewById<TextView>(R.id.tv_user_role)
        assertEquals("Dealer", role.text.toString())
        role.performClick()
        val roles = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_setting_recy))
        // Position 1 may lie outside the dialog list's first layout; scrolling to it and laying
        // out again gives it a view holder.
        roles.scrollToPosition(1)
        laidOut(roles).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { role.text.toString() == "Installer" }
        assertEquals("Installer", role.text.toString())
        // Picking the role in position 1 must store roleId 3 on the account in the cloud.
        assertEquals("3", cloud.find("accounts", "account", "sub_dealer").get("roleId").asString)
    }

    @Test
    fun pickedCollectorIsAssignedWithItsDevicesAfterTheQuestion() {
        val details = subDealer()
        // The sub dealer's cloud id, which the picked collector's dealerId must take.
        val id = cloud.find("accounts", "account", "sub_dealer").get("id").asString
        details.findViewById<View>(R.id.iv_setting).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rl_allocation_collector).performClick()
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<View>(R.id.iv_pn_allocation).performClick()
        // the dealer's collectors come by a request of their own: the list is laid out once they are in it
        val pns = popup.findViewById<RecyclerView>(R.id.rv_allocation)
        waitUntil { (pns.adapter?.itemCount ?: 0) == 2 }
        // Picks the collector in position 1, which the checks below expect to be W0012345678902.
        laidOut(pns).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        popup.findViewById<View>(com.calmeto.frame10.R.id.tv_confirm).performClick()
        // the cloud names the collector found: the app asks whether to move its devices too
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_all_assigned) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_all_assigned).performClick()
        // The picked collector moves to the sub dealer, while the other one keeps dealerId 201.
        waitUntil { cloud.find("collectors", "pn", "W0012345678902").get("dealerId").asString == id }
        assertEquals(id, cloud.find("collectors", "pn", "W0012345678902").get("dealerId").asString)
        assertEquals("201", cloud.find("collectors", "pn", "W0012345678901").get("dealerId").asString)
    }

    @Test
    fun enteringTheAppOfADealerWithoutProjectsOpensTheMainScreen() {
        val details = subDealer()
        // Set on the cloud record after the details have opened, so only the request made on
        // entering sees it.
        cloud.find("accounts", "account", "sub_dealer").addProperty("factoryId", 1)
        details.findViewById<View>(R.id.tv_home_page).performClick()
        // the sub dealer has neither projects nor project groups
        val next = AppSteps.nextStarted(details, 10000)
        assertEquals(NewMainActivity::class.java.name, next?.component?.className)
        // The app must record that the entered account has no projects.
        assertEquals(true, com.mivovex.utils.newAdd.SharedPrefrenceUtils.getBoolean(com.selrivia.frame10.constants.SpConfig.IS_NOT_PROJECT))
    }
}
