/*
 * Sends a password change for request code 44: the user id, old password and new password come
 * from objects, both passwords go through Shutil.encryptToSHA, and the three values are posted
 * through ResetPassword.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;
import com.selrivia.frame10.util.Shutil;

import okhttp3.RequestBody;

public class UpdatePasswordModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService;

    @Override
    public void getData(Context context, int requestCode, ICommonPresenter commonPresenter, Object... objects) {
        // The base URL is UrlConstant.isUrl() with Constants.PPR appended, and it is fetched again
        // on every call.
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);

        switch (requestCode) {
            case 44://修改密码
                // Order in objects: index 0 is the user id, 1 the old password, 2 the new one. The
                // values are added to JsonUtil before the getBody call.
                JsonUtil.add("newPassword", Shutil.encryptToSHA((String) objects[2]));
                JsonUtil.add("oldPassword", Shutil.encryptToSHA((String) objects[1]));
                JsonUtil.add("userId", objects[0] + "");
                RequestBody requestBody = JsonUtil.getBody();
                netManager.netWork(iService.ResetPassword(requestBody), commonPresenter, requestCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter commonPresenter, Object... objects) {

    }
}
