/*
 * Supplies a four-page pager. Page 0 is an ElectricityEveryDayAdditionsFragment, and pages 1 to 3
 * are ElectricityMonthYearTotalAdditionsFragment instances given the indices 1, 2 and 3. The
 * constructors come in pairs, one for an activity host and one for a fragment host, and each pair
 * builds the same list. The pairs differ only in the mode number each page receives and in the ids
 * and request values they pass on. All fragments are created in the constructor and then returned
 * by position.
 */
package com.calmeto.luminous_hpv_lite.homepage.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calmeto.luminous_hpv_lite.homepage.overview.electricitystatistics.ElectricityEveryDayAdditionsFragment;
import com.calmeto.luminous_hpv_lite.homepage.overview.electricitystatistics.ElectricityMonthYearTotalAdditionsFragment;
import com.selrivia.frame10.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class ElectricityAdditionsPageAdapter extends FragmentStateAdapter {
    /**
     * Filled only by the constructors and never changed afterwards, so getItemCount is always 4.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Mode 0, with no device or group id.
     */
    public ElectricityAdditionsPageAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragmentList.add(ElectricityEveryDayAdditionsFragment.newInstance(0));
        for (int i=1;i<4;i++){
            fragmentList.add(ElectricityMonthYearTotalAdditionsFragment.newInstance(i,0));
        }
    }
    /**
     * Mode 1, passing the dtu device id on to all four pages.
     */
    public ElectricityAdditionsPageAdapter(FragmentActivity fragmentActivity,String dtuDeviceId) {
        super(fragmentActivity);
        fragmentList.add(ElectricityEveryDayAdditionsFragment.newInstance(1,dtuDeviceId));
        for (int i=1;i<4;i++){
            fragmentList.add(ElectricityMonthYearTotalAdditionsFragment.newInstance(i,1,dtuDeviceId));
        }
    }

    /**
     * Mode 4, which also passes the date, request type, request tag and everyMonthOrYear to every
     * page.
     */
    public ElectricityAdditionsPageAdapter(FragmentActivity fragmentActivity,String dtuDeviceId,String dateString,String requestType,String requestTag,int everyMonthOrYear) {
        super(fragmentActivity);
        fragmentList.add(ElectricityEveryDayAdditionsFragment.newInstance(4,dtuDeviceId,dateString,requestType,requestTag,everyMonthOrYear));
        for (int i=1;i<4;i++){
            fragmentList.add(ElectricityMonthYearTotalAdditionsFragment.newInstance(i,4,dtuDeviceId,dateString,requestType,requestTag,everyMonthOrYear));
        }
    }
    /**
     * The mode is 3 when Constants.isTdp is set and 2 otherwise. For example, isTdp false builds
     * all four pages with mode 2 and the given group id, date, request type and tag.
     */
    public ElectricityAdditionsPageAdapter(FragmentActivity fragmentActivity,String deviceGroupId,String dateString,String requestType,String requestTag) {
        super(fragmentActivity);
        fragmentList.add(ElectricityEveryDayAdditionsFragment.newInstance(Constants.isTdp?3:2,deviceGroupId,dateString,requestType,requestTag));
        for (int i=1;i<4;i++){
            fragmentList.add(ElectricityMonthYearTotalAdditionsFragment.newInstance(i,Constants.isTdp?3:2,deviceGroupId,dateString,requestType,requestTag));
        }
    }
    /**
     * Fragment-hosted versions of the constructors above; here the pages are managed by this
     * fragment's child fragment manager and follow its lifecycle.
     */
    public ElectricityAdditionsPageAdapter(Fragment fragment) {
        super(fragment);
        fragmentList.add(ElectricityEveryDayAdditionsFragment.newInstance(0));
        for (int i=1;i<4;i++){
            fragmentList.add(ElectricityMonthYearTotalAdditionsFragment.newInstance(i,0));
        }
    }
    public ElectricityAdditionsPageAdapter(Fragment fragment,String dtuDeviceId) {
        super(fragment);
        fragmentList.add(ElectricityEveryDayAdditionsFragment.newInstance(1,dtuDeviceId));
        for (int i=1;i<4;i++){
            fragmentList.add(ElectricityMonthYearTotalAdditionsFragment.newInstance(i,1,dtuDeviceId));
        }
    }
    public ElectricityAdditionsPageAdapter(Fragment fragment, String dtuDeviceId, String dateString, String requestType, String requestTag, int everyMonthOrYear) {
        super(fragment);
        fragmentList.add(ElectricityEveryDayAdditionsFragment.newInstance(4,dtuDeviceId,dateString,requestType,requestTag,everyMonthOrYear));
        for (int i=1;i<4;i++){
            fragmentList.add(ElectricityMonthYearTotalAdditionsFragment.newInstance(i,4,dtuDeviceId,dateString,requestType,requestTag,everyMonthOrYear));
        }
    }
    public ElectricityAdditionsPageAdapter(Fragment fragment, String deviceGroupId, String dateString, String requestType, String requestTag) {
        super(fragment);
        fragmentList.add(ElectricityEveryDayAdditionsFragment.newInstance(Constants.isTdp?3:2,deviceGroupId,dateString,requestType,requestTag));
        for (int i=1;i<4;i++){
            fragmentList.add(ElectricityMonthYearTotalAdditionsFragment.newInstance(i,Constants.isTdp?3:2,deviceGroupId,dateString,requestType,requestTag));
        }
    }


    @Override
    public Fragment createFragment(int position) {
        // Returns the instance built in the constructor instead of creating a new one, so position
        // must be in the range 0 to 3.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
