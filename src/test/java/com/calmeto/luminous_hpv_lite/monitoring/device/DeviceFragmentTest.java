/*
 * Drives the monitoring tab's device page under Robolectric against the inherited cloud, whose
 * "devices", "collectors", "accounts" and "stock" lists some tests edit before logging in and
 * inspect afterwards. A test logs in through AppSteps to reach the DeviceFragment, acts through
 * click, pick, menuItem and dialogWith, then polls with Await.until until the page or the cloud
 * shows the expected state. Taps go through click so the main looper runs what they posted and the
 * next tap is not dropped. click, menuItem, dialogWith and dealersCollectorMenu are public and
 * static so the device details tests reuse them.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.balcony_storage.YTGCWebActivity;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.data_collector.DataCollectorDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.testsupport.Await;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.DataCollectorInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The monitoring tab's device page after a login, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFragmentTest extends CloudStandInTest {
    /**
     * The activity the login left in front; getNextStartedActivity on its shadow tells which
     * screen a tap opened.
     */
    private FragmentActivity host;
    /**
     * The page under test, set by open or dealerInCollectorMode and read by view and the
     * no-argument collectors.
     */
    private DeviceFragment fragment;

    @After
    public void close() {
        // Runs after every test, whether it passed or failed.
        AppSteps.closeAll();
    }

    /** Logs in on the login screen and picks the monitoring tab's device page (its last entry). */
    private RecyclerView open(String account, String password) throws Exception {
        host = AppSteps.login(account, password);
        // The page index depends on the account: 2 for demo_owner and 1 for any other account,
        // which the comment above calls each account's last entry.
        fragment = (DeviceFragment) AppSteps.monitoringPage(host, account.equals("demo_owner") ? 2 : 1);
        // The list comes back before it has rows, because devices arrive from the cloud later;
        // callers poll rows(list).
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    private RecyclerView open() throws Exception {
        // With the unedited cloud this account sees two devices, the count most tests wait for
        // first.
        return open("demo_owner", "Owner12345");
    }

    /** A tap as the user makes it: ButterKnife lets the next tap through once the main looper has run. */
    public static void click(View v) {
        // a tap a moment after the last one (taps closer than the app's debounce are dropped)
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.selrivia.frame10.util.ToolUtil.class, "lastClickTime", 0L);
        // The two static fields are set again before every tap, because each earlier tap may have
        // changed them.
        v.performClick();
        // Idling the main looper runs whatever the tap posted to the main thread before the caller
        // checks the effect.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static int rows(RecyclerView list) {
        // A list without an adapter counts as zero rows, so a poll made before the first load just
        // keeps waiting.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        // A RecyclerView binds view holders only during layout, so without this measure and layout
        // findViewHolderForAdapterPosition returns null; the 4000-pixel height lets the later rows
        // bind as well.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i);
    }

    @Test
    public void listsTheAccountsDevicesAndOpensTheTappedOne() throws Exception {
        RecyclerView list = open();
        assertTrue(Await.until(() -> rows(list) == 2));
        // The first row is the device whose pn and sn the extras below must carry to
        // DeviceDetailsActivity.
        click(row(list, 0).itemView);

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DeviceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("W0012345678901", next.getStringExtra("pn"));
        assertEquals("SN0000000001", next.getStringExtra("sn"));
    }

    private <T extends View> T view(int id) {
        return fragment.requireView().findViewById(id);
    }

    /** Picks an entry of the drop-down list that a filter button opened. */
    private static void pick(int position) {
        // The drop-down is the newest popup window the application has seen, so pick must follow
        // the tap that opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = popup.getContentView().findViewById(R.id.listview);
        // performItemClick hands the position to the list's item listener, so pick(1) selects the
        // second entry; the null view and the id set equal to the position are enough for it.
        items.performItemClick(null, position, position);
    }

    public static View menuItem(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Confirms the delete popup by typing the word it asks for. */
    private static void confirmDelete() {
        // Waits until a dialog with the text field shows, since a loading dialog may be showing
        // too.
        View popup = dialogWith(R.id.et_content);
        ((EditText) popup.findViewById(R.id.et_content)).setText("YES");
        click(popup.findViewById(R.id.tv_confirm));
    }

    @Test
    public void statusTabsShowTheDevicesOfOneStatusWithTheirCount() throws Exception {
        RecyclerView list = open();
        assertTrue(Await.until(() -> rows(list) == 2));
        // The alarm tab's label ends with its count: one of the two devices has an alarm.
        assertTrue(Await.until(() -> ((TextView) view(R.id.tv_alarm_state)).getText().toString().endsWith("1")));

        click(view(R.id.tv_alarm_state));
        assertTrue(Await.until(() -> rows(list) == 1));
        // Only the alarmed device, W0012345678902, stays in the list.
        assertTrue(((TextView) row(list, 0).itemView.findViewById(R.id.tv_pn_num)).getText().toString().contains("W0012345678902"));

        click(view(R.id.tv_offline_state));
        // With no offline device the page shows its empty layout and hides the list.
        assertTrue(Await.until(() -> view(R.id.cl_no_data_layout).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void loadingMoreAppendsTheNextPageAndStopsAtTheLast() throws Exception {
        // Fifteen copies of the first device, each with its own sn, bring the account to 2 + 15 =
        // 17 devices.
        JsonObject first = cloud.list("devices").get(0).getAsJsonObject();
        for (int i = 0; i < 15; i++) {
            JsonObject copy = first.deepCopy();
            copy.addProperty("sn", "SNX" + i);
            cloud.list("devices").add(copy);
        }
        RecyclerView list = open();
        // The first page holds 15 of the 17 devices.
        assertTrue(Await.until(() -> rows(list) == 15));
        fragment.onListLoadMore();
        // The next page appends the last 2, giving 17.
        assertTrue(Await.until(() -> rows(list) == 17));
        fragment.onListLoadMore();
        Await.until(() -> false); // a wait for nothing to come: the page after the last adds no row
        // The wait above returns false after its time runs out; the count must still be 17.
        assertEquals(17, rows(list));
    }

    @Test
    public void anOwnerDeletesADeviceByLongPressAndConfirm() throws Exception {
        JsonObject extra = cloud.list("devices").get(0).getAsJsonObject().deepCopy();
        // A third device, so the list starts with three rows and the delete can be counted.
        extra.addProperty("sn", "SN0000000009");
        extra.addProperty("deviceName", "Spare inverter");
        cloud.list("devices").add(extra);
        RecyclerView list = open();
        assertTrue(Await.until(() -> rows(list) == 3));

        // The long press shows the row's delete button, which the next line taps.
        row(list, 2).itemView.performLongClick();
        click(row(list, 2).itemView.findViewById(R.id.tv_delete));
        confirmDelete();
        // Both the cloud and the list must drop from three devices to two.
        assertTrue(Await.until(() -> cloud.list("devices").size() == 2 && rows(list) == 2));
    }

    /** Switches the device page to its collectors, as the user picks "collector" in the drop-down. */
    private static ExpandableListView collectors(DeviceFragment page) {
        View view = page.requireView();
        // the mode drop-down has its entries once its label shows the first one (the layout's placeholder is no entry)
        String device = view.getResources().getStringArray(R.array.device_collector_status)[0];
        assertTrue(Await.until(() -> device.contentEquals(((TextView) view.findViewById(R.id.tv_all_device_collector)).getText())));
        // Opens the mode drop-down and picks its second entry, the collectors.
        click(view.findViewById(R.id.ll_all_device_collector));
        pick(1);
        ExpandableListView lv = view.findViewById(R.id.elv);
        // Waits until two collectors are listed; every account that reaches this helper needs
        // exactly two.
        assertTrue(Await.until(() -> lv.getExpandableListAdapter().getGroupCount() == 2));
        return lv;
    }

    private ExpandableListView collectors() {
        return collectors(fragment);
    }

    @Test
    public void collectorModeListsCollectorsWithTheirDevicesAndOpensOne() throws Exception {
        open();
        ExpandableListView lv = collectors();
        // In collector mode the device header is hidden.
        assertEquals(View.GONE, view(R.id.cl_all_device).getVisibility());

        // Tapping a group's right-hand part expands it; its child count stays 0 until the cloud's
        // answer arrives.
        click(lv.getExpandableListAdapter().getGroupView(0, false, null, lv).findViewById(R.id.ll_right_layout));
        assertTrue(Await.until(() -> lv.getExpandableListAdapter().getChildrenCount(0) == 1));

        // The group's details area opens DataCollectorDetailsActivity, with the collector's pn as
        // "mPn".
        click(lv.getExpandableListAdapter().getGroupView(0, true, null, lv).findViewById(R.id.ll_all_deta_collector));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DataCollectorDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("W0012345678901", next.getStringExtra("mPn"));
    }

    @Test
    public void aLongPressOnADeviceOpensTheMenuOfItsOwnCollector() throws Exception {
        open();
        ExpandableListView lv = collectors();
        click(lv.getExpandableListAdapter().getGroupView(1, false, null, lv).findViewById(R.id.ll_right_layout));
        // The second collector has one device.
        assertTrue(Await.until(() -> lv.getExpandableListAdapter().getChildrenCount(1) == 1));

        lv.getExpandableListAdapter().getChildView(1, 0, true, null, lv).findViewById(R.id.cl_all_device).performLongClick();
        // The long press shows the coverage layer only on the device's own collector, group 1, and
        // leaves group 0 without it.
        assertEquals(View.GONE, lv.getExpandableListAdapter().getGroupView(0, false, null, lv).findViewById(R.id.cl_coverage).getVisibility());
        assertEquals(View.VISIBLE, lv.getExpandableListAdapter().getGroupView(1, true, null, lv).findViewById(R.id.cl_coverage).getVisibility());
    }

    /** The row the list shows for a collector's device, once laid out. */
    private static View deviceRow(ExpandableListView lv, int group, int child) {
        // Exact specs make the list lay out its rows; getChildAt counts only views on screen, so
        // the flat position is shifted by the first visible one. Example: with group 0 expanded,
        // group 0 is flat position 0 and its child 0 is 1, so from the top getChildAt(1).
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 4000);
        return lv.getChildAt(lv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)) - lv.getFirstVisiblePosition());
    }

    @Test
    public void deletingADeviceOfTheFirstCollectorDeletesThatDevice() throws Exception {
        open();
        ExpandableListView lv = collectors();
        click(lv.getExpandableListAdapter().getGroupView(0, false, null, lv).findViewById(R.id.ll_right_layout));
        // Both groups are expanded so each has its one device laid out.
        assertTrue(Await.until(() -> lv.getExpandableListAdapter().getChildrenCount(0) == 1));
        click(lv.getExpandableListAdapter().getGroupView(1, false, null, lv).findViewById(R.id.ll_right_layout));
        assertTrue(Await.until(() -> lv.getExpandableListAdapter().getChildrenCount(1) == 1));

        deviceRow(lv, 0, 0).findViewById(R.id.cl_all_device).performLongClick();
        click(deviceRow(lv, 0, 0).findViewById(R.id.tv_delete));
        confirmDelete();
        // The cloud's devices drop from 2 to 1, and SN0000000001, the first collector's device, is
        // the one removed.
        assertTrue(Await.until(() -> cloud.list("devices").size() == 1));
        assertNull(cloud.find("devices", "sn", "SN0000000001"));
    }

    @Test
    public void aPullOnTheOfflineCollectorsKeepsTheirFilter() throws Exception {
        // Collector W0012345678902 gets status 1, which the offline tab below then lists alone.
        cloud.find("collectors", "pn", "W0012345678902").addProperty("status", 1);
        open();
        ExpandableListView lv = collectors();
        click(view(R.id.tv_status_offline));
        assertTrue(Await.until(() -> lv.getExpandableListAdapter().getGroupCount() == 1));
        // Keeps the object shown now, so a reload can be told apart from a kept list.
        Object shown = lv.getExpandableListAdapter().getGroup(0);

        SmartRefreshLayout refresh = view(R.id.refresh_datalogger);
        ((OnRefreshListener) ReflectionHelpers.getField(refresh, "mRefreshListener")).onRefresh(refresh);
        assertTrue(Await.until(() -> lv.getExpandableListAdapter().getGroupCount() > 0
                && lv.getExpandableListAdapter().getGroup(0) != shown));
        assertEquals(1, lv.getExpandableListAdapter().getGroupCount());
        // The rebuilt list still holds only the offline collector, so the filter outlived the
        // pull.
        assertEquals("W0012345678902", ((DataCollectorInfo.DataCollectorItemInfo) lv.getExpandableListAdapter().getGroup(0)).pn);
    }

    /** The shown popup that holds a view of this id (a loading dialog may show meanwhile). */
    public static View dialogWith(int id) {
        // A one-slot array lets the lambda record the view, because a lambda may only use
        // effectively final locals.
        View[] found = new View[1];
        assertTrue(Await.until(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                // If several shown dialogs hold the id, the last one in getShownDialogs order
                // wins; the decor view is returned so callers can search the whole dialog.
                if (d.isShowing() && d.findViewById(id) != null) found[0] = d.getWindow().getDecorView();
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** The dealer (whose rights include importing and assigning collectors) opens the collectors' "more" menu: login, device page, its collectors. */
    public static DeviceFragment dealersCollectorMenu() throws Exception {
        // The dealer's device page is entry 1 of the monitoring tab.
        DeviceFragment page = (DeviceFragment) AppSteps.monitoringPage(AppSteps.login("demo_dealer", "Dealer12345"), 1);
        collectors(page);
        View more = page.requireView().findViewById(R.id.iv_collector_more);
        // The "more" icon must show for this account before it can be tapped.
        assertEquals(View.VISIBLE, more.getVisibility());
        // The tap leaves the menu popup open, so menuItem can find its entries afterwards.
        click(more);
        return page;
    }

    private void dealerInCollectorMode() throws Exception {
        fragment = dealersCollectorMenu();
        // The login happened inside dealersCollectorMenu, so the host is taken from the fragment.
        host = fragment.requireActivity();
    }

    @Test
    public void aDealerAssignsTheCollectorsOfAnOrderToASubDealer() throws Exception {
        JsonObject sub = cloud.list("accounts").get(1).getAsJsonObject().deepCopy();
        sub.addProperty("id", 202);
        sub.addProperty("userName", "Sub Dealer");
        sub.addProperty("parentId", 201); // below the signed-in dealer
        cloud.list("accounts").add(sub);
        // The order code goes on the second collector; the asserts below show it is
        // W0012345678902.
        cloud.list("collectors").get(1).getAsJsonObject().addProperty("omsOrderCode", "SO1001");
        dealerInCollectorMode();

        click(menuItem(R.id.rl_order_assignment));
        View assign = dialogWith(R.id.et_order_assignment);
        // The new sub-dealer is the one offered as target.
        assertEquals("Sub Dealer", ((TextView) assign.findViewById(R.id.tv_dealer)).getText().toString());
        ((EditText) assign.findViewById(R.id.et_order_assignment)).setText("SO1001");
        click(assign.findViewById(R.id.tv_confirm));
        // The order's collectors are named first; the dealer moves them with their devices.
        click(dialogWith(R.id.tv_all_assigned).findViewById(R.id.tv_all_assigned));
        // Only the collector with the order moves to dealer 202; W0012345678901 keeps dealer 201.
        assertTrue(Await.until(() -> "202".equals(cloud.find("collectors", "pn", "W0012345678902").get("dealerId").getAsString())));
        assertEquals("201", cloud.find("collectors", "pn", "W0012345678901").get("dealerId").getAsString());
    }

    @Test
    public void aDealerImportsACollectorByItsPn() throws Exception {
        dealerInCollectorMode();

        click(menuItem(R.id.rl_import_data_collector));
        // A tip dialog shows first; its confirm opens the import popup.
        View tip = dialogWith(R.id.tv_confirm);
        click(tip.findViewById(R.id.tv_confirm));
        View importPopup = dialogWith(R.id.et_import_pn);
        ((EditText) importPopup.findViewById(R.id.et_import_pn)).setText("W0012345678903");
        click(importPopup.findViewById(R.id.tv_confirm));
        // The import is done once the stock entry for that pn has a dealerId.
        assertTrue(Await.until(() -> cloud.find("stock", "pn", "W0012345678903").has("dealerId")));
    }

    @Test
    public void collectorDetailsShowItsDevicesAndTheOwnerDeletesIt() throws Exception {
        open();
        ExpandableListView lv = collectors();
        click(lv.getExpandableListAdapter().getGroupView(0, false, null, lv).findViewById(R.id.ll_all_deta_collector));
        // AppSteps.openNext returns the details screen the tap started.
        DataCollectorDetailsActivity details = AppSteps.openNext(host, DataCollectorDetailsActivity.class);
        RecyclerView devices = details.findViewById(R.id.recyclerView);
        assertTrue(Await.until(() -> rows(devices) == 1));
        // The first collector lists one device and shows firmware "1.0.3".
        assertEquals("1.0.3", ((TextView) details.findViewById(R.id.tv_firmware_version)).getText().toString());

        click(details.findViewById(R.id.iv_more));
        click(menuItem(R.id.rl_delete_device));
        confirmDelete();
        assertTrue(Await.until(details::isFinishing));
        // The screen finishes with "DELETE_DATA_COLLECTOR" set to 1, and the collector is gone
        // from the cloud.
        assertEquals(1, shadowOf(details).getResultIntent().getIntExtra("DELETE_DATA_COLLECTOR", 0));
        assertNull(cloud.find("collectors", "pn", "W0012345678901"));
    }

    @Test
    public void searchAndTypeFilterNarrowTheList() throws Exception {
        RecyclerView list = open();
        assertTrue(Await.until(() -> rows(list) == 2));
        EditText search = view(R.id.et_search_name);
        search.setText("Garage");
        // The search is triggered through the keyboard's search action.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Await.until(() -> rows(list) == 1));
        // Only "Garage battery" matches "Garage".
        assertEquals("Garage battery", ((TextView) row(list, 0).itemView.findViewById(R.id.tv_device_name)).getText().toString());

        search.setText("");
        // the type drop-down has the account's device types once the cloud's list of them came: its label shows the "all" entry
        assertTrue(Await.until(() -> fragment.getString(R.string.is_china_145).contentEquals(((TextView) view(R.id.tv_select_inverter)).getText())));
        click(view(R.id.ll_select_inverter));
        pick(1); // the first device type of the account: inverters
        assertTrue(Await.until(() -> rows(list) == 1
                && ((TextView) row(list, 0).itemView.findViewById(R.id.tv_device_name)).getText().toString().equals("Roof inverter")));
        // The chosen type's position is saved to shared preferences as "1".
        assertEquals("1", com.mivovex.utils.newAdd.SharedPrefrenceUtils.getString("inverterSelectIdPosition", ""));
    }

    @Test
    public void theBalconyPageOfAListedDeviceAddsADeviceToItsProject() throws Exception {
        // productSolution 11 on the second device makes a tap on its row open YTGCWebActivity
        // rather than the device details.
        cloud.find("devices", "sn", "SN0000000002").addProperty("productSolution", 11);
        RecyclerView list = open();
        assertTrue(Await.until(() -> rows(list) == 2));
        click(row(list, 1).itemView);
        YTGCWebActivity page = AppSteps.openNext(host, YTGCWebActivity.class);
        WebView web = page.findViewById(R.id.webView);
        // the page's "add device" button, when no project page was opened first
        ((YTGCWebActivity.goBack) shadowOf(web).getJavascriptInterface("goBack")).goBack("5");
        Intent add = shadowOf(page).getNextStartedActivity();
        assertEquals(AddDeviceActivity.class.getName(), add.getComponent().getClassName());
        // The add screen gets the project id "5002".
        assertEquals("5002", add.getStringExtra("projectId"));
    }
}
