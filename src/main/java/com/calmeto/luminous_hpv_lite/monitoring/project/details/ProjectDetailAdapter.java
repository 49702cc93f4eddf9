package com.calmeto.luminous_hpv_lite.monitoring.project.details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrivia.frame10.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * Pages of the project details tabs (overview, devices, alarms), in the activity's list order.
 */
public class ProjectDetailAdapter extends ViewPagerAdapter {
    public ProjectDetailAdapter(FragmentActivity host, List<Fragment> fragments) {
        super(host, fragments);
    }
}
