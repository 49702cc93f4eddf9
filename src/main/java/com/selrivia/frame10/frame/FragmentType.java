/*
 * Int constants naming the dashboard fragment kinds (power distribution, solar parameters and
 * generation, energy and device statistics); all five hold the value 0.
 */
package com.selrivia.frame10.frame;

public class FragmentType {
    public static final int DEVICE_POWER_DISTRIBUTION_FRA = 0;//设备功率分布

    public static final int SOLAR_POWER_IMPORTANT_PARAMETERS_FRA = 0;//光伏功率：四个重要参数


    public static final int SOLAR_POWER_ENERGY_GENERATION_STATISTICE_FRA = 0;//光发电力统计

    public static final int ENERGY_CONSERVATION_FRA = 0;//能源统计

    public static final int DEVICE_STATISTICE_FRA = 0;//设备统计


}
