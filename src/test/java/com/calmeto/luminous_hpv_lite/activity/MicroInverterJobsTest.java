package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.testsupport.Await;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.SmartLinkApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A micro-inverter's overview and the screens its tiles and "more" menu open. */
@RunWith(RobolectricTestRunner.class)
public class MicroInverterJobsTest extends CloudStandInTest {
    @Before
    public void start() throws Exception {
        // Runs before each test, so the account is signed in before any screen is built.
        AccountSession.signIn("demo_owner", "Owner12345");
        // what the owner's permission list grants (the main screen sets these after sign-in)
        PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
        // These flags cover the device control and device delete entries that the tests tap in the
        // "more" menu.
        PermissionPathKt.setOWNER_MONITOR_DEVICE_CONTROL(true);
        PermissionPathKt.setOWNER_MONITOR_DELETE_DEVICE(true);
    }


    /** The device screen as the device list opens a micro-inverter (it keeps the tapped device too). */
    private MicroInverterActivity open() {
        // The flag is a static field, so it stays set for any later test in the same process.
        Constants.isTdp = true;
        DeviceListInfo.DeviceItemInfo device = new DeviceListInfo.DeviceItemInfo();
        device.pn = "W0012345678901";
        device.sn = "SN0000000001";
        device.devaddr = 1;
        device.devcode = 2451;
        // The stored device and the intent extras name the same pn, sn, devcode 2451 and devaddr
        // 1. The screen therefore sees one device whichever source it reads.
        SmartLinkApplication.getFrameApplication().setDeviceInfo(device);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroInverterActivity.class)
                .putExtra("pn", "W0012345678901").putExtra("sn", "SN0000000001").putExtra("devcode", 2451).putExtra("devaddr", 1)
                .putExtra("devTypeId", 1).putExtra("deviceName", "Roof inverter").putExtra("deviceStatus", 1).putExtra("productSolution", 2);
        // setup() takes the activity through create, start and resume, so its first requests are
        // already sent when the wait below begins.
        MicroInverterActivity activity = Robolectric.buildActivity(MicroInverterActivity.class, intent).setup().get();
        // the overview shows once its requests are answered (the title is the list's device name from the start)
        assertTrue(Await.until(() -> AppSteps.answered(activity)));
        return activity;
    }

    /** Opens the "more" menu and taps one of its entries. */
    private static void more(MicroInverterActivity activity, int entry) {
        activity.findViewById(R.id.iv_more).performClick();
        // The menu is fetched as the application's latest popup window, so this must follow
        // straight after the click that shows it.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(entry).performClick();
        // Idling runs whatever the tapped entry posted to the main thread, such as starting a
        // screen or showing a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an entry of one of the alarm list's filter drop-downs. */
    static void pick(Activity screen, int dropDown, int position) {
        screen.findViewById(dropDown).performClick();
        // The drop-down's choices sit in the popup's ListView. The position indexes its laid-out
        // children, so it must be below the number of rows shown.
        ListView entries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        // The position is passed both as the item position and as the item id.
        entries.performItemClick(entries.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the delete dialog from the menu, types the text and confirms. The dialog is read as
     * the latest one shown, so no other dialog may open in between.
     */
    private void delete(MicroInverterActivity activity, String typed) {
        more(activity, R.id.rl_device_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(typed);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void overviewShowsTheMeshLayoutEnergyFlowAndSavings() {
        MicroInverterActivity activity = open();
        TextView sockets = activity.findViewById(R.id.tv_smart_socket_num);
        TextView solar = activity.findViewById(R.id.tv_solar_energy_power);
        TextView saved = activity.findViewById(R.id.tv_money_saved_value);
        // the savings (101) replace the layout's placeholder text
        Await.until(() -> "2".contentEquals(sockets.getText()) && solar.getText().toString().endsWith("kW")
                && saved.getText().toString().matches("[0-9.]+"));
        assertEquals(View.VISIBLE, sockets.getVisibility());
        assertEquals("2", sockets.getText().toString());
        // The grid tile stays hidden on this overview.
        assertEquals(View.GONE, activity.findViewById(R.id.cl_power_grid).getVisibility());
        assertTrue(solar.getText().toString(), solar.getText().toString().matches("[0-9.]+kW"));
        assertTrue(saved.getText().toString(), saved.getText().toString().matches("[0-9.]+"));
    }

    @Test
    public void deviceControlOpensTheControlPageOfThisDevice() {
        MicroInverterActivity activity = open();
        more(activity, R.id.rl_device_control);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceDetailsWebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("WebUrl");
        // The control URL must carry a token and the four device fields in the order pn, sn,
        // devcode, devaddr.
        assertTrue(url, url.contains("/#/home/?token=") && url.contains("&pn=W0012345678901&sn=SN0000000001&devcode=2451&devaddr=1"));
    }

    @Test
    public void deleteNeedsYesTyped() {
        MicroInverterActivity activity = open();
        delete(activity, "no");
        assertEquals(activity.getString(R.string.dialog_08), ShadowToast.getTextOfLatestToast());
        assertNotNull(cloud.find("devices", "sn", "SN0000000001"));

        // the popup upper-cases what is typed
        delete(activity, "yes");
        Await.until(activity::isFinishing);
        assertNull(cloud.find("devices", "sn", "SN0000000001"));
        // The result intent reports DELETE_DEVICE as 1. The default of 0 makes a missing extra
        // fail the check.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("DELETE_DEVICE", 0));
    }

    @Test
    public void batterySwitchSendsTheCommandAndReadsItBack() {
        MicroInverterActivity activity = open();
        activity.findViewById(R.id.cl_battery).performClick();
        // The tap starts the battery screen, which openNext hands back for the checks below.
        BatteryActivity battery = AppSteps.openNext(activity, BatteryActivity.class);
        TextView capacity = battery.findViewById(R.id.tv_battery_percent);
        // the capacity (149) shows and the switches are read back (103): the command the system switch sends follows its box
        Await.until(() -> "80%".contentEquals(capacity.getText()) && AppSteps.answered(battery));
        assertEquals("80%", capacity.getText().toString());
        // the two switches are not listed as parameters
        assertEquals(2, ((RecyclerView) battery.findViewById(R.id.recycler)).getAdapter().getItemCount());

        CheckBox systemOff = battery.findViewById(R.id.cb_offline);
        // The check box gets a raw down and up event at point (1, 1) with one timestamp t, so its
        // touch handling runs as it would for a finger tap.
        long t = SystemClock.uptimeMillis();
        systemOff.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        systemOff.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the dialog that the touch opened. The command is sent only after this.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Await.until(systemOff::isChecked);
        assertEquals("1", cloud.find("controls", "key", "W0012345678901/bt_system_on_off").get("val").getAsString());
        assertTrue(systemOff.isChecked());
    }

    @Test
    public void cumulativeGenerationOpensTheEnergyStatistics() {
        MicroInverterActivity activity = open();
        activity.findViewById(R.id.tv_cumulative_generation_quantity).performClick();
        CumulativeEnergyGenerationActivity stats = AppSteps.openNext(activity, CumulativeEnergyGenerationActivity.class);
        TabLayout spans = stats.findViewById(R.id.tab_device_new_situation);
        // The statistics screen has four span tabs, and the last one (index 3) is labelled total.
        assertEquals(4, spans.getTabCount());
        assertEquals(stats.getString(R.string.total), spans.getTabAt(3).getText().toString());
        // the day tab draws the device's power over the day so far
        LineChart day = stats.findViewById(R.id.line_chart_devices_day_add);
        // getData() is null until the chart first gets data, so the null check must come before
        // the entry count.
        Await.until(() -> day.getData() != null && day.getData().getEntryCount() > 0);
        assertTrue(day.getData().getEntryCount() > 0);
    }

    @Test
    public void alarmIconListsTheDevicesAlarms() {
        MicroInverterActivity activity = open();
        activity.findViewById(R.id.iv_alarm).performClick();
        AlarmActivity alarms = AppSteps.openNext(activity, AlarmActivity.class);
        RecyclerView list = alarms.findViewById(R.id.recyclerView);
        // the device's one alarm is processed: the list starts on unprocessed ones, whose answer comes before the pick
        // (a later one would empty the picked list)
        assertTrue(Await.until(() -> AppSteps.answered(alarms)));
        // Picks the third entry (position 2) of the ll_making drop-down.
        pick(alarms, R.id.ll_making, 2);
        // Waits for both the adapter count and the laid-out child count, because the click below
        // needs a view at child 0.
        Await.until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(alarms).getNextStartedActivity();
        // The mId extra is read through getExtras().get and String.valueOf, so the check holds
        // whether it was stored as a number or as text.
        assertEquals("9002", String.valueOf(detail.getExtras().get("mId")));
    }

    @Test
    public void aLongPressedAlarmIsIgnored() {
        // the alarm screen of a device with an unprocessed alarm, started as the device screen starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmActivity.class)
                .putExtra("pn", "W0012345678902").putExtra("sn", "SN0000000002").putExtra("devcode", 2452).putExtra("devaddr", 1);
        // This screen is built directly for a second device (pn ending 02, devcode 2452) rather
        // than through the device screen.
        AlarmActivity alarms = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        RecyclerView list = alarms.findViewById(R.id.recyclerView);
        Await.until(() -> list.getChildCount() == 1);
        // A long press shows the row's cl_coverage overlay, which holds the tv_overlook_alarm
        // action tapped below.
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.cl_coverage).getVisibility());
        list.getChildAt(0).findViewById(R.id.tv_overlook_alarm).performClick();

        Await.until(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(cloud.find("alarms", "id", "9001").get("handle").getAsBoolean());
    }

    @Test
    public void moreDataShowsTheRealTimeParameters() {
        MicroInverterActivity activity = open();
        activity.findViewById(R.id.tv_more_data).performClick();
        MoreDataActivity more = AppSteps.openNext(activity, MoreDataActivity.class);
        RecyclerView list = more.findViewById(R.id.rv_real_time);
        // The adapter may be set late, so it is null-checked before its count is read.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
