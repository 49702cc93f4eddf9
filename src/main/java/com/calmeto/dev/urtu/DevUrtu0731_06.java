/*
 * Reads a single 16-byte segment from 24-byte reply frames, checking only length and payload
 * parse, and passes it to DevDataUrtu0731. Here the payload is taken straight from bytes 5 to 20
 * of the raw reply, with no ASCII hex decoding. checkCrc compares a CRC16 of the frame with its
 * stored value. fillCrc writes an XOR of the first ten bytes into a command.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Misc;
import misc.Net;

public class DevUrtu0731_06 extends DevUrtu
{
    // 每段开关头需要减去的长度
    private static final int PREFIX_SUFFIX = 3 + 5;
    private static final int SEG0_LEN = 16;

    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr)
    {
        ArrayList<byte[]> cmds = new ArrayList<byte[]>();
        byte[] k1 = new byte[] {};
        byte[] f1 = fillCrc(k1);
        cmds.add(f1);
        return cmds;
    }

    @Override
    public boolean checkFormat4Segment(String pn, int segment, byte[] bs)
    {
        // bFormat starts false, so any segment number other than 0 is rejected.
        boolean bFormat = false;
        switch (segment)
        {
            case 0:
                if (bs.length != PREFIX_SUFFIX + SEG0_LEN)
                {
                    if (Log.isDebug())
                    {
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
                                PREFIX_SUFFIX + SEG0_LEN, bs.length);
                    }
                    return false;
                }

                UrtuSegmentVal s0 = parseSeg0(bs, 5, SEG0_LEN);
                if (null != s0)
                {
                    bFormat = true;
                }
            break;
        }
        return bFormat;
    }

    private final UrtuSegmentVal parseSeg0(byte[] cmds, int offset, int len)
    {
        byte[] f = new byte[len];
        System.arraycopy(cmds, 5, f, 0, f.length);
        if (len != SEG0_LEN) return null;
        return parseUrtuSegment(0, f);
    }

    @Override
    public byte[] format(ArrayList<byte[]> segs)
    {
        byte[] bs = new byte[SEG0_LEN];
        System.arraycopy(segs.get(0), 5, bs, 0, SEG0_LEN);
        return bs;
    }

    @Override
    public DevData parse(byte[] cmds)
    {
        if (cmds.length != SEG0_LEN) return null;
        DevDataUrtu0731 d = new DevDataUrtu0731(this, cmds);
        boolean devhit = d.parseUrtuSegments(cmds);
        return devhit ? d : null;
    }

    public final boolean checkCrc(byte[] cmds)
    {
        // The CRC16 covers all but the last three bytes and is compared with the short read three
        // bytes from the end. Each computed byte equal to '(', 0x0d or 0x0a is first raised by
        // one, so a computed 0x0d is compared as 0x0e.
        int crcf = Net.byte2short(cmds, cmds.length - 3);
        // crc转换
        byte[] bs1 = Net.short2byte(Crypto.crc16(cmds, 0, cmds.length - 3));

        for (int i = 0; i < bs1.length; i++)
        {
            if (bs1[i] == '(' || bs1[i] == 0x0d || bs1[i] == 0x0a)
            {
                bs1[i] += 0x01;
            }
        }
        int crc = Net.byte2short(bs1, 0);
        
        return crc == crcf;
    }

    // 填充CRC校验的方法
    public final static byte[] fillCrc(final byte[] cmds)
    {
        // Needs at least 11 bytes. The XOR of bytes 0 to 9 goes to index 10 and also to the last
        // byte; e.g. bytes 0x01 and 0x03 with the rest zero give 0x02.
        byte res1 = (byte) (cmds[0] ^ cmds[1] ^ cmds[2] ^ cmds[3] ^ cmds[4] ^ cmds[5] ^ cmds[6] ^ cmds[7] ^ cmds[8]
                ^ cmds[9]);
        cmds[10] = res1;
        byte[] b = new byte[] {res1};
        System.out.println(cmds[10]);
        System.arraycopy(b, 0, cmds, cmds.length - 1, b.length);

        return cmds;
    }

    public static void main(String[] args)
    {
        byte[] k9 = Net.hex2bytesSpace("");
        byte[] d = fillCrc(k9);
        System.out.println(Misc.printBytes(d));
    }
}
