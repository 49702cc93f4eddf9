package com.calmeto.luminous_hpv_lite.monitoring.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.data_collector.DataCollectorDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.DevicePreferencesUtils;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.MonitoringTestApplication;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MonitoringTestApplication.class)
public class DeviceFragmentTest {
    private static CloudStandIn cloud;
    private AppCompatActivity host;
    private DeviceFragment fragment;

    @BeforeClass
    public static void startCloud() {
        cloud = CloudStandIn.start();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Before
    public void signIn() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
        DevicePreferencesUtils.init(); // as the app's start-up does
    }

    private RecyclerView open() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = DeviceFragment.newInstance("-1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i);
    }

    @Test
    public void listsTheAccountsDevicesAndOpensTheTappedOne() {
        RecyclerView list = open();
        assertTrue(Await.until(() -> rows(list) == 2));
        row(list, 0).itemView.performClick();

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
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = popup.getContentView().findViewById(R.id.listview);
        items.performItemClick(null, position, position);
    }

    /** Confirms the delete popup by typing the word it asks for. */
    private static void confirmDelete() {
        assertTrue(Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.et_content)).setText("YES");
        popup.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void statusTabsShowTheDevicesOfOneStatusWithTheirCount() {
        RecyclerView list = open();
        assertTrue(Await.until(() -> rows(list) == 2));
        assertTrue(Await.until(() -> ((TextView) view(R.id.tv_alarm_state)).getText().toString().endsWith("1")));

        view(R.id.tv_alarm_state).performClick();
        assertTrue(Await.until(() -> rows(list) == 1));
        assertTrue(((TextView) row(list, 0).itemView.findViewById(R.id.tv_pn_num)).getText().toString().contains("W0012345678902"));

        view(R.id.tv_offline_state).performClick();
        assertTrue(Await.until(() -> view(R.id.cl_no_data_layout).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void loadingMoreAppendsTheNextPageAndStopsAtTheLast() {
        JsonObject first = cloud.list("devices").get(0).getAsJsonObject();
        for (int i = 0; i < 15; i++) {
            JsonObject copy = first.deepCopy();
            copy.addProperty("sn", "SNX" + i);
            cloud.list("devices").add(copy);
        }
        try {
            RecyclerView list = open();
            assertTrue(Await.until(() -> rows(list) == 15));
            fragment.onListLoadMore();
            assertTrue(Await.until(() -> rows(list) == 17));
            fragment.onListLoadMore();
            Await.until(() -> false);
            assertEquals(17, rows(list));
        } finally {
            while (cloud.list("devices").size() > 2) cloud.list("devices").remove(2);
        }
    }

    @Test
    public void anOwnerDeletesADeviceByLongPressAndConfirm() {
        JsonObject extra = cloud.list("devices").get(0).getAsJsonObject().deepCopy();
        extra.addProperty("sn", "SN0000000009");
        extra.addProperty("deviceName", "Spare inverter");
        cloud.list("devices").add(extra);
        RecyclerView list = open();
        assertTrue(Await.until(() -> rows(list) == 3));

        row(list, 2).itemView.performLongClick();
        row(list, 2).itemView.findViewById(R.id.tv_delete).performClick();
        confirmDelete();
        assertTrue(Await.until(() -> cloud.list("devices").size() == 2 && rows(list) == 2));
    }

    @Test
    public void collectorModeListsCollectorsWithTheirDevicesAndOpensOne() {
        open();
        assertTrue(Await.until(() -> ((TextView) view(R.id.tv_all_device_collector)).getText().length() > 0));
        view(R.id.ll_all_device_collector).performClick();
        pick(1);
        ExpandableListView lv = view(R.id.elv);
        assertTrue(Await.until(() -> lv.getExpandableListAdapter().getGroupCount() == 2));
        assertEquals(View.GONE, view(R.id.cl_all_device).getVisibility());

        lv.getExpandableListAdapter().getGroupView(0, false, null, lv).findViewById(R.id.ll_right_layout).performClick();
        assertTrue(Await.until(() -> lv.getExpandableListAdapter().getChildrenCount(0) == 1));

        lv.getExpandableListAdapter().getGroupView(0, true, null, lv).findViewById(R.id.ll_all_deta_collector).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DataCollectorDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("W0012345678901", next.getStringExtra("mPn"));
    }
}
