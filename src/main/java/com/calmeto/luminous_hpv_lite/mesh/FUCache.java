package com.calmeto.luminous_hpv_lite.mesh;

import java.io.Serializable;

/** A firmware update (mesh OTA) left running: the distributor's address. */
public class FUCache implements Serializable {
    private static final long serialVersionUID = 1L;
    public int distAddress;
}
