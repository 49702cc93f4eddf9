/*
 * Tests the property-info editor of PV project "5001". Before opening the screen, project() writes
 * filled-in property fields into the cloud record. open() then reaches the editor the way a user
 * does: login, the project's overview, and the key-parameters settings icon. Saves are checked on
 * that same cloud record. One test starts the editor with no bean and expects the cloud's error
 * toast, and one expects a local check to block an empty install date.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.SolarPowerItemImportantParametersFragment;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.testsupport.Await;
import com.calmeto.testsupport.CloudStandInTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The PV project's property info, edited from its overview (login, project page, project, key parameters' settings). */
@RunWith(RobolectricTestRunner.class)
public class EditProjectPropertyInfoActivityTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
    }

    /** The project's property info as the cloud holds it once it was filled in. */
    private JsonObject project(String installDate) {
        // The record is changed in place and returned. The asserts read this same object after the
        // save, so they see what the save wrote.
        JsonObject p = cloud.find("projects", "itemId", "5001");
        p.addProperty("iiInstallDate", installDate);
        p.addProperty("iiParallelInDate", "2024-05-02 18:00:00");
        p.addProperty("iiDesignPowerUnit", "kW");
        // The planned energy is stored as a number, not as a string.
        p.addProperty("iiPlanGeneratedEnergy", 8000);
        p.addProperty("iiPlanGeneratedEnergyUnit", "kWh");
        p.addProperty("irCurrencyCode", "USD");
        return p;
    }

    /** The settings icon of the PV project's key parameters (project overview) opens the editor. */
    private static EditProjectPropertyInfoActivity open() throws Exception {
        // Index 0 of the project list is the PV project.
        ProjectDetailsActivity details = MonitorPages.project(AppSteps.login("demo_owner", "Owner12345"), 0);
        SolarPowerItemImportantParametersFragment page = AppSteps.shown(details, SolarPowerItemImportantParametersFragment.class, 5000);
        View key = page.requireView();
        // "6.5" on the installed capacity shows the overview has its project answer.
        assertTrue(Await.until(() -> "6.5".contentEquals(((TextView) key.findViewById(R.id.tv_installed_capacity_value)).getText())));
        // the icon hands on the property info, whose answer (69) shows on no view: the page has it once its answers are in
        assertTrue(AppSteps.until(() -> AppSteps.answered(page.mPresenter), 1000));
        // The tap only happens after both waits, so the intent carries the loaded property info.
        AppSteps.tap(key.findViewById(R.id.img_project_info_setting));
        return AppSteps.openNext(details, EditProjectPropertyInfoActivity.class);
    }

    @Test
    public void savesTheEditedCostToTheProject() throws Exception {
        JsonObject project = project("2024-05-01 18:00:00");
        EditProjectPropertyInfoActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_project_cost)).setText("12000");
        AppSteps.tap(activity.findViewById(R.id.tv_save));

        assertTrue(Await.until(activity::isFinishing));
        // The cost is compared with delta 0 because 12000 is exact as a double.
        assertEquals(12000, project.get("irItemCost").getAsDouble(), 0);
        // The currency code set by project() must survive the save.
        assertEquals("USD", project.get("irCurrencyCode").getAsString());
    }

    @Test
    public void aProjectWithoutCurrencyGetsNoPlaceholderCurrency() throws Exception {
        JsonObject project = project("2024-05-01 18:00:00");
        project.remove("irCurrencyCode");
        EditProjectPropertyInfoActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_project_cost)).setText("12000");
        AppSteps.tap(activity.findViewById(R.id.tv_save));

        assertTrue(Await.until(activity::isFinishing));
        // Passes whether the save leaves the field out or stores a JSON null.
        assertTrue(!project.has("irCurrencyCode") || project.get("irCurrencyCode").isJsonNull());
    }

    @Test
    public void aScreenStartedWithoutPropertyInfoSendsTheSave() throws Exception {
        FragmentActivity main = AppSteps.login("demo_owner", "Owner12345");
        // Started with no property info and no project, so the form carries only what the test
        // types.
        EditProjectPropertyInfoActivity.start(main, null, null, 2);
        EditProjectPropertyInfoActivity activity = AppSteps.openNext(main, EditProjectPropertyInfoActivity.class);
        View section = activity.findViewById(R.id.ll_project_property_info);
        ((TextView) section.findViewById(R.id.tv_installation_date)).setText("2024-05-01");
        ((TextView) activity.findViewById(R.id.tv_currency_income)).setText("USD");
        AppSteps.tap(activity.findViewById(R.id.tv_save));

        // the bean names no project, so the cloud's answer is shown and the form stays open
        assertTrue(Await.until(() -> "No such project".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anInstallDateIsRequired() throws Exception {
        // An empty install date is what the editor must refuse.
        project("");
        EditProjectPropertyInfoActivity activity = open();
        AppSteps.tap(activity.findViewById(R.id.tv_save));

        // No wait is needed: the refusal toast appears as soon as save is tapped, without any
        // cloud call, and the screen stays open.
        assertEquals(activity.getString(R.string.is_china_128), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
