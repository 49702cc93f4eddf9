package com.calmeto.luminous_hpv_lite.alarm;

import static com.calmeto.luminous_hpv_lite.monitoring.device.DeviceFragmentTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.alarm.alarm_details.AlarmDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.project_alarm.ProjectAlarmFragment;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.MonitoringTestApplication;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MonitoringTestApplication.class)
public class AlarmsTest {
    private static CloudStandIn cloud;
    private static JsonObject pristine;

    @BeforeClass
    public static void startCloud() {
        cloud = CloudStandIn.start();
        pristine = cloud.data.deepCopy();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Before
    public void signIn() throws Exception {
        for (String key : pristine.keySet()) cloud.data.add(key, pristine.get(key).deepCopy());
        AccountSession.signIn("demo_owner", "Owner12345");
        PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
    }

    private static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void alarmDetailsShowTheAlarmAndOpenItsDevice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmDetailsActivity.class)
                .putExtra("mId", "9001").putExtra("isIgnore", false).putExtra("type", 0);
        AlarmDetailsActivity details = Robolectric.buildActivity(AlarmDetailsActivity.class, intent).setup().get();
        assertTrue(Await.until(() -> "Battery over temperature".equals(text(details, R.id.tv_alarm_description_num))));
        assertEquals("Check the battery room ventilation", text(details, R.id.tv_alarm_recommendation));

        click(details.findViewById(R.id.tv_equipment_alias_num));
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(DeviceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN0000000002", next.getStringExtra("sn"));
    }

    @Test
    public void theProjectAlarmsTabIgnoresSeveralAlarmsOneAfterTheOther() {
        JsonObject second = cloud.find("alarms", "id", "9001").deepCopy();
        second.addProperty("id", "9004");
        second.addProperty("code", "B13");
        cloud.list("alarms").add(second);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class)
                .putExtra("mItemId", "5002").putExtra("itemType", 4).putExtra("grantType", "1")
                .putExtra("latitude", 39.78).putExtra("longitude", -89.65).putExtra("timeZone", "8").putExtra("userId", 101);
        ProjectDetailsActivity project = Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
        ((com.google.android.material.tabs.TabLayout) project.findViewById(R.id.tab_detail)).getTabAt(2).select();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(Await.until(() -> {
            for (Fragment f : project.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProjectAlarmFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.recyclerView);
            }
            return rows(list[0]) == 2;
        }));

        for (int left = 1; left >= 0; left--) {
            row(list[0], 0).itemView.performLongClick();
            click(row(list[0], 0).itemView.findViewById(R.id.tv_overlook_alarm));
            int n = left;
            assertTrue(Await.until(() -> rows(list[0]) == n));
        }
        assertTrue(cloud.find("alarms", "id", "9001").get("handle").getAsBoolean());
        assertTrue(cloud.find("alarms", "id", "9004").get("handle").getAsBoolean());
    }
}
