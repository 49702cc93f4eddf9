/*
 * Two tests of BleHelpPageActivity. The first reaches it from the local monitor that the gear box
 * starts, taps the help icon, checks the pairing hint text and checks that the finish icon closes
 * the page. The second recreates the page and checks that AppManager returns the recreated
 * instance for the class.
 */
package com.calmeto.ble.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Html;
import android.widget.TextView;

import com.calmeto.ble.R;
import com.calmeto.login.AppSteps;
import com.calmeto.testsupport.CloudStandInTest;
import com.selrivia.frame10.frame.AppManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The BLE help page (the local monitor's "?", from the login screen's gear box) shows the pairing and "can't find the device" advice and closes on back. */
@RunWith(RobolectricTestRunner.class)
public class BleHelpPageTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
    }

    @Test
    public void helpPageShowsAdviceAndCloses() throws Exception {
        LocalModeH5Activity local = (LocalModeH5Activity) AppSteps.start(AppSteps.gearBox(R.string.ble_momitor));
        AppSteps.tap(local.findViewById(R.id.iv_help));
        BleHelpPageActivity page = (BleHelpPageActivity) AppSteps.start(AppSteps.nextStarted(local, 1000));
        TextView pair = page.findViewById(R.id.tv_ble_pair_info_hint);
        // The hint is compared with the string resource rendered through Html.fromHtml, so the
        // view has to show the formatted text rather than the raw markup.
        assertEquals(Html.fromHtml(page.getString(R.string.ble_pair_info_message)).toString(), pair.getText().toString());
        page.findViewById(R.id.iv_finish).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRecreatedHelpPageIsTheOneTheAppTracks() {
        ActivityController<BleHelpPageActivity> page = Robolectric.buildActivity(BleHelpPageActivity.class).setup();
        // recreate replaces the instance held by page, so page.get() is the new activity that
        // AppManager must hand back for BleHelpPageActivity.
        page.recreate();
        assertSame(page.get(), AppManager.getInstance().getActivity(BleHelpPageActivity.class));
        // This page was built directly with Robolectric, so the test takes it through pause, stop
        // and destroy itself.
        page.pause().stop().destroy();
    }
}
