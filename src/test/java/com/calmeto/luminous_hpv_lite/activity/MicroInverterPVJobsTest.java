package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.testsupport.Await;
import com.google.android.material.tabs.TabLayout;
import com.mivovex.utils.DateUtil;
import com.selrivia.frame10.constants.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A PV micro-inverter's overview, tiles, charts, alarms, control page, settings and device info. */
@RunWith(RobolectricTestRunner.class)
public class MicroInverterPVJobsTest extends CloudStandInTest {
    @Before
    public void start() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        // what the owner's permission list grants (the main screen sets these after sign-in)
        PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
        PermissionPathKt.setOWNER_MONITOR_DEVICE_CONTROL(true);
        // Edit permission is granted here. The settings tests rename and delete the device through
        // the setup screen.
        PermissionPathKt.setOWNER_MONITOR_EDIT_DEVICE(true);
    }


    /** The PV device screen as the device list opens it (productSolution 7). */
    private MicroInverterPVActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroInverterPVActivity.class)
                .putExtra("pn", "W0012345678901").putExtra("sn", "SN0000000001").putExtra("devcode", 2451).putExtra("devaddr", 1)
                .putExtra("devTypeId", 1).putExtra("deviceName", "Roof inverter").putExtra("deviceStatus", 1).putExtra("productSolution", 7);
        // setup() runs create, start and resume, so the screen's first requests are already out
        // when the wait starts.
        MicroInverterPVActivity activity = Robolectric.buildActivity(MicroInverterPVActivity.class, intent).setup().get();
        // the overview shows once the device's record (105) and the requests it sends on (energy flow, yield, layout 111) are
        // answered: the title and the grid layout show from the start
        assertTrue(Await.until(() -> AppSteps.answered(activity)));
        return activity;
    }

    private static void more(Activity activity, int entry) {
        // Works like the menu helper in MicroInverterJobsTest but accepts any Activity. The popup
        // is read right after the click that shows it.
        activity.findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings screen, reached through the "more" menu, with the device loaded. */
    private MicroInverterPVDeviceSetupActivity settings() {
        MicroInverterPVActivity activity = open();
        more(activity, R.id.rl_device_setting);
        // The settings screen is the next one started by the menu entry.
        MicroInverterPVDeviceSetupActivity setup = AppSteps.openNext(activity, MicroInverterPVDeviceSetupActivity.class);
        // the device's record (100) came: renames send its keys and the info entry its product (the name shows from the start)
        assertTrue(Await.until(() -> AppSteps.answered(setup)));
        return setup;
    }

    /** Taps a view past the screens' double-tap guard (a second of real time: this pause is about time, not a load). */
    private static void tap(Activity activity, int id) {
        try {
            // 1100 ms of real sleep, just over a second, keeps a click from landing inside the
            // guard's window after the previous one. Each call costs that second.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // An interruption turns into an AssertionError, so the test fails rather than clicking
            // early.
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void rename(MicroInverterPVDeviceSetupActivity setup, String name) {
        // The edit icon goes through tap so that it clears the guard after the settings screen
        // opened.
        tap(setup, R.id.iv_device_name_edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText(name);
        dialog.findViewById(R.id.yes).performClick();
    }

    @Test
    public void overviewWithGridReadingsShowsTheGridLayoutAndYield() {
        MicroInverterPVActivity activity = open();
        // This overview hides the load power tile.
        assertEquals(View.GONE, activity.findViewById(R.id.cl_load_power_new).getVisibility());
        TextView yield = activity.findViewById(R.id.tv_daily_power_generation_value);
        // The daily yield must be only digits and dots once answered.
        Await.until(() -> yield.getText().toString().matches("[0-9.]+"));
        assertTrue(yield.getText().toString(), yield.getText().toString().matches("[0-9.]+"));
        TextView solar = activity.findViewById(R.id.tv_solar_energy_power_value);
        // Waits for the exact PV power from the energy flow, not just any number.
        Await.until(() -> "3.2".contentEquals(solar.getText()));
        assertEquals("3.2", solar.getText().toString()); // the energy flow's PV power
    }

    @Test
    public void gridTileListsTheLatestGridReadings() {
        MicroInverterPVActivity activity = open();
        activity.findViewById(R.id.cl_power_grid).performClick();
        MicroInverterPVDeviceDetailsActivity grid = AppSteps.openNext(activity, MicroInverterPVDeviceDetailsActivity.class);
        RecyclerView list = grid.findViewById(R.id.recycler);
        // Waits for exactly four rows, so a list that is still partly filled cannot pass.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void totalTileOpensTheGenerationCharts() {
        MicroInverterPVActivity activity = open();
        activity.findViewById(R.id.ll_total_electricity).performClick();
        MicroInverterPVStatisticalChartActivity charts = AppSteps.openNext(activity, MicroInverterPVStatisticalChartActivity.class);
        // The realtime power fragment is attached as soon as the charts screen opens.
        assertTrue(charts.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MicroInverterPVRealtimePowerFragment));
        // the month tab pages the generation by month
        TabLayout spans = charts.findViewById(R.id.tab_device_new_situation);
        assertEquals(4, spans.getTabCount());
        // Selecting tab index 1 sets tv_date to the current year and month as DateUtil formats it,
        // so the expected value follows the test's own clock.
        spans.getTabAt(1).select();
        assertEquals(DateUtil.getYyyyMm(), ((TextView) charts.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void alarmIconListsTheAlarmsAndOpensTheirDetail() {
        MicroInverterPVActivity activity = open();
        activity.findViewById(R.id.iv_alarm).performClick();
        MicroInverterPVAlarmActivity alarms = AppSteps.openNext(activity, MicroInverterPVAlarmActivity.class);
        RecyclerView list = alarms.findViewById(R.id.recyclerView);
        // the unprocessed alarms' answer comes before the pick (a later one would empty the picked list)
        assertTrue(Await.until(() -> AppSteps.answered(alarms)));
        // Picks the third entry (position 2) of the alarm list's ll_making drop-down.
        MicroInverterJobsTest.pick(alarms, R.id.ll_making, 2);
        Await.until(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        MicroInverterPVAlarmDetailsActivity detail = AppSteps.openNext(alarms, MicroInverterPVAlarmDetailsActivity.class);
        TextView code = detail.findViewById(R.id.tv_alarm_code_num);
        // Waits for both the alarm code and the detail screen's requests, so the alias tap below
        // acts on a loaded record.
        Await.until(() -> "W03".contentEquals(code.getText()) && AppSteps.answered(detail));
        assertEquals("W03", code.getText().toString());

        // the device alias leads back to the device's page
        tap(detail, R.id.tv_equipment_alias_num);
        Intent device = shadowOf(detail).getNextStartedActivity();
        assertEquals(MicroInverterPVActivity.class.getName(), device.getComponent().getClassName());
        assertEquals("SN0000000001", device.getStringExtra("sn"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deviceControlOpensTheControlPageOfThisDevice() {
        MicroInverterPVActivity activity = open();
        more(activity, R.id.rl_device_control);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceDetailsWebActivity.class.getName(), page.getComponent().getClassName());
        // The control URL must end with the four device fields in the order pn, sn, devcode,
        // devaddr.
        assertTrue(page.getStringExtra("WebUrl").endsWith("&pn=W0012345678901&sn=SN0000000001&devcode=2451&devaddr=1"));
    }

    @Test
    public void settingsRenameTheDevice() {
        MicroInverterPVDeviceSetupActivity setup = settings();
        rename(setup, "Attic PV");
        TextView name = setup.findViewById(R.id.tv_device_name);
        Await.until(() -> "Attic PV".contentEquals(name.getText()));
        assertEquals("Attic PV", cloud.find("devices", "sn", "SN0000000001").get("deviceName").getAsString());
    }

    @Test
    public void aNameOverTwelveCharactersIsRefused() {
        MicroInverterPVDeviceSetupActivity setup = settings();
        rename(setup, "Inverter on the roof");
        assertEquals(setup.getString(R.string.name_restriction), ShadowToast.getTextOfLatestToast());
        assertEquals("Roof inverter", cloud.find("devices", "sn", "SN0000000001").get("deviceName").getAsString());
    }

    @Test
    public void settingsDeleteTheDeviceAfterYes() {
        MicroInverterPVDeviceSetupActivity setup = settings();
        tap(setup, R.id.tv_delete_device);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("YES");
        // The confirmation text is typed already in upper case as YES.
        dialog.findViewById(R.id.tv_confirm).performClick();
        Await.until(setup::isFinishing);
        assertNull(cloud.find("devices", "sn", "SN0000000001"));
    }

    @Test
    public void deviceInfoShowsTheProduct() {
        MicroInverterPVDeviceSetupActivity setup = settings();
        tap(setup, R.id.cl_device_info);
        MicroInverterPVDeviceInfoActivity info = AppSteps.openNext(setup, MicroInverterPVDeviceInfoActivity.class);
        TextView model = info.findViewById(R.id.tv_product_model_data);
        Await.until(() -> "PV-6K".contentEquals(model.getText()));
        assertEquals("PV-6K", model.getText().toString());
    }
}
