/*
 * Builds, for each energy-storage device, a map from a fixed list of standard field keys to the
 * names of that device's optional register fields, and reads values through it. init calls
 * parseEssDevsOptionals, which walks DevMgr.devs, keeps only devices that
 * ModBus.isStorageContainer accepts, and stores each result of parseEssDevOptionals in
 * ESS_OPTIONAL_MAP under the devcode. getOptionalVal and getOptionalValForce0 then resolve a
 * standard key for a DevData to a field name and read the value, so init must have run before any
 * lookup.
 */
package com.calmeto.dev.core;

import com.calmeto.modbus.ModBus;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import misc.Log;
import misc.Misc;

// 根据OPTIONAL_BASE数组的keys在设备的optional字段里查找相关字段的映射
public class MessDevOptional {

    // opt: grid, pv, battery, load
    public final static String POWER_TO_GRID = "grid_active_power"; // 电网向EPS，有功
    public final static String POWER_FROM_GRID = "grid_active_power_buy"; // 电网向负载电力，有功

    public final static String ENERGY_TOTAL_TO_GRID = "energy_total_to_grid"; // 电网向EPS，累计
    public final static String ENERGY_TODAY_TO_GRID = "energy_today_to_grid"; // 电网向EPS，当前
    public final static String ENERGY_TOTAL_FROM_GRID = "energy_total_from_grid"; // 电网向负载电力，累计
    public final static String ENERGY_TODAY_FROM_GRID = "energy_today_from_grid";// 电网向负载电力，当前

    public final static String POWER_BATTERY_CHARGE = "battery_active_power"; // 电池充电，有功
    public final static String ENERGY_TOTAL_BATTERY_CHARGE = "battery_energy_total_charge"; // 电池充电，累计
    public final static String ENERGY_TODAY_BATTERY_CHARGE = "battery_energy_today_charge";// 电池充电，当前

    public final static String POWER_BATTERY_DISCHARGE = "battery_active_power_discharge";// 电池放电，有功
    public final static String ENERGY_TOTAL_BATTERY_DISCHARGE = "battery_energy_total_discharge"; // 电池放电，累计
    public final static String ENERGY_TODAY_BATTERY_DISCHARGE = "battery_energy_today_discharge";// 电池放电，当前

    public final static String POWER_LOAD = "load_active_power";             // 负载功率，有功
    public final static String ENERGY_TOTAL_LOAD = "load_energy_total";      // 负载功率，累计
    public final static String ENERGY_TODAY_LOAD = "load_energy_today";      // 负载功率，当前

    public final static String POWER_PV = "pv_output_power";                 // PV，有功
    public final static String ACTIVE_POWER = "active_power";                 // PV，有功

    public final static String ENERGY_TOTAL_PV = "energy_total";             // PV，累计
    public final static String ENERGY_TODAY_PV = "energy_today";             // PV，当前

    public static final String CAPACITY_REMAIN_BATTERY = "battery_remain_capacity";   //电池剩余容量：累计
    public static final String CAPACITY_RATED_BATTERY = "battery_rated_capacity";     //电池额定容量：累计
    public static final String PERCENT_BATTERY = "battery_remain_percent";               //蓄电池剩余百分比：光储负载
    public static final String PERCENT_LOAD = "load_remain_capacity";                    //负载剩余百分比：光储负载
    public static final String PERCENT_BATTERY_CHARGE = "battery_charge_capacity";       //蓄电池充电百分比：光储负载
    public static final String PERCENT_BATTERY_DISCHARGE = "battery_discharge_capacity"; //蓄电池放电百分比：光储负载

    public static final String BT_BATTERY_CAPACITY = "bt_battery_capacity";             //电池剩余电量

    // HQR电流
    public final static String HQR_ONLINE_CONFIRMATION = "hqr_online_confirmation";
    public final static String HQR_CHARGING_CURRENT = "hqr_charging_current";
    public final static String HQR_DISCHARGE_CURRENT = "hqr_discharge_current";

    public static final String REALTIME_POWER_GENERATION = "realtime_power_generation";   // 光伏标杆设备-发电功率

    /**
     * Only these 19 keys are ever looked up. ACTIVE_POWER, the capacity and percent keys, the HQR
     * keys and REALTIME_POWER_GENERATION are not listed, so getOptionalVal returns null for them.
     */
    public final static String[] OPTIONAL_BASE = new String[]{
            POWER_TO_GRID,
            ENERGY_TOTAL_TO_GRID,
            ENERGY_TODAY_TO_GRID,

            POWER_FROM_GRID,
            ENERGY_TOTAL_FROM_GRID,
            ENERGY_TODAY_FROM_GRID,

            POWER_BATTERY_CHARGE,
            ENERGY_TOTAL_BATTERY_CHARGE,
            ENERGY_TODAY_BATTERY_CHARGE,

            POWER_BATTERY_DISCHARGE,
            ENERGY_TOTAL_BATTERY_DISCHARGE,
            ENERGY_TODAY_BATTERY_DISCHARGE,

            POWER_LOAD,
            ENERGY_TOTAL_LOAD,
            ENERGY_TODAY_LOAD,

            POWER_PV,
            ENERGY_TOTAL_PV,
            ENERGY_TODAY_PV,

            BT_BATTERY_CAPACITY
    };

    /**
     * devcode to (standard key to optional field name); the outer map is concurrent, the inner
     * HashMaps are built whole before being put.
     */
    public final static ConcurrentHashMap<Integer, HashMap<String, String>> ESS_OPTIONAL_MAP = new ConcurrentHashMap<>();

    /**
     * Any exception from parsing, such as the IllegalStateException from parseEssDevOptionals, is
     * logged with its trace and turned into false; devices handled before it stay in the map.
     */
    public static final boolean init() {
        try {
            parseEssDevsOptionals();
            return true;
        } catch (Exception e) {
            if (Log.isError()) {
                Log.error("%s", Log.trace(e));
            }
        }
        return false;
    }

    /**
     * The device's devcode must already have an entry, which only storage containers get; a key
     * missing from that entry gives null without reading the device.
     */
    public static final Double getOptionalVal(DevData dd, String key) {
        final String tkey = ESS_OPTIONAL_MAP.get(dd.dev.devcode).get(key);
        return tkey == null ? null : dd.getOptionalFieldVal(tkey);
    }

    /**
     * Maps a missing value to 0.0, so absent fields add nothing to sums.
     */
    public static final double getOptionalValForce0(DevData dd, String key) {
        final Double d = getOptionalVal(dd, key);
        return d == null ? 0 : d.doubleValue();
    }

    public final static boolean parseEssDevsOptionals() {
        // 合并所有光储设备的相关optional
        for (Dev dev : DevMgr.devs.values()) {
            // Other device types get no entry in ESS_OPTIONAL_MAP.
            if (!ModBus.isStorageContainer(dev.devcode)) {
                continue;
            }
            // A devcode parsed again replaces its earlier mapping.
            ESS_OPTIONAL_MAP.put(dev.devcode, parseEssDevOptionals(dev));
        }
        if (Log.isDebug()) {
            Log.debug("%s", Misc.obj2json(ESS_OPTIONAL_MAP));
        }
        return true;
    }

    /**
     * Each standard key maps to itself when dev.optional contains exactly that key, e.g. optional
     * keys {energy_total, load_active_power, foo} give {energy_total=energy_total,
     * load_active_power=load_active_power}; foo is ignored.
     */
    public final static HashMap<String, String> parseEssDevOptionals(Dev dev) {
        final String[] matchkeys = OPTIONAL_BASE;
        final HashMap<String, String> keys = new HashMap<String, String>();
        final HashMap<String, Position> optionals = dev.optional;
        for (String key : matchkeys) {
            // step 1
            // 匹配源码内置的OPTIONAL_BASE
            final List<String> list = optionals.keySet().stream().filter((k) -> k.equals(key)).collect(Collectors.toList());
            if (list.size() > 1) {
                String reason = Misc.printf2Str("%04X: more than one optional: %s in step 1, matched result: %s, ", dev.devcode, key, Misc.obj2json(list));
                throw new IllegalStateException(reason);
            }
            if (list.size() == 1) {
                keys.put(key, list.get(0));
            }
        }
        // An empty map is still returned and stored, so lookups on such a device give null instead
        // of failing.
        if (keys.isEmpty()) {
            if (Log.isDebug()) {
                Log.debug("%04X can not found any matched optionals!", dev.devcode);

            }
        }
        return keys;
    }
}
