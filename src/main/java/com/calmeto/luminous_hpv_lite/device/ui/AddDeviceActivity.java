/*
 * Hosts the add-device screen as two swipeable tabs, a Bluetooth pairing page and a scan page,
 * which setUpView builds from the Intent extras written by the two getCallIntent factories. Both
 * fragments get the same project id, add flag and origin tag, and the scan page also gets the item
 * type. The back arrow and the system back key both clear the device data held by
 * DevicePreferencesUtils before the screen closes. The help button opens the SDK help page.
 */
package com.calmeto.luminous_hpv_lite.device.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.blesdk.activity.BleSdkHelpPageActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.AddDeviceModel;
import com.calmeto.luminous_hpv_lite.util.DevicePreferencesUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selrivia.frame10.adapter.ViewPagerAdapter;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 添加设备页面
 */
public class AddDeviceActivity extends BaseMvpActivity<AddDeviceModel> {

    /**
     * Keys shared by the getCallIntent factories and setUpView; if a key is changed on one side
     * only, the read value falls back to its default.
     */
    private static final String KEY_BE_FROM = "BeFromActivity";
    private static final String KEY_PROJECT_ID = "projectId";
    private static final String KEY_ITEM_TYPE = "item_type";
    private static final String KEY_NEED_ADD_DEVICE = "add_device";

    /**
     * Set in setUpView to the most recently created instance so other classes can reach this
     * screen; each new instance overwrites it.
     */
    public static AddDeviceActivity mContext;

    @BindView(R.id.tab_add)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;

    /**
     * Pager pages in tab order: index 0 is the Bluetooth page and index 1 the scan page, matching
     * the titles array.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private boolean addDevice;
    private Integer itemType;

    private String mBeFrom;
    private String mProjectId;

    /**
     * Carries only the origin tag, so setUpView reads a null project id, item type 0 and addDevice
     * false.
     */
    public static Intent getCallIntent(Context context, String mBeFrom) {
        Intent intent = new Intent(context, AddDeviceActivity.class);
        intent.putExtra(KEY_BE_FROM, mBeFrom);
        return intent;
    }

    public static Intent getCallIntent(Context context, String mProjectId, String itemType, boolean addDevice, String mBeFrom) {
        Intent intent = new Intent(context, AddDeviceActivity.class);
        intent.putExtra(KEY_PROJECT_ID, mProjectId);
        intent.putExtra(KEY_ITEM_TYPE, itemType);
        intent.putExtra(KEY_NEED_ADD_DEVICE, addDevice);
        intent.putExtra(KEY_BE_FROM, mBeFrom);
        return intent;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        mContext = this;
        // Titles are indexed by pager position, so their order must match the order in which the
        // fragments are added below.
        String[] titles = new String[]{getString(R.string.is_china_202), getString(R.string.is_china_203)};
        mBeFrom = getIntent().getStringExtra(KEY_BE_FROM);
        mProjectId = getIntent().getStringExtra(KEY_PROJECT_ID);
        itemType = getIntent().getIntExtra(KEY_ITEM_TYPE, 0);
        addDevice = getIntent().getBooleanExtra(KEY_NEED_ADD_DEVICE, false);

        fragments.add(BleAddDeviceFragment.newInstance(mProjectId, addDevice, mBeFrom));
        fragments.add(ScanAddDeviceFragment.newInstance(mProjectId, itemType, addDevice, mBeFrom));

        viewPager2.setAdapter(new ViewPagerAdapter(this, fragments));
        // attach needs an adapter already set on the pager, so this must follow setAdapter; the
        // lambda names each tab from titles by its position.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, true, true, (tab, position) -> tab.setText(titles[position]));
        tabLayoutMediator.attach();

        // 指定默认显示蓝牙配网页面
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        // getTabAt returns null for a missing index, so this select relies on attach having
        // created the tabs from the two-page adapter.
        tab.select();
        viewPager2.setCurrentItem(0);
    }

    @Override
    public AddDeviceModel setModel() {
        return new AddDeviceModel();
    }

    @Override
    public void onDataBack(int flag, Object... obj) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_device;
    }

    /**
     * The back arrow clears the saved device data before finishing, which is the same clean-up
     * that onBackPressed does.
     */
    @OnClick({R.id.iv_arrows_left,R.id.help})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_arrows_left:
                DevicePreferencesUtils.clearBeanData();
                finish();
                break;
            case R.id.help:
                Intent intent=new Intent(AddDeviceActivity.this, BleSdkHelpPageActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Mirrors the back-arrow branch, so leaving by the system key also drops the saved device
        // data.
        DevicePreferencesUtils.clearBeanData();
    }
}
