package com.calmeto.newvalue.home.monitoring.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the monitoring tab (overview, projects, devices), in the hosting fragment's list order.
 */
public class MonitoringViewPageAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    public MonitoringViewPageAdapter(Fragment host, List<? extends Fragment> fragments) {
        super(host);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
