/*
 * Pages through the devices and collectors of one project. `getDataWithLoadType` rebuilds the
 * service on the base URL, then sends a page query for case 13 (devices) or case 28 (collectors).
 * It passes `loadType` on to `NetManager`, which keeps it with the reply.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class ProjectDeviceModel implements ICommonModel {


    private NetManager netManager;
    private IService iService;

    public ProjectDeviceModel(){
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int type, ICommonPresenter callBack, Object[] parms) {
        //根据url,建立连接获得对应的Service
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
    }
    @Override
    public void getDataWithLoadType(Context context, int type, int loadType,ICommonPresenter callBack,Object[] parms  ) {
        //根据url,建立连接获得对应的Service
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // Both cases use the same query: page number from `parms[0]`, a fixed page size of 15,
        // search text from `parms[1]` and project id from `parms[2]`.
        switch (type){
            case 13:
                    Map<String, Object> paramsA = new HashMap<>();
                    paramsA.put("page", parms[0]);//当前页
                    paramsA.put("pageSize", 15); //每页条数
                    paramsA.put("search", parms[1]); //模糊查询
                    // The project id is sent as a string; a null id becomes "null".
                    paramsA.put("pid", "" + parms[2]); //项目id
                    // This four-argument `netWork` call also carries `loadType`, unlike the
                    // three-argument calls in the non-paged models.
                    netManager.netWork(iService.ProjectDevice(paramsA),callBack,type, loadType);
                break;
            //采集器展示
            case 28:
                Map<String, Object> paramsC = new HashMap<>();
                paramsC.put("page", parms[0]);//当前页
                paramsC.put("pageSize", 15); //每页条数
                paramsC.put("search", parms[1]); //模糊查询
                paramsC.put("pid", "" + parms[2]); //项目id
                netManager.netWork(iService.QuaryCollector(paramsC),callBack,type, loadType);
                break;
        }
    }
}
