/*
 * Maps four request codes onto energy-storage endpoints of the network service and hands each call
 * to the shared NetManager with the presenter and request code. The service is re-resolved from
 * the current base URL on every getData call. Other codes send nothing, and the load-type entry
 * point is empty.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class EnergyStorageModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    @Override
    public void getData(Context context, int requestCode, ICommonPresenter mi, Object[] args) {
        String url = UrlConstant.isUrl();
        iService = NetManager.getNetService(url);
        switch(requestCode){
            // Reads no arguments; the itemBusinessId value "4" is fixed in code.
            case 123:
                HashMap<String, Object> mapPr = new HashMap<>();
                mapPr.put("itemBusinessId", "4");
                manager.netWork(iService.getItemBusinessDesignPower(mapPr), mi, requestCode);
                break;
            case 124:
                // An empty query map is passed, so this request carries no parameters.
                HashMap<String, Object> map = new HashMap<>();
                manager.netWork(iService.getEnergyDetail(map), mi, requestCode);
                break;
            // Only this case takes the itemBusinessId from the caller, through args[0].
            case 109://需要传入参数的情况下
                Map<String, Object> paramsReal = new HashMap<>();
                paramsReal.put("itemBusinessId", args[0]);
                manager.netWork(iService.getDeviceStatusInfo(paramsReal), mi, requestCode);
                break;
            case 137:
                // Combines the fixed itemBusinessId "4" with the caller's value from args[0].
                HashMap<String, Object> paramsReal_ = new HashMap<>();
                paramsReal_.put("itemBusinessId", "4");
                paramsReal_.put("sumIIPlanGeneratedEnergy", args[0]);
                manager.netWork(iService.getECERIncome(paramsReal_), mi, requestCode);
                break;

        }
    }
    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter mi, Object[] args) {

    }
}
