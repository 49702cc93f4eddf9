/*
 * Deletes a device. Code 18 stages devaddr, devcode, pn and sn (objects[0] to [3]) in JsonUtil,
 * turns them into a request body, and sends it to DeleteDevice through NetManager with the
 * presenter and the code.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;

import okhttp3.RequestBody;

public class ChildDeviceModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;
    public ChildDeviceModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }
    @Override
    public void getData(Context context, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        // Rebound on each call to the current base URL.
        iService=NetManager.getNetService(UrlConstant.isUrl());
        switch (i){
            case 18:
                JsonUtil.add("devaddr",objects[0]);
                JsonUtil.add("devcode",objects[1]);
                JsonUtil.add("pn",objects[2]);
                JsonUtil.add("sn",objects[3]);
                // getBody collects what the add calls above staged, so those calls must run first.
                RequestBody body = JsonUtil.getBody();
                netManager.netWork(iService.DeleteDevice(body),iCommonPresenter,i);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter icommonPresenter, Object[] objects) {

    }
}
