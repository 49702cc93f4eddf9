/*
 * Loads the data for the solar station and project overview screens: station and per-item income,
 * full-load hours, instrument and device status, device counts, environment data, generation
 * distribution and energy details. getData rebuilds the service from the current base URL and
 * reads the trial flag. It then fills a query map for the given requestCode and dispatches it
 * through the shared NetManager, which answers the presenter under that code. Several cases fix
 * itemBusinessId to "1", while case 109 takes it from the caller.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 太阳能电站概览/再生p项目概览 装置概览 model层
 */
public class SolarPowerModel implements ICommonModel {
    /**
     * Shared NetManager singleton that dispatches every call made here.
     */
    private NetManager manager;
    private IService iService;

    public SolarPowerModel() {
        manager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    public void getData(Context context, int requestCode, ICommonPresenter presenter, Object[] jsonText) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map;
        // Read on every call from shared preferences, defaulting to false when unset; only case
        // 109 uses it.
        boolean isTrial = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        switch (requestCode) {
            case 69:
                // String.valueOf is applied to jsonText[0], so a null argument is sent as the text
                // "null".
                manager.netWork(iService.getProjectDetailsPropertyInfoPPrBody(String.valueOf(jsonText[0])), presenter, requestCode);
                break;
            case 164:
                map = new HashMap<>();
                // itemBusinessId is the string "1" here and in cases 165, 170, 141 and 150.
                map.put("itemBusinessId", "1");
                map.put("sumIIPlanGeneratedEnergy", jsonText[0]);
                manager.netWork(iService.getECERIncome(map), presenter, requestCode);
                break;
            case 165:
                map = new HashMap<>();
                map.put("itemBusinessId", "1");
                map.put("itemId", jsonText[0]);
                manager.netWork(iService.getSolarPowerECERIncomeOfItemId(map), presenter, requestCode);
                break;
            case 170:
                //利用小时
                map = new HashMap<>();
                map.put("itemId", jsonText[0]);
                map.put("itemBusinessId", "1");
                manager.netWork(iService.getItemFullHour(map), presenter, requestCode);
                break;
            case 109://项目设备状态信息
                map = new HashMap<>();
                // For a trial account, jsonText[1] is never read, so a one-element array such as
                // {itemBusinessId} is enough.
                map.put("itemBusinessId", jsonText[0]);
                // 试用账号不按电站过滤
                if (!isTrial){
                    map.put("pid", jsonText[1]);
                }
                manager.netWork(iService.getDeviceStatusInfo(map), presenter, requestCode);
                break;
            case 141://仪表概览新接口
                map = new HashMap<>();
                map.put("itemId", jsonText[0]);
                map.put("itemBusinessId", "1");
                manager.netWork(iService.getInstrumentViewOfItemId(map), presenter, requestCode);
                break;
            case 150:
                //太阳能电站电站概览
                map = new HashMap<>();
                map.put("itemBusinessId", "1");
                manager.netWork(iService.getSolarPowerOverview(map), presenter, requestCode);
                break;
            case 167://电站设备数量
                map = new HashMap<>();
                map.put("pid", jsonText[0]);
                manager.netWork(iService.getSolarPowerDeviceNumber(map), presenter, requestCode);
                break;
            case 168://电站设备环境数据
                map = new HashMap<>();
                map.put("pid", jsonText[0]);
                manager.netWork(iService.getSolarPowerDeviceEnvironmentalData(map), presenter, requestCode);
                break;
            case 169://全部电站发电状态分布
                // This case takes no arguments and uses no map.
                manager.netWork(iService.getPowerDistributionStatistics(), presenter, requestCode);
                break;
            case 151:
                //光伏板点击查看详情
                map = new HashMap<>();
                // The expected order is date, devaddr, devcode, pn, sn.
                map.put("date", jsonText[0]);
                map.put("devaddr", jsonText[1]);
                map.put("devcode", jsonText[2]);
                map.put("pn", jsonText[3]);
                map.put("sn", jsonText[4]);
                manager.netWork(iService.getSolarPowerEnergyDetail(map), presenter, requestCode);
                break;
            case 166://装置概览
                map = new HashMap<>();
                // Only date and plantId are read, at indexes 0 and 1.
                map.put("date", jsonText[0]);
                map.put("plantId", jsonText[1]);
                manager.netWork(iService.getSolarPowerPlantEnergyDetail(map), presenter, requestCode);
                break;
        }
    }

    /**
     * Intentionally empty.
     */
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter presenter, Object[] jsonText) {

    }
}
