package com.calmeto.luminous_hpv_lite.mesh;

public class AppSettings {
    /** Whether the connected proxy reports the nodes' online status itself. */
    public static boolean ONLINE_STATUS_ENABLE = false;
}
