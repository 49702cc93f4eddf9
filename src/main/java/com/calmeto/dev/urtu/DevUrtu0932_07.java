/*
 * Frames the five configuration segments of a device under command 0932 and builds its write
 * commands. Each reply segment is checked by checkFormat4Segment, which requires the segment's
 * exact framed length and a non-null parse of its payload. format then joins the five payloads
 * into one 200-byte block, and parse hands that block to DevDataUrtu0932. fieldCtrl and ctrlRead
 * map a field id to a command builder, and most write builders end by sealing the frame with
 * fillCrc.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

/**
 * 命令: 0932
 */
public class DevUrtu0932_07 extends DevUrtu {

    public DevUrtu0932_07() {
        super();
    }

    //配置段长
    private static final int SEG0_LEN = 13, SEG1_LEN = 20, SEG2_LEN = 105, SEG3_LEN = 49, SEG4_LEN = 13;
    /**
     * Each segment arrives wrapped in 3 leading and 2 trailing bytes, so a framed segment is its
     * payload length plus 5. Segment 0, for example, must arrive as 13 + 5 = 18 bytes, with its
     * payload starting at offset 3.
     */
    private static final int PREFIX_SUFFIX = 3 + 2;


    /**
     * Returns five entries, one for each segment index 0 to 4 that checkFormat4Segment and format
     * expect.
     */
    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
        ArrayList<byte[]> cmds = new ArrayList<>();
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        cmds.add(new byte[]{});
        return cmds;
    }

    /**
     * Validates one received segment by its index. A null array, an index outside 0 to 4, or a
     * length other than payload plus PREFIX_SUFFIX gives false. Otherwise the payload is taken
     * from offset 3 and the segment is accepted only when its parseSeg method returns non-null.
     */
    @Override
    public boolean checkFormat4Segment(String pn, int index, byte[] data) {
        if (data == null) {
            if (Log.isDebug()) {
                Log.debug("The returned byte data is an odd number,pn: %s,need: %d", pn, 0);
            }
            return false;
        }
        switch (index) {
            case 0:
                if (data.length != SEG0_LEN + PREFIX_SUFFIX) {
                    if (Log.isDebug()) {
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + PREFIX_SUFFIX, data.length);
                    }
                    return false;
                } else {
                    return parseSeg0(data, 3, SEG0_LEN) != null;
                }
            case 1:
                if (data.length != SEG1_LEN + PREFIX_SUFFIX) {
                    if (Log.isDebug()) {
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + PREFIX_SUFFIX, data.length);
                    }
                    return false;
                } else {
                    return parseSeg1(data, 3, SEG1_LEN) != null;
                }
            case 2:
                if (data.length != SEG2_LEN + PREFIX_SUFFIX) {
                    if (Log.isDebug()) {
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG2_LEN + PREFIX_SUFFIX, data.length);
                    }
                    return false;
                } else {
                    return parseSeg2(data, 3, SEG2_LEN) != null;
                }
            case 3:
                if (data.length != SEG3_LEN + PREFIX_SUFFIX) {
                    if (Log.isDebug()) {
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG3_LEN + PREFIX_SUFFIX, data.length);
                    }
                    return false;
                } else {
                    return parseSeg3(data, 3, SEG3_LEN) != null;
                }
            case 4:
                if (data.length != SEG4_LEN + PREFIX_SUFFIX) {
                    if (Log.isDebug()) {
                        Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG4_LEN + PREFIX_SUFFIX, data.length);
                    }
                    return false;
                } else {
                    return parseSeg4(data, 3, SEG4_LEN) != null;
                }
        }
        return false;
    }

    /**
     * Expects five segments in index order, each already passed by checkFormat4Segment, because it
     * copies each payload from offset 3 without checking lengths. The payloads land at offsets 0,
     * 13, 33, 138 and 187, giving 13 + 20 + 105 + 49 + 13 = 200 bytes in total.
     */
    @Override
    public byte[] format(ArrayList<byte[]> segs) {
        byte[] dat = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN];
        int offset = 0;
        System.arraycopy(segs.get(0), 3, dat, offset, SEG0_LEN);
        offset += SEG0_LEN;
        System.arraycopy(segs.get(1), 3, dat, offset, SEG1_LEN);
        offset += SEG1_LEN;
        System.arraycopy(segs.get(2), 3, dat, offset, SEG2_LEN);
        offset += SEG2_LEN;
        System.arraycopy(segs.get(3), 3, dat, offset, SEG3_LEN);
        offset += SEG3_LEN;
        System.arraycopy(segs.get(4), 3, dat, offset, SEG4_LEN);
        return dat;
    }

    /**
     * Equals the sum of the five payload lengths, so only a block built by format has the length
     * parse accepts.
     */
    private static final int SEG_LENGTH = 200;

    @Override
    public int getheadVal() {
        return 2;
    }

    /**
     * Rejects any block that is not exactly SEG_LENGTH bytes. Otherwise the result depends on
     * DevDataUrtu0932.parseUrtuSegments, and a failed parse gives null rather than a partly filled
     * object.
     */
    @Override
    public DevData parse(byte[] data) {
        if (data.length != SEG_LENGTH) {
            return null;
        }
        DevDataUrtu0932 result = new DevDataUrtu0932(this, data);
        return result.parseUrtuSegments(data) ? result : null;
    }

    /**
     * Copies the payload out of the framed array before the superclass parses it as segment 0. The
     * length check means only a 13-byte payload reaches parseUrtuSegment. The other parseSeg
     * methods follow the same pattern for their own index and length.
     */
    private final UrtuSegmentVal parseSeg0(byte[] data, int offset, int length) {
        byte[] dat = new byte[length];
        System.arraycopy(data, offset, dat, 0, length);
        return length != SEG0_LEN ? null : super.parseUrtuSegment(0, dat);
    }

    /**
     * Same as parseSeg0 for segment 1, with a 20-byte payload.
     */
    private final UrtuSegmentVal parseSeg1(byte[] data, int offset, int length) {
        byte[] dat = new byte[length];
        System.arraycopy(data, offset, dat, 0, length);
        return length != SEG1_LEN ? null : super.parseUrtuSegment(1, dat);
    }

    /**
     * Same as parseSeg0 for segment 2, with a 105-byte payload.
     */
    private final UrtuSegmentVal parseSeg2(byte[] data, int offset, int length) {
        byte[] dat = new byte[length];
        System.arraycopy(data, offset, dat, 0, length);
        return length != SEG2_LEN ? null : super.parseUrtuSegment(2, dat);
    }

    /**
     * Same as parseSeg0 for segment 3, with a 49-byte payload.
     */
    private final UrtuSegmentVal parseSeg3(byte[] data, int offset, int length) {
        byte[] dat = new byte[length];
        System.arraycopy(data, offset, dat, 0, length);
        return length != SEG3_LEN ? null : super.parseUrtuSegment(3, dat);
    }

    /**
     * Same as parseSeg0 for segment 4, with a 13-byte payload.
     */
    private final UrtuSegmentVal parseSeg4(byte[] data, int offset, int length) {
        byte[] dat = new byte[length];
        System.arraycopy(data, offset, dat, 0, length);
        return length != SEG4_LEN ? null : super.parseUrtuSegment(4, dat);
    }

    /**
     * Picks a builder by exact, case-sensitive id. An unknown id, or a builder that returns null,
     * leads to an error log and a null result. The logs print val in hex, not the built command.
     */
    @Override
    public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] val) {
        byte[] ctrlCmd = null;

        if ("working_mode".equals(id)) {
            ctrlCmd = ctrl_working_mode(pn, devAddr, id, val);
        } else if ("battery_recovery_high_voltage".equals(id)) {
            ctrlCmd = ctrl_battery_recovery_high_voltage(pn, devAddr, id, val);
        } else if ("battery_low".equals(id)) {
            ctrlCmd = ctrl_battery_low(pn, devAddr, id, val);
        } else if ("charging_voltage_of_the_battery".equals(id)) {
            ctrlCmd = ctrl_charging_voltage_of_the_battery(pn, devAddr, id, val);
        } else if ("bt_std_battery_max_charging_current".equals(id)) {
            ctrlCmd = ctrl_bt_std_battery_max_charging_current(pn, devAddr, id, val);
        } else if ("bt_low_voltage_alarm_value_of_battery".equals(id)) {
            ctrlCmd = ctrl_bt_low_voltage_alarm_value_of_battery(pn, devAddr, id, val);
        } else if ("bt_low_voltage_recovery_value_of_the_battery".equals(id)) {
            ctrlCmd = ctrl_bt_low_voltage_recovery_value_of_the_battery(pn, devAddr, id, val);
        } else if ("bt_low_voltage_protection_value_of_the_battery".equals(id)) {
            ctrlCmd = ctrl_bt_low_voltage_protection_value_of_the_battery(pn, devAddr, id, val);
        } else if ("remote_shutdown_recovery".equals(id)) {
            ctrlCmd = ctrl_remote_shutdown_recovery(pn, devAddr, id, val);
        }
        // A builder returns null when it rejects the value length, so that case is logged the same
        // way as an unknown id.
        if (ctrlCmd == null) {
            if (Log.isError()) {
                Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(val));
            }
            return null;
        } else {
            if (Log.isDebug()) {
                Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(val));
            }
            return ctrlCmd;
        }
    }

    private byte[] ctrl_working_mode(String pn, byte devAddr, String id, byte[] val) {
        String val1 = Net.byte2HexStr(val);
        if (val1.contains("0")) {
            return new byte[]{};
        } else {
            return new byte[]{};
        }
    }

    /**
     * Builds a 9-byte frame: two fixed command bytes, four value bytes, two CRC bytes and the 0x0D
     * terminator. Short values are padded to four bytes. A 1-byte value gets 0x30 before it and
     * 0x2E 0x30 after it. A 2-byte value gets 0x2E 0x30 after it. A 3-byte value gets 0x30 before
     * it. A 4-byte value is used as given. Any other length leaves send null, and fillCrc passes
     * that null back.
     */
    private byte[] ctrl_battery_recovery_high_voltage(String pn, byte devAddr, String id, byte[] val) {
        byte[] send = null;
        if (val.length == 1) {
            send = new byte[]{0x42, 0x48, 0x30, val[0], 0x2E, 0x30, 0x00, 0x00, 0x0D};
        } else if (val.length == 2) {
            send = new byte[]{0x42, 0x48, val[0], val[1], 0x2E, 0x30, 0x00, 0x00, 0x0D};
        } else if (val.length == 3) {
            send = new byte[]{0x42, 0x48, 0x30, val[0], val[1], val[2], 0x00, 0x00, 0x0D};
        } else if (val.length == 4) {
            send = new byte[]{0x42, 0x48, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0D};
        }
        fillCrc(send);
        return send;
    }

    /**
     * Uses the same padding rules and 9-byte layout as ctrl_battery_recovery_high_voltage; only
     * the second command byte differs.
     */
    private byte[] ctrl_battery_low(String pn, byte devAddr, String id, byte[] val) {
        byte[] send = null;
        if (val.length == 1) {
            send = new byte[]{0x42, 0x4C, 0x30, val[0], 0x2E, 0x30, 0x00, 0x00, 0x0D};
        } else if (val.length == 2) {
            send = new byte[]{0x42, 0x4C, val[0], val[1], 0x2E, 0x30, 0x00, 0x00, 0x0D};
        } else if (val.length == 3) {
            send = new byte[]{0x42, 0x4C, 0x30, val[0], val[1], val[2], 0x00, 0x00, 0x0D};
        } else if (val.length == 4) {
            send = new byte[]{0x42, 0x4C, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0D};
        }
        fillCrc(send);
        return send;
    }

    /**
     * Always copies exactly nine value bytes into a 14-byte frame, so val must hold at least nine
     * bytes and any beyond the ninth are ignored. There is no padding here, unlike the 4-byte
     * builders.
     */
    private byte[] ctrl_charging_voltage_of_the_battery(String pn, byte devAddr, String id, byte[] val) {
        byte[] send = null;
        send = new byte[]{0x42, 0x43, val[0], val[1], val[2], val[3], val[4], val[5], val[6], val[7], val[8], 0x00, 0x00, 0x0D};
        fillCrc(send);
        return send;
    }

    /**
     * Uses the same padding rules and 9-byte layout as ctrl_battery_recovery_high_voltage, with
     * its own second command byte.
     */
    private byte[] ctrl_bt_std_battery_max_charging_current(String pn, byte devAddr, String id, byte[] val) {
        byte[] send = null;
        if (val.length == 1) {
            send = new byte[]{0x42, 0x47, 0x30, val[0], 0x2E, 0x30, 0x00, 0x00, 0x0D};
        } else if (val.length == 2) {
            send = new byte[]{0x42, 0x47, val[0], val[1], 0x2E, 0x30, 0x00, 0x00, 0x0D};
        } else if (val.length == 3) {
            send = new byte[]{0x42, 0x47, 0x30, val[0], val[1], val[2], 0x00, 0x00, 0x0D};
        } else if (val.length == 4) {
            send = new byte[]{0x42, 0x47, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0D};
        }
        fillCrc(send);
        return send;
    }

    /**
     * Uses the same padding rules and 9-byte layout as ctrl_battery_recovery_high_voltage, with
     * its own second command byte.
     */
    private byte[] ctrl_bt_low_voltage_alarm_value_of_battery(String pn, byte devAddr, String id, byte[] val) {
        byte[] send = null;
        if (val.length == 1) {
            send = new byte[]{0x42, 0x41, 0x30, val[0], 0x2E, 0x30, 0x00, 0x00, 0x0D};
        } else if (val.length == 2) {
            send = new byte[]{0x42, 0x41, val[0], val[1], 0x2E, 0x30, 0x00, 0x00, 0x0D};
        } else if (val.length == 3) {
            send = new byte[]{0x42, 0x41, 0x30, val[0], val[1], val[2], 0x00, 0x00, 0x0D};
        } else if (val.length == 4) {
            send = new byte[]{0x42, 0x41, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0D};
        }
        fillCrc(send);
        return send;
    }

    /**
     * Uses the same padding rules and 9-byte layout as ctrl_battery_recovery_high_voltage, with
     * its own second command byte.
     */
    private byte[] ctrl_bt_low_voltage_recovery_value_of_the_battery(String pn, byte devAddr, String id, byte[] val) {
        byte[] send = null;
        if (val.length == 1) {
            send = new byte[]{0x42, 0x52, 0x30, val[0], 0x2E, 0x30, 0x00, 0x00, 0x0D};
        } else if (val.length == 2) {
            send = new byte[]{0x42, 0x52, val[0], val[1], 0x2E, 0x30, 0x00, 0x00, 0x0D};
        } else if (val.length == 3) {
            send = new byte[]{0x42, 0x52, 0x30, val[0], val[1], val[2], 0x00, 0x00, 0x0D};
        } else if (val.length == 4) {
            send = new byte[]{0x42, 0x52, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0D};
        }
        fillCrc(send);
        return send;
    }

    /**
     * Uses the same padding rules and 9-byte layout as ctrl_battery_recovery_high_voltage, with
     * its own second command byte.
     */
    private byte[] ctrl_bt_low_voltage_protection_value_of_the_battery(String pn, byte devAddr, String id, byte[] val) {
        byte[] send = null;
        if (val.length == 1) {
            send = new byte[]{0x42, 0x45, 0x30, val[0], 0x2E, 0x30, 0x00, 0x00, 0x0D};
        } else if (val.length == 2) {
            send = new byte[]{0x42, 0x45, val[0], val[1], 0x2E, 0x30, 0x00, 0x00, 0x0D};
        } else if (val.length == 3) {
            send = new byte[]{0x42, 0x45, 0x30, val[0], val[1], val[2], 0x00, 0x00, 0x0D};
        } else if (val.length == 4) {
            send = new byte[]{0x42, 0x45, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0D};
        }
        fillCrc(send);
        return send;

    }

    private byte[] ctrl_remote_shutdown_recovery(String pn, byte devAddr, String id, byte[] val) {
        String val1 = Net.byte2HexStr(val);

        if (val1.contains("1")) {
            return new byte[]{};
        } else {
            return new byte[]{};
        }
    }

    /**
     * Fills the CRC in place and returns the same array. The frame must end with two CRC
     * placeholder bytes followed by one terminator byte. A null frame is passed straight through,
     * which lets the builders return null for rejected lengths.
     */
    public static final byte[] fillCrc(byte[] cmd) {
        if (cmd == null) {
            return null;
        }

        // The CRC covers every byte except the last three, so the placeholders and the terminator
        // are excluded. For a 9-byte frame, that means bytes 0 to 5.
        byte[] crc = Net.short2byte(Crypto.crc16(cmd, 0, cmd.length - 3));

        // CRC bytes must not collide with the frame delimiters '(', CR and LF
        for (int i = 0; i < crc.length; i++) {
            // Raising a colliding byte by one moves it off the delimiter; for example, 0x0d
            // becomes 0x0e. A receiver that recomputes the CRC must apply the same adjustment, or
            // it will not get a match.
            if (crc[i] == 0x28 || crc[i] == 0x0d || crc[i] == 0x0a) {
                crc[i] += 0x01;
            }
        }

        // Writes the two CRC bytes into the placeholders just before the terminator, so the
        // terminator stays last.
        System.arraycopy(crc, 0, cmd, cmd.length - 3, 2);
        return cmd;
    }

    /**
     * Maps a field id to a read command the same way fieldCtrl does, returning null with an error
     * log when no builder matches.
     */
    @Override
    public byte[] ctrlRead(String pn, byte devAddr, String id) {
        byte[] ctrlCmd = null;
        if ("working_mode".equals(id)) {
            ctrlCmd = read_working_mode(pn, devAddr, id);
        } else if ("battery_recovery_high_voltage".equals(id)) {
            ctrlCmd = read_battery_recovery_high_voltage(pn, devAddr, id);
        } else if ("battery_low".equals(id)) {
            ctrlCmd = read_battery_low(pn, devAddr, id);
        } else if ("charging_voltage_of_the_battery".equals(id)) {
            ctrlCmd = read_charging_voltage_of_the_battery(pn, devAddr, id);
        } else if ("bt_std_battery_max_charging_current".equals(id)) {
            ctrlCmd = read_bt_std_battery_max_charging_current(pn, devAddr, id);
        } else if ("bt_low_voltage_alarm_value_of_battery".equals(id)) {
            ctrlCmd = read_bt_low_voltage_alarm_value_of_battery(pn, devAddr, id);
        } else if ("bt_low_voltage_recovery_value_of_the_battery".equals(id)) {
            ctrlCmd = read_bt_low_voltage_alarm_value_of_battery(pn, devAddr, id);
        } else if ("bt_low_voltage_protection_value_of_the_battery".equals(id)) {
            ctrlCmd = read_bt_low_voltage_alarm_value_of_battery(pn, devAddr, id);
        } else if ("remote_shutdown_recovery".equals(id)) {
            ctrlCmd = read_bt_low_voltage_alarm_value_of_battery(pn, devAddr, id);
        }

        if (ctrlCmd == null) {
            if (Log.isError()) {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
            }
            return null;
        } else {
            return ctrlCmd;
        }
    }

    private byte[] read_working_mode(String pn, byte devAddr, String id) {
        byte[] send = new byte[]{};
        return send;
    }

    private byte[] read_battery_recovery_high_voltage(String pn, byte devAddr, String id) {
        byte[] send = new byte[]{};
        return send;
    }

    private byte[] read_battery_low(String pn, byte devAddr, String id) {
        byte[] send = new byte[]{};
        return send;
    }

    private byte[] read_charging_voltage_of_the_battery(String pn, byte devAddr, String id) {
        byte[] send = new byte[]{};
        return send;
    }

    private byte[] read_bt_std_battery_max_charging_current(String pn, byte devAddr, String id) {
        byte[] send = new byte[]{};
        return send;
    }

    private byte[] read_bt_low_voltage_alarm_value_of_battery(String pn, byte devAddr, String id) {
        byte[] send = new byte[]{};
        return send;
    }

}
