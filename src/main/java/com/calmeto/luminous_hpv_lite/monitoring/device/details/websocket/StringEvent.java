package com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket;

/**
 * EventBus event: the device status carried by the latest live data.
 */
public class StringEvent {
    private final String status;

    public StringEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
