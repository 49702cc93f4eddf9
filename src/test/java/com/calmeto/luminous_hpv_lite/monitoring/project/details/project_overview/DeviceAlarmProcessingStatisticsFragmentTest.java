package com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.MonitoringTestApplication;
import com.calmeto.testsupport.SignIn;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MonitoringTestApplication.class)
public class DeviceAlarmProcessingStatisticsFragmentTest {
    private CloudStandIn cloud;

    @Before
    public void start() throws Exception {
        cloud = CloudStandIn.start();
        SignIn.owner(cloud);
    }

    @After
    public void stop() {
        cloud.stop();
    }

    @Test
    public void ringCountsTheProjectsHandledAndOpenDeviceAlarms() {
        int expected = 0;
        for (JsonElement e : cloud.list("alarms")) {
            JsonObject a = e.getAsJsonObject();
            if ("5002".equals(a.get("pid").getAsString()) && "device".equals(a.get("kind").getAsString())) expected++;
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DeviceAlarmProcessingStatisticsFragment fragment = DeviceAlarmProcessingStatisticsFragment.newInstance("5002", 4);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView total = fragment.requireView().findViewById(R.id.tv_device_count);
        String want = String.valueOf(expected);
        assertTrue(total.getText() + " != " + want, Await.until(() -> want.contentEquals(total.getText())));
    }
}
