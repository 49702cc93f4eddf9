/*
 * Handles a device that answers a single fetch command with one framed segment: a 5-byte header,
 * 48 data bytes, a two-byte sum and one final byte. checkFormat4Segment checks a received frame's
 * length and sum and trial-parses its data. format strips the framing, and parse turns the bare 48
 * bytes into device data.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu09D5_01 extends DevUrtu {

    private static final int SEG0_LEN = 48;
    private static final int PREFIX_SUFFIX = 8;

    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devno) {
        // The same single command is returned whatever pn and devno are.
        ArrayList<byte[]> cmds = new ArrayList<byte[]>();
        byte buf[] = Net.hex2bytesSpace("EB 90 00 01 00 01 7C 7F");
        cmds.add(buf);
        return cmds;
    }


    @Override
    public boolean checkFormat4Segment(String pn, int segidx, byte[] pdu) {
        boolean suc = false;
        // Any segment index other than 0 falls through and yields false.
        switch (segidx) {
            case 0:
                if (pdu.length != PREFIX_SUFFIX + SEG0_LEN){
                    if (Log.isDebug())
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, PREFIX_SUFFIX + SEG0_LEN, pdu.length);
                    return false;
                }

                if (!checkCrc(pdu)){
                    if (Log.isDebug())
                        Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pdu));

                    return false;
                }

                // Data starts after the 5-byte header, which is PREFIX_SUFFIX minus the 3 trailing
                // bytes. The parsed value is only checked for null, then dropped.
                UrtuSegmentVal seg0 = parseSeg0(pdu, 5, SEG0_LEN);
                suc = seg0 != null;
                break;
        }
        return suc;
    }

    private final UrtuSegmentVal parseSeg0(byte[] pdu, int offset, int length) {
        byte seg[] = new byte[length];
        System.arraycopy(pdu, offset, seg, 0, length);
        if (length != SEG0_LEN) return null;

        UrtuSegmentVal segment = parseUrtuSegment(0, seg);
        return segment;
    }



    @Override
    public byte[] format(ArrayList<byte[]> segments) {
        byte[] seg0 = new byte[SEG0_LEN];
        // Offset PREFIX_SUFFIX - 3 = 5 skips the header, as parseSeg0 does; only the first segment
        // is read.
        System.arraycopy(segments.get(0), PREFIX_SUFFIX - 3, seg0, 0, SEG0_LEN);
        return seg0;
    }

    @Override
    public DevData parse(byte[] pdu) {
        if (pdu.length != SEG0_LEN) return null;

        DevDataUrtu09D5 datas = new DevDataUrtu09D5(this, pdu);
        if (!datas.parseUrtuSegments(pdu)) return null;

        return datas;
    }

    /* The checksum is the byte sum of everything before it, stored in the two bytes ahead of the last byte. */
    public final boolean checkCrc(byte[] pdu) {
        short crc0 = 0;
        // The sum builds up in a short, so it wraps modulo 65536 and stops before the three
        // trailing bytes.
        for (int i = 0; i < pdu.length - 3; i++){
            crc0 += Net.byte2short(pdu[i]);
        }
        byte[] buf16 = new byte[2];
        System.arraycopy(pdu, pdu.length - 3, buf16, 0, 2);
        short crc1 = Net.byte2short(buf16, 0);
        if (crc0 == crc1) return true;

        return false;
    }
}
