/*
 * Issues one of three device queries by request code: 53 goes to DeviceStatus, 52 to DeviceCount
 * and 54 to DeviceTypeContent. Each case builds a fresh query map holding only the key pid and
 * hands the call to NetManager with the code, so the presenter can tell the replies apart. objects
 * is not read, and other codes send nothing.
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

public class DataCountentModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context activity, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        // The service is rebuilt from the current base URL, without the Constants.PPR suffix that
        // some of the other models add.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (i) {
            case 53: {
                Map<String, Object> map = new HashMap<>();
                map.put("pid", "");
                netManager.netWork(iService.DeviceStatus(map), iCommonPresenter, i);
                break;
            }
            case 52: {
                Map<String, Object> map = new HashMap<>();
                map.put("pid", "");
                netManager.netWork(iService.DeviceCount(map), iCommonPresenter, i);
                break;
            }
            case 54: {
                Map<String, Object> map = new HashMap<>();
                map.put("pid", "");
                netManager.netWork(iService.DeviceTypeContent(map), iCommonPresenter, i);
                break;
            }
        }
    }

    @Override
    public void getDataWithLoadType(Context activity, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
