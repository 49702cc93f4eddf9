/*
 * Handles a device configuration split into three fixed-length segments of 40, 26 and 71 bytes.
 * Each received segment wraps its payload in one leading and one trailing byte.
 * checkFormat4Segment checks that framed length and passes the payload to the matching parseSeg
 * method, which delegates to parseUrtuSegment. format strips the frames and joins the payloads
 * into one 137-byte block, and parse accepts only that exact length.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;

public class DevUrtu1931 extends DevUrtu {
    private final static int SEG0_LEN = 40;
    private final static int SEG1_LEN = 26;
    private final static int SEG2_LEN = 71;
    /**
     * Framing bytes around each segment's payload: one before it, skipped by reading from offset
     * 1, and one after it.
     */
    private final static int PREFIX_SUFFIX = 2;

    @Override
    public ArrayList<byte[]> datFetchCmds(String devCode, byte ctlAdr) {
        // One empty command for each segment index from 0 to 2.
        ArrayList<byte[]> ret = new ArrayList<>();
        ret.add(new byte[]{});
        ret.add(new byte[]{});
        ret.add(new byte[]{});
        return ret;
    }

    @Override
    public boolean checkFormat4Segment(String devCode, int segmentIdx, byte[] data) {
        boolean ok = false;

        // Any index other than 0, 1 or 2 leaves ok false.
        if (segmentIdx == 0) {
            if (data.length != SEG0_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devCode, SEG0_LEN + PREFIX_SUFFIX, data.length);

                return false;
            }

            // The payload starts after the leading frame byte, so a 42-byte segment yields bytes 1
            // to 40.
            ok = parseSeg0(data, 1, SEG0_LEN) != null;
        } else if (segmentIdx == 1) {
            if (data.length != SEG1_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devCode, SEG1_LEN + PREFIX_SUFFIX, data.length);

                return false;
            }

            ok = parseSeg1(data, 1, SEG1_LEN) != null;
        } else if (segmentIdx == 2) {
            if (data.length != SEG2_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devCode, SEG2_LEN + PREFIX_SUFFIX, data.length);

                return false;
            }
            ok = parseSeg2(data, 1, SEG2_LEN) != null;

        }
        return ok;
    }

    public final UrtuSegmentVal parseSeg0(byte[] data, int offset, int segLen) {
        byte[] buf = new byte[segLen];
        System.arraycopy(data, offset, buf, 0, segLen);
        // This check runs after the copy, so a data array that is too short throws before null can
        // be returned.
        if (segLen != SEG0_LEN) return null;

        return parseUrtuSegment(0, buf);
    }

    public final UrtuSegmentVal parseSeg1(byte[] data, int offset, int segLen) {
        byte[] buf = new byte[segLen];
        System.arraycopy(data, offset, buf, 0, segLen);
        if (segLen != SEG1_LEN) return null;
        return parseUrtuSegment(1, buf);
    }

    public final UrtuSegmentVal parseSeg2(byte[] data, int offset, int segLen) {
        byte[] buf = new byte[segLen];
        System.arraycopy(data, offset, buf, 0, segLen);
        if (segLen != SEG2_LEN) return null;
        return parseUrtuSegment(2, buf);
    }

    @Override
    public DevData parse(byte[] data) {
        // Requires exactly 137 bytes, which is the joined payload layout that format builds.
        if (data.length != SEG0_LEN + SEG1_LEN + SEG2_LEN)
            return null;

        DevDataUrtu1931 dev = new DevDataUrtu1931(this, data);
        if (dev.parseUrtuSegments(data))
            return dev;

        return null;
    }

    @Override
    public byte[] format(ArrayList<byte[]> segments) {
        int totalCnt = SEG0_LEN + SEG1_LEN + SEG2_LEN;
        byte[] cfgData = new byte[totalCnt];

        // Each segment must hold one leading byte plus its payload; the payloads land at offsets
        // 0, 40 and 66.
        System.arraycopy(segments.get(0), 1, cfgData, 0, SEG0_LEN);
        System.arraycopy(segments.get(1), 1, cfgData, SEG0_LEN, SEG1_LEN);
        System.arraycopy(segments.get(2), 1, cfgData, SEG0_LEN + SEG1_LEN, SEG2_LEN);

        return cfgData;
    }
}
