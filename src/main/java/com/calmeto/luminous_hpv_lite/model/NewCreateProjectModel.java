/*
 * Builds and sends the network requests behind the project-creation flow, choosing one request by
 * the numeric `type` passed to `getData`. Each case reads its inputs from the positional `parms`
 * array or from values stored in SharedPreferences, then serialises them to JSON, a path argument
 * or a multipart part. The finished call goes to the shared `NetManager` together with the
 * caller's presenter and the same `type`, so the reply can be matched to its request. The upload
 * service is created once in the constructor. The two base-URL services and the language value are
 * rebuilt on every call.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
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
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewCreateProjectModel implements ICommonModel {

    /**
     * Shared `NetManager` singleton that runs every request built here and reports to the
     * presenter.
     */
    private NetManager manager;
    /**
     * Service bound to the image host plus file path, used only for the signed upload in case 11.
     */
    private IService fileService;
    /**
     * Service on the plain base URL, reassigned on every `getData` call so it follows any change
     * to `UrlConstant.isUrl()`.
     */
    private IService service;

    public NewCreateProjectModel(){
        manager = NetManager.getNetManager();
        fileService = NetManager.getNetService(Constants.IMG_URL+Constants.FILE);
    }

    @Override
    public void getDataWithLoadType(Context context , int type, int loadType,ICommonPresenter callBack,Object[] parms ) {
    }

    @Override
    public void getData(Context context, int type, ICommonPresenter callBack,Object[] parms) {
        //根据url,建立连接获得对应的Service
        service = NetManager.getNetService(UrlConstant.isUrl());
        // Service on the base URL plus `Constants.PPR`, used only by case 3. Note the reverse
        // naming in `NewMineModel`, where the field `service` is the PPR one.
        IService iService = NetManager.getNetService(UrlConstant.isUrl()+Constants.PPR);
        String i18n = LanguageUtil.getI18n();
        // In cases 199–202, an empty `value` is replaced by `LanguageUtil.getLanguage()`, so the
        // region lookups always carry some language code.
        String value=i18n;
        switch (type){
            case 3:
                //获取SharedPreferences里存储的用户名和密码
                String user = SharedPrefrenceUtils.getString(SpConfig.user);
                // Case 3 posts the saved account and password as a JSON body to the PPR service's
                // `Mine` endpoint.
                String pwd = SharedPrefrenceUtils.getString(SpConfig.password);
                BaseQueryMap map0 = new BaseQueryMap()
                        .add("account",user)
                        .add("password",pwd);
                //将对象转成json
                Gson gson0 = new Gson();
                // Gson serialises the query map into the JSON text that becomes the request body.
                String json0 = gson0.toJson(map0);
                //转成okhttp能够识别的body
                RequestBody body0 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json0);
                manager.netWork(iService.Mine(body0),callBack,type);
                break;
            case 11:
                //获取token和密钥
                String theToken1 = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
                String theSecret1 = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
                // One millisecond reading serves as both the prefix of the signed text and the
                // `salt` parameter, so the two stay equal.
                long timestamp = System.currentTimeMillis();
                String salt = timestamp + "";
                //作拼接
                String sign = theSecret1 + theToken1 + "&action=saveFile&thumbnail=true";
                //拼接在作sha1加密并转成小写
                byte[] bytes = (salt + sign).getBytes();
                // The SHA-1 covers salt + secret + token + the fixed action suffix. With timestamp
                // 1000, secret "s" and token "t", the hashed text is
                // "1000st&action=saveFile&thumbnail=true".
                String sha1 = MyUtil.sha1ToLowerCase(bytes);
                //最终拼接
                String url = "?sign=" + sha1 + "&salt=" + timestamp + "&token=" + theToken1 + "&action=saveFile&thumbnail=true";
                //文件操作
                File file1 = (File) parms[0];
                // `parms[0]` must be a `File`; any other object throws `ClassCastException` before
                // a request is made.
                RequestBody video_body1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                // The form field is named "action" and carries the file's own name as the upload
                // filename.
                MultipartBody.Part part1 = MultipartBody.Part.createFormData("action", file1.getName(), video_body1);
                //网络请求。获取图片的路径
                manager.netWork(fileService.UpLoadImage(url,part1),callBack,type);
                break;
            case 178:
                // `parms` must hold exactly 14 values in this order, from address at index 0 to
                // timeZone at index 13. A shifted index would silently store a value under the
                // wrong key, and a shorter array throws `ArrayIndexOutOfBoundsException`.
                BaseQueryMap map1 = new BaseQueryMap()
                        .add("address",parms[0])
                        .add("province",parms[1])
                        .add("city",parms[2])
                        .add("area",parms[3])
                        .add("country",parms[4])
                        .add("introduce",parms[5])
                        .add("itemBusinessId",parms[6])
                        .add("itemGroupId",parms[7])
                        .add("itemName",parms[8])
                        .add("itemType",parms[9])
                        .add("lat",parms[10])
                        .add("lng",parms[11])
                        .add("img",parms[12])
                        .add("timeZone",parms[13]);
                //将对象转成json
                Gson gson1 = new Gson();
                String json1 = gson1.toJson(map1);
                //转成okhttp能够识别的body
                RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json1);
                manager.netWork(service.newSaveItemAndAttr(body1),callBack,type);
                break;
            case 199:
                // Case 199 fetches all countries in the resolved language.
                manager.netWork(service.getAllCountry((StringUtils.isEmpty(value)?LanguageUtil.getLanguage():value)),callBack,type);
                break;
            case 200:
                // `parms[0]` must be an `Integer` parent id; any other type throws
                // `ClassCastException`.
                manager.netWork(service.getAllProvince((Integer) parms[0],(StringUtils.isEmpty(value)?LanguageUtil.getLanguage():value)),callBack,type);
                break;
            case 201:
                manager.netWork(service.getAllCity((Integer) parms[0],(StringUtils.isEmpty(value)?LanguageUtil.getLanguage():value)),callBack,type);
                break;
            case 202:
                // Case 202 sends the same `getAllCity` request as case 201, so both types get the
                // same city list for the id in `parms[0]`.
                manager.netWork(service.getAllCity((Integer) parms[0],(StringUtils.isEmpty(value)?LanguageUtil.getLanguage():value)),callBack,type);
                break;
            case 172:
                manager.netWork(service.getDefaultItemName(),callBack,type);
                break;
            case 86:
                HashMap<String,Object> map2 = new HashMap<>();
                    // Only `parms[0]`, the group name, is sent, as a map passed straight to the
                    // service.
                    map2.put("itemGroupName",parms[0]);
                manager.netWork(service.itemGroupListOfCreatePPrBody(map2),callBack,type);
                break;
            case 177:
                //获取默认的userId
                String userId = 	(String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
                manager.netWork(service.getItemListByUserId(userId),callBack,type);
                break;
            case 197:
                // No default branch: an unknown `type` builds no request, and the presenter is
                // never called.
                manager.netWork(service.getBizTypeAndItemType(),callBack,type);
                break;
        }
    }
}
