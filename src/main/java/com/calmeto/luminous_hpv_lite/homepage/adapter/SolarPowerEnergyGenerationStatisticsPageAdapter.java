/*
 * Supplies four pages to a ViewPager2: a daily generation statistics fragment at position 0, and a
 * month/year/total fragment at each of positions 1 to 3, each built with the index it sits at. All
 * fragments are created up front in the constructor and kept in fragmentList. createFragment only
 * hands back the stored instance, and getItemCount reports the list size. The six constructors
 * differ only in the host (activity or fragment) and in which device arguments are passed on to
 * every page.
 */
package com.calmeto.luminous_hpv_lite.homepage.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.energygenerationstatistics.DailyEnergyGenerationStatisticsFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.energygenerationstatistics.MonthYearTotalEnergyGenerationStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

public class SolarPowerEnergyGenerationStatisticsPageAdapter extends FragmentStateAdapter {
    /**
     * Filled only during construction and not changed afterwards, so the page count stays at four.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    public SolarPowerEnergyGenerationStatisticsPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragmentList.add(DailyEnergyGenerationStatisticsFragment.newInstance());

        // i runs 1, 2, 3, so pager position i gets a fragment created with i; the daily fragment
        // is added first to keep position 0 for it.
        for (int i = 1; i < 4; i++) {
            fragmentList.add(MonthYearTotalEnergyGenerationStatisticsFragment.newInstance(i));
        }
    }

    public SolarPowerEnergyGenerationStatisticsPageAdapter(@NonNull FragmentActivity fragmentActivity,String devid) {
        super(fragmentActivity);
        fragmentList.add(DailyEnergyGenerationStatisticsFragment.newInstance(devid));

        for (int i = 1; i < 4; i++) {
            fragmentList.add(MonthYearTotalEnergyGenerationStatisticsFragment.newInstance(i,devid));
        }
    }

    /**
     * Same four-page layout, but every page receives the address, password, code and id values
     * exactly as passed.
     */
    public SolarPowerEnergyGenerationStatisticsPageAdapter(@NonNull FragmentActivity fragmentActivity, String devaddr, String pwd, String devcode, String devid) {
        super(fragmentActivity);
        fragmentList.add(DailyEnergyGenerationStatisticsFragment.newInstance(devaddr,pwd,devcode,devid));

        for (int i = 1; i < 4; i++) {
            fragmentList.add(MonthYearTotalEnergyGenerationStatisticsFragment.newInstance(i,devaddr,pwd,devcode,devid));
        }
    }

    public SolarPowerEnergyGenerationStatisticsPageAdapter(@NonNull Fragment fragment) {
        super(fragment);
        fragmentList.add(DailyEnergyGenerationStatisticsFragment.newInstance());

        for (int i = 1; i < 4; i++) {
            fragmentList.add(MonthYearTotalEnergyGenerationStatisticsFragment.newInstance(i));
        }
    }

    public SolarPowerEnergyGenerationStatisticsPageAdapter(@NonNull Fragment fragment,String devid) {
        super(fragment);
        fragmentList.add(DailyEnergyGenerationStatisticsFragment.newInstance(devid));

        for (int i = 1; i < 4; i++) {
            fragmentList.add(MonthYearTotalEnergyGenerationStatisticsFragment.newInstance(i,devid));
        }
    }

    public SolarPowerEnergyGenerationStatisticsPageAdapter(@NonNull Fragment fragment, String devaddr, String pwd, String devcode, String devid) {
        super(fragment);
        fragmentList.add(DailyEnergyGenerationStatisticsFragment.newInstance(devaddr,pwd,devcode,devid));

        for (int i = 1; i < 4; i++) {
            fragmentList.add(MonthYearTotalEnergyGenerationStatisticsFragment.newInstance(i,devaddr,pwd,devcode,devid));
        }
    }

    /**
     * Returns the prebuilt instance at that position rather than a new fragment; a position
     * outside 0 to 3 throws IndexOutOfBoundsException from the list.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
