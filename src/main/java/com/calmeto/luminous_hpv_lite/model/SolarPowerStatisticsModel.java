/*
 * Requests the energy and power curves for statistics screens at three scopes, each rebuilt from
 * the current base URL on every call. Cases 152–155 cover all stations by date, 156–159 one
 * project identified by plantId, and 160–163 plus 212 one device identified by devaddr, devcode,
 * pn and sn. Within each scope the cases move from one day to month, year and cumulative totals.
 * Every case builds a query map from jsonText and passes it with requestCode to the shared
 * NetManager, which calls the presenter back under the same code.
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

/**
 * 太阳能电站/再生项目 统计分析model
 */
public class SolarPowerStatisticsModel implements ICommonModel {
    /**
     * Shared NetManager singleton that dispatches every call made here.
     */
    private NetManager manager;
    private IService iService;

    public SolarPowerStatisticsModel() {
        manager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object[] jsonText) {
        // Reassigned on every call so the current base URL is used.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map;
        switch (requestCode) {
            // The station-wide cases (152–154) read only a date at index 0.
            case 152://电站进站曲线图  （光伏板发电量）
                map = new HashMap<>();
                map.put("date", jsonText[0]);
                manager.netWork(iService.getSolarPowerOutputPowerOneDay(map), presenter, requestCode);
                break;
            case 153://近一月曲线图（灯泡）
                map = new HashMap<>();
                map.put("date", jsonText[0]);
                manager.netWork(iService.getSolarPowerEnergyMonthPerDay(map), presenter, requestCode);
                break;
            case 154://近一年曲线图（灯泡）
                map = new HashMap<>();
                map.put("date", jsonText[0]);
                manager.netWork(iService.getSolarPowerEnergyYearPerMonth(map), presenter, requestCode);
                break;
            case 155://累计曲线图（灯泡）
                map = new HashMap<>();
                // This case reads nothing from jsonText; the map holds one entry whose key and
                // value are both empty strings.
                map.put("", "");
                manager.netWork(iService.getSolarPowerEnergyTotalPerYear(map), presenter, requestCode);
                break;
            case 156:
                //进站曲线项目，根据时间查看当日电站产量 (光伏板发电量)
                map = new HashMap<>();
                // The project cases (156–158) expect the date at index 0 and plantId at index 1.
                map.put("date", jsonText[0]);
                map.put("plantId", jsonText[1]);//当前项目编号
                manager.netWork(iService.getSolarPowerOutputPowerOneDayProject(map), presenter, requestCode);
                break;
            case 157://光伏板月电量
                map = new HashMap<>();
                map.put("date", jsonText[0]);
                map.put("plantId", jsonText[1]);//当前项目编号
                manager.netWork(iService.getSolarPowerEnergyMonthPerDayProject(map), presenter, requestCode);
                break;
            case 158:
                map = new HashMap<>();
                map.put("date", jsonText[0]);
                map.put("plantId", jsonText[1]);//当前项目编号
                //项目近一年曲线图（灯泡）
                manager.netWork(iService.getSolarPowerEnergyYearPerMonthProject(map), presenter, requestCode);
                break;
            case 159:
                //累计曲线图（灯泡）
                map = new HashMap<>();
                // The cumulative project case has no date, so plantId moves to index 0.
                map.put("plantId", jsonText[0]);//当前项目编号
                manager.netWork(iService.getSolarPowerEnergyTotalPerYearProject(map), presenter, requestCode);
                break;
            case 160:
                //查看设备一天发电曲线图
                map = new HashMap<>();
                // The device cases 160, 161, 162 and 212 share the argument order date, devaddr,
                // devcode, pn, sn.
                map.put("date", jsonText[0]);
                map.put("devaddr", jsonText[1]);
                map.put("devcode", jsonText[2]);
                map.put("pn", jsonText[3]);
                map.put("sn", jsonText[4]);
                manager.netWork(iService.queryDeviceEnergyOneDayUsingGET(map), presenter, requestCode);
                break;
            case 161:

                //设备月电量
                map = new HashMap<>();
                map.put("date", jsonText[0]);
                map.put("devaddr", jsonText[1]);
                map.put("devcode", jsonText[2]);
                map.put("pn", jsonText[3]);
                map.put("sn", jsonText[4]);
                manager.netWork(iService.getSolarPowerEnergyMonthPerDayDevice(map), presenter, requestCode);
                break;
            case 162:
                //设备近一年曲线图
                map = new HashMap<>();
                map.put("date", jsonText[0]);
                map.put("devaddr", jsonText[1]);
                map.put("devcode", jsonText[2]);
                map.put("pn", jsonText[3]);
                map.put("sn", jsonText[4]);
                manager.netWork(iService.getSolarPowerEnergyYearPerMonthDevice(map), presenter, requestCode);
                break;
            case 163:
                //设备累计曲线图
                map = new HashMap<>();
                // The cumulative device case has no date, so every index shifts down by one:
                // devaddr is at index 0 and sn at index 3.
                map.put("devaddr", jsonText[0]);
                map.put("devcode", jsonText[1]);
                map.put("pn", jsonText[2]);
                map.put("sn", jsonText[3]);
                manager.netWork(iService.getSolarPowerEnergyTotalPerYearDevice(map), presenter, requestCode);
                break;
            case 212:
                //设备一天输出功率曲线图
                map = new HashMap<>();
                // Takes the same arguments as case 160 but calls the output-power endpoint instead
                // of the energy one.
                map.put("date", jsonText[0]);
                map.put("devaddr", jsonText[1]);
                map.put("devcode", jsonText[2]);
                map.put("pn", jsonText[3]);
                map.put("sn", jsonText[4]);
                manager.netWork(iService.getSolarPowerOutputPowerOneDayDevice(map), presenter, requestCode);
                break;
        }
    }

    /**
     * Intentionally empty.
     */
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter presenter, Object[] jsonText) {

    }
}
