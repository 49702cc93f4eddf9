/*
 * Deletes projects. `getData`, case 14, joins two ids from `parms` into a comma-separated `ids`
 * value and sends it through the base-URL service. The service is rebuilt on every call.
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

public class ProjectMessageModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;

    public ProjectMessageModel(){
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int type, ICommonPresenter callBack, Object[] parms) {
        //根据url,建立连接获得对应的Service
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (type) {
            case 14:
                    Map<String, Object> paramsD = new HashMap<>();
                    // The two values are joined with a comma, so `parms` of 5 and 9 give "5,9". A
                    // missing second value throws `ArrayIndexOutOfBoundsException`.
                    paramsD.put("ids", parms[0]+","+parms[1]);//项目的id

                    netManager.netWork(iService.NewDelProject(paramsD), callBack, type);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType,ICommonPresenter callBack,Object[] parms  ) {

    }
}
