/*
 * Reads a device in four segments whose decoded payloads of 49, 49, 4 and 9 bytes join into one
 * 111-byte block, and builds a battery shutdown command. Replies carry ASCII hex text between a
 * leading and a trailing byte. parseDatas decodes that text, while datasChange encodes a command
 * body before it is sent. checkFormat4Segment must accept all four replies before format joins
 * them, and parse passes the block to DevDataUrtu0727. fillCrc and checkCrc share one checksum:
 * the negated sum of the bytes between the first byte and the last five.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Misc;
import misc.Net;

public class DevUrtu0727_02 extends DevUrtu
{
    // 头尾套减的长度
    private static final int PREFIX_SUFFIX = 5 + 5;
    // 每一段的长度
    private static final int SEG0_LEN = 49;
    private static final int SEG1_LEN = 49;
    private static final int SEG2_LEN = 4;
    private static final int SEG3_LEN = 9;

    /**
     * Each template goes through fillCrc, which encodes it and returns a new array; the four
     * results are added in order.
     */
    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr)
    {
        ArrayList<byte[]> cmds = new ArrayList<byte[]>();
        byte[] m1 = new byte[] {};
        // 填充CRC
        byte[] f1 = fillCrc(m1);
        cmds.add(f1);
        byte[] m2 = new byte[] {};
        // 填充CRC
        byte[] f2 = fillCrc(m2);
        cmds.add(f2);
        byte[] m3 = new byte[] {};
        // 填充CRC
        byte[] f3 = fillCrc(m3);
        cmds.add(f3);
        byte[] m4 = new byte[] {};
        // 填充CRC
        byte[] f4 = fillCrc(m4);
        cmds.add(f4);
        return cmds;
    }

    /**
     * Lengths are checked on the decoded frame, whose fixed overhead is 10 bytes: 59 for segments
     * 0 and 1, 14 for segment 2 and 19 for segment 3. The payload always starts at offset 7, and
     * any other segment number fails.
     */
    @Override
    public boolean checkFormat4Segment(String pn, int segment, byte[] bs)
    {
        boolean bFormat = true;

        if (bs == null || bs.length < 2)
        {
            if (Log.isDebug())
            {
                Log.debug("Return data is empty, pn: %s", pn);
            }
            return false;
        }

        byte[] f = parseDatas(bs);
        if (null == f)
        {
            return false;
        }
        switch (segment)
        {
            case 0:
                if (f.length != PREFIX_SUFFIX + SEG0_LEN)
                {
                    if (Log.isDebug())
                    {
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
                                PREFIX_SUFFIX + SEG0_LEN, f.length);
                    }
                    return false;
                }
                UrtuSegmentVal s0 = parseSeg0(f, 7, SEG0_LEN);
                if (null == s0)
                {
                    bFormat = false;
                }
            break;
            case 1:
                if (f.length != PREFIX_SUFFIX + SEG1_LEN)
                {
                    if (Log.isDebug())
                    {
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
                                PREFIX_SUFFIX + SEG0_LEN, bs.length);
                    }
                    return false;
                }
                UrtuSegmentVal s1 = parseSeg1(f, 7, SEG1_LEN);
                if (null == s1)
                {
                    bFormat = false;
                }
            break;
            case 2:
                if (f.length != PREFIX_SUFFIX + SEG2_LEN)
                {
                    if (Log.isDebug())
                    {
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
                                PREFIX_SUFFIX + SEG2_LEN, bs.length);
                    }
                    return false;
                }
                UrtuSegmentVal s2 = parseSeg2(f, 7, SEG2_LEN);
                if (null == s2)
                {
                    bFormat = false;
                }
            break;
            case 3:
                if (f.length != PREFIX_SUFFIX + SEG3_LEN)
                {
                    if (Log.isDebug())
                    {
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
                                PREFIX_SUFFIX + SEG3_LEN, bs.length);
                    }
                    return false;
                }
                UrtuSegmentVal s3 = parseSeg3(f, 7, SEG3_LEN);
                if (null == s3)
                {
                    bFormat = false;
                }
            break;
            default:
                bFormat = false;
            break;
        }

        return bFormat;
    }

    /**
     * The sum minus 40 equals 49 + 49 + 4 + 9 = 111 only when every decoded frame has its expected
     * length, so all four replies must have passed checkFormat4Segment. Payloads land at offsets
     * 0, 49, 98 and 102.
     */
    @Override
    public byte[] format(ArrayList<byte[]> segs)
    {
        int total = parseDatas(segs.get(0)).length + parseDatas(segs.get(1)).length
                + parseDatas(segs.get(2)).length + parseDatas(segs.get(3)).length;
        byte[] bs = new byte[total - (PREFIX_SUFFIX * 4)];
        byte[] s0 = parseDatas(segs.get(0));
        System.arraycopy(s0, 7, bs, 0, SEG0_LEN);
        byte[] s1 = parseDatas(segs.get(1));
        System.arraycopy(s1, 7, bs, SEG0_LEN, SEG1_LEN);
        byte[] s2 = parseDatas(segs.get(2));
        System.arraycopy(s2, 7, bs, SEG0_LEN + SEG1_LEN, SEG2_LEN);
        byte[] s3 = parseDatas(segs.get(3));
        System.arraycopy(s3, 7, bs, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
        return bs;
    }

    /**
     * Only a block of exactly 111 bytes is parsed, and the result is returned only when
     * parseUrtuSegments reports a match.
     */
    @Override
    public DevData parse(byte[] cmds)
    {
        if (cmds.length != SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN) return null;
        DevDataUrtu0727 d = new DevDataUrtu0727(this, cmds);
        boolean devhit = d.parseUrtuSegments(cmds);
        return devhit ? d : null;
    }

    /**
     * Each parseSegN copies len bytes from offset before checking len, so the copy must fit inside
     * cmds; a len other than the segment's constant returns null.
     */
    private final UrtuSegmentVal parseSeg0(byte[] cmds, int offset, int len)
    {
        byte[] f = new byte[len];
        System.arraycopy(cmds, offset, f, 0, f.length);
        if (len != SEG0_LEN) return null;
        return parseUrtuSegment(0, f);
    }

    private final UrtuSegmentVal parseSeg1(byte[] cmds, int offset, int len)
    {
        byte[] f = new byte[len];
        System.arraycopy(cmds, offset, f, 0, f.length);
        if (len != SEG1_LEN) return null;
        return parseUrtuSegment(1, f);
    }

    private final UrtuSegmentVal parseSeg2(byte[] cmds, int offset, int len)
    {
        byte[] f = new byte[len];
        System.arraycopy(cmds, offset, f, 0, f.length);
        if (len != SEG2_LEN) return null;
        return parseUrtuSegment(2, f);
    }

    private final UrtuSegmentVal parseSeg3(byte[] cmds, int offset, int len)
    {
        byte[] f = new byte[len];
        System.arraycopy(cmds, offset, f, 0, f.length);
        if (len != SEG3_LEN) return null;
        return parseUrtuSegment(3, f);
    }

    /**
     * Works on a raw frame. The sum runs over the bytes after the first and before the last five.
     * The four bytes starting five from the end are decoded from ASCII hex into two bytes and read
     * as a short. Example: a sum of 291 matches only when those bytes decode to the short -291.
     */
    public final boolean checkCrc(byte[] cmds)
    {
        int crc = 0;
        for (int i = 1; i < cmds.length - 5; i++)
        {
            int v = Net.byte2int(cmds[i]);
            crc += v;
        }

        byte[] crcs = new byte[4];
        System.arraycopy(cmds, cmds.length - 5, crcs, 0, crcs.length);
        crcs = parseData(crcs);
        int crcf = Net.byte2short(crcs, 0);
        crc = ~crc;
        crc = crc + 1;
        return (short) crc == crcf;
    }

    // 填充CRC校验的方法，提供给实时接口使用
    public final static byte[] fillCrc(final byte[] cmds)
    {
        // 头尾转换
        byte[] a = datasChange(cmds);
        // The sum is taken over the encoded copy a, not over cmds. Its negation ~crc + 1 is
        // encoded by dataChange and written from five bytes before the end. The returned array is
        // new, so callers must use the return value.
        int crc = 0;
        for (int i = 1; i < a.length - 5; i++)
        {
            int v = Net.byte2int(a[i]);
            crc += v;
        }
        crc = ~crc;
        crc = crc + 1;
        byte[] bs = Net.short2byte((short) crc);
        // 16进制转码
        byte[] fc = dataChange(bs);
        System.arraycopy(fc, 0, a, a.length - 5, fc.length);
        return a;
    }

    /**
     * The hex text of the bytes, with each character's code passed through Misc.printf2Str, is
     * joined and parsed back into bytes.
     */
    private static final byte[] dataChange(byte[] strData)
    {
        String f = Net.byte2HexStr(strData);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < f.length(); i++)
            sb.append(Misc.printf2Str("", Integer.valueOf(f.charAt(i))));
        return Net.hex2bytes(sb.toString());
    }

    /**
     * Treats the input as ASCII hex text, so an odd length returns null and two input bytes make
     * one output byte; e.g. {0x30, 0x37} decodes to {0x07}.
     */
    public final static byte[] parseData(byte[] data)
    {
        if (data.length % 2 != 0)
        {
            Log.debug("");
            return null;
        }
        String hexStr = Net.byte2HexStr(data);
        StringBuffer tmp = new StringBuffer();
        for (int i = 0; i < hexStr.length() - 1; i = i + 2)
        {
            String src = hexStr.substring(i, i + 2);
            tmp.append((char) Integer.parseInt(src, 16));
        }
        byte[] ret = Net.hex2bytes(tmp.toString());
        return ret;
    }

    // 去掉头尾，中间数据转码后重新加上7E头和0D尾
    public static final byte[] datasChange(byte[] d)
    {
        // The first and last positions become 0x7e and 0x0d whatever they held; only the body
        // between them is encoded.
        byte[] j = new byte[d.length - 2];
        System.arraycopy(d, 1, j, 0, j.length);
        // 十六进制转code
        byte[] b = dataChange(j);
        byte[] bs = new byte[b.length + 2];
        bs[0] = 0x7e;
        bs[bs.length - 1] = 0x0d;
        System.arraycopy(b, 0, bs, 1, b.length);
        return bs;
    }

    public static final byte[] parseDatas(byte[] d)
    {
        // Drops the first and last byte, decodes the body and rewraps it, so a raw frame of 2n + 2
        // bytes becomes n + 2 bytes. An odd body length yields null, which checkFormat4Segment
        // tests before any length check.
        byte[] bs = new byte[d.length - 2];
        System.arraycopy(d, 1, bs, 0, bs.length);
        bs = parseData(bs);
        if (null == bs)
        {
            return null;
        }
        byte[] back = new byte[bs.length + 2];
        back[0] = 0x7e;
        back[back.length - 1] = 0x0d;
        System.arraycopy(bs, 0, back, 1, bs.length);
        return back;
    }

    /**
     * Only the battery_system_shutdown field is handled. Any other field, or a null command from
     * its builder, is logged as an error and returns null.
     */
    @Override
    public byte[] fieldCtrl(String pn, byte devaddr, String field, byte[] vals)
    {
        if ("battery_system_shutdown".equals(field))
        {
            byte[] ret = ctrl_battery_system_shutdown(pn, devaddr, field, vals);
            if (null == ret)
            {
                if (Log.isError())
                {
                    Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, field,
                            Net.byte2HexStrSpace(vals));
                }
                return null;
            }
            if (Log.isDebug())
            {
                Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, field, Net.byte2HexStrSpace(vals));
            }
            return ret;
        }

        if (Log.isError())
        {
            Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, field,
                    Net.byte2HexStrSpace(vals));
        }
        return null;
    }

    /**
     * Returns a fixed template encoded and checksummed by fillCrc.
     */
    private byte[] ctrl_battery_system_shutdown(String pn, byte devaddr, String field, byte[] vals)
    {
        byte[] day = new byte[] {};
        byte[] f = fillCrc(day);
        return f;
    }
}
