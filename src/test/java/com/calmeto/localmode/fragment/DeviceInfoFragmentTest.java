/*
 * Drives the device-info fragment over a connected Bluetooth collector under Robolectric. show()
 * attaches the collector, connects it through the shared BleManager and adds the fragment to a
 * host activity. The tests then wait for the fragment's labels to show the collector's values.
 * BleManager, BleUtils and the ble.devices property are process-wide, so close() tears them down
 * after every test. close() also destroys the host, unless a test has already done so and cleared
 * it.
 */
package com.calmeto.localmode.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calmeto.localmode.network.LM_SpConfig;
import com.calmeto.login.AppSteps;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.util.BleUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.collector.DataCollector;

/** The device-info tab of local monitoring: it asks the connected collector for its type, PN and firmware. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoFragmentTest {
    private static final String PN = "W0012345678901";
    private static final String MAC = "AA:BB:CC:DD:EE:31";
    private ActivityController<FragmentActivity> host;
    private BleDevice device;

    @After
    public void close() {
        // Skipped when a test has already destroyed the host and set it to null.
        if (host != null) host.pause().stop().destroy();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    /** Connects the collector and shows its device-info tab in a host screen. */
    private DeviceInfoFragment show(DataCollector collector) {
        Application app = RuntimeEnvironment.getApplication();
        // Names the collector as PN@MAC, the same name and address given to the BleDevice below.
        System.setProperty("ble.devices", PN + "@" + MAC);
        collector.attach();
        BleUtils.getInstance().setScanRule(app, 1, 3000);
        device = new BleDevice(PN, MAC, -60, new byte[62]);
        BleManager.getInstance().connect(device, new BleGattCallback() {
            public void onStartConnect() {}
            public void onConnectFail(BleDevice d, BleException e) {}
            public void onConnectSuccess(BleDevice d, BluetoothGatt g, int s) {}
            public void onDisConnected(boolean a, BleDevice d, BluetoothGatt g, int s) {}
        });
        // Runs what connect posted to the main looper before the fragment is added.
        shadowOf(Looper.getMainLooper()).idle();
        // the monitoring screen listens to the collector's replies, as DataloggerInfoActivity does
        BleUtils.getInstance().notifyMessage(device, null);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        DeviceInfoFragment info = DeviceInfoFragment.newInstance(device, PN, PN, "Inverter", "Demo", null, null);
        // commitNow attaches the fragment at once, so tests can read info.binding as soon as show
        // returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, info).commitNow();
        return info;
    }

    @Test
    public void firstShowAsksTheCollector() throws Exception {
        DataCollector collector = new DataCollector(PN, MAC);
        DeviceInfoFragment info = show(collector);
        // one command a second after the last reply: type, PN, then firmware
        assertTrue(AppSteps.until(() -> collector.firmware.equals(info.binding.tvFirmwareVersionValue.getText().toString()), 10000));
        // The type name is checked only after the firmware appears, since the firmware is asked
        // for last.
        assertEquals(collector.typeName, info.binding.tvTypeName.getText().toString());
    }

    @Test
    public void aRecreatedViewAsksTheCollectorAgain() throws Exception {
        DataCollector collector = new DataCollector(PN, MAC);
        DeviceInfoFragment info = show(collector);
        // Waits for the first round of queries before leaving the tab.
        assertTrue(AppSteps.until(() -> collector.firmware.equals(info.binding.tvFirmwareVersionValue.getText().toString()), 10000));
        // another page over it and back again: the tab's view is destroyed and made anew
        FragmentManager pages = host.get().getSupportFragmentManager();
        // Adding the change to the back stack lets popBackStackImmediate bring the tab back with a
        // new view.
        pages.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        pages.executePendingTransactions();
        pages.popBackStackImmediate();
        // The first round showed the old firmware, so V2.0.0 on the label shows that the collector
        // was asked again.
        collector.firmware = "V2.0.0";
        assertTrue(AppSteps.until(() -> "V2.0.0".equals(info.binding.tvFirmwareVersionValue.getText().toString()), 10000));
    }

    @Test
    public void aQueryFailingAfterTheScreenClosedIsNoCrash() throws Exception {
        // Clears the saved log list so the check below sees only entries from this test.
        SharedPrefrenceUtils.clear(LM_SpConfig.isLogcatList);
        show(new DataCollector(PN, MAC));
        // the collector goes out of reach: the first query fails to be written and is written again 200 ms later
        BleManager.getInstance().disconnect(device);
        assertTrue(AppSteps.until(() -> String.valueOf(SharedPrefrenceUtils.getStringList(LM_SpConfig.isLogcatList)).contains("onWriteFailure"), 10000));
        // Destroys the host while the retry is still pending, and nulls it so close() does not
        // destroy it twice.
        host.pause().stop().destroy();
        host = null;
        // Runs 500 ms of main-looper time, past the 200 ms retry; the test passes if nothing
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
