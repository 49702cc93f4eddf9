package com.calmeto.luminous_hpv_lite.homepage.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.MonitorPages;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.overview.electricitystatistics.ElectricityEveryDayAdditionsFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.electricitystatistics.ElectricityMonthYearTotalAdditionsFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.SolarPowerEnergyGenerationStatisticsFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.energygenerationstatistics.DailyEnergyGenerationStatisticsFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.energygenerationstatistics.MonthYearTotalEnergyGenerationStatisticsFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.DeviceOverviewFragment;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.LocalDate;

/** Energy and PV generation statistics of a project's overview and a storage device (day power, month energy, date stepper, W/kW and kWh/GWh). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StatisticsChartsTest extends CloudStandInTest {
    @After
    public void close() {
        AppSteps.closeAll();
    }

    /** A statistics page of a project's overview (login, project page, the project in the row); its charts come later. */
    private static <T extends Fragment> T project(int row, Class<T> type) throws Exception {
        return AppSteps.shown(MonitorPages.project(AppSteps.login("demo_owner", "Owner12345"), row), type, 5000);
    }

    /**
     * The statistics tab of a storage-solution device's details, after login (its charts come later). The lists open
     * such a device's web page instead, so the details screen is started with the extras the device list gives it.
     */
    private static ElectricityStatisticsFragment storageDevice() throws Exception {
        JsonObject d = cloud.find("devices", "sn", "SN0000000002");
        d.addProperty("productSolution", 4);
        AppSteps.login("demo_owner", "Owner12345");
        MonitorPages.liveDataService();
        DeviceDetailsActivity details = (DeviceDetailsActivity) AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), DeviceDetailsActivity.class)
                .putExtra("pn", d.get("pn").getAsString()).putExtra("sn", d.get("sn").getAsString())
                .putExtra("devcode", d.get("devcode").getAsInt()).putExtra("devaddr", d.get("devaddr").getAsInt())
                .putExtra("deviceName", d.get("deviceName").getAsString()).putExtra("deviceStatus", d.get("deviceStatus").getAsInt())
                .putExtra("productSolution", 4));
        // its tabs come with the cloud's answer about the device (the statistics header shows from the layout on)
        AppSteps.shown(details, DeviceOverviewFragment.class, 5000);
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_statistics).getVisibility());
        AppSteps.tap(details.findViewById(R.id.rl_statistics));
        return AppSteps.shown(details, ElectricityStatisticsFragment.class, 5000);
    }

    /** The page of that type once it shows. */
    private static <T extends Fragment> T page(Fragment root, Class<T> type) throws InterruptedException {
        return AppSteps.shown(root.requireActivity(), type, 5000);
    }

    private static BarLineChartBase<?> chart(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    private static float max(BarLineChartBase<?> chart) {
        float max = 0;
        for (Object set : chart.getData().getDataSets()) {
            IDataSet<? extends Entry> s = (IDataSet<? extends Entry>) set;
            for (int i = 0; i < s.getEntryCount(); i++) max = Math.max(max, s.getEntryForIndex(i).getY());
        }
        return max;
    }

    /** Picks a date tab; page() then waits for its page, and the test for the page's chart. */
    private static void selectTab(Fragment f, int index) throws Exception {
        ((TabLayout) f.requireView().findViewById(R.id.tab_device_new_situation)).getTabAt(index).select();
    }

    @Test
    public void storageProjectShowsDayPowerMonthEnergyAndStepsTheDate() throws Exception {
        ElectricityStatisticsFragment f = project(1, ElectricityStatisticsFragment.class);
        BarLineChartBase<?> day = chart(page(f, ElectricityEveryDayAdditionsFragment.class), R.id.line_chart_devices_day_add);
        AppSteps.until(() -> day.getData() != null, 1500); // today's curves come with the cloud's answer
        assertEquals(4, day.getData().getDataSetCount()); // PV, battery, grid, load
        Object today = day.getData();
        f.requireView().findViewById(R.id.iv_date_select_left).performClick();
        assertEquals(LocalDate.now().minusDays(1).toString(), ((TextView) f.requireView().findViewById(R.id.tv_date)).getText().toString());
        // yesterday's curves replace today's (in the day's last hour today's have all their hours too); a past day has all its hours
        assertTrue(AppSteps.until(() -> day.getData() != today && day.getData().getEntryCount() == 4 * 24, 5000));
        selectTab(f, 1);
        BarLineChartBase<?> month = chart(page(f, ElectricityMonthYearTotalAdditionsFragment.class), R.id.bar_chart_devices_add);
        // the month's bars come with the cloud's answer
        assertTrue(AppSteps.until(() -> month.getData() != null && month.getData().getEntryCount() > 0, 1500));
    }

    @Test
    public void deviceDayPowerSwitchesBetweenKwAndW() throws Exception {
        ElectricityStatisticsFragment f = storageDevice();
        ElectricityEveryDayAdditionsFragment dayPage = page(f, ElectricityEveryDayAdditionsFragment.class);
        AppSteps.until(() -> chart(dayPage, R.id.line_chart_devices_day_add).getData() != null, 1500); // today's curves
        Object today = chart(dayPage, R.id.line_chart_devices_day_add).getData();
        f.requireView().findViewById(R.id.iv_date_select_left).performClick(); // yesterday: every hour is past
        AppSteps.until(() -> chart(dayPage, R.id.line_chart_devices_day_add).getData() != today, 1500); // yesterday's curves
        assertEquals(View.VISIBLE, dayPage.requireView().findViewById(R.id.cl_unit).getVisibility());
        assertTrue(AppSteps.until(() -> chart(dayPage, R.id.line_chart_devices_day_add).getData() != null && max(chart(dayPage, R.id.line_chart_devices_day_add)) > 0, 5000));
        float kw = max(chart(dayPage, R.id.line_chart_devices_day_add));
        ((RadioButton) dayPage.requireView().findViewById(R.id.radio_w)).setChecked(true);
        assertTrue(AppSteps.until(() -> Math.abs(max(chart(dayPage, R.id.line_chart_devices_day_add)) - kw * 1000) < 1, 5000));
    }

    @Test
    public void deviceMonthEnergySwitchesBetweenKwhAndGwh() throws Exception {
        ElectricityStatisticsFragment f = storageDevice();
        selectTab(f, 1);
        ElectricityMonthYearTotalAdditionsFragment monthPage = page(f, ElectricityMonthYearTotalAdditionsFragment.class);
        assertTrue(AppSteps.until(() -> chart(monthPage, R.id.bar_chart_devices_add).getData() != null && max(chart(monthPage, R.id.bar_chart_devices_add)) > 0, 5000));
        float kwh = max(chart(monthPage, R.id.bar_chart_devices_add));
        ((RadioButton) monthPage.requireView().findViewById(R.id.radio_GWh)).setChecked(true);
        assertTrue(AppSteps.until(() -> Math.abs(max(chart(monthPage, R.id.bar_chart_devices_add)) - kwh / 1e6) < kwh / 1e8, 5000));
    }

    @Test
    public void pvProjectShowsDayPowerAndYearEnergy() throws Exception {
        SolarPowerEnergyGenerationStatisticsFragment f = project(0, SolarPowerEnergyGenerationStatisticsFragment.class);
        BarLineChartBase<?> day = chart(page(f, DailyEnergyGenerationStatisticsFragment.class), R.id.line_chart_devices_day_add);
        AppSteps.until(() -> day.getData() != null, 1500); // the day's curve comes with the cloud's answer
        assertEquals(1, day.getData().getDataSetCount());
        assertTrue(day.getData().getEntryCount() > 0);
        selectTab(f, 2);
        BarLineChartBase<?> year = chart(page(f, MonthYearTotalEnergyGenerationStatisticsFragment.class), R.id.bar_chart_devices_add);
        AppSteps.until(() -> year.getData() != null, 1500); // the year's bars come with the cloud's answer
        assertEquals(12, year.getData().getEntryCount());
    }
}
