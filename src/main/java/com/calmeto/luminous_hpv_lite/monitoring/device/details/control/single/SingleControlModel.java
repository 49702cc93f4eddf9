/*
 * Builds request parameters for the single-device control screen and sends them through a shared
 * network manager, which hands the result to the presenter under the same request code. The caller
 * picks the request with requestCode and passes values by position in the varargs, so the argument
 * order must match each case's key list.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class SingleControlModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;

    public SingleControlModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object... object) {
        // The service is fetched again on every call with the current URL choice, replacing the
        // one taken in the constructor, so a later base-URL switch still takes effect.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (requestCode) {
            // Takes six arguments: address, code, pn, sn, id and data type; fewer throw
            // ArrayIndexOutOfBoundsException and extras are ignored.
            case 96:
                Map<String, Object> param1 = new HashMap<String, Object>();
                param1.put("devaddr", object[0]);
                param1.put("devcode", object[1]);
                param1.put("pn", object[2]);
                param1.put("sn", object[3]);
                param1.put("id", object[4]);
                param1.put("datatype", object[5]);
                netManager.netWork(iService.queryCtrlFieldKey(param1), presenter, requestCode);
                break;
            // Same first five fields as request 96, then the value to write at index 5, which
            // moves the data type to index 6.
            case 97:
                Map<String, Object> param2 = new HashMap<String, Object>();
                param2.put("devaddr", object[0]);
                param2.put("devcode", object[1]);
                param2.put("pn", object[2]);
                param2.put("sn", object[3]);
                param2.put("id", object[4]);
                param2.put("val", object[5]);
                param2.put("datatype", object[6]);
                netManager.netWork(iService.ctrlDevice(param2), presenter, requestCode);
                break;
            // The order differs here (pn, sn, code, address, role), so a request-96 argument list
            // cannot be reused; any other request code sends nothing and the presenter gets no
            // callback.
            case 98:
                Map<String, Object> params3 = new HashMap<>();
                params3.put("pn", object[0]);
                params3.put("sn", object[1]);
                params3.put("devcode", object[2]);
                params3.put("devaddr", object[3]);
                params3.put("role", object[4]);
                netManager.netWork(iService.queryDeviceCtrlStrategy(params3), presenter, requestCode);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter presenter, Object... object) {

    }


}
