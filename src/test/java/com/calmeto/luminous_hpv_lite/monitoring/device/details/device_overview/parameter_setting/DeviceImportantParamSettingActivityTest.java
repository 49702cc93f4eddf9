package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.parameter_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.FrameTestApplication;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = FrameTestApplication.class)
public class DeviceImportantParamSettingActivityTest {
    private CloudStandIn cloud;

    @Before
    public void start() {
        cloud = CloudStandIn.start();
    }

    @After
    public void stop() {
        cloud.stop();
    }

    private DeviceImportantParamSettingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceImportantParamSettingActivity.class)
                .putExtra("mUserId", 101).putExtra("mDevcode", 2451).putExtra("mDevaddr", 1)
                .putExtra("mSn", "SN0000000001").putExtra("mPn", "W0012345678901");
        return Robolectric.buildActivity(DeviceImportantParamSettingActivity.class, intent).setup().get();
    }

    private static int rows(DeviceImportantParamSettingActivity a) {
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private boolean storedVisible(int index) {
        JsonElement par = cloud.list("readings").get(0).getAsJsonObject().getAsJsonArray("pars").get(index);
        return !par.getAsJsonObject().has("visable") || par.getAsJsonObject().get("visable").getAsBoolean();
    }

    @Test
    public void listsTheDeviceParametersAndHidesOneOnTap() {
        DeviceImportantParamSettingActivity activity = open();
        assertTrue(Await.until(() -> rows(activity) > 1));

        activity.onItemClick(null, null, 0);
        assertTrue(Await.until(() -> !storedVisible(0)));
        assertTrue(storedVisible(1));
    }

    @Test
    public void theLastVisibleParameterStays() {
        int count = cloud.list("readings").get(0).getAsJsonObject().getAsJsonArray("pars").size();
        for (int i = 1; i < count; i++) {
            cloud.list("readings").get(0).getAsJsonObject().getAsJsonArray("pars").get(i).getAsJsonObject().addProperty("visable", false);
        }
        DeviceImportantParamSettingActivity activity = open();
        assertTrue(Await.until(() -> rows(activity) == count));

        activity.onItemClick(null, null, 0);
        assertEquals(activity.getString(R.string.device_important_param_setting_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(storedVisible(0));
        assertFalse(storedVisible(1));
    }
}
