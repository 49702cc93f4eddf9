/*
 * Drives the collector's DTU settings screen over a simulated BLE link and checks what the
 * collector records and what the screen shows. open() sets ble.devices, attaches the collector,
 * logs in as a dealer and opens the settings for the picked collector, then registers for EventBus
 * posts that onEvent gathers in posted; close() undoes these steps. Each tap goes through tap(),
 * which clears the click debounce and idles the main looper so BLE answers reach the result text
 * before it is read.
 */
package com.calmeto.luminous_hpv_lite.able;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.CloudStandInTest;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.util.ToolUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.collector.DataCollector;

/** The collector's DTU settings over BLE (the dealer's Mine tab DTU tile): reboot / factory reset, the AT console and the raw AT / hex console. */
@RunWith(RobolectricTestRunner.class)
public class DtuSettingTest extends CloudStandInTest {
    private static final String PN = "E5000012345678";
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    private DataCollector collector;
    private DtuSettingActivity activity;
    /**
     * Holds the message of every MessageEvent posted while the test runs, in arrival order, and is
     * filled only between the register in open() and the unregister in close().
     */
    private final List<String> posted = new ArrayList<>();

    @Before
    public void open() throws Exception {
        System.setProperty("ble.devices", PN + "@" + MAC);
        collector = new DataCollector(PN, MAC).attach();
        AppSteps.bluetoothOn();
        Activity list = AppSteps.start(AppSteps.mineTool(AppSteps.login("demo_dealer", "Dealer12345"), R.string.dtu));
        activity = (DtuSettingActivity) AppSteps.start(AppSteps.pickCollector(list));
        idle();
        EventBus.getDefault().register(this);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        AppSteps.closeAll();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        posted.add(event.getMessage());
    }

    /** Runs the main looper for a second: the answers come in and the app's click debounce reopens. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** A tap a user makes a while after the last one (the consoles drop taps within a second of real time). */
    private void tap(int id) {
        // A last-click time of -10000 ms puts any current clock reading more than ten seconds
        // after it, so the debounce never drops this tap.
        ReflectionHelpers.setStaticField(ToolUtil.class, "lastClickTime", -10_000L);
        activity.findViewById(id).performClick();
        idle();
    }

    private String result() {
        return ((TextView) activity.findViewById(R.id.result_text)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void rebootRestartsCollectorAndClosesScreen() {
        tap(R.id.ll_reboot);
        assertEquals(1, collector.restarts);
        assertTrue(activity.isFinishing());
        // A new BleDevice with the same name and MAC asks the manager whether the collector is
        // still connected after the reboot.
        assertFalse(BleManager.getInstance().isConnected(new BleDevice(PN, MAC, -60, new byte[62])));
        // The reboot also posts a refresh MessageEvent, which onEvent records.
        assertTrue(posted.contains("refresh"));
    }

    @Test
    public void factoryResetForgetsRouterAndIsConfirmed() {
        collector.joinedSsid = "Home";
        collector.cloudHost = "m2m.iot-cloud.example,18899,TCP";
        tap(R.id.ll_factory_data_reset);
        // Factory reset clears the joined router and puts the collector's cloud host back to its
        // factory value, and no toast at all is shown.
        assertNull(collector.joinedSsid);
        assertEquals("m2m.factory-cloud.example,18899,TCP", collector.cloudHost);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void presetCommandIsReadAndWritten() {
        tap(R.id.tv_current);
        tap(R.id.send_at);
        assertEquals("AT+UART:9600,8,1,NONE", result());
        tap(R.id.rb_write);
        type(R.id.ed_at_instruct_write_in, "115200,8,1,NONE");
        tap(R.id.send_at);
        // In write mode the typed text becomes the new UART setting, and the collector's answer
        // AT+UART:W000 is shown unchanged.
        assertEquals("115200,8,1,NONE", collector.uart);
        assertEquals("AT+UART:W000", result());
    }

    @Test
    public void typedConsoleCommandWithoutTextIsRefused() {
        tap(R.id.tv_current);
        tap(R.id.rb_more);
        tap(R.id.send_at);
        // With rb_more the command must be typed: an empty field gives the request_at toast, and
        // the result stays empty.
        assertEquals(activity.getString(R.string.request_at), ShadowToast.getTextOfLatestToast());
        assertEquals("", result());
    }

    @Test
    public void backToPresetModeSendsTheCommandTheSpinnerShows() {
        tap(R.id.tv_current);
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(4);
        idle();
        tap(R.id.rb_more);
        tap(R.id.rb_default);
        tap(R.id.send_at);
        assertEquals("AT+INTPARA:5,V1.0.0", result());
    }

    @Test
    public void rawAtCommandShowsReply() {
        tap(R.id.zi_btn);
        type(R.id.ed_atText, "AT+INTPARA5?");
        tap(R.id.send_at);
        assertEquals("AT+INTPARA:5,V1.0.0", result());
    }

    @Test
    public void hexFrameWithSpacesReadsRegistersWithoutHeader() {
        collector.registers.put(0, 0x1234);
        tap(R.id.zi_btn);
        tap(R.id.rb_2);
        // read 2 holding registers from 0 of device 1, with its CRC
        type(R.id.ed_atText, "01 03 00 00 00 02 C4 0B");
        tap(R.id.send_at);
        // Register 0 holds 0x1234, so the reply reads 01 03, then byte count 04 for two registers
        // of two bytes each, then 1234; starting with it shows that any forward header was
        // stripped before display.
        assertTrue(result(), result().startsWith("0103041234"));
    }

    @Test
    public void hexReplyShorterThanTheHeaderIsShownWhole() {
        tap(R.id.zi_btn);
        tap(R.id.rb_2);
        // a bare Modbus exception reply (illegal data address), five bytes with no forward header
        BleManager.getInstance().answer(new BleDevice(PN, MAC, -60, new byte[62]), Constants.NOTIFY_UUID,
                new byte[]{0x01, (byte) 0x83, 0x02, (byte) 0xC0, (byte) 0xF1});
        // The five bytes arrive on the notify characteristic, and because they are shorter than
        // the header they are shown whole as upper-case hex.
        idle();
        assertEquals("018302C0F1", result());
    }

    @Test
    public void hexFrameWithWrongCrcGetsNoReply() {
        tap(R.id.zi_btn);
        tap(R.id.rb_2);
        type(R.id.ed_atText, "010300000002C40C");
        tap(R.id.send_at);
        // The write itself succeeds, but the collector does not answer a frame whose last two
        // bytes don't match its CRC, so the result stays empty.
        assertEquals(activity.getString(R.string.sen_at_succeed), ShadowToast.getTextOfLatestToast());
        assertEquals("", result());
    }

    @Test
    public void leavingBeforeTheCommandIsWrittenIsNoCrash() {
        tap(R.id.zi_btn);
        type(R.id.ed_atText, "AT+INTPARA5?");
        // The debounce is reset by hand because tap() would idle the looper and let the write
        // finish before the screen closes.
        ReflectionHelpers.setStaticField(ToolUtil.class, "lastClickTime", -10_000L);
        activity.findViewById(R.id.send_at).performClick();
        // the user leaves before the write's callback comes
        AppSteps.closeAll();
        assertTrue(activity.isDestroyed());
        // Running the queued callbacks after destruction is the check: the test passes only if
        // they throw nothing.
        idle();
    }
}
