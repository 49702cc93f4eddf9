/*
 * Issues two home-screen requests, each on its own service. Code 3 posts the stored account and
 * password as a JSON body to the base URL plus Constants.PPR, and code 49 queries the base URL
 * with the home zone and the caller's user id. iService is reassigned inside each case before its
 * call.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class HomeModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService;


    @Override
    public void getData(Context context, int requestCode, ICommonPresenter mi, Object[] args) {
        switch (requestCode){
            case 3:
                String isUrl = UrlConstant.isUrl();
                iService = NetManager.getNetService(isUrl+ Constants.PPR);
                // The credentials come from shared preferences, not from args, so this case
                // ignores the argument array.
                String account = SharedPrefrenceUtils.getString(SpConfig.user);
                String password = SharedPrefrenceUtils.getString(SpConfig.password);
                // JsonUtil collects fields through static calls, and getBody turns them into the
                // request body.
                JsonUtil.add("account",account);
                JsonUtil.add("password",password);
                RequestBody body = JsonUtil.getBody();
                netManager.netWork(iService.Mine(body), mi, requestCode);
                break;
            case 49:
                // isUrl was declared in case 3, but switch cases share one scope, so it is
                // assigned afresh here before use.
                isUrl = UrlConstant.isUrl();
                iService = NetManager.getNetService(isUrl);
                Map<String, Object> params = new HashMap<>();
                params.put("zoneId", "home");
                params.put("userId",args[0]);
                netManager.netWork(iService.HomeList(params), mi, requestCode);
                break;
        }
    }
    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter mi, Object[] args) {

    }
}
