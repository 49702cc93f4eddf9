/*
 * Builds and sends the network requests behind the alarm screens, picking the request from the
 * integer code and reading its arguments by position from the Object array. getData sends request
 * 76 with a list of ids, and getDataWithLoadType sends the paged lists 75 and 79, leaving out any
 * filter whose argument is the "-1" sentinel. Each call fetches a fresh service first, then passes
 * the call, the presenter and the code to NetManager, which delivers the result back to the
 * presenter.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_alarm;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class DeviceAlarmModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public DeviceAlarmModel() {
        netManager = NetManager.getNetManager();
        // Starting service only; both methods replace it before they use it.
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int what, ICommonPresenter presenter, Object[] o) {
        // Fetched again on every call, so requests follow whatever UrlConstant.isUrl() returns at
        // that moment.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // Only code 76 builds a request here; any other code returns without a network call.
        if (what == 76) {
            Map<String, Object> map = new HashMap<>();
            // o[0] goes into the JSON body unchanged under "ids".
            map.put("ids", o[0]);
            RequestBody body = MyUtil.getBody(new Gson().toJson(map));
            netManager.netWork(iService.ignoreWarningsInfoPPrBody(body), presenter, what);
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int what, int loadType, ICommonPresenter presenter, Object[] o) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // Read on every call so a trial-mode change applies to the next request.
        boolean isTrial = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        switch (what) {
            case 75://项目报警列表
                Map<String, Object> map = new HashMap<>();
                // In trial mode the request has no "pageSize", so the server's default applies.
                if (!isTrial) {
                    map.put("pageSize", 15);
                }
                // A filter is skipped when its text form is "-1", so an Integer -1 and a String
                // "-1" both omit it; for example o[3] = 2 sends level 2, and o[3] = -1 sends no
                // level key.
                if (!"-1".equals(String.valueOf(o[2]))) {//处理状态
                    map.put("handle", o[2]);
                }
                if (!"-1".equals(String.valueOf(o[3]))) {//报警等级
                    map.put("level", o[3]);
                }
                if (!"-1".equals(String.valueOf(o[4]))) {//开始
                    map.put("startTime", o[4]);
                }
                if (!"-1".equals(String.valueOf(o[5]))) {//结束时间
                    map.put("endTime", o[5]);
                }
                if (!"-1".equals(String.valueOf(o[6]))) {//pid
                    map.put("pid", o[6]);
                }
                // o[0] must be an Integer, or this cast throws ClassCastException before any
                // request is sent.
                netManager.netWork(iService.getWarningslistInfoPPrBody((Integer) o[0], map), presenter, what, loadType);
                break;
            case 79: //设备报警列表
                Map<String, Object> mapDevice = new HashMap<>();
                // Unlike request 75, the device list always carries its page number and a fixed
                // page size of 15, trial mode or not.
                mapDevice.put("page", o[0]);
                mapDevice.put("pageSize", 15);
                // An empty serial number leaves "sn" out, and it is the only filter here that uses
                // "" as its sentinel instead of "-1".
                if (!"".equals(String.valueOf(o[1]))) {// device sn
                    mapDevice.put("sn", o[1]);
                }
                if (!"-1".equals(String.valueOf(o[2]))) {//处理状态
                    // Only the exact string "false" sends false; for example "false" gives
                    // handle=false and "true" gives handle=true.
                    boolean isHandle = "false".equals(o[2]) ? false : true;
                    mapDevice.put("handle", isHandle);
                }
                if (!"-1".equals(String.valueOf(o[3]))) {//level
                    mapDevice.put("level", o[3]);
                }
                if (!"-1".equals(String.valueOf(o[4]))) {//开始时间
                    mapDevice.put("startTime", o[4]);
                }
                if (!"-1".equals(String.valueOf(o[5]))) {//结束时间
                    mapDevice.put("endTime", o[5]);
                }
                if (!"-1".equals(String.valueOf(o[6]))) {//pn
                    mapDevice.put("pn", o[6]);
                }
                if (!"-1".equals(String.valueOf(o[7]))) {//设备code
                    mapDevice.put("devcode", o[7]);
                }
                if (!"-1".equals(String.valueOf(o[8]))) {//设备地址
                    mapDevice.put("devaddr", o[8]);
                }
                // Same filter rules as above, but the map is the whole request with no separate
                // path argument.
                netManager.netWork(iService.getDeviceWarningslistInfoPPrBody(mapDevice), presenter, what, loadType);
                break;
        }
    }
}
