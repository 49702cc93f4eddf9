package com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket;

/**
 * EventBus event that WebSocketService posts for every message of the live device socket.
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
