package com.calmeto.luminous_hpv_lite.monitoring.project.details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the project details tabs (overview, devices, alarms), in the activity's list order.
 */
public class ProjectDetailAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public ProjectDetailAdapter(FragmentActivity host, List<Fragment> fragments) {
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
