/*
 * Turns numbered requests from a presenter into network calls. getData switches on the request
 * code i, reads its inputs by position from objects, and builds a query map, a signed URL or a
 * JSON body. It then hands the call to the shared NetManager together with the presenter and the
 * same code. Code 11 uploads a file to a separate file service, 40 and 21 send a pn lookup, and 25
 * registers a collector with a JSON body. The token and secret used for upload signing are read
 * once, when the model is built.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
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

import org.json.JSONException;
import org.json.JSONObject;

public class AddCollectorModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;
    private IService service;
    private RequestBody body;
    String token;
    String secret;

    public AddCollectorModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
        // Separate service rooted at the image/file base URL; only the upload in case 11 uses it,
        // while the other cases go through iService.
        service = NetManager.getNetService(Constants.IMG_URL + Constants.FILE);
        // Read once here, so a token or secret stored after construction is not seen by this
        // instance.
        token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
        secret= (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
    }

    @Override
    public void getData(Context context, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        // Rebuilt on every call from the current base URL, so the instance taken in the
        // constructor is never used by getData.
        iService=NetManager.getNetService(UrlConstant.isUrl());
        switch (i) {
            case 11:
                //上传图片
                long salt= System.currentTimeMillis();
                // The signed string is salt, secret, token and the action suffix joined with no
                // separator. Salt and token then go into the query as well, so the receiver can
                // rebuild the same string; with salt 1000 the input is "1000" + secret + token +
                // suffix.
                String str=salt+secret+token+"&action=saveFile&thumbnail=true";
                String sign = MyUtil.sha1ToLowerCase(str.getBytes()); //sha1 加密
                String url = "?sign=" + sign + "&salt=" +salt + "&token="+token+"&action=saveFile&thumbnail=true";

                File file = (File) objects[0];
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The file goes in a multipart part named action, with the file's own name as the
                // filename.
                MultipartBody.Part body = MultipartBody.Part.createFormData("action", file.getName(), requestFile);
                netManager.netWork(service.UpLoadImage(url, body), iCommonPresenter,i);
                break;
            case 40:
                Map<String, Object> pn = new HashMap<>();
                pn.put("pn", objects[0]);
                netManager.netWork(iService.CollectorLoad(pn), iCommonPresenter, i);
                break;
            case 21:
                Map<String, Object> mine = new HashMap<>();
                mine.put("pn", objects[0]);
                netManager.netWork(iService.JiaoDevice(mine), iCommonPresenter, i);
                break;
            case 25:
                //添加采集器
                JSONObject jRoot = new JSONObject();
                JSONObject exif = new JSONObject();
                try {
                    jRoot.put("pn", objects[0]);
                    jRoot.put("pid", objects[1]);
                    jRoot.put("alias", objects[2]);
                    // objects[4] is the timezone and objects[3] goes into extra as address, so
                    // callers must keep this index order.
                    jRoot.put("timezone", objects[4]);
                    exif.put("address", objects[3]);
                    exif.put("town", "");
                    exif.put("city", "");
                    exif.put("province", "");
                    exif.put("country", "");
                    // The coordinates are fixed strings here, not taken from objects.
                    exif.put("lon", "113.92372865699001");
                    exif.put("lat", "22.513368903686324");

                    jRoot.put("extra", exif);
                    this.body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jRoot.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iService.AddCollector(this.body), iCommonPresenter, i);
                break;

        }

    }

    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }

}
