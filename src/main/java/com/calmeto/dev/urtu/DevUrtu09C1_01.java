/*
 * Validates and joins a device reading sent as five segments. datFetchCmds supplies one empty
 * command per segment. checkFormat4Segment vets each received frame by its segment index and
 * parses its data part through the inherited parseUrtuSegment. format joins the five data parts
 * into one 97-byte buffer, and parse wraps that buffer in a DevDataUrtu09C1. Each frame is cut at
 * its first 0x0D byte before its length is checked.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;

public class DevUrtu09C1_01 extends DevUrtu {
    /**
     * Bytes in a trimmed frame besides its data part, so a frame for segment n must be SEGn_LEN +
     * 2 bytes long after trimming.
     */
    private static final int PREFIX_SUFFIX = 2;
    /**
     * Data lengths of segments 0 to 4 in order: 4 + 45 + 17 + 11 + 20 = 97, the buffer size that
     * format builds and parse requires.
     */
    private static final int SEG0_LEN = 4;
    private static final int SEG1_LEN = 45;
    private static final int SEG2_LEN = 17;
    private static final int SEG3_LEN = 11;
    private static final int SEG4_LEN = 20;

    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte snrLen) {
        // Holds five entries, one for each index 0 to 4 that checkFormat4Segment accepts and
        // format reads; pn and snrLen are not read.
        ArrayList<byte[]> cmds = new ArrayList<>();
        // 每个数据段一个空命令
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        return cmds;
    }

    @Override
    public boolean checkFormat4Segment(String pn, int devAddr, byte[] segment) {
        // Trimming comes before the length check, so bytes after the first 0x0D never count. For
        // example, an 8-byte frame with 0x0D at index 5 trims to 6 bytes, which passes for devAddr
        // 0 (2 + 4).
        byte[] segmentDataVal = paseData(segment);
        // devAddr is used as the segment index. A wrong trimmed length is logged when debug is on
        // and rejected before any copy, so the parse helpers never read past the end.
        if (devAddr == 0) {
            if (segmentDataVal.length != PREFIX_SUFFIX + SEG0_LEN) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, PREFIX_SUFFIX + SEG0_LEN, segmentDataVal.length);
                return false;
            }

            // The data part is bytes 1 to 4 of the 6-byte trimmed frame.
            UrtuSegmentVal r = parseSeg0(segmentDataVal, 1, SEG0_LEN);
            if (r == null)
                return false;

            return true;
        }
        if (devAddr == 1) {
            if (segmentDataVal.length != PREFIX_SUFFIX + SEG1_LEN) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, PREFIX_SUFFIX + SEG1_LEN, segmentDataVal.length);
                return false;
            }

            UrtuSegmentVal r = parseSeg1(segmentDataVal, 1, SEG1_LEN);
            if (r == null)
                return false;

            return true;
        }
        if (devAddr == 2) {
            if (segmentDataVal.length != PREFIX_SUFFIX + SEG2_LEN) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, PREFIX_SUFFIX + SEG2_LEN, segmentDataVal.length);
                return false;
            }

            UrtuSegmentVal r = parseSeg2(segmentDataVal, 1, SEG2_LEN);
            if (r == null)
                return false;

            return true;
        }
        if (devAddr == 3) {
            if (segmentDataVal.length != SEG3_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, PREFIX_SUFFIX + SEG3_LEN, segmentDataVal.length);
                return false;
            }

            // Segment 3's data starts at byte 0, so bytes 0 to 10 are parsed and the last 2 of the
            // 13 bytes are left out.
            UrtuSegmentVal r = parseSeg3(segmentDataVal, 0, SEG3_LEN);
            if (r == null)
                return false;

            return true;
        }
        if (devAddr == 4) {
            if (segmentDataVal.length != PREFIX_SUFFIX + SEG4_LEN) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, PREFIX_SUFFIX + SEG4_LEN, segmentDataVal.length);
                return false;
            }

            UrtuSegmentVal r = parseSeg4(segmentDataVal, 1, SEG4_LEN);
            if (r == null)
                return false;

            return true;
        }

        // Any index outside 0 to 4 is rejected.
        return false;
    }

    // 截取到第一个 0x0D（含）为止的数据；未找到时只保留第一个字节（空数据时为空）
    private byte[] paseData(byte[] data) {
        // The count starts at 1 or 0, never above data.length, so the copy below stays in range.
        int foundPos = Math.min(1, data.length);
        for (int i = 0; i < data.length; i++) {
            // The search stops at the first 0x0D. For example, a 0x0D at index 12 keeps 13 bytes,
            // exactly the size needed for segment 3 (11 + 2).
            if (data[i] == 0x0D) {
                foundPos = i + 1;
                break;
            }
        }
        byte[] segmentDataTmp = new byte[foundPos];
        System.arraycopy(data, 0, segmentDataTmp, 0, foundPos);
        return segmentDataTmp;
    }

    /**
     * Copies length bytes starting at offset into a new array and parses them as segment 0. It
     * returns null without parsing when length is not SEG0_LEN, and also passes on a null from
     * parseUrtuSegment.
     */
    private final UrtuSegmentVal parseSeg0(byte[] segmentData, int offset, int length) {
        byte[] segmentDataTmp = new byte[length];
        System.arraycopy(segmentData, offset, segmentDataTmp, 0, length);

        UrtuSegmentVal r = null;
        if (length == SEG0_LEN)
            r = parseUrtuSegment(0, segmentDataTmp);

        return r;
    }

    /**
     * Same copy-and-parse steps, for segment 1 and SEG1_LEN.
     */
    private final UrtuSegmentVal parseSeg1(byte[] segmentData, int offset, int length) {
        byte[] segmentDataTmp = new byte[length];
        System.arraycopy(segmentData, offset, segmentDataTmp, 0, length);

        UrtuSegmentVal r = null;
        if (length == SEG1_LEN)
            r = parseUrtuSegment(1, segmentDataTmp);

        return r;
    }

    /**
     * Same copy-and-parse steps, for segment 2 and SEG2_LEN.
     */
    private final UrtuSegmentVal parseSeg2(byte[] segmentData, int offset, int length) {
        byte[] segmentDataTmp = new byte[length];
        System.arraycopy(segmentData, offset, segmentDataTmp, 0, length);

        UrtuSegmentVal r = null;
        if (length == SEG2_LEN)
            r = parseUrtuSegment(2, segmentDataTmp);

        return r;
    }

    /**
     * Same copy-and-parse steps, for segment 3 and SEG3_LEN.
     */
    private final UrtuSegmentVal parseSeg3(byte[] segmentData, int offset, int length) {
        byte[] segmentDataTmp = new byte[length];
        System.arraycopy(segmentData, offset, segmentDataTmp, 0, length);

        UrtuSegmentVal r = null;
        if (length == SEG3_LEN)
            r = parseUrtuSegment(3, segmentDataTmp);

        return r;
    }

    /**
     * Same copy-and-parse steps, for segment 4 and SEG4_LEN.
     */
    private final UrtuSegmentVal parseSeg4(byte[] segmentData, int offset, int length) {
        byte[] segmentDataTmp = new byte[length];
        System.arraycopy(segmentData, offset, segmentDataTmp, 0, length);

        UrtuSegmentVal r = null;
        if (length == SEG4_LEN)
            r = parseUrtuSegment(4, segmentDataTmp);

        return r;
    }

    /**
     * 从多段于数据帧中获取数据部分并连接到一起作为最终的读取数据段
     * @param segments 多段数据帧
     * @return 拼接的数据帧
     */
    @Override
    public byte[] format(ArrayList<byte[]> segments) {
        // The data parts land at offsets 0, 4, 49, 66 and 77, each the sum of the lengths before
        // it. Frames are read as passed in, with no 0x0D trimming. Fewer than five entries, or a
        // frame too short for its copy, makes get or arraycopy throw.
        byte[] e741_raw = new byte[97];
        System.arraycopy(segments.get(0), 1, e741_raw, 0, SEG0_LEN);
        System.arraycopy(segments.get(1), 1, e741_raw, SEG0_LEN, SEG1_LEN);
        System.arraycopy(segments.get(2), 1, e741_raw, SEG0_LEN + SEG1_LEN, SEG2_LEN);

        // As in checkFormat4Segment, segment 3 is copied from byte 0 rather than byte 1.
        System.arraycopy(segments.get(3), 0, e741_raw, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);

        System.arraycopy(segments.get(4), 1, e741_raw, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);

        return e741_raw;
    }

    @Override
    public DevData parse(byte[] e750Requst) {
        // Only the 97-byte size that format produces is accepted; any other length gives null
        // before an object is built.
        if (e750Requst.length != 97)
            return null;

        DevDataUrtu09C1 r = new DevDataUrtu09C1(this, e750Requst);

        // The new object is returned only if its own parseUrtuSegments succeeds on the same bytes.
        if (r.parseUrtuSegments(e750Requst))
            return r;

        return null;
    }

}
