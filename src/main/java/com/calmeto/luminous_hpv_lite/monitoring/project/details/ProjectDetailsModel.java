/*
 * Fetches data for the project details screen by turning a numeric load type into one network
 * request. The result goes back through the presenter together with that same load type, so the
 * presenter can tell the replies apart. Arguments arrive by position in mObject, so each case
 * relies on its caller filling the array in the order that case reads it.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details;

import android.content.Context;

import com.google.gson.Gson;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

public class ProjectDetailsModel  implements ICommonModel {

    private NetManager netManager;
    private IService iService;
    private IService fileService;

    public ProjectDetailsModel() {
        this.netManager = NetManager.getNetManager();
        this.iService = NetManager.mIService;
        this.fileService = NetManager.getNetService(Constants.IMG_URL + Constants.FILE);
    }

    @Override
    public void getData(Context mContext, int loadType, ICommonPresenter presenter, Object[] mObject) {
        // A fresh service is built from UrlConstant.isUrl() on every call and replaces the field,
        // so a base address changed at runtime takes effect on the next request.
        IService iService = NetManager.getNetService(UrlConstant.isUrl());
        this.iService = iService;
        HashMap<String, Object> map;
        // Any other load type matches no case, so no request is sent and the presenter gets no
        // callback.
        switch (loadType) {
            //获取项目详情界面的基本信息
            case 68:

                netManager.netWork(iService.getProjectDetailsBasicInfoPPrBody(String.valueOf(mObject[0])), presenter, loadType);
                break;
            //天气
            case 222:
                map = new HashMap<>();
                map.put("lat", mObject[0]);
                map.put("lng", mObject[1]);
                map.put("days", mObject[2]);
                map.put("userId", mObject[3]);
                map.put("currentTime", System.currentTimeMillis());
                new Gson().toJson(map);
                netManager.netWork(iService.getWeatherForecastByGPS(map), presenter, loadType);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context mContext, int loadType, int netType, ICommonPresenter presenter, Object[] mObject) {

    }
}
