/*
 * Logs in as the dealer account, opens the DTU tool from the Mine tab and picks the collector
 * announced over Bluetooth, then checks the settings screen's navigation host: it starts on the
 * Chang destination, and a tap on the current tab moves it to Current. The collector and the
 * device list come from the ble.devices property in PN@MAC form, which the teardown clears along
 * with the BLE connection so the next test starts without a device.
 */
package com.calmeto.luminous_hpv_lite.able;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.navigation.Navigation;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.CloudStandInTest;
import com.clj.fastble.BleManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.collector.DataCollector;

/** The dealer's Mine tab DTU tile, the collector picked in the Bluetooth list: the DTU settings switch between their three tabs. */
@RunWith(RobolectricTestRunner.class)
public class DtuSettingActivityTest extends CloudStandInTest {
    private static final String PN = "E5000012345678";
    private static final String MAC = "AA:BB:CC:DD:EE:10";

    @After
    public void close() {
        AppSteps.closeAll();
        BleManager.getInstance().destroy();
        BleManager.getInstance().setDevice(null);
        System.clearProperty("ble.devices");
    }

    @Test
    public void tabsNavigateBetweenTheSettingPages() throws Exception {
        System.setProperty("ble.devices", PN + "@" + MAC);
        new DataCollector(PN, MAC).attach();
        AppSteps.bluetoothOn();
        Activity choose = AppSteps.start(AppSteps.mineTool(AppSteps.login("demo_dealer", "Dealer12345"), R.string.dtu));
        DtuSettingActivity activity = (DtuSettingActivity) AppSteps.start(AppSteps.pickCollector(choose));
        // Runs the queued main-thread work so the navigation host has inflated its start
        // destination before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.Chang, Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId());

        activity.findViewById(R.id.tv_current).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.Current, Navigation.findNavController(activity, R.id.fragment_container).getCurrentDestination().getId());
    }
}
