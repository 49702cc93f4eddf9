/*
 * Drives a screen for choosing a device product, with industries as swipeable tabs, device types
 * in a left list and matching products in a right list. Setup asks the presenter for brands (code
 * 120) and industries (code 119), and results come back through onDataBack keyed by the same
 * codes. Each industry gets one DeviceSelectionFragment page, and selecting a page requests that
 * industry's types (117). Loading types, tapping a type, searching or picking a brand each send a
 * product query (118) built from the current industry and type indexes. The reply fills the
 * current page's right list.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.add;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.ProductPagerAdapter;
import com.calmeto.luminous_hpv_lite.fragment.DeviceSelectionFragment;
import com.calmeto.luminous_hpv_lite.model.DeviceProductSelectionModel;
import com.calmeto.luminous_hpv_lite.util.Popbean;
import com.calmeto.luminous_hpv_lite.util.ScreenUtils;
import com.calmeto.luminous_hpv_lite.util.SpinnerPopwindow;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.selrivia.datalibrary.DeviceBrandList;
import com.selrivia.datalibrary.DeviceIndustryList;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.DeviceTypeList;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers as each fragment's TypeIndexListener so that type taps inside a page come back through
 * resultIndex.
 */
public class AccessDeviceProductActivity extends BaseMvpActivity<DeviceProductSelectionModel> implements DeviceSelectionFragment.TypeIndexListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tab_product)
    TabLayout tabProduct;
    @BindView(R.id.ll_product_selection_tips)
    LinearLayout tipsLayout;
    @BindView(R.id.vp_product)
    ViewPager2 vpProduct;
    @BindView(R.id.et_search_name)
    EditText searchName;
    @BindView(R.id.iv_all_device_collector)
    ImageView ivAllDeviceCollector;
    @BindView(R.id.tv_all_device_collector)
    TextView tvAllDeviceCollector;
    @BindView(R.id.ll_all_device_collector)
    LinearLayout llAllDeviceCollector;


    /**
     * Built on the same fragments list that the 119 result appends to, so notifyDataSetChanged
     * shows the new pages.
     */
    private ProductPagerAdapter pagerAdapter;
    /**
     * Index of the selected page, which is also an index into deviceIndustryIds and fragments
     * because both are filled in the same loop.
     */
    private int industryIndex = 0;//行业index
    /**
     * Set when a left type is tapped and reset to 0 whenever a new type list is loaded.
     */
    private int leftTypeIndex = 0;//设备类型对应的左侧列表跳转
    /**
     * Set to the brand position picked in the popup.
     */
    private int brandIndex = 0;//设备品牌列表跳转
    /**
     * Tracks the arrow state of the brand selector: true after an odd number of flips, when the
     * arrow has been turned to 180 degrees.
     */
    private boolean isChange = false;
    private SpinnerPopwindow spinnerPopwindow = null;//设备自定义弹框
    /**
     * One fragment per industry, in the same order as deviceIndustryIds and the tabs.
     */
    private List<DeviceSelectionFragment> fragments = new ArrayList<>();
    //记录所有品牌id
    private List<Integer> deviceBrandIds = new ArrayList<>();
    //记录所有品牌名称
    private List<String> deviceBrandNames = new ArrayList<>();
    //记录所有行业ids
    private List<Integer> deviceIndustryIds = new ArrayList<>();
    //记录所有类型ids
    private List<Integer> deviceTypes = new ArrayList<>();
    /**
     * Source rows for the brand popup, holding only the brand names.
     */
    private List<Popbean> mBrandList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_access_device_product;
    }

    @Override
    public void setUpView() {
        // Dark status bar text and keyboard-aware insets for this screen.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
        toolbarTitle.setText(R.string.is_china_192);
    }

    @Override
    public void setUpData() {
        // Brands (120) are requested before industries (119), and each reply is handled in
        // onDataBack under its own code.
        mPresenter.getData(this, 120);
        mPresenter.getData(this, 119);
        // The fragments list is still empty here, so the pager has no pages until the 119 result
        // adds them.
        pagerAdapter = new ProductPagerAdapter(this, fragments);
        vpProduct.setAdapter(pagerAdapter);
        vpProduct.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //view pager 跳转tab对应变为选中
                //菜单颜色变化
                int tabCount = tabProduct.getTabCount();
                // Restyles every tab so that only the tab at the selected position uses the
                // selected text style; the cast relies on the TextView the mediator sets as each
                // tab's custom view.
                for (int i = 0; i < tabCount; i++) {
                    TextView customView = (TextView) tabProduct.getTabAt(i).getCustomView();
                    if (tabProduct.getTabAt(i).getPosition() == position) {
                        customView.setTextAppearance(R.style.TabLayoutTextSelected);
                    } else {
                        customView.setTextAppearance(R.style.TabLayoutTextUnSelected);
                    }
                }
                //数据切换
                industryIndex = position;
                // Page position doubles as the industry index, so page 2 requests types for
                // deviceIndustryIds.get(2).
                mPresenter.getData(AccessDeviceProductActivity.this, 117, deviceIndustryIds.get(position));
            }
        });
        searchName.setOnEditorActionListener((v, actionId, event) -> {
            // Runs a search only for the IME search action and passes an empty brand name and
            // brand id 0, not the brand chosen in the popup. It expects deviceTypes to hold at
            // least leftTypeIndex + 1 entries.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setLeftTypeData("", 0, deviceTypes.get(leftTypeIndex), deviceIndustryIds.get(industryIndex), searchName.getText().toString().trim());
            }
            // Returning true consumes every editor action, not just search.
            return true;
        });
    }

    @Override
    public DeviceProductSelectionModel setModel() {
        return new DeviceProductSelectionModel();
    }

    @Override
    public void onDataBack(int flag, Object... objects) {
        switch (flag) {
            case 119:
                V2BaseInfo industryInfo = (V2BaseInfo) objects[0];
                // Adds one industry id and one fragment per item, keeping the two lists
                // index-aligned with the tabs.
                for (int i = 0; i < ((DeviceIndustryList) industryInfo.data).getItems().size(); i++) {
                    deviceIndustryIds.add(((DeviceIndustryList) industryInfo.data).getItems().get(i).getId());
                    DeviceSelectionFragment fragment = new DeviceSelectionFragment();
                    fragment.setTypeIndexListener(this);
                    fragments.add(fragment);
                }
                //数据重新设置
                pagerAdapter.notifyDataSetChanged();
                //tabLayout跟随viewPager2 滑动
                new TabLayoutMediator(tabProduct, vpProduct, (tab, position) -> {
                    //根据position设置tab文字内容
                    TextView customView = new TextView(AccessDeviceProductActivity.this);
                    customView.setText(((DeviceIndustryList) industryInfo.data).getItems().get(position).getIndustryName());
                    //设置tab 自定义view
                    tab.setCustomView(customView);
                }).attach();
                break;
            case 117:
                V2BaseInfo typeInfo = (V2BaseInfo) objects[0];
                deviceTypes.clear();
                // A new type list always starts at its first entry, so both the product query and
                // the left list header use item 0.
                leftTypeIndex = 0;
                for (int i = 0; i < ((DeviceTypeList) typeInfo.data).getItems().size(); i++) {
                    deviceTypes.add(((DeviceTypeList) typeInfo.data).getItems().get(i).getId());
                }
                //跳转数据加载
                if (!deviceTypes.isEmpty()) {
                    setLeftTypeData("", 0, deviceTypes.get(leftTypeIndex), deviceIndustryIds.get(industryIndex), searchName.getText().toString().trim());
                    // Hands the current page the first type's name plus the full type list for its
                    // left column.
                    fragments.get(industryIndex).setDeviceLeftData(((DeviceTypeList) typeInfo.data).getItems().get(leftTypeIndex).getDeviceTypeName(), ((DeviceTypeList) typeInfo.data).getItems());
                }
                break;
            case 120:
                V2BaseInfo brandInfo = (V2BaseInfo) objects[0];
                // A null item list skips all brand state; a non-empty one also shows the first
                // brand's name on the selector label.
                if (((DeviceBrandList) brandInfo.data).getItems() != null) {
                    if (((DeviceBrandList) brandInfo.data).getItems().size() > 0) {
                        tvAllDeviceCollector.setText(((DeviceBrandList) brandInfo.data).getItems().get(0).getProductBrandName());
                    }
                    for (int i = 0; i < ((DeviceBrandList) brandInfo.data).getItems().size(); i++) {
                        deviceBrandIds.add(((DeviceBrandList) brandInfo.data).getItems().get(i).getId());
                        deviceBrandNames.add(((DeviceBrandList) brandInfo.data).getItems().get(i).getProductBrandName());
                        mBrandList.add(new Popbean(((DeviceBrandList) brandInfo.data).getItems().get(i).getProductBrandName()));
                    }
                }
                break;
            case 118:
                V2BaseInfo rightInfo = (V2BaseInfo) objects[0];
                // The product reply goes to the page at industryIndex at the moment it is handled.
                fragments.get(industryIndex).setDeviceRightData(((DeviceStorageList) rightInfo.data).getItems());
                break;
        }
    }

    /**
     * Sends product query 118 with, in this order, brand name, brand id, type id, industry id and
     * the trimmed search text.
     */
    public void setLeftTypeData(String deviceBrand, int productBrand, int deviceType, int indTypeId, String proName) {

        mPresenter.getData(this, 118, deviceBrand, productBrand, deviceType, indTypeId, proName);
    }

    /**
     * 显示PopupWindow
     */
    private void showPopupWindow(ViewGroup viewGroup) {

        //初始化自定义的popupWindow的参数值

        List<Popbean> brandList = new ArrayList<>(mBrandList);
        // Only one popup instance is created and reused, and later opens just replace its rows.
        if (spinnerPopwindow == null) {
            spinnerPopwindow = new SpinnerPopwindow(this, brandList, itemClickListener, false);
        } else {
            spinnerPopwindow.setData(brandList);
        }
        spinnerPopwindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_translucence3)));
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The first row is marked current on every open, whatever brand was picked before.
        spinnerPopwindow.setCurrentItem(0);
        spinnerPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        spinnerPopwindow.setHeight(ScreenUtils.getPopHeight(AccessDeviceProductActivity.this, viewGroup));
        spinnerPopwindow.showAsDropDown(viewGroup);
        // On dismiss, the arrow flips again, so open then dismiss returns it to where it started:
        // false to true (180) on click, then true to false (0) on dismiss.
        spinnerPopwindow.setOnDismissListener(() -> {
            if (isChange) {
                isChange = false;
                ivAllDeviceCollector.animate().setDuration(500).rotation(0).start();
            } else {
                isChange = true;
                ivAllDeviceCollector.animate().setDuration(500).rotation(180).start();
            }
            spinnerPopwindow.dismiss();
        });
    }


    /**
     * popwindow点击事件 具体的动作
     */
    private AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {
        // Closes the popup first, which also runs the dismiss listener and turns the arrow back.
        spinnerPopwindow.dismiss();
        spinnerPopwindow.setCurrentItem(position);
        brandIndex = position;
        try {
            if (mBrandList != null) {
                if (position <= mBrandList.size()) {
                    tvAllDeviceCollector.setText(mBrandList.get(position).getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the search and type paths, this query carries the picked brand's name and id,
        // read from the index-aligned brand lists at the same position.
        setLeftTypeData(deviceBrandNames.get(position), deviceBrandIds.get(position), deviceTypes.get(leftTypeIndex), deviceIndustryIds.get(industryIndex), searchName.getText().toString().trim());
    };

    /**
     * One handler serves both the toolbar back button and the brand selector row.
     */
    @OnClick({R.id.toolbar_back, R.id.ll_all_device_collector})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                this.finish();
                break;
            case R.id.ll_all_device_collector:
                // Rotates the arrow before opening the popup, and the popup's dismiss listener
                // rotates it back.
                if (isChange) {
                    isChange = false;
                    ivAllDeviceCollector.animate().setDuration(500).rotation(0).start();
                } else {
                    isChange = true;
                    ivAllDeviceCollector.animate().setDuration(500).rotation(180).start();
                }

                showPopupWindow(llAllDeviceCollector);
                break;
        }
    }

    @Override
    public void resultIndex(int typeIndex) {
        //数据change
        leftTypeIndex = typeIndex;
        setLeftTypeData("", 0, deviceTypes.get(typeIndex), deviceIndustryIds.get(industryIndex), searchName.getText().toString().trim());
    }
}
