/*
 * Turns a numeric request type and a positional parameter array into a request map. It hands the
 * matching service call to the shared network manager, which reports back to the presenter under
 * the same request type. Type 40 queries a device by its pn. Type 93 fetches chart parameter
 * fields for a uid and devcode in the current language. Type 94 queries live parameters by uid,
 * devcode, devaddr, sn and pn. The service is fetched again at the start of every call.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.HashMap;
import java.util.Map;

public class DeviceOverviewModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    /**
     * This initial value is replaced at the start of every getData call, so it only matters before
     * the first request.
     */
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int requestType, ICommonPresenter iCommonPresenter, Object[] params) {
        // Picks the service for the URL selected by UrlConstant.isUrl() at call time, so a change
        // to that setting takes effect on the next request.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        String language = LanguageUtil.getI18n();
        // Unknown request types send nothing, and the presenter gets no callback.
        switch (requestType) {
            case 40://设备查询
                Map<String, Object> deviceInfoMap = new HashMap<>();
                // params is positional, and type 40 reads only index 0. An array shorter than a
                // case expects raises ArrayIndexOutOfBoundsException.
                deviceInfoMap.put("pn", params[0]);
                netManager.netWork(iService.CollectorLoad(deviceInfoMap), iCommonPresenter, requestType);
                break;
            case 93://查询设备曲线参数
                Map<String, Object> deviceChartsFieldsMap = new HashMap<>();
                deviceChartsFieldsMap.put("uid", params[0]);
                deviceChartsFieldsMap.put("devcode", params[1]);
                deviceChartsFieldsMap.put("i18n", language);
                netManager.netWork(iService.queryDeviceChartsFieldsPPrBody(deviceChartsFieldsMap), iCommonPresenter, requestType);
                break;
            case 94://实时查询
                Map<String, Object> queryDeviceParsMap = new HashMap<>();
                // Type 94 needs five params in this order: uid, devcode, devaddr, sn, pn. Indexes
                // 0 to 4 map onto these keys.
                queryDeviceParsMap.put("uid", params[0]);
                queryDeviceParsMap.put("devcode", params[1]);
                queryDeviceParsMap.put("devaddr", params[2]);
                queryDeviceParsMap.put("sn", params[3]);
                queryDeviceParsMap.put("pn", params[4]);
                netManager.netWork(iService.queryDeviceParsPPrBody(queryDeviceParsMap), iCommonPresenter, requestType);
                break;
        }
    }

    /**
     * Load-type requests are ignored: nothing is sent and the presenter receives nothing.
     */
    @Override
    public void getDataWithLoadType(Context context, int requestType, int loadType, ICommonPresenter iCommonPresenter, Object[] params) {

    }
}
