/*
 * Shared protocol vocabulary for device data: field-name keys, unit strings, and small enums that
 * convert between a string form and their constants. Each enum keeps one desc string, returns it
 * from toString, and has a parse that scans values() for a matching desc, giving null when nothing
 * matches. The static block fills standp with one integer per unit string when the class is first
 * initialised, so every reader finds it already filled. DevStatus and EssDevOptional build on
 * ErrLevel and on these keys.
 */
package com.calmeto.dev.core;

import java.util.HashMap;

public class DevProtocol {
	/* Storage */
	public static final String BATTERY_BATTERY_SOC = "battery_soc";
	
	/* energy unit */
	public static final String ENERGY_UNIT = "kWh";
	
	
	/**
	 * Locale tags as written in desc, language and region joined by an underscore; toString
	 * returns that tag, so parse(x.toString()) gives back x for every constant.
	 */
	public static enum I18nSupport {
		ZH_CN("zh_CN"), EN_US("en_US"),SV_SE("sv_SE"),PT_BR("pt_BR"),IT_IT("it_IT"),ES_ES("es_ES"),
		FH_LE("fh_LE"),PL_PL("pl_PL"),VI_VN("vi_VN"),ZH_HK("zh_HK"),DE_DE("de_DE"),CS_CZ("cs_CZ"),
		EN_ID("en_ID"),RU_RU("ru_RU"),TR_TR("tr_TR"),UZ_UZ("uz_UZ"),JA_JP("ja_JP"),HI_IN("hi_IN"),
		NL_NL("nl_NL");
		
		private String desc;
		
		I18nSupport(String desc) {
			this.desc = desc;
		}
		
		/**
		 * Matching is exact and case-sensitive: "zh_CN" yields ZH_CN but "zh_cn" yields null, as
		 * does a null argument, which is checked before the loop.
		 */
		public static final I18nSupport parse(String desc) {
			if (desc == null) {
				return null;
			}
			
			I18nSupport[] vals = values();
			for (int i = 0; i < vals.length; i++) {
				if (vals[i].desc.equals(desc)) {
					return vals[i];
				}
			}
			
			return null;
		}
		
		@Override
		public java.lang.String toString() {
			return desc;
		}
	}
	
	/**
	 * Severity levels whose desc is lower case; DevStatus.exchange lowercases its own desc before
	 * calling parse so that the two line up.
	 */
	public static enum ErrLevel {
		WARING("warning"), ERROR("error"), FAULT("fault"), STATUS("status");
		
		private String desc;
		
		ErrLevel(String desc) {
			this.desc = desc;
		}
		
		/**
		 * Exact, case-sensitive match on desc; a null argument matches nothing because
		 * equals(null) is false, so the result is null.
		 */
		public static final ErrLevel parse(String desc) {
			ErrLevel[] vals = values();
			for (int i = 0; i < vals.length; i++) {
				if (vals[i].desc.equals(desc)) {
					return vals[i];
				}
			}
			
			return null;
		}
		
		/**
		 * Looks up by declaration position: 0 is WARING, 1 ERROR, 2 FAULT, 3 STATUS, and any other
		 * value, negatives included, gives null. Reordering the constants changes what a stored
		 * number means.
		 */
		public static final ErrLevel parse(int v) {
			ErrLevel[] vals = values();
			for (int i = 0; i < vals.length; i++) {
				if (vals[i].ordinal() == v) {
					return vals[i];
				}
			}
			
			return null;
		}
		
		@Override
		public String toString() {
			return desc;
		}
		
		/**
		 * Only ZH_CN selects the escaped labels; any other locale, and null, falls to the English
		 * branch, whose words equal each constant's desc. The final unknown returns are reached by
		 * no current constant, since all four are tested before them.
		 */
		public String toI18nString(DevProtocol.I18nSupport i18n) {

			if (i18n == DevProtocol.I18nSupport.ZH_CN) {
				if (this == WARING) {
					return "\u8b66\u544a";
				}
				if (this == ERROR) {
					return "\u9519\u8bef";
				}
				if (this == FAULT) {
					return "\u6545\u969c";
				}
				if (this == STATUS) {
					return "\u72b6\u6001";
				}
				return "\u672a\u77e5";
			} else {
				if (this == WARING) {
					return "warning";
				}
				if (this == ERROR) {
					return "error";
				}
				if (this == FAULT) {
					return "fault";
				}
				if (this == STATUS) {
					return "status";
				}
				return "unknown";
			}
		}
	}
	
	/**
	 * Register area names; parse lowercases its input first, so "CFG" and "cfg" both give CFG, and
	 * a null argument gives null.
	 */
	public static enum RegsArea {
		MIXED("mixed"), CFG("cfg"), DAT("dat"), URTU("urtu"), WRITEONLY("writeonly"), ATTRIBUTES("attributes");
		
		private String desc;
		
		RegsArea(String desc) {
			this.desc = desc;
		}
		
		public static final RegsArea parse(String desc) {
			if (desc == null) {
				return null;
			}
			
			RegsArea[] vals = values();
			for (int i = 0; i < vals.length; i++) {
				if (vals[i].desc.equals(desc.toLowerCase())) {
					return vals[i];
				}
			}
			
			return null;
		}
		
		@Override
		public String toString() {
			return desc;
		}
	}
	
	/**
	 * Same desc and parse pattern, matched case-sensitively: "rw" yields RW while "RW" yields
	 * null.
	 */
	public static enum ProType {
		MIXED("mixed"), RW("rw"), URTU("urtu");
		
		private String desc;
		
		ProType(String desc) {
			this.desc = desc;
		}
		
		public static final ProType parse(String desc) {
			ProType[] vals = values();
			for (int i = 0; i < vals.length; i++) {
				if (vals[i].desc.equals(desc)) {
					return vals[i];
				}
			}
			
			return null;
		}
		
		@Override
		public String toString() {
			return desc;
		}
	}
	
	/**
	 * Unit string to integer, written only by the static block below; lookups need the exact
	 * spelling, since "kW" and "KW" are different keys.
	 */
	public static final HashMap<String, Integer> standp = new HashMap<>();
	
	public static final String ACTIVEPOWER_UINT = "kW";
	public static final String REACTIVEPOWER_UINT = "kVar";
	public static final String APPARENTPOWER_UINT = "kVA";
	public static final String REACTIVE_ENERGY_UNIT = "kVarh";
	
	public static final String LINE_FREQUENCY = "Hz";
	public static final String ENERGY_CONSUMPTION_UNIT = "kg";     //能耗单位
	public static final String ENV_WIND_SPEED = "M/S";
	public static final String ENV_WIND_DIRECTION = "\u00b0";
	public static final String ENV_TEMP = "\u00b0C";
	public static final String RADIATION = "kW/M\u00b2";
	public static final String RADIATION_TODAY = "MJ/M\u00b2";
	public static final String PRESSURE = "kpa";
	public static final String VOLTAGE = "V";     //电压单位
	public static final String CURRENT = "A";  //电流单位
	public static final String SECOND = "S";
	public static final String WORK_TIME = "Hour";     //时间单位
	public static final String PERCENT = "%";  //百分比单位
	public static final String ANShI = "Ah";   //安时单位
	public static final String AIR_PRESSURE = "hPa";
	public static final String PM = "ug/m\u00b3";
	public static final String PUMP_TOTAL = "m\u00b3";
	public static final String APPARENT_POWER = "VA";
	
	public static final String ENVMONITOR_TEMP = "temp";
	public static final String ENVMONITOR_WIND_SPEED = "wind_speed";
	public static final String ENVMONITOR_WIND_DIRECTION = "wind_direction";
	public static final String ENVMONITOR_RADIATION = "radiation";
	public static final String ENVMONITOR_BTEMP = "btemp";
	
	/* electricity storage */
	public static final String SUPPLY_METER_ACTIVE_POWER = "active_power";
	public static final String SUPPLY_METER_REACTIVE_POWER = "reactive_power";
	public static final String SUPPLY_METER_APPARENT_POWER = "apparent_power";
	public static final String SUPPLY_METER_POWER_FACTOR = "power_factor";
	public static final String SUPPLY_METER_REACTIVE_ENERGY = "reactive_energy";
	public static final String SUPPLY_METER_ACTIVE_ENERGY = "active_energy";
	
	/* device */
	public static final String DEVICE_STATUS = "status";
	public static final String DEVICE_SN = "sn";
	public static final String DEVICE_STARTUP_FLAG = "device_startup_flag";
	public static final String DEVICE_TYPE = "device_type";
	public static final String DEVICE_INVERTER_RATING_POWER = "rating_power";
	public static final String DEVICE_SYSTEM_TIME = "system_time";
	public static final String DEVICE_STARTUP = "STARTUP";
	public static final String DEVICE_SHUTDOWN = "SHUTDOWN";
	
	/* inverter */
	public static final String INVERTER_OUTPUT_POWER = "output_power";
	public static final String INVERTER_ENERGY_TOTAL = "energy_total";
	public static final String INVERTER_ENERGY_TODAY = "energy_today";
	public static final String INVERTER_ENERGY_MONTH = "energy_month";
	
	/* meter */
	public static final String NEW_METER_CONSUMED = "meter_consumed";
	/**
	 * Holds the same string as INVERTER_OUTPUT_POWER, so both constants address one and the same
	 * key.
	 */
	public static final String NEW_METER_OUTPUT_POWER = "output_power";
	public static final String NEW_METER_PURCHASED = "meter_purchased";
	public static final String NEW_METER_SOLD = "meter_sold";
	
	/* combiner box */
	public static final String COMBINERBOX_TOTAL_INPUT_POWERE = "total_input_power";
	public static final String COMBINERBOX_TOTAL_OUTPUT_POWERE = "total_output_power";
	
	/* add inverter sun trio */
	public static final String SUNTRIO_MPV_MODE = "mpv_mode";
	
	/* NEW INVERTER PV Voltage */
	public static final String NEW_INVERTER_PV1_VOLTAGE = "pv_voltage1";
	public static final String NEW_INVERTER_PV1_CURRENT = "pv_current1";
	public static final String NEW_INVERTER_PV2_VOLTAGE = "pv_voltage2";
	public static final String NEW_INVERTER_PV2_CURRENT = "pv_current2";
	public static final String NEW_INVERTER_PHASE_R_VOLTAGE = "phase_voltage_r";
	public static final String NEW_INVERTER_PHASE_R_CURRENT = "phase_current_r";
	public static final String NEW_INVERTER_PHASE_S_VOLTAGE = "phase_voltage_s";
	public static final String NEW_INVERTER_PHASE_S_CURRENT = "phase_current_s";
	public static final String NEW_INVERTER_PHASE_T_VOLTAGE = "phase_voltage_t";
	public static final String NEW_INVERTER_PHASE_T_CURRENT = "phase_current_t";
	
	static {
		standp.put(ENERGY_UNIT, 4);   // kWh
		standp.put(REACTIVE_ENERGY_UNIT, 4); // kVarh
		standp.put(ACTIVEPOWER_UINT, 4);  //kW
		standp.put(REACTIVEPOWER_UINT, 4);   //kVar
		standp.put(APPARENTPOWER_UINT, 4);   //kVA
		standp.put(LINE_FREQUENCY, 2);          //Hz
		
		standp.put(ENERGY_CONSUMPTION_UNIT, 2);
		// Several literal keys here equal earlier constants, such as "M/S" with ENV_WIND_SPEED and
		// "A" with CURRENT, so they fill the entries those constants name.
		standp.put("M/S", 1);
		standp.put("\u00b0", 0);
		standp.put("\u00b0C", 1);
		standp.put("\u2103", 1);
		standp.put("kW/M\u00b2", 4);
		standp.put(RADIATION_TODAY, 4);
		standp.put(PRESSURE, 4);
		standp.put(VOLTAGE, 1);  //电压单位
		standp.put("A", 1);  //电流单位
		standp.put(WORK_TIME, 1);  //时间单位
		standp.put(SECOND, 3);
		standp.put(PERCENT, 3);  //百分比单位
		standp.put(ANShI, 2);   // 安时单位
		standp.put(AIR_PRESSURE, 4);
		standp.put(PM, 4);
		standp.put(PUMP_TOTAL, 4);
		
		standp.put(APPARENT_POWER, 4);
		standp.put("Var", 4);
		standp.put("mm", 4);
		standp.put("h", 0);
		standp.put("K\u03a9", 2);
		standp.put("kVAH", 2);
		standp.put("Ah", 2);
		// Same key as PRESSURE, so this later put replaces the 4 stored above with 2; "Ah" is
		// likewise put twice, both times with 2.
		standp.put("kpa", 2);
		standp.put("ms", 2);
		standp.put("k\u03a9", 2);
		standp.put("m\u03a9", 3);
		standp.put("mA", 2);
		standp.put("mV", 2);
		standp.put("m", 3);
		standp.put("m\u00b3/h", 3);
		
	}
	
	/**
	 * Device codes written in hex, the same form EssDevOptional uses when it logs a devcode with
	 * %04X.
	 */
	public static final Integer[] DEVICE_FILTER_CODE = {0x02A2, 0x02A3, 0x02D3, 0x02BD, 0x02D6, 0x025E, 0x0243, 0x0292};
}
