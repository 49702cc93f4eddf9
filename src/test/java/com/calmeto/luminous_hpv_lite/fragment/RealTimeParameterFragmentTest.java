/*
 * Logs in as the demo owner, opens the first device's details screen, waits for its overview tab,
 * then taps the real-time header. It then checks that the real-time fragment's list fills with at
 * least one reading. The @After step calls AppSteps.closeAll to end the screens the test opened.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.DeviceOverviewFragment;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A device's real-time tab lists its latest readings. */
@RunWith(RobolectricTestRunner.class)
public class RealTimeParameterFragmentTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
    }

    @Test
    public void showsTheLatestReadingsOfTheDeviceInView() throws Exception {
        // Row 0 of the device list opens the details screen, which is cast to
        // DeviceDetailsActivity.
        DeviceDetailsActivity details = MonitorPages.device(AppSteps.login("demo_owner", "Owner12345"), 0, DeviceDetailsActivity.class);
        // the tabs are built when the cloud's answer about the device comes: its overview shows
        AppSteps.shown(details, DeviceOverviewFragment.class, 5000);
        AppSteps.tap(details.findViewById(R.id.rl_real_time_param));
        RealTimeParameterFragment fragment = AppSteps.shown(details, RealTimeParameterFragment.class, 5000);

        RecyclerView list = fragment.requireView().findViewById(R.id.rv_real_time);
        // The adapter's rows come after the fragment shows, so the count is polled until it is
        // above zero rather than read once.
        assertTrue(Await.until(() -> list.getAdapter().getItemCount() > 0));
    }
}
