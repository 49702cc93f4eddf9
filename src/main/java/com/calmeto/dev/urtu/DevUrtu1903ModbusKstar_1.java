/*
 * Polls two units with the same four register reads each, and joins the eight replies into one
 * 84-byte block for parsing. datFetchCmds emits the requests for unit 1 and then unit 2.
 * checkFormat4Segment validates reply n against SEGn_LEN, with data starting after three header
 * bytes and two trailing bytes counted. format concatenates the data parts in list order, and
 * parse hands exactly 84 bytes to DevDataUrtu1903ModbusFKstar. Segments 4 to 7 repeat the lengths
 * of 0 to 3, so replies must stay in request order.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu1903ModbusKstar_1 extends DevUrtu {
	/**
	 * Data byte counts per reply. Segments 0-3 cover the first unit's reads and 4-7 repeat them
	 * for the second, summing to 2 × (32 + 6 + 2 + 2) = 84, the size parse accepts.
	 */
	private static final int SEG0_LEN = 32;
    private static final int SEG1_LEN = 6;
    private static final int SEG2_LEN = 2;
    private static final int SEG3_LEN = 2;
    private static final int SEG4_LEN = 32;
    private static final int SEG5_LEN = 6;
    private static final int SEG6_LEN = 2;
    private static final int SEG7_LEN = 2;



    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
        ArrayList<byte[]> list;

        list = new ArrayList<byte[]>();

        // The last constructor argument times two equals the matching segment length: 0x10 gives
        // 32, 3 gives 6, and 1 gives 2.
        byte[] cmd0 = new ModBusReq(1, 3, 0x00, 0x10).bytes();
        list.add(cmd0);
        if (Log.isDebug()) Log.debug("", pn, Net.byte2HexStrSpace(cmd0));

        // Reads for segment 1, at 0x64, three registers' worth (6 bytes).
        byte[] cmd1 = new ModBusReq(1, 3, 0x64, 3).bytes();
        list.add(cmd1);
        if(Log.isDebug()) Log.debug("", pn, Net.byte2HexStrSpace(cmd1));
        
        // Segments 2 and 3 each read a single register's worth (2 bytes), at 0x71 and 0x74.
        byte[] cmd2 = new ModBusReq(1, 3, 0x71, 1).bytes();
        list.add(cmd2);
        if(Log.isDebug()) Log.debug("", pn, Net.byte2HexStrSpace(cmd2));
        
        byte[] cmd3 = new ModBusReq(1, 3, 0x74, 1).bytes();
        list.add(cmd3);
        if(Log.isDebug()) Log.debug("", pn, Net.byte2HexStrSpace(cmd3));
        
        // the second unit's requests are logged with the first unit's commands
        list.add(new ModBusReq(2, 3, 0x00, 0x10).bytes());
        if(Log.isDebug()) Log.debug("", pn, Net.byte2HexStrSpace(cmd0));
        
        list.add(new ModBusReq(2, 3, 0x64, 3).bytes());
        if(Log.isDebug()) Log.debug("", pn, Net.byte2HexStrSpace(cmd1));
       
        list.add(new ModBusReq(2, 3, 0x71, 1).bytes());
        if(Log.isDebug()) Log.debug("", pn, Net.byte2HexStrSpace(cmd2));
       
        list.add(new ModBusReq(2, 3, 0x74, 1).bytes());
        if(Log.isDebug()) Log.debug("", pn, Net.byte2HexStrSpace(cmd3));
        

        return list;
    }

    @Override
    public boolean checkFormat4Segment(String sn, int segIdx, byte[] pld) {
        // An index outside 0..7 matches no branch and keeps isOK false.
        boolean isOK = false;
        if (0 == segIdx) {
            byte[] tmp = pld;
            // The minimum is data + 5 (3 header, 2 trailing), and a longer reply still passes. For
            // example, segment 0 needs at least 37 bytes, and its data is read from offset 3.
            if (tmp.length < (SEG0_LEN + 5)) {
                if (Log.isDebug()) Log.debug("length not match, pn: %s, seg: %d, dat: %s", sn, segIdx, Net.byte2HexStrSpace(tmp));
                return isOK;
            }
            UrtuSegmentVal vals = parseSeg0(tmp, 3, SEG0_LEN);
            isOK = null != vals;
        }
        else if (1 == segIdx) {
            byte[] tmp = pld;
            // Segment 1 needs at least 6 + 5 = 11 bytes.
            if (tmp.length < (SEG1_LEN + 5)) {
                if (Log.isDebug()) Log.debug("length not match, pn: %s, seg: %d, dat: %s", sn, segIdx, Net.byte2HexStrSpace(tmp));
                return isOK;
            }
            UrtuSegmentVal vals = parseSeg1(tmp, 3, SEG1_LEN);
            isOK = null != vals;
        }
        else if (2 == segIdx) {
            byte[] tmp = pld;
            // Segments 2, 3, 6 and 7 each need at least 2 + 5 = 7 bytes.
            if (tmp.length < (SEG2_LEN + 5)) {
                if (Log.isDebug()) Log.debug("length not match, pn: %s, seg: %d, dat: %s", sn, segIdx, Net.byte2HexStrSpace(tmp));
                return isOK;
            }
            UrtuSegmentVal vals = parseSeg2(tmp, 3, SEG2_LEN);
            isOK = null != vals;
        }
        else if (3 == segIdx) {
            byte[] tmp = pld;
            if (tmp.length < (SEG3_LEN + 5)) {
                if (Log.isDebug()) Log.debug("length not match, pn: %s, seg: %d, dat: %s", sn, segIdx, Net.byte2HexStrSpace(tmp));
                return isOK;
            }
            UrtuSegmentVal vals = parseSeg3(tmp, 3, SEG3_LEN);
            isOK = null != vals;
        }
        else if (4 == segIdx) {
            byte[] tmp = pld;
            // Segment 4 uses segment 0's limit of 37 bytes, and segment 5 uses segment 1's limit
            // of 11 bytes.
            if (tmp.length < (SEG4_LEN + 5)) {
                if (Log.isDebug()) Log.debug("length not match, pn: %s, seg: %d, dat: %s", sn, segIdx, Net.byte2HexStrSpace(tmp));
                return isOK;
            }
            UrtuSegmentVal vals = parseSeg4(tmp, 3, SEG4_LEN);
            isOK = null != vals;
        }
        else if (5 == segIdx) {
            byte[] tmp = pld;
            if (tmp.length < (SEG5_LEN + 5)) {
                if (Log.isDebug()) Log.debug("length not match, pn: %s, seg: %d, dat: %s", sn, segIdx, Net.byte2HexStrSpace(tmp));
                return isOK;
            }
            UrtuSegmentVal vals = parseSeg5(tmp, 3, SEG5_LEN);
            isOK = null != vals;
        }
        else if (6 == segIdx) {
            byte[] tmp = pld;
            if (tmp.length < (SEG6_LEN + 5)) {
                if (Log.isDebug()) Log.debug("length not match, pn: %s, seg: %d, dat: %s", sn, segIdx, Net.byte2HexStrSpace(tmp));
                return isOK;
            }
            UrtuSegmentVal vals = parseSeg6(tmp, 3, SEG6_LEN);
            isOK = null != vals;
        }
        else if (7 == segIdx) {
            byte[] tmp = pld;
            if (tmp.length < (SEG7_LEN + 5)) {
                if (Log.isDebug()) Log.debug("length not match, pn: %s, seg: %d, dat: %s", sn, segIdx, Net.byte2HexStrSpace(tmp));
                return isOK;
            }
            UrtuSegmentVal vals = parseSeg7(tmp, 3, SEG7_LEN);
            isOK = null != vals;
        }

        return isOK;
    }

    @Override
    public final byte[] format(ArrayList<byte[]> list) {
        // each response carries 3 header and 2 crc bytes, 8 responses in total
        byte[] cache = new byte[list.get(0).length + list.get(1).length
        		+ list.get(2).length + list.get(3).length + list.get(4).length + list.get(5).length
        		+ list.get(6).length + list.get(7).length - 40];

        // The data parts land at offsets 0, 32, 38, 40, 42, 74, 80 and 82. With replies of exactly
        // length + 5, cache is 124 - 40 = 84 bytes. A longer reply makes cache longer, with zero
        // bytes left at the end, and parse then rejects it.
        System.arraycopy(list.get(0), 3, cache, 0, SEG0_LEN);
        System.arraycopy(list.get(1), 3, cache, SEG0_LEN, SEG1_LEN);
        System.arraycopy(list.get(2), 3, cache, SEG0_LEN + SEG1_LEN, SEG2_LEN);
        System.arraycopy(list.get(3), 3, cache, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
        System.arraycopy(list.get(4), 3, cache, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
        System.arraycopy(list.get(5), 3, cache, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
        System.arraycopy(list.get(6), 3, cache, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN, SEG6_LEN);
        System.arraycopy(list.get(7), 3, cache, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN+ SEG6_LEN, SEG7_LEN);
        return cache;
    }

    @Override
    public final DevData parse(byte[] pld) {
        // Accepts only the 84 bytes format yields from minimum-length replies. A false
        // parseUrtuSegments result returns null.
        if(pld.length != 84) return null;

        DevDataUrtu1903ModbusFKstar dev = new DevDataUrtu1903ModbusFKstar(this, pld);

        boolean isOK = dev.parseUrtuSegments(pld);
        return isOK ? dev : null;
    }

    @SuppressWarnings("unlikely-arg-type")
    private final UrtuSegmentVal parseSeg0(byte[] pld, int start, int len) {
        // Copies len bytes from start before testing len, so a range past the end of pld throws
        // rather than returning null. A len other than SEG0_LEN yields null; otherwise the segment
        // index and copy go to the inherited parseUrtuSegment.
        byte[] tmp = new byte[len];
        System.arraycopy(pld, start, tmp, 0, tmp.length);

        if(len != SEG0_LEN) return null;

        return parseUrtuSegment( 0, tmp);
    }

    @SuppressWarnings("unlikely-arg-type")
    private final UrtuSegmentVal parseSeg1(byte[] pld, int start, int len) {
        // Same steps as parseSeg0, using SEG1_LEN and index 1.
        byte[] tmp = new byte[len];
        System.arraycopy(pld, start, tmp, 0, tmp.length);

        if(len != SEG1_LEN) return null;

        return parseUrtuSegment( 1, tmp);
    }

    @SuppressWarnings("unlikely-arg-type")
    private final UrtuSegmentVal parseSeg2(byte[] pld, int start, int len) {
        // Same steps as parseSeg0, using SEG2_LEN and index 2.
        byte[] tmp = new byte[len];
        System.arraycopy(pld, start, tmp, 0, tmp.length);

        if(len != SEG2_LEN) return null;

        return parseUrtuSegment( 2, tmp);
    }
    @SuppressWarnings("unlikely-arg-type")
    private final UrtuSegmentVal parseSeg3(byte[] pld, int start, int len) {
        // Same steps as parseSeg0, using SEG3_LEN and index 3.
        byte[] tmp = new byte[len];
        System.arraycopy(pld, start, tmp, 0, tmp.length);

        if(len != SEG3_LEN) return null;

        return parseUrtuSegment( 3, tmp);
    }
    @SuppressWarnings("unlikely-arg-type")
    private final UrtuSegmentVal parseSeg4(byte[] pld, int start, int len) {
        // Same steps as parseSeg0, using SEG4_LEN and index 4, the second unit's first segment.
        byte[] tmp = new byte[len];
        System.arraycopy(pld, start, tmp, 0, tmp.length);

        if(len != SEG4_LEN) return null;

        return parseUrtuSegment( 4, tmp);
    }
    @SuppressWarnings("unlikely-arg-type")
    private final UrtuSegmentVal parseSeg5(byte[] pld, int start, int len) {
        // Same steps as parseSeg0, using SEG5_LEN and index 5.
        byte[] tmp = new byte[len];
        System.arraycopy(pld, start, tmp, 0, tmp.length);

        if(len != SEG5_LEN) return null;

        return parseUrtuSegment( 5, tmp);
    }
    @SuppressWarnings("unlikely-arg-type")
    private final UrtuSegmentVal parseSeg6(byte[] pld, int start, int len) {
        // Same steps as parseSeg0, using SEG6_LEN and index 6.
        byte[] tmp = new byte[len];
        System.arraycopy(pld, start, tmp, 0, tmp.length);

        if(len != SEG6_LEN) return null;

        return parseUrtuSegment( 6, tmp);
    }
    
    @SuppressWarnings("unlikely-arg-type")
    private final UrtuSegmentVal parseSeg7(byte[] pld, int start, int len) {
        // Same steps as parseSeg0, using SEG7_LEN and index 7, the last segment placed in the
        // block.
        byte[] tmp = new byte[len];
        System.arraycopy(pld, start, tmp, 0, tmp.length);

        if(len != SEG7_LEN) return null;

        return parseUrtuSegment( 7, tmp);
    }



}
