/*
 * Drives the micro-inverter page through to its smart-socket grid, using the test cloud that
 * CloudStandInTest supplies as `cloud`. It taps the first socket's switch and waits until that
 * socket's record in `cloud` reads off. AppSteps.closeAll runs after each test.
 */
package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** A micro-inverter's smart sockets are listed (203) and a socket's switch turns it off (209). */
@RunWith(RobolectricTestRunner.class)
public class SmartSocketActivityTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
    }

    @Test
    public void socketSwitchTurnsTheSocketOff() throws Exception {
        MicroInverterActivity inverter = MonitorPages.microInverter(cloud);
        AppSteps.tap(inverter.findViewById(R.id.ll_smart_socket));
        SmartSocketActivity activity = AppSteps.openNext(inverter, SmartSocketActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recycler);
        // Both the adapter count and the laid-out child count must reach 2, because the tap below
        // needs a bound row view at position 0, not just loaded data.
        Await.until(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());

        AppSteps.tap(grid.getChildAt(0).findViewById(R.id.iv_open));
        // The switch reaches `cloud` only after a request, so the test polls the Kitchen socket
        // record until its off flag turns true.
        Await.until(() -> cloud.find("sockets", "socketName", "Kitchen socket").get("off").getAsBoolean());
        assertTrue(cloud.find("sockets", "socketName", "Kitchen socket").get("off").getAsBoolean());
    }
}
