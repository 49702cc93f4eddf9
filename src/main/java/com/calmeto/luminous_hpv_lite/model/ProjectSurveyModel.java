/*
 * Builds the project survey requests: pid-keyed maps for codes 39 and 38 and a JSON body for code
 * 27, each handed to the shared NetManager with the presenter and request code. The service is
 * re-resolved from UrlConstant.isUrl() on every call, and other codes send nothing.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectSurveyModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();

    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int what, ICommonPresenter presenter, Object[] objects) {

        iService = NetManager.getNetService(UrlConstant.isUrl());

        switch (what) {

            case 39:
                HashMap<String, Object> body = new HashMap<>();
                body.put("pid", objects[0]);
                netManager.netWork(iService.DeviceType(body), presenter, what);
                break;

            case 38:
                HashMap<String, Object> body_2 = new HashMap<>();
                body_2.put("pid", objects[0]);
                netManager.netWork(iService.ProjectWarningNum(body_2), presenter, what);
                break;

            case 27:
                JSONObject jsonObject = new JSONObject();
                try {
                    // objects[0] is stored as given, so a JSONArray [3,5] produces {"pids":[3,5]}
                    // while a String "3,5" produces {"pids":"3,5"}.
                    jsonObject.put("pids", objects[0]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Unlike the map-based cases, the body is serialized here into UTF-8 JSON text
                // before the service call is built.
                RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                netManager.netWork(iService.ProjectStatus(body1), presenter, what);
                break;
        }
    }

    /**
     * Not used by this model; no request is sent.
     */
    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
