/*
 * Supplies a ViewPager2 hosted by an activity with two pages: a ChildHomeFragment at position 0
 * and, at any other position, an OverviewFragment created with false.
 */
package com.calmeto.luminous_hpv_lite.homepage.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calmeto.luminous_hpv_lite.homepage.home.ChildHomeFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.OverviewFragment;

/**
 * The two pages of the home tab: home, then overview.
 */
public class HomePageAdapter extends FragmentStateAdapter {

    public HomePageAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 yields the overview; getItemCount limits the pages to
        // positions 0 and 1.
        return position == 0 ? new ChildHomeFragment() : OverviewFragment.newInstance(false);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
