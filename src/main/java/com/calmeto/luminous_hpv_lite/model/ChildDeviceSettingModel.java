/*
 * Reads and writes device settings through query maps. Code 41 loads the settings of a device
 * named by pn, sn, devcode and devaddr, and code 42 sends a control id and value for the same
 * device. iService is rebound to the current base URL on each call.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class ChildDeviceSettingModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public ChildDeviceSettingModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService=NetManager.getNetService(UrlConstant.isUrl());
        Map map;
        switch (i) {
            case 41:
                map = new HashMap<>();
                map.put("pn", objects[0]);
                map.put("sn", objects[1]);
                // devcode and devaddr are sent as strings, so a null becomes "null".
                map.put("devcode", objects[2] + "");
                map.put("devaddr", objects[3] + "");
                netManager.netWork(iService.DeviceSetting(map), iCommonPresenter, i);
                break;
            case 42:
                //后台控制设备
                map = new HashMap<>();
                map.put("pn", objects[0]);
                map.put("sn", objects[1]);
                map.put("devcode", objects[2] + "");
                map.put("devaddr", objects[3] + "");
                // Uses the same first four indices as case 41, adding the control id and value at
                // objects[4] and [5]; unlike the battery model, val comes last.
                map.put("id", objects[4]);
                map.put("val", objects[5]);
                netManager.netWork(iService.CtrlDevice(map), iCommonPresenter, i);
                break;
        }

    }

    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter icommonPresenter, Object[] objects) {

    }
}
