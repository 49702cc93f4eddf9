/*
 * Checks the alarm tab against the cloud data: which option tabs an owner or a dealer gets, what
 * each alarm list shows, and how its filters, paging, selection and ignore action work. Some tests
 * log in and open the main screen's alarm tab. Others sign the owner in directly and host a
 * DeviceAlarmFragment alone in a plain AppCompatActivity. No window draws the lists, so rows are
 * reached by measuring and laying each RecyclerView out by hand. Counts are awaited with
 * waitUntil, because the cloud's answers come back through the main looper.
 */
package com.calmeto.newvalue.alarm

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.testsupport.CloudStandInTest
import com.calmeto.login.AppSteps
import com.calmeto.luminous_hpv_lite.AccountSession
import com.calmeto.luminous_hpv_lite.alarm.alarm_details.AlarmDetailsActivity
import com.calmeto.newvalue.waitUntil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luminous.HPVLite.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Alarm tab, device alarm list, strategy alarm list, BMS alarm page. */
@RunWith(RobolectricTestRunner::class)
class AlarmTabsTest : CloudStandInTest() {
    /**
     * JUnit runs this before every test, so each starts from the default tab and dealer-warning
     * flags.
     */
    @Before
    fun freshProcess() {
        // permission flags live as long as the process: each test starts as a fresh app
        com.calmeto.manager.constants.setDefault()
        com.calmeto.manager.constants.setTabDefault()
        com.calmeto.manager.constants.setDealerWaringDefault()
    }

    @After
    fun close() {
        AppSteps.closeAll()
    }

    /** Logs in on the login screen and opens the main screen's alarm tab; returns the alarm fragment. */
    private fun alarmTab(account: String, password: String): AlarmFragment =
        AppSteps.tab(AppSteps.login(account, password), R.id.navigation_alarm, AlarmFragment::class.java)

    /**
     * The list is measured at exactly 1080x4000 and laid out, so view holders get bound. Without
     * this, findViewHolderForAdapterPosition returns null. It runs again on every call, so new
     * data is laid out too.
     */
    private fun rows(fragment: Fragment): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * Waits for exactly n rows, then returns the real count. If only 14 of 15 come before
     * waitUntil gives up (200 tries, about 50 ms apart), the assertion reports 15 against 14.
     */
    private fun count(fragment: Fragment, n: Int): Int {
        waitUntil { (rows(fragment).adapter?.itemCount ?: 0) == n }
        return rows(fragment).adapter!!.itemCount
    }

    /**
     * Waits for a resumed fragment of that type. It then returns the first fragment of the type in
     * the activity's manager, which is the resumed one when only one exists.
     */
    private fun child(tab: AlarmFragment, type: Class<out Fragment>): Fragment {
        val pages = tab.requireActivity().supportFragmentManager
        waitUntil { pages.fragments.any { type.isInstance(it) && it.isResumed } }
        return pages.fragments.first { type.isInstance(it) }
    }

    /** Picks entry [index] of the drop-down the last click opened. */
    private fun pick(index: Int) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView.findViewById<ListView>(R.id.listview)
        list.performItemClick(null, index, index.toLong())
    }

    @Test
    fun ownerSeesItsOpenDeviceAlarmsAndTheMenuOpensAlarmSettings() {
        val tab = alarmTab("demo_owner", "Owner12345")
        // An owner gets a single option tab, the device alarm list.
        assertEquals(1, tab.requireView().findViewById<RecyclerView>(R.id.rv_warning_options).adapter!!.itemCount)
        val devices = child(tab, DeviceAlarmFragment::class.java)
        // unhandled alarms only, by default: the battery's over-temperature alarm
        assertEquals(1, count(devices, 1))
        tab.requireView().findViewById<View>(R.id.iv_more).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rl_alarm_settings).performClick()
        // The alarm settings screen is expected to be started with type 1.
        val settings = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(PushNotificationActivity::class.java.name, settings.component!!.className)
        assertEquals(1, settings.getIntExtra("type", 0))
    }

    @Test
    fun dealerGetsDeviceAndStrategyTabsAndTheStrategyListShowsItsAlarms() {
        val tab = alarmTab("demo_dealer", "Dealer12345")
        assertEquals(2, tab.requireView().findViewById<RecyclerView>(R.id.rv_warning_options).adapter!!.itemCount)
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.iv_more).visibility)
        val tabs = tab.requireView().findViewById<RecyclerView>(R.id.rv_warning_options)
        // The option tabs are laid out by hand like the rows, so the holder at position 1 exists
        // to be clicked.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        tabs.layout(0, 0, 1080, 400)
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val strategy = child(tab, StrategyAlarmFragment::class.java)
        assertEquals(1, count(strategy, 1))
        rows(strategy).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(AlarmDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(1, details.getIntExtra("waringType", 0))
    }

    @Test
    fun dealerWithoutStrategyAndPushRightsGetsTheDeviceTabOnly() {
        // Before the login, this edits the cloud's permissions under key "2". The EVAppWarnning
        // entry keeps only its EVWarningList child, and every other child is dropped.
        val warning = cloud.data.getAsJsonObject("permissions").getAsJsonArray("2")
            .map { it.asJsonObject }.first { it.get("controlRouter").asString == "EVAppWarnning" }
        val children = warning.getAsJsonArray("children")
        val kept = JsonArray().apply { children.filter { it.asJsonObject.get("controlRouter").asString == "EVWarningList" }.forEach { add(it) } }
        warning.add("children", kept)
        val tab = alarmTab("demo_dealer", "Dealer12345")
        // With those rights gone, the dealer is expected to get one tab, a hidden more button and
        // no strategy fragment at all.
        assertEquals(1, tab.requireView().findViewById<RecyclerView>(R.id.rv_warning_options).adapter!!.itemCount)
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.iv_more).visibility)
        assertTrue(tab.requireActivity().supportFragmentManager.fragments.none { it is StrategyAlarmFragment })
    }

    /** The device alarm list on its own, for the signed-in owner. */
    private fun deviceList(): DeviceAlarmFragment {
        // Signs in through AccountSession without the login screen. commitNow adds the fragment at
        // once, so its view exists when this returns.
        AccountSession.signIn("demo_owner", "Owner12345")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DeviceAlarmFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun pagesOfFifteenAreAppendedUntilAnEmptyPageKeepsTheRows() {
        // Adds 16 open copies of alarm 9001 (ids 911 to 9116), which makes 17 open alarms for the
        // owner. Pages of 15 give 15 rows, then 15+2=17 after the first load-more, and an empty
        // third page.
        for (i in 1..16) {
            val a = cloud.find("alarms", "id", "9001").deepCopy()
            a.addProperty("id", "91$i")
            cloud.list("alarms").add(a)
        }
        val fragment = deviceList()
        assertEquals(15, count(fragment, 15))
        val refresh = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_list_empty_layout)
        refresh.autoLoadMore()
        // The second page adds its 2 rows to the 15 already shown rather than replacing them.
        assertEquals(17, count(fragment, 17))
        refresh.autoLoadMore()
        waitUntil(40) { false } // a wait for nothing: the empty page's answer must leave the rows as they are
        assertEquals(17, rows(fragment).adapter!!.itemCount)
    }

    @Test
    fun statusLevelAndSearchFiltersNarrowTheList() {
        val fragment = deviceList()
        assertEquals(1, count(fragment, 1))
        // status entry 0 sends no status: handled and open alarms
        fragment.requireView().findViewById<View>(R.id.ll_status).performClick()
        pick(0)
        assertEquals(2, count(fragment, 2))
        // level entry 2 asks for level 2 (the handled PV alarm)
        fragment.requireView().findViewById<View>(R.id.ll_alarm_level).performClick()
        pick(2)
        assertEquals(1, count(fragment, 1))
        // Reads the fragment's own data list, so the check sees the alarm behind the row, not only
        // the row count.
        assertEquals("9002", fieldRows(fragment)[0].id)
        // a search for a text no alarm holds empties the list
        val search = fragment.requireView().findViewById<EditText>(R.id.et_search_alarm)
        search.setText("Nothing")
        // Stands for the keyboard's search key; the text "Nothing" matches no alarm.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { fragment.requireView().findViewById<View>(R.id.cl_empty_layout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.cl_empty_layout).visibility)
    }

    /**
     * Reads the private field mDeviceData by reflection. The cast is unchecked, so a different
     * element type would only fail where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fieldRows(fragment: Fragment): List<com.selrivia.datalibrary.AlarmItemInfo> {
        val f = DeviceAlarmFragment::class.java.getDeclaredField("mDeviceData").apply { isAccessible = true }
        return f.get(fragment) as List<com.selrivia.datalibrary.AlarmItemInfo>
    }

    @Test
    fun longPressMarksTheRowAndATapOpensTheAlarmDetails() {
        val fragment = deviceList()
        assertEquals(1, count(fragment, 1))
        val row = rows(fragment).findViewHolderForAdapterPosition(0)!!.itemView
        // A long press marks the row as selected. The tap that follows still opens the details,
        // with the alarm's id passed as mId.
        row.performLongClick()
        assertTrue(fieldRows(fragment)[0].selected)
        row.performClick()
        val details = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(AlarmDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("9001", details.getStringExtra("mId"))
    }

    @Test
    fun anIgnoredAlarmLeavesTheOwnersOpenAlarms() {
        val fragment = child(alarmTab("demo_owner", "Owner12345"), DeviceAlarmFragment::class.java)
        assertEquals(1, count(fragment, 1))
        val row = rows(fragment).findViewHolderForAdapterPosition(0)!!.itemView
        row.performLongClick()
        // The ignore action on the long-pressed row. The cloud record 9001 must then show handle
        // true, and the list, which holds open alarms only, becomes empty.
        row.findViewById<View>(R.id.tv_overlook_alarm).performClick()
        waitUntil { fragment.requireView().findViewById<View>(R.id.cl_empty_layout).visibility == View.VISIBLE }
        assertTrue(cloud.find("alarms", "id", "9001").get("handle").asBoolean)
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.cl_empty_layout).visibility)
    }

    @Test
    fun bmsAlarmPageListsTheAlarmsOfItsDevice() {
        AccountSession.signIn("demo_owner", "Owner12345")
        val intent = Intent(RuntimeEnvironment.getApplication(), BMSAlarmActivity::class.java)
            .putExtra("devcode", 2452).putExtra("devaddr", 1).putExtra("pn", "W0012345678902").putExtra("sn", "SN0000000002")
        val page = Robolectric.buildActivity(BMSAlarmActivity::class.java, intent).setup().get()
        val fragment = page.supportFragmentManager.fragments.first()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for any row, then expects exactly one.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
