/*
 * Shows one device's details and offers delete, settings and collector screens. setUpView reads
 * the DeviceData record from the launching intent, and initView then fills the header texts, the
 * online and alarm badges, a popup menu view and three tab fragments from it, so the extra must be
 * present before anything else runs. Header taps go to onViewClicked and popup menu taps go to
 * onClick. Deleting asks for confirmation, sends a request with flag 18 through the presenter,
 * sets result code 5 and finishes. onDataBack reports the outcome and, on code 0, posts a
 * "delete_device_succeed" event on the default EventBus.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.fragment.DataDetailedFragment;
import com.calmeto.luminous_hpv_lite.fragment.DeviceDataFragment;
import com.calmeto.luminous_hpv_lite.fragment.DeviceWarningFragment;
import com.calmeto.luminous_hpv_lite.model.ChildDeviceModel;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.flyco.tablayout.SlidingTabLayout;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.DoDeviceInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.ToolUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 简介：sn设备详情
 */
public class ChildDeviceActivtiy extends BaseMvpActivity<ChildDeviceModel> implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView leftJian;
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.sn_num)
    TextView snNum;
    @BindView(R.id.online)
    TextView online;
    @BindView(R.id.alarm)
    TextView alarm;
    @BindView(R.id.shu_cai_num)
    TextView shuCaiNum;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.slidig_tab)
    SlidingTabLayout slidigTab;
    @BindView(R.id.re_liner)
    RelativeLayout reLiner;
    @BindView(R.id.device_right_icon)
    ImageView rightIcon;
    /**
     * Popup menu layout, inflated once in initView and reused by every popup built from the right
     * icon; its delete and setting entries are wired to onClick.
     */
    private View contentView;
    /**
     * Holds the most recently shown popup; it is set only by a right-icon tap, which is the only
     * way the menu entries become visible, so onClick can dismiss it.
     */
    private CustomPopWindow popWindow;
    private ArrayList<Fragment> fragments;
    @BindView(R.id.sn)
    TextView sn;
    /**
     * Device record received as the "DeviceData" parcelable extra and passed on under the same key
     * to the settings and collector screens.
     */
    private DeviceInfo.ItemsBean deviceData;

    @Override
    public int setLayout() {
        return R.layout.activity_child_device_activtiy;

    }

    @Override
    public void setUpView() {
        // Must be read before initView, which dereferences deviceData for every header field.
        deviceData = getIntent().getParcelableExtra("DeviceData");
        initView();
    }

    @Override
    public void setUpData() {


    }

    @Override
    public ChildDeviceModel setModel() {
        return new ChildDeviceModel();

    }

    @Override
    public void onDataBack(int flag, Object... objects) {
        // 18: delete device
        if (flag == 18) {
            // objects[0] is cast to DoDeviceInfo; code 0 means success, and any other code is
            // turned into a message by SmartLinkApplication.getCodeString under the "dev" group.
            DoDeviceInfo doDeviceInfo= (DoDeviceInfo) objects[0];
            if (doDeviceInfo.code== 0){
                showToast(getString(R.string.del_yes));
                EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));

            }else {
                showToast(SmartLinkApplication.getCodeString("dev", doDeviceInfo.code));
            }

        }

    }

    private void initView() {
        // TextUtils.isEmpty is true for null as well as "", so a device with no name shows its sn
        // instead.
        deviceName.setText(TextUtils.isEmpty(deviceData.deviceName)?deviceData.sn:deviceData.deviceName);
        deviceType.setText(deviceData.deviceType);
        snNum.setText(deviceData.sn);
        shuCaiNum.setText(deviceData.pn);
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_device_layout, null);
        TextView textView = contentView.findViewById(R.id.del_device);
        TextView setting = contentView.findViewById(R.id.device_setting);
        setting.setOnClickListener(this);
        textView.setOnClickListener(this);
        // Only status 1 counts as online; any other value shows the offline badge and hides the
        // alarm badge, though the alarm text below is still set.
        if (deviceData.deviceOnlineStatus==1){
            online.setBackgroundResource(R.drawable.device_yes_shape);
            online.setText(R.string.zai_xian);
            alarm.setVisibility(View.VISIBLE);
        }else {
            online.setBackgroundResource(R.drawable.device_no_status_shape);
            online.setText(R.string.li_xian);
            alarm.setVisibility(View.INVISIBLE);
        }

        // Statuses 1 to 5 each pick their own text; only 1 uses device_yes_shape, 2 to 5 share
        // device_no_shape, and any other value leaves the alarm badge's text and background as the
        // layout defines them.
        if (deviceData.deviceAlarmStatus==1){
            alarm.setText(getString(R.string.zhen_chang));
            alarm.setBackgroundResource(R.drawable.device_yes_shape);
        } else if (deviceData.deviceAlarmStatus==2){
            alarm.setText(R.string.gu_zhang);
            alarm.setBackgroundResource(R.drawable.device_no_shape);
        }else if (deviceData.deviceAlarmStatus==3){
            alarm.setText(getString(R.string.dai_ji));
            alarm.setBackgroundResource(R.drawable.device_no_shape);
        }else if (deviceData.deviceAlarmStatus==4){
            alarm.setText(getString(R.string.gao_jin));
            alarm.setBackgroundResource(R.drawable.device_no_shape);
        }else if (deviceData.deviceAlarmStatus==5){
            alarm.setText(getString(R.string.cuo_wu));
            alarm.setBackgroundResource(R.drawable.device_no_shape);
        }

        // The titles in s must stay in the same order as fragments, since setViewPager pairs them
        // by index: tab 0 is DeviceDataFragment, 1 is DeviceWarningFragment, 2 is
        // DataDetailedFragment.
        fragments=new ArrayList<>();
        fragments.add(new DeviceDataFragment());
        fragments.add(new DeviceWarningFragment());
        fragments.add(new DataDetailedFragment());
        String[] s={getString(R.string.Device_Data),getString(R.string.she_bei_gao_jin),getString(R.string.shu_ju_min_xi)};
        slidigTab.setViewPager(viewPager,s,this, fragments);

    }

    /**
     * Exposes the record read from the intent; it is null if called before setUpView.
     */
    public DeviceInfo.ItemsBean getData(){
        return deviceData ;
    }
    @OnClick({R.id.iv_back, R.id.device_right_icon,R.id.re_liner})
    public void onViewClicked(View view) {
        // Returns early whenever ToolUtil.isFastClick() is true, so a tap it flags opens no screen
        // and no popup.
        if (ToolUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.device_right_icon:

                //设备设置
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setFocusable(true)//是否获取焦点
                        .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                        .create();
                // Each tap builds a fresh popup around the same contentView and anchors it below
                // rightIcon.
                popWindow.showAsDropDown(rightIcon);

                break;
            case R.id.re_liner:
               // The collector row opens CollectorActivity with the same device record under the
               // same extra key.
               Intent intent=new Intent(this,CollectorActivity.class);
               intent.putExtra("DeviceData",deviceData);
               startActivity(intent);
                break;
        }
    }

    /**
     * Handles the two popup menu entries wired in initView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.del_device://删除设备
                final AlertDialog.Builder normalDialog =
                        new AlertDialog.Builder(this);
                View inflate = LayoutInflater.from(this).inflate(R.layout.pop_layout, null);
                TextView cancel = inflate.findViewById(R.id.cancel);
                TextView ok = inflate.findViewById(R.id.ok);
                // The dialog is shown before its window content is replaced with pop_layout,
                // because AlertDialog installs its own content when first shown and would
                // overwrite an earlier setContentView.
                final AlertDialog show = normalDialog.create();
                show.show();
                show.getWindow().setContentView(inflate);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        show.dismiss();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        show.dismiss();
                        // Sends the delete with flag 18 and the device's devaddr, devcode, pn and
                        // sn; setResult(5) and finish run at once without waiting for the reply,
                        // which onDataBack handles under flag 18.
                        mPresenter.getData(ChildDeviceActivtiy.this,18,deviceData.devaddr,deviceData.devcode,deviceData.pn,deviceData.sn);
                        setResult(5);
                        finish();
                    }
                });
                // The menu popup closes as soon as the dialog is up, before either dialog button
                // is pressed.
                popWindow.dissmiss();
                break;
            case R.id.device_setting://设备设置
                // Opens the settings screen, which reads the record back from the "DeviceData"
                // key.
                Intent intent=new Intent(this,ChildDeviceSettingActivity.class);
                intent.putExtra("DeviceData",deviceData);
                startActivity(intent);
                break;
        }
    }
}
