/*
 * Talks to one device over an ASCII-hex protocol. It builds three query frames per collector,
 * checks each hex-text reply against its frame size, then decodes the three replies and joins them
 * into one 378-byte block for the device data class. Every reply has 15 header bytes and 5
 * trailing bytes around its payload, and each payload byte arrives as two hex characters. The
 * third reply may arrive cut short, so checkFormat4Segment and format pad it the same way to keep
 * the decoded block at a fixed size. format expects the replies in request order, and parse
 * accepts only that exact 378-byte result.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import misc.Log;
import misc.Net;

public class DevUrtu1925OuLuSHW482006 extends DevUrtu {

    /** 补齐不完整报文时填 '0' 的下标, 其余位置填空格 */
    private static final List<Integer> P_INDEX = Arrays.asList();

    /**
     * Framing around each reply's hex payload: HEAD_LEN bytes are skipped before it and REAR_LEN
     * bytes follow it, and neither part is decoded.
     */
    private static final int HEAD_LEN = 15;
    private static final int REAR_LEN = 5;

    /**
     * These are decoded payload sizes, and each takes twice as many characters on the wire, so
     * reply 0 must be 15 + 94 + 5 = 114 bytes and reply 1 must be 15 + 256 + 5 = 276 bytes.
     */
    private static final int SEG0_LEN = 47;
    private static final int SEG2_LEN = 128;
    private static final int SEG3_LEN = 203;
    /**
     * 47 + 128 + 203 = 378, the decoded length that format produces and parse demands.
     */
    private static final int TOTAL_DATE_LEN = SEG0_LEN + SEG2_LEN + SEG3_LEN;
    /** 最后一段允许的最短数据长度 */
    private static final int SEG3_LEN_M1 = 38;

    /**
     * Returns three frames, one per segment, in the order format later reads the replies; each
     * frame is the collector address as two hex characters followed by its checksum, turned into
     * bytes by buildCommand.
     */
    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte collector) {
        ArrayList<byte[]> cmdArray = new ArrayList<>();
        String inv_inf = "" + Net.byte2HexStr(new byte[]{collector}) + "";
        cmdArray.add(buildCommand(inv_inf + getCheckSumHex(inv_inf) + ""));

        String inv_para = "" + Net.byte2HexStr(new byte[]{collector}) + "";
        cmdArray.add(buildCommand(inv_para + getCheckSumHex(inv_para) + ""));

        String inv_status = "" + Net.byte2HexStr(new byte[]{collector}) + "";
        cmdArray.add(buildCommand(inv_status + getCheckSumHex(inv_status) + ""));

        return cmdArray;
    }

    /**
     * A reply is accepted only when its length fits its segment and its decoded payload parses;
     * segment 1 carries the 128-byte block and segment 2 the 203-byte block, passed to
     * parseUrtuSegment as indices 1 and 2.
     */
    @Override
    public boolean checkFormat4Segment(String pn, int segment, byte[] bytes) {
        // Any exception while decoding or parsing is logged and reported as a rejected segment
        // instead of being propagated.
        try {
            if (segment == 0) {
                if (bytes.length != HEAD_LEN + SEG0_LEN * 2 + REAR_LEN) {
                    if (Log.isDebug())
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                                pn, HEAD_LEN + SEG0_LEN * 2 + REAR_LEN, bytes.length);
                    return false;
                }

                byte[] seg0Bytes = new byte[SEG0_LEN * 2];
                System.arraycopy(bytes, HEAD_LEN, seg0Bytes, 0, seg0Bytes.length);

                // The hex text becomes 47 raw bytes here, and a non-null result from
                // parseUrtuSegment is the only content check.
                byte[] nbytes = Net.hex2bytes(new String(seg0Bytes));
                return Objects.nonNull(parseUrtuSegment(0, nbytes));
            } else if (segment == 1) {
                if (bytes.length != HEAD_LEN + SEG2_LEN * 2 + REAR_LEN) {
                    if (Log.isDebug())
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                                pn, HEAD_LEN + SEG2_LEN * 2 + REAR_LEN, bytes.length);
                    return false;
                }

                byte[] seg2Bytes = new byte[SEG2_LEN * 2];
                System.arraycopy(bytes, HEAD_LEN, seg2Bytes, 0, seg2Bytes.length);

                byte[] nbytes = Net.hex2bytes(new String(seg2Bytes));
                return Objects.nonNull(parseUrtuSegment(1, nbytes));
            } else if (segment == 2) {
                // The last reply is only checked against a minimum, 15 + 38 * 2 + 5 = 96 bytes, so
                // at least 38 decoded bytes must be present.
                if (bytes.length < HEAD_LEN + SEG3_LEN_M1 * 2 + REAR_LEN) {
                    if (Log.isDebug())
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d",
                                pn, HEAD_LEN + SEG3_LEN * 2 + REAR_LEN, bytes.length);
                    return false;
                }

                final int SEG3_LEN_REAL = SEG3_LEN * 2;

                // Everything between header and trailer counts as data, so a 300-byte reply gives
                // dataLen 280: those 280 characters are copied and the remaining 126 of the 406
                // are padded.
                int dataLen = bytes.length - HEAD_LEN - REAR_LEN;
                byte[] seg3Bytes = new byte[SEG3_LEN_REAL];
                if (dataLen >= SEG3_LEN_REAL) {
                    // 完整报文
                    System.arraycopy(bytes, HEAD_LEN, seg3Bytes, 0, SEG3_LEN_REAL);
                } else {
                    // 报文缺失尾部数据, 补齐缺失部分
                    System.arraycopy(bytes, HEAD_LEN, seg3Bytes, 0, dataLen);
                    // Padding is written as text characters because the buffer is read back as a
                    // hex string, not as raw bytes.
                    for (int i = dataLen; i < SEG3_LEN_REAL; ++i)
                        seg3Bytes[i] = (byte) (P_INDEX.contains(i) ? '0' : ' ');
                }

                byte[] nbytes = Net.hex2bytes(new String(seg3Bytes));
                return Objects.nonNull(parseUrtuSegment(2, nbytes));
            }
        } catch (Exception e) {
            Log.error("segment check error , %s", e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Assumes the replies were already accepted by checkFormat4Segment: the first two are copied
     * at their full fixed size, and the third is padded exactly as in that check, so the decoded
     * parts are 47, 128 and 203 bytes.
     */
    @Override
    public byte[] format(ArrayList<byte[]> segments) {
        try {
            // [head + 47][head + 128][head + 203]
            byte[] cmd0 = segments.get(0);
            byte[] seg0Bytes = new byte[SEG0_LEN * 2];
            System.arraycopy(cmd0, HEAD_LEN, seg0Bytes, 0, seg0Bytes.length);

            byte[] cmd1 = segments.get(1);
            byte[] seg1Bytes = new byte[SEG2_LEN * 2];
            System.arraycopy(cmd1, HEAD_LEN, seg1Bytes, 0, seg1Bytes.length);

            byte[] cmd2 = segments.get(2);
            byte[] seg2Bytes = new byte[SEG3_LEN * 2];
            int dataLen = cmd2.length - HEAD_LEN - REAR_LEN;
            if (dataLen >= seg2Bytes.length) {
                // 完整报文
                System.arraycopy(cmd2, HEAD_LEN, seg2Bytes, 0, seg2Bytes.length);
            } else {
                // 报文缺失尾部数据, 补齐缺失部分
                System.arraycopy(cmd2, HEAD_LEN, seg2Bytes, 0, dataLen);
                for (int i = dataLen; i < seg2Bytes.length; ++i) {
                    seg2Bytes[i] = (byte) (P_INDEX.contains(i) ? '0' : ' ');
                }
            }

            byte[] b0 = Net.hex2bytes(new String(seg0Bytes));
            byte[] b1 = Net.hex2bytes(new String(seg1Bytes));
            byte[] b2 = Net.hex2bytes(new String(seg2Bytes));

            // Concatenates the decoded payloads in reply order at offsets 0, 47 and 175 of the
            // 378-byte result.
            byte[] d = new byte[b0.length + b1.length + b2.length];
            System.arraycopy(b0, 0, d, 0, b0.length);
            System.arraycopy(b1, 0, d, b0.length, b1.length);
            System.arraycopy(b2, 0, d, b0.length + b1.length, b2.length);

            return d;

        } catch (Exception e) {
            Log.error("1925 format error, %s", e.getMessage());
            e.printStackTrace();
            // This single-byte fallback cannot pass parse, which requires 378 bytes, so a failed
            // format ends as a null DevData.
            return new byte[]{0};
        }
    }

    @Override
    public DevData parse(byte[] formated) {
        // Any other length yields null before the data object is built.
        if (formated.length != TOTAL_DATE_LEN) return null;

        DevDataUrtu1925OuLuSHW482006 devData = new DevDataUrtu1925OuLuSHW482006(this, formated);
        return devData.parseUrtuSegments(formated) ? devData : null;
    }

    // -----------------------------------------------------------------------------------------------------------------
    // 计算校验码
    public String getCheckSumHex(String msg) {
        // Sums the message's bytes as signed values, reduces the sum to 16 bits and subtracts it
        // from 65536; for example, a byte sum of 300 gives 65536 - 300 = 65236, which is 0xFED4.
        byte[] bytes = msg.getBytes();
        int temp = 0;

        for (int i = 0; i < bytes.length; i++) {
            temp += (int) bytes[i];
        }

        temp %= 65536;

        // When the sum is a multiple of 65536 this yields 65536, which the short cast below turns
        // into 0.
        temp = 65536 - temp;

        return Net.short2HexStrSpace(new short[]{(short) temp});
    }

    /**
     * Expects at least four characters: the first two and the last two are hex digits, each
     * decoded to one byte, while the middle is copied as raw character bytes, so "0A12340D"
     * becomes 0x0A, the bytes of "1234", then 0x0D.
     */
    public byte[] buildCommand(String str) {
        String head = str.substring(0, 2);
        String tail = str.substring(str.length() - 2, str.length());
        str = str.substring(2, str.length() - 2);

        byte[] headBytes = Net.hex2bytes(head);
        byte[] tailBytes = Net.hex2bytes(tail);
        byte[] dstBytes = str.getBytes();

        byte[] bytes = new byte[headBytes.length + dstBytes.length + tailBytes.length];
        // Only one byte is taken from each decoded end, matching the two-character head and tail.
        System.arraycopy(headBytes, 0, bytes, 0, 1);
        System.arraycopy(dstBytes, 0, bytes, 1, dstBytes.length);
        System.arraycopy(tailBytes, 0, bytes, dstBytes.length + 1, 1);
        return bytes;
    }

}
