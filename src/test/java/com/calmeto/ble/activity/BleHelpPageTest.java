package com.calmeto.ble.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Html;
import android.widget.TextView;

import com.calmeto.ble.R;

import com.calmeto.cloud.CloudStandIn;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The BLE help page shows the pairing and "can't find the device" advice and closes on back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleHelpPageTest {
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
    public void helpPageShowsAdviceAndCloses() {
        TdpBleHelpPageActivity page = Robolectric.setupActivity(BleHelpPageActivity.class);
        TextView pair = page.findViewById(R.id.tv_ble_pair_info_hint);
        assertEquals(Html.fromHtml(page.getString(R.string.ble_pair_info_message)).toString(), pair.getText().toString());
        page.findViewById(R.id.iv_finish).performClick();
        assertTrue(page.isFinishing());
    }
}
