/*
 * Runs a paged item search through getDataWithLoadType only; getData is empty. The filters go in a
 * JSON body and the paging in a separate query map. loadType is passed on to NetManager together
 * with the presenter and request code.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;
import android.util.Log;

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

public class MapSearchModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService;

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter mi, Object[] args) {

    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter mi, Object[] args) {
        String url = UrlConstant.isUrl();
        iService = NetManager.getNetService(url);
        switch (requestCode) {
            case 66:
                Map<String, Object> paramsBody = new HashMap<>();
                paramsBody.put("parentId", args[1]);
                // Each filter is compared as text through String.valueOf, so an Integer -1 and a
                // String "-1" both count as not set, and an empty itemName is left out. For
                // example args = {1, 7, "", -1, 2, -1} gives a body holding only parentId 7 and
                // itemType 2, requesting page 1.
                if (!"".equals(String.valueOf(args[2]))) {
                    paramsBody.put("itemName", args[2]);
                }
                if (!"-1".equals(String.valueOf(args[3]))) {
                    paramsBody.put("businessId", args[3]);//业务类型
                }
                if (!"-1".equals(String.valueOf(args[4]))) {
                    paramsBody.put("itemType", args[4]);//类型
                }
                if (!"-1".equals(String.valueOf(args[5]))) {
                    paramsBody.put("itemStatus", args[5]);//状态
                }
                //转成String
                Gson gson = new Gson();
                String strEntity = gson.toJson(paramsBody);
                RequestBody body = MyUtil.getBody(strEntity);
                // Logs the serialized filter body at error level under the tag FFH.
                Log.e("FFH", "ParamMap: " + strEntity);
                Map<String, Object> pageParams = new HashMap<>();
                pageParams.put("current", args[0]);
                // The page size is fixed at 15; the page number comes from args[0].
                pageParams.put("size", 15);
                netManager.netWork(iService.getInfoByParamsPPrBody(body, pageParams), mi, requestCode, loadType);
                break;
        }
    }
}
