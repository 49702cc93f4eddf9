package com.calmeto.luminous_hpv_lite.monitoring.device.details.control;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the remote control screen (single and batch control), in the activity's list order.
 */
public class DeviceControlViewPageAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public DeviceControlViewPageAdapter(FragmentActivity host, List<Fragment> fragments) {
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
