/*
 * Turns a numeric request code and a positional argument array into one backend call for the
 * project overview screens. getData picks a branch by what, copies the needed objects entries into
 * a request map (or a single string), gets the call from iService and passes it to the shared
 * NetManager together with the presenter and the same what. The service is rebuilt from
 * UrlConstant.isUrl() at the start of every getData, so the field initializers only matter before
 * the first call. Codes with no matching case send nothing, and each branch reads fixed positions
 * of objects, so a shorter array throws ArrayIndexOutOfBoundsException.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

public class ProjectOverviewModel implements ICommonModel {

    /**
     * Obtained from NetManager's static accessor when the model is created and reused for every
     * request it sends.
     */
    private NetManager manager = NetManager.getNetManager();

    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int what, ICommonPresenter presenter, Object[] objects) {

        // Re-resolved on each call, so a change in the address returned by UrlConstant.isUrl()
        // applies to the next request.
        iService = NetManager.getNetService(UrlConstant.isUrl());

        switch (what) {

            case 69:
                // objects[0] is turned into text with String.valueOf, so an Integer 12 is sent as
                // "12" and a null element becomes the string "null" rather than failing.
                manager.netWork(iService.getProjectDetailsPropertyInfoPPrBody(String.valueOf(objects[0])), presenter, what);
                break;

            case 223:
                // Expects objects in the order pn, sn, devCode, devAddr, devType at indices 0 to
                // 4.
                HashMap<String, Object> sp_map = new HashMap<>();
                sp_map.put("pn", objects[0]);
                sp_map.put("sn", objects[1]);
                sp_map.put("devCode", objects[2]);
                sp_map.put("devAddr", objects[3]);
                sp_map.put("devType", objects[4]);
                manager.netWork(iService.getStrategyType(sp_map), presenter, what);
                break;

            case 149:
                // Here the address comes first: objects is devaddr, devcode, pn, sn, which differs
                // from the order used by case 223.
                HashMap<String, Object> xn_body = new HashMap<>();
                xn_body.put("devaddr", objects[0]);
                xn_body.put("devcode", objects[1]);
                xn_body.put("pn", objects[2]);
                xn_body.put("sn", objects[3]);
                manager.netWork(iService.querySPDeviceLastData(xn_body), presenter, what);
                break;
            case 148:
                // Same four keys and argument order as case 149, sent to a different endpoint.
                HashMap<String, Object> xn_body1 = new HashMap<>();
                xn_body1.put("devaddr", objects[0]);
                xn_body1.put("devcode", objects[1]);
                xn_body1.put("pn", objects[2]);
                xn_body1.put("sn", objects[3]);
                manager.netWork(iService.queryDeviceEnergyFlow(xn_body1), presenter, what);
                break;
            case 140:
                HashMap<String, Object> xn_body2 = new HashMap<>();
                xn_body2.put("pid", objects[0]);
                manager.netWork(iService.queryPlantBatteryParam(xn_body2), presenter, what);
                break;
            case 139:
                HashMap<String, Object> body = new HashMap<>();
                body.put("pid", objects[0]);
                // urlStr is taken from UrlConstant.BASE_URL, not from the isUrl() value used to
                // build iService.
                body.put("urlStr", UrlConstant.BASE_URL);
                manager.netWork(iService.queryPlantEnergyFlow(body), presenter, what);
                break;
            case 142:
                HashMap<String, Object> body2 = new HashMap<>();
                body2.put("pid", objects[0]);
                manager.netWork(iService.queryPlantEnergyParam(body2), presenter, what);
                break;
            case 144:
                HashMap<String, Object> body4 = new HashMap<>();
                body4.put("pid", objects[0]);
                manager.netWork(iService.queryPlantGridEnergyParam(body4), presenter, what);
                break;
            case 143:
                HashMap<String, Object> body6 = new HashMap<>();
                body6.put("pid", objects[0]);
                manager.netWork(iService.queryPlantLoadEnergyParam(body6), presenter, what);
                break;
            case 145:
                HashMap<String, Object> body8 = new HashMap<>();
                // objects holds startTime, endTime, day and pid at indices 0 to 3.
                body8.put("startTime", objects[0]);
                body8.put("endTime", objects[1]);
                body8.put("day", objects[2]);
                body8.put("pid", objects[3]);
                manager.netWork(iService.rangeLevStatistics(body8), presenter, what);
                break;
            case 141:
                HashMap<String, Object> body10 = new HashMap<>();
                body10.put("itemId", objects[0]);
                // itemBusinessId is fixed to the string "4" here and in case 146; only itemId
                // comes from the caller.
                body10.put("itemBusinessId", "4");
                manager.netWork(iService.getInstrumentViewOfItemId(body10), presenter, what);
                break;
            case 146:
                HashMap<String, Object> body11 = new HashMap<>();
                body11.put("itemId", objects[0]);
                body11.put("itemBusinessId", "4");
                manager.netWork(iService.allEssECERIncomeOfItemId(body11), presenter, what);
                break;

            case 138:
                HashMap<String, Object> body12 = new HashMap<>();
                body12.put("pid", objects[0]);
                manager.netWork(iService.getHandleStatistics(body12),presenter, what);

                break;

        }

    }

    /**
     * Load-type requests are not handled by this model; calls here have no effect.
     */
    @Override
    public void getDataWithLoadType(Context context, int what, int type, ICommonPresenter presenter, Object[] objects) {

    }
}
