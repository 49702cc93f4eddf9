/*
 * Supplies a ViewPager2 with four pages: position 0 is a DeviceEveryDayAdditionsFragment, and
 * positions 1 to 3 are DeviceMonthYearTotalAdditionsFragment instances that receive their position
 * as argument.
 */
package com.calmeto.luminous_hpv_lite.homepage.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calmeto.luminous_hpv_lite.homepage.overview.deviceadd.DeviceEveryDayAdditionsFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.deviceadd.DeviceMonthYearTotalAdditionsFragment;

/**
 * The four pages of the new-devices chart: day, then month, year and total (index 1..3).
 */
public class DeviceAdditionsPageAdapter extends FragmentStateAdapter {

    public DeviceAdditionsPageAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // The position is passed on unchanged, so the second fragment type receives 1, 2 or 3,
        // never 0.
        return position == 0 ? DeviceEveryDayAdditionsFragment.newInstance(0)
                : DeviceMonthYearTotalAdditionsFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
