/*
 * Builds the fetch commands for a device that answers in two segments, checks and decodes each
 * reply, and joins the two payloads into one 101-byte block for parsing. Replies are frames whose
 * body, between a leading and a trailing byte, is ASCII hex text. parseDatas turns that body back
 * into bytes and rewraps it with 0x7e and 0x0d. checkFormat4Segment must accept both replies
 * before format joins them, and parse then hands the joined block to DevDataUrtu0726.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Misc;
import misc.Net;

public class DevUrtu0726_6 extends DevUrtu
{
    // 头尾套减的长度
    private static final int PREFIX_SUFFIX = 5 + 5;
    // 每一段的长度
    private static final int SEG0_LEN = 61;
    private static final int SEG1_LEN = 40;

    /**
     * Passes the character code of each decimal digit of the unsigned device address through
     * Misc.printf2Str and parses the output as spaced hex. The first resulting byte goes to index
     * 14 of each of the two requests before fillCrc fills its checksum.
     */
    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr)
    {
        ArrayList<byte[]> cmds = new ArrayList<byte[]>();
        String addrStr = String.valueOf(Net.byte2int(devaddr));
        StringBuilder f = new StringBuilder();
        for (int i = 0; i < addrStr.length(); i++)
        {
            f.append(Misc.printf2Str("", Integer.valueOf(addrStr.charAt(i))));
        }
        byte[] addr_f = Net.hex2bytesSpace(f.toString());
        byte[] k9 = new byte[] {};
        // 地址指令
        System.arraycopy(addr_f, 0, k9, 14, 1);
        // 填充crc校验值
        byte[] f1 = fillCrc(k9);
        cmds.add(f1);
        byte[] k10 = new byte[] {};
        // 拼接补码
        System.arraycopy(addr_f, 0, k10, 14, 1);
        // 拼接crc校验码
        byte[] f2 = fillCrc(k10);
        cmds.add(f2);
        return cmds;
    }

    /**
     * Lengths are checked on the decoded frame: 71 bytes for segment 0 and 50 for segment 1. That
     * means raw replies of 140 and 98 bytes, since two text bytes make one body byte. The payload
     * starts at offset 7, and unknown segment numbers fail.
     */
    @Override
    public boolean checkFormat4Segment(String pn, int segment, byte[] bs)
    {
        boolean bFormat = true;

        if (null == bs || bs.length < 2)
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
                UrtuSegmentVal seg = parseSeg0(f, 7, SEG0_LEN);
                if (null == seg)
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
                                PREFIX_SUFFIX + SEG1_LEN, f.length);
                    }
                    return false;
                }
                UrtuSegmentVal seg1 = parseSeg1(f, 7, SEG1_LEN);
                if (null == seg1)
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
     * The len bytes are copied before len is compared, so offset plus len must fit inside cmds.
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

    /**
     * Expects the segment 0 and segment 1 replies in that order, each already accepted by
     * checkFormat4Segment. Their payloads, taken from offset 7 of the decoded frames, fill bytes 0
     * to 60 and 61 to 100 of the result.
     */
    @Override
    public byte[] format(ArrayList<byte[]> segs)
    {
        byte[] bs = new byte[SEG0_LEN + SEG1_LEN];
        byte[] s0 = parseDatas(segs.get(0));
        System.arraycopy(s0, 7, bs, 0, SEG0_LEN);
        byte[] s1 = parseDatas(segs.get(1));
        System.arraycopy(s1, 7, bs, SEG0_LEN, SEG1_LEN);
        return bs;
    }

    @Override
    public DevData parse(byte[] cmds)
    {
        if (cmds.length != SEG0_LEN + SEG1_LEN) return null;
        DevDataUrtu0726 d = new DevDataUrtu0726(this, cmds);
        boolean devhit = d.parseUrtuSegments(cmds);
        return devhit ? d : null;
    }

    // 填充CRC校验的方法，提供给实时接口使用
    public final static byte[] fillCrc(final byte[] cmds)
    {
        // Sums the unsigned bytes after the first one, stopping before the last five, truncates
        // the sum to short and negates it with ~x + 1. The truncated value fits in a short, so %
        // 0xFFFF leaves it unchanged. Example: a sum of 291 becomes -291, the short 0xFEDD, which
        // is encoded by dataChange and written in place from five bytes before the end.
        int crc = 0;
        for (int i = 1; i < cmds.length - 5; i++)
        {
            int v = Net.byte2int(cmds[i]);
            crc += v;
        }
        // 累加和按short截断
        crc = (short) crc;
        crc = ~crc;
        crc %= 0xFFFF;
        crc++;
        byte[] bs = Net.short2byte((short) crc);
        byte[] fc = dataChange(bs);
        System.arraycopy(fc, 0, cmds, cmds.length - 5, fc.length);
        return cmds;
    }

    /**
     * Writes the bytes as hex text, passes each hex character's code through Misc.printf2Str and
     * parses the joined output back into bytes.
     */
    public final static byte[] dataChange(byte[] strData)
    {
        String f = Net.byte2HexStr(strData);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < f.length(); i++)
            sb.append(Misc.printf2Str("", Integer.valueOf(f.charAt(i))));
        return Net.hex2bytes(sb.toString());
    }

    /**
     * Reads the input as ASCII hex text, two bytes per output byte, which is why an odd length
     * returns null; e.g. {0x33, 0x41} gives the text 3A and the result {0x3A}.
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

    // 头尾转换指令
    public static final byte[] parseDatas(byte[] d)
    {
        // Drops the first and last byte, decodes the body and rewraps it, so a raw frame of 2n + 2
        // bytes becomes n + 2 bytes; an odd body length yields null.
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
}
