package com.calmeto.wificonfig.Link.bean;

/**
 * An EventBus message: a key, with an optional text (e.g. a picture path) or flag.
 */
public class MessageEvent {

    private final String message;
    private String path;
    private boolean aBoolean;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, String path) {
        this.message = message;
        this.path = path;
    }

    public MessageEvent(String message, boolean aBoolean) {
        this.message = message;
        this.aBoolean = aBoolean;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return path;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }
}
