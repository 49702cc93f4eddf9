/*
 * Reads one device through four raw replies, checks each by length and parse result, and joins
 * their payloads into a 102-byte block; it also builds short control frames for two writable ids.
 * Replies 1 and 2 carry one byte before and one after the payload, and reply 3 has only one byte
 * before it. Reply 0 is also accepted at other lengths: when checked and when formatted, its
 * payload is zero-padded to 20 bytes, so a short first reply still yields a full block.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu1930 extends DevUrtu {

    /**
     * 20 + 45 + 21 + 16 = 102, the formatted length that parse requires.
     */
    private static final int SEG0_LEN = 20;
    private static final int SEG1_LEN = 45;
    private static final int SEG2_LEN = 21;
    private static final int SEG3_LEN = 16;

    /**
     * PREFIX_SUFFIX counts the two framing bytes of replies 0, 1 and 2; reply 3 has only the
     * leading byte, counted by PREFIX_SEG3.
     */
    private static final int PREFIX_SEG3 = 1;
    private static final int PREFIX_SUFFIX = 2;

    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte collector) {
        ArrayList<byte[]> cmdArray = new ArrayList<>();

        cmdArray.add(new byte[]{});
        cmdArray.add(new byte[]{});
        cmdArray.add(new byte[]{});
        cmdArray.add(new byte[]{});

        return cmdArray;
    }

    @Override
    public boolean checkFormat4Segment(String pn, int segment, byte[] bytes) {
        if (segment == 0) {
            // A reply whose length is not 22 is not rejected here: its payload length is the reply
            // length minus the two framing bytes, floored at 0, and parseSeg0 zero-pads it, so a
            // 12-byte reply passes 10 bytes plus 10 zeros.
            if (bytes.length != SEG0_LEN + PREFIX_SUFFIX) {
                int len = bytes.length - 2;
                return parseSeg0(bytes, 1, len < 0 ? 0 : len) != null;
            }
            String bx = Net.byte2HexStr(bytes).substring(2, 10);
            if (bx.equals("")) {
                return parseSeg0(bytes, 1, 0) != null;
            }
            return parseSeg0(bytes, 1, SEG0_LEN) != null;
        } else if (segment == 1) {
            // Must be exactly 45 + 2 = 47 bytes.
            if (bytes.length != SEG1_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                            pn, SEG1_LEN + PREFIX_SUFFIX, bytes.length);
                return false;
            }

            return parseSeg1(bytes, 1, SEG1_LEN) != null;
        } else if (segment == 2) {
            // Must be exactly 21 + 2 = 23 bytes.
            if (bytes.length != SEG2_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG2_LEN + PREFIX_SUFFIX, bytes.length);
                return false;
            }

            return parseSeg2(bytes, 1, SEG2_LEN) != null;
        } else if (segment == 3) {
            // Must be exactly 16 + 1 = 17 bytes, with the payload starting after the single
            // leading byte.
            if (bytes.length != SEG3_LEN + PREFIX_SEG3) {
                if (Log.isDebug())
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG3_LEN + PREFIX_SEG3, bytes.length);
                return false;
            }
            return parseSeg3(bytes, 1, SEG3_LEN) != null;
        }
        return false;
    }

    /**
     * Builds the 20-byte block for parseUrtuSegment index 0 from len bytes at offset; a new byte
     * array starts zero-filled, so positions len to 19 stay 0 when len is short.
     */
    private final UrtuSegmentVal parseSeg0(byte[] nbytes, int offset, int len) {
        // 长度不足时补齐到 SEG0_LEN
        if (len != SEG0_LEN) {
            byte[] seg0Bytes = new byte[SEG0_LEN];
            System.arraycopy(nbytes, offset, seg0Bytes, 0, len);
            return parseUrtuSegment(0, seg0Bytes);
        }

        byte[] seg0Bytes = new byte[len];
        System.arraycopy(nbytes, offset, seg0Bytes, 0, seg0Bytes.length);
        if (seg0Bytes.length != SEG0_LEN) return null;
        return parseUrtuSegment(0, seg0Bytes);
    }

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
     * Assumes all four replies passed checkFormat4Segment; payloads land at offsets 0, 20, 65 and
     * 86.
     */
    @Override
    public byte[] format(ArrayList<byte[]> segments) {
        byte[] s = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN];

        byte[] segment01 = segments.get(0);
        // Mirrors the check: a first reply that is not exactly 22 bytes has its payload copied
        // into a zero-filled 20-byte buffer, so the rest of its slot stays zero.
        if (segment01.length - 2 != SEG0_LEN) {
            byte[] nbuf = new byte[SEG0_LEN];
            System.arraycopy(segment01, 1, nbuf, 0, Math.max(0, segment01.length - PREFIX_SUFFIX));
            System.arraycopy(nbuf, 0, s, 0, SEG0_LEN);
        } else {
            System.arraycopy(segments.get(0), 1, s, 0, SEG0_LEN);
        }

        System.arraycopy(segments.get(1), 1, s, SEG0_LEN, SEG1_LEN);
        System.arraycopy(segments.get(2), 1, s, SEG0_LEN + SEG1_LEN, SEG2_LEN);
        System.arraycopy(segments.get(3), 1, s, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);

        return s;
    }

    @Override
    public DevData parse(byte[] formated) {
        // 102 = 20 + 45 + 21 + 16; no other length is accepted.
        if (formated.length != 102) return null;

        DevDataUrtu1930 devData = new DevDataUrtu1930(this, formated);
        return devData.parseUrtuSegments(formated) ? devData : null;
    }

    /**
     * Maps a field id to a raw control frame; only the two ids below produce one, and any other id
     * is logged as an error and returns null.
     */
    @Override
    public byte[] fieldCtrl(String pn, byte collector, String id, byte[] cmd) {
        byte[] cmdByte = null;
        if ("sys_inverter_remote_switch".equals(id)) {
            cmdByte = ctrl_turn_on_the_inverter(pn, collector, id, cmd);
        } else if ("sys_cancel_shutdown".equals(id)) {
            cmdByte = ctrl_sys_cancel_shutdown(pn, collector, id, cmd);
        }

        if (null != cmdByte) {
            if (Log.isDebug())
                Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, collector, id, Net.byte2HexStrSpace(cmd));
            return cmdByte;
        }

        if (Log.isError())
            Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, collector, id, Net.byte2HexStrSpace(cmd));

        return null;
    }

    /**
     * 取消关机
     * <p>
     * 控制指令 : 0x43， 0x0D
     */
    private byte[] ctrl_sys_cancel_shutdown(String pn, byte collector, String id, byte[] cmd) {
        return new byte[]{(byte) 0x43, 0x0D};
    }

    /**
     * 逆变器开关机
     * <p>
     * 控制指令 : 0x53， cmd[0]， 0x0D
     */
    private byte[] ctrl_turn_on_the_inverter(String pn, byte collector, String id, byte[] cmd) {
        // cmd must hold at least one byte, because its first byte sits between the two fixed bytes
        // of this three-byte frame.
        return new byte[]{(byte) 0x53, cmd[0], 0x0D};
    }
}
