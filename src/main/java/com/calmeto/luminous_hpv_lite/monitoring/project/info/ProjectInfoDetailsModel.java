/*
 * Turns a numeric server code and an argument array into one network call through NetManager,
 * which reports the result to the given presenter under the same code. Detail reads, the
 * basic-info update and deletion use a service rebuilt from UrlConstant.isUrl() on every call.
 * Image upload uses a separate file service and signs its query string with the stored token and
 * secret. objects[0] is the only argument read, and its expected type depends on the code.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.info;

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
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProjectInfoDetailsModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    /**
     * Overwritten at the start of every getData call, so this initial value is never the one used
     * for a request.
     */
    private IService iService = NetManager.mIService;
    private IService fileService = NetManager.getNetService(Constants.IMG_URL + Constants.FILE);
    /**
     * Read once when the model is created, so case 11 signs with the token and secret stored at
     * that moment.
     */
    String token= SharedPrefrenceUtils.getString(SpConfig.TOKEN);
    String secret=SharedPrefrenceUtils.getString(SpConfig.SECRET);

    @Override
    public void getData(Context context, int serverCode, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (serverCode) {
            case 68:
                // String.valueOf turns a null argument into the text "null" rather than failing.
                netManager.netWork(iService.getProjectDetailsBasicInfoPPrBody(String.valueOf(objects[0])),
                        iCommonPresenter, serverCode);
                break;
            case 69:
                netManager.netWork(iService.getProjectDetailsPropertyInfoPPrBody(String.valueOf(objects[0])),
                        iCommonPresenter, serverCode);
                break;
            case 83://上传项目基本信息
                // objects[0] is serialised with Gson as it stands, so its field names become the
                // JSON keys.
                RequestBody body = MyUtil.getBody(new Gson().toJson(objects[0]));
                netManager.netWork(iService.getUpdateProjectBasicInfoPPrBody(body),
                        iCommonPresenter, serverCode);
                break;
            case 67:
                Map<String,Object> map=new HashMap<>();
                map.put("ids",objects[0]);
                netManager.netWork(iService.delProjectPPrBody(map),
                        iCommonPresenter, serverCode);
                break;
            case 11:
                long currentTime = System.currentTimeMillis();

                String timestamp=currentTime+"";
                String action="&action=saveFile&thumbnail=true";
                // The signed text joins the timestamp, secret, token and action parameters in that
                // order. The secret is hashed but never put in the URL, and the same timestamp is
                // sent as salt.
                String encode = MyUtil.sha1ToLowerCase((timestamp + secret + token + action).getBytes());
                String url = "?sign=" + encode + "&salt=" + timestamp + "&token=" + token +"&action=saveFile&thumbnail=true";
                // objects[0] must be a File here; anything else fails the cast.
                File file = (File) objects[0];
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part =
                        MultipartBody.Part.createFormData("action", file.getName(), fileBody);
                netManager.netWork(fileService.UpLoadImage(url, part),
                        iCommonPresenter, serverCode);

                break;
            // Unknown codes make no request, so the presenter gets no callback.
            default:
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int serverCode, int loadType, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
