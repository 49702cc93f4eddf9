/*
 * Reads one device with a single ModBusReq built from the collector address and SEG_LEN, and
 * expects one 54-byte reply: four bytes before the 48-byte payload and two after it.
 * checkFormat4Segment and format both take the payload from offset 4, and parse accepts only that
 * 48-byte block.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu1928TFTSingle_04 extends DevUrtu {

    /**
     * Payload size in bytes; it is also the last argument of the single ModBusReq.
     */
    private static final int SEG_LEN = 48;

    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte collector) {
        ArrayList<byte[]> cmdArray = new ArrayList<>();

        ModBusReq modbusReq = new ModBusReq(collector, 0x0, 0x0, SEG_LEN);
        byte[] arr = modbusReq.bytes();
        cmdArray.add(arr);

        if (Log.isDebug())
            Log.debug("", pn, Net.byte2HexStrSpace(arr));

        return cmdArray;
    }

    @Override
    public boolean checkFormat4Segment(String pn, int segment, byte[] bytes) {
        // Only segment 0 exists, and it needs 6 + 48 = 54 bytes before its payload is parsed as
        // parseUrtuSegment index 0.
        if (segment == 0) {
            if (bytes.length != 6 + SEG_LEN) {
                if (Log.isDebug())
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s",
                            pn, segment, Net.byte2HexStrSpace(bytes));
                return false;
            }

            return parseSeg(bytes, 4, SEG_LEN) != null;
        }
        return false;
    }

    /**
     * Copies bytes 4 to 51 of the first reply without checking its length, depending on
     * checkFormat4Segment having accepted it.
     */
    @Override
    public byte[] format(ArrayList<byte[]> segments) {
        byte[] allArray = new byte[SEG_LEN];
        byte[] segment = segments.get(0);

        System.arraycopy(segment, 4, allArray, 0, SEG_LEN);
        return allArray;
    }

    @Override
    public DevData parse(byte[] formated) {
        if (formated.length != SEG_LEN) return null;

        DevDataUrtu1928TFTSingle devData = new DevDataUrtu1928TFTSingle(this, formated);
        return devData.parseUrtuSegments(formated) ? devData : null;
    }

    private final UrtuSegmentVal parseSeg(byte[] allUrtuSegments, int offset, int len) {
        byte[] bytes = new byte[len];
        System.arraycopy(allUrtuSegments, offset, bytes, 0, len);

        if (bytes.length == SEG_LEN) return parseUrtuSegment(0, bytes);

        return null;
    }
}
