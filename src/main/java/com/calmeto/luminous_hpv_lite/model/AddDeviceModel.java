/*
 * Maps request codes to device and project calls. On every call getData rebinds two services from
 * the current base URL: one at the base and one under the PPR path. Each case then reads its
 * arguments by position from objects and builds a query map or a JSON body. Case 3 sends the
 * stored account and password, 80, 186 and 179 add devices or projects with JSON bodies, and the
 * rest fetch metadata, groups or products by pn, id or filters. Every call is passed to NetManager
 * with the presenter and the same code i.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddDeviceModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;
    private IService service;
    public AddDeviceModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // Only case 3 uses this PPR-rooted service; all other cases use iService.
        service = NetManager.getNetService(UrlConstant.isUrl()+ Constants.PPR);
        RequestBody body;
        HashMap<String,Object> pn;
        switch (i) {
            case 3:
                //获取用户个人信息
                String name= SharedPrefrenceUtils.getString(SpConfig.user);
                String pwd= SharedPrefrenceUtils.getString(SpConfig.password);
                BaseQueryMap mapMine=new BaseQueryMap().add("account",name)
                            .add("password",pwd);
                String reqJson=new Gson().toJson(mapMine);
                body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqJson);
                netManager.netWork(service.Mine(body), iCommonPresenter,i);
                break;
            case 80:
                //添加设备信息Body
                pn = new HashMap<>();
                pn.put("pn", objects[0]);
                pn.put("baudrate",objects[1]);
                pn.put("customerCode",objects[2]);
                // objects[3] and objects[6] are cast to int, so they must be boxed Integer values;
                // any other type throws ClassCastException.
                pn.put("devcode",(int)objects[3]);
                pn.put("devcodeBind",objects[4]);
                // entranceModel is left out when its string form is "-1", so either Integer -1 or
                // the string "-1" means none. A null value becomes "null" and is still sent.
                if(!"-1".equals(String.valueOf(objects[5])))pn.put("entranceModel",objects[5]);
                pn.put("pitemTypeId",(int)objects[6]);
                pn.put("extra",objects[7]);
                ArrayList<HashMap<String,Object>> multiDevice=(ArrayList<HashMap<String, Object>>) objects[8];
                // multiDevice is added only when the list at objects[8] is non-null and non-empty.
                // objects must still hold at least nine entries even when the list is absent.
                if (multiDevice!=null&&multiDevice.size()!=0)
                pn.put("multiDevice",multiDevice);
                body = MyUtil.getBody(new Gson().toJson(pn));
                netManager.netWork(iService.addDeviceInfoPPrBody(body), iCommonPresenter, i);
                break;
            case 84:
                //获取已经添加了的设备
                pn = new HashMap<>();
                pn.put("pn", objects[0]);
                netManager.netWork(iService.getCollectorMetaLoadInfoPPrBody(pn), iCommonPresenter, i);
                break;
            case 171:
                pn = new HashMap<>();
                pn.put("pn", objects[0]);
                Gson gson = new Gson();
                String json = gson.toJson(pn);

                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                HashMap<String, Object> map1 = new HashMap<>();
                // The pn travels in the JSON body, while inclusionBound=false is passed as a
                // separate map argument.
                map1.put("inclusionBound", false);
                netManager.netWork(iService.filtrationOfPn(body, map1), iCommonPresenter, i);
                break;
            case 68:
                //获取项目的详细信息
                netManager.netWork(iService.getProjectDetailsBasicInfoPPrBody(String.valueOf(objects[0])),iCommonPresenter,i);
                break;
            case 183:
                //获取绑定SN码
                netManager.netWork(iService.getCollectorMetaLoadInfo(String.valueOf(objects[0])),iCommonPresenter,i);
                break;
            case 185:
                //获取项目分组
                Gson sgson = new Gson();
                HashMap<String,Object> pPrSon = new HashMap<>();
                pPrSon.put("isShow", true);
                // isShow is always true; only the parent id comes from the caller.
                pPrSon.put("parentId", objects[0]);
                String pPrJSON = sgson.toJson(pPrSon);
                body = MyUtil.getBody(pPrJSON);
                netManager.netWork(iService.getProjectGroupTreeListPPrBody(body), iCommonPresenter, i);
                break;
            case 186:
                //添加项目
                Gson addPPr = new Gson();
                HashMap<String,Object> pMap =new HashMap<>();
                pMap.put("businessId",objects[0]);
                pMap.put("customerCode",objects[1]);
                pMap.put("deviceDTO",objects[2]);
                pMap.put("itemBusinessId",objects[3]);
                pMap.put("itemType",objects[4]);
                pMap.put("pid",objects[5]);
                pMap.put("timeZone",objects[6]);
                String addPPrJSON = addPPr.toJson(pMap);
                body = MyUtil.getBody(addPPrJSON);
                netManager.netWork(iService.addDeviceProjectInfo(body), iCommonPresenter, i);
                break;
            case 179:
                //添加子设备保存设置
                Gson deviceInfo = new Gson();
                HashMap<String,Object> pMapDevice =new HashMap<>();
                // Same fields as case 186 without pid, so timeZone moves from objects[6] to
                // objects[5].
                pMapDevice.put("businessId",objects[0]);
                pMapDevice.put("customerCode",objects[1]);
                pMapDevice.put("deviceDTO",objects[2]);
                pMapDevice.put("itemBusinessId",objects[3]);
                pMapDevice.put("itemType",objects[4]);
                pMapDevice.put("timeZone",objects[5]);
                String deviceInfoJSON = deviceInfo.toJson(pMapDevice);
                body = MyUtil.getBody(deviceInfoJSON);
                netManager.netWork(iService.addDeviceInfo(body), iCommonPresenter, i);
                break;
            case 1012:
                //设备
                HashMap<String,Object> paramsDevice=new HashMap<>();
                // query and productName are omitted when null, but protocol is always put, even if
                // null.
                if (objects[0] != null) paramsDevice.put("query", objects[0]);
                if (objects[1] != null) paramsDevice.put("productName", objects[1]);
                paramsDevice.put("protocol",objects[2]);
                netManager.netWork(iService.getProtocolProduct(paramsDevice), iCommonPresenter, i);
                break;
            case 196:
                //项目分组
                HashMap<String,Object> paramsProject=new HashMap<>();
                paramsProject.put("bizTypeId",objects[0]);
                // groupId is optional, while bizTypeId and itemTypeId are always sent.
                if (objects[1] != null) paramsProject.put("groupId", objects[1]);
                paramsProject.put("itemTypeId",objects[2]);
                netManager.netWork(iService.getProjectGroupTreeList(paramsProject), iCommonPresenter, i);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
