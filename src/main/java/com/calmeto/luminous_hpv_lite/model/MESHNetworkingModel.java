/*
 * Requests socket data for one device by its pn. getData resolves the service from the current
 * base URL on each call, and only code 210 sends anything; other codes and the load-type entry
 * point do nothing.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

public class MESHNetworkingModel implements ICommonModel {

    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter mi, Object[] args) {
        String url = UrlConstant.isUrl();
        iService = NetManager.getNetService(url);
        switch (requestCode) {
            case 210:
                HashMap<String, Object> params_795 = new HashMap<>();
                // args[0] must be present, because its value is passed unchanged as pn; an empty
                // array throws ArrayIndexOutOfBoundsException here.
                params_795.put("pn", args[0]);
                manager.netWork(iService.getSocketJsonAndList(params_795), mi, requestCode);
                break;
        }
    }


    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter mi, Object[] args) {

    }
}
