/*
 * Callback with two separate signals, finish and close.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

public interface PopViewListener {
    void finish();
    void close();
}
