/*
 * Builds and sends the one request this model handles. getData first swaps in a fresh service from
 * NetManager. It then puts objects[0] into a map as "userId" and hands the call, the presenter and
 * netWorkType to the shared NetManager. Any other netWorkType falls through the switch, so nothing
 * is sent.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class MonitoringModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;

    public MonitoringModel() {
        this.netManager = NetManager.getNetManager();
        this.iService = NetManager.mIService;
    }


    @Override
    public void getData(Context context, int netWorkType, ICommonPresenter iCommonPresenter, Object[] objects) {
        // The service is fetched again on every call, replacing the one taken in the constructor,
        // so it follows whatever UrlConstant.isUrl() returns at that moment.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (netWorkType) {
            // checks whether the user already has a project
            case 62:
                Map<String, Object> params = new HashMap<>();
                params.put("userId", objects[0]);
                netManager.netWork(iService.isHasItemPPrBody(params), iCommonPresenter, netWorkType);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int netWorkType, int loadType, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
