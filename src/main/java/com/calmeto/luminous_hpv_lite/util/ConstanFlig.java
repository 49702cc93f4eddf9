/*
 * Holds global mutable settings: a test-mode switch and a map app's package name.
 */
package com.calmeto.luminous_hpv_lite.util;

public class ConstanFlig {
    public static boolean isTest=true; //测试变量
    public static String MAP_GAODE = "com.autonavi.minimap";
}
