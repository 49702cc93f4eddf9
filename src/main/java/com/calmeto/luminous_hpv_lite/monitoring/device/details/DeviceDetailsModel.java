/*
 * Turns device-detail requests from a presenter into network calls. getData picks a request by its
 * integer flag, reads the arguments by position from objects and builds the call. It then hands
 * that call to NetManager together with the presenter and the same flag, which lets the response
 * be matched to its request. The service is fetched again from UrlConstant.isUrl() on every call,
 * so a change of server address takes effect on the next request.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details;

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

public class DeviceDetailsModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();
    private IService service = NetManager.getNetService(Constants.IMG_URL + Constants.FILE);
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int flag, ICommonPresenter iPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // A flag that matches no case sends nothing, and the presenter gets no callback.
        switch (flag) {
            // delete device: pn, sn, devcode, devaddr
            case 81:
                // objects must hold at least four entries in this order, or an
                // ArrayIndexOutOfBoundsException is thrown. Gson serialises the values as they
                // are, so their runtime types decide the JSON types.
                HashMap<String, Object> map = new HashMap();
                map.put("pn", objects[0]);
                map.put("sn", objects[1]);
                map.put("devcode", objects[2]);
                map.put("devaddr", objects[3]);
                RequestBody body = MyUtil.getBody(new Gson().toJson(map));
                // The flag passed on is the one switched on, so the presenter's callback can tell
                // this delete response apart from the other two requests.
                netManager.netWork(iService.deleteDeviceInfoPPrBody(body), iPresenter, flag);
                break;
            // manually entered device info: devRatePower, devaddr, devcode, deviceName, pn, sn
            case 45:
                // Needs six entries in the order shown; a null entry is left out of the JSON by
                // Gson's default settings.
                HashMap<String, Object> map2 = new HashMap();
                map2.put("devRatePower", objects[0]);
                map2.put("devaddr", objects[1]);
                map2.put("devcode", objects[2]);
                map2.put("deviceName", objects[3]);
                map2.put("pn", objects[4]);
                map2.put("sn", objects[5]);
                RequestBody artificialInfo = MyUtil.getBody(new Gson().toJson(map2));
                netManager.netWork(iService.deviceArtificialInfo(artificialInfo), iPresenter, flag);
                break;

            // single device info
            case 100:
                // Unlike the other cases, the arguments are cast. The first two must be Integer (a
                // null throws NullPointerException on unboxing) and the last two String, or a
                // ClassCastException is thrown before any request is made.
                netManager.netWork(iService.singleDeviceInfo_APP((int) objects[0], (int) objects[1], (String) objects[2], (String) objects[3]), iPresenter, flag);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int flag, int loadType, ICommonPresenter iPresenter, Object[] objects) {
    }
}
