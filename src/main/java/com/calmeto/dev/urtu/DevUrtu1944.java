/*
 * Implements the Urtu device protocol that the class Javadoc tags as version 1944. Inbound data
 * arrives as ten delimited segments. checkFormat4Segment validates each one by exact length and by
 * parseUrtuSegment, format strips the leading delimiter of each and concatenates them into one
 * 441-byte block, and parse checks that length before a DevDataUrtu1913 decodes it. Outbound,
 * fieldCtrl maps a field name to a builder that lays out ASCII command letters, value bytes, a
 * two-byte CRC and a CR terminator. fillCrc and checkCrc apply the same CRC byte adjustment, and
 * the class keeps no instance state beyond the SEGn_LEN constants.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

/**<PRE>
 * 协议版本: 1944
 */
public class DevUrtu1944 extends DevUrtu {

    //数据或控制报文前后分隔符长度
    private static final int PREFIX_SUFFIX = 1 + 1;

    //分段0的长度
    private static final int SEG0_LEN = PREFIX_SUFFIX + 6;
    //分段1的长度
    private static final int SEG1_LEN = PREFIX_SUFFIX + 36;
    //分段2的长度
    private static final int SEG2_LEN = PREFIX_SUFFIX + 46;
    //分段3的长度
    private static final int SEG3_LEN = PREFIX_SUFFIX + 46;
    //分段4的长度
    private static final int SEG4_LEN = PREFIX_SUFFIX + 46;
    //分段5的长度
    private static final int SEG5_LEN = PREFIX_SUFFIX + 46;
    //分段6的长度
    private static final int SEG6_LEN = PREFIX_SUFFIX + 17;
    //分段7的长度
    private static final int SEG7_LEN = PREFIX_SUFFIX + 76;
    //分段8的长度
    private static final int SEG8_LEN = PREFIX_SUFFIX + 46;
    //分段9的长度
    private static final int SEG9_LEN = PREFIX_SUFFIX + 56;

    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {
        // Entries are added in segment order 0 to 9, the same order format later reads with get(0)
        // to get(9).
        ArrayList<byte[]> slices = new ArrayList<>();

        //data fetch cmd segement 0
        byte[] seg0 = new byte[] { };
        slices.add(seg0);

        //data fetch cmd segement 1
        byte[] seg1 = new byte[] { };
        slices.add(seg1);

        //data fetch cmd segement 2
        byte[] seg2 = new byte[] { };
        slices.add(seg2);

        //data fetch cmd segement 3
        byte[] seg3 = new byte[] { };
        slices.add(seg3);

        //data fetch cmd segement 4
        byte[] seg4 = new byte[] { };
        slices.add(seg4);

        //data fetch cmd segement 5
        byte[] seg5 = new byte[] { };
        slices.add(seg5);

        //data fetch cmd segement 6
        byte[] seg6 = new byte[] { };
        slices.add(seg6);

        //data fetch cmd segement 7
        byte[] seg7 = new byte[] { };
        slices.add(seg7);

        //data fetch cmd segement 8
        byte[] seg8 = new byte[] { };
        slices.add(seg8);

        //data fetch cmd segement 9
        byte[] seg9 = new byte[] { };
        slices.add(seg9);

        return slices;
    }

    /**
     * Accepts a raw segment only when its length is exactly SEGn_LEN plus PREFIX_SUFFIX and
     * parseUrtuSegment returns a value for it. A segno outside 0 to 9 matches no branch and leaves
     * valid false.
     */
    @Override
    public boolean checkFormat4Segment(String pn, int segno, byte[] segdata) {
        //检测是否是有效的分段数据

        //默认全部分段数据都无效
        boolean valid = false;

        //分段数据前后各带一个分隔符
        if (0 == segno) {
            // For segment 0 the required length is 8 + 2 = 10 bytes. A mismatch is rejected before
            // any copy, which keeps the arraycopy in parseSeg0 from reading past the end of
            // segdata.
            if (segdata.length != SEG0_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    misc.Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + PREFIX_SUFFIX, segdata.length);
                }
                return false;
            }

            // Offset 1 skips the leading delimiter, so the 8 bytes at indexes 1 through 8 are
            // copied and index 9 is left out.
            valid = parseSeg0(segdata, 1, SEG0_LEN) != null;
        } else if (1 == segno) {
            if (segdata.length != SEG1_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    misc.Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + PREFIX_SUFFIX, segdata.length);
                }
                return false;
            }

            // Segment 1 must be 38 + 2 = 40 bytes, and indexes 1 through 38 are handed to the
            // parser.
            valid = parseSeg1(segdata, 1, SEG1_LEN) != null;
        } else if (2 == segno) {
            if (segdata.length != SEG2_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    misc.Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG2_LEN + PREFIX_SUFFIX, segdata.length);
                }
                return false;
            }

            // Segments 2 to 5 and 8 share the 48-byte body length, so each must arrive as 50
            // bytes.
            valid = parseSeg2(segdata, 1, SEG2_LEN) != null;
    }else if (3 == segno) {
        if (segdata.length != SEG3_LEN + PREFIX_SUFFIX) {
            if (Log.isDebug()) {
                misc.Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG3_LEN + PREFIX_SUFFIX, segdata.length);
            }
            return false;
        }

        valid = parseSeg3(segdata, 1, SEG3_LEN) != null;
    }else if (4 == segno) {
        if (segdata.length != SEG4_LEN + PREFIX_SUFFIX) {
            if (Log.isDebug()) {
                misc.Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG4_LEN + PREFIX_SUFFIX, segdata.length);
            }
            return false;
        }

        valid = parseSeg4(segdata, 1, SEG4_LEN) != null;
    }else if (5 == segno) {
        if (segdata.length != SEG5_LEN + PREFIX_SUFFIX) {
            if (Log.isDebug()) {
                misc.Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG5_LEN + PREFIX_SUFFIX, segdata.length);
            }
            return false;
        }

        valid = parseSeg5(segdata, 1, SEG5_LEN) != null;
    }else if (6 == segno) {
        if (segdata.length != SEG6_LEN + PREFIX_SUFFIX) {
            if (Log.isDebug()) {
                misc.Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG6_LEN + PREFIX_SUFFIX, segdata.length);
            }
            return false;
        }

        // Segment 6 is the shortest after segment 0: 19 + 2 = 21 bytes, with indexes 1 through 19
        // parsed.
        valid = parseSeg6(segdata, 1, SEG6_LEN) != null;
    }else if (7 == segno) {
        if (segdata.length != SEG7_LEN + PREFIX_SUFFIX) {
            if (Log.isDebug()) {
                misc.Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG7_LEN + PREFIX_SUFFIX, segdata.length);
            }
            return false;
        }

        valid = parseSeg7(segdata, 1, SEG7_LEN) != null;
    }else if (8 == segno) {
        if (segdata.length != SEG8_LEN + PREFIX_SUFFIX) {
            if (Log.isDebug()) {
                misc.Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG8_LEN + PREFIX_SUFFIX, segdata.length);
            }
            return false;
        }

        valid = parseSeg8(segdata, 1, SEG8_LEN) != null;
    }else if (9 == segno) {
        if (segdata.length != SEG9_LEN + PREFIX_SUFFIX) {
            if (Log.isDebug()) {
                misc.Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG9_LEN + PREFIX_SUFFIX, segdata.length);
            }
            return false;
        }

        // Segment 9 must be 58 + 2 = 60 bytes.
        valid = parseSeg9(segdata, 1, SEG9_LEN) != null;
    }

        return valid;
    }

    /**
     * Copies seglen bytes from offstart into a fresh array, so parseUrtuSegment sees the segment
     * starting at index 0. Returns null when seglen is not SEG0_LEN or when parseUrtuSegment
     * itself returns null.
     */
    private final UrtuSegmentVal parseSeg0(byte[] segdata, int offstart, int seglen) {
        //将待解析的分段数据拷贝出来(注意要过滤前后帧分隔符)
        byte[] cpy = new byte[seglen];
        // The copy runs before the length test, so offstart plus seglen must fit inside segdata
        // whatever seglen is. checkFormat4Segment ensures this for its own calls.
        System.arraycopy(segdata, offstart, cpy, 0, seglen);

        //根据分段内容各字段排布关系进行解析
        UrtuSegmentVal val = (SEG0_LEN != seglen)?(null):(parseUrtuSegment(0, cpy));

        return val;
    }

    /**
     * Same copy-then-parse steps as parseSeg0, using segment number 1 and SEG1_LEN (38).
     */
    private final UrtuSegmentVal parseSeg1(byte[] segdata, int offstart, int seglen) {
        //将待解析的分段数据拷贝出来(注意要过滤前后帧分隔符)
        byte[] cpy = new byte[seglen];
        System.arraycopy(segdata, offstart, cpy, 0, seglen);

        //根据分段内容各字段排布关系进行解析
        UrtuSegmentVal val = (SEG1_LEN != seglen)?(null):(parseUrtuSegment(1, cpy));

        return val;
    }

    /**
     * Same steps with segment number 2 and SEG2_LEN (48).
     */
    private final UrtuSegmentVal parseSeg2(byte[] segdata, int offstart, int seglen) {
        //将待解析的分段数据拷贝出来(注意要过滤前后帧分隔符)
        byte[] cpy = new byte[seglen];
        System.arraycopy(segdata, offstart, cpy, 0, seglen);

        //根据分段内容各字段排布关系进行解析
        UrtuSegmentVal val = (SEG2_LEN != seglen)?(null):(parseUrtuSegment(2, cpy));

        return val;
    }

    /**
     * Same steps with segment number 3 and SEG3_LEN (48).
     */
    private final UrtuSegmentVal parseSeg3(byte[] segdata, int offstart, int seglen) {
        //将待解析的分段数据拷贝出来(注意要过滤前后帧分隔符)
        byte[] cpy = new byte[seglen];
        System.arraycopy(segdata, offstart, cpy, 0, seglen);

        //根据分段内容各字段排布关系进行解析
        UrtuSegmentVal val = (SEG3_LEN != seglen)?(null):(parseUrtuSegment(3, cpy));

        return val;
    }

    /**
     * Same steps with segment number 4 and SEG4_LEN (48).
     */
    private final UrtuSegmentVal parseSeg4(byte[] segdata, int offstart, int seglen) {
        //将待解析的分段数据拷贝出来(注意要过滤前后帧分隔符)
        byte[] cpy = new byte[seglen];
        System.arraycopy(segdata, offstart, cpy, 0, seglen);

        //根据分段内容各字段排布关系进行解析
        UrtuSegmentVal val = (SEG4_LEN != seglen)?(null):(parseUrtuSegment(4, cpy));

        return val;
    }

    /**
     * Same steps with segment number 5 and SEG5_LEN (48).
     */
    private final UrtuSegmentVal parseSeg5(byte[] segdata, int offstart, int seglen) {
        //将待解析的分段数据拷贝出来(注意要过滤前后帧分隔符)
        byte[] cpy = new byte[seglen];
        System.arraycopy(segdata, offstart, cpy, 0, seglen);

        //根据分段内容各字段排布关系进行解析
        UrtuSegmentVal val = (SEG5_LEN != seglen)?(null):(parseUrtuSegment(5, cpy));

        return val;
    }

    /**
     * Same steps with segment number 6 and SEG6_LEN (19).
     */
    private final UrtuSegmentVal parseSeg6(byte[] segdata, int offstart, int seglen) {
        //将待解析的分段数据拷贝出来(注意要过滤前后帧分隔符)
        byte[] cpy = new byte[seglen];
        System.arraycopy(segdata, offstart, cpy, 0, seglen);

        //根据分段内容各字段排布关系进行解析
        UrtuSegmentVal val = (SEG6_LEN != seglen)?(null):(parseUrtuSegment(6, cpy));

        return val;
    }

    /**
     * Same steps with segment number 7 and SEG7_LEN (78), the longest segment.
     */
    private final UrtuSegmentVal parseSeg7(byte[] segdata, int offstart, int seglen) {
        //将待解析的分段数据拷贝出来(注意要过滤前后帧分隔符)
        byte[] cpy = new byte[seglen];
        System.arraycopy(segdata, offstart, cpy, 0, seglen);

        //根据分段内容各字段排布关系进行解析
        UrtuSegmentVal val = (SEG7_LEN != seglen)?(null):(parseUrtuSegment(7, cpy));

        return val;
    }

    /**
     * Same steps with segment number 8 and SEG8_LEN (48).
     */
    private final UrtuSegmentVal parseSeg8(byte[] segdata, int offstart, int seglen) {
        //将待解析的分段数据拷贝出来(注意要过滤前后帧分隔符)
        byte[] cpy = new byte[seglen];
        System.arraycopy(segdata, offstart, cpy, 0, seglen);

        //根据分段内容各字段排布关系进行解析
        UrtuSegmentVal val = (SEG8_LEN != seglen)?(null):(parseUrtuSegment(8, cpy));

        return val;
    }

    /**
     * Same steps with segment number 9 and SEG9_LEN (58).
     */
    private final UrtuSegmentVal parseSeg9(byte[] segdata, int offstart, int seglen) {
        //将待解析的分段数据拷贝出来(注意要过滤前后帧分隔符)
        byte[] cpy = new byte[seglen];
        System.arraycopy(segdata, offstart, cpy, 0, seglen);

        //根据分段内容各字段排布关系进行解析
        UrtuSegmentVal val = (SEG9_LEN != seglen)?(null):(parseUrtuSegment(9, cpy));

        return val;
    }

    /**
     * Concatenates the ten segments in index order. From each it drops the first byte and copies
     * SEGn_LEN bytes, giving 8 + 38 + four times 48 + 19 + 78 + 48 + 58 = 441 bytes.
     */
    @Override
    public byte[] format(ArrayList<byte[]> segdatas) {
        //组包

        final int TOTAL = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN;
        // The array is sized exactly to TOTAL, so the offsets below fill it with no gap and no
        // spare bytes.
        byte[] data = new byte[TOTAL];
        int idxdst = 0;

        int idxcpysrc = 0, idxcpydst = 0;
        // The get calls need at least ten entries, and each entry needs SEGn_LEN + 1 bytes or
        // arraycopy throws. Any byte after the copied span, such as the trailing delimiter, is not
        // copied.
        byte[] seg0 = segdatas.get(0);             // 第0段数据
        //去掉前后分隔符
        idxcpysrc = 1;
        idxcpydst = idxdst;
        int cpylen = SEG0_LEN;
        System.arraycopy(seg0, idxcpysrc, data, idxcpydst, cpylen);
        // idxdst advances by the copied length, so segment 1 starts at 8, segment 2 at 46 and
        // segment 3 at 94.
        idxdst = idxdst + cpylen;

        byte[] seg1 = segdatas.get(1);             // 第1段数据
        //去掉前后分隔符
        idxcpysrc = 1;
        idxcpydst = idxdst;
        cpylen = SEG1_LEN;
        System.arraycopy(seg1, idxcpysrc, data, idxcpydst, cpylen);
        idxdst = idxdst + cpylen;

        byte[] seg2 = segdatas.get(2);             // 第2段数据
        //去掉前后分隔符
        idxcpysrc = 1;
        idxcpydst = idxdst;
        cpylen = SEG2_LEN;
        System.arraycopy(seg2, idxcpysrc, data, idxcpydst, cpylen);
        idxdst = idxdst + cpylen;

        byte[] seg3 = segdatas.get(3);             // 第3段数据
        //去掉前后分隔符
        idxcpysrc = 1;
        idxcpydst = idxdst;
        cpylen = SEG3_LEN;
        System.arraycopy(seg3, idxcpysrc, data, idxcpydst, cpylen);
        idxdst = idxdst + cpylen;

        byte[] seg4 = segdatas.get(4);             // 第4段数据
        //去掉前后分隔符
        idxcpysrc = 1;
        idxcpydst = idxdst;
        cpylen = SEG4_LEN;
        System.arraycopy(seg4, idxcpysrc, data, idxcpydst, cpylen);
        idxdst = idxdst + cpylen;

        byte[] seg5 = segdatas.get(5);             // 第5段数据
        //去掉前后分隔符
        idxcpysrc = 1;
        idxcpydst = idxdst;
        cpylen = SEG5_LEN;
        System.arraycopy(seg5, idxcpysrc, data, idxcpydst, cpylen);
        idxdst = idxdst + cpylen;

        byte[] seg6 = segdatas.get(6);             // 第6段数据
        //去掉前后分隔符
        idxcpysrc = 1;
        idxcpydst = idxdst;
        cpylen = SEG6_LEN;
        System.arraycopy(seg6, idxcpysrc, data, idxcpydst, cpylen);
        // Segment 6 occupies 238 to 256, so segment 7 starts at 257.
        idxdst = idxdst + cpylen;

        byte[] seg7 = segdatas.get(7);             // 第7段数据
        //去掉前后分隔符
        idxcpysrc = 1;
        idxcpydst = idxdst;
        cpylen = SEG7_LEN;
        System.arraycopy(seg7, idxcpysrc, data, idxcpydst, cpylen);
        idxdst = idxdst + cpylen;

        byte[] seg8 = segdatas.get(8);             // 第8段数据
        //去掉前后分隔符
        idxcpysrc = 1;
        idxcpydst = idxdst;
        cpylen = SEG8_LEN;
        System.arraycopy(seg8, idxcpysrc, data, idxcpydst, cpylen);
        idxdst = idxdst + cpylen;

        byte[] seg9 = segdatas.get(9);             // 第9段数据
        //去掉前后分隔符
        idxcpysrc = 1;
        idxcpydst = idxdst;
        cpylen = SEG9_LEN;
        // Segment 9 lands at 383 and fills the array up to 441, so idxdst is not advanced
        // afterwards.
        System.arraycopy(seg9, idxcpysrc, data, idxcpydst, cpylen);

        return data;
    }

    /**
     * Rejects any block whose length is not the 441 bytes that format produces. Otherwise a
     * DevDataUrtu1913 bound to this protocol object parses it.
     */
    @Override
    public DevData parse(byte[] prototlv) {
        //解析

        if (prototlv.length != SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN  + SEG6_LEN  + SEG7_LEN  + SEG8_LEN  + SEG9_LEN  + SEG0_LEN ) {
            return null;
        }

        DevDataUrtu1913 val = new DevDataUrtu1913(this, prototlv);

        // A failed segment parse returns null, the same result as a wrong length, so callers
        // cannot tell the two apart.
        boolean parsed = val.parseUrtuSegments(prototlv);
        return (parsed)?(val):(null);
    }

    /**
     * Field names are matched case-sensitively against nine fixed names, including
     * Low_electric_voltage with a capital L. A null or unknown field logs an error and returns
     * null. Each builder reads fixed positions of ctrldata: four bytes for the three voltage
     * fields, three for the two charging currents, one for the rest.
     */
    @Override
    public byte[] fieldCtrl(String pn, byte devaddr, String field, byte[] ctrldata) {
        //根据字段标识生成控制命令

        byte[] data = null;
        if ("work_modle".equals(field)) {
            /*
             * 工作模式
             */
            data = ctrl_work_modle(pn, devaddr, field, ctrldata);

        } else if ("maximum_total_charging".equals(field)) {
            /*
             * 最大总充电流
             */
            data = ctrl_maximum_total_charging(pn, devaddr, field, ctrldata);

        } else if ("main_maximum_charging".equals(field)) {
            /*
             * 主机最大充电流
             */
            data = ctrl_main_maximum_charging(pn, devaddr, field, ctrldata);

        } else if ("mains_input_range".equals(field)) {
            /*
             * 市电输入范围
             */
            data = ctrl_mains_input_range(pn, devaddr, field, ctrldata);

        } else if ("battery_type".equals(field)) {
            /*
             * 电池类型
             */
            data = ctrl_battery_type(pn, devaddr, field, ctrldata);

        } else if ("bms_control_function".equals(field)) {
            /*
             * BMS控制功能
             */
            data = ctrl_bms_control_function(pn, devaddr, field, ctrldata);

        } else if ("strong_charge_voltage".equals(field)) {
            /*
             * 强充电压
             */
            data = ctrl_strong_charge_voltage(pn, devaddr, field, ctrldata);

        } else if ("floating_charge_voltage".equals(field)) {
            /*
             * 浮充电压
             */
            data = ctrl_floating_charge_voltage(pn, devaddr, field, ctrldata);

        } else if ("Low_electric_voltage".equals(field)) {
            /*
             * 低电压断电电压
             */
            data = ctrl_Low_electric_voltage(pn, devaddr, field, ctrldata);

        }else {
            if (Log.isError()) {
                Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, field, Net.byte2HexStrSpace(ctrldata));
            }

            return null;
        }

        // The debug line prints the caller's ctrldata, not the generated frame.
        if (null == data) {
            if (Log.isError()) {
                Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, field, Net.byte2HexStrSpace(ctrldata));
            }
            return null;
        } else {
            if (Log.isDebug()) {
                Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, field, Net.byte2HexStrSpace(ctrldata));
            }
        }

        return data;
    }


    // 低电压断电电压
    private byte[] ctrl_Low_electric_voltage(String pn, byte devaddr, String id, byte[] ctrldata)
    {
        // 11-byte frame: letters PSDV at 0 to 3, four value bytes at 4 to 7, CRC at 8 and 9, and
        // CR (0x0D) at 10.
        byte[] data = new byte[11];
        data[0] = 'P';
        data[1] = 'S';
        data[2] = 'D';
        data[3] = 'V';
        data[4] = ctrldata[0];
        data[5] = ctrldata[1];
        data[6] = ctrldata[2];
        data[7] = ctrldata[3];
        // Zero placeholders that fillCrc overwrites with the CRC of bytes 0 to 7, that is 11 - 1 -
        // 2 = 8 bytes.
        data[8] = 0x00;
        data[9] = 0x00;
        data[10] = 0x0D;
        fillCrc(data);            // 计算CRC
        return data;
    }


    // 浮充电压
    private byte[] ctrl_floating_charge_voltage(String pn, byte devaddr, String id, byte[] ctrldata)
    {
        // Same 11-byte layout as the low-voltage frame, with letters PBFT.
        byte[] data = new byte[11];
        data[0] = 'P';
        data[1] = 'B';
        data[2] = 'F';
        data[3] = 'T';
        data[4] = ctrldata[0];
        data[5] = ctrldata[1];
        data[6] = ctrldata[2];
        data[7] = ctrldata[3];
        data[8] = 0x00;
        data[9] = 0x00;
        data[10] = 0x0D;
        fillCrc(data);            // 计算CRC
        return data;
    }


    // 强充电压
    private byte[] ctrl_strong_charge_voltage(String pn, byte devaddr, String id, byte[] ctrldata)
    {
        // Same 11-byte layout with letters PCVV. Only ctrldata[0] to ctrldata[3] are read, so
        // longer input is ignored past index 3.
        byte[] data = new byte[11];
        data[0] = 'P';
        data[1] = 'C';
        data[2] = 'V';
        data[3] = 'V';
        data[4] = ctrldata[0];
        data[5] = ctrldata[1];
        data[6] = ctrldata[2];
        data[7] = ctrldata[3];
        data[8] = 0x00;
        data[9] = 0x00;
        data[10] = 0x0D;
        fillCrc(data);            // 计算CRC
        return data;
    }


    //BMS控制功能
    private byte[] ctrl_bms_control_function(String pn, byte devaddr, String id, byte[] ctrldata)
    {
        // 9-byte frame: BMSC, an ASCII '0' at 4, one value byte at 5, CRC at 6 and 7, and CR at 8.
        // The CRC covers bytes 0 to 5.
        byte[] data = new byte[9];
        data[0] = 'B';
        data[1] = 'M';
        data[2] = 'S';
        data[3] = 'C';
        data[4] = '0';
        data[5] = ctrldata[0];
        data[6] = 0x00;
        data[7] = 0x00;
        data[8] = 0x0D;
        fillCrc(data);            // 计算CRC
        return data;
    }


    //电池类型
    private byte[] ctrl_battery_type(String pn, byte devaddr, String id, byte[] ctrldata)
    {
        // 8-byte frame: PBT, an ASCII '0', one value byte at 4, CRC at 5 and 6, and CR at 7. The
        // CRC covers 8 - 3 = 5 bytes.
        byte[] data = new byte[8];
        data[0] = 'P';
        data[1] = 'B';
        data[2] = 'T';
        data[3] = '0';
        data[4] = ctrldata[0];
        data[5] = 0x00;
        data[6] = 0x00;
        data[7] = 0x0D;
        fillCrc(data);            // 计算CRC
        return data;
    }


    //市电输入范围
    private byte[] ctrl_mains_input_range(String pn, byte devaddr, String id, byte[] ctrldata)
    {
        // Same 8-byte layout as the battery-type frame, with letters PGR.
        byte[] data = new byte[8];
        data[0] = 'P';
        data[1] = 'G';
        data[2] = 'R';
        data[3] = '0';
        data[4] = ctrldata[0];
        data[5] = 0x00;
        data[6] = 0x00;
        data[7] = 0x0D;
        fillCrc(data);            // 计算CRC
        return data;
    }


    //主机最大充电流
    private byte[] ctrl_main_maximum_charging(String pn, byte devaddr, String id, byte[] ctrldata)
    {
        // 12-byte frame: MUCHGC at 0 to 5, three value bytes at 6 to 8, CRC at 9 and 10, and CR at
        // 11. The CRC covers bytes 0 to 8.
        byte[] data = new byte[12];
        data[0] = 'M';
        data[1] = 'U';
        data[2] = 'C';
        data[3] = 'H';
        data[4] = 'G';
        data[5] = 'C';
        data[6] = ctrldata[0];
        data[7] = ctrldata[1];
        data[8] = ctrldata[2];
        data[9] = 0x00;
        data[10] = 0x00;
        data[11] = 0x0D;
        fillCrc(data);            // 计算CRC
        return data;
    }


    //最大总充电流
    private byte[] ctrl_maximum_total_charging(String pn, byte devaddr, String id, byte[] ctrldata)
    {
        // Same 12-byte layout, with MNCHGC at the front.
        byte[] data = new byte[12];
        data[0] = 'M';
        data[1] = 'N';
        data[2] = 'C';
        data[3] = 'H';
        data[4] = 'G';
        data[5] = 'C';
        data[6] = ctrldata[0];
        data[7] = ctrldata[1];
        data[8] = ctrldata[2];
        data[9] = 0x00;
        data[10] = 0x00;
        data[11] = 0x0D;
        fillCrc(data);            // 计算CRC
        return data;
    }


    //工作模式
    private byte[] ctrl_work_modle(String pn, byte devaddr, String id, byte[] ctrldata)
    {
        // Same 8-byte layout as the battery-type frame, with letters POP followed by an ASCII '0'.
        byte[] data = new byte[8];
        data[0] = 'P';
        data[1] = 'O';
        data[2] = 'P';
        data[3] = '0';
        data[4] = ctrldata[0];
        data[5] = 0x00;
        data[6] = 0x00;
        data[7] = 0x0D;
        fillCrc(data);            // 计算CRC
        return data;
    }


    /**
     * Each of the nine supported fields goes to the same request builder,
     * read_sets_the_current_value, with its field name. A null or unknown field logs an error and
     * returns null.
     */
    @Override
    public byte[] ctrlRead(String pn, byte devaddr, String field) {
        //根据字段标识生成读取命令

        byte[] data = null;
        if ("work_modle".equals(field)) {
            /*
             * 工作模式
             */
            data = read_sets_the_current_value(pn, devaddr, field);    //查询设备字段项当前值

        } else if ("maximum_total_charging".equals(field)) {
            /*
             * 最大总充电流
             */
            data = read_sets_the_current_value(pn, devaddr, field);    //查询设备字段项当前值

        } else if ("main_maximum_charging".equals(field)) {
            /*
             * 主机最大充电流
             */
            data = read_sets_the_current_value(pn, devaddr, field);    //查询设备字段项当前值

        } else if ("mains_input_range".equals(field)) {
            /*
             * 市电输入范围
             */
            data = read_sets_the_current_value(pn, devaddr, field);    //查询设备字段项当前值

        } else if ("battery_type".equals(field)) {
            /*
             * 电池类型
             */
            data = read_sets_the_current_value(pn, devaddr, field);    //查询设备字段项当前值

        } else if ("bms_control_function".equals(field)) {
            /*
             * BMS控制功能
             */
            data = read_sets_the_current_value(pn, devaddr, field);    //查询设备字段项当前值

        } else if ("strong_charge_voltage".equals(field)) {
            /*
             * 强充电压
             */
            data = read_sets_the_current_value(pn, devaddr, field);    //查询设备字段项当前值

        } else if ("floating_charge_voltage".equals(field)) {
            /*
             * 浮充电压
             */
            data = read_sets_the_current_value(pn, devaddr, field);    //查询设备字段项当前值

        } else if ("Low_electric_voltage".equals(field)) {
            /*
             * 低电压断电电压
             */
            data = read_sets_the_current_value(pn, devaddr, field);    //查询设备字段项当前值

        }else {
            if (Log.isError()) {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, field);
            }

            return null;
        }

        // A null from the builder is logged with the same message as an unknown field.
        if (null == data) {
            if (Log.isError()) {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, field);
            }
            return null;
        } else {
            if (Log.isDebug()) {
                Log.debug("pn: %s, devaddr: %d, id: %s", pn, devaddr, field);
            }
        }

        return data;
    }

    /**
     * The request bytes come from space-separated hex text through Net.hex2bytesSpace. fillCrc is
     * not applied, so the result is exactly what the text encodes.
     */
    private byte[] read_sets_the_current_value(String pn, byte devaddr, String field) {
        //将控制项读取请求组成对应的返回
        String hexpkt = "";
        byte[] data = Net.hex2bytesSpace(hexpkt);

        return data;
    }

    /**
     * check the crc
     * */
    public final boolean checkCrc(byte[] recv) {
        boolean valid = false;

        // The last three bytes are the CRC and the terminator, so the CRC covers recv[0] up to
        // recv[length - 4]. For an 11-byte frame, bytes 0 to 7 are checked.
        int datalen = recv.length - 1 - 2;
        byte[] crclower = Net.short2byte(Crypto.crc16(recv, 0, datalen));       // 计算crc16校验
        //excption
        for (int i=0; i<crclower.length; ++i) {
            // Sign extension from byte to int only makes high bytes negative, and negative values
            // never equal the three positive markers.
            int val = crclower[i];
            int ex;
            //(
            ex = 0x28;
            if (val == ex) {
                ++val;
                crclower[i] = (byte) val;
            }
            //CR
            ex = 0x0d;
            if (val == ex) {
                ++val;
                crclower[i] = (byte) val;
            }
            //LF
            ex = 0x0a;
            if (val == ex) {
                ++val;
                crclower[i] = (byte) val;
            }
        }

        // Both sides are read with Net.byte2short, so the match does not depend on the byte order
        // that short2byte uses.
        int recvlow = Net.byte2short(recv, recv.length - 1 - 2);         // crc, 结束符前的两个字节
        int calclow = Net.byte2short(crclower, 0);
        valid = (calclow == recvlow);
        return valid;
    }


    /**
     * 计算CRC并写入结束符前的两个字节
     */
    public static final byte[] fillCrc(byte[] data) {
        // Writes into data in place and returns the same array. The CRC is computed over all but
        // the last three bytes and stored at length - 3 and length - 2, leaving the terminator at
        // length - 1 untouched.
        byte[] crclower = Net.short2byte(Crypto.crc16(data, 0, data.length - 1 - 2));
        // Same byte adjustment as checkCrc, so a frame built here passes checkCrc on the same
        // bytes.
        for (int i=0; i<crclower.length; ++i) {
            int val = crclower[i];
            int ex;
            //(
            ex = 0x28;
            if (val == ex) {
                ++val;
                crclower[i] = (byte) val;
            }
            //CR
            ex = 0x0d;
            if (val == ex) {
                ++val;
                crclower[i] = (byte) val;
            }
            //LF
            ex = 0x0a;
            if (val == ex) {
                ++val;
                crclower[i] = (byte) val;
            }
        }
        System.arraycopy(crclower, 0, data, data.length - 1 - 2, 2);
        return data;
    }

    /**
     * 3 is the count of trailing bytes, two CRC bytes plus the terminator, that checkCrc and
     * fillCrc skip with length - 1 - 2.
     */
    @Override
    public int getCrcVal() { return 2+1; }
}
