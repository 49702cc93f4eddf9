/*
 * Requests the latest data for one micro inverter device. Tag 111 builds a query map from four
 * identifiers and hands the service call to NetManager, which reports back to the presenter under
 * that tag; other tags do nothing.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

public class MicroInverterPVDeviceDetailsModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService;

    @Override
    public void getData(Context context, int tag, ICommonPresenter presenter, Object... obj) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (tag) {
            case 111: {
                HashMap<String, Object> params = new HashMap<>();
                // obj must supply devaddr, devcode, pn and sn in that order; fewer than four
                // elements throw ArrayIndexOutOfBoundsException.
                params.put("devaddr", obj[0]);
                params.put("devcode", obj[1]);
                params.put("pn", obj[2]);
                params.put("sn", obj[3]);
                manager.netWork(iService.querySPMicroLastData(params), presenter, tag);
            }
            break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int tag, int loadType, ICommonPresenter presenter, Object... obj) {

    }
}
