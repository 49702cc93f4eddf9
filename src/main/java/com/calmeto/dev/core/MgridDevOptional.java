/*
 * Holds string keys for microgrid optional fields (fuel and energy totals, PCS and battery states,
 * per-phase output powers, pipe loads). The fields are static but not final, so they are not
 * compile-time constants and any reader sees their current value.
 */
package com.calmeto.dev.core;

public class MgridDevOptional {
    /**
     * Key spellings must match the device's optional field names exactly, e.g. "piple_load1" as
     * written.
     */
    public static String OIL_TOTAL = "oil_total";                 // 重油燃料
    public static String DIESEL_ENERGY_TOTAL = "energy_diesel_total"; // 煤改气
    public static String SOLAR_ENERGY_TOTAL = "energy_solar_total"; // 太阳能
    public static String WIND_ENERGY_TOTAL = "energy_wind_total"; // 风能
    public static String PCS_RUNSTATUS = "pcs_run_status"; // pcs状态
    public static String PCS3_OUTPUT_POWER_A = "pcs3_output_powerA"; // pcs3 A输出功率
    public static String PCS3_OUTPUT_POWER_B = "pcs3_output_powerB"; // pcs3 B输出功率
    public static String PCS3_OUTPUT_POWER_C = "pcs3_output_powerC"; // pcs3 C输出功率
    public static String BATTERY_RUNSTATUS = "battery_run_status"; // 电池状态
    public static String REMAIN_BATTERY = "remain_battery"; // 中控掉电前残余电池剩余电量
    public static String PIPELOAD1 = "piple_load1"; // 连接管道负载1
    public static String PIPELOAD2 = "piple_load2"; // 连接管道负载2
    public static String PIPELOAD3 = "piple_load3"; // 连接管道负载3
    public static String MTTP_RUNSTATUS = "mttp_run_status"; // MTTP状态
    public static String LOAD_OUTPUT_POWER_A = "load_output_powerA"; // 负载 A输出功率
    public static String LOAD_OUTPUT_POWER_B = "load_output_powerB"; // 负载 B输出功率
    public static String LOAD_OUTPUT_POWER_C = "load_output_powerC"; // 负载 C输出功率
}
