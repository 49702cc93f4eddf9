/*
 * Sends the CheckAllowlogOut request for code 1031, posting the user id as JSON through a service
 * on the isUrl() plus Constants.PPR address that is rebuilt on every call.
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

import java.util.HashMap;

import okhttp3.RequestBody;

public class RequestLogoutCountModel implements ICommonModel {


    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int what, ICommonPresenter presenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        switch (what) {

            case 1031:
                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", objects[0]);
                // Gson keeps the argument's JSON type: an Integer 7 is sent as {"userId":7}, and a
                // String "7" as {"userId":"7"}.
                RequestBody mbody = MyUtil.getBody(new Gson().toJson(map));

                netManager.netWork(iService.CheckAllowlogOut(mbody), presenter, what);

                break;

        }


    }

    /**
     * No load-type requests are handled here.
     */
    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
