/*
 * Serves the map screen with two area queries on the service for the current base URL, which is
 * resolved anew on every getData call. Other request codes and the load-type entry point send
 * nothing.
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

public class MapModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService service;

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter mi, Object[] args) {
        String url = UrlConstant.isUrl();
        service = NetManager.getNetService(url);
        switch (requestCode) {
            case 121:
                // String.valueOf turns args[0] into the String the service method takes, so a null
                // argument becomes the text "null" instead of throwing.
                netManager.netWork(service.getAreaFirstItem(String.valueOf(args[0])), mi, requestCode);
                break;
            case 122:
                Map<String, Object> params = new HashMap<>();
                // Needs five arguments in this order: latitude, longitude, range, search text and
                // user id.
                params.put("lat", args[0]);
                params.put("lng", args[1]);
                params.put("range", args[2]);
                params.put("search", args[3]);
                params.put("userId", args[4]);
                netManager.netWork(service.getAreaItemList(params), mi, requestCode);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter mi, Object[] args) {

    }
}
