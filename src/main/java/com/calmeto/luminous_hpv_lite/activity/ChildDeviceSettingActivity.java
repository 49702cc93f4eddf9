/*
 * Lists the settable parameters of one device and sends new values for them. setUpData reads the
 * device record from the intent, requests the parameter list with flag 41 and hooks taps on each
 * row's switch, select and edit views. When the flag 41 reply arrives, onDataBack appends the
 * entries to the list the adapter shares and tags each one: 0 for a two-option 0/1 switch, 1 for a
 * chooser, 2 for free text. A tap either flips a switch or opens the matching popup, then sends
 * the value with flag 42. The flag 42 reply is applied to the row recorded in tagPosition.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.ChildDeviceSettingAdapter;
import com.calmeto.luminous_hpv_lite.model.ChildDeviceSettingModel;
import com.calmeto.luminous_hpv_lite.util.BottomSettingPop;
import com.calmeto.luminous_hpv_lite.util.CustomEditTextBottomPopup;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.CtrlDeviceInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.frame10.bean.DeviceSettingInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 简介：设备设置
 */
public class ChildDeviceSettingActivity extends BaseMvpActivity<ChildDeviceSettingModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.setting_recy)
    RecyclerView settingRecy;
    private ChildDeviceSettingAdapter childDeviceSettingAdapter;
    /**
     * Same list instance the adapter was built with, so appending to it and calling
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<DeviceSettingInfo.DataBean> deviceSettinglist = new ArrayList<>();
    private DeviceInfo.ItemsBean deviceData;
    /**
     * Position of the last tapped row; the flag 42 reply is applied to whatever row this names
     * when the reply arrives.
     */
    private int tagPosition;
    /**
     * Switch view of the last tapped switch row, restyled when the flag 42 reply succeeds.
     */
    private ImageView switch_btn;
    /**
     * Holds the state of the switch row being handled, loaded from switchStates on each tap. Each
     * row starts false, so the first tap on a switch sends "1".
     */
    private boolean switchTag = false;
    /**
     * Confirmed on/off state per row position; SparseBooleanArray.get returns false for a position
     * never stored, so untouched switches count as off.
     */
    private final SparseBooleanArray switchStates = new SparseBooleanArray();

    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.device_setting));
        settingRecy.setLayoutManager(new LinearLayoutManager(this));
        // Must exist before setUpData, which registers click ids and the listener on it.
        childDeviceSettingAdapter = new ChildDeviceSettingAdapter(deviceSettinglist);
        settingRecy.setAdapter(childDeviceSettingAdapter);
    }

    @Override
    public void setUpData() {
        // The extra must be present, because every request below reads pn, sn, devcode and devaddr
        // from it.
        deviceData = getIntent().getParcelableExtra("DeviceData");
        //第一步查询该型号设备有哪些可设置参数
        mPresenter.getData(this, 41, deviceData.pn, deviceData.sn, deviceData.devcode, deviceData.devaddr);
        // Only these three child ids raise onItemChildClick; the tapped id is not checked, because
        // the row's tag alone decides the action.
        childDeviceSettingAdapter.addChildClickViewIds(R.id.off_btn, R.id.select, R.id.edit_select);
        childDeviceSettingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is also captured by the popup listeners, so a value chosen later is
                // still sent with the id of the row that opened the popup.
                tagPosition = position;
                switch (deviceSettinglist.get(position).tag) {
                    case 0://开关按钮
                        if (deviceSettinglist.get(position).item != null) {
                            switch_btn = view.findViewById(R.id.off_btn);
                            // If the stored state is on, this shows item 0's val and sends "0";
                            // otherwise it shows item 1's val and sends "1". Tag 0 is given only
                            // to rows with exactly two items, so both indexes exist. The stored
                            // state changes only when the reply succeeds.
                            switchTag = switchStates.get(position);
                            if (switchTag) {
                                showToast(deviceSettinglist.get(position).item.get(0).val);
                                mPresenter.getData(ChildDeviceSettingActivity.this, 42, deviceData.pn, deviceData.sn, deviceData.devcode, deviceData.devaddr, deviceSettinglist.get(position).id, "0");
                            } else {
                                showToast(deviceSettinglist.get(position).item.get(1).val);
                                mPresenter.getData(ChildDeviceSettingActivity.this, 42, deviceData.pn, deviceData.sn, deviceData.devcode, deviceData.devaddr, deviceSettinglist.get(position).id, "1");
                            }
                        }
                        break;
                    case 1://下拉选框
                        if (deviceSettinglist.get(position).item != null) {
                            List<DeviceSettingInfo.DataBean.ItemBean> item = deviceSettinglist.get(position).item;
                            // The popup gets the row's items, and whatever string its OnListener
                            // receives is sent unchanged as the row's new value.
                            BottomSettingPop bottomSettingPop = new BottomSettingPop(ChildDeviceSettingActivity.this, item);
                            new XPopup.Builder(ChildDeviceSettingActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .enableDrag(false)
                                    .asCustom(bottomSettingPop)
                                    .show();
                            bottomSettingPop.setSettingListener(new BottomSettingPop.SettingListener() {
                                @Override
                                public void OnListener (String pos) {
                                    mPresenter.getData(ChildDeviceSettingActivity.this, 42, deviceData.pn, deviceData.sn, deviceData.devcode, deviceData.devaddr, deviceSettinglist.get(position).id, pos);

                                }
                            });
                        }
                        break;
                    case 2://下发给设备的值
                        // A null unit or hint becomes an empty string before reaching the popup;
                        // the entered text arrives in OnListener and is sent as is.
                        CustomEditTextBottomPopup customEditTextBottomPopup = new CustomEditTextBottomPopup(ChildDeviceSettingActivity.this, deviceSettinglist.get(position).unit == null ? "" : deviceSettinglist.get(position).unit, deviceSettinglist.get(position).hint != null ? deviceSettinglist.get(position).hint : "");
                        new XPopup.Builder(ChildDeviceSettingActivity.this)
                                .autoOpenSoftInput(true)
                                .isViewMode(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(customEditTextBottomPopup)
                                .show();

                        customEditTextBottomPopup.setCustomEditTextListener(new CustomEditTextBottomPopup.CustomEditTextListener() {
                            @Override
                            public void OnListener (String val) {
                                mPresenter.getData(ChildDeviceSettingActivity.this, 42, deviceData.pn, deviceData.sn, deviceData.devcode, deviceData.devaddr, deviceSettinglist.get(position).id, val);
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public ChildDeviceSettingModel setModel() {
        return new ChildDeviceSettingModel();
    }

    @Override
    public void onDataBack(int flag, Object... objects) {
        switch (flag) {
            case 41://可设置参数列表
                // Only code 0 fills the list; on any other code the list stays empty and no
                // message is shown.
                DeviceSettingInfo deviceSettingInfo = (DeviceSettingInfo) objects[0];
                if (deviceSettingInfo.code == 0) {
                    deviceSettinglist.addAll(deviceSettingInfo.data);
                    for (int i = 0; i < deviceSettingInfo.data.size(); i++) {
                        DeviceSettingInfo.DataBean dataBean = deviceSettingInfo.data.get(i);
                        // A row with no item list takes free text, so it gets tag 2.
                        if (dataBean.item == null) {
                            deviceSettinglist.get(i).tag = 2;
                        } else {
                            if (dataBean.item != null) {
                                // With two items, sum counts keys equal to "1" or "0", and the tag
                                // is rewritten on each pass, so the last pass decides. Keys
                                // "0","1" give sum 1 then 2, ending at tag 0; keys "0","2" leave
                                // sum at 1 and end at tag 1. Any other item count gives tag 1.
                                if (dataBean.item.size() == 2) {
                                    // 两个选项的键为 "0"/"1" 时视为开关
                                    int sum = 0;
                                    for (int j = 0; j < dataBean.item.size(); j++) {
                                        if (dataBean.item.get(j).key.equals("1") || dataBean.item.get(j).key.equals("0")) {
                                            sum++;
                                        }
                                        if (sum == 2) {
                                            deviceSettinglist.get(i).tag = 0;
                                        } else {
                                            deviceSettinglist.get(i).tag = 1;
                                        }
                                    }
                                } else {
                                    deviceSettinglist.get(i).tag = 1;
                                }
                            }
                        }
                    }
                    // A single refresh after every tag is set, so rows render with their final
                    // type.
                    childDeviceSettingAdapter.notifyDataSetChanged();
                }
                break;
            case 42://参数设置结果
                CtrlDeviceInfo ctrlDeviceInfo = (CtrlDeviceInfo) objects[0];
                if (ctrlDeviceInfo.code == 0) {
                    // The reply is attributed to the row at tagPosition.
                    switch (deviceSettinglist.get(tagPosition).tag) {
                        case 0://开关按钮
                            // switchTag still holds the state from before the tap. True means "0"
                            // was sent, so the off icon is shown and false is stored; otherwise
                            // the on icon is shown and true is stored. switch_btn is the view
                            // found on the last tap.
                            if (switchTag) {
                                showToast(getString(R.string.guan_bi_success));
                                switch_btn.setBackground(getResources().getDrawable(R.drawable.off_btn_icon));
                                switchTag = false;
                                switchStates.put(tagPosition, switchTag);
                            } else {
                                showToast(getString(R.string.open_success));
                                switch_btn.setBackground(getResources().getDrawable(R.drawable.on_btn_icon));
                                switchTag = true;
                                switchStates.put(tagPosition, switchTag);
                            }
                            break;
                        case 1://下拉选框
                            showToast(getString(R.string.send_sucess));
                            break;
                        case 2://下发给设备的值
                            showToast(getString(R.string.send_sucess));
                            break;
                    }


                } else {
                    // On failure neither switchTag nor switchStates changes, so the next tap on
                    // the same switch sends the same value again.
                    showToast(getString(R.string.send_shi_bai));
                }
                break;
        }
    }

    @OnClick(R.id.title_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_child_device_setting;
    }
}
