/*
 * Resolves, for each storage-container device, which of its protocol's optional field keys stands
 * for each standard energy-storage quantity, so values can be read under a common name. init calls
 * parseEssDevsOptionals, which walks DevMgr.devs and stores one name-to-key map per devcode in
 * ESS_OPTIONAL_MAP; it has to run after DevMgr.devs is filled, since a device added later has no
 * entry. getOptionalVal then turns a standard name into the device's key and reads the value
 * through DevData.
 */
package com.calmeto.dev.core;

import com.calmeto.modbus.ModBus;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import misc.Log;
import misc.Misc;

public class EssDevOptional {
	/* virtual dev define */
	public static final String PV2 = "pv2";
	public static final String PV3 = "pv3";
	public static final String BC_LOAD_STATUS = "bc_load_status";
	public static final String GD_MAINS_STATUS = "gd_mains_status";
	public static final String OL_STATUS = "ol_status";
	public static final String SY_STATUS = "sy_status";
	public static final String WE_WIND_STATUS = "we_wind_status";
	public static final String PV_STATUS = "pv_status";
	public static final String BT_BATTERY_STATUS = "bt_battery_status";

	/* field prefixes */
	public static final String BC = "bc_";
	public static final String GD = "gd_";
	public static final String SY = "sy_";
	public static final String BT = "bt_";
	public static final String PV = "pv_";

	public static final String ARM_VERSION = "arm_version";
	public static final String DSP_VERSION = "dsp_version";

	/* Storage */
	public static final String BATTERY_RATED_CAPACITY = "battery_rated_capacity";
	public static final String BATTERY_PACK_VOLTAGE = "battery_pack_voltage";
	public static final String TOTAL_BATTERY_CURRENT = "total_battery_current";
	public static final String TOTAL_LOAD_CURRENT = "total_load_current";
	public static final String DC_OUTPUT_VOLTAGE = "dc_output_voltage";
	public static final String BT_BATTERY_CAPACITY = "bt_battery_capacity";
	public static final String REMAINING_BATTERY_CAPACITY = "remaining_battery_capacity";

	/**
	 * Keys with a numeric suffix are concrete protocol keys, not standard names;
	 * gd_energy_total_to_grid ends with _energy_total_to_grid and is found for
	 * ENERGY_TOTAL_TO_GRID in step 2, whereas grid_power matches no standard name.
	 */
	public static final String GRID_ACTIVE_POWER_0905 = "grid_power";

	public static final String ENERGY_TOTAL_TO_GRID_0905 = "gd_energy_total_to_grid";
	public static final String ENERGY_TOTAL_FROM_GRID_0905 = "gd_energy_total_from_grid";

	public static final String LOAD_ACTIVE_POWER_BACK_0905 = "backup_power";
	public static final String LOAD_ACTIVE_POWER_PASS_0905 = "bypass_power";

    /**
     * Ends with _grid_active_power, so a device holding it and no exact grid_active_power key gets
     * it for GRID_ACTIVE_POWER in step 2.
     */
    public static final String GRID_ACTIVE_POWER_0911 = "gd_grid_active_power";
    public static final String BATTERY_POWER_1_0911 = "power_bb1";
    public static final String BATTERY_POWER_2_0911 = "power_bb2";
    public static final String PV_OUTPUT_POWER_0911 = "pv_pv_power";

    public static final String LOAD_ENERGY_TOTAL_0911 = "bc_load_energy_total";
    public static final String BATTERY_ENERGY_TOTAL_CHARGE_0911 = "bt_battery_energy_total_charge";
    public static final String BATTERY_ENERGY_TOTAL_DISCHARGE_0911 = "bt_battery_energy_total_discharge";

    public static final String LOAD_ACTIVE_POWER_0911 = "bc_load_active_power";
    /**
     * This, LOAD_ACTIVE_POWER_090D, PV_OUTPUT_POWER_0905 and OUTPUT_POWER all hold output_power,
     * which no OPTIONAL_BASE name matches in any step.
     */
    public static final String LOAD_ACTIVE_POWER_0925 = "output_power";

    public static final String LOAD_ACTIVE_POWER_090D = "output_power";

	/**
	 * Holds the same key as BT_BATTERY_CAPACITY.
	 */
	public static final String BATTERY_ACTIVE_POWER_0925 = "bt_battery_capacity";
    public static final String PV_OUTPUT_POWER_0925 = "pv_input_power";



	public static final String PV_OUTPUT_POWER_0905 = "output_power";
	public static final String PV_OUTPUT_POWER = "pv_output_power";

	public static final String LOAD_ACTIVE_POWER = "load_active_power";
	public static final String GRID_ACTIVE_POWER = "grid_active_power";

	public static final String ENERGY_TODAY_FROM_GRID = "energy_today_from_grid";
	public static final String ENERGY_TOTAL_FROM_GRID = "energy_total_from_grid";
	public static final String ENERGY_TODAY_TO_GRID = "energy_today_to_grid";
	public static final String ENERGY_TOTAL_TO_GRID = "energy_total_to_grid";
	public static final String LOAD_ENERGY_TOTAL = "load_energy_total";
	public static final String LOAD_ENERGY_TODAY = "load_energy_today";

	public static final String BATTERY_ENERGY_TOTAL_CHARGE = "battery_energy_total_charge";
	public static final String BATTERY_ENERGY_TODAY_CHARGE = "battery_energy_today_charge";
	public static final String BATTERY_ENERGY_TOTAL_DISCHARGE = "battery_energy_total_discharge";
	public static final String BATTERY_ENERGY_TODAY_DISCHARGE = "battery_energy_today_discharge";


	public static final String BATTERY_POWER_0905 = "battery_power";
	public static final String BATTERY_ACTIVE_POWER = "battery_active_power";

	public static final String ENERGY_TOTAL = "energy_total";
	public static final String ENERGY_TODAY = "energy_today";

    public static final String GRID_ACTIVE_SELL_POWER = "grid_active_sell_power";
	public static final String OUTPUT_POWER = "output_power";

	public static final String BATTERY_ACTIVE_DISCHARGING_POWER = "battery_active_discharging_power";
	public static final String CURRENT_EARNINGS_TODAY = "current_earnings_today";
	public static final String CURRENT_EARNINGS_TOTAL = "current_earnings_total";
	public static final String BT_BATTERY_REMAIN = "bt_battery_remain_capacity";
	public static final String BT_BATTERY_RATED = "bt_battery_rated_capacity";
	public static final String BATTERY_CHARE = "battery_charge";

	public static final String WIND_OUTPUT_POWER = "wind_output_power";

	public static final String OIL_OUTPUT_POWER = "oil_output_power";
	public static final String OIL_ENERGY_TOTAL = "oil_energy_total";

	/**
	 * Standard names the matcher resolves; each is handled on its own, so order only decides log
	 * order and which ambiguity throws first.
	 */
	public static final String[] OPTIONAL_BASE = new String[] {
			BT_BATTERY_CAPACITY,     // 电池电量			%
			PV_OUTPUT_POWER,         // 输入功率			W
			BATTERY_ACTIVE_POWER,    // 电池功率，充放电功率 W
			LOAD_ACTIVE_POWER,       // 负载功率			W
			GRID_ACTIVE_POWER,       // 电网功率			W

			ENERGY_TODAY,                     //当日发电量                kWh
			ENERGY_TOTAL,                     //总发电量                  kWh
			ENERGY_TODAY_FROM_GRID,           //当日并网
			ENERGY_TOTAL_FROM_GRID,           //总并网
			ENERGY_TODAY_TO_GRID,             //当日上网
			ENERGY_TOTAL_TO_GRID,             //总上网
			LOAD_ENERGY_TODAY,          //当日用电量                kWh
			LOAD_ENERGY_TOTAL,          //总用电量                  kWh
			BATTERY_ENERGY_TODAY_CHARGE,      //当日电池充电
			BATTERY_ENERGY_TOTAL_CHARGE,      //累计电池充电
			BATTERY_ENERGY_TODAY_DISCHARGE,   //当日电池放电
			BATTERY_ENERGY_TOTAL_DISCHARGE,   //累计电池放电
			GRID_ACTIVE_SELL_POWER,           //上网功率

			BATTERY_ACTIVE_DISCHARGING_POWER,    //放电的功率
			BT_BATTERY_REMAIN,                  //电池剩余电量
			BT_BATTERY_RATED,                   //电池额定容量
	};

	/**
	 * Every entry also appears in OPTIONAL_BASE, so the maps built below can hold keys for all of
	 * them.
	 */
	public static final String[] OPTIONAL_BASE_ENERGY = new String[] {
			ENERGY_TODAY,
			ENERGY_TOTAL,
			ENERGY_TODAY_FROM_GRID,
			ENERGY_TOTAL_FROM_GRID,
			ENERGY_TODAY_TO_GRID,
			ENERGY_TOTAL_TO_GRID,
			LOAD_ENERGY_TODAY,
			LOAD_ENERGY_TOTAL,
			BATTERY_ENERGY_TODAY_CHARGE,
			BATTERY_ENERGY_TOTAL_CHARGE,
			BATTERY_ENERGY_TODAY_DISCHARGE,
			BATTERY_ENERGY_TOTAL_DISCHARGE
	};

    /**
     * The first five OPTIONAL_BASE names, so they are covered by the same maps.
     */
    public static final String[] OPTIONAL_BASE_DETAIL = new String[] {
            BT_BATTERY_CAPACITY,     // 电池电量			%
            PV_OUTPUT_POWER,         // 输入功率			W
            BATTERY_ACTIVE_POWER,    // 电池功率，充放电功率 W
            LOAD_ACTIVE_POWER,       // 负载功率			W
            GRID_ACTIVE_POWER,       // 电网功率			W
    };

	/**
	 * devcode to (standard name to protocol key), written by parseEssDevsOptionals and read by
	 * getOptionalVal; maps stored for devices handled before a throw remain.
	 */
	public static final ConcurrentHashMap<Integer, HashMap<String, String>> ESS_OPTIONAL_MAP = new ConcurrentHashMap<>();

	/**
	 * Any exception from the parse, such as the IllegalStateException for an ambiguous key, is
	 * logged with its trace and reported as false.
	 */
	public static final boolean init() {
		try {
			return parseEssDevsOptionals();
		} catch (Exception e) {
			if (Log.isError()) {
				Log.error("%s", Log.trace(e));
			}
			return false;
		}
	}

	/**
	 * The devcode must already have a map, otherwise the outer get returns null and the chained
	 * get throws NullPointerException; a name the device lacks returns null without reading ed.
	 */
	public static final Double getOptionalVal(DevData ed, String field) {
		String fdkey = ESS_OPTIONAL_MAP.get(ed.dev.devcode).get(field);
		if (fdkey == null) {
			return null;
		}

		return ed.getOptionalFieldVal(fdkey);
	}

	/**
	 * A missing field becomes 0.0, so the caller cannot tell an absent field from a zero reading.
	 */
	public static final double getOptionalValForce0(DevData ed, String field) {
		Double v = getOptionalVal(ed, field);
		return v == null ? .0 : v;
	}

	/**
	 * Only devices accepted by ModBus.isStorageContainer get an entry; put replaces any earlier
	 * map for the same devcode, so two devices sharing a code keep the one iterated last.
	 */
	public static final boolean parseEssDevsOptionals() {
		for (Dev dev : DevMgr.devs.values()) {
			if (ModBus.isStorageContainer(dev.devcode)) {
				ESS_OPTIONAL_MAP.put(dev.devcode, parseEssDevOptionals(dev));
			}
		}

		if (Log.isDebug()) {
			Log.debug("%s", Misc.obj2json(ESS_OPTIONAL_MAP));
		}

		return true;
	}

	/**
	 * For each standard name o, four patterns are tried in fixed priority and the first one
	 * yielding exactly one key wins: exact o, a key ending in _o, exact o_sole, a key ending in
	 * _o_sole. Two or more hits in one step throw at once and this device's map is discarded; no
	 * hit in all four only logs and leaves o out. Example: load_active_power with only
	 * bc_load_active_power resolves in step 2, but an added x_load_active_power would make that
	 * step throw.
	 */
	public static final HashMap<String, String> parseEssDevOptionals(Dev dev) {
		String[] optionals = OPTIONAL_BASE;
		HashMap<String, String> oms = new HashMap<String, String>();
		HashMap<String, Position> d = dev.optional;
		List<String> matchs;

		for (String o : optionals) {
			/* step1: full match field */
			matchs = d.keySet().stream().filter(m -> m.equals(o)).collect(Collectors.toList());
			if (matchs.size() > 1) {
				throw new IllegalStateException(
						Misc.printf2Str("%04X: more than one optional: %s in step 1, matched result: %s, ", dev.devcode, o, Misc.obj2json(matchs)));
			} else if (matchs.size() == 1) {
				oms.put(o, matchs.get(0));
				continue;
			}

			/* step2: match _field */
			matchs = d.keySet().stream().filter(m -> m.endsWith("_" + o)).collect(Collectors.toList());
			if (matchs.size() > 1) {
				throw new IllegalStateException(
						Misc.printf2Str("%04X: more than one optional: _%s in step 2, matched: %s, ", dev.devcode, o, Misc.obj2json(matchs)));
			} else if (matchs.size() == 1) {
				oms.put(o, matchs.get(0));
				continue;
			}

			/* step3: match field_sole */
			matchs = d.keySet().stream().filter(m -> m.equals(o + "_sole")).collect(Collectors.toList());
			if (matchs.size() > 1) {
				throw new IllegalStateException(
						Misc.printf2Str("%04X: more than one optional: %s_sole in step 3, matched: %s, ", dev.devcode, o, Misc.obj2json(matchs)));
			} else if (matchs.size() == 1) {
				oms.put(o, matchs.get(0));
				continue;
			}

			/* step4 match _field_sole */
			matchs = d.keySet().stream().filter(m -> m.endsWith("_" + o + "_sole")).collect(Collectors.toList());
			if (matchs.size() > 1) {
				throw new IllegalStateException(
						Misc.printf2Str("%04X: more than one optional: _%s_sole in step 4, matched: %s, ", dev.devcode, o, Misc.obj2json(matchs)));
			} else if (matchs.size() == 1) {
				oms.put(o, matchs.get(0));
				continue;
			}

			Log.debug("%04X: optional: %s not found in protocol", dev.devcode, o);
		}

		// An empty map is still returned and stored, so getOptionalVal gives null for every name
		// on this device rather than failing.
		if (oms.isEmpty()) {
			Log.warn("%04X can not found any matched optionals!", dev.devcode);
		}

		return oms;
	}
}
