/*
 * Drives a product selection flow with six request codes, each sent through NetManager and
 * answered to the presenter under the same code. Codes 120 and 119 fetch the brand and industry
 * lists with no parameters. Code 117 fetches device types for a bizType. Code 118 filters a
 * storage list, leaving out empty brand filters. Codes 179 and 80 turn a HashMap into JSON with
 * Gson and post it through MyUtil.getBody.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;
import android.text.TextUtils;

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

import okhttp3.RequestBody;

public class DeviceProductSelectionModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context activity, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (i) {
            case 120:
                netManager.netWork(iService.getBrandList(), iCommonPresenter, i);
                break;
            case 119:
                netManager.netWork(iService.getIndustryList(), iCommonPresenter, i);
                break;
            case 118:
                HashMap<String, Object> map1 = new HashMap<>();
                // brand is sent only when objects[0] is non-empty text; TextUtils.isEmpty treats
                // null as empty too, so a null leaves the key out.
                if (!TextUtils.isEmpty((CharSequence) objects[0])) {
                    map1.put("brand", objects[0]);
                }
                // objects[1] must be a boxed Integer. A value of 0 leaves brandId out, while a
                // null throws NullPointerException on unboxing.
                if ((int) objects[1] != 0) {
                    map1.put("brandId", objects[1]);
                }
                // deviceType, industryId and productNameOrId are put unconditionally, whatever
                // their values.
                map1.put("deviceType", objects[2]);
                map1.put("industryId", objects[3]);
                map1.put("productNameOrId", objects[4]);
                netManager.netWork(iService.getStorageList(map1), iCommonPresenter, i);
                break;
            case 117:
                Map<String, Object> COMMON_MAP2 = new HashMap<>();
                COMMON_MAP2.put("bizType", objects[0]);
                netManager.netWork(iService.getDeviceTypeList(COMMON_MAP2), iCommonPresenter, i);
                break;
            case 179:
                // A raw HashMap lets deviceDTO hold any object; Gson serializes a map value by its
                // runtime type, so it becomes nested JSON.
                HashMap hashMap = new HashMap();
                hashMap.put("businessId", objects[0]);
                hashMap.put("customerCode", objects[1]);
                hashMap.put("deviceDTO", objects[2]);
                hashMap.put("itemBusinessId", objects[3]);
                hashMap.put("itemType", objects[4]);
                hashMap.put("timeZone", objects[5]);
                Gson gson = new Gson();
                String presa = gson.toJson(hashMap);
                RequestBody body = MyUtil.getBody(presa);
                netManager.netWork(iService.addDeviceInfo(body), iCommonPresenter, i);
                break;
            case 80:
                HashMap hashMap1 = new HashMap();
                hashMap1.put("pn", objects[0]);
                hashMap1.put("baudrate", objects[1]);
                hashMap1.put("customerCode", objects[2]);
                // devcode and pitemTypeId are cast to int, so objects[3] and objects[6] must be
                // Integers; a null or any other type throws before the request is built.
                hashMap1.put("devcode", (int) objects[3]);
                hashMap1.put("devcodeBind", objects[4]);
                // entranceModel is left out when objects[5] prints as -1, whether it is the
                // Integer -1 or the String "-1".
                if (!"-1".equals(String.valueOf(objects[5]))){
                    hashMap1.put("entranceModel", objects[5]);
                }
                hashMap1.put("pitemTypeId", (int) objects[6]);
                hashMap1.put("extra", objects[7]);
                // multiDevice is added only when objects[8] is non-null, and in that case it must
                // be an ArrayList.
                if (objects[8] != null){
                    hashMap1.put("multiDevice", (ArrayList) objects[8]);
                }
                Gson gson1 = new Gson();
                String presa1 = gson1.toJson(hashMap1);
                RequestBody body1 = MyUtil.getBody(presa1);
                // Posts to addDeviceInfoPPrBody, not to addDeviceInfo as code 179 does.
                netManager.netWork(iService.addDeviceInfoPPrBody(body1), iCommonPresenter, i);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context activity, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
