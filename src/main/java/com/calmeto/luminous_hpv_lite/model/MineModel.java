/*
 * Fetches the data for the "Mine" page by posting the stored account and password as a JSON body.
 * Only tag 3 is handled, and the reply reaches the presenter through NetManager under that tag.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import okhttp3.RequestBody;

public class MineModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService service;
    @Override
    public void getData(Context context, int tag, ICommonPresenter presenter, Object... obj) {
        // This model's service targets the base URL with Constants.PPR appended, not the plain
        // base URL used by the other models.
        service= NetManager.getNetService(UrlConstant.isUrl()+ Constants.PPR);
        switch (tag){
            case 3:
                String account = SharedPrefrenceUtils.getString(SpConfig.user);
                String password = SharedPrefrenceUtils.getString(SpConfig.password);
                // Both values are read from shared preferences rather than from obj. JsonUtil
                // collects the added fields and getBody builds the request body from them.
                JsonUtil.add("account", account);
                JsonUtil.add("password",password);
                RequestBody body = JsonUtil.getBody();
                manager.netWork(service.Mine(body), presenter, tag);
                break;

        }
    }

    @Override
    public void getDataWithLoadType(Context context, int tag, int loadType, ICommonPresenter presenter, Object... obj) {

    }
}
