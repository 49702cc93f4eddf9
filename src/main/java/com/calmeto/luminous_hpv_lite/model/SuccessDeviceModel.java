/*
 * Lists devices that passed detection, page by page, with optional filters. Only
 * getDataWithLoadType does any work. It rebuilds the service, copies into a filter map only the
 * filters the caller actually set, and passes the page, a fixed page size and loadType to the
 * shared NetManager.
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

/**
 * 检测成功的设备
 */
public class SuccessDeviceModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public SuccessDeviceModel() {
        this.netManager = NetManager.getNetManager();
        this.iService = NetManager.mIService;
    }

    /**
     * Empty, so a non-paged request routed here sends nothing.
     */
    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object[] jsonText) {

    }

    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter presenter, Object[] jsonText) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map;
        switch (requestCode) {
            case 74:
                //成功设备列表
                //jsonText[0] 页码
                //jsonText[1] 设备名称
                //jsonText[2] 设备类型
                //jsonText[3] 设备状态
                //jsonText[4] 电站id
                map = new HashMap<>();
                // An empty name means no search, and "-1" means "any" for type, status and
                // station. For example, {2, "", -1, 1, 5} sends page 2 with deviceStatus=1 and
                // pid=5 only.
                if (!"".equals(String.valueOf(jsonText[1]))) {
                    map.put("search", jsonText[1]);
                }
                if (!"-1".equals(String.valueOf(jsonText[2]))) {
                    map.put("devTypeId", jsonText[2]);
                }
                if (!"-1".equals(String.valueOf(jsonText[3]))) {
                    map.put("deviceStatus", jsonText[3]);
                }
                if (!"-1".equals(String.valueOf(jsonText[4]))) {
                    map.put("pid", jsonText[4]);
                }
                // jsonText[0] must be an Integer or the cast throws; the page size is fixed at 15,
                // and loadType is passed through.
                netManager.netWork(iService.getlistTDeviceInfoPPrBody((Integer) jsonText[0], 15, map), presenter, requestCode, loadType);
                break;
        }
    }
}
