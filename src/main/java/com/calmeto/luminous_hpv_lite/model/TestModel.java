/*
 * Groups the requests behind the test feature. getData either tests a device by its serial (58) or
 * posts the stored account and password as a JSON body (60). getDataWithLoadType fetches a paged,
 * searchable test list (59) and passes loadType on to NetManager. Both methods rebuild the service
 * from the current base URL before switching on requestCode.
 */
package com.calmeto.luminous_hpv_lite.model;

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

public class TestModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public TestModel(){
        this.netManager = NetManager.getNetManager();
        this.iService = NetManager.mIService;
    }

    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object[] jsonText) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String,Object> map;
        RequestBody body;
        switch (requestCode){
            case 58:
                //jsonText[0] 棒子sn
                netManager.netWork(iService.test((String) jsonText[0]), presenter,requestCode);
                break;
            case 60:
                // Takes no input from jsonText; the credentials come from shared preferences and
                // are serialized by Gson into the body.
                String account = SharedPrefrenceUtils.getString(SpConfig.user);//用户名
                String password = SharedPrefrenceUtils.getString(SpConfig.password);
                map = new HashMap<>();
                map.put("account",account);
                map.put("password",password);
                body= MyUtil.getBody(new Gson().toJson(map));
                netManager.netWork(iService.TestPPrBody(body), presenter,requestCode);
                break;
        }
    }

    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter presenter, Object[] jsonText) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String,Object> map;
        switch (requestCode){
            case 59:
                //jsonText[0]=第几页
                //jsonText[1]=模糊查询内容
                map = new HashMap<>();
                // The page is sent as text, so Integer 3 becomes "3", while pageSize goes as the
                // int 15 and search is passed as given.
                map.put("page",""+jsonText[0]);
                map.put("pageSize",15);
                map.put("search",jsonText[1]);
                // loadType is passed through, unlike in getData, so NetManager can tell the kinds
                // of paged load apart.
                netManager.netWork(iService.RefreshTest(map), presenter,requestCode,loadType);
                break;
        }
    }
}
