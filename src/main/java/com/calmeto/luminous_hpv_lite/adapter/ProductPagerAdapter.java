package com.calmeto.luminous_hpv_lite.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * One product-selection page per industry; the list grows when the industries arrive.
 */
public class ProductPagerAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    public ProductPagerAdapter(FragmentActivity host, List<? extends Fragment> fragments) {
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
