/*
 * Maps each request code to a network call. It builds the body or parameters from the positional
 * objects array and passes the call, the presenter and the same code to NetManager.netWork, so the
 * reply can be routed back by code. Codes it does not list send no request.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.add;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddDeviceModel implements ICommonModel {
    
    /**
     * Replaced on every getData call, so the value set in the constructor is only the starting
     * default.
     */
    private IService iService;
    private NetManager netManager;

    public AddDeviceModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter iPresenter, Object[] objects) {
        // The service is looked up again on each request using UrlConstant.isUrl(), so a change in
        // that setting applies to the next call.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (requestCode) {
            //根据pn获取设备信息V2
            case 84:
                // Lookup by pn: objects[0] is the only argument.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("pn", objects[0]);
                netManager.netWork(iService.getCollectorMetaLoadInfoPPrBody(hashMap), iPresenter, requestCode);
                break;
            //添加设备信息接口V2
            case 80:
                // Expects at least nine positional arguments; objects[3] and objects[6] are cast
                // to int, so they must be Integer values or the cast throws.
                Map<String, Object> project_add = new HashMap<>();
                project_add.put("pn", objects[0]);
                project_add.put("baudrate", objects[1]);
                project_add.put("customerCode", objects[2]);
                project_add.put("devcode", (int) objects[3]);
                project_add.put("devcodeBind", objects[4]);
                // entranceModel is left out when objects[5] prints as -1, so both the int -1 and
                // the string "-1" omit the key, while 0 is sent.
                if (!"-1".equals(String.valueOf(objects[5]))) {
                    project_add.put("entranceModel", objects[5]);
                }
                project_add.put("pitemTypeId", (int) objects[6]);
                project_add.put("extra", objects[7]);
                // A null objects[8] leaves multiDevice out of the JSON altogether.
                if (objects[8] != null) {
                    project_add.put("multiDevice", (ArrayList) objects[8]);
                }
                // The map is serialized with Gson, so keys with null values are dropped from the
                // JSON by Gson's default settings.
                RequestBody body = MyUtil.getBody(new Gson().toJson(project_add));
                netManager.netWork(iService.addDeviceInfoPPrBody(body), iPresenter, requestCode);
                break;
            //添加设备到项目
            case 179:
                // Expects six positional arguments: business id, customer code, device payload,
                // item business id, item type and time zone. The device payload is serialized by
                // Gson as part of the map.
                Map<String, Object> deviceMap = new HashMap<>();
                deviceMap.put("businessId", objects[0]);
                deviceMap.put("customerCode", objects[1]);
                deviceMap.put("deviceDTO", objects[2]);
                deviceMap.put("itemBusinessId", objects[3]);
                deviceMap.put("itemType", objects[4]);
                deviceMap.put("timeZone", objects[5]);
                RequestBody deviceBody = MyUtil.getBody(new Gson().toJson(deviceMap));
                netManager.netWork(iService.addDeviceInfo(deviceBody), iPresenter, requestCode);
                break;
            //DeviceMetaFiltrationPPrBody  接口功能：获采集器信息，按关键字过滤
            case 171:
                Map<String, Object> map1 = new HashMap<>();
                map1.put("pn", objects[0]);
                String params = new Gson().toJson(map1);
                // The JSON body is built directly here, and the inclusionBound query value is sent
                // as the string "false".
                RequestBody build = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
                HashMap<String, Object> queryMap = new HashMap<>();
                queryMap.put("inclusionBound", "false");
                netManager.netWork(iService.filtrationOfPn(build, queryMap), iPresenter, requestCode);
                break;
            //根据projectId 获取项目基本信息
            case 68:
                // The project id is converted with String.valueOf, so a null argument is sent as
                // the text "null".
                netManager.netWork(iService.getProjectDetailsBasicInfoPPrBody(String.valueOf(objects[0])), iPresenter, requestCode);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter iPresenter, Object[] objects) {

    }
}
