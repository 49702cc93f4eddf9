/*
 * Fetches a page of project warnings; only getDataWithLoadType sends a request, and it passes
 * loadType through to NetManager along with the presenter and code. getData only rebuilds iService
 * against the isUrl() plus Constants.PPR address and sends nothing, while getDataWithLoadType
 * replaces the service with one on the plain isUrl() address.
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

public class ProjectWarinigModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int i, ICommonPresenter iCommonPresenter, Object[] objects) {

        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);

    }

    @Override
    public void getDataWithLoadType(Context context, int what, int loadType, ICommonPresenter presenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());

        switch (what) {
            case 36:
                HashMap<String, Object> body = new HashMap<>();
                // The caller's array order is handle, level, page, pid, startTime, endTime
                // (indices 0 to 5); endTime is read from the last slot, so six elements are
                // required.
                body.put("endTime", objects[5]);
                body.put("handle", objects[0]);
                body.put("level", objects[1]);
                body.put("page", objects[2]);
                body.put("pid", objects[3]);
                body.put("startTime", objects[4]);
                netManager.netWork(iService.ProjectWarinig(body), presenter, what, loadType);

                break;

        }

    }
}
