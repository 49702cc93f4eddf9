package com.calmeto.luminous_hpv_lite.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrivia.frame10.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * One product-selection page per industry; the list grows when the industries arrive.
 */
public class ProductPagerAdapter extends ViewPagerAdapter {
    public ProductPagerAdapter(FragmentActivity host, List<? extends Fragment> fragments) {
        super(host, fragments);
    }
}
