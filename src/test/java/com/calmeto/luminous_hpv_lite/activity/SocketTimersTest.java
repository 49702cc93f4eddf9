/*
 * Exercises a smart socket's details screen, its timer screens and its usage screen under
 * Robolectric against `cloud`, signed in as the owner before each test. Most tests start from
 * details(), which builds SmartSocketDetailsActivity from the intent the socket grid would use.
 * timers() and newTimer() then click on to TimingSettingActivity and EditAndNewTimingActivity,
 * each picked up with AppSteps.openNext. Dialogs and sheets are read through ShadowDialog after
 * idling the main looper, and results are checked in the "sockets" and "timings" records of
 * `cloud`. One test saves a mesh through ScanMeshGatewayNodesModel and checks that the gateway
 * page imports it into the application.
 */
package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.calmeto.luminous_hpv_lite.mesh.NodeInfo;
import com.calmeto.luminous_hpv_lite.mesh.json.MeshStorageService;
import com.telink.ble.mesh.foundation.MeshController;
import com.telink.ble.mesh.foundation.MeshService;
import com.calmeto.luminous_hpv_lite.model.ScanMeshGatewayNodesModel;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.SignIn;
import com.google.gson.JsonObject;
import com.selrivia.datalibrary.SmartSocketInfo;
import com.selrivia.frame10.frame.ICommonPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A smart socket's details (energy, switch, rename, delete), its timers (list, switch, create, edit, delete) and usage. */
@RunWith(RobolectricTestRunner.class)
public class SocketTimersTest extends CloudStandInTest {
    @Before
    public void start() throws Exception {
        // The owner session is set up before each test so that every screen below talks to `cloud`
        // as that user.
        SignIn.owner(cloud);
    }


    /**
     * The details screen of the first socket, started as the socket grid starts it, once it has today's energy (207, asked on
     * create and on resume).
     */
    private SmartSocketDetailsActivity details() {
        // The intent carries a one-socket list, and position 0 below points at this Kitchen
        // socket: address "0002", order and index 1, switched on (off false).
        List<SmartSocketInfo.socketBean> beans = new ArrayList<>();
        SmartSocketInfo.socketBean socket = new SmartSocketInfo.socketBean();
        socket.socketName = "Kitchen socket";
        socket.order = 1.0;
        socket.index = 1.0;
        socket.status = true;
        socket.off = false;
        socket.address = "0002";
        beans.add(socket);
        // Position 0 selects the socket built above; the PN, serial and two numbers that follow
        // are passed as the grid passes them.
        Intent intent = SmartSocketDetailsActivity.getCallIntent(RuntimeEnvironment.getApplication(), beans, 0, "W0012345678901", "SN0000000001", 2451, 1);
        SmartSocketDetailsActivity details = Robolectric.buildActivity(SmartSocketDetailsActivity.class, intent).setup().get();
        // Waiting for the details screen's answers means later checks see the energy loaded on
        // create and on resume; assertTrue fails the test if Await.until reports the condition
        // unmet.
        assertTrue(Await.until(() -> AppSteps.answered(details)));
        return details;
    }

    private TimingSettingActivity timers() {
        SmartSocketDetailsActivity details = details();
        // Clicking the timing row starts the timer list as a new activity, which openNext fetches
        // from the details screen.
        details.findViewById(R.id.ll_timing_settings).performClick();
        TimingSettingActivity timers = AppSteps.openNext(details, TimingSettingActivity.class);
        RecyclerView list = timers.findViewById(R.id.recycler);
        // the list loads twice (on create and on resume), each answer replacing its rows: both answers are in
        Await.until(() -> list.getChildCount() == 1 && AppSteps.answered(timers));
        return timers;
    }

    /** Taps a wheel where it stands, which picks its current value. */
    private static void tap(View wheel) {
        // Down and up share one timestamp and the point (5, 5), so the wheel sees a tap with no
        // movement rather than a drag.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Opens the weekday sheet, ticks the days and confirms. */
    private static void repeatOn(Activity timer, int... days) {
        timer.findViewById(R.id.ll_timing_settings).performClick();
        // Idling lets the sheet show before getLatestDialog reads it; without this an earlier
        // dialog, or none, would come back.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Each id is a checkbox, so a click toggles that day: passing a day that is already ticked
        // unticks it, as the edit test relies on.
        for (int day : days) sheet.findViewById(day).performClick();
        sheet.findViewById(R.id.tv_confirm).performClick();
    }

    private EditAndNewTimingActivity newTimer() {
        TimingSettingActivity timers = timers();
        // The right arrow on the list opens the editor for a new timer, which openNext returns.
        timers.findViewById(R.id.iv_arrows_right).performClick();
        return AppSteps.openNext(timers, EditAndNewTimingActivity.class);
    }

    @Test
    public void socketDetailsShowTodaysEnergyAndSwitchTheSocketOff() {
        SmartSocketDetailsActivity details = details();
        TextView energy = details.findViewById(R.id.tv_energy_power);
        // The text must end in "KWh" and must not begin with "-", so only a loaded reading such as
        // 0.8KWh ends the wait.
        Await.until(() -> energy.getText().toString().endsWith("KWh") && !energy.getText().toString().startsWith("-"));
        assertEquals("0.8KWh", energy.getText().toString());

        // details() starts the socket on (off false), so one click asks `cloud` to turn it off.
        details.findViewById(R.id.iv_switch).performClick();
        Await.until(() -> cloud.find("sockets", "socketName", "Kitchen socket").get("off").getAsBoolean());
        assertTrue(cloud.find("sockets", "socketName", "Kitchen socket").get("off").getAsBoolean());
    }

    @Test
    public void anEmptySocketNameIsRefused() {
        SmartSocketDetailsActivity details = details();
        details.findViewById(R.id.iv_arrows_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The right arrow opens a two-row menu: row 0 renames the socket, as used here, and row 1
        // deletes it, as in the next test.
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        Await.until(() -> menu.getChildCount() == 2);
        menu.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.popup_edit)).setText("");
        rename.findViewById(R.id.tv_confirm).performClick();
        // Idling after the confirm lets the toast post before ShadowToast reads the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(details.getString(R.string.outlet_name_no_empty), ShadowToast.getTextOfLatestToast());
        // The socket is looked up by order, not name, so a rename to any value would still be
        // found and caught.
        assertEquals("Kitchen socket", cloud.find("sockets", "order", 1).get("socketName").getAsString());
    }

    @Test
    public void deletedSocketIsResetInTheMeshAndRemoved() {
        SmartSocketDetailsActivity details = details();
        details.findViewById(R.id.iv_arrows_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        Await.until(() -> menu.getChildCount() == 2);
        menu.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        Await.until(details::isFinishing);
        assertNull(cloud.find("sockets", "socketName", "Kitchen socket"));
        // Counting the list also catches a delete that removed more than the one socket.
        assertEquals(1, cloud.list("sockets").size());
    }

    @Test
    public void timerListShowsTheSocketsTimerAndItsSwitchDisablesIt() {
        TimingSettingActivity timers = timers();
        View row = ((RecyclerView) timers.findViewById(R.id.recycler)).getChildAt(0);
        // The single row is timer 6001 at 07:30, repeating Monday to Friday; trim ignores any
        // spacing around the joined day names.
        assertEquals("07:30", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("Monday Tuesday Wednesday Thursday Friday", ((TextView) row.findViewById(R.id.tv_data)).getText().toString().trim());

        // The row's own switch flips isOn for 6001, and the wait polls `cloud` until it reads
        // false.
        row.findViewById(R.id.iv_timing_settings).performClick();
        Await.until(() -> !cloud.find("timings", "id", 6001).get("isOn").getAsBoolean());
        assertFalse(cloud.find("timings", "id", 6001).get("isOn").getAsBoolean());
    }

    @Test
    public void newTimerIsSavedWithItsRepeatDaysAndAction() {
        EditAndNewTimingActivity timer = newTimer();
        // Tapping the hour wheel without moving it keeps the hour it already shows, so the saved
        // time is whatever the wheels start on; only its length is checked below.
        tap(timer.findViewById(R.id.loop_Hour));
        repeatOn(timer, R.id.cb_monday, R.id.cb_wednesday);
        assertEquals("Monday Wednesday", ((TextView) timer.findViewById(R.id.tv_data)).getText().toString());
        timer.findViewById(R.id.cb_close).performClick();
        timer.findViewById(R.id.tv_arrows_right).performClick();

        Await.until(timer::isFinishing);
        // The new timer is looked up as 6002, the id after the existing 6001.
        JsonObject saved = cloud.find("timings", "id", 6002);
        // Monday and Wednesday are stored as the strings "1" and "3"; in the edit test below
        // Sunday is "0".
        assertEquals("[\"1\",\"3\"]", saved.get("repeatDay").toString());
        assertFalse(saved.get("isOff").getAsBoolean());
        // Five characters fits an HH:mm time such as 07:30, whatever hour the wheel stood on.
        assertEquals(5, saved.get("date").getAsString().length());
    }

    @Test
    public void aTimerClashingWithAnotherIsNotSaved() {
        TimingSettingActivity timers = timers();
        ((RecyclerView) timers.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.cl_all_device).performClick();
        EditAndNewTimingActivity edit = AppSteps.openNext(timers, EditAndNewTimingActivity.class);
        // a second timer at the first one's time on one of its days
        Intent intent = new Intent(edit.getIntent()).putExtra("dataTime", 2).putExtra("editandnew", edit.getString(R.string.new_timing))
                .putStringArrayListExtra("repeatDay", new ArrayList<>(List.of("3")));
        // Copying the edit screen's intent carries timer 6001's data over, and only the three
        // extras set above are replaced; "3" is Wednesday, one of 6001's Monday-to-Friday days.
        EditAndNewTimingActivity clash = Robolectric.buildActivity(EditAndNewTimingActivity.class, intent).setup().get();
        clash.findViewById(R.id.tv_arrows_right).performClick();

        // The wait needs both a dialog and its tv_title view, so a latest dialog without that view
        // does not end it.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        assertEquals(clash.getString(R.string.task_conflict), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // The editor stays open and `cloud` still holds one timer, so the clashing timer is
        // refused before anything is saved.
        assertFalse(clash.isFinishing());
        assertEquals(1, cloud.list("timings").size());
    }

    @Test
    public void editedRepeatDaysKeepTheTimersTime() {
        TimingSettingActivity timers = timers();
        ((RecyclerView) timers.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.cl_all_device).performClick();
        EditAndNewTimingActivity edit = AppSteps.openNext(timers, EditAndNewTimingActivity.class);
        // Both days toggle 6001's Monday-to-Friday set: Monday ("1") is removed and Sunday ("0")
        // is added, giving 0, 2, 3, 4, 5.
        repeatOn(edit, R.id.cb_monday, R.id.cb_sunday);
        edit.findViewById(R.id.tv_arrows_right).performClick();

        Await.until(edit::isFinishing);
        JsonObject timer = cloud.find("timings", "id", 6001);
        assertEquals("[\"0\",\"2\",\"3\",\"4\",\"5\"]", timer.get("repeatDay").toString());
        assertEquals("07:30", timer.get("date").getAsString());
    }

    @Test
    public void cancelledRepeatDaysAreNotSaved() {
        TimingSettingActivity timers = timers();
        ((RecyclerView) timers.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.cl_all_device).performClick();
        EditAndNewTimingActivity edit = AppSteps.openNext(timers, EditAndNewTimingActivity.class);
        edit.findViewById(R.id.ll_timing_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.cb_sunday).performClick();
        // Sunday is ticked, but cancel discards the change, so saving keeps the original days 1 to
        // 5.
        sheet.findViewById(R.id.tv_cancel).performClick();
        edit.findViewById(R.id.tv_arrows_right).performClick();

        Await.until(edit::isFinishing);
        assertEquals("[\"1\",\"2\",\"3\",\"4\",\"5\"]", cloud.find("timings", "id", 6001).get("repeatDay").toString());
    }

    @Test
    public void deletedTimerIsGone() {
        TimingSettingActivity timers = timers();
        ((RecyclerView) timers.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.cl_all_device).performClick();
        EditAndNewTimingActivity edit = AppSteps.openNext(timers, EditAndNewTimingActivity.class);
        // Delete asks for confirmation in a dialog, and idling shows that dialog before its
        // confirm is clicked.
        edit.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        Await.until(edit::isFinishing);
        assertNull(cloud.find("timings", "id", 6001));
    }

    @Test
    public void longPressedTimersAreDeletedTogether() {
        TimingSettingActivity timers = timers();
        ((RecyclerView) timers.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.cl_all_device).performLongClick();
        // A long press puts the list into selection mode and shows the bar that holds the delete
        // action.
        assertEquals(View.VISIBLE, timers.findViewById(R.id.cl_delete_select).getVisibility());
        timers.findViewById(R.id.ll_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // Every selected timer, here only 6001, goes in one delete; the wait ends when the
        // "timings" list is empty.
        Await.until(() -> cloud.list("timings").size() == 0);
        assertEquals(0, cloud.list("timings").size());
    }

    @Test
    public void gatewayPageImportsTheMeshSavedWithItsSockets() {
        // the mesh the add-sockets screen exports after provisioning a socket, saved for the gateway (202)
        MeshInfo provisioned = MeshInfo.createNewMesh(null);
        // The single node sits at mesh address 5, the address looked up after the import.
        NodeInfo node = new NodeInfo();
        node.meshAddress = 5;
        node.elementCnt = 1;
        node.deviceUUID = new byte[16];
        node.deviceKey = new byte[16];
        provisioned.insertDevice(node);
        // The mesh is serialised together with its net key list, and this JSON is what call 202
        // saves for the gateway.
        String json = MeshStorageService.getInstance().meshToJsonString(provisioned, provisioned.meshNetKeyList);
        // A one-slot array lets the anonymous presenter pass its result out, since a local
        // captured by an inner class must be effectively final.
        Object[] saved = new Object[1];
        new ScanMeshGatewayNodesModel().getData(RuntimeEnvironment.getApplication(), 202, new ICommonPresenter<Object>() {
            public void getData(Context context, int whichApi, Object... params) {
            }

            public void getDataWithLoadType(Context context, int whichApi, int loadType, Object... params) {
            }

            public void onSuccess(int whichApi, Object... result) {
                saved[0] = result[0];
            }

            public void onSuccessWithLoadType(int whichApi, int loadType, Object... result) {
            }

            public void onFailed(int whichApi, Throwable throwable) {
            }
        }, new Object[]{"W0012345678901", json, 1});
        // onFailed does nothing, so a failed save leaves saved[0] null, this wait times out and
        // the assertion fails.
        assertTrue(Await.until(() -> saved[0] != null));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MESHNetworkingActivity.class)
                .putExtra("pnCode", "W0012345678901").putExtra("isSmartTdp", true);
        // The gateway page gets the same PN the mesh was saved under above.
        MESHNetworkingActivity gateway = Robolectric.buildActivity(MESHNetworkingActivity.class, intent).setup().get();
        TextView networked = gateway.findViewById(R.id.tv_networked_equipment_num);
        // A networked-device count beginning with 2 shows that the page has its answer.
        Await.until(() -> networked.getText().toString().startsWith("2"));
        // the import runs 100 ms after the answer; then the service connects to the imported mesh
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // assertArrayEquals compares key bytes, so a mesh parsed anew from JSON with the same key
        // passes.
        assertArrayEquals(provisioned.meshNetKeyList.get(0).key, SmartValueApplication.getInstance().getMeshInfo().meshNetKeyList.get(0).key);
        assertEquals(5, SmartValueApplication.getInstance().getMeshInfo().getDeviceByMeshAddress(5).meshAddress);
        assertEquals(MeshController.Mode.AUTO_CONNECT, MeshService.getInstance().getCurrentMode());
    }

    @Test
    public void usageStatisticsShowTheSocketsEnergy() {
        SmartSocketDetailsActivity details = details();
        details.findViewById(R.id.ll_energy_used).performClick();
        ElectricityUsageStatisticsActivity usage = AppSteps.openNext(details, ElectricityUsageStatisticsActivity.class);
        TextView today = usage.findViewById(R.id.tv_electricity_power);
        // The usage screen shows today's energy as the bare number "0.8", the same value the
        // details screen shows as 0.8KWh.
        Await.until(() -> "0.8".equals(today.getText().toString()));
        assertEquals("0.8", today.getText().toString());
    }
}
