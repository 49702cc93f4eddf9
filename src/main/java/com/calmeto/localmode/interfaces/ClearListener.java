/*
 * Callback with a single method an implementer uses to clear its data.
 */
package com.calmeto.localmode.interfaces;

public interface ClearListener {
    void clearData();
}
