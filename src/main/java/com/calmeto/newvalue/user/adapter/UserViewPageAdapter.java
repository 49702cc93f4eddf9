/*
 * Passes the host activity and the user page fragments unchanged to ViewPagerAdapter and adds no
 * behaviour of its own.
 */
package com.calmeto.newvalue.user.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrivia.frame10.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2: page i is fragments.get(i).
 */
public class UserViewPageAdapter extends ViewPagerAdapter {
    public UserViewPageAdapter(FragmentActivity host, List<Fragment> fragments) {
        super(host, fragments);
    }
}
