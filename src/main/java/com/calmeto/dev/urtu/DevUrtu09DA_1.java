/*
 * Validates a device's configuration and puts it together from three reply frames that are fetched
 * one at a time. checkFormat4Segment tests each reply for its index in three steps: exact length,
 * then an additive checksum in the last byte, then it hands the data part to the inherited
 * parseUrtuSegment with the same index. format strips the framing from the three accepted replies
 * and joins their data into one 182-byte block. parse accepts only a block of that size and turns
 * it into a DevDataUrtu09DA. Each step assumes the same frame layout: three leading bytes, the
 * data, then one checksum byte.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu09DA_1 extends DevUrtu {
    /**
     * Data lengths of the three segments; PREFIX_SUFFIX counts the framing around each data part,
     * three bytes before it and the checksum byte after it.
     */
    private static final int SEG0_LEN = 89, SEG1_LEN = 60, SEG2_LEN = 33, PREFIX_SUFFIX = 4;
    public DevUrtu09DA_1() {
    }

    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
        // Three commands, one for each segment index that checkFormat4Segment handles; each is
        // passed through fillCrc before it is added.
        ArrayList<byte[]> list = new ArrayList();
        byte[] cmd0 = new byte[]{};
        this.fillCrc(cmd0);
        list.add(cmd0);

        byte[] cmd1 = new byte[]{};
        this.fillCrc(cmd1);
        list.add(cmd1);

        byte[] cmd2 = new byte[]{};
        this.fillCrc(cmd2);
        list.add(cmd2);

        return list;
    }

    @Override
    public boolean checkFormat4Segment(String pn, int index, byte[] segment) {
        // Every branch runs the same three checks in this order. The length test comes first, so
        // checkCrc and the data copy never see a frame of the wrong size. Example: for index 0 the
        // reply must be 89 + 4 = 93 bytes, its checksum is at byte 92, and bytes 3 to 91 are
        // parsed.
        if(index == 0) {
            if((SEG0_LEN + PREFIX_SUFFIX) != segment.length) {
                if(Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + PREFIX_SUFFIX, segment.length);
                return false;
            }

            if(!this.checkCrc(segment)) {
                if(Log.isDebug())  Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segment));
                return false;
            }

            return null != this.parseSeg0(segment, 3, SEG0_LEN);
        } else if(index == 1) {
            if((SEG1_LEN + PREFIX_SUFFIX) != segment.length) {
                if(Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + PREFIX_SUFFIX, segment.length);
                return false;
            }

            if(!this.checkCrc(segment)) {
                if(Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segment));
                return false;
            }

            return null != this.parseSeg1(segment, 3, SEG1_LEN);
        } else if(index == 2) {
            if((SEG2_LEN + PREFIX_SUFFIX) != segment.length) {
                if(Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG2_LEN + PREFIX_SUFFIX, segment.length);
                return false;
            }

            if(!this.checkCrc(segment)) {
                if(Log.isDebug()) Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segment));
                return false;
            }

            return null != this.parseSeg2(segment, 3, SEG2_LEN);
        }

        // Any index other than 0, 1 or 2 is rejected.
        return false;
    }

    @Override
    public byte[] format(ArrayList<byte[]> segments) {
        int pos = 0;

        // With replies that passed checkFormat4Segment this is 93 + 64 + 37 - 12 = 182 bytes, the
        // size parse requires.
        byte[] buf = new byte[segments.get(0).length + segments.get(1).length + segments.get(2).length - 3 * PREFIX_SUFFIX];

        // Each data part starts after the three leading bytes; segment 1 lands at 89..148 and
        // segment 2 at 149..181.
        System.arraycopy(segments.get(0), 3, buf, pos, SEG0_LEN);
        pos += SEG0_LEN;

        System.arraycopy(segments.get(1), 3, buf, pos, SEG1_LEN);
        pos += SEG1_LEN;

        System.arraycopy(segments.get(2), 3, buf, pos, SEG2_LEN);

        return buf;
    }

    @Override
    public DevData parse(byte[] dat) {
        // Only the exact 182-byte result of format is accepted; any other length yields null.
        if((SEG0_LEN + SEG1_LEN + SEG2_LEN) != dat.length) {
            return null;
        }

        DevDataUrtu09DA ret = new DevDataUrtu09DA(this, dat);
        boolean parseRet = ret.parseUrtuSegments(dat);

        // If the DevDataUrtu09DA cannot parse the block, it is dropped and null is returned.
        return parseRet ? ret : null;
    }

    /**
     * Copies len bytes starting at offset into a new array and lets parseUrtuSegment judge them as
     * segment 0; a null result makes checkFormat4Segment reject the frame.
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

    private final UrtuSegmentVal parseSeg2(byte[] buf, int offset, int len) {
        byte[] segment = new byte[len];
        System.arraycopy(buf, offset, segment, 0, len);

        if(SEG2_LEN != segment.length) {
            return null;
        }

        return this.parseUrtuSegment(2, segment);
    }

    /**
     * Adds every byte except the last as a signed value and stores the low eight bits in the last
     * byte; those bits equal the unsigned sum modulo 256. Example: bytes 0x10 and 0xF0 add as 16 +
     * (-16) = 0, the same as 256 mod 256, so the checksum byte becomes 0x00.
     */
    public static final void fillCrc(byte[] dat) {
        int sum = 0;
        for(int i = 0; i < dat.length - 1; i++) {
            sum += dat[i];
        }

        dat[dat.length - 1] = (byte)(sum & 0xFF);
        return;
    }

    /**
     * Recomputes the sum the same way fillCrc does, leaving out the last byte, and compares it
     * with that byte; both sides are bytes, so the test is exact on eight bits.
     */
    public final boolean checkCrc(byte[] dat) {
        int sum = 0;
        for(int i = 0; i < dat.length - 1; i++) {
            sum += dat[i];
        }

        return dat[dat.length - 1] == (byte)(sum & 0xFF);
    }
}
