/*
 * Hosts the home page's overview tabs: a ViewPager2 whose first page is the total overview, with
 * PV and energy-storage pages appended only when the statistics reply (107) reports matching item
 * types. setUpView must run before setUpData because it builds the adapter that later replies add
 * pages to. onDataBack handles each presenter reply by its request code, and the notice reply
 * (188) in turn sends the advertising request (187). Advertising settings from 187 are cached in
 * shared preferences or cleared, and a bottom popup or notice dialog may be shown. EventBus
 * messages about project or device changes reset the project card and re-request statistics, which
 * is why page additions are guarded by flags.
 */
package com.calmeto.luminous_hpv_lite.homepage.overview;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.calmeto.login.util.AndroidAdvertisingPublishDialog;
import com.calmeto.login.util.AndroidAfficheDialog;
import com.calmeto.login.util.SimpleUtil;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.FragmentStateViewPager2Adapter;
import com.calmeto.luminous_hpv_lite.homepage.HomePageModel;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.SolarPowerFragment;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.selrivia.datalibrary.AndroidAdvertisingPublishInfo;
import com.selrivia.datalibrary.AndroidSysNoticeInfo;
import com.selrivia.datalibrary.ItemStatisticsData;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OverviewFragment extends BaseMvpFragment<HomePageModel> {
    @BindView(R.id.tab_overview)
    TabLayout tabOverview;
    @BindView(R.id.vp_overview)
    ViewPager2 vpOverview;
    /**
     * Tab titles by page kind: index 0 total overview, 1 PV, 2 energy storage; filled in initTab,
     * so they hold nulls until setUpView has run.
     */
    private String[] mTitles = new String[3];
    private FragmentStateViewPager2Adapter adapter;
    /**
     * Kept so refresh events can reset its project card; null until setUpView creates it, hence
     * the null check in onEventRefresh.
     */
    private TheTotalOverviewFragment theTotalOverviewFragment;
    /**
     * Set once the PV page has been appended; statistics are re-requested on every refresh event,
     * so without these flags a later 107 reply would append the same page again.
     */
    private boolean isAddSolar = false;
    private boolean isAddEnergy = false;
    /**
     * Read from the arguments in setUpView; when true, setUpData skips the 188 request and with it
     * the chained advertising request.
     */
    private boolean isDelete = false;
    /**
     * Stores the flag in the arguments bundle; setUpView reads getArguments() without a null
     * check, so it expects the fragment to have been created here.
     */
    public static OverviewFragment newInstance(boolean isDelete) {
        OverviewFragment overviewFragment = new OverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IntentConfig.IS_DELETE, isDelete);
        overviewFragment.setArguments(bundle);
        return overviewFragment;
    }
    @Override
    public int setLayout() {
        return R.layout.fragment_overview;
    }

    @Override
    public void setUpView() {
        isDelete = getArguments().getBoolean(IntentConfig.IS_DELETE);
        // Must come first: it creates the adapter that the next lines add the first page to.
        initTab();
        theTotalOverviewFragment = new TheTotalOverviewFragment();
        // The total overview becomes page 0; PV and energy pages are only ever appended after it.
        adapter.addFragment(theTotalOverviewFragment, mTitles[0]);
        vpOverview.setCurrentItem(0, false);
    }

    private void initTab() {
        mTitles[0] = getString(R.string.overview_two);
        mTitles[1] = getString(R.string.pv);
        mTitles[2] = getString(R.string.energy_storage);
        adapter = new FragmentStateViewPager2Adapter(this);
        vpOverview.setAdapter(adapter);
        tabOverview.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabOverview.setTabRippleColor(null);
        // With at most three pages, a limit of 2 keeps every created page alive, so switching tabs
        // does not rebuild them.
        vpOverview.setOffscreenPageLimit(2);

        // Each tab gets an inflated TextView as its custom view titled from the adapter; the
        // selection listener below casts getCustomView() to TextView and depends on this.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabOverview, vpOverview,
                (tab, position) -> {
                    TextView textView = (TextView) LayoutInflater.from(requireActivity()).inflate(R.layout.tab_view_text, null);
                    textView.setText(adapter.getPageTitle(position));
                    tab.setCustomView(textView);
                });
        tabLayoutMediator.attach();
        // Selected and unselected tabs differ only in background and text colour; both keep a 16sp
        // size.
        tabOverview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView mTextView = (TextView) tab.getCustomView();
                mTextView.setBackgroundResource(R.drawable.bg_tab_indicator);
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_008860));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView mTextView = (TextView) tab.getCustomView();
                mTextView.setBackground(null);
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.calmeto_green_primary_neutral_variant50));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Swiping is turned off, so pages change only by tapping a tab.
        vpOverview.setUserInputEnabled(false);
    }

    @Override
    public void setUpData() {
        // After a device deletion only statistics are refreshed; skipping 188 also skips the
        // advertising request that its reply would send.
        if (!isDelete) {//非删除设备回来的数据刷新
            mPresenter.getData(requireActivity(), 188);
        }
        mPresenter.getData(requireActivity(), 107);
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times for one instance, and EventBus throws if the same subscriber
        // registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEventRefresh(MessageEvent messageEvent) {
        // Only these five messages trigger a refresh; any other message falls through the switch
        // with no effect.
        switch (messageEvent.getMessage()) {
            case "modify_picture_succeed":
            case "add_project_succeed":
            case "delete_project_succeed":
            case "delete_device_succeed":
            case "is_device_or_project":

                if (theTotalOverviewFragment != null) {
                    // The project card is reset before statistics are re-fetched, so it reflects
                    // the new reply rather than the old one.
                    theTotalOverviewFragment.setCvProject();
                }
                mPresenter.getData(requireActivity(), 107);
                break;
        }
    }

    @Override
    public HomePageModel setModel() {
        return new HomePageModel();
    }

    @Override
    public void onDataBack(int what, Object... obj) {
        switch (what) {
            case 187: // advertising publish info
                V2BaseInfo v2BaseInfoAdv = (V2BaseInfo) obj[0];
                if (v2BaseInfoAdv.code == 0) {
                    if (v2BaseInfoAdv.data != null) {
                        AndroidAdvertisingPublishInfo androidAdvertisingPublishInfo = (AndroidAdvertisingPublishInfo) v2BaseInfoAdv.data;
                        //外部链接添加http头
                        String latitudeStr = null;
                        if (!EmptyUtil.isEmpty(androidAdvertisingPublishInfo.getLinkUrl())) {
                            if (androidAdvertisingPublishInfo.getLinkUrl().contains("http")) {
                                latitudeStr = androidAdvertisingPublishInfo.getLinkUrl();
                            } else {
                                latitudeStr = "https://" + androidAdvertisingPublishInfo.getLinkUrl();
                            }
                        }
                        //保存广告配置信息
                        SharedPrefrenceUtils.saveString("androidAdvertisingPublishURL",
                                EmptyUtil.isEmpty(latitudeStr) ? null : latitudeStr);
                        // Missing image, skip flag and model are stored as null, false and 0;
                        // these are the same four keys clearAdvertisingData removes.
                        SharedPrefrenceUtils.saveString("androidAdvertisingPublishIMG",
                                EmptyUtil.isEmpty(androidAdvertisingPublishInfo.getImg()) ? null : androidAdvertisingPublishInfo.getImg());
                        SharedPrefrenceUtils.saveBoolean("androidAdvertisingPublishIsSkip",
                                EmptyUtil.isEmpty(androidAdvertisingPublishInfo.isSkip()) ? false : androidAdvertisingPublishInfo.isSkip());
                        SharedPrefrenceUtils.saveInteger("androidAdvertisingPublishModel",
                                EmptyUtil.isEmpty(androidAdvertisingPublishInfo.getModel()) ? 0 : androidAdvertisingPublishInfo.getModel());
                        // The popup appears only when status is 3 and model is 2; in every other
                        // case the settings are just saved.
                        if ((androidAdvertisingPublishInfo.getStatus() == 3 && androidAdvertisingPublishInfo.getModel() == 2)) {
                            final String finalLatitudeStr = latitudeStr;
                            AndroidAdvertisingPublishDialog androidAdvertisingPublishDialog = new AndroidAdvertisingPublishDialog(requireActivity(),
                                    androidAdvertisingPublishInfo,
                                    finalLatitudeStr,
                                    new AndroidAdvertisingPublishDialog.OnClickListener() {
                                        @Override
                                        public void onClickedListener(String url) {
                                            // A tap opens the page only when the dialog passes a
                                            // non-empty url and the info marks itself as a link.
                                            if (!EmptyUtil.isEmpty(url) && androidAdvertisingPublishInfo.isLink()) {
                                                SimpleUtil.showPolicyDetail(requireActivity(), url);
                                            }
                                        }
                                    });
                            // Slides in from the bottom with no shadow and is destroyed on
                            // dismiss, so each qualifying reply builds a fresh dialog.
                            XPopup.Builder builder1 = new XPopup.Builder(requireActivity())
                                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                                    .autoOpenSoftInput(false)
                                    .isViewMode(false)
                                    .isDestroyOnDismiss(true)
                                    .hasShadowBg(false);
                            builder1
                                    .asCustom(androidAdvertisingPublishDialog)
                                    .show();
                        }
                    } else {
                        // A success with no data clears the cached settings just as an error code
                        // does, so old values do not linger.
                        clearAdvertisingData();
                    }
                } else {
                    clearAdvertisingData();
                }
                break;
            case 188: // system notice info
                //广告接口,查询是否有当前用户启用的广告，如果有，看是什么样式
                String userId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
                // The id starts from the stored USERID string and is replaced by the id of the
                // LoginInfo under the DEADER_USER key or, failing that, under LOGIN_USER.
                LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
                if (loginInfo != null) {
                    userId = loginInfo.userId;
                } else {
                    LoginInfo loginInfoIsNull = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
                    if (loginInfoIsNull != null) {
                        userId = loginInfoIsNull.userId;
                    }
                }
                // This request goes out before the notice reply is inspected, so it is sent
                // whatever the notice code was; an empty id is sent as null.
                mPresenter.getData(requireActivity(),
                        187,
                        EmptyUtil.isEmpty(userId) ? null : userId);

                V2BaseInfo v2BaseInfo = (V2BaseInfo) obj[0];
                if (v2BaseInfo.code == 0) {
                    if (v2BaseInfo.data != null) {
                        AndroidSysNoticeInfo androidSysNoticeInfo = (AndroidSysNoticeInfo) v2BaseInfo.data;
                        // Only style 1 notices open a dialog; other styles are ignored here.
                        if (androidSysNoticeInfo.getStyle() == 1) {
                            new XPopup.Builder(requireActivity())
                                    .asCustom(new AndroidAfficheDialog(requireActivity(), androidSysNoticeInfo)).show();
                        }
                    }
                }
                break;
            case 107: // statistics data
                V2BaseInfo v2BaseInfo1 = (V2BaseInfo) obj[0];
                if (v2BaseInfo1.code == 0) {
                    // The data is cast to a list; an empty list adds no page and skips the adapter
                    // refresh.
                    if (((ArrayList<ItemStatisticsData>) v2BaseInfo1.data).size() > 0) {
                        // Pages are appended in the order types arrive: a reply listing 4 then 1
                        // gives tabs total, energy storage, PV, while 1 then 4 gives total, PV,
                        // energy storage.
                        for (ItemStatisticsData itemStatisticsData : (ArrayList<ItemStatisticsData>) v2BaseInfo1.data) {
                            // item type decides which extra tab is shown
                            switch (itemStatisticsData.getItemType()) {
                                case 4:
                                    if (!isAddEnergy) {
                                        adapter.addFragment(new EnergyStorageFragment(), mTitles[2]);
                                    }

                                    isAddEnergy = true;
                                    break;
                                // Types 1 and 10 share one PV page; a reply containing both adds
                                // it once because the flag is set on the first match.
                                case 1:
                                case 10:
                                    if (!isAddSolar) {
                                        adapter.addFragment(new SolarPowerFragment(), mTitles[1]);
                                    }
                                    isAddSolar = true;
                                    break;
                            }
                        }
                        // One refresh after the loop covers every page added in it.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed reply adds no pages; its message is shown only when the server sent
                    // one.
                    if (v2BaseInfo1.errorMessage != null) {
                        showToast(v2BaseInfo1.errorMessage);
                    }
                }

                break;
        }
    }

    /**
     * Removes the four advertising keys written in the 187 branch.
     */
    public void clearAdvertisingData() {
        SharedPrefrenceUtils.clear("androidAdvertisingPublishIMG");
        SharedPrefrenceUtils.clear("androidAdvertisingPublishURL");
        SharedPrefrenceUtils.clear("androidAdvertisingPublishIsSkip");
        SharedPrefrenceUtils.clear("androidAdvertisingPublishModel");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart; after this the fragment receives no further
        // refresh events.
        EventBus.getDefault().unregister(this);
    }
}
