/*
 * Issues the photovoltaic device requests (parameter info, alarm list, energy-flow diagram, energy
 * detail for a date, daily saved energy and latest data), each chosen by tag and built as a query
 * map passed to NetManager.netWork with the presenter and tag. The device cases read devaddr,
 * devcode, pn and sn from obj in that order, and the dated cases add a date as a fifth element.
 * The alarm case follows the same optional-filter rules as the alarm list in MicroInverterModel.
 * Other tags send nothing.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

public class MicroInverterPVModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService;

    @Override
    public void getData(Context context, int tag, ICommonPresenter presenter, Object... obj) {
        iService= NetManager.getNetService(UrlConstant.isUrl());
        switch (tag){

//   光伏参数配置
            case 105:
                // Unlike case 105 in MicroInverterModel, the identifiers are read here as devaddr,
                // devcode, pn, sn.
                HashMap<String, Object> paramsPV = new HashMap<>();
                paramsPV.put("devaddr", obj[0]);
                paramsPV.put("devcode", obj[1]);
                paramsPV.put("pn", obj[2]);
                paramsPV.put("sn", obj[3]);
                manager.netWork(iService.singleDeviceInfoPV(paramsPV), presenter, tag);
                break;
            //     报警
            case 79: {
                HashMap<String, Object> params = new HashMap<>();
                params.put("page", obj[0]);
                // obj[0] is the page number; the page size is always 15.
                params.put("pageSize", 15);
                // An empty sn string, or "-1" for handle, pn, devcode or devaddr, drops that key.
                // For example, obj = {2, "S1", 0, "-1", "-1", "-1"} sends page 2, pageSize 15, sn
                // S1 and handle 0.
                if (!"".equals(String.valueOf(obj[1]))) {
                   params.put("sn", obj[1]);
                }
                if (!"-1".equals(String.valueOf(obj[2]))) {
                    params.put("handle", obj[2]);
                }
                if (!"-1".equals(String.valueOf(obj[3]))) {
                    params.put("pn", obj[3]);
                }
                if (!"-1".equals(String.valueOf(obj[4]))) {
                    params.put("devcode", obj[4]);
                }
                if (!"-1".equals(String.valueOf(obj[5]))) {
                    params.put("devaddr", obj[5]);
                }
                manager.netWork(iService.getDeviceWarningslistInfoPPrBody(params), presenter, tag);

            }
            break;

  //           光伏能流图
            case 107:
                HashMap<String, Object> params4 = new HashMap<>();
                params4.put("devaddr", obj[0]);
                params4.put("devcode", obj[1]);
                params4.put("pn", obj[2]);
                params4.put("sn", obj[3]);
                manager.netWork(iService.queryPVDeviceEnergyFlow(params4), presenter, tag);
                break;
            //           光伏能量详情
            case 108:
                HashMap<String, Object> params5 = new HashMap<>();
          
                params5.put("devaddr", obj[0]);
                params5.put("devcode", obj[1]);
                params5.put("pn", obj[2]);
                params5.put("sn", obj[3]);
                // obj[4] is passed on as given, so this case needs five elements and the caller
                // decides the date's form.
                params5.put("date", obj[4]);
                manager.netWork(iService.energyDetailPV(params5), presenter, tag);
                break;
//            光伏节电
            case 109:{
                HashMap<String, Object> params7 = new HashMap<>();
              
                params7.put("devaddr", obj[0]);
                params7.put("devcode", obj[1]);
                params7.put("pn", obj[2]);
                params7.put("sn", obj[3]);
                params7.put("date", obj[4]);
                // Takes the same five arguments as case 108 but asks for the saved-energy total of
                // that date.
                manager.netWork(iService.getDayEconomizeSum(params7), presenter, tag);
            }
            break;
            case 111: {
                // This is the same latest-data request as tag 111 in
                // MicroInverterPVDeviceDetailsModel, with the same argument order.
                HashMap<String, Object> params = new HashMap<>();
                params.put("devaddr", obj[0]);
                params.put("devcode", obj[1]);
                params.put("pn", obj[2]);
                params.put("sn", obj[3]);
                manager.netWork(iService.querySPMicroLastData(params), presenter, tag);
            }
            break;
        }

    }

    @Override
    public void getDataWithLoadType(Context context, int tag, int loadType, ICommonPresenter presenter, Object... obj) {

    }
}
