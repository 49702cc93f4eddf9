/*
 * Network model for the historical data screen. getData maps a numeric tag to a request, fills a
 * parameter map from positional arguments, and passes the service call, the presenter and the tag
 * to NetManager.netWork. Tags 92, 114 and 116 each build a different request; any other tag sends
 * nothing. Before every call, the service is fetched again from NetManager for the URL setting
 * returned by UrlConstant.isUrl().
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.HashMap;

public class HistoricalDataModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public HistoricalDataModel() {
        // The service stored here is replaced at the start of each getData and getDataWithLoadType
        // call.
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int tag, ICommonPresenter absCommonPresenter, Object... objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // Read for every tag but sent only with tag 114.
        String language = LanguageUtil.getI18n();

        switch (tag) {
            //设备管家-历史数据-列表-parameter接口
            case 92:
                HashMap<String, Object> deviceParameterTableMap = new HashMap<>();
                // objects must hold at least seven entries in this order: page, pageSize, pn, sn,
                // devaddr, devcode, date. A shorter array throws ArrayIndexOutOfBoundsException.
                deviceParameterTableMap.put("page", objects[0]);
                deviceParameterTableMap.put("pageSize", objects[1]);

                // pn and sn are left out of the request when null or blank after trimming, so "  "
                // sends no pn key. The other values are put in even when null.
                if (null != objects[2] && !String.valueOf(objects[2]).trim().isEmpty()) {
                    deviceParameterTableMap.put("pn", objects[2]);
                }
                if (null != objects[3] && !String.valueOf(objects[3]).trim().isEmpty()) {
                    deviceParameterTableMap.put("sn", objects[3]);
                }

                deviceParameterTableMap.put("devaddr", objects[4]);
                deviceParameterTableMap.put("devcode", objects[5]);

                deviceParameterTableMap.put("date", objects[6]);

                netManager.netWork(iService.getDeviceDatsPPrBody(deviceParameterTableMap), absCommonPresenter, tag);
                break;
            //设备管家-历史数据-图表-chartoptional接口
            case 114:
                HashMap<String, Object> deviceChartOptionalMap = new HashMap<>();

                // Expects devaddr, devcode, pn and sn at indexes 0 to 3.
                deviceChartOptionalMap.put("devaddr", objects[0]);
                deviceChartOptionalMap.put("devcode", objects[1]);

                if (null != objects[2] && !String.valueOf(objects[2]).trim().isEmpty()) {
                    deviceChartOptionalMap.put("pn", objects[2]);
                }
                if (null != objects[3] && !String.valueOf(objects[3]).trim().isEmpty()) {
                    deviceChartOptionalMap.put("sn", objects[3]);
                }

                // Falls back to LanguageUtil.getLanguage() when the i18n value is empty.
                deviceChartOptionalMap.put("lang", StringUtils.isEmpty(language) ? LanguageUtil.getLanguage() : language);

                netManager.netWork(iService.getDeviceChartOptional(deviceChartOptionalMap), absCommonPresenter, tag);
                break;
            //设备管家-历史数据-图表-chartvalue接口
            case 116:
                HashMap<String, Object> deviceChartValueMap = new HashMap<>();

                // Expects eight entries: devaddr, devcode, pn, sn, field, sdate, edate, precision.
                // pn and sn follow the same blank-skipping rule as the other tags.
                deviceChartValueMap.put("devaddr", objects[0]);
                deviceChartValueMap.put("devcode", objects[1]);

                if (null != objects[2] && !String.valueOf(objects[2]).trim().isEmpty()) {
                    deviceChartValueMap.put("pn", objects[2]);
                }
                if (null != objects[3] && !String.valueOf(objects[3]).trim().isEmpty()) {
                    deviceChartValueMap.put("sn", objects[3]);
                }

                deviceChartValueMap.put("field", objects[4]);
                deviceChartValueMap.put("sdate", objects[5]);
                deviceChartValueMap.put("edate", objects[6]);
                deviceChartValueMap.put("precision", objects[7]);

                netManager.netWork(iService.getDeviceChartValue(deviceChartValueMap), absCommonPresenter, tag);
                break;
        }


    }

    @Override
    public void getDataWithLoadType(Context context, int tag, int loadType, ICommonPresenter ICommonPresenter, Object... objects) {
        // Only refreshes the service; no request is built or sent for any tag or load type.
        iService = NetManager.getNetService(UrlConstant.isUrl());

    }
}
