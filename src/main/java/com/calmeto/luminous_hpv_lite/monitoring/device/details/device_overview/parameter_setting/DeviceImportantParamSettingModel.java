/*
 * Builds request maps for the parameter setting screen and sends them through the shared network
 * manager, which reports results to the presenter under the same request type. Type 93 loads chart
 * parameter fields for a uid and devcode in the current language. Type 95 sets one optional
 * field's visibility for that uid and devcode. Any other type sends nothing and produces no
 * callback.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.parameter_setting;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.HashMap;
import java.util.Map;

public class DeviceImportantParamSettingModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int requestType, ICommonPresenter iCommonPresenter, Object[] params) {
        // Fetched again on each call, so the service always matches the current URL setting from
        // UrlConstant.isUrl().
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // Read on every call, but only type 93 puts it into its request.
        String language = LanguageUtil.getI18n();
        switch (requestType) {
            case 93://查询设备曲线参数
                Map<String, Object> deviceChartsFieldsMap = new HashMap<>();
                deviceChartsFieldsMap.put("uid", params[0]);
                deviceChartsFieldsMap.put("devcode", params[1]);
                deviceChartsFieldsMap.put("i18n", language);
                netManager.netWork(iService.queryDeviceChartsFieldsPPrBody(deviceChartsFieldsMap), iCommonPresenter, requestType);
                break;
            case 95://修改设备曲线参数是否显示
                Map<String, Object> editDeviceParsVisableMap = new HashMap<>();
                editDeviceParsVisableMap.put("uid", params[0]);
                editDeviceParsVisableMap.put("devcode", params[1]);
                // For type 95, params come in the order uid, devcode, optional field name, new
                // visibility. The settings activity passes exactly these four values.
                editDeviceParsVisableMap.put("optional", params[2]);
                editDeviceParsVisableMap.put("visable", params[3]);
                netManager.netWork(iService.editDeviceChartsVisablePPrBody(editDeviceParsVisableMap), iCommonPresenter, requestType);
                break;
        }
    }

    /**
     * Load-type requests send nothing, and the presenter gets no callback.
     */
    @Override
    public void getDataWithLoadType(Context context, int requestType, int loadType, ICommonPresenter iCommonPresenter, Object[] params) {

    }
}
