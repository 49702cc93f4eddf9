/*
 * Builds the network requests for the "mine" (own profile) screens, selecting one by the numeric
 * `type` given to `getData`. Cases cover the account lookup, user updates, QR-code login
 * confirmation, time zone, own-profile info, region lists, push-token removal and a signed image
 * upload. Each case packs its inputs from the positional `parms` array or from stored login data,
 * then passes the call to the shared `NetManager` with the presenter and `type`. `service` points
 * at the base URL plus `Constants.PPR` and `iService` at the plain base URL; both are rebuilt on
 * every call, while the upload service is fixed in the constructor.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewMineModel implements ICommonModel {

    /**
     * Shared singleton that runs each request and routes the reply to the presenter.
     */
    private NetManager manager;
    /**
     * Upload service on the image host plus file path, used only by case 11.
     */
    private IService fileService;
    /**
     * PPR-prefixed service for the user, QR and time-zone endpoints.
     */
    private IService service;
    /**
     * Plain base-URL service for profile info, the regions and device-token removal.
     */
    private IService iService;

    public NewMineModel(){
        manager = NetManager.getNetManager();
        fileService = NetManager.getNetService(Constants.IMG_URL + Constants.FILE);
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType,ICommonPresenter callBack,Object[] parms  ) {
    }

    @Override
    public void getData(Context context, int type, ICommonPresenter callBack,Object[] parms) {
        //根据url,建立连接获得对应的Service
        service = NetManager.getNetService(UrlConstant.isUrl()+Constants.PPR);
        iService = NetManager.getNetService(UrlConstant.isUrl());
        String i18n = LanguageUtil.getI18n();
        // In cases 199–202, an empty `value` falls back to `LanguageUtil.getLanguage()`.
        String value=i18n;
        switch (type){
            case 3:
                // The account is searched in two places. The object under "user_" + `DEADER_USER`
                // is checked first, then the one under `LOGIN_USER`. If neither exists, the
                // account stays null and the request is still sent.
                LoginInfo loginInfo001 = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
                String account001 = null;
                if (loginInfo001 != null) {
                    account001 = loginInfo001.account;
                } else {
                    LoginInfo loginInfo002 = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
                    if (loginInfo002 != null){
                        account001 = loginInfo002.account;
                    }
                }
                BaseQueryMap map0 = new BaseQueryMap()
                        .add("account", account001);
                //将对象转成json
                Gson gson0 = new Gson();
                String json0 = gson0.toJson(map0);
                //转成okhttp能够识别的body
                RequestBody body0 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json0);
                manager.netWork(service.Mine(body0),callBack,type);
                break;
            case 55:
                BaseQueryMap map1 = new BaseQueryMap()
                        .add("userId", parms[0]);
                 // Case 55 posts `parms[0]` as `userId` to check the user's deletion status.
                 String json =  new Gson().toJson(map1);
                RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                manager.netWork(service.CheckUserDeleteStatus(body1), callBack,type);
                break;
            case 45:
                // Case 45 renames the user. The id, roleId and accountType are turned into strings
                // by concatenation, so `parms[0]` = 12 becomes "12" and null becomes "null".
                // `projectCode` is fixed to "IOT".
                BaseQueryMap mapU = new BaseQueryMap()
                        .add("id", "" + parms[0])
                        .add("userName", parms[1])
                        .add("roleId", "" + parms[2])
                        .add("projectCode", "IOT")
                        .add("accountType", "" + parms[3]);
                String jsonU =  new Gson().toJson(mapU);
                RequestBody bodyU = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonU);
                manager.netWork(service.UpdateUser(bodyU), callBack,type);
                break;
            case 43:
                // Case 43 uses the same `UpdateUser` endpoint and field layout as case 45, but
                // sends `headPortraitUrl` in place of `userName`.
                BaseQueryMap mapI = new BaseQueryMap()
                        .add("id", "" + parms[0])/*本人的ID*/
                        .add("headPortraitUrl", parms[1])/*头像*/
                        .add("roleId", "" + parms[2])
                        .add("projectCode", "IOT")
                        .add("accountType", "" + parms[3]);
                String jsonI =  new Gson().toJson(mapI);
                RequestBody bodyI = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonI);
                manager.netWork(service.UpdateUser(bodyI), callBack,type);
                break;
            case 173:
                // Case 173 always sends `confirm = true` with the scanned key. Case 174 takes
                // `confirm` from `parms[0]` and the key from `parms[1]`.
                BaseQueryMap mapA = new BaseQueryMap()
                        .add("confirm", true)
                        .add("key", parms[0])
                        .add("project", "IOT");
                String jsonA=  new Gson().toJson(mapA);
                RequestBody bodyA = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonA);
                manager.netWork(service.appScanLoginQr(bodyA), callBack,type);
                break;
            case 174:
                BaseQueryMap mapC = new BaseQueryMap()
                        .add("confirm", parms[0])
                        .add("key", parms[1])
                        .add("project", "IOT");
                String json01=  new Gson().toJson(mapC);
                RequestBody bodyC = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json01);
                manager.netWork(service.appConfirmQrLogin(bodyC), callBack,type);
                break;
            case 176:
                BaseQueryMap mapU0 = new BaseQueryMap()
                        .add("timeZone", parms[0]);
                // The time-zone map is handed to the service as it is; unlike most cases here, it
                // is not turned into a JSON body.
                manager.netWork(service.updateTimeZone(mapU0), callBack,type);
                break;
            case 218:
                manager.netWork(service.getMineInfo(), callBack,type);
                break;
            case 219:
                // Case 219 needs nine values in this order: area, city, province, country, avatar
                // URL, id, time zone, address and company name.
                BaseQueryMap mapMine = new BaseQueryMap()
                        .add("area",parms[0])
                        .add("city", parms[1])
                        .add("province", parms[2])
                        .add("country", parms[3])
                        .add("headPortraitUrl", parms[4])
                        .add("id", parms[5])
                        .add("timeZone", parms[6])
                        .add("userAddress",parms[7])
                        .add("userCompanyName", parms[8]);
                String jsonMine =  new Gson().toJson(mapMine);
                RequestBody bodyMine = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonMine);
                // This own-info update goes to the plain base URL, not the PPR service used by the
                // other user updates.
                manager.netWork(iService.updateOwnInfo(bodyMine), callBack,type);
                break;
            //获取所有国家
            case 199:
                manager.netWork(iService.getAllCountry((StringUtils.isEmpty(value)?LanguageUtil.getLanguage():value)),callBack,type);
                break;
            //改变语言加载的省
            case 200:
                manager.netWork(iService.getAllProvince((Integer) parms[0],(StringUtils.isEmpty(value)?LanguageUtil.getLanguage():value)),callBack,type);
                break;
            //改变语言加载的市
            case 201:
                // Cases 201 and 202 both call `getAllCity` with the `Integer` in `parms[0]`.
                manager.netWork(iService.getAllCity((Integer) parms[0],(StringUtils.isEmpty(value)?LanguageUtil.getLanguage():value)),callBack,type);
                break;
            //改变语言加载的市
            case 202:
                manager.netWork(iService.getAllCity((Integer) parms[0],(StringUtils.isEmpty(value)?LanguageUtil.getLanguage():value)),callBack,type);
                break;
            //删除推送的deviceToken
            case 220:
                // `appType` is fixed to 1. `parms[0]` is the user id and `parms[1]` the push
                // device token to remove.
                BaseQueryMap mapDDT = new BaseQueryMap()
                        .add("userId", parms[0])
                        .add("appType", 1)
                        .add("deviceToken", parms[1]);
                manager.netWork(iService.deleteDeviceToken(mapDDT), callBack,type);
                break;
            case 11:
                //获取token和密钥
                String theToken1 = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
                String theSecret1 = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
                // The same millisecond value is both hashed and sent as `salt`, so it must come
                // from this single read.
                long timestamp = System.currentTimeMillis();
                String salt = timestamp + "";
                //作拼接
                String sign = theSecret1 + theToken1 + "&action=saveFile&thumbnail=true";
                //拼接在作sha1加密并转成小写
                byte[] bytes = (salt + sign).getBytes();
                // The hash covers salt + secret + token + the fixed action suffix, the same scheme
                // as the upload in `NewCreateProjectModel`.
                String sha1 = MyUtil.sha1ToLowerCase(bytes);
                //最终拼接
                String url = "?sign=" + sha1 + "&salt=" + timestamp + "&token=" + theToken1 + "&action=saveFile&thumbnail=true";
                //文件操作
                File file1 = (File) parms[0];
                RequestBody video_body1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                // The file goes in a multipart field named "action", with its own name as the
                // filename.
                MultipartBody.Part part1 = MultipartBody.Part.createFormData("action", file1.getName(), video_body1);
                //网络请求。获取图片的路径
                manager.netWork(fileService.UpLoadImage(url,part1),callBack,type);
                break;
            // Unknown types send nothing, so the presenter gets no callback.
            default:break;
        }
    }
}
