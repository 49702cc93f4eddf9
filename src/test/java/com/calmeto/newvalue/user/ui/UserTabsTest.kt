/*
 * Robolectric tests drive the dealer's user tab through the steps of UserSteps (login, tab, list
 * page, row) against the cloud, then check both the screens and the accounts the cloud holds.
 * Before each test the base class resets the cloud's data and this class resets the shared
 * constants; after it, close shuts the screens. Tests that need a sub-dealer create it through
 * AccountSession before opening the tab, so the dealer list fetched later already holds one row.
 * Answers arrive on other threads, so checks wait with waitUntil before asserting.
 */
package com.calmeto.newvalue.user.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import com.calmeto.testsupport.CloudStandInTest
import com.calmeto.login.AppSteps
import com.calmeto.luminous_hpv_lite.AccountSession
import com.calmeto.luminous_hpv_lite.NewMainActivity
import com.calmeto.newvalue.user.adapter.SwipeDealerMenuAdapter
import com.calmeto.newvalue.user.adapter.SwipeOwnerMenuAdapter
import com.calmeto.newvalue.waitUntil
import com.google.gson.JsonArray
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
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
import org.robolectric.util.ReflectionHelpers

/** User tab, owner list, dealer list: a dealer manages the accounts under it. */
@RunWith(RobolectricTestRunner::class)
class UserTabsTest : CloudStandInTest() {
    @Before
    fun freshProcess() {
        // Runs before every test, ahead of the login in userTab, so each test starts from the
        // settings these three calls put in place.
        com.calmeto.manager.constants.setDefault()
        com.calmeto.manager.constants.setDealerListDefault()
        com.calmeto.manager.constants.setOwnerListDefault()
    }

    @After
    fun close() {
        // JUnit runs a subclass's @After before the base class's, so the screens are closed here
        // first and settle then waits for their outstanding answers.
        AppSteps.closeAll()
    }

    @Test
    fun dealerGetsDealerAndOwnerTabsAndCreatesADealerFromTheMenu() {
        val tab = userTab()
        // Full dealer rights give two tabs, dealers at index 0 and owners at index 1, the indices
        // page uses in the other tests.
        assertEquals(2, tabs(tab).adapter!!.itemCount)
        val add = tab.requireView().findViewById<View>(R.id.icon_add_user)
        assertEquals(View.VISIBLE, add.visibility)
        add.performClick()
        // The add icon opens a popup menu; Robolectric's latest popup window is that menu, and its
        // create-dealer entry is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rl_create_dealer).performClick()
        // nextStartedActivity is Robolectric's record of the intent the tab's activity started, so
        // the check reads the intent's target class rather than a shown screen.
        assertEquals(CreateDealerActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutDealerRightsOnlyTheOwnerTabShowsAndNothingCanBeCreated() {
        // The cloud's permission data is changed before userTab logs in: the EVAppUser entry of
        // the "2" list is picked by its controlRouter.
        val user = cloud.data.getAsJsonObject("permissions").getAsJsonArray("2")
            .map { it.asJsonObject }.first { it.get("controlRouter").asString == "EVAppUser" }
        val children = user.getAsJsonArray("children")
        // Its children are replaced by a new array that keeps only the userOwner child, so the
        // login reads permissions without the dealer child.
        user.add("children", JsonArray().apply { children.filter { it.asJsonObject.get("controlRouter").asString == "userOwner" }.forEach { add(it) } })
        val tab = userTab()
        // With one tab left, the owner tab moves to index 0, as the page call below shows.
        assertEquals(1, tabs(tab).adapter!!.itemCount)
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.icon_add_user).visibility)
        page(tab, 0, OwnerFragment::class.java, 1)
    }

    @Test
    fun enablingAnOwnerShowsInTheListAndLetsTheDealerEnterItsApp() {
        val owners = page(userTab(), 1, OwnerFragment::class.java, 1)
        // the owner's account is disabled (status 1): no way into its app
        assertEquals(View.INVISIBLE, row(owners).findViewById<View>(R.id.btn_info).visibility)
        // Tapping btn_disable on the disabled owner enables it; the wait needs both the cloud's
        // status 0 and the redrawn row with btn_info visible, since the update and the list
        // refresh arrive separately.
        row(owners).findViewById<View>(R.id.btn_disable).performClick()
        waitUntil { cloud.find("accounts", "id", 101).get("status").asInt == 0 && row(owners).findViewById<View>(R.id.btn_info).visibility == View.VISIBLE }
        assertEquals(0, cloud.find("accounts", "id", 101).get("status").asInt)
        // Once the account is enabled, the same button shows the swipe_disenable text.
        assertEquals(owners.getString(R.string.swipe_disenable), row(owners).findViewById<Button>(R.id.btn_disable).text.toString())
        row(owners).findViewById<View>(R.id.btn_info).performClick()
        // Entering the owner's app starts NewMainActivity, with 10000 as the wait limit passed to
        // nextStarted.
        val next = AppSteps.nextStarted(owners.requireActivity(), 10000)
        assertEquals(NewMainActivity::class.java.name, next!!.component!!.className)
        assertEquals("101", com.mivovex.utils.newAdd.SharedPrefrenceUtils.getObject(com.selrivia.frame10.constants.SpConfig.USERID))
    }

    @Test
    fun enteringAnOwnersAppStacksItsAccountOnce() {
        val owners = page(userTab(), 1, OwnerFragment::class.java, 1)
        // DEADER_USER starts at 0 here, so the single directLogin below must bring it to exactly
        // 1.
        com.selrivia.frame10.constants.Constants.DEADER_USER = 0
        // the cloud's reply to the direct login into the owner's app
        owners.directLogin("101", "owner-token", "owner-secret")
        // one account entered, so one log-out steps back to the dealer
        assertEquals(1, com.selrivia.frame10.constants.Constants.DEADER_USER)
        // The LoginInfo stored under user_1 carries the token that was passed to directLogin.
        assertEquals("owner-token", (com.mivovex.utils.newAdd.SharedPrefrenceUtils.getObject("user_1") as com.selrivia.datalibrary.LoginInfo).token)
    }

    @Test
    fun anOwnerOfNoAccountTypeOpensItsDetailsAsAnOwner() {
        val owners = page(userTab(), 1, OwnerFragment::class.java, 1)
        // the list's bean leaves a type the reply lacks null
        (list(owners).adapter as SwipeOwnerMenuAdapter).data[0].accountType = null
        // Even with a null account type, tapping the row's content area still starts
        // UserDetailsActivity.
        row(owners).findViewById<View>(R.id.cl_content).performClick()
        val details = shadowOf(owners.requireActivity()).nextStartedActivity
        assertEquals(UserDetailsActivity::class.java.name, details.component!!.className)
        // getIntExtra's default here is also 0, so this holds whether USERTYPE is sent as 0 or
        // left out.
        assertEquals(0, details.getIntExtra(com.selrivia.frame10.constants.SpConfig.USERTYPE, 0))
    }

    @Test
    fun ownerSearchKeepsOnlyMatchingAccounts() {
        val owners = page(userTab(), 1, OwnerFragment::class.java, 1)
        val search = owners.requireView().findViewById<EditText>(R.id.et_search_owner)
        search.setText("nobody")
        // onEditorAction with IME_ACTION_SEARCH fires the field's editor listener as the
        // keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { owners.requireView().findViewById<View>(R.id.cl_no_data_all).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, owners.requireView().findViewById<View>(R.id.cl_no_data_all).visibility)
        // the status picker shows "all": the owner is found although its account is disabled (status 1)
        search.setText("demo_owner")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // After the empty result, the list must become visible again before its row count is read.
        waitUntil { list(owners).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, list(owners).visibility)
        assertEquals(1, list(owners).adapter!!.itemCount)
    }

    @Test
    fun dealersStatusPickerOpensOnATap() {
        // No sub-dealer is created in this test, so the dealer page is awaited with 0 rows.
        val dealers = page(userTab(), 0, DealerFragment::class.java, 0)
        dealers.requireView().findViewById<View>(R.id.ll_account_status).performClick()
        // latestPopupWindow is null when no popup was shown; comparing the safe call with true
        // turns that case into a failed assert instead of a crash.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true)
        assertEquals(View.VISIBLE, dealers.requireView().findViewById<View>(R.id.pop_view).visibility)
    }

    @Test
    fun aDealerOfNoAccountTypeOpensItsDetails() {
        // The signed-in session creates sub_dealer at the cloud first, so the dealer list fetched
        // by page holds the one row it waits for.
        AccountSession.signIn("demo_dealer", "Dealer12345")
        AccountSession.post("ppr/app/iotSysUser/auth/createDIS", "{\"account\":\"sub_dealer\",\"userName\":\"Sub Dealer\",\"roleId\":2}", null)
        val dealers = page(userTab(), 0, DealerFragment::class.java, 1)
        // the list's bean leaves a type the reply lacks null
        (list(dealers).adapter as SwipeDealerMenuAdapter).data[0].accountType = null
        row(dealers).findViewById<View>(R.id.cl_content).performClick()
        val details = shadowOf(dealers.requireActivity()).nextStartedActivity
        assertEquals(UserDetailsActivity::class.java.name, details.component!!.className)
        // As in the owner case, a 0 default means USERTYPE sent as 0 or left out both pass.
        assertEquals(0, details.getIntExtra(com.selrivia.frame10.constants.SpConfig.USERTYPE, 0))
    }

    @Test
    fun dealerListOpensDetailsAndDeletesADealerOnYes() {
        AccountSession.signIn("demo_dealer", "Dealer12345")
        AccountSession.post("ppr/app/iotSysUser/auth/createDIS", "{\"account\":\"sub_dealer\",\"userName\":\"Sub Dealer\",\"roleId\":2}", null)
        val tab = userTab()
        val dealers = page(tab, 0, DealerFragment::class.java, 1)
        row(dealers).findViewById<View>(R.id.cl_content).performClick()
        val details = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(UserDetailsActivity::class.java.name, details.component!!.className)
        // The details intent must carry the cloud's id for sub_dealer as userId and 2 as USERTYPE.
        val id = cloud.find("accounts", "account", "sub_dealer").get("id").asInt
        assertEquals(id, details.getIntExtra("userId", 0))
        assertEquals(2, details.getIntExtra(com.selrivia.frame10.constants.SpConfig.USERTYPE, 0))

        // Delete opens a confirmation dialog; typing "yes" into its et_content field and pressing
        // tv_confirm confirms it.
        row(dealers).findViewById<View>(R.id.btn_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_content).setText("yes")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // Waiting on the empty-list view covers both the cloud deletion and the list reload;
        // afterwards the cloud's find returns null for the account.
        waitUntil { dealers.requireView().findViewById<View>(R.id.cl_no_data_all).visibility == View.VISIBLE }
        assertNull(cloud.find("accounts", "account", "sub_dealer"))
        assertEquals(View.VISIBLE, dealers.requireView().findViewById<View>(R.id.cl_no_data_all).visibility)
    }

    @Test
    fun anAdminsRefreshThatFindsNoDealerShowsNone() {
        AccountSession.signIn("demo_dealer", "Dealer12345")
        AccountSession.post("ppr/app/iotSysUser/auth/createDIS", "{\"account\":\"sub_dealer\",\"userName\":\"Sub Dealer\",\"roleId\":2}", null)
        val dealers = page(userTab(), 0, DealerFragment::class.java, 1)
        // an admin's list asks for the roles, then for the users (getIOTUserData)
        com.calmeto.manager.constants.ACCOUNT_TYPE_ADMIN = true
        // The account is removed straight from the cloud's list, so the refresh finds none while
        // the page still shows the old row.
        cloud.list("accounts").remove(cloud.find("accounts", "account", "sub_dealer"))
        val refresh = dealers.requireView().findViewById<SmartRefreshLayout>(R.id.layout_user_list)
        // SmartRefreshLayout's listener is read by reflection from its mRefreshListener field and
        // called directly, as a pull-to-refresh would.
        ReflectionHelpers.getField<OnRefreshListener>(refresh, "mRefreshListener").onRefresh(refresh)
        waitUntil { dealers.requireView().findViewById<View>(R.id.cl_no_data_all).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, dealers.requireView().findViewById<View>(R.id.cl_no_data_all).visibility)
        // With no dealer found, the empty view shows and the list itself is hidden.
        assertEquals(View.GONE, list(dealers).visibility)
    }
}
