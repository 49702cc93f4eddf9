/*
 * Fetches paged lists through getDataWithLoadType, code 2 from Device and code 28 from
 * QuaryCollector. Each NetManager call is tagged with both the request code and the caller's load
 * type. getData only swaps iService to the base URL plus Constants.PPR and sends nothing, and
 * unknown codes in either method are ignored. The request code matches DeviceMangerModel line for
 * line, so a change made in one does not reach the other.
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

public class DeviceModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context activity, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
    }

    @Override
    public void getDataWithLoadType(Context activity, int i, int loadType, ICommonPresenter iCommonPresenter, Object[] objects) {
        // Rebuilt without the PPR suffix on every paged call, so the URL does not depend on
        // whether getData ran earlier.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (i) {
            // objects[0] is the page and objects[1] the search text. Each page holds 15 rows, and
            // loadType is handed to NetManager.
            case 2: {
                Map<String, Object> map = new HashMap<>();
                map.put("page", objects[0]);
                map.put("pageSize", 15);
                map.put("search", objects[1]);
                manager.netWork(iService.Device(map), iCommonPresenter, i, loadType);
                break;
            }
            // Builds the same map as code 2; only the endpoint differs.
            case 28: {
                Map<String, Object> map = new HashMap<>();
                map.put("page", objects[0]);
                map.put("pageSize", 15);
                map.put("search", objects[1]);
                manager.netWork(iService.QuaryCollector(map), iCommonPresenter, i, loadType);
                break;
            }
        }
    }
}
