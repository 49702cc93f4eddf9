package com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.MonitoringTestApplication;
import com.calmeto.testsupport.SignIn;
import com.google.gson.JsonObject;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = MonitoringTestApplication.class)
public class EditProjectPropertyInfoActivityTest {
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

    private EditProjectPropertyInfoActivity open(String installDate) {
        ProjectInfoDetailsPropertyInfo info = new ProjectInfoDetailsPropertyInfo();
        info.itemId = "5001";
        info.iiInstallDate = installDate;
        info.iiParallelInDate = "2024-05-02 18:00:00";
        info.iiDesignPower = 6.5;
        info.iiDesignPowerUnit = "kW";
        info.iiPlanGeneratedEnergy = 8000;
        info.iiPlanGeneratedEnergyUnit = "kWh";
        info.irCurrencyCode = "USD";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProjectPropertyInfoActivity.class)
                .putExtra("mInfoBean", info).putExtra("itemType", 1);
        return Robolectric.buildActivity(EditProjectPropertyInfoActivity.class, intent).setup().get();
    }

    @Test
    public void savesTheEditedCostToTheProject() {
        EditProjectPropertyInfoActivity activity = open("2024-05-01 18:00:00");
        ((EditText) activity.findViewById(R.id.et_project_cost)).setText("12000");
        activity.findViewById(R.id.tv_save).performClick();

        JsonObject project = cloud.find("projects", "itemId", "5001");
        assertTrue(Await.until(activity::isFinishing));
        assertEquals(12000, project.get("irItemCost").getAsDouble(), 0);
        assertEquals("USD", project.get("irCurrencyCode").getAsString());
    }

    @Test
    public void anInstallDateIsRequired() {
        EditProjectPropertyInfoActivity activity = open(null);
        ((TextView) activity.findViewById(R.id.tv_installation_date)).setText("--");
        activity.findViewById(R.id.tv_save).performClick();

        assertEquals(activity.getString(R.string.is_china_128), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
