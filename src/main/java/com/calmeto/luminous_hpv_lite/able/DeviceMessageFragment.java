/*
 * Shows a BLE device's type, brand, number and sn in bound text views, taking the values from its
 * host activity when it is attached. onAttach copies the data into fields, and setUpView then
 * writes them to the views once they are bound. getDeviceSn can later replace the sn text. No
 * model is supplied, and the data callbacks do nothing.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.clj.fastble.data.BleDevice;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BleBean;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;

public class DeviceMessageFragment extends BaseMvpFragment {

    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.project_group)
    TextView projectGroup;
    @BindView(R.id.project_brand)
    TextView projectBrand;
    @BindView(R.id.project_num)
    TextView projectNum;
    @BindView(R.id.project_project)
    TextView projectProject;

    private String deviceNum;
    private String deviceType;
    private String deviceBarnd;
    private String deviceName;
    private String sn;
    private String pn;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //连接上的两个UUID
        BleBean data = ((DeviceMessageActivity) context).getData();
        BleDevice bleDevice = data.bleDevice;
        String rw_uuid_chara = data.rw_uuid_chara;
        String rw_uuid_service = data.rw_uuid_service;
        deviceNum = data.deviceNum;
        deviceBarnd = data.deviceBarnd;
        deviceType = data.deviceType;
        deviceName = data.deviceName;
        sn = data.sn;
        pn = data.pn;
        Log.i(TAG, "onAttach:deedededede " + deviceType+"    "+deviceBarnd);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_message;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        // A null or empty type or sn shows "--" (for example, deviceType "" gives "--"). Brand and
        // number are set as stored, and this method sets the name row to "--".
        projectGroup.setText(StringUtils.isEmpty(deviceType) ? "--" : deviceType);
        projectBrand.setText(deviceBarnd);
        projectNum.setText(deviceNum);
        projectName.setText("--");
        projectAddress.setText(StringUtils.isEmpty(sn) ? "--" : sn);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onDataBack(int flag, Object... params) {

    }

    /**
     * Overwrites the sn row without the "--" fallback. It must run after the views are bound, or
     * projectAddress is still null.
     */
    public void getDeviceSn(String sn) {
        showLog("DeviceMessageFragment" + sn);
        projectAddress.setText(sn);
    }
}
