/*
 * Shows a device-control screen with one or two tabbed pages for the device named by the intent
 * extras pn, sn, devaddr and devcode. setUpView copies those extras into fields, and setUpData
 * relies on them when it asks the presenter for request 180. onDataBack then decides from the
 * reply whether a batch page sits beside the single page, and initTab builds the pager and tab
 * bar. The tab bar is the only way to change pages, since swiping is turned off. A QMUI skin
 * manager is registered while the screen is started and unregistered when it stops.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.LayoutInflaterCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.control.batch.BatchControlFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single.SingleControlFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.bean.devicecontrol.ReadBulkControlData;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceControlActivity extends BaseMvpActivity<DeviceControlModel> implements View.OnClickListener {

    private DeviceControlActivity mContext;

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_control)
    CommonTabLayout tabControl;
    @BindView(R.id.vp_control)
    ViewPager2 vpControl;

    /**
     * Tab titles, filled in onDataBack and read by initTab. Titles and fragments are added in the
     * same branch, so both lists always have the same length, one or two.
     */
    private String[] mTitles = {};
    private ArrayList<Fragment> controlFragmentList = new ArrayList<>();

    /**
     * Device address and code from the intent, 0 when the extra is absent. They are passed
     * unchanged to the request and to both page fragments.
     */
    private int mDevaddr, mDevcode;

    private String mPn = "", mSn = "";

    private List<ReadBulkControlData> readBulkControlList = new ArrayList<>();

    private QMUISkinManager skinManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*QMUI
         * skin*/
        LayoutInflater layoutInflater = LayoutInflater.from(this);// 注意，必须在super.onCreate前执行这两句，
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));// 才能让文档里配置的skin属性生效。
        super.onCreate(savedInstanceState);
        // Obtained after super.onCreate. onStart and onStop check it for null before using it.
        skinManager = QMUISkinManager.defaultInstance(this);

    }

    @Override
    public int setLayout() {
        // Constants.isTdp picks the alternate layout. Both layouts must contain the four ids bound
        // in the view binding, because those lookups are required.
        return Constants.isTdp ? R.layout.activity_device_control_pv : R.layout.activity_device_control;
    }

    @Override
    public void setUpView() {
        mContext = this;

        ivArrowsLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(mContext.getString(R.string.device_control));

        // getStringExtra returns null when the extra is missing. That null replaces the
        // empty-string defaults and is what the request and the fragments receive.
        mPn = getIntent().getStringExtra("pn");
        mSn = getIntent().getStringExtra("sn");
        mDevaddr = getIntent().getIntExtra("devaddr", 0x00);
        mDevcode = getIntent().getIntExtra("devcode", 0x00);

    }

    @Override
    public void setUpData() {
        //判断接口请求是否成功，失败则默认一个单次控制选项
        mPresenter.getData(this, 180, mDevaddr, mDevcode, mPn, mSn);

        ivArrowsLeft.setOnClickListener(this);
    }

    @Override
    public DeviceControlModel setModel() {
        return new DeviceControlModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... objects) {
        if (requestCode == 180) {
            V2BaseInfo v2BaseInfo = (V2BaseInfo) objects[0];
            // The batch tab is added only when code is 0 and the list holds at least one entry. An
            // empty list with code 0 gives a single tab.
            if (v2BaseInfo.code == 0 && v2BaseInfo.data != null && ((List) v2BaseInfo.data).size() > 0) {
                readBulkControlList.clear();
                readBulkControlList.addAll((List<ReadBulkControlData>) v2BaseInfo.data);
                mTitles = new String[]{getString(R.string.single_control), getString(R.string.batch_control)};
                controlFragmentList.clear();
                controlFragmentList.add(SingleControlFragment.newInstance(mDevaddr, mDevcode, mPn, mSn));
                controlFragmentList.add(BatchControlFragment.newInstance(mDevaddr, mDevcode, mPn, mSn));
            } else {
                mTitles = new String[]{getString(R.string.single_control)};
                controlFragmentList.clear();
                controlFragmentList.add(SingleControlFragment.newInstance(mDevaddr, mDevcode, mPn, mSn));

                // A message is shown only for a non-zero code, so a successful but empty reply
                // stays silent.
                if (v2BaseInfo.code != 0 && !TextUtils.isEmpty(v2BaseInfo.message)) {
                    showToast(v2BaseInfo.message);
                }
            }

            // Runs on every reply for 180 and sets a new pager adapter, so a repeated request
            // rebuilds the pages from the freshly created fragments.
            initTab();
        }
    }

    private void initTab() {
        vpControl.setAdapter(new DeviceControlViewPageAdapter(this, controlFragmentList));
        // With swiping disabled, pages change only through the tab listener below. With at most
        // two pages, a limit of 3 keeps both fragments alive while switching.
        vpControl.setUserInputEnabled(false);
        vpControl.setOffscreenPageLimit(3);


        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        // One tab entry per title, in the same order as the fragments, so a tab position equals
        // its page index. The icon ids are 0.
        for (String mTitle : mTitles) {
            tabEntityList.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return mTitle;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }

        tabControl.setTabData(tabEntityList);
        tabControl.setCurrentTab(0);
        tabControl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Hides the keyboard before switching, then moves the pager to the same position
                // without animation.
                KeyboardUtils.hideSoftInput(DeviceControlActivity.this);
                vpControl.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        // The back arrow is the only view given this listener, in setUpData.
        if (view.getId() == R.id.iv_arrows_left) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (skinManager != null) {
            // Register and unregister are paired across onStart and onStop.
            skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }
}
