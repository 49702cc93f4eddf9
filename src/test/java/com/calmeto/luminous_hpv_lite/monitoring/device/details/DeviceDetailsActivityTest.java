/*
 * Opens DeviceDetailsActivity with the extras the device list would send, built from an entry of
 * the inherited cloud's "devices", and checks its tabs: overview with live updates, alarms,
 * history chart and records, the menu's delete, plus the control screens and power chart each
 * hosted in a plain AppCompatActivity. signIn runs before each test: it signs in demo_owner, sets
 * the owner permission flags, and creates a WebSocketService whose binder Robolectric returns for
 * any bindService to it, so the app talks to the test's own service instance. Several tests add
 * OkHttp interceptors through NetManager that fail or hold chosen requests, counted by URL path.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details;

import static com.calmeto.luminous_hpv_lite.monitoring.device.DeviceFragmentTest.click;
import static com.calmeto.luminous_hpv_lite.monitoring.device.DeviceFragmentTest.dialogWith;
import static com.calmeto.luminous_hpv_lite.monitoring.device.DeviceFragmentTest.menuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.fragment.RealTimePowerFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.control.group.GroupControlFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single.SingleControlFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_alarm.DeviceAlarmFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.DeviceOverviewFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data.HistoricalDataFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket.JWebSocketClient;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket.WebSocketService;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.NetManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Device details with its tabs, as the device list opens it (the app's own Application runs). */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailsActivityTest extends CloudStandInTest {
    /**
     * The one live-data service; tests drive it with startCommand and end it with destroy.
     */
    private ServiceController<WebSocketService> socketService;

    @Before
    public void signIn() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
        // The permission flags are static and set again before each test; a test may change them
        // before open, as the edit-only test does.
        PermissionPathKt.setOWNER_MONITOR_DELETE_DEVICE(true);
        // The system runs the live-data service the app binds to.
        Application app = RuntimeEnvironment.getApplication();
        socketService = Robolectric.buildService(WebSocketService.class).create();
        // Registers the service's binder, so a bindService for this component connects to the
        // instance built above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WebSocketService.class), socketService.get().onBind(null));
    }

    private static DeviceDetailsActivity open(int device) {
        // Index 0 is "Roof inverter", the device most tests open.
        JsonObject d = cloud.list("devices").get(device).getAsJsonObject();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailsActivity.class)
                .putExtra("pn", d.get("pn").getAsString()).putExtra("sn", d.get("sn").getAsString())
                .putExtra("devcode", d.get("devcode").getAsInt()).putExtra("devaddr", d.get("devaddr").getAsInt())
                .putExtra("deviceName", d.get("deviceName").getAsString()).putExtra("deviceStatus", d.get("deviceStatus").getAsInt())
                .putExtra("productSolution", d.get("productSolution").getAsInt());
        // setup() takes the activity through create, start, resume and visible, so it is on screen
        // when returned.
        return Robolectric.buildActivity(DeviceDetailsActivity.class, intent).setup().get();
    }

    private static int rows(RecyclerView list) {
        // Also returns 0 for a null list.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String cell(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        // The row must be bound by this layout; otherwise findViewHolderForAdapterPosition returns
        // null and reading it fails.
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void overviewShowsTheImportantValuesAndTheirLiveUpdates() {
        DeviceDetailsActivity activity = open(0);
        assertTrue(Await.until(() -> "Roof inverter".equals(((TextView) activity.findViewById(R.id.tv_device_name)).getText().toString())));
        RecyclerView values = activity.findViewById(R.id.mRecyclerView);
        // Waits for the overview's first value, 3.2, from the cloud's reading.
        assertTrue(Await.until(() -> rows(values) > 0 && "3.2".equals(cell(values, 0, R.id.tv_param_num))));

        // The overview started the live-data service; its socket brings the newest reading.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(WebSocketService.class.getName(), started.getComponent().getClassName());
        // After the cloud's first reading changes to 4.7, a start command to the service must
        // bring that value to the overview's first row.
        cloud.list("readings").get(0).getAsJsonObject().getAsJsonArray("pars").get(0).getAsJsonObject().addProperty("val", "4.7");
        socketService.startCommand(0, 1);
        assertTrue(Await.until(() -> "4.7".equals(cell(values, 0, R.id.tv_param_num))));
        // Ends the service so its socket does not outlive the test.
        socketService.destroy();
    }

    @Test
    public void theLiveDataSocketSignsItsRequestWithoutSendingTheSecret() {
        DeviceDetailsActivity activity = open(0);
        assertTrue(Await.until(() -> "Roof inverter".equals(((TextView) activity.findViewById(R.id.tv_device_name)).getText().toString())));
        socketService.startCommand(0, 1);
        JWebSocketClient client = socketService.get().client;
        assertTrue(Await.until(client::isOpen)); // its handshake, with the headers, has gone out
        assertNull(client.removeHeader("secret"));
        // removeHeader returns the header's value: null for "secret" means it was never set, and a
        // non-empty "sign" means the handshake carried a signature.
        assertTrue(!client.removeHeader("sign").isEmpty());
        socketService.destroy();
    }

    @Test
    public void theOwnerDeletesTheDeviceFromItsMenu() {
        DeviceDetailsActivity activity = open(0);
        assertTrue(Await.until(() -> "Roof inverter".equals(((TextView) activity.findViewById(R.id.tv_device_name)).getText().toString())));
        click(activity.findViewById(R.id.iv_more));
        click(menuItem(R.id.rl_delete_device));
        // The delete asks for the word "YES" before it goes ahead.
        View confirm = dialogWith(R.id.et_content);
        ((EditText) confirm.findViewById(R.id.et_content)).setText("YES");
        click(confirm.findViewById(R.id.tv_confirm));

        assertTrue(Await.until(activity::isFinishing));
        // The activity finishes with "DELETE_DEVICE" set to 1 for the list that opened it.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("DELETE_DEVICE", 0));
        assertNull(cloud.find("devices", "sn", "SN0000000001"));
    }

    @Test
    public void anOwnerWhoMayOnlyEditTheDeviceFindsNoDeleteInItsMenu() {
        PermissionPathKt.setOWNER_MONITOR_EDIT_DEVICE(true);
        // Edit is granted and delete revoked before the activity is built.
        PermissionPathKt.setOWNER_MONITOR_DELETE_DEVICE(false);
        DeviceDetailsActivity activity = open(0);
        assertTrue(Await.until(() -> "Roof inverter".equals(((TextView) activity.findViewById(R.id.tv_device_name)).getText().toString())));
        click(activity.findViewById(R.id.iv_more));

        assertEquals(View.VISIBLE, menuItem(R.id.rl_edit_device).getVisibility());
        // The menu then shows edit and hides delete.
        assertEquals(View.GONE, menuItem(R.id.rl_delete_device).getVisibility());
    }

    private static RecyclerView tab(DeviceDetailsActivity activity, Class<?> type, int listId) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the list of the first fragment of that type; requireView throws if its view
            // is not created.
            if (type.isInstance(f)) return f.requireView().findViewById(listId);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void theAlarmsTabListsTheDevicesAlarmsAndIgnoresOne() throws Exception {
        // Device 1 is the one with an alarm.
        DeviceDetailsActivity activity = open(1);
        // the tabs are built when the cloud's answer about the device comes: its overview shows
        AppSteps.shown(activity, DeviceOverviewFragment.class, 5000);
        // Switches to the alarms tab.
        click(activity.findViewById(R.id.rl_equipment_alarms));
        RecyclerView alarms = tab(activity, DeviceAlarmFragment.class, R.id.recyclerView);
        assertTrue(Await.until(() -> rows(alarms) == 1));
        // Its one alarm has code "B12".
        assertEquals("B12", cell(alarms, 0, R.id.tv_alarm_code_num));

        // An owner long-presses the alarm and ignores it.
        alarms.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The result is unused: the call lays the list out again so the row, bound after the long
        // press, shows its ignore button before it is tapped.
        cell(alarms, 0, R.id.tv_alarm_code_num);
        click(alarms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_overlook_alarm));
        // Ignoring sets the alarm's "handle" to true in the cloud and empties the list.
        assertTrue(Await.until(() -> cloud.find("alarms", "id", "9001").get("handle").getAsBoolean() && rows(alarms) == 0));
    }

    @Test
    public void theHistoryTabChartsTheParametersAndListsTheDaysRecords() throws Exception {
        DeviceDetailsActivity activity = open(0);
        // the tabs are built when the cloud's answer about the device comes: its overview shows
        AppSteps.shown(activity, DeviceOverviewFragment.class, 5000);
        click(activity.findViewById(R.id.rl_historical_data));
        // The chart must hold one data set per parameter of the reading.
        int pars = cloud.list("readings").get(0).getAsJsonObject().getAsJsonArray("pars").size();
        com.github.mikephil.charting.charts.LineChart[] chart = new com.github.mikephil.charting.charts.LineChart[1];
        assertTrue(Await.until(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof HistoricalDataFragment && f.getView() != null) chart[0] = f.getView().findViewById(R.id.lc_historical_data);
            }
            return chart[0] != null && chart[0].getData() != null && chart[0].getData().getDataSetCount() == pars;
        }));
        // The first parameter's line has 24 entries for the day.
        assertEquals(24, chart[0].getData().getDataSetByIndex(0).getEntryCount());

        // ll_list sits in the fragment's view tree; tapping it switches to the records list.
        click(tab(activity, HistoricalDataFragment.class, R.id.timestampRecyclerView).getRootView().findViewById(R.id.ll_list));
        RecyclerView times = tab(activity, HistoricalDataFragment.class, R.id.timestampRecyclerView);
        assertTrue(Await.until(() -> rows(times) > 0));
    }

    @Test
    public void aChartRequestLostToTheNetworkClosesTheLoadingDialog() throws Exception {
        AtomicInteger charts = new AtomicInteger();
        boolean[] down = {true};
        NetManager.addInterceptor(chain -> {
            // the second parameter's values do not come: the network fails
            if (down[0] && chain.request().url().encodedPath().endsWith("getDeviceChartValue") && charts.incrementAndGet() == 2) {
                throw new IOException("network down");
            }
            return chain.proceed(chain.request());
        });
        try {
            DeviceDetailsActivity activity = open(0);
            AppSteps.shown(activity, DeviceOverviewFragment.class, 5000);
            click(activity.findViewById(R.id.rl_historical_data));
            // Waits until the failing request was made and the activity counts as answered.
            assertTrue(Await.until(() -> charts.get() == 2 && AppSteps.answered(activity)));
            Dialog loading = ShadowDialog.getLatestDialog(); // shown with the second request
            assertNotNull(loading);
            // The loading dialog must be closed even though one of its requests failed.
            assertFalse(loading.isShowing());
        } finally {
            // Makes the interceptor pass every later request through.
            down[0] = false;
        }
    }

    @Test
    public void aDayChosenWhileTodayLoadsShowsThatDayAlone() throws Exception {
        AtomicInteger charts = new AtomicInteger(), lists = new AtomicInteger();
        CountDownLatch held = new CountDownLatch(1);
        boolean[] holding = {true};
        NetManager.addInterceptor(chain -> {
            // today's records and today's second parameter's values are slow to come
            String path = chain.request().url().encodedPath();
            // The && binds tighter than ||, so each counter rises only for its own path; held
            // requests wait up to 10 seconds or until released.
            if (holding[0] && (path.endsWith("getDeviceChartValue") && charts.incrementAndGet() == 2 || path.endsWith("deviceDats") && lists.incrementAndGet() == 1)) {
                try {
                    held.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // The interruption is rethrown as InterruptedIOException, an IOException the
                    // interceptor may throw.
                    throw new InterruptedIOException();
                }
            }
            return chain.proceed(chain.request());
        });
        try {
            DeviceDetailsActivity activity = open(0);
            AppSteps.shown(activity, DeviceOverviewFragment.class, 5000);
            click(activity.findViewById(R.id.rl_historical_data));
            HistoricalDataFragment history = AppSteps.shown(activity, HistoricalDataFragment.class, 5000);
            // Today's first two chart requests and its records request have gone out; the held
            // ones wait.
            assertTrue(Await.until(() -> charts.get() == 2 && lists.get() == 1));
            // Steps back one day while today is still loading.
            click(history.requireView().findViewById(R.id.iv_arrows_left)); // the day before
            int pars = cloud.list("readings").get(0).getAsJsonObject().getAsJsonArray("pars").size();
            com.github.mikephil.charting.charts.LineChart chart = history.requireView().findViewById(R.id.lc_historical_data);
            RecyclerView times = history.requireView().findViewById(R.id.timestampRecyclerView);
            // The day before sends one chart request per parameter on top of today's two; with 3
            // parameters the wait is for 5 requests, a full chart and 24 records.
            assertTrue(Await.until(() -> charts.get() == 2 + pars && chart.getData() != null && chart.getData().getDataSetCount() == pars && rows(times) == 24));
            held.countDown(); // today's late answers come
            // Releases today's held answers and waits until they are handled.
            assertTrue(Await.until(() -> AppSteps.answered(activity)));

            assertEquals(pars, chart.getData().getDataSetCount());
            assertEquals(24, rows(times));
            // Today's late answers must not replace the chosen day's chart or records, and no
            // dialog may stay open.
            for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
        } finally {
            holding[0] = false;
            // Releases the latch in every case, so no held request waits its full 10 seconds after
            // a failure.
            held.countDown();
        }
    }

    @Test
    public void aCancelledDatePickerKeepsTheDaysRecords() throws Exception {
        DeviceDetailsActivity activity = open(0);
        AppSteps.shown(activity, DeviceOverviewFragment.class, 5000);
        click(activity.findViewById(R.id.rl_historical_data));
        HistoricalDataFragment history = AppSteps.shown(activity, HistoricalDataFragment.class, 5000);
        RecyclerView times = history.requireView().findViewById(R.id.timestampRecyclerView);
        // Today's records fill 24 rows.
        assertTrue(Await.until(() -> rows(times) == 24));

        click(history.requireView().findViewById(R.id.tv_time));
        // The date picker is the newest dialog; the back press closes it without a day.
        ShadowDialog.getLatestDialog().onBackPressed(); // the picker is closed without a day chosen
        // The records stay as they were.
        assertEquals(24, rows(times));
    }

    @Test
    public void theControlScreensSendOnlyAValueWithinTheSettingsRange() throws Exception {
        cloud.on("ppe/api/auth/web/queryDeviceCtrlStrategy", r -> {
            // The cloud answers the control query with one setting, ranging from 0 to 12.5.
            JsonObject voltage = new JsonObject(); // a setting of 0 to 12.5 V
            voltage.addProperty("id", "charge_voltage");
            voltage.addProperty("name", "Charge voltage");
            voltage.addProperty("packet", 1);
            voltage.addProperty("datatype", "1");
            voltage.addProperty("minimum", 0);
            voltage.addProperty("maximum", 12.5);
            JsonArray settings = new JsonArray();
            settings.add(voltage);
            return CloudStandIn.ok(settings);
        });
        Object[][] screens = {{GroupControlFragment.newInstance(1, 2451, "W0012345678901", "SN0000000001"), R.id.rv_group_control},
                {SingleControlFragment.newInstance(1, 2451, "W0012345678901", "SN0000000001"), R.id.mRecyclerView}};
        for (Object[] screen : screens) {
            // Each screen starts from the same cloud state, so the first screen's stored control
            // cannot satisfy the second's checks.
            cloud.reset();
            BaseMvpFragment<?> control = (BaseMvpFragment<?>) screen[0];
            androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
            // commitNow adds the fragment at once, so requireView works on the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, control).commitNow();
            RecyclerView groups = control.requireView().findViewById((int) screen[1]);
            // Waits up to 5000 ms for the first group row, then taps its arrow to open it.
            AppSteps.tap(AppSteps.row(groups, 0, 5000).findViewById(R.id.img_down_arrow)); // the group opens
            View row = AppSteps.row(groups, 0, 1000);
            EditText value = row.findViewById(R.id.et_input);

            // -5 lies below the minimum of 0.
            value.setText("-5"); // below the range
            AppSteps.tap(row.findViewById(R.id.tv_send));
            assertTrue(AppSteps.until(() -> AppSteps.answered(control.mPresenter), 5000));
            // The presenter answered but nothing was stored under "W0012345678901/charge_voltage",
            // so the value was not sent.
            assertNull(cloud.find("controls", "key", "W0012345678901/charge_voltage"));

            // 12.3 lies within 0 to 12.5.
            value.setText("12.3"); // within it
            AppSteps.tap(row.findViewById(R.id.tv_send));
            assertTrue(AppSteps.until(() -> cloud.find("controls", "key", "W0012345678901/charge_voltage") != null, 5000));
            // The stored control keeps the typed value "12.3".
            assertEquals("12.3", cloud.find("controls", "key", "W0012345678901/charge_voltage").get("val").getAsString());
        }
    }

    @Test
    public void theMicroInverterDayPowerChartShowsTheDaysCurve() {
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        RealTimePowerFragment power = RealTimePowerFragment.newInstance("1", "2451", "W0012345678901", "SN0000000001");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, power).commitNow();
        com.github.mikephil.charting.charts.LineChart chart = power.requireView().findViewById(R.id.line_chart_devices_day_add);
        // Passes once the chart's first data set has at least one entry.
        assertTrue(Await.until(() -> chart.getData() != null && chart.getData().getDataSetCount() > 0
                && chart.getData().getDataSetByIndex(0).getEntryCount() > 0));
    }
}
