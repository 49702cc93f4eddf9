/*
 * Turns a request code plus a positional argument array into one call on the network service for
 * energy and output-power statistics, at plant, project, device and socket level. getData resolves
 * the service for the current base URL on every call and picks the endpoint by request code. It
 * packs the arguments into a query map or a JSON body and hands the call to the shared NetManager
 * together with the presenter and the same request code. Request codes with no matching case send
 * nothing.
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ElectricityStatisticsModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    @Override
    public void getData(Context context, int requestCode, ICommonPresenter mi, Object[] args) {
        String url = UrlConstant.isUrl();
        // The service is rebuilt from UrlConstant.isUrl() before each request, so a base URL
        // change between calls takes effect on the next call; the field's initial value is always
        // replaced here before use.
        iService = NetManager.getNetService(url);
        switch(requestCode){
            // Codes 125 to 127 take only the date from args[0] and always send type 1 with it.
            case 125:
                Map<String, Object> parameters_125 = new HashMap<>();
                parameters_125.put("date", args[0]);
                parameters_125.put("type", 1);
                manager.netWork(iService.getOutputPowerOneDay(parameters_125), mi, requestCode);
                break;
            case 126:
                Map<String, Object> parameters_126 = new HashMap<>();
                parameters_126.put("date", args[0]);
                parameters_126.put("type", 1);
                manager.netWork(iService.getEnergyMonthPerDay(parameters_126), mi, requestCode);
                break;
            case 127:
                Map<String, Object> parameters_127 = new HashMap<>();
                parameters_127.put("date", args[0]);
                parameters_127.put("type", 1);
                manager.netWork(iService.getEnergyYearPerMonth(parameters_127), mi, requestCode);
                break;
            case 128:
                // No arguments are read for this code, so args may be empty.
                manager.netWork(iService.getEnergyTotalPerYear(), mi, requestCode);
                break;
            // Codes 129 to 131 need args[0] as date and args[1] as plantId; code 132 needs only
            // the plantId, in args[0].
            case 129:
                HashMap<String, Object> map_129 = new HashMap<>();
                map_129.put("date", args[0]);
                map_129.put("plantId", args[1]);
                manager.netWork(iService.getOutputPowerOneDayProject(map_129), mi, requestCode);
                break;
            case 130:
                HashMap<String, Object> map_130 = new HashMap<>();
                map_130.put("date", args[0]);
                map_130.put("plantId", args[1]);
                manager.netWork(iService.getEnergyMonthPerDayProject(map_130), mi, requestCode);
                break;
            case 131:
                HashMap<String, Object> map_131 = new HashMap<>();
                map_131.put("date", args[0]);
                map_131.put("plantId", args[1]);
                manager.netWork(iService.getEnergyYearPerMonthProject(map_131), mi, requestCode);
                break;
            case 132:
                HashMap<String, Object> map_132 = new HashMap<>();
                map_132.put("plantId", args[0]);
                manager.netWork(iService.getEnergyTotalPerYearProject(map_132), mi, requestCode);
                break;
            // Codes 133 to 135 read six elements: date, devaddr, devcode, pn, sn, and an optional
            // type in args[5]. A null args[5] leaves the type key out of the query rather than
            // sending it empty, but the array must still hold six elements or an
            // ArrayIndexOutOfBoundsException is thrown.
            case 133:
                HashMap<String, Object> map_133 = new HashMap<>();
                map_133.put("date", args[0]);
                map_133.put("devaddr", args[1]);
                map_133.put("devcode", args[2]);
                map_133.put("pn", args[3]);
                map_133.put("sn", args[4]);
                if (args[5] != null){
                    map_133.put("type", args[5]);
                }
                manager.netWork(iService.getOutputPowerOneDayDevice(map_133), mi, requestCode);
                break;
            case 134:
                HashMap<String, Object> map_134 = new HashMap<>();
                map_134.put("date", args[0]);
                map_134.put("devaddr", args[1]);
                map_134.put("devcode", args[2]);
                map_134.put("pn", args[3]);
                map_134.put("sn", args[4]);
                if (args[5] != null){
                    map_134.put("type", args[5]);
                }
                manager.netWork(iService.getEnergyMonthPerDayDevice(map_134), mi, requestCode);
                break;
            case 135:
                HashMap<String, Object> map_135 = new HashMap<>();
                map_135.put("date", args[0]);
                map_135.put("devaddr", args[1]);
                map_135.put("devcode", args[2]);
                map_135.put("pn", args[3]);
                map_135.put("sn", args[4]);
                if (args[5] != null){
                    map_135.put("type", args[5]);
                }
                manager.netWork(iService.getEnergyYearPerMonthDevice(map_135), mi, requestCode);
                break;
            // Same device keys as codes 133 to 135 without the date, so every index shifts down by
            // one and the optional type moves to args[4].
            case 136:
                HashMap<String, Object> map_136 = new HashMap<>();
                map_136.put("devaddr", args[0]);
                map_136.put("devcode", args[1]);
                map_136.put("pn", args[2]);
                map_136.put("sn", args[3]);
                if (args[4] != null){
                    map_136.put("type", args[4]);
                }
                manager.netWork(iService.getEnergyTotalPerYearDevice(map_136), mi, requestCode);
                break;
            case 207:
                // Sent as a JSON body, not a query map; args[0] to args[6] map in order to
                // devcode, devaddr, sn, pn, dateType, dayDate and socketOrder.
                JSONObject object = new JSONObject();
                try {
                    object.put("devcode",args[0]).put("devaddr",args[1]).put("sn",args[2]).put("pn",args[3])
                            .put("dateType",args[4]).put("dayDate",args[5]).put("socketOrder",args[6]);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
                    manager.netWork(iService.getSocketEnergyDetail(body),mi,requestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 186:
                HashMap<String, Object> map = new HashMap<>();
                // The key that carries the date depends on args[0] read as text: "1" gives
                // dayDate, "2" monthDate, "3" yearDate, and any other value keeps the dayDate
                // default. For example args[0] = 2 as an Integer becomes "2", so args[1] is sent
                // under monthDate. args[0] must be non-null because toString is called on it.
                String s = "dayDate";
                if("1".equals(args[0].toString())){
                    s ="dayDate";
                }else if ("2".equals(args[0].toString())){
                    s ="monthDate";
                }else if ("3".equals(args[0].toString())){
                    s ="yearDate";
                }

                // dateType is sent as the original args[0] object, not its string form.
                map.put("dateType",args[0]);
                map.put(s,args[1]);
                map.put("devaddr",args[2]);
                map.put("devcode",args[3]);
                map.put("pn",args[4]);
                map.put("sn",args[5]);
                manager.netWork(iService.getTDPenergyDetail(map),mi,requestCode);
                break;

        }
    }
    /**
     * Left empty, so calls through the load-type entry point send nothing for this model.
     */
    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter mi, Object[] args) {

    }
}
