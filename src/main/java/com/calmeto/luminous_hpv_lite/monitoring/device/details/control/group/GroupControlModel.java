/*
 * Turns a request code and a positional argument array into a parameter map for one of three
 * device control calls. It passes the call to the shared NetManager together with the presenter
 * and the same code, so the presenter can tell the replies apart. Code 98 queries the control
 * strategy, 97 sends a control value, and 96 queries control field keys. Each case reads objects
 * by index, so callers must pass values in exactly the order that case reads them.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.group;

import android.content.Context;

import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class GroupControlModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;

    public GroupControlModel(){
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context,int what, ICommonPresenter presenter, Object[] objects) {
        // The service is fetched again on every call using the flag from UrlConstant.isUrl(), so
        // the one set in the constructor is replaced before any request is built.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map;
        String json;
        // A code other than 98, 97 or 96 matches no case, and nothing is sent.
        switch (what) {
            case 98:
                map = new HashMap<>();
                // Needs at least five elements in objects, or the read at index 4 throws
                // ArrayIndexOutOfBoundsException before any request is made.
                map.put("pn",objects[0]);
                map.put("sn",objects[1]);
                map.put("devcode",objects[2]);
                map.put("devaddr",objects[3]);
                map.put("role",objects[4]);
                json = new Gson().toJson(map);
                netManager.netWork(iService.queryDeviceCtrlStrategy(map), presenter, what);
                break;
            case 97:
                map = new HashMap<>();
                // Needs seven elements; val at index 5 is the value being written to the device.
                map.put("devaddr", objects[0]);
                map.put("devcode", objects[1]);
                map.put("pn", objects[2]);
                map.put("sn", objects[3]);
                map.put("id", objects[4]);
                map.put("val", objects[5]);
                map.put("datatype", objects[6]);
                json = new Gson().toJson(map);
                netManager.netWork(iService.ctrlDevice(map), presenter, what);
                break;
            case 96:
                map = new HashMap<>();
                // Same layout as case 97 without val, so datatype moves to index 5.
                map.put("devaddr", objects[0]);
                map.put("devcode", objects[1]);
                map.put("pn", objects[2]);
                map.put("sn", objects[3]);
                map.put("id", objects[4]);
                map.put("datatype", objects[5]);
                json = new Gson().toJson(map);
                netManager.netWork(iService.queryCtrlFieldKey(map), presenter, what);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int what, int loadType, ICommonPresenter presenter, Object[] objects) {

    }
}
