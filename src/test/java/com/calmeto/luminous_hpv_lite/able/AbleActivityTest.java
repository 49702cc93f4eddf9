/*
 * Opens AbleActivity with the ble.devices property listing one collector, taps its row and checks
 * where the connection leads in each mode of the CollectorWifi extra. In mode 0 a product is
 * picked and DeviceMessageActivity then opens with the protocol file name, baud rate and serial
 * number. In mode 1 WifiLinkActivity opens and its result code is passed back. connectFirst holds
 * the set-up both tests share, and close undoes the BLE state and the property after each test.
 */
package com.calmeto.luminous_hpv_lite.able;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.CloudStandInTest;
import com.clj.fastble.BleManager;
import com.google.gson.Gson;
import com.selrivia.datalibrary.DeviceStorageList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.collector.DataCollector;

/** The Bluetooth list of local monitoring and of the collector's Wi-Fi set-up: a collector tapped is connected and handed to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class AbleActivityTest extends CloudStandInTest {
    private static final String PN = "W0012345678901";
    private static final String MAC = "AA:BB:CC:DD:EE:21";

    @After
    public void close() {
        // Besides closing activities, the manager is destroyed, its device cleared and the
        // property removed, so no connection carries over to the next test.
        AppSteps.closeAll();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    @Test
    public void localMonitoringOpensTheDeviceDataOfTheProductPicked() throws Exception {
        Activity list = connectFirst(0);
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        assertEquals("com.calmeto.localmode.selector.ui.ProductSelectionActivity", pick.intent.getComponent().getClassName());
        DeviceStorageList.DeviceStorage product = new Gson().fromJson(
                "{\"protocol\":2451,\"baudrate\":9600,\"deviceTypeName\":\"Inverter\",\"productName\":\"PV-6K\"}", DeviceStorageList.DeviceStorage.class);
        // The product's protocol 2451 is 0x993 in hex (9 × 256 + 9 × 16 + 3), which becomes the
        // FileName "993"; its baud rate 9600 is passed on unchanged.
        shadowOf(list).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("deviceStorage", product));
        // The device data screen must be started within 1000 ms of the product being picked.
        Intent data = AppSteps.nextStarted(list, 1000);
        assertEquals(DeviceMessageActivity.class.getName(), data.getComponent().getClassName());
        assertEquals("993", data.getStringExtra("FileName"));
        assertEquals(9600, data.getIntExtra("baudrate", 0));
        assertEquals("SN0000000001", data.getStringExtra("snCode")); // the device at the collector's first address
    }

    @Test
    public void wifiSetUpDoneIsReportedToTheCollectorScreen() throws Exception {
        Activity list = connectFirst(1);
        ShadowActivity.IntentForResult link = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(WifiLinkActivity.class.getName(), link.intent.getComponent().getClassName());
        // A result code of 666 with no data comes back from the Wi-Fi set-up; the list must set
        // the same code as its own result and finish.
        shadowOf(list).receiveResult(link.intent, 666, null);
        assertEquals(666, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());
    }

    /** Opens the list in the given mode (the CollectorWifi extra) and taps the collector it finds, which answers. */
    private Activity connectFirst(int mode) throws Exception {
        // The property lists a device as its PN and MAC joined by "@", matching the collector
        // attached on the next line.
        System.setProperty("ble.devices", PN + "@" + MAC);
        new DataCollector(PN, MAC).attach();
        AppSteps.bluetoothOn();
        Activity list = AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), AbleActivity.class).putExtra("CollectorWifi", mode));
        RecyclerView found = list.findViewById(R.id.recycler);
        // row waits up to 5000 ms for the first row of the list to appear before it is tapped.
        AppSteps.tap(AppSteps.row(found, 0, 5000));
        // peek leaves the intent in the queue, so each test can still take it with
        // getNextStartedActivityForResult.
        assertTrue("not connected", AppSteps.until(() -> shadowOf(list).peekNextStartedActivityForResult() != null, 5000));
        return list;
    }
}
