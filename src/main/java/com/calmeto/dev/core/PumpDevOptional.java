/*
 * Defines string keys for the pump device's total water volumes and its energy consumption
 * computed from power.
 */
package com.calmeto.dev.core;

public class PumpDevOptional {

    //水泵标杆的总流量、累计能耗
    public static final String WATERTOTAL = "water_total";                    //总水量
    public static final String WATERTOTAL1 = "water_total1";                  //总水量1
    public static final String WATERTOTAL2 = "water_total2";                  //总水量2
    public static final String ENERGY_CONSUMPTION = "energy_consumption";     //计算功率后的能耗

}
