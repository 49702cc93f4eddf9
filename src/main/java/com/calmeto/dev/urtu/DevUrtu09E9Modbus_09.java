/*
 * Talks to one Modbus RTU device as a DevUrtu subclass: datFetchCmds builds nine function 0x03
 * read requests, checkFormat4Segment validates each reply by exact length and CRC and then
 * test-parses its payload, format joins the nine payloads into one 254-byte block, and parse turns
 * that block into a DevDataUrtu09E9Modbus. A reply's segment number is its position in the request
 * list, so all four methods depend on the same order of the nine segments. Separately, fieldCtrl
 * builds write frames (function 0x06, or 0x10 for system_time_1) for named settings, and ctrlRead
 * builds read requests for the same register addresses.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

/**
 * Declares no fields besides the constants below, so every method builds or checks frames only
 * from its arguments and those constants.
 */
public class DevUrtu09E9Modbus_09 extends DevUrtu {

    /**
     * Payload byte counts of the nine read replies, each twice the register count requested in
     * datFetchCmds (1 register gives 2 bytes); their order here is the segment order that
     * checkFormat4Segment, format and parse all rely on.
     */
    private final static int SEG0_LEN = 2;
    private final static int SEG1_LEN = 32;
    private final static int SEG2_LEN = 28;
    private final static int SEG3_LEN = 40;
    private final static int SEG4_LEN = 2;
    private final static int SEG5_LEN = 2;
    /**
     * SEG6_LEN to SEG8_LEN belong to three reads that run nearly back to back from 0xF000: 0xF000
     * plus 28 registers is 0xF01C, plus 22 is 0xF032, and the last read starts at 0xF034.
     */
    private final static int SEG6_LEN = 56;
    private final static int SEG7_LEN = 44;
    private final static int SEG8_LEN = 48;

    /**
     * 生成获取数据指令
     */
    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {

        // The index of each command in this list is the segment number the other methods assume.
        // The register counts (1, 16, 14, 20, 1, 1, 28, 22, 24) times two give SEG0_LEN through
        // SEG8_LEN.
        ArrayList<byte[]> list = new ArrayList<>();

        {
            // Function 0x03 reads holding registers; one register at 0x000B yields the 2-byte seg0
            // payload.
            byte[] cmd = new ModBusReq(devAddr, 0x03, 0x000B, 1).bytes();
            list.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg0 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            // 16 registers from 0x0100 give 32 bytes, matching SEG1_LEN.
            byte[] cmd = new ModBusReq(devAddr, 0x03, 0x0100, 16).bytes();
            list.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg1 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            // 14 registers from 0x0204 give 28 bytes (SEG2_LEN); 0x0204 + 14 = 0x0212, so the next
            // read continues directly after it.
            byte[] cmd = new ModBusReq(devAddr, 0x03, 0x0204, 14).bytes();
            list.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            // Segment 3: 20 registers from 0x0212 give 40 bytes.
            byte[] cmd = new ModBusReq(devAddr, 0x03, 0x0212, 20).bytes();
            list.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }
        {
            // Segment 4: a single register at 0xE004, 2 bytes.
            byte[] cmd = new ModBusReq(devAddr, 0x03, 0xE004, 1).bytes();
            list.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }
        {
            // Segment 5: a single register at 0xE116, 2 bytes.
            byte[] cmd = new ModBusReq(devAddr, 0x03, 0xE116, 1).bytes();
            list.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            // Segment 6: 28 registers from 0xF000 give 56 bytes.
            byte[] cmd = new ModBusReq(devAddr, 0x03, 0xF000, 28).bytes();
            list.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }
        {
            // Segment 7: 22 registers starting where segment 6 ended (0xF01C) give 44 bytes.
            byte[] cmd = new ModBusReq(devAddr, 0x03, 0xF01C, 22).bytes();
            list.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            // Segment 8: 24 registers from 0xF034 give 48 bytes.
            byte[] cmd = new ModBusReq(devAddr, 0x03, 0xF034, 24).bytes();
            list.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        // Always nine commands, in segment order 0 to 8.
        return list;
    }

    @Override
    public boolean checkFormat4Segment(String pn, int seg, byte[] dat) {
        // checkSucc is never changed, so every branch that passes its checks returns true.
        boolean checkSucc = true;
        // Each branch applies the same three gates in order: exact frame length, CRC, then a trial
        // parse of the payload. Any failure returns false at once.
        if (seg == 0) {
            // A reply is a 3-byte header (address, function, byte count), then the payload, then 2
            // CRC bytes, so seg0 must be exactly 3 + 2 + 2 = 7 bytes.
            if (dat.length != 3 + SEG0_LEN + 2) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            // The CRC is checked only after the length matches, over the whole frame by
            // CalmetoCollector.checkCrc.
            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            // The trial parse starts at offset 3, just past the header. A null result from
            // parseUrtuSegment rejects the segment even when the CRC is good.
            return parseSeg0(dat, 3, SEG0_LEN) == null ? false : checkSucc;
        }

        if (seg == 1) {
            // Seg1 frames must be 3 + 32 + 2 = 37 bytes.
            if (dat.length != 3 + SEG1_LEN + 2) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            return parseSeg1(dat, 3, SEG1_LEN) == null ? false : checkSucc;
        }
        if (seg == 2) {
            // Seg2 frames must be 3 + 28 + 2 = 33 bytes.
            if (dat.length != 3 + SEG2_LEN + 2) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            return parseSeg2(dat, 3, SEG2_LEN) == null ? false : checkSucc;
        }
        if (seg == 3) {
            // Seg3 frames must be 3 + 40 + 2 = 45 bytes.
            if (dat.length != 3 + SEG3_LEN + 2) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            return parseSeg3(dat, 3, SEG3_LEN) == null ? false : checkSucc;
        }
        if (seg == 4) {
            // Seg4 and seg5 frames must each be 3 + 2 + 2 = 7 bytes.
            if (dat.length != 3 + SEG4_LEN + 2) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            return parseSeg4(dat, 3, SEG4_LEN) == null ? false : checkSucc;
        }
        if (seg == 5) {
            if (dat.length != 3 + SEG5_LEN + 2) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            return parseSeg5(dat, 3, SEG5_LEN) == null ? false : checkSucc;
        }
        if (seg == 6) {
            // Seg6 frames must be 3 + 56 + 2 = 61 bytes.
            if (dat.length != 3 + SEG6_LEN + 2) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            return parseSeg6(dat, 3, SEG6_LEN) == null ? false : checkSucc;
        }
        if (seg == 7) {
            // Seg7 frames must be 3 + 44 + 2 = 49 bytes.
            if (dat.length != 3 + SEG7_LEN + 2) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            return parseSeg7(dat, 3, SEG7_LEN) == null ? false : checkSucc;
        }
        if (seg == 8) {
            // Seg8 frames must be 3 + 48 + 2 = 53 bytes.
            if (dat.length != 3 + SEG8_LEN + 2) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }
                return false;
            }
            return parseSeg8(dat, 3, SEG8_LEN) == null ? false : checkSucc;
        }
        // Any segment number outside 0 to 8, negative ones included, is rejected.
        return false;
    }

    /**
     * 将列表中的报文段进行拼包
     */
    @Override
    public final byte[] format(ArrayList<byte[]> list) {
        // The total is 2 + 32 + 28 + 40 + 2 + 2 + 56 + 44 + 48 = 254 bytes, the same sum parse
        // requires.
        int len = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN  + SEG4_LEN  + SEG5_LEN  + SEG6_LEN  + SEG7_LEN  + SEG8_LEN ;
        byte[] daq = new byte[len];
        // Expects at least nine raw replies in segment order, each long enough for its payload (as
        // checkFormat4Segment ensures). Fewer than nine entries throw IndexOutOfBoundsException,
        // and a too-short array makes System.arraycopy throw.
        byte[] seg0 = list.get(0);
        byte[] seg1 = list.get(1);
        byte[] seg2 = list.get(2);
        byte[] seg3 = list.get(3);
        byte[] seg4 = list.get(4);
        byte[] seg5 = list.get(5);
        byte[] seg6 = list.get(6);
        byte[] seg7 = list.get(7);
        byte[] seg8 = list.get(8);

        // Source offset 3 skips the Modbus header. Only SEGn_LEN bytes are taken, so the trailing
        // CRC of each frame is never copied.
        System.arraycopy(seg0, 3, daq, 0, SEG0_LEN);
        int offset = SEG0_LEN;
        // The running offset places seg1 at byte 2, seg2 at 34 and seg3 at 62 of the output.
        System.arraycopy(seg1, 3, daq, offset, SEG1_LEN);
        offset += SEG1_LEN;
        System.arraycopy(seg2, 3, daq, offset, SEG2_LEN);
        offset += SEG2_LEN;
        System.arraycopy(seg3, 3, daq, offset, SEG3_LEN);
        offset += SEG3_LEN;
        // Seg4 lands at 102, seg5 at 104 and seg6 at 106.
        System.arraycopy(seg4, 3, daq, offset, SEG4_LEN);
        offset += SEG4_LEN;
        System.arraycopy(seg5, 3, daq, offset, SEG5_LEN);
        offset += SEG5_LEN;
        System.arraycopy(seg6, 3, daq, offset, SEG6_LEN);
        offset += SEG6_LEN;
        // Seg7 lands at 162 and seg8 at 206, which fills the block exactly to 254.
        System.arraycopy(seg7, 3, daq, offset, SEG7_LEN);
        offset += SEG7_LEN;
        System.arraycopy(seg8, 3, daq, offset, SEG8_LEN);
        return daq;
    }

    /**
     * 解析数据
     */

    @Override
    public final DevData parse(byte[] dat) {
        // Only a 254-byte block, the size format produces, is accepted.
        if (dat.length == SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN  + SEG4_LEN  + SEG5_LEN  + SEG6_LEN  + SEG7_LEN  + SEG8_LEN ) {
            DevDataUrtu09E9Modbus dd = new DevDataUrtu09E9Modbus(this, dat);
            // parseUrtuSegments decides whether the data are usable. On false the new object is
            // dropped and null is returned.
            return dd.parseUrtuSegments(dat) ? dd : null;
        }
        else {
            // Any other length returns null without building a data object.
            return null;
        }
    }


    /**
     * 解析报文段 seg0
     */
    private final UrtuSegmentVal parseSeg0(byte[] dat, int offset, int len) {
        // The slice is copied before the length check. If offset + len runs past the end of dat,
        // arraycopy throws instead of returning null.
        byte[] bytesData = null;
        bytesData = new byte[len];
        System.arraycopy(dat, offset, bytesData, 0, len);
        // checkFormat4Segment always passes SEG0_LEN here, so with that caller this check never
        // fires.
        if (len != SEG0_LEN) {
            return null;
        }
        // The copied payload and segment index 0 go to the inherited parseUrtuSegment. Whether its
        // result is null is all that checkFormat4Segment uses.
        UrtuSegmentVal val = parseUrtuSegment(0, bytesData);
        return val;
    }

    /**
     * 解析报文段 seg1
     */
    private final UrtuSegmentVal parseSeg1(byte[] dat, int offset, int len) {
        byte[] bytesData = null;
        bytesData = new byte[len];
        System.arraycopy(dat, offset, bytesData, 0, len);
        if (len != SEG1_LEN) {
            return null;
        }
        // Same pattern as parseSeg0, with index 1 and a 32-byte payload.
        UrtuSegmentVal val = parseUrtuSegment(1, bytesData);
        return val;
    }

    /**
     * 解析报文段 seg2
     */
    private final UrtuSegmentVal parseSeg2(byte[] dat, int offset, int len) {
        byte[] bytesData = null;
        bytesData = new byte[len];
        System.arraycopy(dat, offset, bytesData, 0, len);
        if (len != SEG2_LEN) {
            return null;
        }
        // Index 2, 28-byte payload.
        UrtuSegmentVal val = parseUrtuSegment(2, bytesData);
        return val;
    }

    /**
     * 解析报文段 seg3
     */
    private final UrtuSegmentVal parseSeg3(byte[] dat, int offset, int len) {
        byte[] bytesData = null;
        bytesData = new byte[len];
        System.arraycopy(dat, offset, bytesData, 0, len);
        if (len != SEG3_LEN) {
            return null;
        }
        // Index 3, 40-byte payload.
        UrtuSegmentVal val = parseUrtuSegment(3, bytesData);
        return val;
    }

    /**
     * 解析报文段 seg4
     */
    private final UrtuSegmentVal parseSeg4(byte[] dat, int offset, int len) {
        byte[] bytesData = null;
        bytesData = new byte[len];
        System.arraycopy(dat, offset, bytesData, 0, len);
        if (len != SEG4_LEN) {
            return null;
        }
        // Index 4, 2-byte payload.
        UrtuSegmentVal val = parseUrtuSegment(4, bytesData);
        return val;
    }
    /**
     * 解析报文段 seg5
     */
    private final UrtuSegmentVal parseSeg5(byte[] dat, int offset, int len) {
        byte[] bytesData = null;
        bytesData = new byte[len];
        System.arraycopy(dat, offset, bytesData, 0, len);
        if (len != SEG5_LEN) {
            return null;
        }
        // Index 5, 2-byte payload.
        UrtuSegmentVal val = parseUrtuSegment(5, bytesData);
        return val;
    }
    /**
     * 解析报文段 seg6
     */
    private final UrtuSegmentVal parseSeg6(byte[] dat, int offset, int len) {
        byte[] bytesData = null;
        bytesData = new byte[len];
        System.arraycopy(dat, offset, bytesData, 0, len);
        if (len != SEG6_LEN) {
            return null;
        }
        // Index 6, 56-byte payload.
        UrtuSegmentVal val = parseUrtuSegment(6, bytesData);
        return val;
    }
    /**
     * 解析报文段 seg7
     */
    private final UrtuSegmentVal parseSeg7(byte[] dat, int offset, int len) {
        byte[] bytesData = null;
        bytesData = new byte[len];
        System.arraycopy(dat, offset, bytesData, 0, len);
        if (len != SEG7_LEN) {
            return null;
        }
        // Index 7, 44-byte payload.
        UrtuSegmentVal val = parseUrtuSegment(7, bytesData);
        return val;
    }

    /**
     * 解析报文段 seg8
     */
    private final UrtuSegmentVal parseSeg8(byte[] dat, int offset, int len) {
        byte[] bytesData = null;
        bytesData = new byte[len];
        System.arraycopy(dat, offset, bytesData, 0, len);
        if (len != SEG8_LEN) {
            return null;
        }
        // Index 8, 48-byte payload.
        UrtuSegmentVal val = parseUrtuSegment(8, bytesData);
        return val;
    }

    /**
     * 返回去掉末尾两字节后的内容
     */
    public static byte[] parseData(byte[] dat) {
        // The dropped two bytes are where these frames carry their CRC. An input of exactly 2
        // bytes gives an empty array, and a shorter one throws NegativeArraySizeException.
        byte[] bytes = new byte[dat.length - 2];
        System.arraycopy(dat, 0, bytes, 0, dat.length - 2);
        return bytes;
    }

    /**
     * 单字段控制
     */
    @Override
    public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] data) {
        // Stays null when id matches no case, so an unknown id returns null without logging.
        byte[] cmd = null;

        // Each id maps to one register address. The bytes in data are written as given, with no
        // scaling or range check in this method.
        switch (id) {
            case "record_the_fault_code":
                // A single-register write (function 0x06). ctrlRead reads back the same address
                // 0xE213 for this id.
                cmd = sendControlCom(devAddr, 0xE213, data);
                break;
            case "overvoltage":
                cmd = sendControlCom(devAddr, 0xE005, data);
                break;
            case "charging_limit_voltage":
                cmd = sendControlCom(devAddr, 0xE006, data);
                break;
            case "increase_charging_return_voltage":
                cmd = sendControlCom(devAddr, 0xE00A, data);
                break;
            case "over_discharge_voltage":
                cmd = sendControlCom(devAddr, 0xE00D, data);
                break;
            case "stop_charging_current":
                cmd = sendControlCom(devAddr, 0xE01C, data);
                break;
            case "password_input":
                cmd = sendControlCom(devAddr, 0xE203, data);
                break;
            case "user_password_setting_value":
                cmd = sendControlCom(devAddr, 0xE202, data);
                break;
            case "inverter_485_address_setting":
                cmd = sendControlCom(devAddr, 0xE200, data);
                break;
            case "cmd_power_onoff":
                // The 0xDF00 to 0xDF05 and 0xDF0C/0xDF0D ids are plain 0x06 writes as well; the
                // value sent comes entirely from data.
                cmd = sendControlCom(devAddr, 0xDF00, data);
                break;
            case "cmd_machine_reset":
                cmd = sendControlCom(devAddr, 0xDF01, data);
                break;
            case "cmd_restore_factory":
                cmd = sendControlCom(devAddr, 0xDF02, data);
                break;
            case "clear_current_alarm":
                cmd = sendControlCom(devAddr, 0xDF03, data);
                break;
            case "clear_history":
                cmd = sendControlCom(devAddr, 0xDF05, data);
                break;
            case "app_software_version":
                // 0x0014 and 0x0015 are the same registers ctrlRead reads as 0x14 and 0x15.
                cmd = sendControlCom(devAddr, 0x0014, data);
                break;
            case "bootloader_software_version":
                cmd = sendControlCom(devAddr, 0x0015, data);
                break;
            case "batt_equal_chg":
                cmd = sendControlCom(devAddr, 0xDF0D, data);
                break;
            case "battery_nominal_voltage":
                cmd = sendControlCom(devAddr, 0xE003, data);
                break;
            case "photovoltaic_charging_current_setting":
                cmd = sendControlCom(devAddr, 0xE001, data);
                break;
            case "battery_nominal_capacity":
                cmd = sendControlCom(devAddr, 0xE002, data);
                break;
            case "model_output_power":
                cmd = sendControlCom(devAddr, 0xE118, data);
                break;
            case "pv_charging_current":
                cmd = sendControlCom(devAddr, 0xE120, data);
                break;
            case "model_pv_voltage":
                cmd = sendControlCom(devAddr, 0xE11F, data);
                break;
            case "system_time_1":
                // The only id sent with function 0x10. Data is split into 2-byte registers from
                // 0x020C; ctrlRead reads 3 registers there, so 6 bytes of data cover the same
                // range.
                cmd = sendControl10Com(devAddr, 0x020C, data);
                break;
            case "generator_switching_command":
                cmd = sendControlCom(devAddr, 0xDF0C, data);
                break;

        }
        // Null when id is unknown or when the chosen helper gets null data.
        return cmd;
    }

    private byte[] sendControl10Com(byte devAddr, int func, byte[] cmd) {
        // A null payload is logged at fault level and yields null instead of throwing.
        if (cmd == null) {
            if (Log.isFault()) {
                Log.fault("%s", "cmd is null");
            }
            return null;
        }

        // 7 header bytes + payload + 2 CRC bytes; for example, 6 bytes of data give a 15-byte
        // frame.
        int lenNeed = 7 + cmd.length + 2;

        byte[] sendData = new byte[lenNeed];
        // The register quantity is the byte count halved: 6 bytes give 3 registers.
        int num = cmd.length / 2;

        // Layout: address, function 0x10, start register (2 bytes), register quantity (2 bytes),
        // byte count (1 byte), data, CRC.
        sendData[0] = devAddr;
        sendData[1] = (byte) 0x10;
        // The register address and quantity each take two bytes, in the order Net.short2byte
        // returns them.
        sendData[2] = Net.short2byte((short) func)[0];
        sendData[3] = Net.short2byte((short) func)[1];
        sendData[4] = Net.short2byte((short) num)[0];
        sendData[5] = Net.short2byte((short) num)[1];
        // The byte count field is a single byte, so only index 1 of the 2-byte conversion is kept;
        // with 3 registers it is 6.
        sendData[6] = Net.short2byte((short) (num * 2))[1];

        // The destination index lenNeed - (cmd.length + 2) equals 7, directly after the header.
        System.arraycopy(cmd, 0, sendData, lenNeed - (cmd.length + 2), cmd.length);
        // The CRC covers every byte except the last two (13 of 15 in the example). It is computed
        // after the data are in place, so this step must stay last. The value passes through
        // Net.h2l_short before its two bytes fill the tail.
        System.arraycopy(Net.short2byte(Net.h2l_short(CalmetoCollector.crc(sendData, 0, lenNeed - 2))), 0, sendData, lenNeed - 2, 2);

        return sendData;
    }

    private byte[] sendControlCom(byte devAddr, int func, byte[] cmd) {
        if (cmd == null) {
            if (Log.isFault()) {
                Log.fault("%s", "cmd is null");
            }
            return null;
        }
        // 4 header bytes + value + 2 CRC bytes. A 2-byte value gives an 8-byte function 0x06
        // frame; other lengths are copied as given.
        int lenNeed = 4 + cmd.length + 2;
        byte[] sendData = new byte[lenNeed];

        sendData[0] = devAddr;
        // Function 0x06 writes a single register; the address follows in bytes 2 and 3.
        sendData[1] = (byte) 0x06;
        sendData[2] = Net.short2byte((short) func)[0];
        sendData[3] = Net.short2byte((short) func)[1];

        // The destination index works out to 4, right after the register address.
        System.arraycopy(cmd, 0, sendData, lenNeed - (cmd.length + 2), cmd.length);
        // The CRC is computed over the first lenNeed - 2 bytes once the value is in place, so this
        // copy must come last.
        System.arraycopy(Net.short2byte(Net.h2l_short(CalmetoCollector.crc(sendData, 0, lenNeed - 2))), 0, sendData, lenNeed - 2, 2);

        return sendData;
    }


    /**
     * 控制读取指令
     */
    @Override
    public byte[] ctrlRead(String pn, byte devAddr, String id) {
        byte[] cmd;

        // Each supported id maps to a private builder that reads the register fieldCtrl writes for
        // the same id, so a setting can be written and then read back.
        if ("cmd_power_onoff".equals(id)) {
            cmd = read_cmd_power_onoff(pn, devAddr, id);
        }
        else if ("cmd_machine_reset".equals(id)) {
            cmd = read_cmd_machine_reset(pn, devAddr, id);
        }
        else if ("cmd_restore_factory".equals(id)) {
            cmd = read_cmd_restore_factory(pn, devAddr, id);
        }
        else if ("clear_current_alarm".equals(id)) {
            cmd = read_clear_current_alarm(pn, devAddr, id);
        }
        else if ("clear_history".equals(id)) {
            cmd = read_clear_history(pn, devAddr, id);
        }
        else if ("generator_switching_command".equals(id)) {
            cmd = read_generator_switching_command(pn, devAddr, id);
        }
        else if ("photovoltaic_charging_current_setting".equals(id)) {
            cmd = read_photovoltaic_charging_current_setting(pn, devAddr, id);
        }
        else if ("battery_nominal_capacity".equals(id)) {
            cmd = read_battery_nominal_capacity(pn, devAddr, id);
        }
        else if ("battery_nominal_voltage".equals(id)) {
            cmd = read_battery_nominal_voltage(pn, devAddr, id);
        }
        else if ("overvoltage".equals(id)) {
            cmd = read_overvoltage(pn, devAddr, id);
        }
        else if ("charging_limit_voltage".equals(id)) {
            cmd = read_charging_limit_voltage(pn, devAddr, id);
        }
        else if ("increase_charging_return_voltage".equals(id)) {
            cmd = read_increase_charging_return_voltage(pn, devAddr, id);
        }
        else if ("over_discharge_voltage".equals(id)) {
            cmd = read_over_discharge_voltage(pn, devAddr, id);
        }
        else if ("stop_charging_current".equals(id)) {
            cmd = read_stop_charging_current(pn, devAddr, id);
        }
        else if ("inverter_485_address_setting".equals(id)) {
            cmd = read_inverter_485_address_setting(pn, devAddr, id);
        }
        else if ("user_password_setting_value".equals(id)) {
            cmd = read_user_password_setting_value(pn, devAddr, id);
        }
        else if ("password_input".equals(id)) {
            cmd = read_password_input(pn, devAddr, id);
        }
        else if ("record_the_fault_code".equals(id)) {
            cmd = read_record_the_fault_code(pn, devAddr, id);
        }
        else if ("batt_equal_chg".equals(id)) {
            cmd = read_batt_equal_chg(pn, devAddr, id);
        }
        else if ("app_software_version".equals(id)) {
            cmd = read_app_software_version(pn, devAddr, id);
        }
        else if ("bootloader_software_version".equals(id)) {
            cmd = read_bootloader_software_version(pn, devAddr, id);
        }
        else if ("model_pv_voltage".equals(id)) {
            cmd = read_model_pv_voltage(pn, devAddr, id);
        }
        else if ("pv_charging_current".equals(id)) {
            cmd = read_pv_charging_current(pn, devAddr, id);
        }
        else if ("model_output_power".equals(id)) {
            cmd = read_model_output_power(pn, devAddr, id);
        }
        else if ("system_time_1".equals(id)) {
            cmd = read_system_time_1(pn, devAddr, id);
        }
        else {
            // An unknown id is logged at error level and returns null before the common null check
            // below.
            if (Log.isError()) {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
            }
            return null;
        }

        // Guards against a builder yielding null; it reuses the unsupported-operation message.
        if (cmd == null) {
            if (Log.isError()) {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
            }
            return null;
        }

        if (Log.isDebug()) {
            Log.debug("pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
        }
        return cmd;
    }

    private byte[] read_model_output_power(String pn, byte devAddr, String id) {

        // Function 3 with one register at 0xE118, the address fieldCtrl writes for
        // model_output_power. The other single-register builders below follow the same pattern
        // with their own address.
        byte[] bytes = new ModBusReq(devAddr, 3, 0xE118, 1).bytes();
        return bytes;
    }

    private byte[] read_pv_charging_current(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE120, 1).bytes();
        return bytes;
    }

    private byte[] read_model_pv_voltage(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE11F, 1).bytes();
        return bytes;
    }

    private byte[] read_bootloader_software_version(String pn, byte devAddr, String id) {

        // 0x15 is the register fieldCtrl writes as 0x0015.
        byte[] bytes = new ModBusReq(devAddr, 3, 0x15, 1).bytes();
        return bytes;
    }

    private byte[] read_app_software_version(String pn, byte devAddr, String id) {

        // 0x14 is the register fieldCtrl writes as 0x0014.
        byte[] bytes = new ModBusReq(devAddr, 3, 0x14, 1).bytes();
        return bytes;
    }

    private byte[] read_batt_equal_chg(String pn, byte devAddr, String id) {

        // Reads back the register fieldCtrl writes for batt_equal_chg.
        byte[] bytes = new ModBusReq(devAddr, 3, 0xDF0D, 1).bytes();
        return bytes;
    }

    private byte[] read_record_the_fault_code(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE213, 1).bytes();
        return bytes;
    }

    private byte[] read_password_input(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE203, 1).bytes();
        return bytes;
    }

    private byte[] read_user_password_setting_value(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE202, 1).bytes();
        return bytes;
    }

    private byte[] read_inverter_485_address_setting(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE200, 1).bytes();
        return bytes;
    }

    private byte[] read_stop_charging_current(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE01C, 1).bytes();
        return bytes;
    }

    private byte[] read_over_discharge_voltage(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE00D, 1).bytes();
        return bytes;
    }

    private byte[] read_increase_charging_return_voltage(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE00A, 1).bytes();
        return bytes;
    }

    private byte[] read_charging_limit_voltage(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE006, 1).bytes();
        return bytes;
    }

    private byte[] read_overvoltage(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE005, 1).bytes();
        return bytes;
    }

    private byte[] read_battery_nominal_voltage(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE003, 1).bytes();
        return bytes;
    }

    private byte[] read_battery_nominal_capacity(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE002, 1).bytes();
        return bytes;
    }

    private byte[] read_photovoltaic_charging_current_setting(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xE001, 1).bytes();
        return bytes;
    }

    private byte[] read_generator_switching_command(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xDF0C, 1).bytes();
        return bytes;
    }

    private byte[] read_clear_history(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xDF05, 1).bytes();
        return bytes;
    }

    private byte[] read_clear_current_alarm(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xDF03, 1).bytes();
        return bytes;
    }

    private byte[] read_cmd_restore_factory(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xDF02, 1).bytes();
        return bytes;
    }

    private byte[] read_cmd_machine_reset(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xDF01, 1).bytes();
        return bytes;
    }

    private byte[] read_cmd_power_onoff(String pn, byte devAddr, String id) {

        byte[] bytes = new ModBusReq(devAddr, 3, 0xDF00, 1).bytes();
        return bytes;
    }

    private byte[] read_system_time_1(String pn, byte devAddr, String id) {

        // Three registers from 0x020C, the range that the function 0x10 write for system_time_1
        // starts at.
        byte[] bytes = new ModBusReq(devAddr, 3, 0x020C, 3).bytes();
        return bytes;

    }

    /**
     * 2 matches the CRC bytes counted at the end of every frame length in checkFormat4Segment.
     */
    @Override
    public int getCrcVal() {
        return 2;
    }

    /**
     * 3 matches the header size that format and checkFormat4Segment skip before each payload.
     */
    @Override
    public int getheadVal() {
        return 3;
    }

}
