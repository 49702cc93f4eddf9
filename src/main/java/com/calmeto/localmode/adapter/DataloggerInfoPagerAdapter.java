/*
 * Feeds a ViewPager2 from a fixed list of ready-made fragments, with one page per list entry.
 */
package com.calmeto.localmode.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class DataloggerInfoPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public DataloggerInfoPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance held in the list instead of creating one, so position must be below
        // getItemCount. A null list gives zero pages.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
