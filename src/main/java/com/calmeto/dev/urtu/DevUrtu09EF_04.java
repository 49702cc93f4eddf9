/*
 * Handles segments that arrive as ASCII hex text inside a frame: one leading byte, 12 characters
 * before the payload, the payload characters, 4 checksum characters and one trailing byte.
 * checkFormat4Segment checks the length and the additive checksum on the raw frame. It then
 * decodes the text with parseDatas and passes the payload at decoded offset 6 to parseUrtuSegment.
 * format decodes both segments the same way and joins their payloads into the 124-byte block that
 * parse passes to DevDataUrtu09EF.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Misc;
import misc.Net;

public class DevUrtu09EF_04 extends DevUrtu
{

    private static final int SEG0_LEN = 75;

    private static final int SEG1_LEN = 49;

    /**
     * Bytes around the hex payload: 1 leading, 12 before the payload, 4 checksum and 1 trailing.
     * Segment 0 therefore arrives as 75 * 2 + 18 = 168 bytes and segment 1 as 116.
     */
    private static final int PREFIX_SUFFIX = 2 * 9;

    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr)
    {
        ArrayList<byte[]> cmds = new ArrayList<byte[]>();

        // Each fetch command gets its checksum from fillCrc before it is queued; segment 0 is
        // queued first, then segment 1.
        byte[] seg0 = new byte[] {};
        fillCrc(seg0);
        cmds.add(seg0);

        byte[] seg1 = new byte[] {};
        fillCrc(seg1);
        cmds.add(seg1);

        return cmds;
    }

    @Override
    public boolean checkFormat4Segment(String pn, int segno, byte[] segment)
    {
        if (segno == 0)
        {
            if (segment.length != (SEG0_LEN * 2 + PREFIX_SUFFIX))
            {
                if (Log.isDebug())
                {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN * 2 + PREFIX_SUFFIX, segment.length);
                }
                return false;
            }
            // The checksum is verified on the raw frame, so a frame that fails it is never
            // decoded.
            if (!checkCrc(segment))
            {
                /*
                 * CRC校验
                 */
                if (Log.isDebug())
                {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segment));
                }
                return false;
            }
            // parseDatas strips the two outer bytes and turns the remaining 166 characters into 83
            // bytes. The payload is bytes 6 to 80, followed by the two checksum bytes.
            UrtuSegmentVal seg0Val = parseSeg0(parseDatas(segment), 6, SEG0_LEN);
            if (seg0Val != null)
                return true;
        }
        else if (segno == 1)
        {
            if (segment.length != (SEG1_LEN * 2 + PREFIX_SUFFIX))
            {
                if (Log.isDebug())
                {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN * 2 + PREFIX_SUFFIX, segment.length);
                }
                return false;
            }
            if (!checkCrc(segment))
            {
                /*
                 * CRC校验
                 */
                if (Log.isDebug())
                {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segment));
                }
                return false;
            }
            // Same decoding for segment 1: the 114 inner characters become 57 bytes, with the
            // payload at 6 to 54.
            UrtuSegmentVal seg1Val = parseSeg1(parseDatas(segment), 6, SEG1_LEN);
            if (seg1Val != null)
                return true;
        }
        else
        {
            return false;
        }
        return false;
    }

    private final UrtuSegmentVal parseSeg0(byte[] data, int offset, int length)
    {
        byte[] segment = new byte[length];
        System.arraycopy(data, offset, segment, 0, length);

        if (length != SEG0_LEN)
            return null;

        return parseUrtuSegment(0, segment);
    }

    private final UrtuSegmentVal parseSeg1(byte[] data, int offset, int length)
    {
        byte[] segment = new byte[length];
        System.arraycopy(data, offset, segment, 0, length);

        if (length != SEG1_LEN)
            return null;

        return parseUrtuSegment(1, segment);
    }

    @Override
    public byte[] format(ArrayList<byte[]> datas)
    {

        byte[] data = new byte[SEG0_LEN + SEG1_LEN];
        // Each frame is decoded again here. The payloads fill indices 0 to 74 and 75 to 123.
        System.arraycopy(parseDatas(datas.get(0)), 6, data, 0, SEG0_LEN);

        System.arraycopy(parseDatas(datas.get(1)), 6, data, SEG0_LEN, SEG1_LEN);

        return data;
    }

    @Override
    public DevData parse(byte[] reportDat)
    {
        // Only the 124 bytes that format builds are accepted.
        if ((SEG0_LEN + SEG1_LEN) != reportDat.length)
        {
            return null;
        }
        DevDataUrtu09EF devData = new DevDataUrtu09EF(this, reportDat);
        return devData.parseUrtuSegments(reportDat) ? devData : null;
    }

    /**
     * 填充校验码
     *@Description:(累加和取补码, 转成ASCII后写入命令)
     *@param cmd
     *@return
     */
    public static final byte[] fillCrc(byte[] cmd)
    {
        // Sums bytes 1 to length-6 modulo 65536 and stores the two's complement, so sum plus
        // checksum is zero modulo 65536. checkCrc sums the same range.
        int total = 0;
        byte[] cmds = new byte[cmd.length - 6];
        System.arraycopy(cmd, 1, cmds, 0, cmd.length - 6);
        for (int i = 0; i < cmds.length; i++)
        {
            total = total + Net.byte2short(cmds[i]);
        }
        total = total % 65536;
        // The four ASCII checksum bytes always go to indices 15 to 18. These sit just before the
        // last byte only in a 20-byte command, whose summed range is then 1 to 14.
        System.arraycopy(dataChange(Net.short2byte((short) (~total + 1))), 0, cmd, 15, 4);
        return cmd;
    }

    /**
     * 
     *@Description:(对数据进行解析)
     *@param dats
     *@return
     */
    public static final byte[] parseDatas(byte[] dats)
    {
        // Drops the first and last frame bytes and decodes the rest, halving its length. The
        // result is null when the remaining length is odd.
        byte[] cmds = new byte[dats.length - 2];
        System.arraycopy(dats, 1, cmds, 0, dats.length - 2);
        return parseData(cmds);
    }

    /**
     * 
     *@Description:(Byte[]转对应的ASCII码)
     *@param dat
     *@return
     */
    private static final byte[] dataChange(byte[] dat)
    {
        // fillCrc copies four bytes from the result, so it relies on this turning its two checksum
        // bytes into at least four.
        String string = Net.byte2HexStr(dat);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < string.length(); i++)
        {
            sb.append(Misc.printf2Str("", Integer.valueOf(string.charAt(i))));
        }
        return Net.hex2bytes(sb.toString());
    }

    /**
     * 
     *@Description:(对收到的报文数据进行解析, 两位十六进制转成一个字符)
     *@param cmd
     *@return
     */
    public static final byte[] parseData(byte[] cmd)
    {
        // An odd count cannot form character pairs, so it returns null.
        if (cmd.length % 2 != 0)
        {
            Log.debug("");
            return null;
        }
        else
        {
            // Each byte becomes the character with that code, and the joined text is read back as
            // hex; the characters '3' and 'A' give the single byte 0x3A.
            String noteStr = Net.byte2HexStr(cmd);
            StringBuffer strBuffer = new StringBuffer();
            for (int i = 0; i < noteStr.length() - 1; i += 2)
            {
                strBuffer.append((char)Integer.parseInt(noteStr.substring(i, i + 2), 16));
            }
            return Net.hex2bytes(strBuffer.toString());
        }
    }

    /**
     * 
     *@Description:(校验码)
     *@param dats
     *@return
     */
    public static final boolean checkCrc(byte[] dats)
    {
        // The sum wraps in a short, matching fillCrc's modulo 65536. For a 168-byte segment it
        // covers indices 1 to 162.
        short total = 0;
        for (int i = 1; i < dats.length - 5; i++)
        {
            total = (short)(total + Net.byte2int(dats[i]));
        }
        byte[] byList = new byte[4];
        // The four checksum characters sit at length-5 to length-2, just before the trailing byte.
        // Decoded, they give two bytes that are compared with the negated sum.
        System.arraycopy(dats, dats.length - 5, byList, 0, 4);
        if (Net.byte2short(parseData(byList), 0) == (short)(~total + 1))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

}
