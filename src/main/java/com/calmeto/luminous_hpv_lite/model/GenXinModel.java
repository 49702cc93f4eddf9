/*
 * Sends the app-version check request. The service is bound once, in the constructor, to the
 * update URL rather than to the base URL that the other models resolve on each call, and getData
 * acts only on request code 51.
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

public class GenXinModel implements ICommonModel {
    private IService iService;
    private NetManager netManager = NetManager.getNetManager();
    public GenXinModel() {
        String isUrl = UrlConstant.updateUrl();
        iService = NetManager.getNetService(isUrl);
    }
    @Override
    public void getData(Context context, int requestCode, ICommonPresenter mi, Object[] args) {
        // Every other request code is ignored. The app name and version name are read from the
        // running package through MyUtil, and client is always "1".
        if(requestCode == 51){
            HashMap<String, Object> map = new HashMap<>();
            map.put("action","checkAppVersion");
            map.put("appName", MyUtil.getApplicationName(context));
            map.put("version", MyUtil.getAppVersionName(context));
            map.put("client", "1");
            netManager.netWork(iService.UpdateApp(map), mi, requestCode);
        }
    }
    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter mi, Object[] args) {

    }
}
