/*
 * Handles the device setup screen's requests: reading configuration parameters (tag 100), editing
 * device information (tag 45) and deleting a device (tag 81). Tag 100 passes four typed arguments
 * directly to the service. Edit and delete serialise a map of fields to JSON with Gson and send it
 * as a request body. Each call goes through NetManager, which reports to the presenter under the
 * same tag.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

import okhttp3.RequestBody;

public class MicroInverterPVDeviceSetupModel implements ICommonModel{
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int tag, ICommonPresenter presenter, Object... obj) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (tag){
//            微网机配置页面下方参数
            case 100:
                // obj[0] and obj[1] must be Integer and obj[2] and obj[3] String; any other type
                // throws ClassCastException at the cast.
                netManager.netWork(iService.singleDeviceInfo_APP((Integer) obj[0],(Integer) obj[1]
                    ,(String)obj[2],(String)obj[3]),presenter,tag);
                break;


                // 修改设备信息
            case 45:
                // Six fields are read in this order: rated power, devaddr, devcode, device name,
                // pn, sn. Gson turns the map into a flat JSON object for the body.
                HashMap hashMap = new HashMap();
                hashMap.put("devRatePower",obj[0]);
                hashMap.put("devaddr",obj[1]);
                hashMap.put("devcode",obj[2]);
                hashMap.put("deviceName",obj[3]);
                hashMap.put("pn",obj[4]);
                hashMap.put("sn",obj[5]);
                String s = new Gson().toJson(hashMap);
                RequestBody body = MyUtil.getBody(s);
                netManager.netWork(iService.deviceArtificialInfo(body),presenter,tag);
                break;
//                删除设备
            case 81:
                // Builds the same body, with the same field order (pn, sn, devcode, devaddr), as
                // the delete case in MicroInverterModel.
                HashMap parms = new HashMap();
                parms.put("pn", obj[0]);
                parms.put("sn", obj[1]);
                parms.put("devcode", obj[2]);
                parms.put("devaddr", obj[3]);
                String json = new Gson().toJson(parms);
                RequestBody body1 = MyUtil.getBody(json);
                netManager.netWork(iService.deleteDeviceInfoPPrBody(body1), presenter, tag);
                break;

        }
    }

    @Override
    public void getDataWithLoadType(Context context, int tag, int loadType, ICommonPresenter presenter, Object... obj) {

    }
}
