/* Stand-in for the Telink SIG mesh SDK (com.telink.ble.mesh), which no registry here serves: written from the app's call sites; the mesh is simulated from the devices -Dmesh.devices names. */
package com.telink.ble.mesh.foundation.parameter;

import com.telink.ble.mesh.core.ble.UUIDInfo;

import java.util.UUID;

/** How a scan runs: which service it looks for (filter, shared by all scans) and how long. */
public class ScanParameters {
    public static class Filter {
        public UUID[] uuidInclude;
    }

    public static final Filter filter = new Filter();
    private long scanTimeout = 10 * 1000;

    /** A scan for unprovisioned devices, or for proxies of the mesh if provisioned is true. */
    public static ScanParameters getDefault(boolean limit, boolean provisioned) {
        filter.uuidInclude = new UUID[]{provisioned ? UUIDInfo.SERVICE_PROXY : UUIDInfo.SERVICE_PROVISION};
        return new ScanParameters();
    }

    public void setScanTimeout(long timeout) {
        scanTimeout = timeout;
    }

    public long getScanTimeout() {
        return scanTimeout;
    }
}
