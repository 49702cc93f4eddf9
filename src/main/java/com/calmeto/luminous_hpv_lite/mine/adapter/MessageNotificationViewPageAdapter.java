/*
 * Feeds a ViewPager2 with the two message pages. FragmentStateAdapter calls createFragment
 * whenever it needs a page, and getItemCount limits positions to 0 and 1.
 */
package com.calmeto.luminous_hpv_lite.mine.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calmeto.luminous_hpv_lite.mine.notification.AlarmMessageFragment;
import com.calmeto.luminous_hpv_lite.mine.notification.SystemMessageFragment;

/**
 * The two pages of the message screen: alert messages first, then system messages.
 */
public class MessageNotificationViewPageAdapter extends FragmentStateAdapter {

    public MessageNotificationViewPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call builds a new fragment. Any position other than 0 gives the system page.
        return position == 0 ? new AlarmMessageFragment() : new SystemMessageFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
