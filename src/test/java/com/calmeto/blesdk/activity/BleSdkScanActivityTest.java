package com.calmeto.blesdk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.selrivia.frame10.constants.IntentConfig;

import com.calmeto.cloud.CloudStandIn;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SDK's entry (login gear box, Mine tools) opens the collector scan in its Wi-Fi set-up mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleSdkScanActivityTest {
    private CloudStandIn cloud;

    @Before
    public void startCloud() {
        cloud = CloudStandIn.start();
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void opensScanInWifiMode() {
        BleSdkScanActivity entry = Robolectric.setupActivity(BleSdkScanActivity.class);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals("com.calmeto.ble.activity.BleChooseActivity", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(IntentConfig.isLocalModeOrBle, -1));
    }
}
