package com.calmeto.luminous_hpv_lite.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Shows one of a fixed set of fragments in a container and hides the others (FlycoTabLayout's
 * manager does the work).
 */
public class FragmentChangeManager extends com.flyco.tablayout.utils.FragmentChangeManager {

    public FragmentChangeManager(FragmentManager fm, int containerViewId, ArrayList<Fragment> fragments) {
        super(fm, containerViewId, fragments);
    }
}
