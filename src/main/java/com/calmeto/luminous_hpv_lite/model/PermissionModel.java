/*
 * Checks for an app update. `getData` builds a query map from the app's label and version name,
 * taken from the given `Context`, and sends it to the service on `UrlConstant.updateUrl()`. That
 * service is rebuilt on each call, and only `type` 51 triggers a request.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

public class PermissionModel implements ICommonModel {

    private IService service;
    private NetManager netManager;

    public PermissionModel() {
        netManager = NetManager.getNetManager();
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter callBack, Object[] parms) {

    }

    @Override
    public void getData(Context context, int type, ICommonPresenter callBack, Object[] parms) {
        // The update host differs from the base URL used by the other models.
        service = NetManager.getNetService(UrlConstant.updateUrl());
        //检查应用版本更新
        switch (type) {
            case 51:
                HashMap<String, Object> paramsA = new HashMap<>();
                paramsA.put("action", "checkAppVersion");
                // The application name and version name come from the running app through the
                // `Context`, so the caller supplies only the type.
                paramsA.put("appName",  MyUtil.getApplicationName(context));
                paramsA.put("version", MyUtil.getAppVersionName(context));
                // `client` is fixed to "1" as the client-type value.
                paramsA.put("client", "1");//客户端类型
                netManager.netWork(service.UpdateApp(paramsA), callBack, type);
                break;
        }
    }
}
