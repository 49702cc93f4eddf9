/*
 * Uploads the node list found while scanning a mesh gateway. getData handles only request code
 * 202: it builds a JSON body from pn, json and meshId in args and posts it through saveSocketLis
 * on the shared NetManager.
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
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 扫描网关子设备
 */
public class ScanMeshGatewayNodesModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService;

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object[] args) {
        // The service is rebuilt from the current base URL on each call.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String,Object> map;
        RequestBody body;
        switch (requestCode){
            case  202:
                map = new HashMap<>();
                map.put("pn",args[0]);
                map.put("json",args[1]);
                map.put("meshId",args[2]);
                // Gson writes each value as-is; if args[1] is already a JSON string, it is sent as
                // a quoted string value, not as a nested object.
                body = MyUtil.getBody(new Gson().toJson(map));
                manager.netWork(iService.saveSocketLis(body),presenter,requestCode);
                break;
        }
    }

    /**
     * Intentionally empty.
     */
    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter presenter, Object[] args) {

    }
}
