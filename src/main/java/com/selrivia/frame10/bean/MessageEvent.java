/*
 * Carries a named message, optionally with a text or a boolean; the name is fixed, and each
 * constructor sets at most one extra value.
 */
package com.selrivia.frame10.bean;

/**
 * EventBus event: a message name with an optional text or flag.
 */
public class MessageEvent {
    private final String message;
    private String data;
    private boolean aBoolean;

    /**
     * Leaves data null and aBoolean false.
     */
    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, boolean aBoolean) {
        this.message = message;
        this.aBoolean = aBoolean;
    }

    public MessageEvent(String message, String data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns false for any event built without the boolean constructor.
     */
    public boolean getIsaBoolean() {
        return aBoolean;
    }
}
