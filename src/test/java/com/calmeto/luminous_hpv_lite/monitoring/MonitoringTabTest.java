/*
 * Checks an owner's monitoring tab on the main screen: its three sub-tabs and "+" menu, and the
 * layouts for no projects and a failed load. It also covers adding a collector by a typed PN, BLE
 * discovery, published advertising, and the overview pages with their charts. owner() signs in and
 * sets the owner flags before each test, and each test then calls monitoring(), which starts the
 * main screen and waits until the tab has stored whether the owner has projects. Nested pages are
 * reached with find() and page(), a depth-first search over child fragment managers. Chart and
 * figure checks poll until the cloud's answers arrive, then compare them with values computed from
 * the same cloud lists.
 */
package com.calmeto.luminous_hpv_lite.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.device.ui.ScanAddDeviceFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.DeviceFragmentTest;
import com.calmeto.luminous_hpv_lite.monitoring.device.add_successfully.SuccessAddNetworkActivity;
import android.app.Activity;
import android.widget.EditText;
import com.calmeto.luminous_hpv_lite.homepage.overview.EnergyStorageFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.ImportantParametersFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.OverviewFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.TheTotalOverviewFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.deviceadd.DeviceEveryDayAdditionsFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.deviceadd.DeviceMonthYearTotalAdditionsFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.SolarPowerFragment;
import com.calmeto.luminous_hpv_lite.monitoring.project.create.CreateProjectWebActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.gson.JsonElement;
import java.math.BigDecimal;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.calmeto.login.util.AndroidAdvertisingPublishDialog;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.SpConfig;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.manager.constants.PermissionPathKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;

import android.os.Looper;
import java.time.Duration;

/** The monitoring tab of an owner, its "+" menu, BLE discovery and the overview pages. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MonitoringTabTest extends CloudStandInTest {
    @Before
    public void owner() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
        PermissionPathKt.setOWNER_APP_MONITOR(true);
        PermissionPathKt.setOWNER_APP_WARNING(true);
    }

    @After
    public void close() {
        // Ends the activities the test started, so none is still live in the next test.
        AppSteps.closeAll();
    }

    private NewMonitoringFragment monitoring() throws Exception {
        // Unlike the Mine tab test, no login action or extra is set on this intent.
        FragmentActivity main = (FragmentActivity) AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class));
        // The tab is looked up by its "APP_MONITOR" tag right after start; the result is null if
        // no fragment has that tag.
        NewMonitoringFragment f = (NewMonitoringFragment) main.getSupportFragmentManager().findFragmentByTag("APP_MONITOR");
        // the tab's layouts and "+" follow the cloud's answer whether the owner has projects, which the tab stores
        assertTrue(AppSteps.until(() -> SharedPrefrenceUtils.containsKey(SpConfig.IS_NOT_PROJECT), 3000));
        return f;
    }

    @Test
    public void ownerSeesOverviewProjectAndDeviceTabsWithAddButton() throws Exception {
        View v = monitoring().requireView();
        // An owner gets three sub-tabs: overview, project and device.
        assertEquals(3, ((RecyclerView) v.findViewById(R.id.rv_monitoring_options)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, v.findViewById(R.id.layout_monitoring_new).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.img_add).getVisibility());
    }

    @Test
    public void subTabStripDrawsItsTabsAndATapOpensThatPage() throws Exception {
        View v = monitoring().requireView();
        RecyclerView strip = v.findViewById(R.id.rv_monitoring_options);
        // Three laid-out children means every tab of the strip was drawn, not just held by the
        // adapter.
        assertEquals(3, strip.getChildCount());
        View project = strip.getChildAt(1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.project),
                ((TextView) project.findViewById(R.id.tv_options_name)).getText().toString());
        project.performClick();
        // The result of the wait is ignored; the assert below reports a page that never changed.
        AppSteps.until(() -> ((ViewPager2) v.findViewById(R.id.vp_monitoring)).getCurrentItem() == 1, 1000);
        assertEquals(1, ((ViewPager2) v.findViewById(R.id.vp_monitoring)).getCurrentItem());
    }

    @Test
    public void ownerWithoutProjectsSeesTheAddLayoutNotTheOverview() throws Exception {
        while (cloud.list("projects").size() > 0) cloud.list("projects").remove(0);
        View v = monitoring().requireView();
        assertEquals(View.VISIBLE, v.findViewById(R.id.layout_no_project_monitoring).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.img_add).getVisibility());
        assertTrue(v.findViewById(R.id.tv_create_device).isShown());
        assertFalse(v.findViewById(R.id.vp_monitoring).isShown());
        assertFalse(v.findViewById(R.id.tv_loading).isShown());
    }

    @Test
    public void failedLoginLoadShowsRetryThatRestoresTheTab() throws Exception {
        // With this flag stored before start, the tab opens on its load-fail layout, and
        // tv_loading acts as the retry.
        SharedPrefrenceUtils.saveBoolean("LOADFAIL", true);
        View v = monitoring().requireView();
        assertEquals(View.VISIBLE, v.findViewById(R.id.layout_load_fail_monitoring).getVisibility());
        v.findViewById(R.id.tv_loading).performClick();
        // The retry reloads over the looper, so the restored layout is awaited for up to 5 s.
        assertTrue(AppSteps.until(() -> v.findViewById(R.id.layout_monitoring_new).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, v.findViewById(R.id.layout_load_fail_monitoring).getVisibility());
    }

    @Test
    public void plusMenuOpensCreateProjectAndAddDevice() throws Exception {
        NewMonitoringFragment f = monitoring();
        f.requireView().findViewById(R.id.img_add).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.rl_create_project).performClick();
        Intent create = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(CreateProjectWebActivity.class.getName(), create.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500)); // the "+" takes no tap within 2.5 s of the last
        f.requireView().findViewById(R.id.img_add).performClick();
        // The second tap must open a new popup, not report the first one again.
        assertNotSame(pop, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_add_device).performClick();
        assertEquals(AddDeviceActivity.class.getName(), shadowOf(f.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPnTypedAfterThePlusLandsInTheOwnersProjectOfItsType() throws Exception {
        // Camera permission is granted before the add screen opens its scan tab.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NewMonitoringFragment f = monitoring();
        f.requireView().findViewById(R.id.img_add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_add_device).performClick();
        FragmentActivity add = (FragmentActivity) AppSteps.start(shadowOf(f.requireActivity()).getNextStartedActivity());
        ((TabLayout) add.findViewById(R.id.tab_add)).getTabAt(1).select();
        View[] typePn = new View[1];
        assertTrue(AppSteps.until(() -> {
            for (Fragment tab : add.getSupportFragmentManager().getFragments()) {
                if (tab instanceof ScanAddDeviceFragment && tab.getView() != null) typePn[0] = tab.getView().findViewById(R.id.tv_pn_code);
            }
            return typePn[0] != null;
        }, 5000));
        // Clicks go through the shared helper in DeviceFragmentTest.
        DeviceFragmentTest.click(typePn[0]);
        Activity typing = AppSteps.start(shadowOf(add).getNextStartedActivity());
        ((EditText) typing.findViewById(R.id.et_pn_code)).setText("W0012345678903");
        DeviceFragmentTest.click(typing.findViewById(R.id.btn_confirm));
        // the owner has one project of the collector's type, so no project is asked for
        assertTrue(AppSteps.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_many_device) != null, 5000));
        // Confirming the device popup is expected to start the success screen from the typing
        // screen.
        DeviceFragmentTest.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm));
        Intent success = AppSteps.nextStarted(typing, 5000);
        assertEquals(SuccessAddNetworkActivity.class.getName(), success.getComponent().getClassName());
        // The device lands in project 5001, "Rooftop PV", both in the extras and in the cloud's
        // device record.
        assertEquals("5001", success.getStringExtra("pid"));
        assertEquals("Rooftop PV", success.getStringExtra("projectName"));
        assertEquals("5001", cloud.find("devices", "pn", "W0012345678903").get("pid").getAsString());
    }

    @Test
    public void bleScanOffersTheAddableDataCollectorFound() throws Exception {
        // The property lists two PN@address pairs for BLE discovery in this test. Only the PN
        // ending 03 is expected in the popup, and the finally block clears the property for later
        // tests.
        System.setProperty("ble.devices", "W0012345678903@AA:BB:CC:DD:EE:03,W0012345678901@AA:BB:CC:DD:EE:01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The default adapter is switched on so discovery can start without asking the user.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        try {
            monitoring();
            // Discovery and the popup can take a while, so the poll allows 15 s for a popup with a
            // device number.
            assertTrue(AppSteps.until(() -> {
                PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return p != null && p.getContentView().findViewById(R.id.tv_device_num) != null;
            }, 15000));
            TextView num = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_device_num);
            // The number text is also the failure message, so a failure shows what was offered.
            assertTrue(num.getText().toString(), num.getText().toString().endsWith("W0012345678903"));
        } finally {
            System.clearProperty("ble.devices");
        }
    }

    @Test
    public void overviewShowsTotalPvAndStoragePagesWithProjectAndDeviceCharts() throws Exception {
        NewMonitoringFragment f = monitoring();
        // the overview's statistics add its PV and storage tabs; the totals' charts come with their own answers
        AppSteps.until(() -> {
            View o = page(f, OverviewFragment.class), t = page(f, TheTotalOverviewFragment.class);
            return o != null && ((TabLayout) o.findViewById(R.id.tab_overview)).getTabCount() == 3 && t != null
                    && ((PieChart) t.findViewById(R.id.pc_total_number_of_items)).getData() != null
                    && ((PieChart) t.findViewById(R.id.pc_device_count)).getData() != null;
        }, 3000);
        OverviewFragment overview = find(f, OverviewFragment.class);
        assertEquals(3, ((TabLayout) overview.requireView().findViewById(R.id.tab_overview)).getTabCount());
        TheTotalOverviewFragment total = find(f, TheTotalOverviewFragment.class);
        View v = total.requireView();
        // The project count shown equals the size of the cloud's project list.
        assertEquals(String.valueOf(cloud.list("projects").size()), ((TextView) v.findViewById(R.id.tv_total_number_of_items)).getText().toString());
        // The projects pie is expected to hold two entries.
        assertEquals(2, ((PieChart) v.findViewById(R.id.pc_total_number_of_items)).getData().getEntryCount());
        assertEquals(String.valueOf(cloud.list("devices").size()), ((TextView) v.findViewById(R.id.tv_device_count)).getText().toString());
    }

    @Test
    public void publishedAdvertisingIsStoredAndShown() throws Exception {
        JsonObject ad = cloud.data.getAsJsonObject("advertising");
        // Status 3 and model 2 make the cloud's advertising count as published for this test. The
        // link is given without a scheme.
        ad.addProperty("status", 3);
        ad.addProperty("model", 2);
        ad.addProperty("linkUrl", "offer.example/solar");
        monitoring();
        // the overview asks for the advertising after the cloud's notice; its answer is stored and shown
        AppSteps.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && holds(d.getWindow().getDecorView(), AndroidAdvertisingPublishDialog.class);
        }, 3000);
        assertEquals("https://offer.example/solar", SharedPrefrenceUtils.getString("androidAdvertisingPublishURL"));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing() && holds(shown.getWindow().getDecorView(), AndroidAdvertisingPublishDialog.class));
    }

    /**
     * Depth-first search of a view tree for any view of type, the root included.
     */
    private static boolean holds(View v, Class<?> type) {
        if (type.isInstance(v)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (holds(((android.view.ViewGroup) v).getChildAt(i), type)) return true;
        }
        return false;
    }

    @Test
    public void newDeviceChartsFollowTheDayAndMonthTabs() throws Exception {
        NewMonitoringFragment f = monitoring();
        // the day page's chart comes with the cloud's answer
        AppSteps.until(() -> {
            View d = page(f, DeviceEveryDayAdditionsFragment.class);
            return d != null && ((LineChart) d.findViewById(R.id.line_chart_devices_day_add)).getData() != null;
        }, 3000);
        DeviceEveryDayAdditionsFragment day = find(f, DeviceEveryDayAdditionsFragment.class);
        LineChart line = day.requireView().findViewById(R.id.line_chart_devices_day_add);
        assertTrue(line.getData().getEntryCount() > 0);
        // The new-device tabs live on the totals page; tab 1 shows the month and year page.
        TabLayout tabs = find(f, TheTotalOverviewFragment.class).requireView().findViewById(R.id.tab_device_new_situation);
        tabs.getTabAt(1).select();
        // the month page loads its chart (and its count) once it shows
        AppSteps.until(() -> {
            View m = page(f, DeviceMonthYearTotalAdditionsFragment.class);
            return m != null && ((BarChart) m.findViewById(R.id.bar_chart_devices_add)).getData() != null;
        }, 2000);
        View month = find(f, DeviceMonthYearTotalAdditionsFragment.class).requireView();
        // The month bar chart holds two entries, and the count equals the size of the cloud's
        // device list.
        assertEquals(2, ((BarChart) month.findViewById(R.id.bar_chart_devices_add)).getData().getEntryCount());
        assertEquals(String.valueOf(cloud.list("devices").size()), ((TextView) month.findViewById(R.id.tv_device_add_count)).getText().toString());
    }

    @Test
    public void storageAndPvPagesLoadWhenTheirTabIsChosen() throws Exception {
        NewMonitoringFragment f = monitoring();
        // the overview's statistics add its PV and storage tabs
        AppSteps.until(() -> {
            View o = page(f, OverviewFragment.class);
            return o != null && ((TabLayout) o.findViewById(R.id.tab_overview)).getTabCount() == 3;
        }, 3000);
        TabLayout tabs = find(f, OverviewFragment.class).requireView().findViewById(R.id.tab_overview);
        // Tab 2 of the overview is the storage page, which loads only once chosen.
        tabs.getTabAt(2).select();
        // Expected capacity is the sum of every project's iiDesignPower in plain form without
        // trailing zeros. For example, 10.50 plus 5 gives 15.50, shown as "15.5".
        BigDecimal power = BigDecimal.ZERO;
        for (JsonElement p : cloud.list("projects")) power = power.add(p.getAsJsonObject().get("iiDesignPower").getAsBigDecimal());
        int storageDevices = 0; // the storage page counts the devices of its business type (4)
        for (JsonElement d : cloud.list("devices")) if (d.getAsJsonObject().get("bizType").getAsInt() == 4) storageDevices++;
        String capacity = power.stripTrailingZeros().toPlainString(), count = String.valueOf(storageDevices);
        // the storage page's figures come with the cloud's answers
        AppSteps.until(() -> {
            View s = page(f, EnergyStorageFragment.class);
            // contentEquals compares with the shown CharSequence without converting it to a String
            // first.
            return s != null && capacity.contentEquals(((TextView) s.findViewById(R.id.tv_installed_capacity_value)).getText())
                    && count.contentEquals(((TextView) s.findViewById(R.id.tv_device_count)).getText());
        }, 2000);
        View storage = find(f, EnergyStorageFragment.class).requireView();
        assertEquals(power.stripTrailingZeros().toPlainString(), ((TextView) storage.findViewById(R.id.tv_installed_capacity_value)).getText().toString());
        assertEquals(String.valueOf(storageDevices), ((TextView) storage.findViewById(R.id.tv_device_count)).getText().toString());
        // Tab 1 is the PV page, which also loads only once chosen.
        tabs.getTabAt(1).select();
        // the PV page loads its savings and its power radar once it shows
        AppSteps.until(() -> {
            View p = page(f, SolarPowerFragment.class);
            if (p == null) return false;
            RecyclerView savings = p.findViewById(R.id.rv_overview);
            return savings.getAdapter() != null && savings.getAdapter().getItemCount() > 0 && ((RadarChart) p.findViewById(R.id.device_radar)).getData() != null;
        }, 2000);
        View pv = find(f, SolarPowerFragment.class).requireView();
        // The PV page lists four savings rows.
        assertEquals(4, ((RecyclerView) pv.findViewById(R.id.rv_overview)).getAdapter().getItemCount());
        // two projects' powers, padded to three axes
        assertEquals(3, ((RadarChart) pv.findViewById(R.id.device_radar)).getData().getEntryCount());
    }

    @Test
    public void theStorageGaugesWaveStopsWhenTheScreenIsLeft() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come as the clock goes on, so the wave moves as on a device
        NewMonitoringFragment f = monitoring();
        assertTrue(AppSteps.until(() -> page(f, ImportantParametersFragment.class) != null, 3000));
        View wave = page(f, ImportantParametersFragment.class).findViewById(R.id.wave_view);
        // MonitorPages checks that the wave stops moving once the screen is left.
        MonitorPages.assertTheWaveStopsOnceLeft(wave);
    }

    /** The view of the page of that type under root once it is made, else null. */
    private static View page(Fragment root, Class<? extends Fragment> type) {
        Fragment p = find(root, type);
        return p == null ? null : p.getView();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(Fragment root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        for (Fragment c : root.getChildFragmentManager().getFragments()) {
            T t = find(c, type);
            if (t != null) return t;
        }
        return null;
    }
}
