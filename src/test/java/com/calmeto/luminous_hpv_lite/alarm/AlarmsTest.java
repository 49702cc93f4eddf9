/*
 * Signs in as the demo owner, opens project 1 and selects the third tab, reaching
 * ProjectAlarmFragment's alarm list against `cloud`. One test opens the first alarm's details and
 * follows its device link. The other adds a second alarm record to `cloud`, ignores both alarms
 * from the list and checks the handle flag on each record. projectAlarms sets the project field
 * that the tests read afterwards, so it must run before any use of that field.
 */
package com.calmeto.luminous_hpv_lite.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.alarm.alarm_details.AlarmDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.project_alarm.ProjectAlarmFragment;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A project's alarm tab ignores alarms; an alarm's details, opened from that tab, lead to its device. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest extends CloudStandInTest {
    private ProjectDetailsActivity project;

    @After
    public void close() {
        AppSteps.closeAll();
    }

    /** Login, the project page, the storage project's alarm tab: its list. */
    private RecyclerView projectAlarms() throws Exception {
        project = MonitorPages.project(AppSteps.login("demo_owner", "Owner12345"), 1);
        ((TabLayout) project.findViewById(R.id.tab_detail)).getTabAt(2).select();
        // AppSteps.shown returns the fragment once it is shown, with 5000 as its wait limit;
        // requireView throws if the fragment has no view.
        return AppSteps.shown(project, ProjectAlarmFragment.class, 5000).requireView().findViewById(R.id.recyclerView);
    }

    private static int rows(RecyclerView list) {
        // A list with no adapter yet counts as empty, so waits can poll it before the fragment
        // sets one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void alarmDetailsShowTheAlarmAndOpenItsDevice() throws Exception {
        AppSteps.tap(AppSteps.row(projectAlarms(), 0, 5000));
        AlarmDetailsActivity details = AppSteps.openNext(project, AlarmDetailsActivity.class);
        // The details are polled until the description arrives; only then is the recommendation
        // read directly.
        assertTrue(Await.until(() -> "Battery over temperature".equals(text(details, R.id.tv_alarm_description_num))));
        assertEquals("Check the battery room ventilation", text(details, R.id.tv_alarm_recommendation));

        AppSteps.tap(details.findViewById(R.id.tv_equipment_alias_num));
        // getNextStartedActivity takes the intent that the tap started, and its sn extra names the
        // alarm's device.
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(DeviceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN0000000002", next.getStringExtra("sn"));
    }

    @Test
    public void theProjectAlarmsTabIgnoresSeveralAlarmsOneAfterTheOther() throws Exception {
        // A deep copy of alarm 9001 with a new id and code makes a second alarm for the same
        // project without changing the original record.
        JsonObject second = cloud.find("alarms", "id", "9001").deepCopy();
        second.addProperty("id", "9004");
        second.addProperty("code", "B13");
        cloud.list("alarms").add(second);
        RecyclerView list = projectAlarms();
        assertTrue(Await.until(() -> rows(list) == 2));

        // Each pass long-presses the first row to reveal its ignore action and taps it; the row
        // count must drop to 1, then to 0.
        for (int left = 1; left >= 0; left--) {
            AppSteps.row(list, 0, 5000).performLongClick();
            AppSteps.tap(AppSteps.row(list, 0, 5000).findViewById(R.id.tv_overlook_alarm));
            // left is copied into an effectively final local so that the lambda can capture it.
            int n = left;
            assertTrue(Await.until(() -> rows(list) == n));
        }
        assertTrue(cloud.find("alarms", "id", "9001").get("handle").getAsBoolean());
        assertTrue(cloud.find("alarms", "id", "9004").get("handle").getAsBoolean());
    }
}
