/*
 * Turns a netWorkType code and a loosely typed objects array into project-related requests. Each
 * request is passed, with the presenter, to the shared NetManager. getData covers one-shot calls,
 * while getDataWithLoadType covers the paged item search and also forwards loadType. Both methods
 * first replace iService with a fresh one from NetManager, and each case reads its arguments from
 * fixed positions in objects. An unmatched netWorkType sends nothing.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project;

import android.content.Context;
import android.text.TextUtils;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Description: 项目-model
 */
public class ProjectModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;

    public ProjectModel() {
        this.netManager = NetManager.getNetManager();
        this.iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int netWorkType, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (netWorkType) {
            case 86:
                HashMap<String, Object> map = new HashMap<>();
                map.put("itemGroupName", objects[0]);
                netManager.netWork(iService.itemGroupListOfCreatePPrBody(map), iCommonPresenter, netWorkType);
                break;
            case 67:
                Map<String, Object> params = new HashMap<>();
                params.put("ids", objects[0]);
                netManager.netWork(iService.delProjectPPrBody(params), iCommonPresenter, netWorkType);
                break;
            case 63:
                // The user id travels as a plain string argument rather than in a map;
                // String.valueOf turns, for example, 42 into "42".
                netManager.netWork(iService.getBusinessListByUserIdPPrBody(String.valueOf(objects[0])), iCommonPresenter, netWorkType);
                break;
            case 64:
                netManager.netWork(iService.getItemListByUserIdPPrBody(String.valueOf(objects[0])), iCommonPresenter, netWorkType);
                break;
            case 65:
                HashMap<String, Object> map1 = new HashMap<>();
                // The filters are optional: objects[1] and objects[2] are added only when their
                // string form is non-empty, so passing "" for objects[1] leaves bizType out of the
                // request. objects[0] is not read in this case.
                if (!TextUtils.isEmpty(String.valueOf(objects[1]))) {
                    map1.put("bizType", objects[1]);
                }
                if (!TextUtils.isEmpty(String.valueOf(objects[2]))) {
                    map1.put("type", objects[2]);
                }
                netManager.netWork(iService.getStatusStatisticsPPrBody(map1), iCommonPresenter, netWorkType);
                break;

        }
    }

    @Override
    public void getDataWithLoadType(Context context, int netWorkType, int loadType, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (netWorkType) {
            case 66:
                Map<String, Object> map = new HashMap<>();
                // objects[2] to objects[5] hold the optional filters and are skipped when their
                // string form is empty; objects[1] is not read here.
                if (!TextUtils.isEmpty(String.valueOf(objects[2]))) {
                    map.put("itemName", objects[2]);
                }
                if (!TextUtils.isEmpty(String.valueOf(objects[3]))) {
                    map.put("businessId", objects[3]);
                }
                if (!TextUtils.isEmpty(String.valueOf(objects[4]))) {
                    map.put("itemType", objects[4]);
                }
                if (!TextUtils.isEmpty(String.valueOf(objects[5]))) {
                    map.put("itemStatus", objects[5]);
                }
                // The filters go as a JSON request body, while paging goes separately in queryMap.
                RequestBody mBody = MyUtil.getBody(new Gson().toJson(map));

                HashMap<String, Object> queryMap = new HashMap<>();
                // A null page defaults to 1, and each page asks for 15 items.
                queryMap.put("current", objects[0] == null ? 1 : objects[0]);
                queryMap.put("size", 15);
                netManager.netWork(iService.getInfoByParamsPPrBody(mBody, queryMap), iCommonPresenter, netWorkType, loadType);
                break;
            case 221:
                // Same search as case 66, but with every index one lower (filters in objects[1] to
                // objects[4]). It also fixes showItemAttr at 1 and calls getInfoByParams instead
                // of getInfoByParamsPPrBody.
                HashMap<String, Object> map1 = new HashMap<>();
                if (!TextUtils.isEmpty(String.valueOf(objects[1]))) {
                    map1.put("itemName", objects[1]);
                }
                if (!TextUtils.isEmpty(String.valueOf(objects[2]))) {
                    map1.put("businessId", objects[2]);
                }
                if (!TextUtils.isEmpty(String.valueOf(objects[3]))) {
                    map1.put("itemType", objects[3]);
                }
                if (!TextUtils.isEmpty(String.valueOf(objects[4]))) {
                    map1.put("itemStatus", objects[4]);
                }
                map1.put("showItemAttr", 1);
                RequestBody mBody2 = MyUtil.getBody(new Gson().toJson(map1));
                HashMap<String, Object> queryMap2 = new HashMap<>();
                queryMap2.put("current", objects[0] == null ? 1 : objects[0]);
                queryMap2.put("size", 15);
                netManager.netWork(iService.getInfoByParams(mBody2, queryMap2), iCommonPresenter, netWorkType, loadType);
                break;
        }
    }
}
