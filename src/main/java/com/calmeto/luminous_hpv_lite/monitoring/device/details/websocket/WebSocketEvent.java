package com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket;

/**
 * EventBus event: one message (JSON text) received on the live device-data socket.
 */
public class WebSocketEvent {
    private final String message;

    public WebSocketEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
