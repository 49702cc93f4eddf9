/*
 * Speaks Modbus RTU to one device type: it builds nine holding-register read requests, checks each
 * reply's length, CRC and payload, and joins the nine payloads into one 274-byte block that parse
 * turns into a DevDataUrtu09E9Modbus. Segment numbers tie these steps together: datFetchCmds,
 * checkFormat4Segment, format and the SEGn_LEN constants all assume the same nine segments in the
 * same order. For named settings, fieldCtrl builds write frames (function 0x06, or 0x10 for
 * system_time_1) and ctrlRead builds matching reads, both at the same register address for each
 * id.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

/**
 * Declares no instance fields; each method here works only from its arguments and the static
 * SEGn_LEN constants, with the device address passed in on every call.
 */
public class DevUrtu09E9Modbus_12 extends DevUrtu {
	/**
	 * Two trailing CRC bytes per reply; the length checks in checkFormat4Segment and the two bytes
	 * dropped by parseData use the same size.
	 */
	@Override
	public int getCrcVal() {
		return 2;
	}

	/**
	 * Three header bytes (device address, function code, byte count) come before the register data
	 * in each read reply, which is why every parseSegN call and every copy in format starts at
	 * offset 3.
	 */
	@Override
	public int getheadVal() {
		return 3;
	}

	/**
	 * Builds the polling sequence of nine function 0x03 requests, one per segment.
	 * checkFormat4Segment and format assume that segment N is the reply to the Nth request in this
	 * list, so reordering or inserting a request here shifts every later segment and must be
	 * mirrored in both methods and in the SEGn_LEN constants.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {

		ArrayList<byte[]> cmds = new ArrayList<byte[]>();

		// Segment 0 reads one register at 11, so its reply carries 2 data bytes (SEG0_LEN) and is
		// 3 + 2 + 2 = 7 bytes long.
		byte[] seg0Cmd = new ModBusReq(devaddr, 0x03, 11, 1).bytes();
		cmds.add(seg0Cmd);
		if (Log.isDebug())
			Log.debug("seg0 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(seg0Cmd));

		// 16 registers from 256 give 32 data bytes; the full reply is 3 + 32 + 2 = 37 bytes, the
		// length case 1 demands.
		byte[] seg1Cmd = new ModBusReq(devaddr, 0x03, 256, 16).bytes();
		cmds.add(seg1Cmd);
		if (Log.isDebug())
			Log.debug("seg1 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(seg1Cmd));

		// Segments 2 and 3 cover the contiguous range 516 to 549, split into 14 and 20 registers;
		// here 14 registers give 28 data bytes and a 33-byte reply.
		byte[] seg2Cmd = new ModBusReq(devaddr, 0x03, 516, 14).bytes();
		cmds.add(seg2Cmd);
		if (Log.isDebug())
			Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(seg2Cmd));

		// 20 registers give 40 data bytes and a 45-byte reply.
		byte[] seg3Cmd = new ModBusReq(devaddr, 0x03, 530, 20).bytes();
		cmds.add(seg3Cmd);
		if (Log.isDebug())
			Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(seg3Cmd));

		// A single register at 57348 gives a 7-byte reply with 2 data bytes, like segment 0.
		byte[] seg4Cmd = new ModBusReq(devaddr, 0x03, 57348, 1).bytes();
		cmds.add(seg4Cmd);
		if (Log.isDebug())
			Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(seg4Cmd));

		// 11 registers give 22 data bytes and a 27-byte reply.
		byte[] seg5Cmd = new ModBusReq(devaddr, 0x03, 57622, 11).bytes();
		cmds.add(seg5Cmd);
		if (Log.isDebug())
			Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(seg5Cmd));

		// Segments 6 and 7 read 61440 to 61489 back to back; segment 8 starts at 61492, so
		// registers 61490 and 61491 are not polled.
		byte[] seg6Cmd = new ModBusReq(devaddr, 0x03, 61440, 28).bytes();
		cmds.add(seg6Cmd);
		if (Log.isDebug())
			Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(seg6Cmd));

		// 22 registers give 44 data bytes and a 49-byte reply.
		byte[] seg7Cmd = new ModBusReq(devaddr, 0x03, 61468, 22).bytes();
		cmds.add(seg7Cmd);
		if (Log.isDebug())
			Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(seg7Cmd));

		// 24 registers give 48 data bytes and a 53-byte reply.
		byte[] seg8Cmd = new ModBusReq(devaddr, 0x03, 61492, 24).bytes();
		cmds.add(seg8Cmd);
		if (Log.isDebug())
			Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(seg8Cmd));

		return cmds;
	}

	/**
	 * Validates one reply before it is kept: the exact length for that segment, then the Modbus
	 * CRC via CalmetoCollector.checkCrc, then a trial parse of its payload. Returns false on the
	 * first failed step, and for any segment number outside 0 to 8; the parsed value is only
	 * tested for null and then dropped.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int seg, byte[] dat) {
		switch (seg) {
		// Length is tested first so that the CRC check and the copy inside parseSeg0 never read
		// past the end of a short reply.
		case 0:
			int segment0DatLen = 7;
			if (dat.length != segment0DatLen) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			// Offset 3 skips the header, and 2 is this segment's payload size (7 - 3 - 2);
			// parseSeg0 returns null on a size that differs from SEG0_LEN or when parseUrtuSegment
			// yields null.
			UrtuSegmentVal urtuSegmentVal0 = parseSeg0(dat, 3, 2);
			if (null == urtuSegmentVal0) {
				return false;
			}

			break;
		// Every later case runs the same three checks; only the expected length and payload size
		// change, always with payload = length - 5 (here 37 - 5 = 32).
		case 1:
			int segment1DatLen = 37;
			if (dat.length != segment1DatLen) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal urtuSegmentVal1 = parseSeg1(dat, 3, 32);
			if (null == urtuSegmentVal1) {
				return false;
			}

			break;
		case 2:
			int segment2DatLen = 33;
			if (dat.length != segment2DatLen) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal urtuSegmentVal2 = parseSeg2(dat, 3, 28);
			if (null == urtuSegmentVal2) {
				return false;
			}

			break;
		case 3:
			int segment3DatLen = 45;
			if (dat.length != segment3DatLen) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal urtuSegmentVal3 = parseSeg3(dat, 3, 40);
			if (null == urtuSegmentVal3) {
				return false;
			}
			break;

		case 4:
			int segment4DatLen = 7;
			if (dat.length != segment4DatLen) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal urtuSegmentVal4 = parseSeg4(dat, 3, 2);
			if (null == urtuSegmentVal4) {
				return false;
			}

			break;
		case 5:
			int segment5DatLen = 27;
			if (dat.length != segment5DatLen) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal urtuSegmentVal5 = parseSeg5(dat, 3, 22);
			if (null == urtuSegmentVal5) {
				return false;
			}
			break;
		// 61 bytes = 3 header + 56 data (28 registers) + 2 CRC.
		case 6:
			int segment6DatLen = 61;
			if (dat.length != segment6DatLen) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal urtuSegmentVal6 = parseSeg6(dat, 3, 56);
			if (null == urtuSegmentVal6) {
				return false;
			}
			break;
		case 7:
			int segment7DatLen = 49;
			if (dat.length != segment7DatLen) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal urtuSegmentVal7 = parseSeg7(dat, 3, 44);
			if (null == urtuSegmentVal7) {
				return false;
			}
			break;
		case 8:
			int segment8DatLen = 53;
			if (dat.length != segment8DatLen) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			UrtuSegmentVal urtuSegmentVal8 = parseSeg8(dat, 3, 48);
			if (null == urtuSegmentVal8) {
				return false;
			}
			break;

		// Any other segment number, including a negative one or a tenth reply, is rejected.
		default:
			return false;
		}

		return true;
	}

	/**
	 * Concatenates the payloads of the nine replies, without header or CRC, into one block in
	 * fetch order. Assumes datSegments holds at least nine entries, each already passed by
	 * checkFormat4Segment; with fewer, ArrayList.get throws IndexOutOfBoundsException.
	 */
	@Override
	public final byte[] format(ArrayList<byte[]> datSegments) {
		// 2 + 32 + 28 + 40 + 2 + 22 + 56 + 44 + 48 = 274 bytes, the length that parse accepts
		// without padding.
		byte[] infoValue = new byte[2 + 32 + 28 + 40 + 2 + 22 + 56 + 44 + 48];

		byte[] filed0 = datSegments.get(0);
		// Each destination offset is the running sum of the earlier payload sizes, so segment 5
		// starts at 104 and segment 6 at 126.
		System.arraycopy(filed0, 3, infoValue, 0, 2);

		byte[] filed1 = datSegments.get(1);
		System.arraycopy(filed1, 3, infoValue, 2, 32);

		byte[] filed2 = datSegments.get(2);
		System.arraycopy(filed2, 3, infoValue, 2 + 32, 28);

		byte[] filed3 = datSegments.get(3);
		System.arraycopy(filed3, 3, infoValue, 2 + 32 + 28, 40);

		byte[] filed4 = datSegments.get(4);
		System.arraycopy(filed4, 3, infoValue, 2 + 32 + 28 + 40, 2);

		byte[] filed5 = datSegments.get(5);
		System.arraycopy(filed5, 3, infoValue, 2 + 32 + 28 + 40 + 2, 22);

		byte[] filed6 = datSegments.get(6);
		System.arraycopy(filed6, 3, infoValue, 2 + 32 + 28 + 40 + 2 + 22, 56);

		byte[] filed7 = datSegments.get(7);
		System.arraycopy(filed7, 3, infoValue, 2 + 32 + 28 + 40 + 2 + 22 + 56, 44);

		byte[] filed8 = datSegments.get(8);
		// Segment 8 lands at 226 (274 - 48) and fills the buffer exactly.
		System.arraycopy(filed8, 3, infoValue, 2 + 32 + 28 + 40 + 2 + 22 + 56 + 44, 48);

		return infoValue;
	}

	/**
	 * Accepts only a 274-byte block as built by format, or a 254-byte one that is first widened to
	 * 274; any other length yields null, as does a failed parseUrtuSegments.
	 */
	@Override
	public final DevData parse(byte[] dat) {
		DevDataUrtu09E9Modbus data = null;
		if (dat.length == 254) {
			// shorter frame lacks the 20-byte block at offset 106; pad it with 0xFF
			byte[] datTemp = new byte[dat.length + 20];
			byte[] u = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
			// Bytes 0 to 105 keep their place, the padding takes 106 to 125, and the remaining 254
			// - 106 = 148 bytes move to 126 to 273, where format puts segment 6 onward.
			System.arraycopy(dat, 0, datTemp, 0, 106);
			System.arraycopy(u, 0, datTemp, 106, 20);
			System.arraycopy(dat, 106, datTemp, 106 + 20, dat.length - 106);

			// The padded copy, not the caller's array, is handed to DevDataUrtu09E9Modbus and
			// parsed.
			data = new DevDataUrtu09E9Modbus(this, datTemp);
			if (data.parseUrtuSegments(datTemp)) {
				return data;
			} else {
				return null;
			}
		} else if (dat.length == 274) {
			// A full-size block is passed on unchanged.
			data = new DevDataUrtu09E9Modbus(this, dat);
			if (data.parseUrtuSegments(dat)) {
				return data;
			} else {
				return null;
			}
		}

		return null;
	}

	/**
	 * Payload size of each segment, equal to twice the register count of the matching request in
	 * datFetchCmds; parseSegN rejects any other length.
	 */
	private final static int SEG0_LEN = 2;
	private final static int SEG1_LEN = 32;
	private final static int SEG2_LEN = 28;
	private final static int SEG3_LEN = 40;
	private final static int SEG4_LEN = 2;
	private final static int SEG5_LEN = 22;
	private final static int SEG6_LEN = 56;
	private final static int SEG7_LEN = 44;
	private final static int SEG8_LEN = 48;

	/**
	 * Copies len bytes from offset into a new array and hands them to parseUrtuSegment as segment
	 * 0. The copy happens before the length test, so whole must hold offset + len bytes;
	 * checkFormat4Segment ensures this by checking the full reply length first.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] whole, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(whole, offset, dat, 0, len);
		if (len != SEG0_LEN) {
			// discard this data immediately
			return null;
		}

		UrtuSegmentVal segVal = parseUrtuSegment(0, dat);

		return segVal;
	}

	/**
	 * Same steps as parseSeg0; each parseSegN differs only in the index passed to parseUrtuSegment
	 * and the constant it compares len with.
	 */
	private final UrtuSegmentVal parseSeg1(byte[] whole, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(whole, offset, dat, 0, len);
		// CRC verification is performed before parsing at each location
		if (len != SEG1_LEN) {
			// discard this data immediately
			return null;
		}

		UrtuSegmentVal segVal = parseUrtuSegment(1, dat);

		return segVal;
	}

	private final UrtuSegmentVal parseSeg2(byte[] whole, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(whole, offset, dat, 0, len);
		if (len != SEG2_LEN) {
			// discard this data immediately
			return null;
		}

		UrtuSegmentVal segVal = parseUrtuSegment(2, dat);

		return segVal;
	}

	private final UrtuSegmentVal parseSeg3(byte[] whole, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(whole, offset, dat, 0, len);
		if (len != SEG3_LEN) {
			// discard this data immediately
			return null;
		}

		UrtuSegmentVal segVal = parseUrtuSegment(3, dat);

		return segVal;
	}

	private final UrtuSegmentVal parseSeg4(byte[] whole, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(whole, offset, dat, 0, len);
		if (len != SEG4_LEN) {
			// discard this data immediately
			return null;
		}

		UrtuSegmentVal segVal = parseUrtuSegment(4, dat);

		return segVal;
	}

	private final UrtuSegmentVal parseSeg5(byte[] whole, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(whole, offset, dat, 0, len);
		if (len != SEG5_LEN) {
			// discard this data immediately
			return null;
		}

		UrtuSegmentVal segVal = parseUrtuSegment(5, dat);

		return segVal;
	}

	/**
	 * Segment 6 expects SEG6_LEN = 56 bytes, read from offset 3 of a 61-byte reply.
	 */
	private final UrtuSegmentVal parseSeg6(byte[] whole, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(whole, offset, dat, 0, len);
		if (len != SEG6_LEN) {
			// discard this data immediately
			return null;
		}

		UrtuSegmentVal segVal = parseUrtuSegment(6, dat);

		return segVal;
	}

	private final UrtuSegmentVal parseSeg7(byte[] whole, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(whole, offset, dat, 0, len);
		if (len != SEG7_LEN) {
			// discard this data immediately
			return null;
		}

		UrtuSegmentVal segVal = parseUrtuSegment(7, dat);

		return segVal;
	}

	private final UrtuSegmentVal parseSeg8(byte[] whole, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(whole, offset, dat, 0, len);
		if (len != SEG8_LEN) {
			// discard this data immediately
			return null;
		}

		UrtuSegmentVal segVal = parseUrtuSegment(8, dat);

		return segVal;
	}

	/**
	 * Returns a copy of whole without its last two bytes, the CRC size; for a 7-byte reply that
	 * leaves the 5 header and data bytes. An input shorter than two bytes makes the array size
	 * negative and throws NegativeArraySizeException.
	 */
	public static byte[] parseData(byte[] whole) {
		byte[] res = new byte[whole.length - 2];
		System.arraycopy(whole, 0, res, 0, whole.length - 2);
		return res;
	}

	/**
	 * Maps a setting id to its register address and builds a write frame: function 0x06 through
	 * sendControlCom for every id except system_time_1, which uses function 0x10 through
	 * sendControl10Com. Unknown ids and a null ctrlDat give null. Each address must stay equal to
	 * the one the read_ helper uses for the same id.
	 */
	@Override
	public byte[] fieldCtrl(String pn, byte devaddr, String id, byte[] ctrlDat) {
		switch (id) {
		case "model_output_power":
			// Most addresses are offsets from 57608; here 57608 + 16 = 57624.
			return sendControlCom(devaddr, 57608 + 16, ctrlDat);
		case "pv_charging_current":
			return sendControlCom(devaddr, 57608 + 24, ctrlDat);
		case "model_pv_voltage":
			return sendControlCom(devaddr, 57608 + 23, ctrlDat);
		case "bootloader_software_version":
			return sendControlCom(devaddr, 21, ctrlDat);
		case "app_software_version":
			return sendControlCom(devaddr, 20, ctrlDat);
		case "batt_equal_chg":
			// Negative offsets reach below the base: 57608 - 507 = 57101.
			return sendControlCom(devaddr, 57608 - 507, ctrlDat);
		case "record_the_fault_code":
			return sendControlCom(devaddr, 57608 + 267, ctrlDat);
		case "password_input":
			return sendControlCom(devaddr, 57608 + 251, ctrlDat);
		case "user_password_setting_value":
			return sendControlCom(devaddr, 57608 + 250, ctrlDat);
		case "inverter_485_address_setting":
			return sendControlCom(devaddr, 57608 + 248, ctrlDat);
		case "stop_charging_current":
			return sendControlCom(devaddr, 57608 - 236, ctrlDat);
		case "over_discharge_voltage":
			return sendControlCom(devaddr, 57608 - 251, ctrlDat);
		case "increase_charging_return_voltage":
			return sendControlCom(devaddr, 57608 - 254, ctrlDat);
		case "charging_limit_voltage":
			return sendControlCom(devaddr, 57608 - 258, ctrlDat);
		case "overvoltage":
			return sendControlCom(devaddr, 57608 - 259, ctrlDat);
		case "battery_nominal_voltage":
			return sendControlCom(devaddr, 57608 - 261, ctrlDat);
		case "battery_nominal_capacity":
			// 57608 - 262 = 57346; the settings from photovoltaic_charging_current_setting to
			// charging_limit_voltage sit on registers 57345 to 57350.
			return sendControlCom(devaddr, 57608 - 262, ctrlDat);
		case "photovoltaic_charging_current_setting":
			return sendControlCom(devaddr, 57608 - 263, ctrlDat);
		case "generator_switching_command":
			return sendControlCom(devaddr, 57608 - 508, ctrlDat);
		case "clear_history":
			return sendControlCom(devaddr, 57608 - 515, ctrlDat);
		case "clear_current_alarm":
			return sendControlCom(devaddr, 57608 - 517, ctrlDat);
		case "cmd_restore_factory":
			return sendControlCom(devaddr, 57608 - 518, ctrlDat);
		case "cmd_machine_reset":
			return sendControlCom(devaddr, 57608 - 519, ctrlDat);
		case "cmd_power_onoff":
			// 57608 - 520 = 57088, the lowest of the addresses built from 57608.
			return sendControlCom(devaddr, 57608 - 520, ctrlDat);
		case "system_time_1":
			// 516 + 8 = 524 (0x020C), inside the range polled by segment 2 (516 to 529), and the
			// same start address read_system_time_1 uses.
			return sendControl10Com(devaddr, 516 + 8, ctrlDat);
		default:
			break;
		}

		return null;
	}

	/**
	 * Builds a function 0x10 frame: address, function, two start-address bytes, two register-count
	 * bytes, one byte-count byte, the data, then two CRC bytes, 9 + cmd.length in all. For a
	 * 6-byte cmd: num = 3, count byte 6, data at 7 to 12, CRC over bytes 0 to 12 written at 13 and
	 * 14.
	 */
	private byte[] sendControl10Com(byte devaddr, int startAddr, byte[] cmd) {
		if (cmd == null) {
			if (Log.isFault())
				Log.fault("%s", "cmd is null");
			return null;
		}
		byte[] cmdByte = new byte[9 + cmd.length];
		int num = cmd.length / 2;

		cmdByte[0] = devaddr;
		// CMD
		cmdByte[1] = (byte) 0x10;
		// Address
		cmdByte[2] = Net.short2byte((short) startAddr)[0];
		cmdByte[3] = Net.short2byte((short) startAddr)[1];
		// Number
		cmdByte[4] = Net.short2byte((short) (num))[0];
		cmdByte[5] = Net.short2byte((short) (num))[1];
		// Length
		cmdByte[6] = Net.short2byte((short) (num * 2))[1];

		// cmdByte.length - (cmd.length + 2) equals 7, the first byte after the seven header bytes.
		System.arraycopy(cmd, 0, cmdByte, cmdByte.length - (cmd.length + 2), cmd.length);

		// The CRC covers every byte before it; the value from CalmetoCollector.crc passes through
		// Net.h2l_short before Net.short2byte splits it into the two trailing bytes.
		System.arraycopy(Net.short2byte(Net.h2l_short(CalmetoCollector.crc(cmdByte, 0, 7 + cmd.length))), 0, cmdByte, 7 + cmd.length, 2);

		return cmdByte;
	}

	/**
	 * Builds a function 0x06 frame: address, function, two start-address bytes, cmd, then CRC, 6 +
	 * cmd.length bytes in all. With a 2-byte value the frame is 8 bytes: data at 4 and 5, CRC over
	 * bytes 0 to 5 written at 6 and 7. Logs and returns null when cmd is null.
	 */
	private byte[] sendControlCom(byte devaddr, int startAddr, byte[] cmd) {
		if (cmd == null) {
			if (Log.isFault())
				Log.fault("%s", "cmd is null");
			return null;
		}
		byte[] cmdByte = new byte[6 + cmd.length];

		cmdByte[0] = devaddr;
		// CMD
		cmdByte[1] = (byte) 0x06;
		// Address
		cmdByte[2] = Net.short2byte((short) startAddr)[0];
		cmdByte[3] = Net.short2byte((short) startAddr)[1];

		// cmdByte.length - (cmd.length + 2) equals 4, the first byte after the address bytes.
		System.arraycopy(cmd, 0, cmdByte, cmdByte.length - (cmd.length + 2), cmd.length);

		System.arraycopy(Net.short2byte(Net.h2l_short(CalmetoCollector.crc(cmdByte, 0, 4 + cmd.length))), 0, cmdByte, 4 + cmd.length, 2);

		return cmdByte;
	}

	/**
	 * Builds a read request for one setting id; each branch uses the address that fieldCtrl writes
	 * for that id. An id with no branch leaves readCmd null, so the error is logged and null
	 * returned.
	 */
	@Override
	public byte[] ctrlRead(String pn, byte devaddr, String id) {
		byte[] readCmd = null;
		// system_time_1 is the only id read as more than one register.
		if ("system_time_1".equals(id)) {
			readCmd = read_system_time_1(pn, devaddr, id);
		} else if ("cmd_power_onoff".equals(id)) {
			readCmd = read_cmd_power_onoff(pn, devaddr, id);
		} else if ("cmd_machine_reset".equals(id)) {
			readCmd = read_cmd_machine_reset(pn, devaddr, id);
		} else if ("cmd_restore_factory".equals(id)) {
			readCmd = read_cmd_restore_factory(pn, devaddr, id);
		} else if ("clear_current_alarm".equals(id)) {
			readCmd = read_clear_current_alarm(pn, devaddr, id);
		} else if ("clear_history".equals(id)) {
			readCmd = read_clear_history(pn, devaddr, id);
		} else if ("generator_switching_command".equals(id)) {
			readCmd = read_generator_switching_command(pn, devaddr, id);
		} else if ("photovoltaic_charging_current_setting".equals(id)) {
			readCmd = read_photovoltaic_charging_current_setting(pn, devaddr, id);
		} else if ("battery_nominal_capacity".equals(id)) {
			readCmd = read_battery_nominal_capacity(pn, devaddr, id);
		} else if ("battery_nominal_voltage".equals(id)) {
			readCmd = read_battery_nominal_voltage(pn, devaddr, id);
		} else if ("overvoltage".equals(id)) {
			readCmd = read_overvoltage(pn, devaddr, id);
		} else if ("charging_limit_voltage".equals(id)) {
			readCmd = read_charging_limit_voltage(pn, devaddr, id);
		} else if ("increase_charging_return_voltage".equals(id)) {
			readCmd = read_increase_charging_return_voltage(pn, devaddr, id);
		} else if ("over_discharge_voltage".equals(id)) {
			readCmd = read_over_discharge_voltage(pn, devaddr, id);
		} else if ("stop_charging_current".equals(id)) {
			readCmd = read_stop_charging_current(pn, devaddr, id);
		} else if ("inverter_485_address_setting".equals(id)) {
			readCmd = read_inverter_485_address_setting(pn, devaddr, id);
		} else if ("user_password_setting_value".equals(id)) {
			readCmd = read_user_password_setting_value(pn, devaddr, id);
		} else if ("password_input".equals(id)) {
			readCmd = read_password_input(pn, devaddr, id);
		} else if ("record_the_fault_code".equals(id)) {
			readCmd = read_record_the_fault_code(pn, devaddr, id);
		} else if ("batt_equal_chg".equals(id)) {
			readCmd = read_batt_equal_chg(pn, devaddr, id);
		} else if ("app_software_version".equals(id)) {
			readCmd = read_app_software_version(pn, devaddr, id);
		} else if ("bootloader_software_version".equals(id)) {
			readCmd = read_bootloader_software_version(pn, devaddr, id);
		} else if ("model_pv_voltage".equals(id)) {
			readCmd = read_model_pv_voltage(pn, devaddr, id);
		} else if ("pv_charging_current".equals(id)) {
			readCmd = read_pv_charging_current(pn, devaddr, id);
		} else if ("model_output_power".equals(id)) {
			readCmd = read_model_output_power(pn, devaddr, id);
		}

		if (readCmd == null) {
			if (Log.isError())
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, id);

			return null;
		} else {
			if (Log.isDebug())
				Log.debug("pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
			return readCmd;
		}
	}

	/**
	 * Each read_ helper returns a one-register function 0x03 request; this one reads 57624, the
	 * register that model_output_power writes.
	 */
	private byte[] read_model_output_power(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 + 16, 1).bytes();

	}

	private byte[] read_pv_charging_current(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 + 24, 1).bytes();
	}

	private byte[] read_model_pv_voltage(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 + 23, 1).bytes();
	}

	private byte[] read_bootloader_software_version(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 21, 1).bytes();
	}

	private byte[] read_app_software_version(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 20, 1).bytes();
	}

	/**
	 * 57608 - 507 = 57101, matching the batt_equal_chg write in fieldCtrl.
	 */
	private byte[] read_batt_equal_chg(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 507, 1).bytes();
	}

	private byte[] read_record_the_fault_code(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 + 267, 1).bytes();
	}

	private byte[] read_password_input(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 + 251, 1).bytes();
	}

	private byte[] read_user_password_setting_value(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 + 250, 1).bytes();
	}

	private byte[] read_inverter_485_address_setting(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 + 248, 1).bytes();
	}

	private byte[] read_stop_charging_current(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 236, 1).bytes();
	}

	private byte[] read_over_discharge_voltage(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 251, 1).bytes();
	}

	private byte[] read_increase_charging_return_voltage(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 254, 1).bytes();
	}

	private byte[] read_charging_limit_voltage(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 258, 1).bytes();
	}

	private byte[] read_overvoltage(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 259, 1).bytes();
	}

	private byte[] read_battery_nominal_voltage(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 261, 1).bytes();
	}

	private byte[] read_battery_nominal_capacity(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 262, 1).bytes();
	}

	private byte[] read_photovoltaic_charging_current_setting(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 263, 1).bytes();
	}

	private byte[] read_generator_switching_command(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 508, 1).bytes();
	}

	private byte[] read_clear_history(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 515, 1).bytes();
	}

	private byte[] read_clear_current_alarm(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 517, 1).bytes();
	}

	private byte[] read_cmd_restore_factory(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 518, 1).bytes();
	}

	private byte[] read_cmd_machine_reset(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 519, 1).bytes();
	}

	private byte[] read_cmd_power_onoff(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 57608 - 520, 1).bytes();
	}

	/**
	 * Three registers from 0x020C (524), the start address fieldCtrl uses for the function 0x10
	 * write of system_time_1; a 6-byte ctrlDat there writes the same three registers.
	 */
	private byte[] read_system_time_1(String pn, byte devaddr, String id) {
		return new ModBusReq(devaddr, 0x03, 0x020C, 3).bytes();
	}

}
