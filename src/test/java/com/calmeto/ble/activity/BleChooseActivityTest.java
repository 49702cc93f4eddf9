/*
 * Checks that picking the scanned collector from the Wi-Fi set-up list leads to BleConfigActivity,
 * with the collector's PN passed as the ble_name extra. The ble.devices property joins the same PN
 * and MAC with @ as the attached DataCollector uses.
 */
package com.calmeto.ble.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.CloudStandInTest;
import com.clj.fastble.BleManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.collector.DataCollector;

/** Scan for collectors (the gear box's Bluetooth set-up), tap one: it is connected and the router form opens for it. */
@RunWith(RobolectricTestRunner.class)
public class BleChooseActivityTest extends CloudStandInTest {
    private static final String PN = "E5000012345678";

    /**
     * The BleManager singleton, its device and the system property are process-wide, so all three
     * are reset here to keep one test's scan and link out of the next.
     */
    @After
    public void tearDown() {
        AppSteps.closeAll();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    @Test
    public void tappedCollectorOpensRouterForm() throws Exception {
        System.setProperty("ble.devices", PN + "@AA:BB:CC:DD:EE:03");
        new DataCollector(PN, "AA:BB:CC:DD:EE:03").attach();
        // Bluetooth is switched on before the list opens, so the scan can find the collector.
        AppSteps.bluetoothOn();
        Intent next = AppSteps.pickCollector(AppSteps.wifiSetUpList());
        assertEquals(BleConfigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PN, next.getStringExtra("ble_name"));
    }
}
