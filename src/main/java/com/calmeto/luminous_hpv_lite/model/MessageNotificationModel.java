/*
 * Builds a paged system-message query from the caller's arguments and hands the service call to
 * the shared network manager, which reports the result to the presenter under the same tag. Only
 * tag 175 makes a request; other tags and the load-type variant do nothing.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;

public class MessageNotificationModel implements ICommonModel {
    private IService service;
    private NetManager manager = NetManager.getNetManager();

    @Override
    public void getData(Context context,int tag, ICommonPresenter presenter, Object... obj) {
        // The service is fetched again on each call, so a change to the base URL between calls is
        // used by the next request.
        service = NetManager.getNetService(UrlConstant.isUrl());
        switch (tag) {
            // 系统消息列表
            case 175:
                BaseQueryMap baseQueryMap = new BaseQueryMap();
                // obj must hold at least three values in this order: page number, page size,
                // message type; a shorter array throws ArrayIndexOutOfBoundsException. customMade
                // and status are the same for every request.
                baseQueryMap.add("current", obj[0]);
                baseQueryMap.add("size", obj[1]);
                baseQueryMap.add("customMade", "android0000");
                baseQueryMap.add("msgType",obj[2]);
                baseQueryMap.add("status", 1);
                manager.netWork(service.queryAndroidSystemMessage(baseQueryMap), presenter, tag);
                break;

        }
    }

    @Override
    public void getDataWithLoadType(Context context, int tag, int loadType, ICommonPresenter presenter, Object... obj) {

    }
}
