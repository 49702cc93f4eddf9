/*
 * Shown after a device has been added. setUpView picks one of two reminder text pairs from the
 * network_type extra. setUpData reads the launch extras and posts the add-succeed event. When both
 * pid and pn_code are present, it also asks the presenter for device data under request type 74.
 * The reply handler stores the first returned device in the application and loads that device's
 * image. Both buttons either finish this screen or unwind to NewMainActivity, depending on
 * mBeFrom. The static startActivity helpers reset the IS_NOT_PROJECT preference and build the
 * launch intent.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.add_successfully;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.SuccessDeviceModel;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import com.calmeto.luminous_hpv_lite.util.ConstantData;
import org.greenrobot.eventbus.EventBus;

public class SuccessAddNetworkActivity extends BaseMvpActivity<SuccessDeviceModel> {

    @BindView(R.id.toolbar_title)
    TextView title;

    @BindView(R.id.toolbar_more)
    TextView textMore;

    @BindView(R.id.txt_tips)
    TextView textTips;

    @BindView(R.id.img_add_device)
    ImageView imgAddDevice;

    @BindView(R.id.txt_add_device_tips)
    TextView textAddDeviceTips;
    /**
     * These are filled from the intent extras in setUpData.
     */
    private String pnCode, deviceType;
    private String pId;
    private boolean checkDevice;
    private String projectName;
    private String mBeFrom;

    @Override
    public void setUpView() {
        // This defaults to false when the extra is absent. Both startActivity helpers set it to
        // true.
        boolean networkType = getIntent().getBooleanExtra("network_type", false);

        textMore.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        if (networkType) {
            textTips.setText(R.string.network_important_reminder);
            textAddDeviceTips.setText(R.string.network_reminder);
        } else {
            textTips.setText(R.string.network_important_reminder1);
            textAddDeviceTips.setText(R.string.network_reminder1);
        }
    }

    @Override
    public void setUpData() {
        mBeFrom = getIntent().getStringExtra("mBeFrom");
        pnCode = getIntent().getStringExtra("pn_code");
        pId = getIntent().getStringExtra("pid");
        projectName = getIntent().getStringExtra("projectName");
        deviceType = getIntent().getStringExtra("deviceType");
        checkDevice = getIntent().getBooleanExtra("checkDevice", false);
        // The device lists reload on this (their add_device_succeed subscribers).
        EventBus.getDefault().post(new MessageEvent(ConstantData.ADD_DEVICE_SUCCEED));
        // If either value is empty, no request is made and the image keeps its layout default.
        if (!TextUtils.isEmpty(pId) && !TextUtils.isEmpty(pnCode))
            mPresenter.getDataWithLoadType(this, 74, 10086, page, pnCode, "-1", "-1", pId);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_success_add_network;
    }

    @Override
    public SuccessDeviceModel setModel() {
        return new SuccessDeviceModel();
    }

    @Override
    public void onDataBack(int requestType, Object... objects) {

    }

    @Override
    public void onDataBackWithLoadType(int requestType, int loadType, Object... objects) {
        // The superclass handles the reply before this class inspects it.
        super.onDataBackWithLoadType(requestType, loadType, objects);
        if (requestType == 74) {
            BaseInfo<DeviceListInfo> info = (BaseInfo<DeviceListInfo>) objects[0];
            // A code of 0 is treated as success, and the first entry of data.items is taken as the
            // added device.
            if (info.code == 0) {
                SmartLinkApplication.getFrameApplication().setDeviceInfo(info.data.items.get(0));
                // The mipmap icon is passed along with the image URL built by BitmapUtil.
                GlideUtil.loadImage(imgAddDevice, BitmapUtil.getImgUrl(info.data.items.get(0).deviceTypeImg), R.mipmap.icon_network_config_progress);
            } else {
                // On a non-zero code, the server's message is shown as a toast.
                showToast(info.message);
            }
        }
    }

    @OnClick({R.id.toolbar_back, R.id.check_device})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // When mBeFrom is "YTGCWebActivity", this screen only finishes. Otherwise
                // finishToActivity closes the activities above NewMainActivity, keeping
                // NewMainActivity (includeSelf false) and using the exit animation.
                if ("YTGCWebActivity".equals(mBeFrom)) {
                    finish();
                } else {

                    ActivityUtils.finishToActivity(NewMainActivity.class, false, true);
                }
                break;
            case R.id.check_device:
                if ("YTGCWebActivity".equals(mBeFrom)) {
                    finish();
                } else {
                    // Item 1 is selected and the is_device_or_project event is posted with true
                    // before unwinding to NewMainActivity.
                    new NewMainActivity().setSelectedItemId(1);
                    EventBus.getDefault().post(new MessageEvent("is_device_or_project", true));
                    ActivityUtils.finishToActivity(NewMainActivity.class, false, true);
                }
                break;
        }
    }

    /**
     * This overload puts no checkDevice extra, so setUpData reads it as false.
     */
    public static void startActivity(Context mContext, String mBeFrom, String pn_code, String pid, String deviceType, String projectName) {
        // The preference is written to false before the intent is sent.
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
        Intent intent = new Intent(mContext, SuccessAddNetworkActivity.class);
        intent.putExtra("mBeFrom", mBeFrom);
        intent.putExtra("pn_code", pn_code);
        intent.putExtra("pid", pid);
        intent.putExtra("projectName", projectName);

        intent.putExtra("deviceType", deviceType);
        intent.putExtra("network_type", true);
        mContext.startActivity(intent);
    }

    /**
     * Same as the overload above, except that isAlone is also passed as the checkDevice extra.
     */
    public static void startActivity(Context mContext, String mBeFrom, String pn_code, String pid, String deviceType, String projectName, boolean isAlone) {
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
        Intent intent = new Intent(mContext, SuccessAddNetworkActivity.class);
        intent.putExtra("mBeFrom", mBeFrom);
        intent.putExtra("pn_code", pn_code);
        intent.putExtra("pid", pid);
        intent.putExtra("projectName", projectName);

        intent.putExtra("deviceType", deviceType);
        intent.putExtra("checkDevice", isAlone);
        intent.putExtra("network_type", true);
        mContext.startActivity(intent);
    }
}
