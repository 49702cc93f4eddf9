/*
 * Callback with a single dismiss signal.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

public interface DismissDeviceListener {
    void dismiss();
}
