/*
 * Sends the password-reset request: for type 103 it stages user id, new password and check code in
 * JsonUtil and posts the resulting body through the base-URL service, replying to the presenter
 * under that type.
 */
package com.calmeto.login.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;

import okhttp3.RequestBody;

public class ResetPwdModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService;
    private String projectId = "15";
    private String number = "26";

    @Override
    public void getData(Context context, int type, ICommonPresenter iCommonPresenter, Object... params) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // Only the online URL gets 15 and 26; the test server, the development server and any
        // other URL all get 8 and 30.
        if (UrlConstant.isUrl().equals(Constants.Online)) {//线上环境
            projectId = "15";
            number = "26";
        } else {//测试环境或其它
            projectId = "8";
            number = "30";
        }
        switch (type) {
            case 103:
                // Callers pass new password, check code and user id in that order, but the user id
                // is staged first.
                JsonUtil.add("userId", params[2]);
                JsonUtil.add("newPassword", params[0]);
                JsonUtil.add("checkCode", params[1]);
                RequestBody body1 = JsonUtil.getBody();
                netManager.netWork(iService.V2ResetPwd(body1), iCommonPresenter, type);
                break;

        }

    }


    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter iCommonPresenter, Object... params) {

    }
}
