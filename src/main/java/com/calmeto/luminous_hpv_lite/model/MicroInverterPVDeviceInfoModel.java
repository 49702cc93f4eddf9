/*
 * Sends one of two lookups for the device information screen: product details by product id (tag
 * 110) or collector details by pn (tag 17). Each call is passed to NetManager with the presenter
 * and the tag so the reply reaches the right handler.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

//光伏设备信息
public class MicroInverterPVDeviceInfoModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    /**
     * This initial value is replaced at the start of every getData call, so requests only use the
     * service built there.
     */
    private IService iService = NetManager.mIService;
    @Override
    public void getData(Context context, int tag, ICommonPresenter presenter, Object... obj) {
        iService= NetManager.getNetService(UrlConstant.isUrl());
        switch (tag) {
            //代理商获取二级页面图片及显示，必须参数已知productId
            case 110:
                HashMap<String, Object> params = new HashMap<>();
                params.put("productId", obj[0]);
                manager.netWork(iService.productInfoInDeviceDetail(params), presenter, tag);
                break;
//            采集器信息
            case 17:
                // obj[0] is cast to String, so a non-string value throws ClassCastException before
                // any request is made; pn is passed straight to the service method rather than in
                // a map.
                String pn= (String) obj[0];
                manager.netWork(iService.Collector(pn),presenter,tag);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int tag, int loadType, ICommonPresenter presenter, Object... obj) {

    }
}
