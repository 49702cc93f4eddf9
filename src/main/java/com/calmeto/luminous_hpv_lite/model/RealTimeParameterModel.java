/*
 * Requests the real-time parameter list of one device for code 147, building a map from four
 * positional arguments plus a fixed lang value and passing it to the shared NetManager.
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

public class RealTimeParameterModel implements ICommonModel {

    private NetManager netManager= NetManager.getNetManager();
    /**
     * Null until getData runs, since it has no initializer; it is rebuilt from UrlConstant.isUrl()
     * on every call.
     */
    private IService iService;

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter iCommonPresenter, Object[] objects) {

        iService=NetManager.getNetService(UrlConstant.isUrl());

        switch (requestCode){

            case 147:

                Map<String, Object> body = new HashMap<>();
                // objects order is devaddr, devcode, pn, sn at indices 0 to 3.
                body.put("devaddr", objects[0]);
                body.put("devcode", objects[1]);
                body.put("pn", objects[2]);
                body.put("sn", objects[3]);
                // lang is a constant rather than a caller argument, so every request sends the
                // same value.
                body.put("lang", "\u56fd\u9645\u5316");

                netManager.netWork(iService.queryRealTimeList(body), iCommonPresenter, requestCode);
                break;
        }

    }

    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
