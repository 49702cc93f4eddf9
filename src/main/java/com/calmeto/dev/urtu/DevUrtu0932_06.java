/*
 * Reads a serial device's data in five segments and turns each raw reply into a payload. Each
 * reply is checked for its exact length and for a successful parse of its segment. The payloads
 * are then joined, in index order, into one 200-byte buffer, and that buffer is handed to a
 * DevDataUrtu0932 object. For writes, fieldCtrl maps a field id to a fixed-layout frame and
 * fillCrc stamps a CRC into it. For reads, ctrlRead maps a field id to a read command.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

/**
 * 串口设备
 *
 * 把一个指令拆分成5段发送
 */
public class DevUrtu0932_06 extends DevUrtu {

    /**
     * Total framing bytes around each payload. Three come before the payload, because every slice
     * starts at offset 3, and two come after it, because the slice length is the raw length minus
     * 5.
     */
    private static final int PREFIX_SUFFIX = 5;

    /**
     * The payload sizes of segments 0 to 4 add up to 13 + 20 + 105 + 49 + 13 = 200, the only
     * buffer length that parse accepts. Each raw length checked in checkFormat4Segment is its
     * payload size plus PREFIX_SUFFIX; for segment 2 that is 105 + 5 = 110.
     */
    private static final int SEG0_LEN = 13;

    private static final int SEG1_LEN = 20;

    private static final int SEG2_LEN = 105;

    private static final int SEG3_LEN = 49;

    private static final int SEG4_LEN = 13;

    /**
     * Returns one fetch command per segment, in index order 0 to 4, so list position i pairs with
     * segment index i in checkFormat4Segment and format. Each command here is an empty array.
     */
    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(new byte[] {});
        list.add(new byte[] {});
        list.add(new byte[] {});
        list.add(new byte[] {});
        list.add(new byte[] {});
        return list;
    }

    /**
     * Validates raw reply i, from 0 to 4. First the exact frame length is checked, then the
     * payload slice is parsed. The parsed value is thrown away and used only as pass or fail. An
     * index outside 0 to 4 returns false.
     */
    @Override
    public boolean checkFormat4Segment(String pn, int i, byte[] rawData) {
        // A null reply is rejected before any length is read. The debug text here is fixed and
        // reports need 0 whatever the index.
        if(null == rawData) {
            if(Log.isDebug()) {
                Log.debug("The returned byte data is an odd number,pn: %s,need: %d", pn, 0);
            }
            return false;
        }

        if(i == 0) {
            if(rawData.length != 18) {
                if(Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 18, rawData.length);
                }
                return false;
            }
            else {
                // The payload is bytes 3 to 15 of the 18-byte reply, a length of 18 - 5 = 13. The
                // parseSeg helpers check this length again before parsing.
                UrtuSegmentVal seg = parseSeg0(rawData, 3, rawData.length - PREFIX_SUFFIX);
                if(null == seg) {
                    return false;
                }
            }
        }
        else if(i == 1) {
            if(rawData.length != 25) {
                if(Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 25, rawData.length);
                }
                return false;
            }
            else {
                UrtuSegmentVal seg = parseSeg1(rawData, 3, rawData.length - PREFIX_SUFFIX);
                if(null == seg) {
                    return false;
                }
            }
        }
        else if(i == 2) {
            if(rawData.length != 110) {
                if(Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 110, rawData.length);
                }
                return false;
            }
            else {
                UrtuSegmentVal seg = parseSeg2(rawData, 3, rawData.length - PREFIX_SUFFIX);
                if(null == seg) {
                    return false;
                }
            }
        }
        else if(i == 3) {
            if(rawData.length != 54) {
                if(Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 54, rawData.length);
                }
                return false;
            }
            else {
                UrtuSegmentVal seg = parseSeg3(rawData, 3, rawData.length - PREFIX_SUFFIX);
                if(null == seg) {
                    return false;
                }
            }
        }
        else if(i == 4) {
            if(rawData.length != 18) {
                if(Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 18, rawData.length);
                }
                return false;
            }
            else {
                UrtuSegmentVal seg = parseSeg4(rawData, 3, rawData.length - PREFIX_SUFFIX);
                if(null == seg) {
                    return false;
                }
            }
        }
        else {
            // An unknown segment index fails without a log line. The length failures above log at
            // debug level.
            return false;
        }
        return true;
    }

    /**
     * Joins the five payloads with no further checks. It expects five entries, each already passed
     * by checkFormat4Segment; a shorter array makes System.arraycopy throw. The destination
     * offsets are 0, 13, 33, 138 and 187, and each copy reads from source offset 3.
     */
    @Override
    public byte[] format(ArrayList<byte[]> segs) {
        byte[] datVal = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN];
        System.arraycopy(segs.get(0), 3, datVal, 0, SEG0_LEN);
        System.arraycopy(segs.get(1), 3, datVal, SEG0_LEN, SEG1_LEN);
        System.arraycopy(segs.get(2), 3, datVal, SEG0_LEN + SEG1_LEN, SEG2_LEN);
        System.arraycopy(segs.get(3), 3, datVal, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
        System.arraycopy(segs.get(4), 3, datVal, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
        return datVal;
    }

    /**
     * Accepts only a 200-byte buffer, which is the output of format. It returns null on a wrong
     * length and null when the data object reports a failed segment parse.
     */
    @Override
    public DevData parse(byte[] datVal) {
        if(datVal.length != SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN) {
            return null;
        }
        DevDataUrtu0932 data = new DevDataUrtu0932(this, datVal);
        // The data object gets the same buffer twice: once through its constructor and once as the
        // argument to parseUrtuSegments.
        boolean parseResult = data.parseUrtuSegments(datVal);
        return parseResult ? data : null;
    }

    /**
     * Copies len bytes from start into a new array, then rejects any length other than SEG0_LEN.
     * The inherited parseUrtuSegment is then called with segment index 0, and its null result
     * means failure. parseSeg1 to parseSeg4 follow the same steps with their own length and index.
     */
    private final UrtuSegmentVal parseSeg0(byte[] datVal, int start, int len) {
        byte[] segment = new byte[len];
        System.arraycopy(datVal, start, segment, 0, len);
        if(len != SEG0_LEN) {
            return null;
        }
        return parseUrtuSegment(0, segment);
    }

    private final UrtuSegmentVal parseSeg1(byte[] datVal, int start, int len) {
        byte[] segment = new byte[len];
        System.arraycopy(datVal, start, segment, 0, len);
        if(len != SEG1_LEN) {
            return null;
        }
        return parseUrtuSegment(1, segment);
    }

    private final UrtuSegmentVal parseSeg2(byte[] datVal, int start, int len) {
        byte[] segment = new byte[len];
        System.arraycopy(datVal, start, segment, 0, len);
        if(len != SEG2_LEN) {
            return null;
        }
        return parseUrtuSegment(2, segment);
    }

    private final UrtuSegmentVal parseSeg3(byte[] datVal, int start, int len) {
        byte[] segment = new byte[len];
        System.arraycopy(datVal, start, segment, 0, len);
        if(len != SEG3_LEN) {
            return null;
        }
        return parseUrtuSegment(3, segment);
    }

    private final UrtuSegmentVal parseSeg4(byte[] datVal, int start, int len) {
        byte[] segment = new byte[len];
        System.arraycopy(datVal, start, segment, 0, len);
        if(len != SEG4_LEN) {
            return null;
        }
        return parseUrtuSegment(4, segment);
    }

    /**
     * Chooses a frame builder by exact id match. An id that matches nothing leaves data null. That
     * null case is logged as an error with the command bytes in hex, and null is returned.
     */
    @Override
    public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] cmdVal) {
        byte[] data = null;
        if("working_mode".equals(id)) {
            data = ctrl_working_mode(pn, devAddr, id, cmdVal);
        }
        else if("battery_recovery_high_voltage".equals(id)) {
            data = ctrl_battery_recovery_high_voltage(pn, devAddr, id, cmdVal);
        }
        else if("battery_low".equals(id)) {
            data = ctrl_battery_low(pn, devAddr, id, cmdVal);
        }
        else if("charging_voltage_of_the_battery".equals(id)) {
            data = ctrl_charging_voltage_of_the_battery(pn, devAddr, id, cmdVal);
        }
        else if("bt_std_battery_max_charging_current".equals(id)) {
            data = ctrl_bt_std_battery_max_charging_current(pn, devAddr, id, cmdVal);
        }
        else if("bt_low_voltage_alarm_value_of_battery".equals(id)) {
            data = ctrl_bt_low_voltage_alarm_value_of_battery(pn, devAddr, id, cmdVal);
        }
        else if("bt_low_voltage_recovery_value_of_the_battery".equals(id)) {
            data = ctrl_bt_low_voltage_recovery_value_of_the_battery(pn, devAddr, id, cmdVal);
        }
        else if("bt_low_voltage_protection_value_of_the_battery".equals(id)) {
            data = ctrl_bt_low_voltage_protection_value_of_the_battery(pn, devAddr, id, cmdVal);
        }
        else if("remote_shutdown_recovery".equals(id)) {
            data = ctrl_remote_shutdown_recovery(pn, devAddr, id, cmdVal);
        }

        // Only a null frame counts as unsupported here. An empty array, which is what the
        // remote_shutdown_recovery builder returns, passes through as a supported write.
        if(data == null) {
            if(Log.isError()) {
                Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(cmdVal));
            }
            return null;
        }

        if(Log.isDebug()) {
            Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(cmdVal));
        }
        return data;
    }

    /**
     * Builds a 6-byte frame laid out as two fixed lead bytes, the single value byte cmdVal[0], two
     * CRC slots and a closing 13. Any bytes after the first in cmdVal are ignored.
     */
    private byte[] ctrl_working_mode(String pn, byte devAddr, String id, byte[] cmdVal) {
        byte[] data = new byte[] {80, 83, cmdVal[0], 0, 0, 13};
        // With length 6, fillCrc computes the CRC over bytes 0 to 2 and writes it into bytes 3 and
        // 4. The closing byte 5 is left as it is.
        fillCrc(data);
        return data;
    }

    /**
     * Builds a 9-byte frame. Bytes 2 to 5 always hold four value bytes, bytes 6 and 7 are the CRC
     * slots, and byte 8 is the closing 13. A value of 1 to 4 bytes is padded to fill the four
     * positions.
     */
    private byte[] ctrl_battery_recovery_high_voltage(String pn, byte devAddr, String id, byte[] cmdVal) {
        byte[] data = null;
        // The 1-byte and 3-byte forms get a fixed byte in front, and the 1-byte and 2-byte forms
        // get two fixed bytes after. For example, cmdVal {a, b} becomes {66, 72, a, b, 46, 48, 0,
        // 0, 13}. The accepted lengths are 1 to 4.
        if(cmdVal.length == 1) {
            data = new byte[] {66, 72, 48, cmdVal[0], 46, 48, 0, 0, 13};
        }
        else if(cmdVal.length == 2) {
            data = new byte[] {66, 72, cmdVal[0], cmdVal[1], 46, 48, 0, 0, 13};
        }
        else if(cmdVal.length == 3) {
            data = new byte[] {66, 72, 48, cmdVal[0], cmdVal[1], cmdVal[2], 0, 0, 13};
        }
        else if(cmdVal.length == 4) {
            data = new byte[] {66, 72, cmdVal[0], cmdVal[1], cmdVal[2], cmdVal[3], 0, 0, 13};
        }
        // The CRC covers bytes 0 to 5, the lead bytes and the four value positions, and lands in
        // bytes 6 and 7.
        fillCrc(data);
        return data;
    }

    /**
     * Uses the same 9-byte layout and padding rules as the battery_recovery_high_voltage builder.
     * Only the second lead byte differs, 76 instead of 72.
     */
    private byte[] ctrl_battery_low(String pn, byte devAddr, String id, byte[] cmdVal) {
        byte[] data = null;
        if(cmdVal.length == 1) {
            data = new byte[] {66, 76, 48, cmdVal[0], 46, 48, 0, 0, 13};
        }
        else if(cmdVal.length == 2) {
            data = new byte[] {66, 76, cmdVal[0], cmdVal[1], 46, 48, 0, 0, 13};
        }
        else if(cmdVal.length == 3) {
            data = new byte[] {66, 76, 48, cmdVal[0], cmdVal[1], cmdVal[2], 0, 0, 13};
        }
        else if(cmdVal.length == 4) {
            data = new byte[] {66, 76, cmdVal[0], cmdVal[1], cmdVal[2], cmdVal[3], 0, 0, 13};
        }
        fillCrc(data);
        return data;
    }

    /**
     * Copies cmdVal[0] to cmdVal[8] directly with no padding, so cmdVal must hold at least 9
     * bytes. The frame is 14 bytes long: CRC over bytes 0 to 10, written to bytes 11 and 12, then
     * the closing 13.
     */
    private byte[] ctrl_charging_voltage_of_the_battery(String pn, byte devAddr, String id, byte[] cmdVal) {
        byte[] data = null;
        data = new byte[] {66, 67, cmdVal[0], cmdVal[1], cmdVal[2],
            cmdVal[3], cmdVal[4], cmdVal[5], cmdVal[6],
            cmdVal[7], cmdVal[8], 0, 0, 13};
        fillCrc(data);
        return data;
    }

    /**
     * Uses the same 9-byte, four-value-position layout as the other padded builders, with 71 as
     * the second lead byte.
     */
    private byte[] ctrl_bt_std_battery_max_charging_current(String pn, byte devAddr, String id, byte[] cmdVal) {
        byte[] data = null;
        if(cmdVal.length == 1) {
            data = new byte[] {66, 71, 48, cmdVal[0], 46, 48, 0, 0, 13};
        }
        else if(cmdVal.length == 2) {
            data = new byte[] {66, 71, cmdVal[0], cmdVal[1], 46, 48, 0, 0, 13};
        }
        else if(cmdVal.length == 3) {
            data = new byte[] {66, 71, 48, cmdVal[0], cmdVal[1], cmdVal[2], 0, 0, 13};
        }
        else if(cmdVal.length == 4) {
            data = new byte[] {66, 71, cmdVal[0], cmdVal[1], cmdVal[2], cmdVal[3], 0, 0, 13};
        }
        fillCrc(data);
        return data;
    }

    /**
     * Uses the same padded 9-byte layout, with 65 as the second lead byte.
     */
    private byte[] ctrl_bt_low_voltage_alarm_value_of_battery(String pn, byte devAddr, String id, byte[] cmdVal) {
        byte[] data = null;
        if(cmdVal.length == 1) {
            data = new byte[] {66, 65, 48, cmdVal[0], 46, 48, 0, 0, 13};
        }
        else if(cmdVal.length == 2) {
            data = new byte[] {66, 65, cmdVal[0], cmdVal[1], 46, 48, 0, 0, 13};
        }
        else if(cmdVal.length == 3) {
            data = new byte[] {66, 65, 48, cmdVal[0], cmdVal[1], cmdVal[2], 0, 0, 13};
        }
        else if(cmdVal.length == 4) {
            data = new byte[] {66, 65, cmdVal[0], cmdVal[1], cmdVal[2], cmdVal[3], 0, 0, 13};
        }
        fillCrc(data);
        return data;
    }

    /**
     * Uses the same padded 9-byte layout, with 82 as the second lead byte.
     */
    private byte[] ctrl_bt_low_voltage_recovery_value_of_the_battery(String pn, byte devAddr, String id, byte[] cmdVal) {
        byte[] data = null;
        if(cmdVal.length == 1) {
            data = new byte[] {66, 82, 48, cmdVal[0], 46, 48, 0, 0, 13};
        }
        else if(cmdVal.length == 2) {
            data = new byte[] {66, 82, cmdVal[0], cmdVal[1], 46, 48, 0, 0, 13};
        }
        else if(cmdVal.length == 3) {
            data = new byte[] {66, 82, 48, cmdVal[0], cmdVal[1], cmdVal[2], 0, 0, 13};
        }
        else if(cmdVal.length == 4) {
            data = new byte[] {66, 82, cmdVal[0], cmdVal[1], cmdVal[2], cmdVal[3], 0, 0, 13};
        }
        fillCrc(data);
        return data;
    }

    /**
     * Uses the same padded 9-byte layout, with 69 as the second lead byte.
     */
    private byte[] ctrl_bt_low_voltage_protection_value_of_the_battery(String pn, byte devAddr, String id, byte[] cmdVal) {
        byte[] data = null;
        if(cmdVal.length == 1) {
            data = new byte[] {66, 69, 48, cmdVal[0], 46, 48, 0, 0, 13};
        }
        else if(cmdVal.length == 2) {
            data = new byte[] {66, 69, cmdVal[0], cmdVal[1], 46, 48, 0, 0, 13};
        }
        else if(cmdVal.length == 3) {
            data = new byte[] {66, 69, 48, cmdVal[0], cmdVal[1], cmdVal[2], 0, 0, 13};
        }
        else if(cmdVal.length == 4) {
            data = new byte[] {66, 69, cmdVal[0], cmdVal[1], cmdVal[2], cmdVal[3], 0, 0, 13};
        }
        fillCrc(data);
        return data;
    }

    /**
     * Turns cmdVal into a hex string and branches on whether that string contains the character 1.
     * Both branches return an empty array and skip fillCrc.
     */
    private byte[] ctrl_remote_shutdown_recovery(String pn, byte devAddr, String id, byte[] cmdVal) {
        byte[] data = null;
        if(Net.byte2HexStr(cmdVal).contains("1")) {
            data = new byte[] {};
        }
        else {
            data = new byte[] {};
        }
        return data;
    }

    /**
     * Chooses a read command by exact id match. Every builder returns a non-null array, so the
     * null branch below is reached only when the id is unknown.
     */
    @Override
    public byte[] ctrlRead(String pn, byte devaddr, String id) {
        byte[] data = null;
        if("working_mode".equals(id)) {
            data = read_working_mode(pn, devaddr, id);
        }
        else if("battery_recovery_high_voltage".equals(id)) {
            data = read_battery_recovery_high_voltage(pn, devaddr, id);
        }
        else if("battery_low".equals(id)) {
            data = read_battery_low(pn, devaddr, id);
        }
        else if("charging_voltage_of_the_battery".equals(id)) {
            data = read_charging_voltage_of_the_battery(pn, devaddr, id);
        }
        else if("bt_std_battery_max_charging_current".equals(id)) {
            data = read_bt_std_battery_max_charging_current(pn, devaddr, id);
        }
        else if("bt_low_voltage_alarm_value_of_battery".equals(id)) {
            data = read_bt_low_voltage_alarm_value_of_battery(pn, devaddr, id);
        }
        else if("bt_low_voltage_recovery_value_of_the_battery".equals(id)) {
            data = read_bt_low_voltage_alarm_value_of_battery(pn, devaddr, id);
        }
        else if("bt_low_voltage_protection_value_of_the_battery".equals(id)) {
            data = read_bt_low_voltage_alarm_value_of_battery(pn, devaddr, id);
        }
        else if("remote_shutdown_recovery".equals(id)) {
            data = read_bt_low_voltage_alarm_value_of_battery(pn, devaddr, id);
        }

        if(data == null) {
            if(Log.isError()) {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
            }
            return null;
        }
        return data;
    }

    /**
     * 工作模式
     */
    private byte[] read_working_mode(String pn, byte devaddr, String id) {
        byte[] data = new byte[] {};
        return data;
    }

    /**
     * 电池恢复高电压
     */
    private byte[] read_battery_recovery_high_voltage(String pn, byte devaddr, String id) {
        byte[] data = new byte[] {};
        return data;
    }

    /**
     * 电池欠压
     */
    private byte[] read_battery_low(String pn, byte devaddr, String id) {
        byte[] data = new byte[] {};
        return data;
    }

    /**
     * 电池充电电压
     */
    private byte[] read_charging_voltage_of_the_battery(String pn, byte devaddr, String id) {
        byte[] data = new byte[] {};
        return data;
    }

    /**
     * 电池充电最大充电电流
     */
    private byte[] read_bt_std_battery_max_charging_current(String pn, byte devaddr, String id) {
        byte[] data = new byte[] {};
        return data;
    }

    /**
     * 电池低电压报警值
     */
    private byte[] read_bt_low_voltage_alarm_value_of_battery(String pn, byte devaddr, String id) {
        byte[] data = new byte[] {};
        return data;
    }

    /**
     * Stamps a CRC16 into the two bytes just before the last byte of the frame. The array is
     * changed in place and the same array is returned. The CRC covers data.length - 3 bytes; for a
     * 9-byte frame that is bytes 0 to 5, written to bytes 6 and 7.
     */
    public static final byte[] fillCrc(byte[] data) {
        byte[] crc16 = Net.short2byte(Crypto.crc16(data, 0, data.length - 3));
        for (int i = 0; i < crc16.length; i++) {
            // Any CRC byte equal to 40, 13 or 10 is raised by one. This keeps those values out of
            // the CRC slots, and 13 is also the closing byte of every frame built here. The
            // receiver must apply the same rule when it checks a frame.
            if(crc16[i] == 40) {
                crc16[i] = 41;
            }
            else if(crc16[i] == 13) {
                crc16[i] = 14;
            }
            else if(crc16[i] == 10) {
                crc16[i] = 11;
            }
        }
        // Exactly two bytes are copied, so the closing byte at data.length - 1 stays unchanged.
        System.arraycopy(crc16, 0, data, data.length - 3, 2);
        return data;
    }

    @Override
    public int getheadVal() {
        return 0x02;
    }

}
