/*
 * Turns a numeric request flag into one network call. getData rebuilds the service, builds the
 * request that matches flag, and hands it to NetManager.netWork together with the presenter and
 * the same flag. Most requests wrap the first element of o in a single-entry map.
 */
package com.calmeto.ble.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class MonitoringScanModel implements ICommonModel {

    /**
     * Shared NetManager that runs every request built below.
     */
    private NetManager netManager = NetManager.getNetManager();
    /**
     * Initial value only; each getData call replaces it before use.
     */
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int flag, ICommonPresenter iCommonPresenter, Object[] o) {
        Map<String, Object> map;
        // Fetched again on every call, so each request uses the address chosen by what
        // UrlConstant.isUrl() returns at that moment.
        iService = NetManager.getNetService(UrlConstant.isUrl()); //配置地址
        // A flag not listed here falls through the switch and sends no request. Every listed flag
        // except 1009 reads o[0], so o must hold at least one element for those.
        switch (flag) {
            case 1001:
                // Flags 1001 and 1002 pass o[0] through String.valueOf, so a null element is sent
                // as the text "null".
                netManager.netWork(iService.getCollectorMetaLoadInfoAuth(String.valueOf(o[0])), iCommonPresenter, flag);
                break;
            case 1002:
                netManager.netWork(iService.getCollectorMetaLoadInfo(String.valueOf(o[0])), iCommonPresenter, flag);

                break;
            case 1007://下载 devcode 产品类型
                map = new HashMap<>();
                // Map-based flags store o[0] unchanged under one key. For example, flag 1007 with
                // o = {code} sends {devcode=code}.
                map.put("devcode", o[0]);
                netManager.netWork(iService.setProductDownLoad(map), iCommonPresenter, flag);
                break;
            case 1008://适配协议 devcode 产品类型
                map = new HashMap<>();
                map.put("devcode", o[0]);
                netManager.netWork(iService.getProtocolAdaptation(map), iCommonPresenter, flag);
                break;
            case 1009:
                map = new HashMap<>();
                // The only listed flag that reads nothing from o, so an empty array works here.
                netManager.netWork(iService.getAdaptationPath(), iCommonPresenter, flag);
                break;
            case 1010://版本下载
                map = new HashMap<>();
                // The version download sends o[0] under "url" rather than "devcode".
                map.put("url", o[0]);
                netManager.netWork(iService.getVersionDownload(map), iCommonPresenter, flag);
                break;
            case 1011://下载适配中的协议
                map = new HashMap<>();
                map.put("devcode", o[0]);
                netManager.netWork(iService.getAdaptationProtocolDownload(map), iCommonPresenter, flag);
                break;
            case 1012://解析重要参数协议
                map = new HashMap<>();
                map.put("devcode", o[0]);
                netManager.netWork(iService.getImportantParametersProtocol(map), iCommonPresenter, flag);
                break;
            case 1013://解析分组参数协议
                map = new HashMap<>();
                map.put("devcode", o[0]);
                netManager.netWork(iService.getGroupingParametersProtocol(map), iCommonPresenter, flag);
                break;
            case 1014://解析控制项分组参数协议
                map = new HashMap<>();
                map.put("devcode", o[0]);
                netManager.netWork(iService.getControlItemGroupingParametersProtocol(map), iCommonPresenter, flag);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int flag, int loadType, ICommonPresenter iCommonPresenter, Object[] o) {

    }
}
