/*
 * Checks that the storage project's alarm-handling ring shows the cloud's count of that project's
 * device alarms. The expected count is taken from the cloud before login. The test then opens the
 * project through the list and waits for the ring's total to match.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The storage project's overview rings its device alarms (login, project page, storage project). */
@RunWith(RobolectricTestRunner.class)
public class DeviceAlarmProcessingStatisticsFragmentTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
    }

    @Test
    public void ringCountsTheProjectsHandledAndOpenDeviceAlarms() throws Exception {
        // Counts alarms whose pid is "5002" and whose kind is "device". Both fields are read as
        // strings, so a record missing either one throws.
        int expected = 0;
        for (JsonElement e : cloud.list("alarms")) {
            JsonObject a = e.getAsJsonObject();
            if ("5002".equals(a.get("pid").getAsString()) && "device".equals(a.get("kind").getAsString())) expected++;
        }
        // Index 1 of the project list is the storage project.
        ProjectDetailsActivity project = MonitorPages.project(AppSteps.login("demo_owner", "Owner12345"), 1);
        // Waits up to 5000 ms for the fragment to be shown.
        DeviceAlarmProcessingStatisticsFragment fragment = AppSteps.shown(project, DeviceAlarmProcessingStatisticsFragment.class, 5000);

        TextView total = fragment.requireView().findViewById(R.id.tv_device_count);
        String want = String.valueOf(expected);
        // contentEquals compares against the TextView's CharSequence directly. The message shows
        // both values if the wait ends unmatched.
        assertTrue(total.getText() + " != " + want, Await.until(() -> want.contentEquals(total.getText())));
    }
}
