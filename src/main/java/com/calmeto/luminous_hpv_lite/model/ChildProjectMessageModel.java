/*
 * Fetches one project's information: code 16 parses objects[0] into an int id and passes the call
 * to NetManager with the presenter and the code.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

public class ChildProjectMessageModel implements ICommonModel {
    private NetManager netManager;

    private IService iService;

    public ChildProjectMessageModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        // Rebound on each call to the current base URL.
        iService=NetManager.getNetService(UrlConstant.isUrl());
        switch (i) {

            case 16:
                //获取项目信息
                netManager.netWork(iService.ProjectMessage(Integer.parseInt((String) objects[0])), iCommonPresenter, i);
                break;
        }

    }

    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter icommonPresenter, Object[] objects) {

    }
}
