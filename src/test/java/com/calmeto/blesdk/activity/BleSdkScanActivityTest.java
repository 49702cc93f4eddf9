/*
 * Checks that the SDK entry opened from the gear box under ble_config starts BleChooseActivity at
 * once, with isLocalModeOrBle set to 1 for its Wi-Fi set-up mode.
 */
package com.calmeto.blesdk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.CloudStandInTest;
import com.selrivia.frame10.constants.IntentConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's entry (login gear box, Mine tools) opens the collector scan in its Wi-Fi set-up mode. */
@RunWith(RobolectricTestRunner.class)
public class BleSdkScanActivityTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
    }

    @Test
    public void opensScanInWifiMode() throws Exception {
        Activity entry = AppSteps.start(AppSteps.gearBox(R.string.ble_config));
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals("com.calmeto.ble.activity.BleChooseActivity", next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail here rather than match by chance.
        assertEquals(1, next.getIntExtra(IntentConfig.isLocalModeOrBle, -1));
    }
}
