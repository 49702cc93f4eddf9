/*
 * Hosts a two-tab home screen: a home tab header and an overview tab header above a pager whose
 * pages come from HomePageAdapter. Header taps and page changes both go through setCurrentTab,
 * which restyles both headers and moves the pager without animation, so the headers always match
 * the visible page. Swiping is turned off, so only the headers can change the page. No data is
 * loaded here, since setUpData and onDataBack are empty.
 */
package com.calmeto.luminous_hpv_lite.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.adapter.HomePageAdapter;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.frame10.frame.BaseMvpFragment;

public class HomePageFragment extends BaseMvpFragment<HomePageModel> {

    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_overview)
    ImageView ivOverview;
    @BindView(R.id.tv_overview)
    TextView tvOverview;
    @BindView(R.id.vp_home)
    ViewPager2 vpHome;

    @Override
    public int setLayout() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void setUpView() {
        // Styles the headers for the home tab before any pages are attached.
        setCurrentTab(0);
        vpHome.setUserInputEnabled(false); // 关闭滑动

        vpHome.setAdapter(null);
        HomePageAdapter fragmentAdapter = new HomePageAdapter(requireActivity());
        vpHome.setAdapter(fragmentAdapter);

        vpHome.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the header styles matching the page, whatever moved the pager.
                setCurrentTab(position);
            }
        });
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void onDataBack(int requestCode, Object... datas) {

    }

    @Override
    public HomePageModel setModel() {
        return new HomePageModel();
    }

    @OnClick({R.id.rl_home, R.id.rl_overview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home:
                setCurrentTab(0);
                break;

            case R.id.rl_overview:
                setCurrentTab(1);
                break;

            default:
                break;
        }
    }


    /**
     * Any index other than 0 marks the overview header as selected, and the index goes to the
     * pager unchanged with smooth scrolling off.
     */
    public void setCurrentTab(int index) {
        updateTabSelection(index == 0);
        vpHome.setCurrentItem(index, false);
    }

    /**
     * Applies mirrored styles to the two headers. The selected header shows its indicator image
     * and uses 20sp bold text in the On_background colour attribute. The other header hides its
     * image and uses 16sp plain text in On_surface_variant. Each skin builder comes from a pool
     * and is released once it has been applied.
     */
    private void updateTabSelection(boolean isHome) {
        // 首页Tab样式
        ivHome.setVisibility(isHome ? View.VISIBLE : View.INVISIBLE);
        tvHome.setTextSize(isHome ? 20F : 16F);
        QMUISkinValueBuilder builderHome = QMUISkinValueBuilder.acquire();
        builderHome.textColor(isHome ? R.attr.On_background : R.attr.On_surface_variant);
        QMUISkinHelper.setSkinValue(tvHome, builderHome);
        builderHome.release();
        tvHome.getPaint().setFakeBoldText(isHome);

        // 概览Tab样式（取反）
        ivOverview.setVisibility(isHome ? View.INVISIBLE : View.VISIBLE);
        tvOverview.setTextSize(isHome ? 16F : 20F);
        QMUISkinValueBuilder builderOverview = QMUISkinValueBuilder.acquire();
        builderOverview.textColor(isHome ? R.attr.On_surface_variant : R.attr.On_background);
        QMUISkinHelper.setSkinValue(tvOverview, builderOverview);
        builderOverview.release();
        tvOverview.getPaint().setFakeBoldText(!isHome);
    }


}
