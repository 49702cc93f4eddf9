package com.calmeto.dev.urtu;

/**
 * The decoded field values of one segment, in field order.
 */
public class UrtuSegmentVal {
    public final Object[] vals;

    public UrtuSegmentVal(Object[] vals) {
        this.vals = vals;
    }
}
