package com.calmeto.dev.core;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One reading of a device: its data decoded field by field through the model's field structs.
 */
public class DevData {
    public Dev dev;
    protected byte[] dat;

    public DevData(Dev dev, byte[] dat) {
        this.dev = dev;
        this.dat = dat;
    }

    /** The scaled value of the field with this id, or null when absent or not a number. */
    public Double getOptionalFieldVal(String fieldId) {
        Position p = dev.optional.get(fieldId);
        Object v = p == null ? null : getRawVal(p);
        if (!(v instanceof Number)) {
            return null;
        }
        try {
            return scaled(v, dev.getField(p)).doubleValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** raw * f.view, exactly as both are written. */
    private static BigDecimal scaled(Object raw, Field f) {
        return new BigDecimal(raw.toString()).multiply(new BigDecimal(Float.toString(f.view)));
    }

    /** The field's value as its struct decodes it, or null. */
    public Object getRawVal(Position p) {
        Field f = dev.getField(p);
        if (f == null || f.struct == null) {
            return null;
        }
        try {
            return f.struct.decode(dat, f.seek);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The key of the field's raw value in its enumval. */
    public String getEnumVal(Position p) {
        return String.valueOf(getRawVal(p));
    }

    /**
     * The text shown for a raw value: a number times f.view, with the decimals DevProtocol.standp
     * gives for f.unit; other values as they are.
     */
    public String getViewVal(Object raw, Field f) {
        if (raw == null) {
            return null;
        }
        if (!(raw instanceof Number)) {
            return raw.toString();
        }
        try {
            BigDecimal v = scaled(raw, f);
            Integer p = f.unit == null ? null : DevProtocol.standp.get(f.unit);
            return (p != null ? v.setScale(p, RoundingMode.HALF_UP) : v.stripTrailingZeros()).toPlainString();
        } catch (NumberFormatException e) {
            return raw.toString();
        }
    }
}
