/*
 * Reads one device through seven fixed-length raw replies and joins their payloads into one
 * 199-byte block. The fetch list holds seven empty frames, and each reply is accepted only if its
 * exact length matches its prefix, payload and suffix sizes and its payload parses. format strips
 * the framing and joins the payloads; they are binary and copied as is, with no hex decoding.
 * Reply index, payload slot and parseUrtuSegment index are the same number throughout, so the list
 * passed to format must keep request order.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;

public class DevUrtu1927_04 extends DevUrtu {

    /**
     * Every reply starts with one framing byte before its payload; only the first reply ends with
     * two trailing bytes, and the other six end with three.
     */
    private static final int PREFIX_SEGMENT_0 = 1;
    private static final int SUFFIX_SEGMENT_0 = 2;

    private static final int PREFIX_SEGMENT_1 = 1;
    private static final int SUFFIX_SEGMENT_1 = 3;

    private static final int PREFIX_SEGMENT_2 = 1;
    private static final int SUFFIX_SEGMENT_2 = 3;

    private static final int PREFIX_SEGMENT_3 = 1;
    private static final int SUFFIX_SEGMENT_3 = 3;

    private static final int PREFIX_SEGMENT_4 = 1;
    private static final int SUFFIX_SEGMENT_4 = 3;

    private static final int PREFIX_SEGMENT_5 = 1;
    private static final int SUFFIX_SEGMENT_5 = 3;

    private static final int PREFIX_SEGMENT_6 = 1;
    private static final int SUFFIX_SEGMENT_6 = 3;

    /**
     * Their sum, 14 + 14 + 15 + 17 + 106 + 1 + 32 = 199, is the formatted length that parse
     * checks.
     */
    private static final int SEG0_LEN = 14;
    private static final int SEG1_LEN = 14;
    private static final int SEG2_LEN = 15;
    private static final int SEG3_LEN = 17;
    private static final int SEG4_LEN = 106;
    private static final int SEG5_LEN = 1;
    private static final int SEG6_LEN = 32;

    /**
     * Seven empty frames, one per segment; the number of entries sets how many replies later reach
     * checkFormat4Segment and format.
     */
    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte collector) {
        ArrayList<byte[]> cmdArray = new ArrayList<>();

        cmdArray.add(new byte[]{});
        cmdArray.add(new byte[]{});
        cmdArray.add(new byte[]{});
        cmdArray.add(new byte[]{});
        cmdArray.add(new byte[]{});
        cmdArray.add(new byte[]{});
        cmdArray.add(new byte[]{});

        return cmdArray;
    }

    /**
     * Each branch compares the whole reply length, then parses only the payload after the one-byte
     * prefix; any segment index outside 0 to 6 is rejected.
     */
    @Override
    public boolean checkFormat4Segment(String pn, int segment, byte[] bytes) {
        if (segment == 0) {
            // Must be exactly 1 + 14 + 2 = 17 bytes; any other length is logged in debug mode and
            // rejected without parsing.
            if (bytes.length != PREFIX_SEGMENT_0 + SEG0_LEN + SUFFIX_SEGMENT_0) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, PREFIX_SEGMENT_0 + SEG0_LEN + SUFFIX_SEGMENT_0, bytes.length);
                return false;
            }

            return parseSeg0(bytes, PREFIX_SEGMENT_0, SEG0_LEN) != null;

        } else if (segment == 1) {
            // Must be exactly 1 + 14 + 3 = 18 bytes.
            if (bytes.length != PREFIX_SEGMENT_1 + SEG1_LEN + SUFFIX_SEGMENT_1) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, PREFIX_SEGMENT_1 + SEG1_LEN + SUFFIX_SEGMENT_1, bytes.length);
                return false;
            }

            return parseSeg1(bytes, PREFIX_SEGMENT_1, SEG1_LEN) != null;

        } else if (segment == 2) {
            // Must be exactly 1 + 15 + 3 = 19 bytes.
            if (bytes.length != PREFIX_SEGMENT_2 + SEG2_LEN + SUFFIX_SEGMENT_2) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, PREFIX_SEGMENT_2 + SEG2_LEN + SUFFIX_SEGMENT_2, bytes.length);
                return false;
            }

            return parseSeg2(bytes, PREFIX_SEGMENT_2, SEG2_LEN) != null;

        } else if (segment == 3) {
            // Must be exactly 1 + 17 + 3 = 21 bytes.
            if (bytes.length != PREFIX_SEGMENT_3 + SEG3_LEN + SUFFIX_SEGMENT_3) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, PREFIX_SEGMENT_3 + SEG3_LEN + SUFFIX_SEGMENT_3, bytes.length);
                return false;
            }

            return parseSeg3(bytes, PREFIX_SEGMENT_3, SEG3_LEN) != null;

        } else if (segment == 4) {
            // Must be exactly 1 + 106 + 3 = 110 bytes, the largest reply.
            if (bytes.length != PREFIX_SEGMENT_4 + SEG4_LEN + SUFFIX_SEGMENT_4) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, PREFIX_SEGMENT_4 + SEG4_LEN + SUFFIX_SEGMENT_4, bytes.length);
                return false;
            }

            return parseSeg4(bytes, PREFIX_SEGMENT_4, SEG4_LEN) != null;

        } else if (segment == 5) {
            // Must be exactly 1 + 1 + 3 = 5 bytes, of which only one is payload.
            if (bytes.length != PREFIX_SEGMENT_5 + SEG5_LEN + SUFFIX_SEGMENT_5) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, PREFIX_SEGMENT_5 + SEG5_LEN + SUFFIX_SEGMENT_5, bytes.length);
                return false;
            }

            return parseSeg5(bytes, PREFIX_SEGMENT_5, SEG5_LEN) != null;

        } else if (segment == 6) {
            // Must be exactly 1 + 32 + 3 = 36 bytes.
            if (bytes.length != PREFIX_SEGMENT_6 + SEG6_LEN + SUFFIX_SEGMENT_6) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, PREFIX_SEGMENT_6 + SEG6_LEN + SUFFIX_SEGMENT_6, bytes.length);
                return false;
            }

            return parseSeg6(bytes, PREFIX_SEGMENT_6, SEG6_LEN) != null;
        }
        return false;
    }

    /**
     * Has no length checks or exception handling, so it depends on each reply having passed
     * checkFormat4Segment; a missing list entry or a reply too short for its copy throws out of
     * this method.
     */
    @Override
    public byte[] format(ArrayList<byte[]> segments) {
        int len = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN;
        byte[] s = new byte[len];
        // offset advances by each payload size, so payloads land at 0, 14, 28, 43, 60, 166 and
        // 167, and the last one ends at 199.
        int offset = 0;

        byte[] b0 = segments.get(0);
        System.arraycopy(b0, PREFIX_SEGMENT_0, s, offset, SEG0_LEN);
        offset += SEG0_LEN;

        byte[] b1 = segments.get(1);
        System.arraycopy(b1, PREFIX_SEGMENT_1, s, offset, SEG1_LEN);
        offset += SEG1_LEN;

        byte[] b2 = segments.get(2);
        System.arraycopy(b2, PREFIX_SEGMENT_2, s, offset, SEG2_LEN);
        offset += SEG2_LEN;

        byte[] b3 = segments.get(3);
        System.arraycopy(b3, PREFIX_SEGMENT_3, s, offset, SEG3_LEN);
        offset += SEG3_LEN;

        byte[] b4 = segments.get(4);
        System.arraycopy(b4, PREFIX_SEGMENT_4, s, offset, SEG4_LEN);
        offset += SEG4_LEN;

        byte[] b5 = segments.get(5);
        System.arraycopy(b5, PREFIX_SEGMENT_5, s, offset, SEG5_LEN);
        offset += SEG5_LEN;

        byte[] b6 = segments.get(6);
        System.arraycopy(b6, PREFIX_SEGMENT_6, s, offset, SEG6_LEN);

        return s;
    }

    /**
     * 199 is the sum of the seven payload sizes, so only output shaped like format's passes; the
     * result of the data class's parseUrtuSegments decides whether the object or null is returned.
     */
    @Override
    public DevData parse(byte[] formated) {

        if (formated.length != 199) return null;
        DevDataUrtu1927_04 devData = new DevDataUrtu1927_04(this, formated);
        devData.parseUrtuSegments(formated);
        return devData.parseUrtuSegments(formated) ? devData : null;
    }

    /**
     * Copies len bytes starting after the prefix; every caller passes SEG0_LEN, so the length test
     * holds and the result is whatever parseUrtuSegment returns for index 0, with null meaning
     * rejection.
     */
    private final UrtuSegmentVal parseSeg0(byte[] nbytes, int offset, int len) {
        byte[] seg0Bytes = new byte[len];
        System.arraycopy(nbytes, offset, seg0Bytes, 0, seg0Bytes.length);
        if (seg0Bytes.length != SEG0_LEN) return null;
        return parseUrtuSegment(0, seg0Bytes);
    }

    /**
     * Same copy-then-parse as parseSeg0, with SEG1_LEN and index 1; the remaining helpers differ
     * only in length and index.
     */
    private final UrtuSegmentVal parseSeg1(byte[] nbytes, int offset, int len) {
        byte[] seg0Bytes = new byte[len];
        System.arraycopy(nbytes, offset, seg0Bytes, 0, seg0Bytes.length);
        if (seg0Bytes.length != SEG1_LEN) return null;
        return parseUrtuSegment(1, seg0Bytes);
    }

    private final UrtuSegmentVal parseSeg2(byte[] nbytes, int offset, int len) {
        byte[] seg0Bytes = new byte[len];
        System.arraycopy(nbytes, offset, seg0Bytes, 0, seg0Bytes.length);
        if (seg0Bytes.length != SEG2_LEN) return null;
        return parseUrtuSegment(2, seg0Bytes);
    }

    private final UrtuSegmentVal parseSeg3(byte[] nbytes, int offset, int len) {
        byte[] seg0Bytes = new byte[len];
        System.arraycopy(nbytes, offset, seg0Bytes, 0, seg0Bytes.length);
        if (seg0Bytes.length != SEG3_LEN) return null;
        return parseUrtuSegment(3, seg0Bytes);
    }

    /**
     * The 106-byte payload is taken from offset 1 of a 110-byte reply.
     */
    private final UrtuSegmentVal parseSeg4(byte[] nbytes, int offset, int len) {
        byte[] seg0Bytes = new byte[len];
        System.arraycopy(nbytes, offset, seg0Bytes, 0, seg0Bytes.length);
        if (seg0Bytes.length != SEG4_LEN) return null;
        return parseUrtuSegment(4, seg0Bytes);
    }

    private final UrtuSegmentVal parseSeg5(byte[] nbytes, int offset, int len) {
        byte[] seg0Bytes = new byte[len];
        System.arraycopy(nbytes, offset, seg0Bytes, 0, seg0Bytes.length);
        if (seg0Bytes.length != SEG5_LEN) return null;
        return parseUrtuSegment(5, seg0Bytes);
    }

    /**
     * This 32-byte payload fills positions 167 to 198 of the formatted block.
     */
    private final UrtuSegmentVal parseSeg6(byte[] nbytes, int offset, int len) {
        byte[] seg0Bytes = new byte[len];
        System.arraycopy(nbytes, offset, seg0Bytes, 0, seg0Bytes.length);
        if (seg0Bytes.length != SEG6_LEN) return null;
        return parseUrtuSegment(6, seg0Bytes);
    }
}
