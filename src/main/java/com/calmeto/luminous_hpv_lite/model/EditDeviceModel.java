/*
 * Reads or edits one device's record. Code 100 sends pn, sn, devcode and devaddr as a query map to
 * singleDeviceInfo. Code 45 adds devRatePower, deviceName, currency and price to those
 * identifiers. It serializes the map with Gson and posts it through MyUtil.getBody to
 * deviceArtificialInfo. Both replies reach the presenter through NetManager under their own code,
 * and other codes send nothing.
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

public class EditDeviceModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context activity, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (i) {
            case 100:
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("pn", objects[0]);
                hashMap.put("sn", objects[1]);
                hashMap.put("devcode", objects[2]);
                hashMap.put("devaddr", objects[3]);
                netManager.netWork(iService.singleDeviceInfo(hashMap), iCommonPresenter, i);
                break;
            case 45:
                HashMap hashMap1 = new HashMap();
                // Code 45 reads objects in a different order from code 100: devRatePower first,
                // then devaddr before devcode, with pn and sn at positions 4 and 5. An array built
                // for code 100 does not fit here.
                hashMap1.put("devRatePower", objects[0]);
                hashMap1.put("devaddr", objects[1]);
                hashMap1.put("devcode", objects[2]);
                hashMap1.put("deviceName", objects[3]);
                hashMap1.put("pn", objects[4]);
                hashMap1.put("sn", objects[5]);
                hashMap1.put("currency", objects[6]);
                hashMap1.put("price", objects[7]);
                Gson gson1 = new Gson();
                // With default settings Gson drops map entries whose value is null, so a null
                // price or currency leaves that key out of the body.
                String presa1 = gson1.toJson(hashMap1);
                RequestBody body1 = MyUtil.getBody( presa1);
                netManager.netWork(iService.deviceArtificialInfo(body1), iCommonPresenter, i);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context activity, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
