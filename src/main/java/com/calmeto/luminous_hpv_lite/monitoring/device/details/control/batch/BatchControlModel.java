/*
 * Sends the batch-control group requests for a device and hands each reply to a presenter. getData
 * picks one of three requests by the numeric method code, builds a BaseQueryMap from positional
 * values in objects, and passes the resulting call to NetManager.netWork together with the
 * presenter and the same code. Code 180 sends the map directly. Codes 181 and 182 send it as a
 * JSON request body.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.batch;

import android.content.Context;

import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BatchControlModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;

    public BatchControlModel() {
        netManager = NetManager.getNetManager();
        // This service is replaced at the start of every getData call, so the value set here is
        // only used until the first request.
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context mContext, int method, ICommonPresenter commonPresenter, Object[] objects) {
        // The service is looked up again on each call using UrlConstant.isUrl(), so the current
        // value is used rather than the one at construction time.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // Any method code other than 180, 181 or 182 falls through, and no request is sent.
        switch (method) {
            // The objects array must hold at least four entries (devaddr, devcode, pn, sn) in this
            // order, or indexing throws.
            case 180:
                //群组设置-获取回路控制信息
                BaseQueryMap map1 = new BaseQueryMap()
                        .add("devaddr", objects[0])
                        .add("devcode", objects[1])
                        .add("pn", objects[2])
                        .add("sn", objects[3]);

                // The method code is passed along so the presenter can tell which of the three
                // requests a reply belongs to.
                netManager.netWork(iService.readBulkControl(map1), commonPresenter, method);
                break;
            case 181:
                //群组设置-读取回路控制各机状态
                BaseQueryMap map2 = new BaseQueryMap()
                        .add("devaddr", objects[0])
                        .add("devcode", objects[1])
                        .add("pn", objects[2])
                        .add("sn", objects[3])
                        .add("controlItemId", objects[4])
                        .add("ids", objects[5]);
                // Codes 181 and 182 need six entries in objects. The same map is serialized with
                // Gson into a UTF-8 JSON body instead of being sent as query fields.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map2));
                netManager.netWork(iService.readControlAllValue(requestBody), commonPresenter, method);
                break;
            case 182:
                //群组设置-设置回路控制各机状态
                BaseQueryMap map3 = new BaseQueryMap()
                        .add("devaddr", objects[0])
                        .add("devcode", objects[1])
                        .add("pn", objects[2])
                        .add("sn", objects[3])
                        .add("controlItemId", objects[4])
                        .add("ids", objects[5]);
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map3));
                netManager.netWork(iService.setUpControlAllValue(requestBody1), commonPresenter, method);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context mContext, int loadType, int method, ICommonPresenter commonPresenter, Object[] objects) {

    }


}
