package com.calmeto.luminous_hpv_lite.monitoring.device.details.control;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrivia.frame10.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * Pages of the remote control screen (single and batch control), in the activity's list order.
 */
public class DeviceControlViewPageAdapter extends ViewPagerAdapter {
    public DeviceControlViewPageAdapter(FragmentActivity host, List<Fragment> fragments) {
        super(host, fragments);
    }
}
