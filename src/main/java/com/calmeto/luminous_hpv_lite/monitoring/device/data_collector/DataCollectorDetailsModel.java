/*
 * Turns presenter requests for a data collector's details screen into network calls. Each method
 * picks a request by an integer load type, reads its arguments from loadCode by position, and
 * passes the resulting call to the shared NetManager along with the presenter and load type.
 * NetManager is then responsible for routing the response back. A load type with no matching case
 * sends nothing.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.data_collector;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class DataCollectorDetailsModel implements ICommonModel {
    private NetManager netManager;
    private IService service;
    /**
     * Replaced at the start of each request, so the value set in the constructor is overwritten
     * before any use.
     */
    private IService iService;

    public DataCollectorDetailsModel() {
        netManager = NetManager.getNetManager();
        service = NetManager.getNetService(Constants.IMG_URL + Constants.FILE);
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int loadType, ICommonPresenter iPresenter, Object[] loadCode) {
        // The service is rebuilt on every call so that a base URL chosen through
        // UrlConstant.isUrl() takes effect for this request.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map;
        RequestBody info;
        switch (loadType) {
            // collector details
            case 90:
                // String.valueOf turns a null first element into the text "null" rather than
                // throwing.
                netManager.netWork(iService.getCollectorDetailsPPrBody(String.valueOf(loadCode[0])), iPresenter, loadType);
                break;
            // delete a device attached to the collector
            case 81:
                map = new HashMap<>();
                // loadCode needs at least four elements in this order, and the map is serialized
                // to a JSON request body.
                map.put("pn", loadCode[0]);
                map.put("sn", loadCode[1]);
                map.put("devcode", loadCode[2]);
                map.put("devaddr", loadCode[3]);
                info = MyUtil.getBody(new Gson().toJson(map));
                netManager.netWork(iService.deleteDeviceInfoPPrBody(info), iPresenter, loadType);
                break;
            // reset collector
            case 217:
                netManager.netWork(iService.ResetCollectorPPrBody(String.valueOf(loadCode[0])), iPresenter, loadType);
                break;
            // delete collector
            case 88:
                netManager.netWork(iService.DeleteCollectorPPrBody(String.valueOf(loadCode[0])), iPresenter, loadType);
                break;
            // restart collector
            case 91:
                // Unlike case 81, this map is passed to the service directly instead of being
                // wrapped as a JSON body.
                map = new HashMap<>();
                map.put("pn", loadCode[0]);
                netManager.netWork(iService.getRestartCollectorPPrBody(map), iPresenter, loadType);
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int loadType, int refresh, ICommonPresenter iPresenter, Object[] loadCode) {
        // Rebuilt per call for the same reason as in getData.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (loadType) {
            // device list, 15 per page
            case 74:
                Map<String, Object> map = new HashMap<>();
                map.put("search", loadCode[1]);
                // loadCode[0] must be an Integer or the cast throws, and loadCode[1] is the search
                // text. refresh is forwarded to NetManager together with the load type.
                netManager.netWork(iService.getlistTDeviceInfoPPrBody((Integer) loadCode[0], 15, map), iPresenter, loadType, refresh);
                break;
            default:
                break;
        }
    }
}
