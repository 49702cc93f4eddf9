/*
 * Builds the Modbus RTU frames used to poll and control this device type, and turns its replies
 * into device data. datFetchCmds issues six register reads. checkFormat4Segment vets each reply
 * against a fixed length and its CRC. format strips the 16-byte prefix and the CRC from the six
 * replies in request order and joins their payloads into one 172-byte block, which parse hands to
 * DevDataUrtu0976Modbus. fieldCtrl and ctrlRead map the same 27 field names to single-register
 * write (0x06) and read (0x03) frames, all finished by fillCrc; the segment index used throughout
 * is the position in the request list, so these methods must agree on order.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu0976Modbus_10 extends DevUrtu {

    /**
     * Each SEGn_LEN is the payload byte count of segment n: twice the register count datFetchCmds
     * requests for it, since every register carries two bytes (16 registers give 32 bytes).
     * checkFormat4Segment, format and parse size their checks and copies from these, so a change
     * to a request count must be matched here.
     */
    private static final int SEG0_LEN = 32; // 寄存器地址, 0x000d ~ 0x001c
    private static final int SEG1_LEN = 32; // 寄存器地址, 0x002c ~ 0x003b
    /**
     * The shortest segment, 2 registers or 4 bytes; format places it at offset 64 of the joined
     * block.
     */
    private static final int SEG2_LEN = 4; // 寄存器地址, 0x005e ~ 0x005f
    private static final int SEG3_LEN = 28; // 寄存器地址, 0x0000 ~ 0x000d
    private static final int SEG4_LEN = 32; // 寄存器地址, 0x0011 ~ 0x0020
    /**
     * The largest segment: 22 registers give 44 bytes, which end the joined block at offset 172.
     */
    private static final int SEG5_LEN = 44; // 寄存器地址, 0x0023 ~ 0x0038

    /**
     * Returns the six poll requests in a fixed order. A request's position in the list becomes the
     * segment index passed to checkFormat4Segment and the multDatas index read by format, so
     * reordering or inserting a request shifts every segment. Each ModBusReq gets the device
     * address, function code, start register and register count.
     */
    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
        ArrayList<byte[]> ret = new ArrayList<byte[]>();

        // Segment 0: 16 holding registers from 0x000d, giving SEG0_LEN = 32 payload bytes.
        byte[] modbus0 = new ModBusReq(devAddr, 0x03, 0x000d, 16).bytes();
        ret.add(modbus0);
        // The isDebug guard skips building the hex string when debug logging is off.
        if (Log.isDebug()) {
            Log.debug("seg0 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(modbus0));
        }

        // Segment 1: 16 holding registers from 0x002c, so the span ends at 0x003b and covers
        // several registers that fieldCtrl writes, such as 0x35 and 0x38.
        byte[] modbus1 = new ModBusReq(devAddr, 0x03, 0x002c, 16).bytes();
        ret.add(modbus1);
        if (Log.isDebug()) {
            Log.debug("seg1 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(modbus1));
        }

        // Segment 2: 2 holding registers from 0x005e, the same two registers written for
        // std_charging_start_time and std_charging_end_time.
        byte[] modbus2 = new ModBusReq(devAddr, 0x03, 0x005e, 2).bytes();
        ret.add(modbus2);
        if (Log.isDebug()) {
            Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(modbus2));
        }

        // Segments 3 to 5 switch to function 0x04 (input registers); segment 3 asks for 14
        // registers from 0x0000, i.e. 28 bytes.
        byte[] modbus3 = new ModBusReq(devAddr, 0x04, 0x0000, 14).bytes();
        ret.add(modbus3);
        if (Log.isDebug()) {
            Log.debug("seg3 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(modbus3));
        }

        byte[] modbus4 = new ModBusReq(devAddr, 0x04, 0x0011, 16).bytes();
        ret.add(modbus4);
        if (Log.isDebug()) {
            Log.debug("seg4 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(modbus4));
        }

        // Segment 5 is the largest read, 22 registers for 44 payload bytes.
        byte[] modbus5 = new ModBusReq(devAddr, 0x04, 0x0023, 22).bytes();
        ret.add(modbus5);
        if (Log.isDebug()) {
            Log.debug("seg5 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(modbus5));
        }

        return ret;
    }

    /**
     * Validates one raw reply by its segment index. An accepted reply is 16 bytes ahead of the
     * payload, then the payload, then 2 CRC bytes, so segment 0 must be exactly 16 + 32 + 2 = 50
     * bytes and segment 2 exactly 16 + 4 + 2 = 22. Length is tested before the CRC and the CRC
     * before parsing, so the parseSegN copy never runs past the array end. Any index outside 0..5
     * returns false.
     */
    @Override
    public boolean checkFormat4Segment(String pn, int index, byte[] dat) {
        if (index == 0) {
            // A reply that is not exactly 50 bytes is rejected here without a CRC check.
            if (dat.length != (16 + SEG0_LEN + 2)) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, index, Net.byte2HexStrSpace(dat));
                }
                return false;
            }

            // checkCrc runs over the whole reply; on a mismatch the reply is discarded.
            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }

            // A trial parse of the payload at offset 16. The result is only tested for null and
            // then dropped, so it acts as a content check, not a stored value.
            UrtuSegmentVal seg0Val = parseSeg0(dat, 16, SEG0_LEN);
            if (seg0Val == null) {
                return false;
            }
        } else if (index == 1) {
            if (dat.length != (16 + SEG1_LEN + 2)) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, index, Net.byte2HexStrSpace(dat));
                }
                return false;
            }

            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }

            UrtuSegmentVal seg1Val = parseSeg1(dat, 16, SEG1_LEN);
            if (seg1Val == null) {
                return false;
            }
        } else if (index == 2) {
            // Segment 2 is the short one, 22 bytes in total.
            if (dat.length != (16 + SEG2_LEN + 2)) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, index, Net.byte2HexStrSpace(dat));
                }
                return false;
            }

            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }

            UrtuSegmentVal seg2Val = parseSeg2(dat, 16, SEG2_LEN);
            if (seg2Val == null) {
                return false;
            }
        } else if (index == 3) {
            // Segment 3 needs 16 + 28 + 2 = 46 bytes.
            if (dat.length != (16 + SEG3_LEN + 2)) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, index, Net.byte2HexStrSpace(dat));
                }
                return false;
            }

            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }

            UrtuSegmentVal seg3Val = parseSeg3(dat, 16, SEG3_LEN);
            if (seg3Val == null) {
                return false;
            }
        } else if (index == 4) {
            if (dat.length != (16 + SEG4_LEN + 2)) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, index, Net.byte2HexStrSpace(dat));
                }
                return false;
            }

            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }

            UrtuSegmentVal seg4Val = parseSeg4(dat, 16, SEG4_LEN);
            if (seg4Val == null) {
                return false;
            }
        } else if (index == 5) {
            // Segment 5 needs 16 + 44 + 2 = 62 bytes.
            if (dat.length != (16 + SEG5_LEN + 2)) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, index, Net.byte2HexStrSpace(dat));
                }
                return false;
            }

            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }

            UrtuSegmentVal seg5Val = parseSeg5(dat, 16, SEG5_LEN);
            if (seg5Val == null) {
                return false;
            }
        } else {
            // A negative index or one past 5 matches no segment and fails.
            return false;
        }

        return true;
    }

    /**
     * Joins the six payloads into one 172-byte block, each copied from offset 16 of its reply and
     * placed right after the previous one. The trailing CRC bytes are left out. multDatas must
     * hold at least six replies in datFetchCmds order, each already accepted by
     * checkFormat4Segment; a shorter list or reply throws an index exception.
     */
    @Override
    public final byte[] format(ArrayList<byte[]> multDatas) {
        byte[] ret = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN];

        System.arraycopy(multDatas.get(0), 16, ret, 0, SEG0_LEN);
        // Segment 1 lands at offset 32, right after segment 0's 32 bytes.
        System.arraycopy(multDatas.get(1), 16, ret, SEG0_LEN, SEG1_LEN);
        System.arraycopy(multDatas.get(2), 16, ret, SEG0_LEN + SEG1_LEN, SEG2_LEN);
        // Segment 3 starts at 68, since segment 2 adds only 4 bytes after offset 64.
        System.arraycopy(multDatas.get(3), 16, ret, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
        System.arraycopy(multDatas.get(4), 16, ret, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
        // Segment 5 starts at 128 and fills offsets through 171.
        System.arraycopy(multDatas.get(5), 16, ret, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);

        return ret;
    }

    /**
     * Accepts only a block of exactly 172 bytes, the size format produces. DevDataUrtu0976Modbus
     * is built over the block and returned only if parseUrtuSegments succeeds, so null means
     * either a wrong size or a failed segment parse.
     */
    @Override
    public final DevData parse(byte[] pdu) {
        if (pdu.length != (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN)) {
            return null;
        }

        DevDataUrtu0976Modbus ddata = new DevDataUrtu0976Modbus(this, pdu);
        return ddata.parseUrtuSegments(pdu) ? ddata : null;
    }

    /**
     * Copies len bytes from offset into a fresh array and hands them to the inherited
     * parseUrtuSegment under segment number 0. The copy runs before the len check, so pdu must
     * hold offset + len bytes or arraycopy throws; checkFormat4Segment's length test ensures that.
     * A len other than SEG0_LEN yields null.
     */
    private final UrtuSegmentVal parseSeg0(byte[] pdu, int offset, int len) {
        byte[] dat = new byte[len];
        System.arraycopy(pdu, offset, dat, 0, len);

        if (len != SEG0_LEN) { // 判定一下, 长度是否正确
            return null;
        }

        return parseUrtuSegment(0, dat);
    }

    /**
     * Same steps as parseSeg0, for 32 bytes under segment number 1.
     */
    private final UrtuSegmentVal parseSeg1(byte[] pdu, int offset, int len) {
        byte[] dat = new byte[len];
        System.arraycopy(pdu, offset, dat, 0, len);

        if (len != SEG1_LEN) { // 判定一下, 长度是否正确
            return null;
        }

        return parseUrtuSegment(1, dat);
    }

    /**
     * Same steps as parseSeg0, for only 4 bytes under segment number 2.
     */
    private final UrtuSegmentVal parseSeg2(byte[] pdu, int offset, int len) {
        byte[] dat = new byte[len];
        System.arraycopy(pdu, offset, dat, 0, len);

        if (len != SEG2_LEN) { // 判定一下, 长度是否正确
            return null;
        }

        return parseUrtuSegment(2, dat);
    }

    /**
     * Same steps as parseSeg0, for 28 bytes under segment number 3.
     */
    private final UrtuSegmentVal parseSeg3(byte[] pdu, int offset, int len) {
        byte[] dat = new byte[len];
        System.arraycopy(pdu, offset, dat, 0, len);

        if (len != SEG3_LEN) { // 判定一下, 长度是否正确
            return null;
        }

        return parseUrtuSegment(3, dat);
    }

    /**
     * Same steps as parseSeg0, for 32 bytes under segment number 4.
     */
    private final UrtuSegmentVal parseSeg4(byte[] pdu, int offset, int len) {
        byte[] dat = new byte[len];
        System.arraycopy(pdu, offset, dat, 0, len);

        if (len != SEG4_LEN) { // 判定一下, 长度是否正确
            return null;
        }

        return parseUrtuSegment(4, dat);
    }

    /**
     * Same steps as parseSeg0, for 44 bytes under segment number 5.
     */
    private final UrtuSegmentVal parseSeg5(byte[] pdu, int offset, int len) {
        byte[] dat = new byte[len];
        System.arraycopy(pdu, offset, dat, 0, len);

        if (len != SEG5_LEN) { // 判定一下, 长度是否正确
            return null;
        }

        return parseUrtuSegment(5, dat);
    }

    @Override
    public int getheadVal() {
        return 15;
    }

    /**
     * Returns 2, the same two CRC bytes counted in each length checkFormat4Segment expects.
     */
    @Override
    public int getCrcVal() {

        return 2;
    }

    /**
     * Returns a copy of data without its last two bytes, where fillCrc places the CRC; an 8-byte
     * frame gives 6 bytes. Input shorter than 2 bytes makes the array size negative and throws
     * NegativeArraySizeException.
     */
    public static byte[] parseData(byte data[]) {
        byte[] resultData = new byte[data.length - 2];

        System.arraycopy(data, 0, resultData, 0, data.length - 2);
        return resultData;
    }

    /**
     * Maps a field name to an 8-byte write-single-register frame (function 0x06) for device addr,
     * with value supplying the register's two data bytes in order. Matching is exact and
     * case-sensitive; a null or unknown field leaves cmd null, which is logged as an error and
     * returned. Each name here is also handled by ctrlRead, and each pair targets the same
     * register, so a register change must be made in both builders.
     */
    @Override
    public byte[] fieldCtrl(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = null;

        // value needs at least two bytes: only value[0] and value[1] are sent, and a shorter array
        // throws ArrayIndexOutOfBoundsException inside the builder.
        if ("sys_facility_switch".equals(field)) {//1
            cmd = ctrl_sys_facility_switch(pn, addr, field, value);
        } else if ("bse_input_starting_voltage".equals(field)) {//2
            cmd = ctrl_bse_input_starting_voltage(pn, addr, field, value);
        } else if ("grd_lower_limit_of_grid_voltage".equals(field)) {//3
            cmd = ctrl_grd_lower_limit_of_grid_voltage(pn, addr, field, value);
        } else if ("grd_upper_limit_of_grid_voltage".equals(field)) {//4
            cmd = ctrl_grd_upper_limit_of_grid_voltage(pn, addr, field, value);
        } else if ("std_discharge_enablement".equals(field)) {//5
            cmd = ctrl_std_discharge_enablement(pn, addr, field, value);
        } else if ("std_charging_enable".equals(field)) {//6
            cmd = ctrl_std_charging_enable(pn, addr, field, value);
        } else if ("bat_battery_discharge_low".equals(field)) {//7
            cmd = ctrl_bat_battery_discharge_low(pn, addr, field, value);
        } else if ("bat_battery_charging_high".equals(field)) {//8
            cmd = ctrl_bat_battery_charging_high(pn, addr, field, value);
        } else if ("bat_battery_floating_charge_voltage".equals(field)) {//9
            cmd = ctrl_bat_battery_floating_charge_voltage(pn, addr, field, value);
        } else if ("bat_discharge_cutoff_soc".equals(field)) {//10
            cmd = ctrl_bat_discharge_cutoff_soc(pn, addr, field, value);
        } else if ("bse_type_battery".equals(field)) {//11
            cmd = ctrl_bse_type_battery(pn, addr, field, value);
        } else if ("bse_bms_type".equals(field)) {//12
            cmd = ctrl_bse_bms_type(pn, addr, field, value);
        } else if ("bse_bms_manufacturer".equals(field)) {//13
            cmd = ctrl_bse_bms_manufacturer(pn, addr, field, value);
        } else if ("bse_bms_number_of_strings".equals(field)) {//14
            cmd = ctrl_bse_bms_number_of_strings(pn, addr, field, value);
        } else if ("bse_battery_capacity".equals(field)) {//15
            cmd = ctrl_bse_battery_capacity(pn, addr, field, value);
        } else if ("bse_shallow_charge_and_shallow_release".equals(field)) {  //16
            cmd = ctrl_bse_shallow_charge_and_shallow_release(pn, addr, field, value);
        } else if ("bse_soc_correction".equals(field)) {//17
            cmd = ctrl_bse_soc_correction(pn, addr, field, value);
        } else if ("bse_maximum_power_output_of_the_grid".equals(field)) {  //18
            cmd = ctrl_bse_maximum_power_output_of_the_grid(pn, addr, field, value);
        } else if ("std_battery_mode".equals(field)) {//19
            cmd = ctrl_std_battery_mode(pn, addr, field, value);
        } else if ("std_charging_start_time".equals(field)) {//20
            cmd = ctrl_std_charging_start_time(pn, addr, field, value);
        } else if ("std_charging_end_time".equals(field)) {//21
            cmd = ctrl_std_charging_end_time(pn, addr, field, value);
        } else if ("std_forced_discharge_interval_1".equals(field)) {//22
            cmd = ctrl_std_forced_discharge_interval_1(pn, addr, field, value);
        } else if ("std_discharge_end_time_1".equals(field)) {//23
            cmd = ctrl_std_discharge_end_time_1(pn, addr, field, value);
        } else if ("std_discharge_end_time_2".equals(field)) {//24
            cmd = ctrl_std_discharge_end_time_2(pn, addr, field, value);
        } else if ("std_put_some_end_time_2".equals(field)) {//25
            cmd = ctrl_std_put_some_end_time_2(pn, addr, field, value);
        } else if ("sys_remote_restart_function".equals(field)) {//26
            cmd = ctrl_sys_remote_restart_function(pn, addr, field, value);
        } else if ("sys_forced_activation_battery".equals(field)) {//27
            cmd = ctrl_sys_forced_activation_battery(pn, addr, field, value);
        }

        // Both log lines print the incoming value bytes, not the built frame.
        if (cmd == null) {
            if (Log.isError()) {
                Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s",
                          pn, addr, field, Net.byte2HexStrSpace(value));
            }
        } else {
            if (Log.isDebug()) {
                Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, addr, field, Net.byte2HexStrSpace(value));
            }
        }
        return cmd;
    }

    /**
     * Computes CalmetoCollector.crc over every byte except the last two, passes it through
     * Net.h2l_short and Net.short2byte, and writes the two resulting bytes into the last two
     * slots. The frame must be complete before this call, because a later change to the leading
     * bytes leaves the CRC stale; whatever was in the last two bytes is overwritten.
     */
    public static final void fillCrc(byte[] modbus) {
        System.arraycopy(Net.short2byte(Net.h2l_short(CalmetoCollector.crc(modbus, 0, modbus.length - 2))), 0, modbus,
                modbus.length - 2, 2);
    }

    /**
     * Frame layout shared by every ctrl_ builder: byte 0 device address, byte 1 function 0x06,
     * bytes 2-3 register high then low, bytes 4-5 the value as given, bytes 6-7 CRC from fillCrc.
     * Register 0x0035 is the 10th of segment 1 (0x35 - 0x2c = 9), so it also arrives at payload
     * bytes 18-19 there, offsets 50-51 of the joined block.
     */
    private final byte[] ctrl_sys_facility_switch(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x35;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x003c lies just past the segment 1 poll, which ends at 0x003b, so only ctrlRead
     * reads its value back.
     */
    private final byte[] ctrl_bse_input_starting_voltage(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x3c;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x003f is outside every function-0x03 poll range.
     */
    private final byte[] ctrl_grd_lower_limit_of_grid_voltage(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x3f;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x0040, next to the lower-limit register, is also outside every 0x03 poll.
     */
    private final byte[] ctrl_grd_upper_limit_of_grid_voltage(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x40;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x003b is the last of segment 1 (0x3b - 0x2c = 15), so its value arrives at payload
     * bytes 30-31 there, offsets 62-63 of the joined block.
     */
    private final byte[] ctrl_std_discharge_enablement(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x3b;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x0060 follows the segment 2 range 0x5e-0x5f and is not covered by any 0x03 poll.
     */
    private final byte[] ctrl_std_charging_enable(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x60;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * One of the consecutive registers 0x60 to 0x63, none of which any poll covers.
     */
    private final byte[] ctrl_bat_battery_discharge_low(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x61;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Also in the unpolled run 0x60 to 0x63.
     */
    private final byte[] ctrl_bat_battery_charging_high(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x62;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Last of the unpolled run 0x60 to 0x63.
     */
    private final byte[] ctrl_bat_battery_floating_charge_voltage(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x63;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x0072 lies outside all 0x03 poll ranges.
     */
    private final byte[] ctrl_bat_discharge_cutoff_soc(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x72;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * 0x36 - 0x2c = 10, so this register sits at payload bytes 20-21 of segment 1, offsets 52-53
     * of the joined block.
     */
    private final byte[] ctrl_bse_type_battery(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x36;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x006d is not covered by any poll.
     */
    private final byte[] ctrl_bse_bms_type(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x6d;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x0074 is not covered by any poll; its neighbour 0x0075 is written for the string
     * count.
     */
    private final byte[] ctrl_bse_bms_manufacturer(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x74;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x0075 is not covered by any poll.
     */
    private final byte[] ctrl_bse_bms_number_of_strings(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x75;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * 0x37 - 0x2c = 11, so this register sits at payload bytes 22-23 of segment 1, offsets 54-55
     * of the joined block.
     */
    private final byte[] ctrl_bse_battery_capacity(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x37;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x006e, one after the BMS type register, is not covered by any poll.
     */
    private final byte[] ctrl_bse_shallow_charge_and_shallow_release(String pn, byte addr, String field,
                                                                      byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x6e;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x001d is one past the segment 0 poll, which ends at 0x001c, so only ctrlRead reads
     * it back.
     */
    private final byte[] ctrl_bse_soc_correction(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x1d;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * 0x1a - 0x0d = 13, so this register sits at bytes 26-27 of segment 0, which are also offsets
     * 26-27 of the joined block.
     */
    private final byte[] ctrl_bse_maximum_power_output_of_the_grid(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x1a;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * 0x1b - 0x0d = 14, so this register sits at bytes 28-29 of segment 0 and of the joined block.
     */
    private final byte[] ctrl_std_battery_mode(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x1b;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x005e is the first of segment 2, offsets 64-65 of the joined block.
     */
    private final byte[] ctrl_std_charging_start_time(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x5e;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x005f is the second of segment 2, offsets 66-67 of the joined block.
     */
    private final byte[] ctrl_std_charging_end_time(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x5f;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * 0x38 - 0x2c = 12, so this register sits at payload bytes 24-25 of segment 1, offsets 56-57
     * of the joined block.
     */
    private final byte[] ctrl_std_forced_discharge_interval_1(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x38;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * 0x39 - 0x2c = 13, so this register sits at payload bytes 26-27 of segment 1, offsets 58-59
     * of the joined block.
     */
    private final byte[] ctrl_std_discharge_end_time_1(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x39;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x002c is the first of segment 1, offsets 32-33 of the joined block.
     */
    private final byte[] ctrl_std_discharge_end_time_2(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x2c;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x002d is the second of segment 1, offsets 34-35 of the joined block.
     */
    private final byte[] ctrl_std_put_some_end_time_2(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        cmd[3] = 0x2d;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x00b2 lies outside every poll range and is the highest register this class
     * addresses.
     */
    private final byte[] ctrl_sys_remote_restart_function(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        // 0xb2 exceeds 127, so the int literal needs a cast to fit a signed Java byte; the frame
        // still carries the bit pattern 0xb2.
        cmd[3] = (byte) 0xb2;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Register 0x00af, like 0x00b2, lies outside every poll range.
     */
    private final byte[] ctrl_sys_forced_activation_battery(String pn, byte addr, String field, byte[] value) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        // 0xaf is above 127 as well, so it is cast in the same way to keep its bit pattern.
        cmd[3] = (byte) 0xaf;
        cmd[4] = value[0];
        cmd[5] = value[1];
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Maps the same field names as fieldCtrl to an 8-byte read-holding-registers frame (function
     * 0x03) for one register, the register the matching ctrl_ builder writes. A null or unknown
     * field returns null and logs an error; success logs at debug level.
     */
    @Override
    public byte[] ctrlRead(String pn, byte addr, String field) {
        byte[] cmd = null;

        if ("sys_facility_switch".equals(field)) {//1
            cmd = read_sys_facility_switch(pn, addr, field);
        } else if ("bse_input_starting_voltage".equals(field)) {//2
            cmd = read_bse_input_starting_voltage(pn, addr, field);
        } else if ("grd_lower_limit_of_grid_voltage".equals(field)) {//3
            cmd = read_grd_lower_limit_of_grid_voltage(pn, addr, field);
        } else if ("grd_upper_limit_of_grid_voltage".equals(field)) {//4
            cmd = read_grd_upper_limit_of_grid_voltage(pn, addr, field);
        } else if ("std_discharge_enablement".equals(field)) {//5
            cmd = read_std_discharge_enablement(pn, addr, field);
        } else if ("std_charging_enable".equals(field)) {//6
            cmd = read_std_charging_enable(pn, addr, field);
        } else if ("bat_battery_discharge_low".equals(field)) {//7
            cmd = read_bat_battery_discharge_low(pn, addr, field);
        } else if ("bat_battery_charging_high".equals(field)) {//8
            cmd = read_bat_battery_charging_high(pn, addr, field);
        } else if ("bat_battery_floating_charge_voltage".equals(field)) {//9
            cmd = read_bat_battery_floating_charge_voltage(pn, addr, field);
        } else if ("bat_discharge_cutoff_soc".equals(field)) {//10
            cmd = read_bat_discharge_cutoff_soc(pn, addr, field);
        } else if ("bse_type_battery".equals(field)) {//11
            cmd = read_bse_type_battery(pn, addr, field);
        } else if ("bse_bms_type".equals(field)) {//12
            cmd = read_bse_bms_type(pn, addr, field);
        } else if ("bse_bms_manufacturer".equals(field)) {//13
            cmd = read_bse_bms_manufacturer(pn, addr, field);
        } else if ("bse_bms_number_of_strings".equals(field)) {//14
            cmd = read_bse_bms_number_of_strings(pn, addr, field);
        } else if ("bse_battery_capacity".equals(field)) {//15
            cmd = read_bse_battery_capacity(pn, addr, field);
        } else if ("bse_shallow_charge_and_shallow_release".equals(field)) {  //16
            cmd = read_bse_shallow_charge_and_shallow_release(pn, addr, field);
        } else if ("bse_soc_correction".equals(field)) {//17
            cmd = read_bse_soc_correction(pn, addr, field);
        } else if ("bse_maximum_power_output_of_the_grid".equals(field)) {  //18
            cmd = read_bse_maximum_power_output_of_the_grid(pn, addr, field);
        } else if ("std_battery_mode".equals(field)) {//19
            cmd = read_std_battery_mode(pn, addr, field);
        } else if ("std_charging_start_time".equals(field)) {//20
            cmd = read_std_charging_start_time(pn, addr, field);
        } else if ("std_charging_end_time".equals(field)) {//21
            cmd = read_std_charging_end_time(pn, addr, field);
        } else if ("std_forced_discharge_interval_1".equals(field)) {//22
            cmd = read_std_forced_discharge_interval_1(pn, addr, field);
        } else if ("std_discharge_end_time_1".equals(field)) {//23
            cmd = read_std_discharge_end_time_1(pn, addr, field);
        } else if ("std_discharge_end_time_2".equals(field)) {//24
            cmd = read_std_discharge_end_time_2(pn, addr, field);
        } else if ("std_put_some_end_time_2".equals(field)) {//25
            cmd = read_std_put_some_end_time_2(pn, addr, field);
        } else if ("sys_remote_restart_function".equals(field)) {//26
            cmd = read_sys_remote_restart_function(pn, addr, field);
        } else if ("sys_forced_activation_battery".equals(field)) {
            cmd = read_sys_forced_activation_battery(pn, addr, field);
        }

        if (cmd == null) {
            if (Log.isError()) {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, addr, field);
            }
        } else {
            if (Log.isDebug()) {
                Log.debug("pn: %s, devaddr: %d, id: %s", pn, addr, field);
            }
        }
        return cmd;
    }

    /**
     * Read frame layout shared by every read_ builder: address, 0x03, register high and low,
     * register count 0x0001 in bytes 4-5, CRC in bytes 6-7. The builders differ only in the
     * register low byte.
     */
    private byte[] read_sys_facility_switch(String pn, byte addr, String field) {

        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x35;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bse_input_starting_voltage(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x3c;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_grd_lower_limit_of_grid_voltage(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x3f;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_grd_upper_limit_of_grid_voltage(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x40;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_std_discharge_enablement(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x3b;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_std_charging_enable(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x60;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bat_battery_discharge_low(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x61;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bat_battery_charging_high(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x62;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bat_battery_floating_charge_voltage(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x63;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bat_discharge_cutoff_soc(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x72;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bse_type_battery(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x36;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bse_bms_type(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x6d;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bse_bms_manufacturer(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x74;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bse_bms_number_of_strings(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x75;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bse_battery_capacity(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x37;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bse_shallow_charge_and_shallow_release(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x6e;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bse_soc_correction(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x1d;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_bse_maximum_power_output_of_the_grid(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x1a;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_std_battery_mode(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x1b;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_std_charging_start_time(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x5e;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    /**
     * Reads register 0x005f on its own; the segment 2 poll already returns it with 0x005e.
     */
    private byte[] read_std_charging_end_time(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x5f;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_std_forced_discharge_interval_1(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x38;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_std_discharge_end_time_1(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x39;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_std_discharge_end_time_2(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x2c;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_std_put_some_end_time_2(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        cmd[3] = 0x2d;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_sys_remote_restart_function(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] =0x03;
        cmd[2] = 0x00;
        // Cast needed because 0xb2 is above the signed byte range, as in the matching write
        // builder.
        cmd[3] = (byte) 0xb2;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }

    private byte[] read_sys_forced_activation_battery(String pn, byte addr, String field) {
        byte[] cmd = new byte[8];
        cmd[0] = addr;
        cmd[1] = 0x03;
        cmd[2] = 0x00;
        // Same cast for 0xaf, above the signed byte range.
        cmd[3] = (byte) 0xaf;
        cmd[4] = 0x00;
        cmd[5] = 0x01;
        fillCrc(cmd);
        return cmd;
    }
}
