/*
 * Splits a device report into eight fixed-length segments, checks each received segment by its
 * length and by the inherited parseUrtuSegment, and joins the eight payloads into one 335-byte
 * block that parse hands to DevDataUrtu09EE. Each received segment carries one byte before and one
 * after its payload, so both checkFormat4Segment and format start reading at offset 1. fieldCtrl
 * turns a field id and value into a write frame: a fixed command prefix, the value bytes, two
 * checksum bytes and a 0x0D terminator. fillCrc fills in the checksum as the last step. ctrlRead
 * maps every recognised id to one shared read request, and checkCrc recomputes the same adjusted
 * CRC over a frame to compare it with the bytes fillCrc would have written.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

public class DevUrtu09EE_07 extends DevUrtu
{

    // 固定8个字节
    private static final int SEG0_LEN = 8;
    /**
     * Payload sizes of segments 1 to 7; with SEG0_LEN they add up to 8 + 38 + 4 * 48 + 19 + 78 =
     * 335 bytes, the exact length format produces and parse accepts.
     */
    private static final int SEG1_LEN = 38;
    private static final int SEG2_LEN = 48;
    private static final int SEG3_LEN = 48;
    private static final int SEG4_LEN = 48;
    private static final int SEG5_LEN = 48;
    // 固定19个字节
    private static final int SEG6_LEN = 19;
    private static final int SEG7_LEN = 78;
    /**
     * One framing byte before and one after each payload, so a payload of n bytes arrives as n + 2
     * bytes, with the payload starting at index 1.
     */
    private static final int PREFIX_SUFFIX = 2;

    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr)
    {
        // Returns eight entries for segments 0 to 7 in that order, the same numbering
        // checkFormat4Segment receives as segno and format reads back by list index.
        ArrayList<byte[]> cmds = new ArrayList<byte[]>();

        byte[] seg0 = new byte[] {};
        cmds.add(seg0);

        byte[] seg1 = new byte[] {};
        cmds.add(seg1);

        byte[] seg2 = new byte[] {};
        cmds.add(seg2);

        byte[] seg3 = new byte[] {};
        cmds.add(seg3);

        byte[] seg4 = new byte[] {};
        cmds.add(seg4);

        byte[] seg5 = new byte[] {};
        cmds.add(seg5);

        byte[] seg6 = new byte[] {};
        cmds.add(seg6);

        byte[] seg7 = new byte[] {};
        cmds.add(seg7);

        return cmds;
    }

    @Override
    public boolean checkFormat4Segment(String pn, int segno, byte[] segment)
    {
        // Each branch checks the exact framed length before copying anything, then passes the
        // payload after the leading byte to the matching parseSegN. For segno 1, a 40-byte segment
        // passes the check and bytes 1 to 38 are parsed. The result is true only when
        // parseUrtuSegment returns a non-null value; a null value falls through to the final
        // return false.
        if (segno == 0)
        {
            if (segment.length != (SEG0_LEN + PREFIX_SUFFIX))
            {
                if (Log.isDebug())
                {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + PREFIX_SUFFIX, segment.length);
                }
                return false;
            }

            UrtuSegmentVal seg0Val = parseSeg0(segment, 1, SEG0_LEN);
            if (seg0Val != null)
                return true;
        }
        else if (segno == 1)
        {
            if (segment.length != (SEG1_LEN + PREFIX_SUFFIX))
            {
                if (Log.isDebug())
                {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + PREFIX_SUFFIX, segment.length);
                }
                return false;
            }
            UrtuSegmentVal seg1Val = parseSeg1(segment, 1, SEG1_LEN);
            if (seg1Val != null)
                return true;
        }
        else if (segno == 2)
        {
            if (segment.length != (SEG2_LEN + PREFIX_SUFFIX))
            {
                if (Log.isDebug())
                {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG2_LEN + PREFIX_SUFFIX, segment.length);
                }
                return false;
            }
            UrtuSegmentVal seg2Val = parseSeg2(segment, 1, SEG2_LEN);
            if (seg2Val != null)
                return true;
        }

        else if (segno == 3)
        {
            if (segment.length != (SEG3_LEN + PREFIX_SUFFIX))
            {
                if (Log.isDebug())
                {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG3_LEN + PREFIX_SUFFIX, segment.length);
                }
                return false;
            }
            UrtuSegmentVal seg3Val = parseSeg3(segment, 1, SEG3_LEN);
            if (seg3Val != null)
                return true;
        }
        else if (segno == 4)
        {
            if (segment.length != (SEG4_LEN + PREFIX_SUFFIX))
            {
                if (Log.isDebug())
                {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG4_LEN + PREFIX_SUFFIX, segment.length);
                }
                return false;
            }
            UrtuSegmentVal seg4Val = parseSeg4(segment, 1, SEG4_LEN);
            if (seg4Val != null)
                return true;
        }

        else if (segno == 5)
        {
            if (segment.length != (SEG5_LEN + PREFIX_SUFFIX))
            {
                if (Log.isDebug())
                {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG5_LEN + PREFIX_SUFFIX, segment.length);
                }
                return false;
            }
            UrtuSegmentVal seg5Val = parseSeg5(segment, 1, SEG5_LEN);
            if (seg5Val != null)
                return true;
        }
        else if (segno == 6)
        {
            if (segment.length != (SEG6_LEN + PREFIX_SUFFIX))
            {
                if (Log.isDebug())
                {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG6_LEN + PREFIX_SUFFIX, segment.length);
                }
                return false;
            }
            UrtuSegmentVal seg6Val = parseSeg6(segment, 1, SEG6_LEN);
            if (seg6Val != null)
                return true;
        }
        else if (segno == 7)
        {
            if (segment.length != (SEG7_LEN + PREFIX_SUFFIX))
            {
                if (Log.isDebug())
                {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG7_LEN + PREFIX_SUFFIX, segment.length);
                }
                return false;
            }
            UrtuSegmentVal seg7Val = parseSeg7(segment, 1, SEG7_LEN);
            if (seg7Val != null)
                return true;
        }
        else

        {
            // Segment numbers outside 0 to 7 are rejected without logging.
            return false;
        }
        // Reached only when the length matched but the segment parse returned null.
        return false;
    }

    private final UrtuSegmentVal parseSeg0(byte[] data, int offset, int length)
    {
        // Copies before checking length, so an offset and length that overrun data throw
        // ArrayIndexOutOfBoundsException rather than return null. Every parseSegN below repeats
        // these steps with its own segment number and length.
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

    private final UrtuSegmentVal parseSeg2(byte[] data, int offset, int length)
    {
        byte[] segment = new byte[length];
        System.arraycopy(data, offset, segment, 0, length);

        if (length != SEG2_LEN)
            return null;

        return parseUrtuSegment(2, segment);
    }

    private final UrtuSegmentVal parseSeg3(byte[] data, int offset, int length)
    {
        byte[] segment = new byte[length];
        System.arraycopy(data, offset, segment, 0, length);

        if (length != SEG3_LEN)
            return null;

        return parseUrtuSegment(3, segment);
    }

    private final UrtuSegmentVal parseSeg4(byte[] data, int offset, int length)
    {
        byte[] segment = new byte[length];
        System.arraycopy(data, offset, segment, 0, length);

        if (length != SEG4_LEN)
            return null;

        return parseUrtuSegment(4, segment);
    }

    private final UrtuSegmentVal parseSeg5(byte[] data, int offset, int length)
    {
        byte[] segment = new byte[length];
        System.arraycopy(data, offset, segment, 0, length);

        if (length != SEG5_LEN)
            return null;

        return parseUrtuSegment(5, segment);
    }

    private final UrtuSegmentVal parseSeg6(byte[] data, int offset, int length)
    {
        byte[] segment = new byte[length];
        System.arraycopy(data, offset, segment, 0, length);

        if (length != SEG6_LEN)
            return null;

        return parseUrtuSegment(6, segment);
    }

    private final UrtuSegmentVal parseSeg7(byte[] data, int offset, int length)
    {
        byte[] segment = new byte[length];
        System.arraycopy(data, offset, segment, 0, length);

        if (length != SEG7_LEN)
            return null;

        return parseUrtuSegment(7, segment);
    }

    @Override
    public byte[] format(ArrayList<byte[]> datas)
    {
        // Expects datas to hold the eight framed segments in segment order. Payloads land back to
        // back at offsets 0, 8, 46, 94, 142, 190, 238 and 257, filling all 335 bytes.
        byte[] data = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN];
        // PREFIX_SUFFIX - 1 is 1, which skips the leading framing byte; copying exactly SEG0_LEN
        // bytes leaves the trailing byte out.
        System.arraycopy(datas.get(0), PREFIX_SUFFIX - 1, data, 0, SEG0_LEN);

        System.arraycopy(datas.get(1), PREFIX_SUFFIX - 1, data, SEG0_LEN, SEG1_LEN);

        System.arraycopy(datas.get(2), PREFIX_SUFFIX - 1, data, (SEG0_LEN + SEG1_LEN), SEG2_LEN);

        System.arraycopy(datas.get(3), PREFIX_SUFFIX - 1, data, (SEG0_LEN + SEG1_LEN + SEG2_LEN), SEG3_LEN);

        System.arraycopy(datas.get(4), PREFIX_SUFFIX - 1, data, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN), SEG4_LEN);

        System.arraycopy(datas.get(5), PREFIX_SUFFIX - 1, data, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN), SEG5_LEN);

        System.arraycopy(datas.get(6), PREFIX_SUFFIX - 1, data, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN), SEG6_LEN);

        System.arraycopy(datas.get(7), PREFIX_SUFFIX - 1, data, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN), SEG7_LEN);

        return data;
    }

    @Override
    public DevData parse(byte[] reportDat)
    {
        // Any length other than the 335 bytes format builds returns null without logging.
        if ((SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN) != reportDat.length)
        {
            return null;
        }
        DevDataUrtu09EE devData = new DevDataUrtu09EE(this, reportDat);
        // The new DevDataUrtu09EE is handed back only if parseUrtuSegments reports success;
        // otherwise the caller gets null.
        return devData.parseUrtuSegments(reportDat) ? devData : null;
    }

    /**
     * @Description:设备控制
     * @param pn
     * @param devaddr
     * @param id
     *            字段id
     * @param val
     *            字段值
     *
     * @return byte[]
     **/
    @Override
    public byte[] fieldCtrl(String pn, byte devaddr, String id, byte[] val)
    {
        // Matching is exact and case-sensitive, including the capital L in Low_electric_voltage;
        // an unlisted id leaves cmd null.
        byte[] cmd = null;
        if ("work_modle".equals(id))
        {
            cmd = ctrl_work_modle(pn, devaddr, id, val);
        }
        else if ("maximum_total_charging".equals(id))
        {
            cmd = ctrl_maximum_total_charging(pn, devaddr, id, val);
        }
        else if ("main_maximum_charging".equals(id))
        {
            cmd = ctrl_main_maximum_charging(pn, devaddr, id, val);
        }
        else if ("mains_input_range".equals(id))
        {
            cmd = ctrl_mains_input_range(pn, devaddr, id, val);
        }
        else if ("battery_type".equals(id))
        {
            cmd = ctrl_battery_type(pn, devaddr, id, val);
        }
        else if ("bms_control_function".equals(id))
        {
            cmd = ctrl_bms_control_function(pn, devaddr, id, val);
        }
        else if ("strong_charge_voltage".equals(id))
        {
            cmd = ctrl_strong_charge_voltage(pn, devaddr, id, val);
        }
        else if ("floating_charge_voltage".equals(id))
        {
            cmd = ctrl_floating_charge_voltage(pn, devaddr, id, val);
        }
        else if ("Low_electric_voltage".equals(id))
        {
            cmd = ctrl_Low_electric_voltage(pn, devaddr, id, val);
        }
        // An unknown id is logged as an error and returns null. Both log lines print the incoming
        // val, not the built frame.
        if (cmd == null)
        {
            if (Log.isError())
            {
                Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, id, Net.byte2HexStrSpace(val));
            }
            return null;
        }
        else
        {
            if (Log.isDebug())
            {
                Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, id, Net.byte2HexStrSpace(val));
            }
        }
        return cmd;
    }

    /**
     * @Description:低锁电压设置 Low_electric_voltage
     * @param pn
     * @param devaddr
     * @param id
     * @param val
     * @return
     *
     */
    private byte[] ctrl_Low_electric_voltage(String pn, byte devaddr, String id, byte[] val)
    {
        // Builds an 11-byte frame: four prefix bytes, four value bytes, two CRC slots and the
        // terminator. val must have at least four bytes, or building the array throws
        // ArrayIndexOutOfBoundsException.
        byte[] cmd = new byte[] {
                // P S D V
                (byte) 0x50, (byte) 0x53, (byte) 0x44, (byte) 0x56, val[0],
                val[1], val[2], val[3],
                //CRC_H CRC_L
                (byte) 0x0, (byte) 0x0,
                //CR
                (byte) 0x0D };
        // Must run after the array is complete: fillCrc hashes bytes 0 to 7 and writes indices 8
        // and 9.
        fillCrc(cmd);
        return cmd;
    }

    /**
     * @Description:浮充电压 floating_charge_voltage
     * @param pn
     * @param devaddr
     * @param id
     * @param val
     * @return
     *
     */
    private byte[] ctrl_floating_charge_voltage(String pn, byte devaddr, String id, byte[] val)
    {
        // Same 11-byte layout as ctrl_Low_electric_voltage with a different prefix, so val again
        // needs four bytes.
        byte[] cmd = new byte[] {
                // P B F T
                (byte) 0x50, (byte) 0x42, (byte) 0x46, (byte) 0x54, val[0],
                val[1], val[2], val[3],
                //CRC_H CRC_L
                (byte) 0x0, (byte) 0x0,
                //CR
                (byte) 0x0D };
        fillCrc(cmd);
        return cmd;
    }

    /**
     * @Description:强充电压 strong_charge_voltage
     * @param pn
     * @param devaddr
     * @param id
     * @param val
     * @return
     *
     */
    private byte[] ctrl_strong_charge_voltage(String pn, byte devaddr, String id, byte[] val)
    {
        // Same 11-byte, four-value-byte layout; the CRC covers bytes 0 to 7.
        byte[] cmd = new byte[] {
                // P C V V
                (byte) 0x50, (byte) 0x43, (byte) 0x56, (byte) 0x56, val[0],
                val[1], val[2], val[3],
                //CRC_H CRC_L
                (byte) 0x0, (byte) 0x0,
                //CR
                (byte) 0x0D };
        fillCrc(cmd);
        return cmd;
    }

    /**
     * @Description:电池控制功能
     *  bms_control_function
     * @param pn
     * @param devaddr
     * @param id
     * @param val
     * @return
     *
     */
    private byte[] ctrl_bms_control_function(String pn, byte devaddr, String id, byte[] val)
    {
        // Builds a 9-byte frame with only val[0] as the value. fillCrc hashes bytes 0 to 5 and
        // writes indices 6 and 7.
        byte[] cmd = new byte[] {
                // B M S C 0 
                (byte) 0x42, (byte) 0x4D, (byte) 0x53, (byte) 0x43, 0x30,
                val[0],
                //CRC_H CRC_L
                (byte) 0x0, (byte) 0x0,
                //CR
                (byte) 0x0D };
        fillCrc(cmd);
        return cmd;
    }

    /**
     * @Description:电池类型设置 battery_type
     * @param pn
     * @param devaddr
     * @param id
     * @param val
     * @return
     *
     */
    private byte[] ctrl_battery_type(String pn, byte devaddr, String id, byte[] val)
    {
        // Builds an 8-byte frame with one value byte. The CRC covers bytes 0 to 4 and goes to
        // indices 5 and 6.
        byte[] cmd = new byte[] {
                //P B T 0
                (byte) 0x50, (byte) 0x42, (byte) 0x54, 0x30,
                val[0],
                //CRC_H CRC_L
                (byte) 0x0, (byte) 0x0,
                //CR
                (byte) 0x0D };
        fillCrc(cmd);
        return cmd;
    }

    /**
     * @Description:市电输入设置 mains_input_range
     * @param pn
     * @param devaddr
     * @param id
     * @param val
     * @return
     *
     */
    private byte[] ctrl_mains_input_range(String pn, byte devaddr, String id, byte[] val)
    {
        // Same 8-byte, one-value-byte layout as ctrl_battery_type, differing only in the prefix.
        byte[] cmd = new byte[] {
                //P G R 0 
                (byte) 0x50, (byte) 0x47, (byte) 0x52, 0x30,
                val[0],
                //CRC_H CRC_L
                (byte) 0x0, (byte) 0x0,
                //CR
                (byte) 0x0D };
        fillCrc(cmd);
        return cmd;
    }

    /**
     * @Description:主机满载最大充电  main_maximum_charging
     * @param pn
     * @param devaddr
     * @param id
     * @param val
     * @return
     *
     */
    private byte[] ctrl_main_maximum_charging(String pn, byte devaddr, String id, byte[] val)
    {
        // Builds a 12-byte frame: six fixed bytes and three value bytes, so val needs at least
        // three. The CRC covers bytes 0 to 8 and goes to indices 9 and 10.
        byte[] cmd = new byte[] {
                // M U C H G C    
                (byte) 0x4D, (byte) 0x55, (byte) 0x43, (byte) 0x48, (byte) 0x47, 0x43,
                val[0], val[1], val[2],
                //CRC_H CRC_L
                (byte) 0x0, (byte) 0x0,
                //CR
                (byte) 0x0D };
        fillCrc(cmd);
        return cmd;
    }

    /**
     * @Description:总最大充电    maximum_total_charging
     * @param pn
     * @param devaddr
     * @param id
     * @param val
     * @return
     *
     */
    private byte[] ctrl_maximum_total_charging(String pn, byte devaddr, String id, byte[] val)
    {
        // Same 12-byte layout as ctrl_main_maximum_charging with a different second byte, so val
        // again needs three bytes.
        byte[] cmd = new byte[] {
                // M N C H G C    
                (byte) 0x4D, (byte) 0x4E, (byte) 0x43, (byte) 0x48, (byte) 0x47, 0x43,
                val[0], val[1], val[2],
                //CRC_H CRC_L
                (byte) 0x0, (byte) 0x0,
                //CR
                (byte) 0x0D };
        fillCrc(cmd);
        return cmd;
    }

    /**
     * @Description: work_modle POP0
     * @param pn
     * @param devaddr
     * @param id
     *            字段id
     * @param val
     * @return
     *
     */
    private byte[] ctrl_work_modle(String pn, byte devaddr, String id, byte[] val)
    {
        // Only val[0] is used. As in every ctrl_ builder here, pn, devaddr and id do not change
        // the frame.
        byte[] cmd = new byte[] {
                //P O P 0
                (byte) 0x50, (byte) 0x4F, (byte) 0x50, 0x30,
                val[0],
                //CRC_H CRC_L
                (byte) 0x0, (byte) 0x0,
                //CR
                (byte) 0x0D };
        fillCrc(cmd);
        return cmd;
    }

    @Override
    public byte[] ctrlRead(String pn, byte devaddr, String id)
    {
        // Every recognised id maps to read_sets_the_current_value, so the id only decides whether
        // a request is built at all. Unknown ids log an error and return null.
        byte[] cmd = null;
        if ("work_modle".equals(id))
        {
            cmd = read_sets_the_current_value(pn, devaddr, id);
        }
        else if ("maximum_total_charging".equals(id))
        {
            cmd = read_sets_the_current_value(pn, devaddr, id);
        }
        else if ("main_maximum_charging".equals(id))
        {
            cmd = read_sets_the_current_value(pn, devaddr, id);
        }
        else if ("mains_input_range".equals(id))
        {
            cmd = read_sets_the_current_value(pn, devaddr, id);
        }
        else if ("battery_type".equals(id))
        {
            cmd = read_sets_the_current_value(pn, devaddr, id);
        }
        else if ("bms_control_function".equals(id))
        {
            cmd = read_sets_the_current_value(pn, devaddr, id);
        }
        else if ("strong_charge_voltage".equals(id))
        {
            cmd = read_sets_the_current_value(pn, devaddr, id);
        }
        else if ("floating_charge_voltage".equals(id))
        {
            cmd = read_sets_the_current_value(pn, devaddr, id);
        }
        else if ("Low_electric_voltage".equals(id))
        {
            cmd = read_sets_the_current_value(pn, devaddr, id);
        }
        if (cmd == null)
        {
            if (Log.isError())
            {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
            }
            return null;
        }
        else
        {
            if (Log.isDebug())
            {
                Log.debug("pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
            }
        }
        return cmd;
    }

    /**
     * @Description:读取参数当前值
     * @param pn
     * @param devaddr
     * @param id
     * @return
     *
     */
    private byte[] read_sets_the_current_value(String pn, byte devaddr, String id)
    {
        // The request comes only from the hex text in CMD; pn, devaddr and id are ignored, so
        // every id yields the same bytes.
        String CMD = "";
        byte[] cmd = Net.hex2bytesSpace(CMD);
        return cmd;
    }

    /**
     * @Description:校验报文末尾的CRC
     * @param pu
     * @return boolean
     **/
    public final boolean checkCrc(byte[] pu)
    {
        // Assumes the frame ends with two checksum bytes and one terminator, and computes the CRC
        // over everything before them; for an 11-byte frame that is bytes 0 to 7.
        byte[] crc = Net.short2byte(Crypto.crc16(pu, 0, pu.length - 3));

        // CRC字节与 '('、CR、LF 相同时加1
        for (int i = 0; i < crc.length; i++)
        {
            // This adjustment must stay identical to the one in fillCrc, or frames built there
            // would fail this check.
            if (crc[i] == 0x28 || crc[i] == 0x0D || crc[i] == 0x0A)
            {
                crc[i] = (byte)(crc[i] + 0x01);
            }
        }

        // Both sides go through Net.byte2short, so the byte order here matches what fillCrc stores
        // at length-3 and length-2.
        if (Net.byte2short(pu, pu.length - 3) == Net.byte2short(crc, 0))
        {
            return true;
        }

        return false;
    }

    /**
     * 
     *@Description:计算CRC并写入命令末尾CR之前的两个字节
     *@param cmd
     *@return
     */
    public static final byte[] fillCrc(byte[] cmd)
    {
        // Works in place and returns the same array. cmd needs at least three bytes, because the
        // last three (two CRC slots and the terminator) are left out of the CRC.
        byte[] crc = Net.short2byte(Crypto.crc16(cmd, 0, cmd.length - 3));
        // CRC字节与 '('、CR、LF 相同时加1
        for (int i = 0; i < crc.length; i++)
        {
            // Each byte is adjusted separately. For example, a CRC byte of 0x0D becomes 0x0E, so
            // neither CRC byte can equal the 0x0D that ends every ctrl_ frame.
            if (crc[i] == 0x28 || crc[i] == 0x0D || crc[i] == 0x0A)
            {
                crc[i] = (byte)(crc[i] + 0x01);
            }
        }
        // Overwrites the two zero placeholders just before the final byte.
        System.arraycopy(crc, 0, cmd, cmd.length - 3, 2);
        return cmd;
    }

    @Override
    public int getCrcVal()
    {
        // Three is the count of trailing bytes that fillCrc and checkCrc leave out of the CRC: two
        // checksum bytes and the terminator.
        return 3;
    }
}
