package com.calmeto.newvalue.user.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.testsupport.CloudStandInTest
import com.calmeto.login.AppSteps
import com.calmeto.luminous_hpv_lite.AccountSession
import com.calmeto.luminous_hpv_lite.NewMainActivity
import com.calmeto.newvalue.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.luminous.HPVLite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** D27 user tab, D28 owner list, D29 dealer list: a dealer manages the accounts under it. */
@RunWith(RobolectricTestRunner::class)
class UserTabsTest : CloudStandInTest() {
    private lateinit var main: FragmentActivity

    @Before
    fun freshProcess() {
        com.calmeto.manager.constants.setDefault()
        com.calmeto.manager.constants.setDealerListDefault()
        com.calmeto.manager.constants.setOwnerListDefault()
    }

    @After
    fun close() {
        AppSteps.closeAll()
    }

    /** The dealer logs in on the login screen and opens the main screen's user tab. */
    private fun userTab(): UserFragment {
        main = AppSteps.login("demo_dealer", "Dealer12345")
        Thread.sleep(250) // the main screen ignores a tab tapped within 200 ms of the last switch
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        waitUntil { main.supportFragmentManager.fragments.any { it is UserFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.first { it is UserFragment } as UserFragment
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list
    }

    private fun tabs(tab: UserFragment) = laidOut(tab.requireView().findViewById(R.id.rv_user_options))

    /** Taps tab [index] and returns its list page once its rows arrived. */
    private fun <T : Fragment> page(tab: UserFragment, index: Int, type: Class<T>, rows: Int): T {
        tabs(tab).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        waitUntil { main.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
        val page = type.cast(main.supportFragmentManager.fragments.first { type.isInstance(it) })!!
        waitUntil { list(page).adapter!!.itemCount == rows }
        return page
    }

    private fun list(page: Fragment) = laidOut(page.requireView().findViewById(R.id.rv_user))

    private fun row(page: Fragment) = list(page).findViewHolderForAdapterPosition(0)!!.itemView

    @Test
    fun dealerGetsDealerAndOwnerTabsAndCreatesADealerFromTheMenu() {
        val tab = userTab()
        assertEquals(2, tabs(tab).adapter!!.itemCount)
        val add = tab.requireView().findViewById<View>(R.id.icon_add_user)
        assertEquals(View.VISIBLE, add.visibility)
        add.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rl_create_dealer).performClick()
        assertEquals(CreateDealerActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutDealerRightsOnlyTheOwnerTabShowsAndNothingCanBeCreated() {
        val user = cloud.data.getAsJsonObject("permissions").getAsJsonArray("2")
            .map { it.asJsonObject }.first { it.get("controlRouter").asString == "EVAppUser" }
        val children = user.getAsJsonArray("children")
        user.add("children", JsonArray().apply { children.filter { it.asJsonObject.get("controlRouter").asString == "userOwner" }.forEach { add(it) } })
        try {
            val tab = userTab()
            assertEquals(1, tabs(tab).adapter!!.itemCount)
            assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.icon_add_user).visibility)
            page(tab, 0, OwnerFragment::class.java, 1)
        } finally {
            user.add("children", children)
        }
    }

    @Test
    fun enablingAnOwnerShowsInTheListAndLetsTheDealerEnterItsApp() {
        val owners = page(userTab(), 1, OwnerFragment::class.java, 1)
        // the owner's account is disabled (status 1): no way into its app
        assertEquals(View.INVISIBLE, row(owners).findViewById<View>(R.id.btn_info).visibility)
        row(owners).findViewById<View>(R.id.btn_disable).performClick()
        waitUntil { cloud.find("accounts", "id", 101).get("status").asInt == 0 && row(owners).findViewById<View>(R.id.btn_info).visibility == View.VISIBLE }
        assertEquals(0, cloud.find("accounts", "id", 101).get("status").asInt)
        assertEquals(main.getString(R.string.swipe_disenable), row(owners).findViewById<Button>(R.id.btn_disable).text.toString())
        row(owners).findViewById<View>(R.id.btn_info).performClick()
        val next = AppSteps.nextStarted(main, 10000)
        assertEquals(NewMainActivity::class.java.name, next!!.component!!.className)
        assertEquals("101", com.mivovex.utils.newAdd.SharedPrefrenceUtils.getObject(com.selrivia.frame10.constants.SpConfig.USERID))
    }

    @Test
    fun ownerSearchKeepsOnlyMatchingAccounts() {
        val owners = page(userTab(), 1, OwnerFragment::class.java, 1)
        val search = owners.requireView().findViewById<EditText>(R.id.et_search_owner)
        search.setText("nobody")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { owners.requireView().findViewById<View>(R.id.cl_no_data_all).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, owners.requireView().findViewById<View>(R.id.cl_no_data_all).visibility)
        // the status picker shows "all": the owner is found although its account is disabled (status 1)
        search.setText("demo_owner")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { list(owners).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, list(owners).visibility)
        assertEquals(1, list(owners).adapter!!.itemCount)
    }

    @Test
    fun dealerListOpensDetailsAndDeletesADealerOnYes() {
        AccountSession.signIn("demo_dealer", "Dealer12345")
        AccountSession.post("ppr/app/iotSysUser/auth/createDIS", "{\"account\":\"sub_dealer\",\"userName\":\"Sub Dealer\",\"roleId\":2}", null)
        val tab = userTab()
        val dealers = page(tab, 0, DealerFragment::class.java, 1)
        row(dealers).findViewById<View>(R.id.cl_content).performClick()
        val details = shadowOf(main).nextStartedActivity
        assertEquals(UserDetailsActivity::class.java.name, details.component!!.className)
        val id = cloud.find("accounts", "account", "sub_dealer").get("id").asInt
        assertEquals(id, details.getIntExtra("userId", 0))
        assertEquals(2, details.getIntExtra(com.selrivia.frame10.constants.SpConfig.USERTYPE, 0))

        row(dealers).findViewById<View>(R.id.btn_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_content).setText("yes")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { dealers.requireView().findViewById<View>(R.id.cl_no_data_all).visibility == View.VISIBLE }
        assertNull(cloud.find("accounts", "account", "sub_dealer"))
        assertEquals(View.VISIBLE, dealers.requireView().findViewById<View>(R.id.cl_no_data_all).visibility)
    }
}
