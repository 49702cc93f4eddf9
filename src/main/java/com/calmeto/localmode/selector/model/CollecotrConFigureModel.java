/*
 * Builds requests for two list queries and hands each to NetManager.netWork with the caller's
 * presenter and request code, so the reply reaches the presenter under the same how value. Code
 * 1031 asks for all types with no parameters, and 1032 asks for brands by name and, when given, by
 * type; any other code sends nothing.
 */
package com.calmeto.localmode.selector.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

public class CollecotrConFigureModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;


    public CollecotrConFigureModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int how, ICommonPresenter presenter, Object... values) {
        // The service is looked up again on every call from UrlConstant.isUrl(), so the instance
        // set in the constructor is replaced before any request is made.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (how) {
            case 1031:
                netManager.netWork(iService.AllCollecotrType(), presenter, how);
                break;
            case 1032:
                HashMap<String, Object> map = new HashMap<>();
                if (null != values[0]) {
                    map.put("devtype", values[0]);
                }
                // devbrandName is sent even when null, and values must hold at least two slots.
                map.put("devbrandName", values[1]);
                netManager.netWork(iService.CollecotrBrand(map), presenter, how);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int how, int loadType, ICommonPresenter presenter, Object... values) {

    }
}
