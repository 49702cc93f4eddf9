/*
 * Polls one device over Modbus RTU and also builds frames to read or write single fields.
 * datFetchCmds sends nine function-3 reads, and checkFormat4Segment checks each reply frame.
 * format joins the nine payloads into one 254-byte buffer, and parse hands that buffer to
 * DevDataUrtu09E9Modbus for decoding. The list index of a request is the seg number its reply must
 * be checked with and the slot format reads it from. The register counts requested, the SEGn_LEN
 * constants, the expected frame lengths and format's offsets must all change together. ctrlRead
 * and fieldCtrl map a field id to a register address, building a function-3 read or a
 * function-0x10 write respectively.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu09E9Modbus_06 extends DevUrtu {
    /**
     * Payload size in bytes of each polled segment: two bytes per register requested in
     * datFetchCmds. For example, segment 1 asks for 16 registers, so SEG1_LEN is 32. The nine
     * lengths add up to 254, which fixes the size of format's buffer and parse's length check.
     */
    private final static int SEG0_LEN = 2;
    private final static int SEG1_LEN = 32;
    private final static int SEG2_LEN = 28;
    private final static int SEG3_LEN = 40;
    private final static int SEG4_LEN = 2;
    private final static int SEG5_LEN = 2;
    private final static int SEG6_LEN = 56;
    private final static int SEG7_LEN = 44;
    private final static int SEG8_LEN = 48;

    // 把所有设备具备的命令分割成段, 每一段发送不同的命令去获取数据
    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
        ArrayList<byte[]> cmds = new ArrayList<>();
        byte[] cmd;

        {
            // Function 3 reads holding registers; the arguments after it are start address and
            // register count. The literal 01 is octal, but its value is 1, so this reads one
            // register (2 bytes = SEG0_LEN).
            cmd = new ModBusReq(devAddr, 3, 11, 01).bytes();
            cmds.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg0 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            // 16 registers from 256 give the 32 payload bytes of SEG1_LEN.
            cmd = new ModBusReq(devAddr, 3, 256, 16).bytes();
            cmds.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg1 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            // 14 registers from 516 end at 529, so this block and the next one (530) cover one
            // contiguous range split into two replies of 28 and 40 bytes.
            cmd = new ModBusReq(devAddr, 3, 516, 14).bytes();
            cmds.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            cmd = new ModBusReq(devAddr, 3, 530, 20).bytes();
            cmds.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            // This and the next request each read a single register (SEG4_LEN and SEG5_LEN are
            // both 2).
            cmd = new ModBusReq(devAddr, 3, 57348, 1).bytes();
            cmds.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            cmd = new ModBusReq(devAddr, 3, 57622, 1).bytes();
            cmds.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            // 28 registers from 61440 end at 61467, so the 22-register block at 61468 continues
            // directly. That block ends at 61489, and the last one starts at 61492.
            cmd = new ModBusReq(devAddr, 3, 61440, 28).bytes();
            cmds.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            cmd = new ModBusReq(devAddr, 3, 61468, 22).bytes();
            cmds.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        {
            cmd = new ModBusReq(devAddr, 3, 61492, 24).bytes();
            cmds.add(cmd);
            if (Log.isDebug()) {
                Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
            }
        }

        // The order of this list is the segment numbering: checkFormat4Segment's seg and format's
        // list index assume request i produced reply i. Inserting or reordering a block shifts
        // every later segment.
        return cmds;
    }

    // 校验每一段数据段的返回帧, 目前只校验长度和CRC, 并确认能解析出来
    @Override
    public boolean checkFormat4Segment(String pn, int seg, byte[] dat) {
        // Each branch expects the same frame shape: 3 header bytes (address, function, byte
        // count), then SEGn_LEN payload bytes, then 2 CRC bytes. For seg 0 that is 3 + 2 + 2 = 7.
        if (seg == 0) {
            if (dat.length != 7) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }

                return false;
            } else if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }

                return false;
            }

            // 保证能解析出来
            UrtuSegmentVal val = parseSeg0(dat, 3, SEG0_LEN);
            // The parsed value is discarded; only whether parsing produced a non-null result
            // decides acceptance.
            return val == null ? false : true;
        } else if (seg == 1) {
            // 3 + 32 + 2 = 37.
            if (dat.length != 37) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }

                return false;
            } else if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }

                return false;
            }

            // 保证能解析出来
            UrtuSegmentVal val = parseSeg1(dat, 3, SEG1_LEN);
            return val == null ? false : true;
        } else if (seg == 2) {
            // 3 + 28 + 2 = 33.
            if (dat.length != 33) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }

                return false;
            } else if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }

                return false;
            }

            // 保证能解析出来
            UrtuSegmentVal val = parseSeg2(dat, 3, SEG2_LEN);
            return val == null ? false : true;
        } else if (seg == 3) {
            // 3 + 40 + 2 = 45.
            if (dat.length != 45) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }

                return false;
            } else if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }

                return false;
            }

            // 保证能解析出来
            UrtuSegmentVal val = parseSeg3(dat, 3, SEG3_LEN);
            return val == null ? false : true;
        } else if (seg == 4) {
            if (dat.length != 7) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }

                return false;
            } else if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }

                return false;
            }

            // 保证能解析出来
            UrtuSegmentVal val = parseSeg4(dat, 3, SEG4_LEN);
            return val == null ? false : true;
        } else if (seg == 5) {
            if (dat.length != 7) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }

                return false;
            } else if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }

                return false;
            }

            // 保证能解析出来
            UrtuSegmentVal val = parseSeg5(dat, 3, SEG5_LEN);
            return val == null ? false : true;
        } else if (seg == 6) {
            // 3 + 56 + 2 = 61.
            if (dat.length != 61) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }

                return false;
            } else if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }

                return false;
            }

            // 保证能解析出来
            UrtuSegmentVal val = parseSeg6(dat, 3, SEG6_LEN);
            return val == null ? false : true;
        } else if (seg == 7) {
            // 3 + 44 + 2 = 49.
            if (dat.length != 49) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }

                return false;
            } else if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }

                return false;
            }

            // 保证能解析出来
            UrtuSegmentVal val = parseSeg7(dat, 3, SEG7_LEN);
            return val == null ? false : true;
        } else if (seg == 8) {
            // 3 + 48 + 2 = 53.
            if (dat.length != 53) {
                if (Log.isDebug()) {
                    Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
                }

                return false;
            } else if (!CalmetoCollector.checkCrc(dat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
                }

                return false;
            }

            // 保证能解析出来
            UrtuSegmentVal val = parseSeg8(dat, 3, SEG8_LEN);
            return val == null ? false : true;
        }

        // Any seg outside 0..8 is rejected, so a tenth reply can never be accepted.
        return false;
    }

    // 把每一段的结果数据直接在逻辑上拼接起来
    @Override
    public final byte[] format(ArrayList<byte[]> datSegments) {
        // 2+32+28+40+2+2+56+44+48 = 254 bytes. Every entry of datSegments must be a frame already
        // accepted by checkFormat4Segment for its index. Fewer than nine entries, or a shorter
        // array, makes get or arraycopy throw instead of returning.
        byte[] dat = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN];

        byte[] seg0 = datSegments.get(0);
        // Source offset 3 skips the reply header. Copying exactly SEGn_LEN bytes leaves the
        // trailing CRC out.
        System.arraycopy(seg0, 3, dat, 0, SEG0_LEN);

        byte[] seg1 = datSegments.get(1);
        // Each destination offset is the sum of the earlier lengths: seg1 starts at 2, seg2 at 34,
        // seg3 at 62.
        System.arraycopy(seg1, 3, dat, SEG0_LEN, SEG1_LEN);

        byte[] seg2 = datSegments.get(2);
        System.arraycopy(seg2, 3, dat, SEG0_LEN + SEG1_LEN , SEG2_LEN);

        byte[] seg3 = datSegments.get(3);
        System.arraycopy(seg3, 3, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);

        byte[] seg4 = datSegments.get(4);
        // seg4 lands at 102, and seg5 (next) lands at 104.
        System.arraycopy(seg4, 3, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);

        byte[] seg5 = datSegments.get(5);
        System.arraycopy(seg5, 3, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);

        byte[] seg6 = datSegments.get(6);
        // seg6 lands at 106, and seg7 (next) lands at 162.
        System.arraycopy(seg6, 3, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN+ SEG5_LEN, SEG6_LEN);

        byte[] seg7 = datSegments.get(7);
        System.arraycopy(seg7, 3, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, SEG7_LEN);

        byte[] seg8 = datSegments.get(8);
        // seg8 lands at 206 and fills the buffer exactly to 254.
        System.arraycopy(seg8, 3, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN, SEG8_LEN);


        // 此处返回拼接的数据, 不需要CRC校验
        return dat;
    }

    /**
     * Accepts only a buffer of exactly 254 bytes, the size format produces; any other length gives
     * null. Decoding is left to DevDataUrtu09E9Modbus, and a false from parseUrtuSegments also
     * yields null, so callers must handle null.
     */
    @Override
    public final DevData parse(byte[] dat) {
        // 保证数据一定能解析出来, 除了CRC校验或者数据格式等非常硬性的不匹配, 其它数据不要做校验与过滤, 直接扔出去
        if (dat.length != SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN) {
            return null;
        }

        DevDataUrtu09E9Modbus devData = new DevDataUrtu09E9Modbus(this, dat);
        if (!devData.parseUrtuSegments(dat)) {
            devData = null;
        }

        return devData;
    }

    /**
     * Copies len bytes starting at offset into a fresh array before checking len. A frame shorter
     * than offset + len therefore throws rather than returning null, which is why
     * checkFormat4Segment tests the frame length first. The len check returns null only when a
     * caller passes a length other than SEG0_LEN. The segment index 0 is passed to
     * parseUrtuSegment with the bytes.
     */
    private final UrtuSegmentVal parseSeg0(byte[] dat_pdu, int offset, int len) {
        byte[] dat_seg = new byte[len];
        System.arraycopy(dat_pdu, offset, dat_seg, 0, len);

        if (len != SEG0_LEN) {
            return null;
        }

        /* 这个parseUrtuSegment()是系统的一个默认数据解析规则的实现, 可以满足绝大多数需求 */
        UrtuSegmentVal val = parseUrtuSegment(0, dat_seg);
        return val;
    }

    /**
     * Same steps as parseSeg0 for segment 1, requiring len 32.
     */
    private final UrtuSegmentVal parseSeg1(byte[] dat_pdu, int offset, int len) {
        byte[] dat_seg = new byte[len];
        System.arraycopy(dat_pdu, offset, dat_seg, 0, len);

        if (len != SEG1_LEN) {
            return null;
        }

        /* 这个parseUrtuSegment()是系统的一个默认数据解析规则的实现, 可以满足绝大多数需求 */
        UrtuSegmentVal val = parseUrtuSegment(1, dat_seg);
        return val;
    }

    /**
     * Same steps for segment 2, requiring len 28.
     */
    private final UrtuSegmentVal parseSeg2(byte[] dat_pdu, int offset, int len) {
        byte[] dat_seg = new byte[len];
        System.arraycopy(dat_pdu, offset, dat_seg, 0, len);

        if (len != SEG2_LEN) {
            return null;
        }

        /* 这个parseUrtuSegment()是系统的一个默认数据解析规则的实现, 可以满足绝大多数需求 */
        UrtuSegmentVal val = parseUrtuSegment(2, dat_seg);
        return val;
    }

    /**
     * Same steps for segment 3, requiring len 40.
     */
    private final UrtuSegmentVal parseSeg3(byte[] dat_pdu, int offset, int len) {
        byte[] dat_seg = new byte[len];
        System.arraycopy(dat_pdu, offset, dat_seg, 0, len);

        if (len != SEG3_LEN) {
            return null;
        }

        /* 这个parseUrtuSegment()是系统的一个默认数据解析规则的实现, 可以满足绝大多数需求 */
        UrtuSegmentVal val = parseUrtuSegment(3, dat_seg);
        return val;
    }

    /**
     * Same steps for segment 4, requiring len 2.
     */
    private final UrtuSegmentVal parseSeg4(byte[] dat_pdu, int offset, int len) {
        byte[] dat_seg = new byte[len];
        System.arraycopy(dat_pdu, offset, dat_seg, 0, len);

        if (len != SEG4_LEN) {
            return null;
        }

        /* 这个parseUrtuSegment()是系统的一个默认数据解析规则的实现, 可以满足绝大多数需求 */
        UrtuSegmentVal val = parseUrtuSegment(4, dat_seg);
        return val;
    }

    /**
     * Same steps for segment 5, requiring len 2.
     */
    private final UrtuSegmentVal parseSeg5(byte[] dat_pdu, int offset, int len) {
        byte[] dat_seg = new byte[len];
        System.arraycopy(dat_pdu, offset, dat_seg, 0, len);

        if (len != SEG5_LEN) {
            return null;
        }

        /* 这个parseUrtuSegment()是系统的一个默认数据解析规则的实现, 可以满足绝大多数需求 */
        UrtuSegmentVal val = parseUrtuSegment(5, dat_seg);
        return val;
    }

    /**
     * Same steps for segment 6, requiring len 56.
     */
    private final UrtuSegmentVal parseSeg6(byte[] dat_pdu, int offset, int len) {
        byte[] dat_seg = new byte[len];
        System.arraycopy(dat_pdu, offset, dat_seg, 0, len);

        if (len != SEG6_LEN) {
            return null;
        }

        /* 这个parseUrtuSegment()是系统的一个默认数据解析规则的实现, 可以满足绝大多数需求 */
        UrtuSegmentVal val = parseUrtuSegment(6, dat_seg);
        return val;
    }

    /**
     * Same steps for segment 7, requiring len 44.
     */
    private final UrtuSegmentVal parseSeg7(byte[] dat_pdu, int offset, int len) {
        byte[] dat_seg = new byte[len];
        System.arraycopy(dat_pdu, offset, dat_seg, 0, len);

        if (len != SEG7_LEN) {
            return null;
        }

        /* 这个parseUrtuSegment()是系统的一个默认数据解析规则的实现, 可以满足绝大多数需求 */
        UrtuSegmentVal val = parseUrtuSegment(7, dat_seg);
        return val;
    }

    /**
     * Same steps for segment 8, requiring len 48.
     */
    private final UrtuSegmentVal parseSeg8(byte[] dat_pdu, int offset, int len) {
        byte[] dat_seg = new byte[len];
        System.arraycopy(dat_pdu, offset, dat_seg, 0, len);

        if (len != SEG8_LEN) {
            return null;
        }

        /* 这个parseUrtuSegment()是系统的一个默认数据解析规则的实现, 可以满足绝大多数需求 */
        UrtuSegmentVal val = parseUrtuSegment(8, dat_seg);
        return val;
    }

    /**
     * Constant 2; the CRC trailer that checkFormat4Segment expects and sendControlCom appends is
     * also 2 bytes.
     */
    @Override
    public int getCrcVal() {
        return 2;
    }

    @Override
    public int getheadVal() {
        return 2;
    }

    /**
     * Returns a copy without the last two bytes. For a 7-byte segment-0 reply, that is the 3
     * header bytes plus the 2 payload bytes. An array shorter than 2 makes the new array size
     * negative and throws NegativeArraySizeException.
     */
    public static byte[] parseData(byte[] bs) {
        byte[] data = new byte[bs.length - 2];
        System.arraycopy(bs, 0, data, 0, bs.length - 2);
        return data;
    }

    /**
     * Maps a writable field id to its register address and builds a write frame from the caller's
     * cmd bytes. Unknown ids return null; this includes stop_charging_current, which ctrlRead can
     * read but this switch has no case for. A null id throws NullPointerException, because Java's
     * switch on a String dereferences it.
     */
    @Override
    public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] cmd) {
        byte[] fieldCtrl = null;
        switch (id) {
            case "system_time_1":
                // 524 is the same start address that read_system_time_1 reads three registers
                // from.
                fieldCtrl = sendControlCom(devAddr,524,cmd);
                break;
            case "cmd_power_onoff":
                fieldCtrl = sendControlCom(devAddr,57088,cmd);
                break;

            case "cmd_machine_reset":
                fieldCtrl = sendControlCom(devAddr,57089,cmd);
                break;

            case "cmd_restore_factory":
                fieldCtrl = sendControlCom(devAddr,57090,cmd);
                break;

            case "clear_current_alarm":
                fieldCtrl = sendControlCom(devAddr,57091,cmd);
                break;

            case "clear_history":
                fieldCtrl = sendControlCom(devAddr,57093,cmd);
                break;

            case "generator_switching_command":
                fieldCtrl = sendControlCom(devAddr,57100,cmd);
                break;

            case "batt_equal_chg":
                fieldCtrl = sendControlCom(devAddr,57101,cmd);
                break;

            case "photovoltaic_charging_current_setting":
                fieldCtrl = sendControlCom(devAddr,57345,cmd);
                break;

            case "battery_nominal_capacity":
                fieldCtrl = sendControlCom(devAddr,57346,cmd);
                break;

            case "battery_nominal_voltage":
                fieldCtrl = sendControlCom(devAddr,57347,cmd);
                break;

            case "overvoltage":
                fieldCtrl = sendControlCom(devAddr,57349,cmd);
                break;

            case "charging_limit_voltage":
                fieldCtrl = sendControlCom(devAddr,57350,cmd);
                break;

            case "increase_charging_return_voltage":
                fieldCtrl = sendControlCom(devAddr,57354,cmd);
                break;

            case "over_discharge_voltage":
                fieldCtrl = sendControlCom(devAddr,57357,cmd);
                break;

            case "inverter_485_address_setting":
                fieldCtrl = sendControlCom(devAddr,57856,cmd);
                break;

            case "user_password_setting_value":
                fieldCtrl = sendControlCom(devAddr,57858,cmd);
                break;

            case "password_input":
                fieldCtrl = sendControlCom(devAddr,57859,cmd);
                break;

            case "record_the_fault_code":
                fieldCtrl = sendControlCom(devAddr,57875,cmd);
                break;

            case "app_software_version":
                // 0x14 and 0x15 are 20 and 21, the registers read_app_software_version and
                // read_bootloader_software_version read.
                fieldCtrl = sendControlCom(devAddr,0x14,cmd);
                break;

            case "bootloader_software_version":
                fieldCtrl = sendControlCom(devAddr,0x15,cmd);
                break;

            case "model_pv_voltage":
                fieldCtrl = sendControlCom(devAddr,57631,cmd);
                break;

            case "pv_charging_current":
                fieldCtrl = sendControlCom(devAddr,57632,cmd);
                break;

            case "model_output_power":
                fieldCtrl = sendControlCom(devAddr,57624,cmd);
                break;

        }

        return fieldCtrl;
    }

    /**
     * Frame layout: device address, function 0x10, two bytes of the start address, then cmd
     * verbatim, then the 2-byte CRC. cmd must therefore already hold everything that belongs
     * between the start address and the CRC. A null cmd is logged and gives null, which fieldCtrl
     * returns unchanged.
     */
    private byte[] sendControlCom(byte devAddr, int wAddr, byte[] cmd) {
       if (cmd == null){
           if(Log.isFault()) {
               Log.fault("%s", "cmd is null");
           }
           return null;
       }
        // 4 leading bytes + cmd + 2 CRC bytes, written as 3 + n + 3. For a 5-byte cmd, the frame
        // is 11 bytes.
        int length = 3 + cmd.length + 3;
        byte[] bs = new byte[length];
        bs[0] = devAddr;
        bs[1] = 0x10;
        // The (short) cast keeps the low 16 bits. 57088 is 0xDF00, which is negative as a short
        // but has the same two bytes.
        bs[2] = Net.short2byte((short) wAddr)[0];
        bs[3] = Net.short2byte((short) wAddr)[1];
        // The destination index length - (cmd.length + 2) always works out to 4, directly after
        // the address bytes. For the 11-byte example, cmd fills 4..8.
        System.arraycopy(cmd,0,bs,length - (cmd.length + 2),cmd.length);

        // The CRC covers every byte except the two trailer slots; in the 11-byte example, that is
        // bytes 0..8.
        int crc_code = CalmetoCollector.crc(bs, 0, length - 2);

        // 这个CRC是低字节放在前面的, 但是我们内存里存的是高字节在第一个字节, 所以我们要把它转成字节数组装下再翻转一下高低字节
        int crc_host = Net.h2l_short(crc_code);

        byte[] crc = Net.short2byte((short) crc_host);

        // The swapped CRC fills the last two slots, 9 and 10 in the example.
        System.arraycopy(crc, 0, bs, length - 2, 2);

        return bs;
    }

    /**
     * Builds a read request for one field by id. A null id matches no equals test
     * (constant.equals(null) is false), so it reaches the error branch and returns null instead of
     * throwing as fieldCtrl does.
     */
    @Override
    public byte[] ctrlRead(String pn, byte devAddr, String id) {
        byte[] cmd = null;
        if ("system_time_1".equals(id)) {
            cmd = read_system_time_1(pn, devAddr, id);
        } else if ("cmd_power_onoff".equals(id)) {
            cmd = read_cmd_power_onoff(pn, devAddr, id);

        } else if ("cmd_machine_reset".equals(id)) {
            cmd = read_cmd_machine_reset(pn, devAddr, id);

        } else if ("cmd_restore_factory".equals(id)) {
            cmd = read_cmd_restore_factory(pn, devAddr, id);

        } else if ("clear_current_alarm".equals(id)) {
            cmd = read_clear_current_alarm(pn, devAddr, id);

        } else if ("clear_history".equals(id)) {
            cmd = read_clear_history(pn, devAddr, id);

        } else if ("generator_switching_command".equals(id)) {
            cmd = read_generator_switching_command(pn, devAddr, id);

        } else if ("photovoltaic_charging_current_setting".equals(id)) {
            cmd = read_photovoltaic_charging_current_setting(pn, devAddr, id);

        } else if ("battery_nominal_capacity".equals(id)) {
            cmd = read_battery_nominal_capacity(pn, devAddr, id);

        } else if ("battery_nominal_voltage".equals(id)) {
            cmd = read_battery_nominal_voltage(pn, devAddr, id);

        } else if ("overvoltage".equals(id)) {
            cmd = read_overvoltage(pn, devAddr, id);

        } else if ("charging_limit_voltage".equals(id)) {
            cmd = read_charging_limit_voltage(pn, devAddr, id);

        } else if ("increase_charging_return_voltage".equals(id)) {
            cmd = read_increase_charging_return_voltage(pn, devAddr, id);

        } else if ("over_discharge_voltage".equals(id)) {
            cmd = read_over_discharge_voltage(pn, devAddr, id);

        } else if ("stop_charging_current".equals(id)) {
            cmd = read_stop_charging_current(pn, devAddr, id);

        } else if ("inverter_485_address_setting".equals(id)) {
            cmd = read_inverter_485_address_setting(pn, devAddr, id);

        } else if ("user_password_setting_value".equals(id)) {
            cmd = read_user_password_setting_value(pn, devAddr, id);

        } else if ("password_input".equals(id)) {
            cmd = read_password_input(pn, devAddr, id);

        } else if ("record_the_fault_code".equals(id)) {
            cmd = read_record_the_fault_code(pn, devAddr, id);

        } else if ("batt_equal_chg".equals(id)) {
            cmd = read_batt_equal_chg(pn, devAddr, id);

        } else if ("app_software_version".equals(id)) {
            cmd = read_app_software_version(pn, devAddr, id);

        } else if ("bootloader_software_version".equals(id)) {
            cmd = read_bootloader_software_version(pn, devAddr, id);

        } else if ("model_pv_voltage".equals(id)) {
            cmd = read_model_pv_voltage(pn, devAddr, id);

        } else if ("pv_charging_current".equals(id)) {
            cmd = read_pv_charging_current(pn, devAddr, id);

        } else if ("model_output_power".equals(id)) {
            cmd = read_model_output_power(pn, devAddr, id);

        }
        // Reached for any id not in the chain above, since every helper returns a non-null frame.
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

    /**
     * Each read_ helper ignores pn and id and just encodes a function-3 request. This one reads
     * three registers from 524, where the other helpers read only one.
     */
    private byte[]  read_system_time_1(String pn, byte devAddr, String id){
        ModBusReq gc06n_read = new ModBusReq(devAddr, 3, 524, 3);
        return gc06n_read.bytes();
    }

    /**
     * 57088 is the register fieldCtrl writes for cmd_power_onoff, so a write there can be read
     * back here. The helpers below pair with fieldCtrl's cases in the same way.
     */
    private byte[]  read_cmd_power_onoff(String pn, byte devAddr, String id) {
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57088, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_cmd_machine_reset(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57089, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_cmd_restore_factory(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57090, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_clear_current_alarm(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57091, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_clear_history(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57093, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_generator_switching_command(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57100, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_photovoltaic_charging_current_setting(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57345, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_battery_nominal_capacity(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57346, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_battery_nominal_voltage(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57347, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_overvoltage(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57349, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_charging_limit_voltage(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57350, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_increase_charging_return_voltage(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57354, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_over_discharge_voltage(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57357, 1);
        return modBusReq.bytes();
    }

    /**
     * 57372 has no counterpart in fieldCtrl; this field can only be read.
     */
    private byte[]  read_stop_charging_current(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57372, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_inverter_485_address_setting(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57856, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_user_password_setting_value(String pn, byte devAddr, String id) {
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57858, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_password_input(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57859, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_record_the_fault_code(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57875, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_batt_equal_chg(String pn, byte devAddr, String id) {
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57101, 1);
        return modBusReq.bytes();
    }

    /**
     * 20 equals the 0x14 that fieldCtrl writes for this id; the bootloader helper below uses 21
     * (0x15).
     */
    private byte[]  read_app_software_version(String pn, byte devAddr, String id) {
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 20, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_bootloader_software_version(String pn, byte devAddr, String id) {
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 21, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_model_pv_voltage(String pn, byte devAddr, String id) {
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57631, 1);
        return modBusReq.bytes();
    }

    private byte[]  read_pv_charging_current(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57632, 1);
        return modBusReq.bytes();
    }

    /**
     * 57624 is the address fieldCtrl uses for model_output_power, placed just after 57622 (segment
     * 5's polled register) and its neighbour.
     */
    private byte[]  read_model_output_power(String pn, byte devAddr, String id){
        ModBusReq modBusReq = new ModBusReq(devAddr, 3, 57624, 1);
        return modBusReq.bytes();
    }

}
