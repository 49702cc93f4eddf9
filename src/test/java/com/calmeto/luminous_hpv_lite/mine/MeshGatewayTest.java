/*
 * Drives the Mine tab's mesh-networking tool from start to end. A Bluetooth device and its
 * collector data are set up, the owner logs in, Bluetooth is turned on, the tool's chooser opens
 * and the listed collector is picked. The test then checks that the gateway screen shows the
 * picked serial and that the collector's node count of 2 arrives as the string extra meshNodeNum.
 */
package com.calmeto.luminous_hpv_lite.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.MESHNetworkingActivity;
import com.calmeto.testsupport.CloudStandInTest;
import com.clj.fastble.BleManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import standin.collector.DataCollector;

/** From the Mine tab: the mesh tile's Bluetooth list, the gateway picked in it opens the gateway page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeshGatewayTest extends CloudStandInTest {
    private static final String PN = "W0012345678901";

    @After
    public void close() {
        AppSteps.closeAll();
        // System properties and the BleManager device are global to the test JVM, so both are
        // reset here to keep one test's Bluetooth device out of the next test.
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    @Test
    public void pickedGatewayOpensItsPageWithItsNodeCount() throws Exception {
        System.setProperty("ble.devices", PN + "@AA:BB:CC:DD:EE:07");
        new DataCollector(PN, "AA:BB:CC:DD:EE:07").attach().meshNodes = 2;
        FragmentActivity main = AppSteps.login("demo_owner", "Owner12345");
        AppSteps.bluetoothOn(); // after the login: else the Monitor tab's discovery scan holds the scanner a while
        Activity chooser = AppSteps.start(AppSteps.mineTool(main, R.string.mesh_networking));
        MESHNetworkingActivity gateway = (MESHNetworkingActivity) AppSteps.start(AppSteps.pickCollector(chooser));
        assertEquals(PN, ((TextView) gateway.findViewById(R.id.tv_gateway_num)).getText().toString());
        assertEquals("2", gateway.getIntent().getStringExtra("meshNodeNum"));
    }
}
