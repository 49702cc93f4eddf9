/*
 * Serves two request codes against a service built on the base URL plus Constants.PPR. Code 4
 * sends a device's identifiers, an optional field and a start and end time to Line. Code 5 sends a
 * devcode to DianYa, with the app's langer string resource as i18n. Both reply through NetManager
 * to the presenter under the same code.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class DataLineModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context activity, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        iService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        switch (i) {
            case 4: {
                Map<String, Object> map = new HashMap<>();
                // Expects seven entries read by position: devaddr, devcode, pn, sn, optional,
                // startTime, endTime.
                map.put("devaddr", objects[0]);
                map.put("devcode", objects[1]);
                map.put("pn", objects[2]);
                map.put("sn", objects[3]);
                map.put("optional", objects[4]);
                map.put("startTime", objects[5]);
                map.put("endTime", objects[6]);
                netManager.netWork(iService.Line(map), iCommonPresenter, i);
                break;
            }
            case 5: {
                Map<String, Object> map = new HashMap<>();
                map.put("devcode", objects[0]);
                // The i18n value is resolved from the Context's resources, so activity must not be
                // null, and the value follows the current resource configuration.
                map.put("i18n", activity.getString(R.string.langer));
                netManager.netWork(iService.DianYa(map), iCommonPresenter, i);
                break;
            }
        }
    }

    @Override
    public void getDataWithLoadType(Context activity, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
