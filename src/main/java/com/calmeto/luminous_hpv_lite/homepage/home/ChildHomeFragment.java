/*
 * Builds the home tab when setUpView runs, in three parts: an image carousel of remote banners
 * that opens a web page, a grid of function shortcuts, and a carousel of solution images that each
 * open their own web page. Function clicks are handled by the numeric function type stored in each
 * HomePageFunctionData. Some types start activities, some switch the selected item of
 * NewMainActivity and post an EventBus MessageEvent, and one opens a bottom sheet for choosing
 * Bluetooth or Wi-Fi network setup. Web addresses use the Chinese or English version depending on
 * LanguageUtil.checkLanguageZh().
 */
package com.calmeto.luminous_hpv_lite.homepage.home;

import android.content.Intent;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.login.util.SimpleUtil;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.able.AbleActivity;
import com.calmeto.luminous_hpv_lite.activity.DtuConfigActivity;
import com.calmeto.luminous_hpv_lite.homepage.HomePageModel;
import com.calmeto.luminous_hpv_lite.homepage.adapter.FunctionAdapter;
import com.calmeto.luminous_hpv_lite.homepage.adapter.SolutionBannerAdapter;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.HomePageFunctionData;
import com.selrivia.datalibrary.HomePageSolutionData;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.DensityUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChildHomeFragment extends BaseMvpFragment<HomePageModel> {
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.banner_solution)
    Banner bannerSolution;
    @BindView(R.id.rv_function)
    RecyclerView rvFunction;
    private FunctionAdapter functionAdapter;
    /**
     * Banner strings, turned into image URLs by BitmapUtil.getImgUrl when each page binds.
     */
    private final List<String> bannerList = new ArrayList<>();
    /**
     * Backs the function grid; click positions index into this same list, so its order is the grid
     * order.
     */
    private final List<HomePageFunctionData> functionList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.fragment_child_home;
    }

    @Override
    public HomePageModel setModel() {
        return new HomePageModel();
    }

    /**
     * Both callbacks stay empty: the page shows fixed local content and makes no request through
     * HomePageModel.
     */
    @Override
    public void setUpData() {

    }

    @Override
    public void onDataBack(int type, Object... object) {

    }

    @Override
    public void setUpView() {
        initBanner();
        initFunction();
        initSolutionBanner();
    }

    private void initBanner() {
        // Adds to the field list, so the carousel has three entries after one run; the strings go
        // to BitmapUtil.getImgUrl and are not shown as text.
        Collections.addAll(bannerList, getString(R.string.bannerlist_1), getString(R.string.banner_list2), getString(R.string.banner_list3));
        // Registers the activity's lifecycle with the banner so its auto-scroll follows that
        // lifecycle.
        bannerHome.addBannerLifecycleObserver(requireActivity());
        bannerHome.setAdapter(new BannerImageAdapter<String>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // FIT_XY stretches each image to the page; GlideUtil also receives
                // icon_banner_default as its fallback image.
                GlideUtil.loadImage(holder.imageView, BitmapUtil.getImgUrl(data), R.mipmap.icon_banner_default);
            }
        });
        // Every banner page opens the same site: data and position are ignored, and only the
        // language picks the Chinese or English address.
        bannerHome.setOnBannerListener((data, position) -> {
            if (LanguageUtil.checkLanguageZh()) {
                SimpleUtil.showWebUrlActivity(getActivity(), "http://www.vendor-site.example/");
            } else {
                SimpleUtil.showWebUrlActivity(getActivity(), "http://www.vendor-site.example/?_l=en");
            }
        });
        bannerHome.setIndicator(new CircleIndicator(requireContext()));
        // Normal and selected dot widths are both 4 dp, so the current dot differs only by colour,
        // white against white_50.
        bannerHome.setIndicatorWidth(DensityUtil.dip2px(requireContext(), 4), DensityUtil.dip2px(requireContext(), 4));
        bannerHome.setIndicatorSelectedColor(ContextCompat.getColor(requireContext(), R.color.white));
        bannerHome.setIndicatorNormalColor(ContextCompat.getColor(requireContext(), R.color.white_50));
        bannerHome.setIndicatorSpace(DensityUtil.dip2px(requireContext(), 10));
        bannerHome.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DensityUtil.dip2px(requireContext(), 9)));
        bannerHome.setBannerRound(DensityUtil.dip2px(requireContext(), 10));
    }

    private void initFunction() {
        Collections.addAll(
                functionList,
                new HomePageFunctionData(getString(R.string.project_manager), R.drawable.xiang_mu, 2),
                new HomePageFunctionData(getString(R.string.device_manager), R.drawable.she_bei, 3),
                new HomePageFunctionData(getString(R.string.ben_di_jian_kong), R.drawable.ben_di, 1),
                new HomePageFunctionData(getString(R.string.dtu), R.drawable.dtu, 6),
                new HomePageFunctionData(getString(R.string.gao_jin_manager), R.drawable.gao_jin, 5),
                new HomePageFunctionData(getString(R.string.networking_configuration), R.drawable.lian_wang, 12)
        );

        functionAdapter = new FunctionAdapter(R.layout.item_home_function, functionList);
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Types with no case here do nothing on click; every type added in initFunction has a
            // case.
            switch (functionList.get(position).getFunctionType()) {
                case 6:
                    startActivity(new Intent(getActivity(), DtuConfigActivity.class));
                    break;

                case 1:
                    // Opens AbleActivity with the CollectorWifi extra set to 0.
                    Intent bendiintent = new Intent(requireContext(), AbleActivity.class);
                    bendiintent.putExtra("CollectorWifi", 0);
                    startActivity(bendiintent);
                    break;

                case 2:
                    ((NewMainActivity)requireActivity()).setSelectedItemId(1);//跳转到设备的页面
                    // Selects item 1 and posts is_device_or_project = false at once, whereas type
                    // 3 posts true after a delay.
                    EventBus.getDefault().post(new MessageEvent("is_device_or_project", false));
                    break;

                case 3:
                    ((NewMainActivity)requireActivity()).setSelectedItemId(1);//跳转到设备的页面
                    // The true event is posted 200 ms later through the RecyclerView's handler
                    // instead of right away as in type 2.
                    rvFunction.postDelayed(() -> EventBus.getDefault().post(new MessageEvent("is_device_or_project", true)), 200);
                    break;

                // Only selects item 2; no event is posted.
                case 5:
                    ((NewMainActivity)requireActivity()).setSelectedItemId(2);
                    break;

                case 12:
                    // The tapped item's name becomes the bottom sheet's title.
                    setDistributionNetworkPopup(functionList.get(position).getFunctionName());
                    break;
            }
        });
        rvFunction.setAdapter(functionAdapter);
    }

    private void initSolutionBanner() {
        // Each entry pairs a local drawable with a web address chosen once, when the list is
        // built, by the current language; Arrays.asList makes the list fixed-size.
        List<HomePageSolutionData> solutionList = Arrays.asList(
                new HomePageSolutionData(R.drawable.gf1, LanguageUtil.checkLanguageZh() ? "http://www.vendor-site.example/page207" : "http://www.vendor-site.example/page207/?_l=en"),
                new HomePageSolutionData(R.drawable.cn2, LanguageUtil.checkLanguageZh() ? "http://www.vendor-site.example/page211" : "http://www.vendor-site.example/page211/?_l=en"),
                new HomePageSolutionData(R.drawable.ny3, LanguageUtil.checkLanguageZh() ? "http://www.vendor-site.example/page217" : "http://www.vendor-site.example/page217/?_l=en"),
                new HomePageSolutionData(R.drawable.usp4, LanguageUtil.checkLanguageZh() ? "http://www.vendor-site.example/page212" : "http://www.vendor-site.example/page212/?_l=en"),
                new HomePageSolutionData(R.drawable.ld5, LanguageUtil.checkLanguageZh() ? "http://www.vendor-site.example/page213" : "http://www.vendor-site.example/page213/?_l=en"),
                new HomePageSolutionData(R.drawable.cdz6, LanguageUtil.checkLanguageZh() ? "http://www.vendor-site.example/page218" : "http://www.vendor-site.example/page218/?_l=en")
        );
        bannerSolution.addBannerLifecycleObserver(requireActivity());
        // Corner radius of 4 dp, converted to pixels for SolutionBannerAdapter.
        bannerSolution.setAdapter(new SolutionBannerAdapter(requireContext(), solutionList, DensityUtil.dip2px(requireContext(), 4)));
        bannerSolution.setOnBannerListener((data, position) -> {
            // The listener receives the bound item as Object, so it is cast back to read its web
            // address.
            HomePageSolutionData solution = (HomePageSolutionData) data;
            SimpleUtil.showWebUrlActivity(requireActivity(), solution.getIntentWebUrl());
        });
        bannerSolution.setBannerGalleryEffect(0, 40, 0, 0);
        bannerSolution.setIndicator(new RectangleIndicator(requireContext()));
        // The bar is 4 dp wide normally and 14 dp when selected, and 4 dp high, so the current
        // page shows as a longer bar.
        bannerSolution.setIndicatorWidth(DensityUtil.dip2px(requireContext(), 4), DensityUtil.dip2px(requireContext(), 14));
        bannerSolution.setIndicatorHeight(DensityUtil.dip2px(requireContext(), 4));
        bannerSolution.setIndicatorSelectedColor(ContextCompat.getColor(requireContext(), R.color.banner_indicator_select_color));
        bannerSolution.setIndicatorNormalColor(ContextCompat.getColor(requireContext(), R.color.banner_indicator_normal_color));
        bannerSolution.setIndicatorSpace(DensityUtil.dip2px(requireContext(), 4));
        bannerSolution.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, 0));
    }

    private void setDistributionNetworkPopup(String functionName) {
        new XPopup.Builder(requireContext())
                .asBottomList(functionName, new String[]{getString(R.string.ble_config), getString(R.string.wifi_config)}, null, (pos, text) -> {
                    switch (pos) {
                        case 0:
                            try {
                                // Activities are looked up by class name at run time, so no
                                // compile-time reference is needed; if the class is absent, the
                                // stack trace is printed and nothing opens.
                                Class<?> clz = Class.forName("com.calmeto.ble.activity.BleScanActivity");
                                startActivity(new Intent(requireContext(), clz));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            break;

                        // Row 1 opens the Wi-Fi setup screen the same way.
                        case 1:
                            try {
                                Class<?> clz = Class.forName("com.calmeto.wifi.activity.FrontPageWiFiActivity");
                                startActivity(new Intent(requireContext(), clz));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }).show();
    }
}
