/*
 * Loads pages of device warnings through getDataWithLoadType under code 6. It sends device
 * identifiers, a time range, the page, and the handle and level filters, all read from objects by
 * position. getData only rebuilds iService from the base URL plus Constants.PPR and sends nothing.
 * The paged call rebuilds it without that suffix before sending. Other codes are ignored.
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

public class DeviceWarningModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context activity, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
    }

    @Override
    public void getDataWithLoadType(Context activity, int i, int loadType, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (i) {
            case 6:
                // objects needs nine entries in this order: devaddr, devcode, startTime, endTime,
                // page, pn, sn, handle, level. Unlike the list models, no pageSize is sent.
                Map<String, Object> map = new HashMap<>();
                map.put("devaddr", objects[0]);
                map.put("devcode", objects[1]);
                map.put("startTime", objects[2]);
                map.put("endTime", objects[3]);
                map.put("page", objects[4]);
                map.put("pn", objects[5]);
                map.put("sn", objects[6]);
                map.put("handle", objects[7]);
                map.put("level", objects[8]);
                // loadType is passed along so the presenter can tell the load types apart.
                netManager.netWork(iService.Warning(map), iCommonPresenter, i, loadType);
                break;
        }
    }
}
