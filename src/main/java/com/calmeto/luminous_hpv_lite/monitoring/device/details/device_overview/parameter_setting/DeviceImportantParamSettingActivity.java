/*
 * Lets the user choose which device parameters count as important, using a checkbox list backed by
 * mDeviceParamData. setUpView reads the ids from the launching intent and wires up the adapter,
 * and it must run before setUpData because that method uses mPresenter with mContext. setUpData
 * requests type 93 to load the parameter list; onDataBack then fills the list or shows the empty
 * layout. Tapping a row sends a type 95 request that flips that parameter's visibility, and a
 * successful reply reloads the whole list. Both the back arrow and the right-hand text close the
 * screen with RESULT_OK.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.parameter_setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceParamInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener for the two header views and as the adapter's row-selection
 * listener.
 */
public class DeviceImportantParamSettingActivity extends BaseMvpActivity<DeviceImportantParamSettingModel> implements View.OnClickListener, DeviceImportantParamSettingAdapter.OnSelectedClickListener {
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data_layout)
    LinearLayout llNoDataLayout;
    private DeviceImportantParamSettingActivity mContext;
    private DeviceImportantParamSettingAdapter mAdapter = null;
    /**
     * The same list instance goes to the adapter and is later passed back through setDataListType.
     * Clearing and refilling it therefore updates what the adapter reads.
     */
    private List<DeviceParamInfo> mDeviceParamData = new ArrayList<>();
    /**
     * These default to 0 when the intent lacks the extra. Each row tap overwrites mUserId and
     * mDevcode with that row's uid and devcode.
     */
    private int mUserId = 0;
    private int mDevcode = 0;
    private int mDevaddr = 0;
    private String mSn = "";
    private String mPn = "";
    private String mOptional = "";
    /**
     * Holds the visibility value sent with the latest type 95 request. It is recomputed from the
     * tapped row on each tap.
     */
    private boolean isSelected = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrows_left:
            case R.id.tv_arrows_right:
                // Both header views return isSelected as true, whether or not any change was made.
                Intent mIntent = new Intent();
                // 回传已设置标记
                mIntent.putExtra("isSelected", true);
                // 通过setResult方法传递数据
                DeviceImportantParamSettingActivity.this.setResult(RESULT_OK, mIntent);
                // 结束当前的Activity的生命周期
                this.finish();
                break;
        }
    }

    @Override
    public void setUpView() {
        mContext = this;
        tvTitle.setText(getString(R.string.is_china_89));
        tvTitle.setTextColor(this.getColor(R.color.color_191C1A));
        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);
        tvArrowsRight.setVisibility(View.VISIBLE);
        tvArrowsRight.setTextColor(this.getColor(R.color.color_191C1A));
        Intent intent = getIntent();
        mUserId = intent.getIntExtra("mUserId", 0);
        mDevcode = intent.getIntExtra("mDevcode", 0);
        mDevaddr = intent.getIntExtra("mDevaddr", 0);
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        mSn = intent.getStringExtra("mSn");
        mPn = intent.getStringExtra("mPn");
        ivArrowsLeft.setOnClickListener(this::onClick);
        tvArrowsRight.setOnClickListener(this::onClick);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceImportantParamSettingAdapter(mContext, mDeviceParamData);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setSelectedClickListener(this::onItemClick);
    }

    @Override
    public void setUpData() {
        // The model's type 93 case reads these trailing values as params[0] uid and params[1]
        // devcode.
        mPresenter.getData(mContext, 93, mUserId, mDevcode);
    }

    @Override
    public DeviceImportantParamSettingModel setModel() {
        return new DeviceImportantParamSettingModel();
    }

    @Override
    public void onDataBack(int requestType, Object... backData) {
        switch (requestType) {
            case 93://查询设备曲线参数
                // Unchecked cast: the type 93 reply is treated as a BaseInfo wrapping a parameter
                // list.
                BaseInfo<List<DeviceParamInfo>> queryDeviceParsVisableInfo = (BaseInfo<List<DeviceParamInfo>>) backData[0];
                // A non-zero code leaves the list and both views as they were.
                if (queryDeviceParsVisableInfo.code == 0) {
                    // An empty reply only swaps the visible views. The old rows stay in
                    // mDeviceParamData, which onItemClick still reads.
                    if (queryDeviceParsVisableInfo.data.size() > 0) {
                        // Clearing and refilling keeps the single instance shared with the adapter
                        // and onItemClick.
                        mDeviceParamData.clear();
                        mDeviceParamData.addAll(queryDeviceParsVisableInfo.data);
                        mAdapter.setDataListType(mDeviceParamData);
                        llNoDataLayout.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        llNoDataLayout.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }
                break;
            case 95://修改设备曲线参数是否显示
                BaseInfo<String> pptBackInfo = (BaseInfo<String>) backData[0];
                if (pptBackInfo.code == 0) {
                    // Reloads from the server, so the checkboxes show the saved state rather than
                    // a local toggle.
                    setUpData();
                }
                break;
        }
    }

    @Override
    public void onItemClick(LinearLayout llParamAll, ImageView ivSelected, int position) {
        // Counts the currently visible parameters, to enforce a minimum of one and a maximum of
        // eight.
        int checkedCount = 0;
        for (int i = 0; i < mDeviceParamData.size(); i++) {
            if (mDeviceParamData.get(i).isVisable()) {
                //选中数量
                checkedCount++;
            }
        }
        isSelected = mDeviceParamData.get(position).isVisable();
        // Blocks unchecking the last visible parameter and checking a ninth. With 8 checked,
        // tapping an unchecked row only shows the hint; with 1 checked, tapping that checked row
        // does the same.
        if ((isSelected && checkedCount == 1) || (!isSelected && checkedCount == 8)) {
            showToast(getString(R.string.device_important_param_setting_hint));
            return;
        }
        //是否选中  true 已选中 false 未选中
        isSelected = !isSelected;
        //设备用户id
        mUserId = mDeviceParamData.get(position).getUid();
        //设备型号
        mDevcode = mDeviceParamData.get(position).getDevcode();
        //设备可选参数字段
        mOptional = mDeviceParamData.get(position).getOptional();
        // Sends type 95 with uid, devcode, the optional field and the new visibility. The checkbox
        // changes only after a successful reply triggers the reload.
        mPresenter.getData(mContext, 95, mUserId, mDevcode, mOptional, isSelected);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_device_important_param_setting;
    }
}
