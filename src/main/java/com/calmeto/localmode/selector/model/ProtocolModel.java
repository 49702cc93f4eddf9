/*
 * Builds the two requests the protocol screen makes. Code 1030 lists protocols for a brand and,
 * when given, a device type, and 1007 fetches one protocol by its device code. Replies reach the
 * presenter under the same code, and other codes send nothing.
 */
package com.calmeto.localmode.selector.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

public class ProtocolModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;


    public ProtocolModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int how, ICommonPresenter presenter, Object... values) {
        // Looked up anew on each call, so the value set in the constructor is not the one used.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (how) {
            case 1007:
                HashMap<String, Object> map = new HashMap<>();
                map.put("devcode", values[0]);
                netManager.netWork(iService.setProductDownLoad(map), presenter, how);
                break;
            case 1030:
                map = new HashMap<>();
                map.put("devbrand", values[0]);
                // devbrand is sent even when null; only devtype is dropped when null.
                if (null != values[1]) {
                    map.put("devtype", values[1]);
                }
                netManager.netWork(iService.CollecotrProtocol(map), presenter, how);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int how, int loadType, ICommonPresenter presenter, Object... values) {

    }
}
