/*
 * Turns a request code plus positional arguments into a network call through NetManager, which
 * reports the result to the given presenter under the same request code. Code 98 sends a HashMap
 * of pn, sn, devcode, devaddr and role. Code 180 sends a query map of devaddr, devcode, pn and sn.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;

import java.util.HashMap;

public class DeviceControlModel implements ICommonModel {
    //网络请求管理类
    private NetManager netManager;
    //网络请求服务类
    private IService iService;

    public DeviceControlModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData( Context context,  int requestCode, ICommonPresenter commonPresenter,  Object... objects) {
        // The service is looked up again on every call using UrlConstant.isUrl(), replacing the
        // one the constructor stored before it is used.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        HashMap<String, Object> params;

        // Any other code matches no case, so nothing is sent and the presenter gets no callback.
        switch (requestCode) {
            case 98:
                //设备控制单项控制 Byte 单项控制
                params = new HashMap<>();
                // Argument positions differ between the cases: here objects[0] is pn, while for
                // 180 objects[0] is devaddr, so callers must follow the order of the code they
                // use.
                params.put("pn", objects[0]);
                params.put("sn", objects[1]);
                params.put("devcode", objects[2]);
                params.put("devaddr", objects[3]);
                params.put("role", objects[4]);

                MyUtil.getBody(new Gson().toJson(params));
                netManager.netWork(iService.queryDeviceCtrlStrategy(params), commonPresenter, requestCode);
                break;
            case 180:
                //读取批量控制
                BaseQueryMap baseQueryMap1 = new BaseQueryMap()
                        .add("devaddr", objects[0])
                        .add("devcode", objects[1])
                        .add("pn", objects[2])
                        .add("sn", objects[3]);
                netManager.netWork(iService.readBulkControl(baseQueryMap1), commonPresenter, requestCode);
                break;
        }
    }

    @Override
    public void getDataWithLoadType( Context context,  int requestCode, int loadType,  ICommonPresenter commonPresenter,  Object... objects) {

    }
}
