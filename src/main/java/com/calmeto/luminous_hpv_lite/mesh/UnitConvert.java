package com.calmeto.luminous_hpv_lite.mesh;

import java.util.TimeZone;

public class UnitConvert {
    /** The local time zone's offset from UTC now, in 15-minute steps (as the mesh time message carries it). */
    public static int getZoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (15 * 60 * 1000);
    }
}
