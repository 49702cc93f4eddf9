/*
 * Robolectric tests that drive the project details flow against the cloud that CloudStandInTest
 * supplies. Each test starts a screen, either by intent or through the app's own taps. It then
 * waits with AppSteps.until for the cloud's answers to reach the views, and checks what the views
 * show and what the cloud record holds after a save. Project "5001" is opened with item type 1 for
 * the PV overview, and "5002" with type 4 for the storage overview. The private helpers find a
 * page by fragment class across nested child managers, read TextViews, and find the showing dialog
 * that holds a given view.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Dialog;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.SolarPowerItemDeviceStatusFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.SolarPowerItemImportantParametersFragment;
import com.calmeto.luminous_hpv_lite.monitoring.project.create.CreateProjectWebActivity;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview.DeviceAlarmProcessingStatisticsFragment;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview.EnergyFlowDiagramFragment;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview.RecentAlarmStatisticsFragment;
import com.calmeto.luminous_hpv_lite.monitoring.project.info.ProjectInfoDetailsActivity;
import com.google.android.material.tabs.TabLayout;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.SpConfig;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.calmeto.luminous_hpv_lite.monitoring.project.edit_project_property_information.EditIncomeStandardActivity;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;
import com.google.gson.JsonObject;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.manager.constants.PermissionPathKt;
import com.github.mikephil.charting.charts.Chart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;


/** A project's details and overview tab, its info screen, the edit screens and the create-project page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProjectDetailsTest extends CloudStandInTest {
    /**
     * Before each test, signs in as the owner and sets the owner account-type and owner
     * app-monitor flags, so every screen opened below starts under that session.
     */
    @Before
    public void owner() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
        PermissionPathKt.setOWNER_APP_MONITOR(true);
    }

    /**
     * After each test, closes what AppSteps started, so no activity from one test is still open in
     * the next.
     */
    @After
    public void close() {
        AppSteps.closeAll();
    }

    /** The details screen as the project list opens it. */
    private FragmentActivity details(String itemId, int itemType) throws Exception {
        // The extras mirror the project list's intent: mItemId picks the cloud record, and
        // itemType decides which overview pages the tests later look for (1 for PV, 4 for
        // storage).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class);
        intent.putExtra("mItemId", itemId);
        intent.putExtra("itemType", itemType);
        // grantType is the four-letter string "null", not a null reference.
        intent.putExtra("grantType", "null");
        intent.putExtra("latitude", 39.78);
        intent.putExtra("longitude", -89.65);
        intent.putExtra("timeZone", "8");
        intent.putExtra("userId", 101);
        intent.putExtra("location", "");
        FragmentActivity a = (FragmentActivity) AppSteps.start(intent);
        // the header shows the project once the cloud's answer about it came
        String name = cloud.find("projects", "itemId", itemId).get("itemName").getAsString();
        // Waits up to 3000 ms and ignores the result, so a timeout only surfaces later, in the
        // caller's own asserts.
        AppSteps.until(() -> name.equals(text(a.getWindow().getDecorView(), R.id.tv_project_name)), 3000);
        return a;
    }

    private static Fragment child(FragmentActivity a, Class<? extends Fragment> type) {
        // The search starts from the activity's top-level fragments and descends through child
        // managers.
        return child(a.getSupportFragmentManager().getFragments(), type);
    }

    /** The overview's sections are children of the overview page, so its child manager is searched too. */
    private static Fragment child(List<Fragment> fragments, Class<? extends Fragment> type) {
        // Depth-first in list order: each fragment is checked itself before its children, and the
        // first match wins. When nothing matches, the method returns null.
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f;
            // Only added fragments are descended into, because getChildFragmentManager throws
            // IllegalStateException for a fragment that is not attached to a host.
            Fragment inner = f.isAdded() ? child(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The view of the screen's page of that type once it is there, else null. */
    private static View page(FragmentActivity a, Class<? extends Fragment> type) {
        Fragment f = child(a, type);
        // Stays null until the fragment is both added and has created its view, which lets the
        // wait conditions below call it repeatedly without failing.
        return f == null ? null : f.getView();
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException if the view is not a TextView, and with a
        // NullPointerException if the id is not under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowTheProjectAndOpenItsInfo() throws Exception {
        FragmentActivity a = details("5001", 1);
        assertEquals("Rooftop PV", text(a.getWindow().getDecorView(), R.id.tv_project_name));
        // The details screen is expected to carry exactly three tabs.
        assertEquals(3, ((TabLayout) a.findViewById(R.id.tab_detail)).getTabCount());
        // Robolectric does not launch the started activity; getNextStartedActivity only returns
        // the intent the tap recorded.
        a.findViewById(R.id.tv_details).performClick();
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(ProjectInfoDetailsActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("5001", info.getStringExtra("mItemId"));
    }

    @Test
    public void pvOverviewShowsKeyParametersOnlineRateAndIncome() throws Exception {
        FragmentActivity a = details("5001", 1);
        // the overview adds its pages, which show the cloud's figures as their answers come
        AppSteps.until(() -> {
            View k = page(a, SolarPowerItemImportantParametersFragment.class), status = page(a, SolarPowerItemDeviceStatusFragment.class);
            return k != null && status != null && "6.5".equals(text(k, R.id.tv_installed_capacity_value))
                    && "3.2".equals(text(k, R.id.tv_current_generating_capacity_value)) && "100%".equals(text(status, R.id.tv_device_count))
                    && ((Chart<?>) status.findViewById(R.id.pc_alarm_handling_statistics)).getData() != null;
        }, 3000);
        // The asserts repeat the wait's conditions, so a timeout fails on the exact value that
        // never arrived instead of on a bare false.
        View key = child(a, SolarPowerItemImportantParametersFragment.class).requireView();
        assertEquals("6.5", text(key, R.id.tv_installed_capacity_value)); // the project's design power
        assertEquals("3.2", text(key, R.id.tv_current_generating_capacity_value));
        assertEquals("100%", text(child(a, SolarPowerItemDeviceStatusFragment.class).requireView(), R.id.tv_device_count));
        // A non-null chart is not enough here: the alarm-handling chart must hold at least one
        // entry.
        assertTrue(((Chart<?>) child(a, SolarPowerItemDeviceStatusFragment.class).requireView().findViewById(R.id.pc_alarm_handling_statistics)).getData().getEntryCount() > 0);
    }

    @Test
    public void thePvGaugesWaveStopsWhenTheScreenIsLeft() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come as the clock goes on, so the wave moves as on a device
        FragmentActivity a = details("5001", 1);
        // The result is asserted because the wave view is read straight from this page on the next
        // line.
        assertTrue(AppSteps.until(() -> page(a, SolarPowerItemImportantParametersFragment.class) != null, 3000));
        View wave = page(a, SolarPowerItemImportantParametersFragment.class).findViewById(R.id.wave_view);
        MonitorPages.assertTheWaveStopsOnceLeft(wave);
    }

    @Test
    public void storageOverviewShowsFlowAlarmsAndBenefits() throws Exception {
        FragmentActivity a = details("5002", 4);
        // the overview adds its pages, which show the cloud's figures as their answers come
        AppSteps.until(() -> {
            View alarms = page(a, RecentAlarmStatisticsFragment.class), flow = page(a, EnergyFlowDiagramFragment.class);
            // The handling page shows no text value to wait for, so being resumed is the only
            // condition checked for it.
            Fragment handling = child(a, DeviceAlarmProcessingStatisticsFragment.class);
            return alarms != null && ((Chart<?>) alarms.findViewById(R.id.line_chart_devices_day_add)).getData() != null
                    && handling != null && handling.isResumed() && flow != null && "1.1kW".equals(text(flow, R.id.tv_photovoltaic))
                    && "76%".equals(text(flow, R.id.tv_soc)) && "0.44kW".equals(text(flow, R.id.tv_load));
        }, 3000);
        assertTrue(((Chart<?>) child(a, RecentAlarmStatisticsFragment.class).requireView().findViewById(R.id.line_chart_devices_day_add)).getData().getEntryCount() > 0);
        assertTrue(child(a, DeviceAlarmProcessingStatisticsFragment.class).isResumed());
        View flow = child(a, EnergyFlowDiagramFragment.class).requireView();
        assertEquals("1.1kW", text(flow, R.id.tv_photovoltaic)); // the plant's PV power
        assertEquals("76%", text(flow, R.id.tv_soc)); // its battery's charge reading
        assertEquals("0.44kW", text(flow, R.id.tv_load));
        // Tapping the PV cell of the flow diagram opens its popup, which dialogWith looks for by
        // the wave view's id.
        flow.findViewById(R.id.ll_photovoltaic).performClick();
        // the PV popup (its wave gauge) shows once the cloud's two answers came
        assertTrue(AppSteps.until(() -> dialogWith(R.id.wave_view) != null, 5000));
    }

    @Test
    public void infoScreenDeletesTheProject() throws Exception {
        // The info screen is started directly by intent, without going through the details screen
        // first.
        Activity info = AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), ProjectInfoDetailsActivity.class)
                .putExtra("mItemId", "5002").putExtra("itemType", 4));
        assertTrue(AppSteps.until(() -> "Garage Storage".equals(text(info.getWindow().getDecorView(), R.id.tv_project_name)), 5000));
        // The arrow opens a popup menu. Its delete row opens a confirm dialog, and that dialog
        // only accepts after "YES" is typed into its field.
        info.findViewById(R.id.iv_arrows_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_delete_device).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.et_content)).setText("YES");
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The screen finishing is the signal that the delete round trip completed. After that, the
        // cloud must no longer find the project.
        assertTrue(AppSteps.until(info::isFinishing, 5000));
        assertNull(cloud.find("projects", "itemId", "5002"));
    }

    @Test
    public void editBasicInfoSavesTheNewName() throws Exception {
        Activity info = AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), ProjectInfoDetailsActivity.class)
                .putExtra("mItemId", "5001").putExtra("itemType", 1));
        assertTrue(AppSteps.until(() -> "Rooftop PV".equals(text(info.getWindow().getDecorView(), R.id.tv_project_name)), 5000));
        // The pencil icon starts the edit screen; the recorded intent is then started by hand,
        // since Robolectric does not follow it.
        info.findViewById(R.id.iv_modify_basic_information).performClick();
        // the edit screen fills its form from the details it is given as it starts: nothing comes later
        Activity edit = AppSteps.start(shadowOf(info).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.et_project_name)).setText("Roof PV 2");
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(AppSteps.until(edit::isFinishing, 5000));
        // RESULT_OK is what lets the info screen know a change was saved.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Roof PV 2", cloud.find("projects", "itemId", "5001").get("itemName").getAsString());
        // Resets the record's name to "Rooftop PV", the name the other tests wait for on the
        // header.
        cloud.find("projects", "itemId", "5001").addProperty("itemName", "Rooftop PV");
    }

    @Test
    public void editBasicInfoKeepsTheProjectsCity() throws Exception {
        Activity info = AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), ProjectInfoDetailsActivity.class)
                .putExtra("mItemId", "5001").putExtra("itemType", 1));
        assertTrue(AppSteps.until(() -> "Rooftop PV".equals(text(info.getWindow().getDecorView(), R.id.tv_project_name)), 5000));
        info.findViewById(R.id.iv_modify_basic_information).performClick();
        Activity edit = AppSteps.start(shadowOf(info).getNextStartedActivity());
        // Saving the form as it was loaded must leave the record's city unchanged.
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(AppSteps.until(edit::isFinishing, 5000));
        assertEquals("Springfield", cloud.find("projects", "itemId", "5001").get("city").getAsString());
    }

    /** The income-standard screen as the project info screen's edit icon opens it. */
    private Activity incomeStandard(String itemId, int itemType) throws Exception {
        // The info screen is opened first, so its icon hands the edit screen the same details a
        // user would pass on.
        Activity info = AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), ProjectInfoDetailsActivity.class)
                .putExtra("mItemId", itemId).putExtra("itemType", itemType));
        // the icon hands on the project's details and property info, each shown once its answer came (name, design power)
        JsonObject p = cloud.find("projects", "itemId", itemId);
        // The cloud's design power is normalized to how the screen prints it. For example, 6.50
        // becomes "6.5". stripTrailingZeros alone would turn 100.0 into 1E+2, and toPlainString
        // turns that into "100".
        String name = p.get("itemName").getAsString(), power = p.get("iiDesignPower").getAsBigDecimal().stripTrailingZeros().toPlainString();
        View root = info.getWindow().getDecorView();
        // startsWith is used because the design-power text may carry more after the number, such
        // as a unit.
        assertTrue(AppSteps.until(() -> name.equals(text(root, R.id.tv_project_name)) && text(root, R.id.tv_design_power).startsWith(power), 2000));
        // The edit screen's intent carries what the info screen loaded, which is why the wait
        // above must succeed before this tap.
        info.findViewById(R.id.iv_income_standard_information).performClick();
        // the edit screen fills its form from the info it is given as it starts: nothing comes later
        return AppSteps.start(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void editIncomeStandardSavesStoragePrices() throws Exception {
        // Storage type 4 edits the buy and sell prices.
        Activity edit = incomeStandard("5002", 4);
        ((EditText) edit.findViewById(R.id.et_electricity_price)).setText("0.31");
        ((EditText) edit.findViewById(R.id.et_selling_electricity_price)).setText("0.07");
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(AppSteps.until(edit::isFinishing, 5000));
        // A tolerance of 1e-9 absorbs binary rounding of the stored doubles; 0.31 cannot be held
        // exactly.
        assertEquals(0.31, cloud.find("projects", "itemId", "5002").get("buyElectricityPrice").getAsDouble(), 1e-9);
        assertEquals(0.07, cloud.find("projects", "itemId", "5002").get("sellElectricityPrice").getAsDouble(), 1e-9);
    }

    @Test
    public void editIncomeStandardSavesPvIncome() throws Exception {
        Activity edit = incomeStandard("5001", 1);
        // For a type-1 project, the PV income field must be visible before it is filled.
        assertTrue(edit.findViewById(R.id.et_photovoltaic).isShown());
        ((EditText) edit.findViewById(R.id.et_photovoltaic)).setText("0.45");
        ((EditText) edit.findViewById(R.id.et_standard_coal)).setText("0.4");
        ((EditText) edit.findViewById(R.id.et_co2_reduction)).setText("0.997");
        ((EditText) edit.findViewById(R.id.et_planting_amount)).setText("0.05");
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(AppSteps.until(edit::isFinishing, 5000));
        // Two of the four typed values are checked on the record: PV income and CO2 reduction.
        assertEquals(0.45, cloud.find("projects", "itemId", "5001").get("irKilowattGeneratingIncome").getAsDouble(), 1e-9);
        assertEquals(0.997, cloud.find("projects", "itemId", "5001").get("erCarbonDioxideEmission").getAsDouble(), 1e-9);
    }

    @Test
    public void incomeStandardWithoutBuyPriceIsNotSaved() throws Exception {
        // The screen gets an empty property bean and no project id, so only its own form check is
        // exercised.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditIncomeStandardActivity.class)
                .putExtra("mInfoBean", new ProjectInfoDetailsPropertyInfo()).putExtra("itemType", 4);
        // The currency is set directly on its TextView, so an empty buy price is the only thing
        // missing from the form.
        Activity edit = AppSteps.start(intent);
        ((TextView) edit.findViewById(R.id.tv_currency_income)).setText("USD");
        ((EditText) edit.findViewById(R.id.et_electricity_price)).setText("");
        ((EditText) edit.findViewById(R.id.et_selling_electricity_price)).setText("0.07");
        edit.findViewById(R.id.tv_save).performClick();
        AppSteps.until(() -> false, 1000); // a wait for nothing to happen: no save goes out, the screen stays
        // The expected toast text is read from resources rather than spelled out in the test.
        assertEquals(edit.getString(R.string.is_china_142), ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void createProjectPageCarriesTheSessionAndOpensAddDevice() throws Exception {
        // The intent comes from the activity's own factory, with the same arguments as the next
        // test.
        Intent intent = CreateProjectWebActivity.getCallIntent(RuntimeEnvironment.getApplication(), "", "", "3", "appMonitor;monitorProject", "en", "");
        Activity web = AppSteps.start(intent);
        WebView view = web.findViewById(R.id.project_web);
        String url = shadowOf(view).getLastLoadedUrl();
        // The session token is read from the same shared preferences the app stores it in, so the
        // URL must carry the live session.
        String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
        // The URL is passed as the assert's message, so a failure prints the address that was
        // actually loaded.
        assertTrue(url, url.contains("#/createproject?") && url.contains("&token=" + token));
        // The object registered under the name "goBack" is looked up from the WebView shadow.
        Object bridge = shadowOf(view).getJavascriptInterface("goBack");
        // Reflection calls goBack(String) on it as the page's script would, without naming the
        // bridge's class.
        bridge.getClass().getMethod("goBack", String.class).invoke(bridge, "5");
        assertEquals(AddDeviceActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createProjectPageOfTheProductionServerOpensOverHttps() throws Exception {
        // The same factory arguments as above must lead to the production server's create-project
        // page.
        Activity web = AppSteps.start(CreateProjectWebActivity.getCallIntent(RuntimeEnvironment.getApplication(), "", "", "3", "appMonitor;monitorProject", "en", ""));
        WebView view = web.findViewById(R.id.project_web);
        String url = shadowOf(view).getLastLoadedUrl();
        // The page must load over https on the production host's create-project route.
        assertTrue(url, url.startsWith("https://h5.webapp.example/master/#/createproject?"));
        // images may still come over plain http, scripts and data may not
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, view.getSettings().getMixedContentMode());
    }

    /** The shown dialog that holds a view of this id (a loading dialog may show meanwhile), or null. */
    private static View dialogWith(int id) {
        // getShownDialogs also returns dialogs that were shown earlier, so isShowing filters out
        // those already dismissed. Returning the decor view lets text() search the whole dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d.getWindow().getDecorView();
        }
        return null;
    }

    @Test
    public void batteryOfTheStorageProjectsFlowShowsItsChargeAndCapacity() throws Exception {
        // This test goes through the real login and the project list, not a direct intent.
        FragmentActivity main = AppSteps.login("demo_owner", "Owner12345");
        RecyclerView projects = AppSteps.monitoringPage(main, 1).requireView().findViewById(R.id.recyclerView);
        // The list must hold exactly two projects before a row is tapped.
        assertTrue(AppSteps.until(() -> projects.getAdapter().getItemCount() == 2, 5000));
        // An explicit measure and layout at 1080 by 4000 makes the RecyclerView bind both rows.
        // Without it, findViewHolderForAdapterPosition could return null.
        projects.measure(0, 0);
        projects.layout(0, 0, 1080, 4000);
        // Position 1 is the second row; this test expects it to be the storage project.
        projects.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_all_project).performClick();
        FragmentActivity details = AppSteps.openNext(main, ProjectDetailsActivity.class);
        // the overview adds its pages a moment after it shows
        assertTrue(AppSteps.until(() -> page(details, EnergyFlowDiagramFragment.class) != null, 3000));

        // Tapping the battery cell opens a popup that shows the charge and capacity.
        child(details, EnergyFlowDiagramFragment.class).requireView().findViewById(R.id.ll_battery).performClick();
        assertTrue(AppSteps.until(() -> dialogWith(R.id.tv_current_battery_level_value) != null, 5000));
        View battery = dialogWith(R.id.tv_current_battery_level_value);
        // The same 76 percent reading the flow diagram shows as "76%" appears here with two
        // decimals.
        assertEquals("76.00", text(battery, R.id.tv_current_battery_level_value)); // the plant's charge in percent
        assertEquals("10.0", text(battery, R.id.tv_total_battery_capacity_value));
    }
}
