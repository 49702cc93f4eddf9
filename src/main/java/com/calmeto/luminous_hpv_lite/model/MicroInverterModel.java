/*
 * Turns a numeric tag and positional arguments into one device request (energy flow, device info,
 * latest data, instruction parameters, power strategy, energy totals, saved-energy sum, deletion
 * or the alarm list) and passes the call to NetManager.netWork with the presenter and the tag so
 * the reply can be routed back. Most cases put four device identifiers into a query map, but the
 * order in which obj supplies them differs between cases, so each caller must match its case.
 * Deletion instead serialises the map to JSON and sends it as a request body. Unknown tags send
 * nothing.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

import okhttp3.RequestBody;

public class MicroInverterModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService;

    @Override
    public void getData(Context context, int tag, ICommonPresenter presenter, Object... obj) {
        // Rebuilt on every call, so the request always goes to the base URL that UrlConstant.isUrl
        // returns at that moment.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (tag) {
            case 185: {
                HashMap<String, Object> params = new HashMap<>();
                // Case 185 expects obj as devaddr, devcode, pn, sn; fewer than four elements throw
                // before any request.
                params.put("devaddr", obj[0]);
                params.put("devcode", obj[1]);
                params.put("pn", obj[2]);
                params.put("sn", obj[3]);
                 manager.netWork(iService.queryEnergyFlow(params), presenter, tag);
            }
            break;

            case 105:
                HashMap<String, Object> params = new HashMap<>();
                // Case 105 reads pn and sn first, then devcode and devaddr, the reverse of case
                // 185, so callers must pass them in this order.
                params.put("pn", obj[0]);
                params.put("sn", obj[1]);
                params.put("devcode", obj[2]);
                params.put("devaddr", obj[3]);
                manager.netWork(iService.singleDeviceInfo(params), presenter, tag);
                break;
            case 149:
                HashMap<String, Object> params1 = new HashMap<>();
                params1.put("devaddr", obj[0]);
                params1.put("devcode", obj[1]);
                params1.put("pn", obj[2]);
                params1.put("sn", obj[3]);
                manager.netWork(iService.querySPDeviceLastData(params1), presenter, tag);
                break;
                //            微网页参数配置
            case 200:
                HashMap<String, Object> params2 = new HashMap<>();
                params2.put("pn", obj[0]);
                params2.put("sn", obj[1]);
                params2.put("devcode", obj[2]);
                params2.put("devaddr", obj[3]);
                manager.netWork(iService.instruction(params2), presenter, tag);
                break;
//            获取用电策略
            case 223:
                HashMap<String, Object> params3 = new HashMap<>();
                params3.put("pn", obj[0]);
                params3.put("sn", obj[1]);
                // Unlike the other cases, the keys here are camel-case devCode and devAddr, and a
                // fifth element obj[4] supplies the device type.
                params3.put("devCode", obj[2]);
                params3.put("devAddr", obj[3]);
                params3.put("devType", obj[4]);
                manager.netWork(iService.getStrategyType(params3), presenter, tag);
                break;
            case 102: {
                HashMap<String, Object> param4 = new HashMap<>();
                param4.put("devaddr", obj[0]);
                param4.put("devcode", obj[1]);
                param4.put("pn", obj[2]);
                param4.put("sn", obj[3]);
                manager.netWork(iService.getTDPEnergyDetailTotal(param4), presenter, tag);
            }
            break;
            //   获取设备省电总量
            case 101: {
                HashMap<String, Object> param5 = new HashMap<>();
                param5.put("devaddr", obj[0]);
                param5.put("devcode", obj[1]);
                param5.put("pn", obj[2]);
                param5.put("sn", obj[3]);
                manager.netWork(iService.getEconomizeSum(param5), presenter, tag);
            }
            break;
            //    删除设备
            case 81: {
                // Gson serialises the raw map to a flat JSON object with these four keys, and
                // MyUtil.getBody wraps that string as the body of the delete request.
                HashMap parms = new HashMap();
                parms.put("pn", obj[0]);
                parms.put("sn", obj[1]);
                parms.put("devcode", obj[2]);
                parms.put("devaddr", obj[3]);
                String json = new Gson().toJson(parms);
                RequestBody body = MyUtil.getBody(json);
                manager.netWork(iService.deleteDeviceInfoPPrBody(body), presenter, tag);
            }
            break;
            //     报警
            case 79: {
                HashMap<String, Object> params5 = new HashMap<>();
                params5.put("page",obj[0]);
                // obj[0] is the page number; the page size is always 15.
                params5.put("pageSize", 15);
                // Each filter is optional: an empty sn string, or a value whose string form is
                // "-1" for the other fields, leaves that key out of the map. For example, obj =
                // {1, "", "-1", "P1", "-1", "-1"} sends only page, pageSize and pn. A null element
                // prints as "null", so it is not skipped and is put into the map.
                if (!"".equals(String.valueOf(obj[1]))) {
                    params5.put("sn", obj[1]);
                }
                if (!"-1".equals(String.valueOf(obj[2]))) {
                    params5.put("handle", obj[2]);
                }
                if (!"-1".equals(String.valueOf(obj[3]))) {
                    params5.put("pn", obj[3]);
                }
                if (!"-1".equals(String.valueOf(obj[4]))) {
                    params5.put("devcode", obj[4]);
                }
                if (!"-1".equals(String.valueOf(obj[5]))) {
                    params5.put("devaddr", obj[5]);
                }
                manager.netWork(iService.getDeviceWarningslistInfoPPrBody(params5), presenter, tag);

            }
            break;

        }

    }

    @Override
    public void getDataWithLoadType(Context context, int tag, int loadType, ICommonPresenter presenter, Object... obj) {

    }
}
