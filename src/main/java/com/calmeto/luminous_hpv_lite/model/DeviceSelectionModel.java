/*
 * Satisfies the common model contract without sending any request. getData only replaces iService
 * with one built on the current base URL, and getDataWithLoadType is empty, so callers get no
 * presenter callback from either method.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

public class DeviceSelectionModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;


    @Override
    public void getData(Context activity, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
    }

    @Override
    public void getDataWithLoadType( Context activity,int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
