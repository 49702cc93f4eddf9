/*
 * Builds and sends the paged request for the ignored-alarm list, and ignores plain getData calls.
 * For request code 77, getDataWithLoadType puts the page and a fixed page size of 15 in a map. It
 * adds each optional filter only when it differs from its "no filter" value: empty for search,
 * "-1" for the rest. It then passes the map, presenter, request code and load type to NetManager.
 */
package com.calmeto.luminous_hpv_lite.alarm.overlook_alarm;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class OverlookAlarmModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;

    public OverlookAlarmModel() {
        this.netManager = NetManager.getNetManager();
        this.iService = NetManager.mIService;
    }

    @Override
    public void getData(Context mContext, int requestCode, ICommonPresenter mPresenter, Object[] objects) {

    }

    @Override
    public void getDataWithLoadType(Context mContext, int requestCode, int loadType, ICommonPresenter mPresenter, Object[] objects) {
        // The service is fetched again for each request using UrlConstant.isUrl(), replacing the
        // value set in the constructor.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (requestCode) {
            case 77://已忽略告警信息
                Map<String,Object> map = new HashMap<>();
                map.put("page", objects[0]);
                // The page size is fixed here, so the activity's page counter advances in steps of
                // 15 items.
                map.put("pageSize", 15);
                // Filters are compared through String.valueOf, so a String "-1" and an Integer -1
                // are both dropped. With the values OverlookAlarmActivity sends (page, "", six
                // "-1"), the map ends up holding only page and pageSize.
                if (!"".equals(String.valueOf(objects[1]))){
                    map.put("search", objects[1]);
                }
                if (!"-1".equals(String.valueOf(objects[2]))){
                    map.put("handle", objects[2]);
                }
                if (!"-1".equals(String.valueOf(objects[3]))){
                    map.put("level", objects[3]);
                }
                if (!"-1".equals(String.valueOf(objects[4]))){
                    map.put("startTime",objects[4]);
                }
                if (!"-1".equals(String.valueOf(objects[5]))){
                    map.put("endTime", objects[5]);
                }
                if (!"-1".equals(String.valueOf(objects[6]))){
                    map.put("project", objects[6]);
                }
                if (!"-1".equals(String.valueOf(objects[7]))){
                    map.put("pid", objects[7]);
                }
                // The load type is passed through unchanged so the activity can tell a refresh, a
                // load-more or a first load apart when the reply comes back.
                netManager.netWork(iService.ignoreWarningsInfoAlreadyPPrBody(map),mPresenter,requestCode,loadType);
                break;
        }

    }
}
