package com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket;

/**
 * EventBus event: the device status carried by the latest live data.
 */
public class StringEvent {
    private final int status;

    public StringEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
