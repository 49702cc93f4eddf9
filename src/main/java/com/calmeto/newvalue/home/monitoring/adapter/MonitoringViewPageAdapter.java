/*
 * FragmentStateAdapter hosted by a Fragment that serves ready-made fragments from a list instead
 * of creating new ones.
 */
package com.calmeto.newvalue.home.monitoring.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2: page i is fragments.get(i).
 */
public class MonitoringViewPageAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    public MonitoringViewPageAdapter(@NonNull Fragment host, List<? extends Fragment> fragments) {
        super(host);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance, so each position needs a distinct fragment, and
        // position must be below the list size.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
