/*
 * Uses the same six-segment layout and 372-byte block as a source for DevDataUrtu09DE, but
 * tolerates short replies for segments 2, 3 and 5. checkFormat4Segment checks exact lengths only
 * for segments 0 and 1 and a minimum for segment 4. Segments 2, 3 and 5 go straight to their
 * parseSeg methods, which zero-fill a short data part before parseUrtuSegment sees it. format
 * rebuilds full-size data parts in a similar way, except that a short segment 2 gets 18 ASCII '0'
 * bytes inserted in its middle rather than zeros at its end. Exceptions raised while checking are
 * rethrown as RuntimeException instead of being turned into false.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;

public class DevUrtu09DEST_12 extends DevUrtu {
    /**
     * Data lengths per segment index; one framing byte comes before and one after each data part.
     */
    private static final int SEG0_LEN = 45, SEG1_LEN = 25, SEG2_LEN = 136, SEG3_LEN = 88, SEG4_LEN = 3, SEG5_LEN = 75, PREFIX_SUFFIX = 2;

    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
        ArrayList<byte[]> list = new ArrayList();

        byte[] cmd0 = new byte[]{};
        list.add(cmd0);

        byte[] cmd1 = new byte[]{};
        list.add(cmd1);

        byte[] cmd2 = new byte[]{};
        list.add(cmd2);

        byte[] cmd3 = new byte[]{};
        list.add(cmd3);

        byte[] cmd4 = new byte[]{};
        list.add(cmd4);

        byte[] cmd5 = new byte[]{};
        list.add(cmd5);

        return list;
    }

    @Override
    public boolean checkFormat4Segment(String pn, int index, byte[] segment) {
        // An exception thrown anywhere in these checks, for example by an array copy, is wrapped
        // in a RuntimeException by the catch below, so the caller sees an unchecked exception
        // instead of a false result.
        try {
            if (0 == index) {
                if ((SEG0_LEN + PREFIX_SUFFIX) != segment.length) {
                    if (Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + PREFIX_SUFFIX, segment.length);
                    return false;
                }

                return null != this.parseSeg0(segment, 1, SEG0_LEN);
            } else if (1 == index) {
                if ((SEG1_LEN + PREFIX_SUFFIX) != segment.length) {
                    if (Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + PREFIX_SUFFIX, segment.length);
                    return false;
                }

                return null != this.parseSeg1(segment, 1, SEG1_LEN);
            } else if (2 == index) {
                // Segments 2 and 3 get no length check here: parseSeg2 and parseSeg3 pad short
                // data with zeros and ignore bytes past the expected length.
                return null != this.parseSeg2(segment, 1, SEG2_LEN);
            } else if (3 == index) {
                return null != this.parseSeg3(segment, 1, SEG3_LEN);
            } else if (4 == index) {
                // this segment carries one extra prefix byte, its data starts at offset 2
                if ((SEG4_LEN + PREFIX_SUFFIX + 1) > segment.length) {
                    if (Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG4_LEN + PREFIX_SUFFIX + 1, segment.length);
                    return false;
                }

                // Any reply of at least 6 bytes passes; bytes 2 to 4 are parsed and anything after
                // them is ignored.
                return null != this.parseSeg4(segment, 2, SEG4_LEN);
            } else if (5 == index) {
                // Segment 5 likewise goes straight to parseSeg5, which zero-fills a short data
                // part.
                return null != this.parseSeg5(segment, 1, SEG5_LEN);
            }
        } catch (Exception e){
              throw new RuntimeException(e);
        }

        // Indexes outside 0 to 5 fall through to false.
        return false;
    }

    @Override
    public byte[] format(ArrayList<byte[]> segments) {
        int pos = 0;

        // The block keeps the full 372-byte layout that parse expects, even when segments 2, 3 or
        // 5 arrived short.
        byte[] buf = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN];

        System.arraycopy(segments.get(0), 1, buf, pos, SEG0_LEN);
        pos += SEG0_LEN;

        System.arraycopy(segments.get(1), 1, buf, pos, SEG1_LEN);
        pos += SEG1_LEN;

        // The data length is the reply length minus the two framing bytes; when it reaches 136,
        // only the first 136 data bytes are copied.
        if((segments.get(2).length - PREFIX_SUFFIX) >= SEG2_LEN) {
            System.arraycopy(segments.get(2), 1, buf, pos, SEG2_LEN);
            pos += SEG2_LEN;
        } else {
            // short segment: insert 18 ASCII '0' bytes after the first 101 data bytes
            byte pads[] = new byte[] { 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30 };

            // Example: a 120-byte reply has 118 data bytes. Bytes 1 to 101 go first, the 18 pad
            // bytes follow, and the 17 bytes at indexes 102 to 118 fill the rest, giving 101 + 18
            // + 17 = 136.
            System.arraycopy(segments.get(2), 1, buf, pos, 101);
            System.arraycopy(pads, 0, buf, pos + 101, 18);
            System.arraycopy(segments.get(2), 102, buf, pos + 101 + 18, segments.get(2).length - 103);

            pos += SEG2_LEN;
        }

        // Same test for segment 3, against 88 data bytes.
        if((segments.get(3).length - PREFIX_SUFFIX) >= SEG3_LEN) {
            System.arraycopy(segments.get(3), 1, buf, pos, SEG3_LEN);
            pos += SEG3_LEN;
        } else {
            // The short case copies the data part and fills the remaining slots with zero bytes;
            // for example, an 82-byte reply gives 80 data bytes followed by 8 zeros.
            byte pads[] = new byte[SEG3_LEN - (segments.get(3).length - PREFIX_SUFFIX)];

            System.arraycopy(segments.get(3), 1, buf, pos, segments.get(3).length - PREFIX_SUFFIX);
            System.arraycopy(pads, 0, buf, pos + segments.get(3).length - PREFIX_SUFFIX, pads.length);

            pos += SEG3_LEN;
        }

        // Segment 4 data always starts at offset 2 because of its extra leading byte.
        System.arraycopy(segments.get(4), 2, buf, pos, SEG4_LEN);
        pos += SEG4_LEN;

        // Segment 5 is handled like segment 3: a 72-byte reply gives 70 data bytes followed by 5
        // zero bytes.
        if((segments.get(5).length - PREFIX_SUFFIX) >= SEG5_LEN) {
            System.arraycopy(segments.get(5), 1, buf, pos, SEG5_LEN);
        } else {
            byte pads[] = new byte[SEG5_LEN - (segments.get(5).length - PREFIX_SUFFIX)];

            System.arraycopy(segments.get(5), 1, buf, pos, segments.get(5).length - PREFIX_SUFFIX);
            System.arraycopy(pads, 0, buf, pos + segments.get(5).length - PREFIX_SUFFIX, pads.length);
        }

        return buf;
    }

    @Override
    public DevData parse(byte[] dat) {
        // Only the 372-byte block from format is accepted; otherwise, or when DevDataUrtu09DE
        // fails to parse it, null is returned.
        if((SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN) != dat.length) {
            return null;
        }

        DevDataUrtu09DE ret = new DevDataUrtu09DE(this, dat);
        boolean parseRet = ret.parseUrtuSegments(dat);

        return parseRet ? ret : null;
    }

    /**
     * Copies the fixed-size data part starting at offset; checkFormat4Segment has already matched
     * the reply length exactly.
     */
    private final UrtuSegmentVal parseSeg0(byte[] buf, int offset, int len) {
        byte[] segment = new byte[len];
        System.arraycopy(buf, offset, segment, 0, len);

        if(SEG0_LEN != segment.length) {
            return null;
        }

        return this.parseUrtuSegment(0, segment);
    }


    private final UrtuSegmentVal parseSeg1(byte[] buf, int offset, int len) {
        byte[] segment = new byte[len];
        System.arraycopy(buf, offset, segment, 0, len);

        if(SEG1_LEN != segment.length) {
            return null;
        }

        return this.parseUrtuSegment(1, segment);
    }

    /**
     * When the data part (the reply length minus two) is shorter than len, it is copied to the
     * front of a new array and the tail stays zero, so parseUrtuSegment receives len bytes.
     * Example: a 120-byte reply gives 118 data bytes plus 18 zeros at positions 118 to 135.
     */
    private final UrtuSegmentVal parseSeg2(byte[] buf, int offset, int len) {
        byte[] segment = new byte[len];

        if((buf.length - PREFIX_SUFFIX) < len) {
            byte[] pads = new byte[len - (buf.length - PREFIX_SUFFIX)];

            System.arraycopy(buf, offset, segment, 0, buf.length - PREFIX_SUFFIX);
            System.arraycopy(pads, 0, segment, buf.length - PREFIX_SUFFIX, pads.length);

            return this.parseUrtuSegment(2, segment);
        }

        // A data part at least len long is cut to its first len bytes.
        System.arraycopy(buf, offset, segment, 0, len);
        if(SEG2_LEN != segment.length) {
            return null;
        }

        return this.parseUrtuSegment(2, segment);
    }

    /**
     * Same padding rule as parseSeg2, applied to the 88-byte segment 3.
     */
    private final UrtuSegmentVal parseSeg3(byte[] buf, int offset, int len) {
        byte[] segment = new byte[len];

        if((buf.length - PREFIX_SUFFIX) < len) {
            byte[] pads = new byte[len - (buf.length - PREFIX_SUFFIX)];

            System.arraycopy(buf, offset, segment, 0, buf.length - PREFIX_SUFFIX);
            System.arraycopy(pads, 0, segment, buf.length - PREFIX_SUFFIX, pads.length);

            return this.parseUrtuSegment(3, segment);
        }

        System.arraycopy(buf, offset, segment, 0, len);
        if(SEG3_LEN != segment.length) {
            return null;
        }

        return this.parseUrtuSegment(3, segment);
    }

    /**
     * Copies exactly 3 bytes from offset, so any extra bytes in a longer segment 4 reply are
     * ignored.
     */
    private final UrtuSegmentVal parseSeg4(byte[] buf, int offset, int len) {
        byte[] segment = new byte[len];
        System.arraycopy(buf, offset, segment, 0, len);

        if(SEG4_LEN != segment.length) {
            return null;
        }

        return this.parseUrtuSegment(4, segment);
    }

    /**
     * Same padding rule for segment 5; for example, a 60-byte reply gives 58 data bytes followed
     * by 17 zeros.
     */
    private final UrtuSegmentVal parseSeg5(byte[] buf, int offset, int len) {
        byte[] segment = new byte[len];

        if((buf.length - PREFIX_SUFFIX) < len) {
            byte[] pads = new byte[len - (buf.length - PREFIX_SUFFIX)];

            System.arraycopy(buf, offset, segment, 0, buf.length - PREFIX_SUFFIX);
            System.arraycopy(pads, 0, segment, buf.length - PREFIX_SUFFIX, pads.length);

            return this.parseUrtuSegment(5, segment);
        }

        System.arraycopy(buf, offset, segment, 0, len);
        if(SEG5_LEN != segment.length) {
            return null;
        }

        return this.parseUrtuSegment(5, segment);
    }
}
