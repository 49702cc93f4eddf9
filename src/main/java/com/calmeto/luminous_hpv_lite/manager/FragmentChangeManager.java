package com.calmeto.luminous_hpv_lite.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/** Shows one of the given fragments in the container at a time: FlycoTabLayout's manager of the same name. */
public class FragmentChangeManager extends com.flyco.tablayout.utils.FragmentChangeManager {
    public FragmentChangeManager(FragmentManager fm, int containerViewId, ArrayList<Fragment> fragments) {
        super(fm, containerViewId, fragments);
    }
}
