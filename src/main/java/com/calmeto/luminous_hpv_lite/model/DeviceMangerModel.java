/*
 * Loads paged device and collector lists through getDataWithLoadType. getData only rebuilds
 * iService from the base URL plus Constants.PPR and sends nothing. getDataWithLoadType rebuilds
 * iService without that suffix. Code 2 then queries Device and code 28 queries QuaryCollector,
 * with page and search taken from objects[0] and objects[1]. Any other code is ignored.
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

public class DeviceMangerModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context activity, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        // Both methods write the same field, but every request path reassigns it first, so the
        // value left here is never used by this class's own calls.
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
    }

    @Override
    public void getDataWithLoadType(Context activity, int i, int loadType, ICommonPresenter iCommonPresenter, Object[] objects) {
        // Reassigned before each paged request, so an earlier getData call with the PPR suffix has
        // no effect on the URL used here.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (i) {
            // Codes 2 and 28 send the same page and search shape with pageSize fixed at 15.
            // loadType goes to NetManager with the code so the load type reaches the presenter.
            case 2: {
                Map<String, Object> map = new HashMap<>();
                map.put("page", objects[0]);
                map.put("pageSize", 15);
                map.put("search", objects[1]);
                manager.netWork(iService.Device(map), iCommonPresenter, i, loadType);
                break;
            }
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
