/*
 * Sends one request under code 37. It wraps the single id from objects[0] in a JSON array under
 * the key ids and posts it as a UTF-8 JSON body to HuLueWarning, on the base URL plus
 * Constants.PPR. NetManager returns the reply to the presenter under code 37; other codes send
 * nothing.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceWarningDetailsModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context activity, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        switch (i) {
            case 37:
                JSONObject object = new JSONObject();
                JSONArray array = new JSONArray();
                // Even a single id goes inside an array, so the body has the shape {"ids":[id]}.
                array.put(objects[0]);
                try {
                    object.put("ids", array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Built and sent after the try block, so this step runs whether or not the put
                // above threw.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
                netManager.netWork(iService.HuLueWarning(body), iCommonPresenter, i);
                break;

        }
    }

    @Override
    public void getDataWithLoadType(Context activity, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
