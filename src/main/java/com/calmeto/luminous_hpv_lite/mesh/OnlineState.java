package com.calmeto.luminous_hpv_lite.mesh;

/** What is known of a node: not heard from, or heard with its switch off or on. */
public enum OnlineState {
    OFFLINE, OFF, ON
}
