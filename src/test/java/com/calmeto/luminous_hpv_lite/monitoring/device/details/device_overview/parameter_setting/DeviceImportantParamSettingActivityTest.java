/*
 * Drives the app from login to a device's important-parameter setting screen. It checks that
 * tapping a parameter's row hides it in the cloud's stored readings, unless it is the only visible
 * one. The open helper goes through login, the monitoring device page, the first device's overview
 * and its setting button, and returns the activity that button starts. The tests then wait for the
 * list to fill, tap the first row, and read the stored "visable" flags of the first reading's pars
 * array.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.parameter_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.DeviceOverviewFragment;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The owner opens a device's important-parameter setting from its overview and hides a parameter. */
@RunWith(RobolectricTestRunner.class)
public class DeviceImportantParamSettingActivityTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
    }

    /** Login, the monitoring tab's device page, the first device, its overview's setting button. */
    private DeviceImportantParamSettingActivity open() throws Exception {
        FragmentActivity main = AppSteps.login("demo_owner", "Owner12345");
        DeviceDetailsActivity details = MonitorPages.device(main, 0, DeviceDetailsActivity.class);
        // Waits up to 5000 ms for the overview fragment to show, since its setting button exists
        // only after that.
        DeviceOverviewFragment overview = AppSteps.shown(details, DeviceOverviewFragment.class, 5000);
        AppSteps.tap(overview.requireView().findViewById(R.id.iv_set_argument));
        return AppSteps.openNext(details, DeviceImportantParamSettingActivity.class);
    }

    private static int rows(DeviceImportantParamSettingActivity a) {
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        // Counts zero until the screen has set an adapter, so the waits below keep polling until
        // the parameters arrive.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private boolean storedVisible(int index) {
        JsonElement par = cloud.list("readings").get(0).getAsJsonObject().getAsJsonArray("pars").get(index);
        // A parameter with no "visable" entry counts as visible, so only an explicit false hides
        // it.
        return !par.getAsJsonObject().has("visable") || par.getAsJsonObject().get("visable").getAsBoolean();
    }

    /** Taps the first parameter's row. */
    private static void tapFirst(DeviceImportantParamSettingActivity activity) throws Exception {
        AppSteps.tap(AppSteps.row(activity.findViewById(R.id.mRecyclerView), 0, 5000).findViewById(R.id.ll_param_all_layout));
    }

    @Test
    public void listsTheDeviceParametersAndHidesOneOnTap() throws Exception {
        DeviceImportantParamSettingActivity activity = open();
        assertTrue(Await.until(() -> rows(activity) > 1));

        tapFirst(activity);
        // Hiding is checked in the stored data rather than on screen, and only parameter 0 may
        // change.
        assertTrue(Await.until(() -> !storedVisible(0)));
        assertTrue(storedVisible(1));
    }

    @Test
    public void theLastVisibleParameterStays() throws Exception {
        int count = cloud.list("readings").get(0).getAsJsonObject().getAsJsonArray("pars").size();
        // Before the screen opens, every parameter except the first is marked hidden. That leaves
        // parameter 0 as the only visible one.
        for (int i = 1; i < count; i++) {
            cloud.list("readings").get(0).getAsJsonObject().getAsJsonArray("pars").get(i).getAsJsonObject().addProperty("visable", false);
        }
        DeviceImportantParamSettingActivity activity = open();
        // Hidden parameters are still listed, so the row count equals the full parameter count.
        assertTrue(Await.until(() -> rows(activity) == count));

        tapFirst(activity);
        // The tap is refused with the hint toast, and the stored flags stay as they were.
        assertEquals(activity.getString(R.string.device_important_param_setting_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(storedVisible(0));
        assertFalse(storedVisible(1));
    }
}
