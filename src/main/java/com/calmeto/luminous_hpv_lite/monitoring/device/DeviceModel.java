/*
 * Turns device-related requests into network calls. Each method picks the call by a numeric
 * request type, builds a parameter map from the positional args array, and hands the call to
 * NetManager together with that type so the presenter can tell responses apart.
 * getDataWithLoadType handles the two paged lists and also passes loadType through. The meaning
 * and count of args depend on the type: too few elements throw ArrayIndexOutOfBoundsException, and
 * a non-Integer page number throws ClassCastException.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.newvalue.ApiService;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

import okhttp3.RequestBody;

public class DeviceModel implements ICommonModel {
    
    /**
     * A shared NetManager instance that every request in this class is sent through.
     */
    private NetManager netManager = NetManager.getNetManager();
    /**
     * This is only a starting value; both methods replace it before each request.
     */
    private IService iService = NetManager.mIService;
    private HashMap<String,Object> hashMap = new HashMap<String,Object>();
    private ApiService service;
    
    // A value of "-1" (or "" for search) means the filter is not applied
    @Override
    public void getData(Context context, int type, ICommonPresenter presenter, Object[] args) {
        // The service is chosen again on every call, so a change in UrlConstant.isUrl() applies to
        // the next request.
        iService = NetManager.getNetService((UrlConstant.isUrl()));
        switch (type){
            // args[0] is the page number (must be an Integer) and args[1] is the search text; the
            // page size is fixed at 15. A null search becomes "null" through String.valueOf, which
            // is not "", so the key is still added with a null value.
            case 74: {
                HashMap<String,Object> map = new HashMap<>();
                //分页加载
                if (!"".equals(String.valueOf(args[1]))) {
                    map.put("search",args[1]);
                }
                netManager.netWork(iService.getlistTDeviceInfoPPrBody((Integer) args[0],15,map),presenter,type);
                break;
            }
            // Unlike the "-1" cases, this request uses null to mean absent; "show" is always sent,
            // even when it is null.
            case 73: {
                HashMap<String,Object> map = new HashMap<>();
                map.put("show",args[0]);
                if (args[1] != null) {
                    map.put("devTypeId",args[1]);
                }
                if (args[2] != null) {
                    map.put("project",args[2]);
                }
                netManager.netWork(iService.getDeviceTreePPrBody(map),presenter,type);
                break;
            }
            // args[0] is converted to a string and passed directly to the call.
            case 88:
                netManager.netWork(iService.DeleteCollectorPPrBody(String.valueOf(args[0])),presenter,type);
                break;
            // These four keys are sent as a JSON body built by Gson and wrapped by MyUtil.getBody,
            // not as a parameter map.
            case 81: {
                HashMap<String,Object> map = new HashMap<>();
                map.put("pn",args[0]);
                map.put("sn",args[1]);
                map.put("devcode",args[2]);
                map.put("devaddr",args[3]);
                Gson gson = new Gson();
                RequestBody requestBody = MyUtil.getBody(gson.toJson(map));
                netManager.netWork(iService.deleteDeviceInfoPPrBody(requestBody),presenter,type);
                break;
            }
            // String.valueOf lets an Integer -1 and the string "-1" both count as unset. For
            // example, args {5, -1} sends only {pid: 5}.
            case 70: {
                HashMap<String,Object> map = new HashMap<>();
                if (!"-1".equals(String.valueOf(args[0]))) {
                    map.put("pid",args[0]);
                }
                if (!"-1".equals(String.valueOf(args[1]))) {
                    map.put("devTypeId",args[1]);
                }
                netManager.netWork(iService.getDeviceStatusInfoPPrBody(map),presenter,type);
                break;
            }
            // Uses no args; parentId is always sent as an empty string.
            case 65: {
                HashMap<String,Object> map = new HashMap<>();
                map.put("parentId","");
                netManager.netWork(iService.getStatusStatisticsPPrBody(map),presenter,type);
                break;
            }
            case 214: {
                HashMap<String,Object> map = new HashMap<>();
                map.put("pn",args[0]);
                RequestBody requestBody = MyUtil.getBody(new Gson().toJson(map));
                netManager.netWork(iService.importOnePNtoDid(requestBody),presenter,type);
                break;
            }
            // A null in any of the three positions leaves that key out.
            case 215: {
                HashMap<String,Object> map = new HashMap<>();
                if (args[0] != null) {
                    map.put("excludeUserId",args[0]);
                }
                if (args[1] != null) {
                    map.put("factoryId",args[1]);
                }
                if (args[2] != null) {
                    map.put("isTree",args[2]);
                }
                netManager.netWork(iService.getLevelSelectByUserId(map),presenter,type);
                break;
            }
            // did, toCheck and allAssign are always sent, so args needs at least seven elements;
            // the other four keys are left out when null.
            case 216: {
                HashMap<String,Object> map = new HashMap<>();
                map.put("did",args[0]);
                if (args[1] != null) {
                    map.put("pn",args[1]);
                }
                if (args[2] != null) {
                    map.put("omsOrderCode",args[2]);
                }
                if (args[3] != null) {
                    map.put("factoryId",args[3]);
                }
                if (args[4] != null) {
                    map.put("userBelongHierarchy",args[4]);
                }
                map.put("toCheck",args[5]);
                map.put("allAssign",args[6]);
                RequestBody requestBody = MyUtil.getBody(new Gson().toJson(map));
                netManager.netWork(iService.orderAssignPNtoDid(requestBody),presenter,type);
                break;
            }
            // An unknown type sends nothing, so the presenter gets no callback.
            default:
                break;
        }
    }

    /**
     * Same dispatch as getData, with loadType forwarded unchanged to NetManager.
     */
    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter presenter, Object[] args) {
        iService = NetManager.getNetService((UrlConstant.isUrl()));
        switch (type){
            // This variant of type 74 reads five args. For example, {2, "", -1, 1, -1} requests
            // page 2 with size 15 and sends only {deviceStatus: 1}.
            case 74: {
                HashMap<String,Object> map = new HashMap<>();
                //分页加载
                if (!"".equals(String.valueOf(args[1]))) {
                    map.put("search",args[1]);
                }
                if (!"-1".equals(String.valueOf(args[2]))) {
                    map.put("devTypeId",args[2]);
                }
                if (!"-1".equals(String.valueOf(args[3]))) {
                    map.put("deviceStatus",args[3]);
                }
                if (!"-1".equals(String.valueOf(args[4]))) {
                    map.put("pid",args[4]);
                }
                netManager.netWork(iService.getlistTDeviceInfoPPrBody((Integer) args[0],15,map),presenter,type,loadType);
                break;
            }
            // Reads seven args: page, search ("" means none), then five "-1"-sentinel filters in
            // the order status, typeCode, load, netWorkTransmission, pid.
            case 89: {
                HashMap<String,Object> map = new HashMap<>();
                //分页加载
                if (!"".equals(String.valueOf(args[1]))) {
                    map.put("search",args[1]);
                }
                if (!"-1".equals(String.valueOf(args[2]))) {
                    map.put("status",args[2]);
                }
                if (!"-1".equals(String.valueOf(args[3]))) {
                    map.put("typeCode",args[3]);
                }
                if (!"-1".equals(String.valueOf(args[4]))) {
                    map.put("load",args[4]);
                }
                if (!"-1".equals(String.valueOf(args[5]))) {
                    map.put("netWorkTransmission",args[5]);
                }
                if (!"-1".equals(String.valueOf(args[6]))) {
                    map.put("pid",args[6]);
                }
                netManager.netWork(iService.getCollectorsListPPrBody((Integer) args[0],15,map),presenter,type,loadType);
                break;
            }
            default:
                break;
        }
    }
}
