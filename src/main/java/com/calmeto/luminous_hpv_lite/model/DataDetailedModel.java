/*
 * Requests one page from the DataDetailed endpoint under code 7. Device identifiers, the date and
 * the page come from the caller, and the page size is fixed at 15. NetManager delivers the reply
 * to the presenter tagged with that code; any other code sends nothing.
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

public class DataDetailedModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context activity, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());

        switch (i){
            case 7:
                // objects must hold six entries in this order: date, devaddr, devcode, page, pn,
                // sn. A shorter array throws ArrayIndexOutOfBoundsException before any request is
                // made.
                Map<String, Object> map = new HashMap<>();
                map.put("date", objects[0]);
                map.put("devaddr", objects[1]);
                map.put("devcode", objects[2]);
                map.put("page", objects[3]);
                map.put("pageSize", 15);
                map.put("pn",objects[4]);
                map.put("sn", objects[5]);

                manager.netWork(iService.DataDetailed(map), iCommonPresenter, i);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context activity, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
