/*
 * Sends the request for code 37, wrapping one warning id in a JSON list and posting it through a
 * service on the isUrl() plus Constants.PPR address. Other codes and getDataWithLoadType send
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

public class ProjectWarningDetailsModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;;

    @Override
    public void getData(Context context, int what, ICommonPresenter presenter, Object[] objects) {
        // Unlike most models in this package, the service targets the isUrl() address with
        // Constants.PPR appended, and it is rebuilt on every call.
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        switch (what) {


            case 37:
                JSONObject jsonObject = new JSONObject();
                JSONArray array = new JSONArray();
                // Only one id is sent per call: objects[0] = 42 becomes the body {"ids":[42]}.
                array.put(objects[0]);
                try {
                    jsonObject.put("ids", array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                netManager.netWork(iService.HuLueWarning(body1), presenter, what);

                break;

        }
    }

    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
