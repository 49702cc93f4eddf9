package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.Arrays;

/**
 * One reading of a DevUrtu device: the joined data of its segments.
 */
public class DevDataUrtu extends DevData {

    public DevDataUrtu(DevUrtu dev, byte[] dat) {
        super(dev, dat);
    }

    /** Splits joined by the segments' lengths and decodes each; false when any part fails. */
    public boolean parseUrtuSegments(byte[] joined) {
        DevUrtu d = (DevUrtu) dev;
        if (joined == null) {
            return false;
        }
        if (d.seg == null) {
            return true;
        }
        int off = 0;
        for (int i = 0; i < d.seg.length; i++) {
            int len = d.seg[i].len;
            if (off + len > joined.length || d.parseUrtuSegment(i, Arrays.copyOfRange(joined, off, off + len)) == null) {
                return false;
            }
            off += len;
        }
        return true;
    }
}
