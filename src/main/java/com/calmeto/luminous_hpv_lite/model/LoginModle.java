/*
 * Handles login and the account checks around it, using two services resolved on every getData
 * call. advert points at the base URL plus Constants.PPR and serves login, user info, deletion
 * status and logout. iService points at the base URL and serves the project list and the item
 * check. Each case builds its body or query from args and passes the call to NetManager with the
 * presenter and request code.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class LoginModle implements ICommonModel{
    //mIService获取到的是整个的接口集
    private NetManager netManager = NetManager.getNetManager();
    /**
     * Only an initial value; getData replaces it before any request is built.
     */
    private IService iService = NetManager.mIService;
    private IService advert;
    @Override
    public void getData(Context context, int requestCode, ICommonPresenter mi, Object[] args) {
        String isUrl = UrlConstant.isUrl();
        advert = NetManager.getNetService(isUrl+ Constants.PPR);
        iService = NetManager.getNetService(isUrl);
        switch (requestCode){
            case 0:
                // Code 0 sends two requests in a row, the login and then the project list, and
                // both report under request code 0, so the presenter receives two replies with the
                // same code.
                JsonUtil.add("account",args[0]);
                JsonUtil.add("password",args[1]);
                RequestBody body = JsonUtil.getBody();
                netManager.netWork(advert.login(body), mi,requestCode);

                // The second body reuses the JsonUtil builder after the login body was taken from
                // it with getBody; its five fields are the same as in code 61.
                JsonUtil.add("businessId",0);//可有的选项
                JsonUtil.add("isShow",true);
                JsonUtil.add("itemStatus",0);
                JsonUtil.add("itemType",0);
                JsonUtil.add("parentId",0);
                body = JsonUtil.getBody();
                netManager.netWork(iService.NewNewRequestProject(body), mi, requestCode);
                break;
            case 3:
                // Here the body is built with Gson and MyUtil.getBody instead of JsonUtil.
                Map<String, Object> paramsMine_ = new HashMap<>();
                paramsMine_.put("account",args[0]);
                paramsMine_.put("password",args[1]);
                Gson mineGson_ = new Gson();
                String strEntityMine_ = mineGson_.toJson(paramsMine_);
                RequestBody bodyMine_ = MyUtil.getBody(strEntityMine_);
                netManager.netWork(advert.Mine(bodyMine_), mi, requestCode);
                break;
            case 55://查询账号是否处于注销准备期
                Map<String, Object> paramsUser_ = new HashMap<>();
                paramsUser_.put("userId",args[0]);
                Gson gson_ = new Gson();
                String strEntity_ = gson_.toJson(paramsUser_);
                RequestBody body_ = MyUtil.getBody(strEntity_);
                netManager.netWork(advert.CheckUserDeleteStatus(body_), mi, requestCode);
                break;
            case 57:
                Map<String, Object> emailParams_ = new HashMap<>();
                emailParams_.put("userId",args[0]);
                Gson emailGson_ = new Gson();
                String strEntity__ = emailGson_.toJson(emailParams_);
                RequestBody body__ = MyUtil.getBody(strEntity__);
                netManager.netWork(advert.LogOutUser(body__), mi, requestCode);
                break;
            case 61:
                // Sends only the project-list request that code 0 also sends after login.
                JsonUtil.add("businessId",0);
                JsonUtil.add("isShow",true);
                JsonUtil.add("itemStatus",0);
                JsonUtil.add("itemType",0);
                JsonUtil.add("parentId",0);
                body = JsonUtil.getBody();
                netManager.netWork(iService.NewNewRequestProject(body), mi, requestCode);
                break;
            case 62:
                // userId from args[0] goes as a query map, not as a JSON body.
                Map<String, Object> map_ = new HashMap<>();
                map_.put("userId",args[0]);
                netManager.netWork(iService.isHasItemPPrBody(map_), mi, requestCode);
                break;
        }
    }
    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter mi, Object[] args) {

    }
}
