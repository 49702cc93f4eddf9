/*
 * Device states with upper-case desc strings that convert from desc or ordinal and back through
 * toString, can be tested as exception states, and map onto a DevProtocol.ErrLevel.
 */
package com.calmeto.dev.core;

public enum DevStatus {
	DEVICE_STATUS_ONLINE("ONLINE"), DEVICE_STATUS_OFFLINE("OFFLINE"), DEVICE_STATUS_FAULT("FAULT"), DEVICE_STATUS_STANDBY("STANDBY"),
	DEVICE_STATUS_WARNING("WARNING"), DEVICE_STATUS_ERROR("ERROR"), DEVICE_STATUS_PROTOCOL_ERROR("PROTOCOL_ERROR"), DEVICE_STATUS_ATTENTION("ATTENTION");

    private String desc;

    DevStatus(String desc) {
        this.desc = desc;
    }

    public static final DevStatus parse(String desc) {
        DevStatus[] vals = values();
        for (int i = 0; i < vals.length; i++) {
            if (vals[i].desc.equals(desc)) {
                return vals[i];
            }
        }

        return null;
    }

    /**
     * Ordinal lookup in declaration order, 0 ONLINE through 7 ATTENTION; anything outside that
     * range returns null.
     */
    public static final DevStatus parse(int v) {
        DevStatus[] vals = values();
        for (int i = 0; i < vals.length; i++) {
            if (vals[i].ordinal() == v) {
                return vals[i];
            }
        }

        return null;
    }

    /**
     * Lowercasing desc turns WARNING, ERROR and FAULT into ErrLevel descs; every other state,
     * PROTOCOL_ERROR included, matches nothing and yields null.
     */
    public final DevProtocol.ErrLevel exchange() {
        return DevProtocol.ErrLevel.parse(desc.toLowerCase());
    }

    public final boolean isExceptionStatus() {
        return isExceptionStatus(ordinal());
    }

    /**
     * True only for FAULT, WARNING and ERROR; it works on a raw int, so a number outside the
     * enum's range is simply false.
     */
    public static final boolean isExceptionStatus(int ordinal) {
        return ordinal == DEVICE_STATUS_FAULT.ordinal() || ordinal == DEVICE_STATUS_WARNING.ordinal() || ordinal == DEVICE_STATUS_ERROR.ordinal();
    }

    @Override public String toString() {
        return desc;
    }
}
