/*
 * Sends device control requests as query maps. Code 103 asks for a control field, 104 writes a
 * value to it, and 149 fetches a device's latest data; each names the device by devaddr, devcode,
 * pn and sn.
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

public class BatteryCtrlModel implements ICommonModel {
    private NetManager manager;
    private IService iService;

    public BatteryCtrlModel() {
        manager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int i, ICommonPresenter icommonPresenter, Object[] objects) {
        // The service taken in the constructor is replaced before any request, so each call uses
        // the base URL current at that moment.
        iService=NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map;
        switch (i) {
            case 103:
                map = new HashMap<>();
                map.put("id", objects[0]);
                map.put("devaddr", objects[1]);
                map.put("devcode", objects[2]);
                map.put("pn", objects[3]);
                map.put("sn", objects[4]);
                manager.netWork(iService.queryCtrlField(map), icommonPresenter, i);
                break;
            case 104:
                map = new HashMap<String, Object>();
                map.put("id", objects[0]);
                // The argument order shifts here: val sits at objects[1], so devaddr, devcode, pn
                // and sn move to indices 2 to 5.
                map.put("val", objects[1]);
                map.put("devaddr", objects[2]);
                map.put("devcode", objects[3]);
                map.put("pn", objects[4]);
                map.put("sn", objects[5]);
                manager.netWork(iService.CtrlDevice(map), icommonPresenter, i);
                break;
            case 149:
                map = new HashMap<>();
                // There is no id here, so the device fields start at objects[0].
                map.put("devaddr", objects[0]);
                map.put("devcode", objects[1]);
                map.put("pn", objects[2]);
                map.put("sn",objects[3]);
                manager.netWork(iService.querySPDeviceLastData(map), icommonPresenter, i);
        }

    }

    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter icommonPresenter, Object[] objects) {

    }
}
