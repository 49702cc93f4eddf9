/*
 * Sends the network requests for one alarm's detail screen, chosen by request code. Code 78 loads
 * a live alarm's details and picks one of two service calls from a type flag. Code 99 loads the
 * details of an ignored alarm. Each call passes the presenter and request code to the shared
 * NetManager. getDataWithLoadType does nothing here, so callers must use getData.
 */
package com.calmeto.luminous_hpv_lite.alarm.alarm_details;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

public class AlarmDetailsModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;

    public AlarmDetailsModel() {
        this.netManager = NetManager.getNetManager();
        this.iService = NetManager.mIService;
    }

    @Override
    public void getData(Context mContext, int requestCode, ICommonPresenter mPresenter, Object[] objects) {
        // The service is fetched again on every call using UrlConstant.isUrl(), so the value set
        // in the constructor is replaced before any request is built.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // Request codes other than 78 and 99 match no case, and no request is sent.
        switch (requestCode) {
            case 78:
                // objects[0] is the alarm id, passed on as its string form. objects[1] must be an
                // Integer or the cast throws ClassCastException. A value of 0 selects the hardware
                // call and any other value selects the strategy call.
                if ((int)objects[1] == 0) {//硬件
                    netManager.netWork(
                            iService.warningsDetailsInfoPPrBody(String.valueOf(objects[0])),
                            mPresenter, requestCode);
                } else {
                    netManager.netWork(
                            iService.strategyWarningsDetailsInfoPPrBody(String.valueOf(objects[0])),
                            mPresenter, requestCode);
                }
                break;
            case 99://忽略告警详情
                netManager.netWork(iService.warningsIgnoreDetailsInfoPPrBody(String.valueOf(objects[0])), mPresenter, requestCode);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context mContext, int requestCode, int loadType, ICommonPresenter mPresenter, Object[] objects) {

    }
}
