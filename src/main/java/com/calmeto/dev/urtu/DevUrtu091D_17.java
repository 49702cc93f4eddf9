/*
 * Polls one device model over Modbus. It builds ten read-holding-register requests (function 0x03)
 * for the cyclic data, checks each reply by length and CRC, and joins the ten payloads into one
 * 342-byte block that parse hands to DevDataUrtu091D_001. A request's position in the list is its
 * segment number everywhere else, so datFetchCmds, checkFormat4Segment and format must keep the
 * same order. fieldCtrl turns a setting id and raw value bytes into a write frame: function 0x06,
 * or 0x10 for system_time_1. ctrlRead turns the same ids into a read of one register, or of three
 * registers for the time block. The class declares no fields other than the SEGn_LEN constants.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

/**
 * Holds the register map for this model. The cyclic read path and the per-setting write and read
 * paths do not depend on each other. The only link between them is that many single-setting
 * registers also fall inside a cyclic segment, so they arrive with every poll as well.
 */
public class DevUrtu091D_17 extends DevUrtu {

	/**
	 * Each SEGn_LEN is a payload size in bytes, written as a register count times two because a
	 * holding register is 16 bits. SEG0_LEN is 20 registers, so 40 bytes. The ten values add up to
	 * 342 bytes, the size format builds and parse requires. Changing one constant changes both the
	 * request's register count and every offset format computes after that segment.
	 */
	private static final int SEG0_LEN = 20 * 2;
	private static final int SEG1_LEN = 18 * 2;
	private static final int SEG2_LEN = 25 * 2;
	private static final int SEG3_LEN = 14 * 2;
	private static final int SEG4_LEN = 20 * 2;
	/**
	 * SEG5 covers a single register, so its reply payload is only 2 bytes and the whole reply
	 * frame is 7 bytes.
	 */
	private static final int SEG5_LEN = 1 * 2;
	private static final int SEG6_LEN = 11 * 2;
	private static final int SEG7_LEN = 12 * 2;
	private static final int SEG8_LEN = 30 * 2;
	private static final int SEG9_LEN = 20 * 2;

	/**
	 * Returns the ten poll requests. List index n is the seg value later passed to
	 * checkFormat4Segment and the index format reads with ds.get(n), so requests may be added or
	 * reordered only together with those two methods. pn is used only in the debug log lines. The
	 * register count of each request is SEGn_LEN / 2, which turns the byte length back into
	 * registers.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
		byte[] bs;
		ArrayList<byte[]> ds = new ArrayList<byte[]>();

		// Segment 0 reads 20 registers starting at 0x000A, so it covers 0x000A through 0x001D.
		// That range includes 0x0014 and 0x0015, the registers read_app_software_version and
		// read_bootloader_software_version read on their own.
		bs = new ModBusReq(devAddr, 0x03, 0x000a, SEG0_LEN / 2).bytes();
		ds.add(bs);
		if (Log.isDebug())
			Log.debug("seg0 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(bs));

		// Segment 1 reads 18 registers from 0x0100, covering 0x0100 through 0x0111.
		bs = new ModBusReq(devAddr, 0x03, 0x0100, SEG1_LEN / 2).bytes();
		ds.add(bs);
		if (Log.isDebug())
			Log.debug("seg1 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(bs));

		// Segment 2 reads 25 registers from 0x0204, ending at 0x021C. It therefore contains 0x020C
		// through 0x020E, the three-register block that read_system_time_1 fetches separately.
		bs = new ModBusReq(devAddr, 0x03, 0x0204, SEG2_LEN / 2).bytes();
		ds.add(bs);
		if (Log.isDebug())
			Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(bs));

		// Segment 3 starts at 0x021E, one register after segment 2 ends, so 0x021D is not polled.
		// Its 14 registers end at 0x022B.
		bs = new ModBusReq(devAddr, 0x03, 0x021e, SEG3_LEN / 2).bytes();
		ds.add(bs);
		if (Log.isDebug())
			Log.debug("seg3 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(bs));

		// Segment 4 continues straight after segment 3. Its 20 registers run from 0x022C to
		// 0x023F.
		bs = new ModBusReq(devAddr, 0x03, 0x022c, SEG4_LEN / 2).bytes();
		ds.add(bs);
		if (Log.isDebug())
			Log.debug("seg4 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(bs));

		// One register from 0xE004, the same register read_calmeto_0ctrl_17 reads on its own.
		bs = new ModBusReq(devAddr, 0x03, 0xe004, SEG5_LEN / 2).bytes();
		ds.add(bs);
		if (Log.isDebug())
			Log.debug("seg5 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(bs));

		// Segment 6 reads 11 registers from 0xE116 to 0xE120. That range holds 0xE118, 0xE11F and
		// 0xE120, the registers that read_model_output_power, read_model_pv_voltage and
		// read_pv_charging_current read singly.
		bs = new ModBusReq(devAddr, 0x03, 0xe116, SEG6_LEN / 2).bytes();
		ds.add(bs);
		if (Log.isDebug())
			Log.debug("seg6 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(bs));

		// Twelve registers from 0xE204; the first of them is the one read_calmeto_0ctrl_12 reads.
		bs = new ModBusReq(devAddr, 0x03, 0xe204, SEG7_LEN / 2).bytes();
		// The block ends at 0xE20F, so the settings read singly from 0xE205 to 0xE20F
		// (read_calmeto_0ctrl_35 through read_charging_priority) also come in with every poll.
		ds.add(bs);
		if (Log.isDebug())
			Log.debug("seg7 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(bs));

		// Segment 8 is the largest: 30 registers from 0xF02C to 0xF049, giving a 60-byte payload.
		bs = new ModBusReq(devAddr, 0x03, 0xf02c, SEG8_LEN / 2).bytes();
		ds.add(bs);
		if (Log.isDebug())
			Log.debug("seg8 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(bs));

		// Segment 9 has a lower address (0x0035 to 0x0048) than most other segments but is
		// appended last. Segment numbers follow list position, not address order, so it sits at
		// the end of the formatted block.
		bs = new ModBusReq(devAddr, 0x03, 0x0035, SEG9_LEN / 2).bytes();
		ds.add(bs);
		if (Log.isDebug())
			Log.debug("seg9 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(bs));

		// Always ten entries. format reads indexes 0 to 9 without checking the size.
		return ds;
	}

	/**
	 * Checks one reply frame for segment seg. The frame must be exactly SEGn_LEN plus 5 bytes: the
	 * payload, three bytes before it and two after it, which in a Modbus read reply are the
	 * address, function code, byte count and CRC. If the length and CRC pass, the payload is
	 * decoded once through parseSegN, and the result only says whether decoding gave a value; the
	 * decoded value is thrown away.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int seg, byte[] dat) {

		if (seg == 0) {

			// The length is checked before the CRC, so checkCrc only sees frames of the expected
			// size, and the payload copy in parseSeg0 cannot run past the array. For segment 0 the
			// frame must be 40 + 5 = 45 bytes.
			if (dat.length != (SEG0_LEN + 5)) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			// A reply with the right length but a bad CRC is logged and refused, so it is never
			// decoded.
			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			// Offset 3 skips the three header bytes. With a 45-byte frame the payload is bytes 3
			// to 42, and the last two bytes are left out.
			return null != this.parseSeg0(dat, 3, SEG0_LEN);
		} else if (seg == 1) {
			if (dat.length != (SEG1_LEN + 5)) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			return null != this.parseSeg1(dat, 3, SEG1_LEN);
		} else if (seg == 2) {
			if (dat.length != (SEG2_LEN + 5)) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			return null != this.parseSeg2(dat, 3, SEG2_LEN);
		} else if (seg == 3) {
			if (dat.length != (SEG3_LEN + 5)) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			return null != this.parseSeg3(dat, 3, SEG3_LEN);
		} else if (seg == 4) {

			if (dat.length != (SEG4_LEN + 5)) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			return null != this.parseSeg4(dat, 3, SEG4_LEN);
		} else if (seg == 5) {
			// For segment 5 the expected frame is 2 + 5 = 7 bytes: three header bytes, one
			// register and two CRC bytes.
			if (dat.length != (SEG5_LEN + 5)) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			return null != this.parseSeg5(dat, 3, SEG5_LEN);
		} else if (seg == 6) {
			if (dat.length != (SEG6_LEN + 5)) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			return null != this.parseSeg6(dat, 3, SEG6_LEN);
		} else if (seg == 7) {
			if (dat.length != (SEG7_LEN + 5)) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			return null != this.parseSeg7(dat, 3, SEG7_LEN);
		} else if (seg == 8) {
			// Segment 8 replies must be 60 + 5 = 65 bytes.
			if (dat.length != (SEG8_LEN + 5)) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			return null != this.parseSeg8(dat, 3, SEG8_LEN);
		} else if (seg == 9) {

			if (dat.length != (SEG9_LEN + 5)) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}

			return null != this.parseSeg9(dat, 3, SEG9_LEN);
		}

		// A seg value outside 0 to 9, including a negative one, is refused without logging.
		return false;
	}

	/**
	 * Expects ds to hold the ten raw reply frames in the same order as datFetchCmds, each already
	 * accepted by checkFormat4Segment. A list with fewer than ten entries makes ds.get throw
	 * IndexOutOfBoundsException. A frame shorter than 3 plus its SEGn_LEN makes System.arraycopy
	 * throw.
	 */
	@Override
	public final byte[] format(ArrayList<byte[]> ds) {
		// 40+36+50+28+40+2+22+24+60+40 = 342 bytes, the only length parse accepts.
		byte[] msg = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN];

		// Each copy starts at offset 3 to skip the header and copies exactly SEGn_LEN bytes, so
		// the trailing CRC of each frame never reaches the block.
		System.arraycopy(ds.get(0), 3, msg, 0, SEG0_LEN);
		System.arraycopy(ds.get(1), 3, msg, SEG0_LEN, SEG1_LEN);
		System.arraycopy(ds.get(2), 3, msg, (SEG0_LEN + SEG1_LEN), SEG2_LEN);
		System.arraycopy(ds.get(3), 3, msg, (SEG0_LEN + SEG1_LEN + SEG2_LEN), SEG3_LEN);
		System.arraycopy(ds.get(4), 3, msg, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN), SEG4_LEN);
		// The destination offset is the sum of all earlier lengths. Segment 5 lands at
		// 40+36+50+28+40 = 194 and fills bytes 194 and 195.
		System.arraycopy(ds.get(5), 3, msg, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN), SEG5_LEN);
		System.arraycopy(ds.get(6), 3, msg, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN), SEG6_LEN);
		System.arraycopy(ds.get(7), 3, msg, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN), SEG7_LEN);
		System.arraycopy(ds.get(8), 3, msg, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN),
				SEG8_LEN);
		// Segment 9 lands at offset 302 and fills up to byte 341, the last byte of the 342-byte
		// block.
		System.arraycopy(ds.get(9), 3, msg, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN),
				SEG9_LEN);

		return msg;
	}

	/**
	 * Takes the block built by format, not a raw frame. The result is non-null only if the length
	 * is exactly 342 and parseUrtuSegments on the new DevDataUrtu091D_001 reports success.
	 */
	@Override
	public final DevData parse(byte[] dat) {

		DevDataUrtu091D_001 dd = null;
		// Any other length, including an empty array, returns null before any object is created.
		if (dat.length != (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN)) {
			return dd;
		}

		dd = new DevDataUrtu091D_001(this, dat);
		// When parseUrtuSegments returns false, the half-filled object is dropped and null is
		// returned, so callers never get partly parsed data.
		if (dd.parseUrtuSegments(dat)) {
			return dd;
		}

		return null;
	}

	/**
	 * Copies len bytes from src at pos before comparing len with SEG0_LEN. A src shorter than pos
	 * plus len throws here, even when len is the wrong size. Returns parseUrtuSegment's result for
	 * segment 0, or null if len is not 40.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] src, int pos, int len) {
		UrtuSegmentVal seg_val = null;
		byte[] seg_data = new byte[len];

		System.arraycopy(src, pos, seg_data, 0, len);

		// checkFormat4Segment always passes SEG0_LEN, so this branch does not trigger from that
		// caller.
		if (len != SEG0_LEN)
			return seg_val;

		seg_val = this.parseUrtuSegment(0, seg_data);

		return seg_val;
	}

	/**
	 * Works the same way as parseSeg0 for segment 1 with its 36-byte payload, and passes index 1
	 * to parseUrtuSegment.
	 */
	private final UrtuSegmentVal parseSeg1(byte[] src, int pos, int len) {
		UrtuSegmentVal seg_val = null;
		byte[] seg_data = new byte[len];

		System.arraycopy(src, pos, seg_data, 0, len);

		if (len != SEG1_LEN)
			return seg_val;

		seg_val = this.parseUrtuSegment(1, seg_data);

		return seg_val;
	}

	private final UrtuSegmentVal parseSeg2(byte[] src, int pos, int len) {
		UrtuSegmentVal seg_val = null;
		byte[] seg_data = new byte[len];

		System.arraycopy(src, pos, seg_data, 0, len);

		if (len != SEG2_LEN)
			return seg_val;

		seg_val = this.parseUrtuSegment(2, seg_data);

		return seg_val;
	}

	private final UrtuSegmentVal parseSeg3(byte[] src, int pos, int len) {
		UrtuSegmentVal seg_val = null;
		byte[] seg_data = new byte[len];

		System.arraycopy(src, pos, seg_data, 0, len);

		if (len != SEG3_LEN)
			return seg_val;

		seg_val = this.parseUrtuSegment(3, seg_data);

		return seg_val;
	}

	private final UrtuSegmentVal parseSeg4(byte[] src, int pos, int len) {
		UrtuSegmentVal seg_val = null;
		byte[] seg_data = new byte[len];

		System.arraycopy(src, pos, seg_data, 0, len);

		if (len != SEG4_LEN)
			return seg_val;

		seg_val = this.parseUrtuSegment(4, seg_data);

		return seg_val;
	}

	/**
	 * Works the same way for the 2-byte segment 5 payload, so parseUrtuSegment(5, ...) receives a
	 * single register.
	 */
	private final UrtuSegmentVal parseSeg5(byte[] src, int pos, int len) {
		UrtuSegmentVal seg_val = null;
		byte[] seg_data = new byte[len];

		System.arraycopy(src, pos, seg_data, 0, len);

		if (len != SEG5_LEN)
			return seg_val;

		seg_val = this.parseUrtuSegment(5, seg_data);

		return seg_val;
	}

	private final UrtuSegmentVal parseSeg6(byte[] src, int pos, int len) {
		UrtuSegmentVal seg_val = null;
		byte[] seg_data = new byte[len];

		System.arraycopy(src, pos, seg_data, 0, len);

		if (len != SEG6_LEN)
			return seg_val;

		seg_val = this.parseUrtuSegment(6, seg_data);

		return seg_val;
	}

	private final UrtuSegmentVal parseSeg7(byte[] src, int pos, int len) {
		UrtuSegmentVal seg_val = null;
		byte[] seg_data = new byte[len];

		System.arraycopy(src, pos, seg_data, 0, len);

		if (len != SEG7_LEN)
			return seg_val;

		seg_val = this.parseUrtuSegment(7, seg_data);

		return seg_val;
	}

	private final UrtuSegmentVal parseSeg8(byte[] src, int pos, int len) {
		UrtuSegmentVal seg_val = null;
		byte[] seg_data = new byte[len];

		System.arraycopy(src, pos, seg_data, 0, len);

		if (len != SEG8_LEN)
			return seg_val;

		seg_val = this.parseUrtuSegment(8, seg_data);

		return seg_val;
	}

	/**
	 * Works the same way for segment 9. The index passed to parseUrtuSegment is the list position
	 * 9, not anything derived from the register address 0x0035.
	 */
	private final UrtuSegmentVal parseSeg9(byte[] src, int pos, int len) {
		UrtuSegmentVal seg_val = null;
		byte[] seg_data = new byte[len];

		System.arraycopy(src, pos, seg_data, 0, len);

		if (len != SEG9_LEN)
			return seg_val;

		seg_val = this.parseUrtuSegment(9, seg_data);

		return seg_val;
	}

	// 去掉末尾两字节的CRC校验码
	public static byte[] parseData(byte[] arrData) {
		// An array of exactly 2 bytes gives an empty result. An array shorter than 2 gives a
		// negative size here and throws NegativeArraySizeException.
		byte[] sss = new byte[arrData.length - 2];
		System.arraycopy(arrData, 0, sss, 0, arrData.length - 2);
		return sss;
	}

	/**
	 * Builds the write frame for the setting named by id, with cmd as the raw value bytes.
	 * Register addresses here are written in decimal. For example, 57357 is 0xE00D, the register
	 * read_over_discharge_voltage reads, and 58368 is 0xE400, the register read_calmeto_ctrl_172
	 * reads. An id with no case returns null, and a null cmd also yields null from the send
	 * helpers.
	 */
	@Override
	public byte[] fieldCtrl( String pn, byte devaddr,String id,byte[] cmd) {
		byte[] data = null;
		// switch on a String calls id.hashCode(), so a null id throws NullPointerException,
		// whereas ctrlRead returns null for a null id. Each case ends in break, so exactly one
		// send helper runs.
		switch (id) {		
				case "over_discharge_voltage":
					//过放电复位点电池电压
					data = sendControlCom(devaddr, 57357, cmd);
					break;
				// system_time_1 is the only id written with function 0x10. It writes several
				// registers from 524 (0x020C), the block read_system_time_1 reads as three
				// registers. calmeto_ctrl0_1 names the same address but writes it with function
				// 0x06.
				case "system_time_1":
					//系统时间
					 data = sendControl10Com(devaddr, 524, cmd);
				 break;
				case "increase_charging_return_voltage":
					//充电回升电压
					 data = sendControlCom(devaddr, 57354, cmd);
				 break;
				case "calmeto_0ctrl_19":
					//夜间逆变器开关0关1开
					data=sendControlCom(devaddr, 57353, cmd);
				break;
				case "clear_history":
					//清除历史记录
					data = sendControlCom(devaddr, 57093, cmd);
				break;
				case "battery_nominal_voltage":
					//电池标称电压
					 data = sendControlCom(devaddr, 57347, cmd);
				 break;
				case "charging_priority":
					//充电优先
					  data = sendControlCom(devaddr, 57871, cmd);
				 break;
				case "cmd_power_onoff":
					//开关机命令   0-关机，1-开机	
					  data = sendControlCom(devaddr, 57088, cmd);
				 break;
				case "pv_charging_current":
					//光伏充电电流
					 data = sendControlCom(devaddr, 57632, cmd);
				 break;
				case "battery_nominal_capacity":
					//电池标称容量
					  data = sendControlCom(devaddr, 57346, cmd);
				 break;
				case "model_pv_voltage":
					//模块PV电压
					data = sendControlCom(devaddr, 57631, cmd);
				break;
				case "record_the_fault_code":
					//记录故障码
					data = sendControlCom(devaddr, 57875, cmd);
				break;
				case "charging_limit_voltage":
					//充电限制电压
					data = sendControlCom(devaddr, 57350, cmd);
				break;
				case "generator_switching_command":
					//发电机交换命令
					data = sendControlCom(devaddr, 57100, cmd);
				break;
				case "stop_charging_current":
					//停止充电电流	
					data = sendControlCom(devaddr, 57372, cmd);
				break;
				case "photovoltaic_charging_current_setting":
					//光伏充电电流设置	
					data = sendControlCom(devaddr, 57345, cmd);
				break;
				case "app_software_version":
					//APP软件版本
					data = sendControlCom(devaddr, 20, cmd);
				break;
				case "password_input":
					//密码输入
					data = sendControlCom(devaddr, 57859, cmd);
				break;
				case "inverter_485_address_setting":
					//逆变器485地址设置
					data = sendControlCom(devaddr, 57856, cmd);
				break;
				case "cmd_machine_reset":
					//主机复位0-非法，1-主机复位
					data = sendControlCom(devaddr, 57089, cmd);
				break;
				// batt_equal_chg and calmeto_0ctrl_28 both write 57101 (0xDF0D), and both of their
				// read methods read 0xDF0D.
				case "batt_equal_chg":
					//电池均衡充电使能
					data = sendControlCom(devaddr, 57101, cmd);
				break;
				case "calmeto_0ctrl_23":
					//发电机接口类型
					data = sendControlCom(devaddr, 57862, cmd);
				break;
				case "calmeto_0ctrl_25":
					//发电机充电电流
					data = sendControlCom(devaddr, 57361, cmd);
				break;
				case "calmeto_0ctrl_24":
					// 电池最大放电电流
					data = sendControlCom(devaddr, 57351, cmd);
					break;
				case "calmeto_0ctrl_30":
					//逆变器额定频率
					data = sendControlCom(devaddr, 57869, cmd);
				break;
				case "model_output_power":
					//模块输出功率
					data = sendControlCom(devaddr, 57624, cmd);
				break;
				case "calmeto_0ctrl_31":
					//发电机同步频率
					data = sendControlCom(devaddr, 57870, cmd);
				break;
				case "user_password_setting_value":
					//用户密码设定值
					data = sendControlCom(devaddr, 57858, cmd);
				break;
				case "overvoltage":
					//过压
					data = sendControlCom(devaddr, 57349, cmd);
				break;
				case "calmeto_0ctrl_29":
					//电池最大电压
					data = sendControlCom(devaddr, 57868, cmd);
				break;
				case "calmeto_0ctrl_42":
					//电池放电截止电压
					data = sendControlCom(devaddr, 57864, cmd);
				break;
				case "calmeto_0ctrl_46":
					//逆变器欠压
					data = sendControlCom(devaddr, 57863, cmd);
				break;
				case "calmeto_0ctrl_35":
					//逆变器频率
					data = sendControlCom(devaddr, 57861, cmd);
				break;
				case "calmeto_0ctrl_33":
					//光伏是否输出
					data = sendControlCom(devaddr, 57873, cmd);
				break;
				case "calmeto_0ctrl_36":
					//逆变器是否从电网输出
					data = sendControlCom(devaddr, 57876, cmd);
				break;
				case "calmeto_0ctrl_34":
					//逆变器电压设置
					data = sendControlCom(devaddr, 57874, cmd);
				break;
				case "calmeto_0ctrl_26":
					//周期性浮充电压
					data = sendControlCom(devaddr, 57379, cmd);
				break;
				case "calmeto_0ctrl_32":
					//电池均衡充电时间
					data = sendControlCom(devaddr, 57872, cmd);
				break;
				case "bootloader_software_version":
					//bootloader软件版本
					data = sendControlCom(devaddr, 21, cmd);
				break;
				case "calmeto_0ctrl_21":
					//电池均充电压
					data = sendControlCom(devaddr, 57356, cmd);
				break;
				case "calmeto_0ctrl_22":
					//电池浮充设置电压值
					data = sendControlCom(devaddr, 57358, cmd);
				break;
				case "calmeto_0ctrl_28":
					//电池均衡充电使能
					data = sendControlCom(devaddr, 57101, cmd);
				break;
				case "calmeto_0ctrl_37":
					//逆变器额定频率
					data = sendControlCom(devaddr, 57857, cmd);
				break;
				case "calmeto_0ctrl_40":
					//充放电电流
					data = sendControlCom(devaddr, 57399, cmd);
				break;
				case "calmeto_0ctrl_41":
					//电池放电截止电压
					data = sendControlCom(devaddr, 57355, cmd);
				break;
				case "calmeto_0ctrl_44":
					//电池充电截止电流
					data = sendControlCom(devaddr, 57400, cmd);
				break;
				case "calmeto_0read_20":
					//16路输出配置
					data = sendControlCom(devaddr, 57360, cmd);
				break;
				case "calmeto_0read_27":
					//内部CT，外部CT选择
					data = sendControlCom(devaddr, 57363, cmd);
				break;
				case "calmeto_0ctrl_2":
					//电池均衡充电使能
					data = sendControlCom(devaddr, 57359, cmd);
				break;
				case "calmeto_0ctrl_3":
					//电池浮充使能
					data = sendControlCom(devaddr, 57362, cmd);
				break;
				// 57373 is 0xE01D, the register read_calmeto_0ctrl_4 reads.
				case "calmeto_0ctrl_4":
					//System output setting: Utility first:0;  Solar first:1      PV first:2;  SBU:3
					data = sendControlCom(devaddr, 57373, cmd);
				break;
				case "calmeto_0ctrl_5":
					//电池充电优先选择: PV优先:0 ;市电优先:1;混合:2
					data=sendControlCom(devaddr, 57374, cmd);
				break;
				case "calmeto_0ctrl_6":
					//电池充电优先选择 ：发电机优先:0;电池优先:1
					data=sendControlCom(devaddr, 57375, cmd);
				break;				
				case "calmeto_0ctrl_7":
					// 电网波形是否为纯正弦波形：0方波;1纯正弦
					data=sendControlCom(devaddr, 57376, cmd);
				break;
				case "calmeto_0ctrl_8":
					// 电池能量均衡充电 off:0 on:1此位为1,则57380此量有效设置有效
					data=sendControlCom(devaddr, 57378, cmd);
				break;
				case "calmeto_0ctrl_9":
					//0x55AA 恢复出厂设置
					data=sendControlCom(devaddr, 57381, cmd);
				break;
				case "calmeto_ctrl0_1":
					//系统时间
					data=sendControlCom(devaddr, 524, cmd);
				break;
				case "calmeto_ctrl0_2":
				//负载优先恢复电压
				data=sendControlCom(devaddr, 57382, cmd);
				break;
				case "calmeto_ctrl0_3":
				//负载优先恢复时间
				 data=sendControlCom(devaddr, 57383, cmd);
				break;
				case "calmeto_ctrl0_4":
				//最大电池放电电流
				data=sendControlCom(devaddr, 57384, cmd);
				break;
				case "calmeto_ctrl0_5":
				//最大电池充电电流
				 data=sendControlCom(devaddr, 57385, cmd);
				break;
				case "calmeto_ctrl0_6":
				//最大市电充电电流
				data=sendControlCom(devaddr, 57386, cmd);
				break;
				case "calmeto_ctrl0_7":
				//最大发电机充电电流
				data=sendControlCom(devaddr, 57387, cmd);
				break;
				case "calmeto_ctrl0_8":
				//最大并机输出有功
				data=sendControlCom(devaddr, 57388, cmd);
				break;
				case "calmeto_ctrl0_9":
				//最大并机输出无功
				data=sendControlCom(devaddr, 57389, cmd);
				break;
				case "calmeto_ctrl0_10":
				//最大并机总电流
				data=sendControlCom(devaddr, 57390, cmd);
				break;
				case "calmeto_ctrl0_11":
				//最大并机充电电流
				data=sendControlCom(devaddr, 57391, cmd);
				break;
				case "calmeto_ctrl0_12":
				//电池充电电流
				data=sendControlCom(devaddr, 57392, cmd);
				break;
				case "calmeto_ctrl0_13":
				//电池放电电流
				data=sendControlCom(devaddr, 57393, cmd);
				break;
				case "calmeto_ctrl0_14":
				//浮充，均充充电电流
				data=sendControlCom(devaddr, 57394, cmd);
				break;
				case "calmeto_ctrl0_15":
				//负载优先工作电压
				data=sendControlCom(devaddr, 57395, cmd);
				break;
				case "calmeto_0ctrl_10":
					//最大电池放电电流
					data=sendControlCom(devaddr, 57877, cmd);
				break;
				case "calmeto_0ctrl_11":
					//最大市电充电电流
					data=sendControlCom(devaddr, 57883, cmd);
				break;
				case "calmeto_0ctrl_12":
					//电池均充电流
					data=sendControlCom(devaddr, 57860, cmd);
				break;						
				case "calmeto_0ctrl_13":
					//电池电流限制
					data=sendControlCom(devaddr, 57865, cmd);
				break;
				case "calmeto_0ctrl_14":
					//电池核心温度
					data=sendControlCom(devaddr, 57867, cmd);
				break;
				case "calmeto_0ctrl_15":
					//负载优先工作电压
					data=sendControlCom(devaddr, 57371, cmd);
				break;
				case "calmeto_0ctrl_16":
					//电池充电终止电压
					data=sendControlCom(devaddr, 57866, cmd);
				break;
				case "calmeto_0ctrl_17":
					//RTC年月
					data=sendControlCom(devaddr, 57348, cmd);
				break;
				case "calmeto_0ctrl_18":
					//光伏发电是否满足负载需求
					data=sendControlCom(devaddr, 57352, cmd);
				break;
				// 57878 is 0xE216, the register read_calmeto_ctrl_163 reads.
				case "calmeto_ctrl_163":
					//系统时间
					data=sendControlCom(devaddr, 57878, cmd);
				break;
				case "calmeto_ctrl_172":
					//RTC月日
					data=sendControlCom(devaddr, 58368, cmd);
				break;
				case "calmeto_ctrl_173":
					//放电时间
					data=sendControlCom(devaddr, 58369, cmd);
				break;
				case "calmeto_ctrl_174":
					//当太阳能发电无法对电池进行充电时，是否可以从市电对电池进行充电
					data=sendControlCom(devaddr, 58370, cmd);
				break;
				case "calmeto_ctrl_175":
					//主动平衡节能
					data=sendControlCom(devaddr, 58371, cmd);
				break;
				case "calmeto_ctrl_176":
					//电池平衡电流
					data=sendControlCom(devaddr, 58372, cmd);
				break;
				case "calmeto_ctrl_177":
					//电池硫化
					data=sendControlCom(devaddr, 58373, cmd);
				break;
				case "calmeto_ctrl_178":
					//电池平衡 0-关闭  1-打开
					data=sendControlCom(devaddr, 58374, cmd);
				break;
				case "calmeto_ctrl_179":
					//电池设定寿命时长
					data=sendControlCom(devaddr, 58375, cmd);
				break;
				case "calmeto_ctrl_180":
					//电池硫化频率
					data=sendControlCom(devaddr, 58376, cmd);
				break;
				case "calmeto_ctrl_181":
					//负载低功耗
					data=sendControlCom(devaddr, 58377, cmd);
				break;
				case "calmeto_ctrl_182":
					//电池已使用时长
					data=sendControlCom(devaddr, 58378, cmd);
				break;
				case "calmeto_ctrl_183":
					//均衡功能电流参数
					data=sendControlCom(devaddr, 58379, cmd);
				break;
				case "calmeto_ctrl_184":
					//浮充状态下再次放电电压
					data=sendControlCom(devaddr, 58380, cmd);
				break;
				case "calmeto_ctrl_185":
					//电池类型选择USE或GEL或FLD
					data=sendControlCom(devaddr, 58381, cmd);
				break;
				case "calmeto_ctrl_186":
					//电表接入方式：不接入，电池方向，负载方向
					data=sendControlCom(devaddr, 58382, cmd);
				break;
				case "calmeto_ctrl_187":
					//市电充电是否带记忆
					data=sendControlCom(devaddr, 58383, cmd);
				break;
				case "calmeto_ctrl_188":
					//电池紧急切换至市电电压
					data=sendControlCom(devaddr, 58384, cmd);
				break;
				case "calmeto_ctrl_189":
					//发电机输入模式是否生效：0：窄；1：超窄；4：宽
					data=sendControlCom(devaddr, 58385, cmd);
				break;
				case "calmeto_ctrl_190":
					//蓄电池类型 0-USE1 1-GEL2 2-FLD
					data=sendControlCom(devaddr, 58386, cmd);
				break;
				case "calmeto_ctrl_191":
					//逆变器最大功率设置
					data=sendControlCom(devaddr, 58387, cmd);
				break;
				case "calmeto_ctrl_192":
					//当太阳能发电无法对电池进行充电时，是否可以从发电机对电池进行充电
					data=sendControlCom(devaddr, 58388, cmd);
				break;
				case "calmeto_ctrl_193":
					//发电机输入设置选项：不使能，电池，负载，小电池大负载，电池微补，负载微补
					data=sendControlCom(devaddr, 58389, cmd);
				break;
				case "calmeto_ctrl_194":
					//当太阳能发电无法对电池进行充电时，是否可以从发电机对负载进行充电
					data=sendControlCom(devaddr, 58390, cmd);
				break;
				case "calmeto_ctrl_195":
					//蓄电池类型是否自动匹配
					data=sendControlCom(devaddr, 58391, cmd);
				break;
				case "calmeto_ctrl_196":
					// PUMTP工作状态
					data=sendControlCom(devaddr, 58392, cmd);
				break;
				case "calmeto_ctrl_197":
					//电池门限值
					data=sendControlCom(devaddr, 58393, cmd);
				break;
				case "calmeto_ctrl_198":
					//多机并联地址
					data=sendControlCom(devaddr, 58394, cmd);
				break;
				case "calmeto_ctrl_199":
					//均充时间
					data=sendControlCom(devaddr, 58395, cmd);
				break;
				case "calmeto_ctrl_200":
					//电池门限值
					data=sendControlCom(devaddr, 58396, cmd);
				break;
				case "calmeto_ctrl_201":
					//是否并寄生电阻
					data=sendControlCom(devaddr, 58397, cmd);
				break;
				case "calmeto_ctrl_202":
					//电流测量点选择，馈网板或者包机
					data=sendControlCom(devaddr, 58398, cmd);
				break;
				case "calmeto_ctrl_203":
					//锂电电池放电点电压的判据，若一直使能，则不需要电池的信息
					data=sendControlCom(devaddr, 58399, cmd);
				break;
				case "calmeto_ctrl_204":
					//均充时间参数
					data=sendControlCom(devaddr, 58400, cmd);
				break;
				case "calmeto_ctrl_205":
					//电网禁止机子启动，自检不通过禁止启动
					data=sendControlCom(devaddr, 58401, cmd);
				break;
				case "calmeto_ctrl_206":
					//是否市电负载优先支持关闭恢复
					data=sendControlCom(devaddr, 58402, cmd);
				break;
				case "calmeto_ctrl_207":
					//是否支持V2V
					data=sendControlCom(devaddr, 58403, cmd);
				break;
				case "calmeto_ctrl_208":
					//是存在电池门限值
					data=sendControlCom(devaddr, 58404, cmd);
				break;
				case "calmeto_ctrl_209":
					//此型号最大空载功耗
					data=sendControlCom(devaddr, 58405, cmd);
				break;
				case "calmeto_ctrl_210":
					//是否自动电池平衡充电
					data=sendControlCom(devaddr, 58406, cmd);
				break;
				case "cmd_restore_factory":
					//恢复出厂设置0-非法，?AA恢复出厂设置
					data=sendControlCom(devaddr, 57090, cmd);
				break;	
				case "clear_current_alarm":
					//清除当前报警0-非法，?AA清除当前报警
					data=sendControlCom(devaddr, 57091, cmd);
				break;					
				// An unmatched id sends nothing and leaves data null.
				default:break;
			}
		// null here means an unknown id or a null cmd. Callers cannot tell which from the return
		// value, but a null cmd is also logged as a fault.
		return data;
	}


	/**
	 * Builds a write-single-register frame (function 0x06): device address, function code, the two
	 * address bytes, the raw cmd bytes, then two CRC bytes. The cmd bytes are copied as given.
	 * With the usual 2-byte value the frame is 8 bytes long.
	 */
	private byte[] sendControlCom(byte devaddr, int header,
			byte[] cmd) {
		byte[] snd = null;
		
		 // A null cmd is logged at fault level and yields null. This is the only check on cmd; its
		 // length is not checked.
		 if(cmd==null){
			 if(Log.isFault())
			 Log.fault("%s","cmd is null");
			 return null; 
		 }
		
		// Six bytes of framing around the value: four before it and two after it. A 2-byte cmd
		// gives len 8.
		int len = cmd.length + 6;
		snd = new byte[len];
		snd[0] = devaddr;
		snd[1] = 0x06;
		// The cast keeps the low 16 bits of header, so 57357 becomes a negative short but still
		// has the bit pattern 0xE00D. Addresses above 32767 therefore survive the cast.
		snd[2] = Net.short2byte((short) header)[0];
		snd[3] = Net.short2byte((short) header)[1];
		// len - (cmd.length + 2) always works out to 4, so the value starts right after the
		// address bytes and ends two bytes before the end.
		System.arraycopy(cmd, 0,snd, len-(cmd.length + 2), cmd.length);
		// The CRC is computed over the first len - 2 bytes, which is everything except its own
		// slot. It passes through Net.h2l_short and Net.short2byte before being stored in the last
		// two bytes, so it must be computed after the value is copied in.
		System.arraycopy(
				Net.short2byte(Net.h2l_short(CalmetoCollector.crc(snd, 0, len - 2))),
				0, snd, len-2, 2);
		return snd;
	}

	/**
	 * Builds a write-multiple-registers frame (function 0x10): address, function, start register,
	 * register count, byte count, the cmd bytes, then the CRC. Only system_time_1 uses it.
	 */
	private byte[] sendControl10Com(byte devaddr, int header,
			byte[] cmd) {
		byte[] snd = null;
		 if(cmd==null){
			 if(Log.isFault())
			 Log.fault("%s","cmd is null");
			 return null; 
		 }
		

		 // Nine bytes of framing: seven header bytes and two CRC bytes. A 6-byte cmd (three
		 // registers, the size read_system_time_1 reads back) gives a 15-byte frame.
		 int len = cmd.length + 9;
		 // The register count is half the value length, so 6 bytes give 3 registers.
		 int len1 = cmd.length/2;
		 snd = new byte[len];
		 snd[0] = devaddr;
		 snd[1] = 0x10;
		 snd[2] = Net.short2byte((short) header)[0];
		 snd[3] = Net.short2byte((short) header)[1];
		 
		 snd[4] = Net.short2byte((short) len1)[0];
		 snd[5] = Net.short2byte((short) len1)[1];
		 // The byte count is one byte in the frame, so only the second byte of the short pair is
		 // kept. This is the same position used for the low address byte in snd[3]. For 3
		 // registers it holds 6.
		 snd[6] = Net.short2byte((short) (len1*2))[1];
		 
		  // len - (cmd.length + 2) always works out to 7, right after the byte-count field.
		  System.arraycopy(cmd, 0,snd, len-(cmd.length + 2), cmd.length);
		 System.arraycopy(
				 Net.short2byte(Net.h2l_short(CalmetoCollector.crc(snd, 0, len - 2))),
					0, snd, len-2, 2);
		return snd;
	}

	/**
	 * Maps an id to a read request, usually for one register. It uses the same id strings as
	 * fieldCtrl, and each read targets the register that fieldCtrl writes for that id. For
	 * example, calmeto_0ctrl_5 writes 57374 and reads 0xE01E. An unknown id is logged as an error
	 * and returns null. pn is used only in the logs.
	 */
	@Override
	public byte[] ctrlRead(String pn, byte devaddr,String id)  {
		byte[] cmd = null;

		// Comparing with the literal on the left means a null id matches nothing and reaches the
		// unsupported branch instead of throwing.
		if ("system_time_1".equals(id))
			cmd = read_system_time_1(pn, devaddr, id);
		else if ("cmd_power_onoff".equals(id))//开关机命令   0-关机，1-开机
			cmd = read_cmd_power_onoff(pn, devaddr, id);
		else if ("cmd_machine_reset".equals(id))//主机复位0-非法，1-主机复位
			cmd = read_cmd_machine_reset(pn, devaddr, id);
		else if ("cmd_restore_factory".equals(id))//恢复出厂设置0-非法，?AA恢复出厂设置
			cmd = read_cmd_restore_factory(pn, devaddr, id);
		else if ("clear_current_alarm".equals(id))//清除当前报警0-非法，?AA清除当前报警
			cmd = read_clear_current_alarm(pn, devaddr, id);
		else if ("clear_history".equals(id))//清除历史记录
			cmd = read_clear_history(pn, devaddr, id);
		else if ("generator_switching_command".equals(id))//发电机交换命令
			cmd = read_generator_switching_command(pn, devaddr, id);
		else if ("photovoltaic_charging_current_setting".equals(id))//光伏充电电流设置
			cmd=read_photovoltaic_charging_current_setting(pn, devaddr, id);
		else if ("battery_nominal_capacity".equals(id))//电池标称容量
			cmd=read_battery_nominal_capacity(pn, devaddr, id);
		else if ("battery_nominal_voltage".equals(id))//电池标称电压
			cmd=read_battery_nominal_voltage(pn, devaddr, id);
		else if ("overvoltage".equals(id))//过压
			cmd=read_overvoltage(pn, devaddr, id);
		else if ("charging_limit_voltage".equals(id))//充电限制电压
			cmd=read_charging_limit_voltage(pn, devaddr, id);
		else if ("increase_charging_return_voltage".equals(id))//充电回升电压
			cmd=read_increase_charging_return_voltage(pn, devaddr, id);
		else if ("over_discharge_voltage".equals(id))//过放电复位点电池电压
			cmd=read_over_discharge_voltage(pn, devaddr, id);
		else if ("stop_charging_current".equals(id))//停止充电电流
			cmd=read_stop_charging_current(pn, devaddr, id);
		else if ("inverter_485_address_setting".equals(id))//逆变器485地址设置
			cmd=read_inverter_485_address_setting(pn, devaddr, id);
		else if ("user_password_setting_value".equals(id))//用户密码设定值
			cmd=read_user_password_setting_value(pn, devaddr, id);
		else if ("password_input".equals(id))//密码输入
			cmd=read_password_input(pn, devaddr, id);
		else if ("record_the_fault_code".equals(id))//记录故障码
			cmd=read_record_the_fault_code(pn, devaddr, id);
		else if ("batt_equal_chg".equals(id))//电池均衡充电使能
			cmd=read_batt_equal_chg(pn, devaddr, id);
		else if ("app_software_version".equals(id))//APP软件版本
			cmd=read_app_software_version(pn, devaddr, id);
		else if ("bootloader_software_version".equals(id))//bootloader软件版本
			cmd=read_bootloader_software_version(pn, devaddr, id);
		else if ("model_pv_voltage".equals(id))//模块PV电压
			cmd=read_model_pv_voltage(pn, devaddr, id);
		else if ("pv_charging_current".equals(id))//光伏充电电流
			cmd=read_pv_charging_current(pn, devaddr, id);
		else if ("model_output_power".equals(id))//模块输出功率
			cmd=read_model_output_power(pn, devaddr, id);
		else if ("charging_priority".equals(id))//充电优先
			cmd=read_charging_priority(pn, devaddr, id);
		else if ("calmeto_ctrl_172".equals(id))//RTC月日
			cmd=read_calmeto_ctrl_172(pn, devaddr, id);
		else if ("calmeto_ctrl_173".equals(id))//放电时间
			cmd=read_calmeto_ctrl_173(pn, devaddr, id);
		else if ("calmeto_ctrl_174".equals(id))// 当太阳能发电无法对电池进行充电时，是否可以从市电对电池进行充电
			cmd=read_calmeto_ctrl_174(pn, devaddr, id);
		else if ("calmeto_ctrl_175".equals(id))//主动平衡节能
			cmd=read_calmeto_ctrl_175(pn, devaddr, id);
		else if ("calmeto_ctrl_176".equals(id))//电池平衡电流
			cmd=read_calmeto_ctrl_176( pn, devaddr,id);
		else if ("calmeto_ctrl_177".equals(id))//电池硫化
			cmd=read_calmeto_ctrl_177(pn, devaddr, id);
		else if ("calmeto_ctrl_178".equals(id))//电池平衡 0-关闭  1-打开
			cmd=read_calmeto_ctrl_178(pn, devaddr, id);
		else if ("calmeto_ctrl_179".equals(id))//电池设定寿命时长
			cmd=read_calmeto_ctrl_179(pn, devaddr, id);
		else if ("calmeto_ctrl_180".equals(id))//电池硫化频率
			cmd=read_calmeto_ctrl_180(pn, devaddr, id);
		else if ("calmeto_ctrl_181".equals(id))//负载低功耗
			cmd=read_calmeto_ctrl_181(pn, devaddr, id);
		else if ("calmeto_ctrl_182".equals(id))//电池已使用时长
			cmd=read_calmeto_ctrl_182(pn, devaddr, id);
		else if ("calmeto_ctrl_183".equals(id))//均衡功能电流参数
			cmd=read_calmeto_ctrl_183( pn, devaddr,id);
		else if ("calmeto_ctrl_184".equals(id))//浮充状态下再次放电电压
			cmd=read_calmeto_ctrl_184(pn, devaddr, id);
		else if ("calmeto_ctrl_185".equals(id))//电池类型选择USE或GEL或FLD
			cmd=read_calmeto_ctrl_185(pn, devaddr, id);
		else if ("calmeto_ctrl_186".equals(id))//电表接入方式：不接入，电池方向，负载方向
			cmd=read_calmeto_ctrl_186(pn, devaddr, id);
		else if ("calmeto_ctrl_187".equals(id))//市电充电是否带记忆
			cmd=read_calmeto_ctrl_187(pn, devaddr, id);
		else if ("calmeto_ctrl_188".equals(id))//电池紧急切换至市电电压
			cmd=read_calmeto_ctrl_188(pn, devaddr, id);
		else if ("calmeto_ctrl_189".equals(id))//发电机输入模式是否生效：0：窄；1：超窄；4：宽
			cmd=read_calmeto_ctrl_189(pn, devaddr, id);
		else if ("calmeto_ctrl_190".equals(id))//蓄电池类型 0-USE1 1-GEL2 2-FLD
			cmd=read_calmeto_ctrl_190(pn, devaddr, id);
		else if ("calmeto_ctrl_191".equals(id))//逆变器最大功率设置
			cmd=read_calmeto_ctrl_191( pn, devaddr,id);
		else if ("calmeto_ctrl_192".equals(id))//当太阳能发电无法对电池进行充电时，是否可以从发电机对电池进行充电
			cmd=read_calmeto_ctrl_192(pn, devaddr, id);
		else if ("calmeto_ctrl_193".equals(id))//发电机输入设置选项：不使能，电池，负载，小电池大负载，电池微补，负载微补
			cmd=read_calmeto_ctrl_193(pn, devaddr, id);
		else if ("calmeto_ctrl_194".equals(id))//当太阳能发电无法对电池进行充电时，是否可以从发电机对负载进行充电
			cmd=read_calmeto_ctrl_194(pn, devaddr, id);
		else if ("calmeto_ctrl_195".equals(id))//蓄电池类型是否自动匹配
			cmd=read_calmeto_ctrl_195(pn, devaddr, id);
		else if ("calmeto_ctrl_196".equals(id))//  PUMTP工作状态
			cmd=read_calmeto_ctrl_196(pn, devaddr, id);
		else if ("calmeto_ctrl_197".equals(id))//电池门限值
			cmd=read_calmeto_ctrl_197(pn, devaddr, id);
		else if ("calmeto_ctrl_198".equals(id))//多机并联地址
			cmd=read_calmeto_ctrl_198(pn, devaddr, id);
		else if ("calmeto_ctrl_199".equals(id))//均充时间
			cmd=read_calmeto_ctrl_199(pn, devaddr, id);
		else if ("calmeto_ctrl_200".equals(id))//电池门限值
			cmd=read_calmeto_ctrl_200( pn, devaddr,id);
		else if ("calmeto_ctrl_201".equals(id))//是否并寄生电阻
			cmd=read_calmeto_ctrl_201(pn, devaddr, id);
		else if ("calmeto_ctrl_202".equals(id))//电流测量点选择，馈网板或者包机
			cmd=read_calmeto_ctrl_202(pn, devaddr, id);
		else if ("calmeto_ctrl_203".equals(id))//锂电电池放电点电压的判据，若一直使能，则不需要电池的信息
			cmd=read_calmeto_ctrl_203(pn, devaddr, id);
		else if ("calmeto_ctrl_204".equals(id))// 均充时间参数
			cmd=read_calmeto_ctrl_204(pn, devaddr, id);
		else if ("calmeto_ctrl_205".equals(id))//电网禁止机子启动，自检不通过禁止启动
			cmd=read_calmeto_ctrl_205(pn, devaddr, id);
		else if ("calmeto_ctrl_206".equals(id))//是否市电负载优先支持关闭恢复
			cmd=read_calmeto_ctrl_206(pn, devaddr, id);
		else if ("calmeto_ctrl_207".equals(id))//是否支持V2V
			cmd=read_calmeto_ctrl_207(pn, devaddr, id);
		else if ("calmeto_ctrl_208".equals(id))//是存在电池门限值
			cmd=read_calmeto_ctrl_208(pn, devaddr, id);
		else if ("calmeto_ctrl_209".equals(id))//此型号最大空载功耗
			cmd=read_calmeto_ctrl_209(pn, devaddr, id);
		else if ("calmeto_ctrl_210".equals(id))//是否自动电池平衡充电
			cmd=read_calmeto_ctrl_210(pn, devaddr, id);
		else if ("calmeto_ctrl_163".equals(id))//系统时间
			cmd=read_calmeto_ctrl_163(pn, devaddr, id);
		else if ("calmeto_ctrl0_1".equals(id))//系统时间
			cmd=read_calmeto_ctrl0_1(pn, devaddr, id);
		else if ("calmeto_ctrl0_2".equals(id))//负载优先恢复电压
			cmd=read_calmeto_ctrl0_2(pn, devaddr, id);
		else if ("calmeto_ctrl0_3".equals(id))//负载优先恢复时间
			cmd=read_calmeto_ctrl0_3(pn, devaddr, id);
		else if ("calmeto_ctrl0_4".equals(id))//最大电池放电电流
			cmd=read_calmeto_ctrl0_4(pn, devaddr, id);
		else if ("calmeto_ctrl0_5".equals(id))//最大电池充电电流
			cmd=read_calmeto_ctrl0_5(pn, devaddr, id);
		else if ("calmeto_ctrl0_6".equals(id))//最大市电充电电流
			cmd=read_calmeto_ctrl0_6(pn, devaddr, id);
		else if ("calmeto_ctrl0_7".equals(id))//最大发电机充电电流
			cmd=read_calmeto_ctrl0_7(pn, devaddr, id);
		else if ("calmeto_ctrl0_8".equals(id))//最大并机输出有功
			cmd=read_calmeto_ctrl0_8(pn, devaddr, id);
		else if ("calmeto_ctrl0_9".equals(id))//最大并机输出无功
			cmd=read_calmeto_ctrl0_9(pn, devaddr, id);
		else if ("calmeto_ctrl0_10".equals(id))//最大并机总电流
			cmd=read_calmeto_ctrl0_10(pn, devaddr, id);
		else if ("calmeto_ctrl0_11".equals(id))//最大并机充电电流
			cmd=read_calmeto_ctrl0_11(pn, devaddr, id);
		else if ("calmeto_ctrl0_12".equals(id))//电池充电电流
			cmd=read_calmeto_ctrl0_12(pn, devaddr, id);
		else if ("calmeto_ctrl0_13".equals(id))//电池放电电流
			cmd=read_calmeto_ctrl0_13(pn, devaddr, id);
		else if ("calmeto_ctrl0_14".equals(id))//浮充，均充充电电流
			cmd=read_calmeto_ctrl0_14(pn, devaddr, id); 
		else if ("calmeto_ctrl0_15".equals(id))//负载优先工作电压
			cmd=read_calmeto_ctrl0_15(pn, devaddr, id);
		else if ("calmeto_0ctrl_2".equals(id))//电池均衡充电使能
			cmd=read_calmeto_0ctrl_2(pn, devaddr, id);
		else if ("calmeto_0ctrl_3".equals(id))//电池浮充使能
			cmd=read_calmeto_0ctrl_3(pn, devaddr, id);
		else if ("calmeto_0ctrl_4".equals(id))//System output setting: Utility first:0;  Solar first:1      PV first:2;  SBU:3
			cmd=read_calmeto_0ctrl_4(pn, devaddr, id);
		else if ("calmeto_0ctrl_5".equals(id))//电池充电优先选择: PV优先:0 ;市电优先:1;混合:2
			cmd=read_calmeto_0ctrl_5(pn, devaddr, id);
		else if ("calmeto_0ctrl_6".equals(id))//电池充电优先选择 ：发电机优先:0;电池优先:1
			cmd=read_calmeto_0ctrl_6(pn, devaddr, id);
		else if ("calmeto_0ctrl_7".equals(id))//电网波形是否为纯正弦波形：0方波;1纯正弦
			cmd=read_calmeto_0ctrl_7(pn, devaddr, id);
		else if ("calmeto_0ctrl_8".equals(id))//电池能量均衡充电 off:0 on:1此位为1,则57380此量有效设置有效
			cmd=read_calmeto_0ctrl_8(pn, devaddr, id);
		else if ("calmeto_0ctrl_9".equals(id))//0x55AA 恢复出厂设置
			cmd=read_calmeto_0ctrl_9(pn, devaddr, id);
		else if ("calmeto_0ctrl_10".equals(id))//最大电池放电电流
			cmd=read_calmeto_0ctrl_10(pn, devaddr, id);
		else if ("calmeto_0ctrl_11".equals(id))//最大市电充电电流
			cmd=read_calmeto_0ctrl_11(pn, devaddr, id);
		else if ("calmeto_0ctrl_12".equals(id))//电池均充电流
			cmd=read_calmeto_0ctrl_12(pn, devaddr, id);
		else if ("calmeto_0ctrl_13".equals(id))//电池电流限制
			cmd=read_calmeto_0ctrl_13(pn, devaddr, id);
		else if ("calmeto_0ctrl_14".equals(id))//电池核心温度
			cmd=read_calmeto_0ctrl_14(pn, devaddr, id);
		else if ("calmeto_0ctrl_15".equals(id))//负载优先工作电压
			cmd=read_calmeto_0ctrl_15(pn, devaddr, id);
		else if ("calmeto_0ctrl_16".equals(id))//电池充电终止电压
			cmd=read_calmeto_0ctrl_16(pn, devaddr, id);
		else if ("calmeto_0ctrl_17".equals(id))//RTC年月
			cmd=read_calmeto_0ctrl_17(pn, devaddr, id);
		else if ("calmeto_0ctrl_18".equals(id))//光伏发电是否满足负载需求
			cmd=read_calmeto_0ctrl_18(pn, devaddr, id);
		else if ("calmeto_0ctrl_19".equals(id))//夜间逆变器开关
			cmd=read_calmeto_0ctrl_19( pn, devaddr,id);
		else if ("calmeto_0ctrl_21".equals(id))//电池均充电压
			cmd=read_calmeto_0ctrl_21(pn, devaddr, id);
		else if ("calmeto_0ctrl_22".equals(id))//电池浮充设置电压值
			cmd=read_calmeto_0ctrl_22(pn, devaddr, id);
		else if ("calmeto_0ctrl_23".equals(id))//发电机接口类型
			cmd=read_calmeto_0ctrl_23(pn, devaddr, id);
		else if ("calmeto_0ctrl_24".equals(id))//电池最大放电电流(down)
			cmd=read_calmeto_0ctrl_24(pn, devaddr, id);
		else if ("calmeto_0ctrl_25".equals(id))//发电机充电电流
			cmd=read_calmeto_0ctrl_25(pn, devaddr, id);
		else if ("calmeto_0ctrl_26".equals(id))//周期性浮充电压
			cmd=read_calmeto_0ctrl_26(pn, devaddr, id);
		else if ("calmeto_0ctrl_28".equals(id))//电池均衡充电使能
			cmd=read_calmeto_0ctrl_28(pn, devaddr, id);
		else if ("calmeto_0ctrl_29".equals(id))//电池最大电压
			cmd=read_calmeto_0ctrl_29(pn, devaddr, id);
		else if ("calmeto_0ctrl_30".equals(id))//逆变器额定频率
			cmd=read_calmeto_0ctrl_30(pn, devaddr, id);	
		else if ("calmeto_0ctrl_31".equals(id))//发电机同步频率
			cmd=read_calmeto_0ctrl_31(pn, devaddr, id);
		else if ("calmeto_0ctrl_32".equals(id))//电池均衡充电时间
			cmd=read_calmeto_0ctrl_32(pn, devaddr, id);
		else if ("calmeto_0ctrl_33".equals(id))//光伏是否输出
			cmd=read_calmeto_0ctrl_33(pn, devaddr, id);
		else if ("calmeto_0ctrl_34".equals(id))//  逆变器电压设置
			cmd=read_calmeto_0ctrl_34(pn, devaddr, id);
		else if ("calmeto_0ctrl_35".equals(id))//逆变器频率
			cmd=read_calmeto_0ctrl_35(pn, devaddr, id);
		else if ("calmeto_0ctrl_36".equals(id))//逆变器是否从电网输出
			cmd=read_calmeto_0ctrl_36(pn, devaddr, id);	
		else if ("calmeto_0ctrl_37".equals(id))//逆变器额定频率
			cmd=read_calmeto_0ctrl_37(pn, devaddr, id);
        else if ("calmeto_0ctrl_40".equals(id))//充放电电流
            cmd=read_calmeto_0ctrl_40(pn, devaddr, id);
        else if ("calmeto_0ctrl_41".equals(id))//电池放电截止电压
            cmd=read_calmeto_0ctrl_41(pn, devaddr, id);
        else if ("calmeto_0ctrl_42".equals(id))//电池放电截止电压
            cmd=read_calmeto_0ctrl_42(pn, devaddr, id);
        else if ("calmeto_0ctrl_44".equals(id))//电池充电截止电流
            cmd=read_calmeto_0ctrl_44(pn, devaddr, id);
        else if ("calmeto_0ctrl_46".equals(id))//逆变器欠压
            cmd=read_calmeto_0ctrl_46(pn, devaddr, id);
        else if("calmeto_0read_20".equals(id)){      //16路输出配置
               cmd=read_calmeto_0read_20(pn, devaddr, id);
            }
        else if("calmeto_0read_27".equals(id)){      //内部CT，外部CT选择
                cmd=read_calmeto_0read_27(pn, devaddr, id);
            }
		// cmd stays null only when no branch matched, because every branch assigns the result of a
		// ModBusReq build.
		if (cmd == null) {
			if (Log.isError())
				Log.error( "unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
			return null;
		}
		if (Log.isDebug())
        Log.debug("pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
		
		return cmd;
	}

	//充电优先
	private byte[] read_charging_priority(String pn, byte devaddr, String id) {

		// 0xE20F is 57871, the address fieldCtrl writes for charging_priority, and the last
		// register of segment 7.
		return new ModBusReq(devaddr, 0x03, 0xe20f, 0x01).bytes();
	}
	//电池均衡充电使能
	private byte[] read_calmeto_0ctrl_28(String pn, byte devaddr, String id) {

		// Same request as read_batt_equal_chg, since both ids share register 0xDF0D.
		return new ModBusReq(devaddr, 0x03, 0xdf0d, 0x01).bytes();
	}
	//逆变器额定频率
	private byte[] read_calmeto_0ctrl_37(String pn, byte devaddr, String id) {

		// 0xE201 is 57857. This is the register behind calmeto_0ctrl_37, not the 0xE20D read by
		// read_calmeto_0ctrl_30, which has the same label.
		return new ModBusReq(devaddr, 0x03, 0xe201, 0x01).bytes();
	}

	//逆变器频率
	private byte[] read_calmeto_0ctrl_35(String pn, byte devaddr, String id) {

		// 0xE205 is 57861, inside segment 7.
		return new ModBusReq(devaddr, 0x03, 0xe205, 0x01).bytes();
	}
	//逆变器是否从电网输出
	private byte[] read_calmeto_0ctrl_36(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe214, 0x01).bytes();
	}
	//逆变器额定频率
	private byte[] read_calmeto_0ctrl_30(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe20d, 0x01).bytes();
	}
	//电池最大电压
	private byte[] read_calmeto_0ctrl_29(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe20c, 0x01).bytes();
	}
	//逆变器欠压
	private byte[] read_calmeto_0ctrl_46(String pn, byte devaddr, String id) {

		// 0xE207 is 57863, the address fieldCtrl uses for calmeto_0ctrl_46.
		return new ModBusReq(devaddr, 0x03, 0xe207, 0x01).bytes();
	}

	//发电机同步频率
	private byte[] read_calmeto_0ctrl_31(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe20e, 0x01).bytes();
	}
	//电池均衡充电时间
	private byte[] read_calmeto_0ctrl_32(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe210, 0x01).bytes();
	}
	//光伏是否输出
	private byte[] read_calmeto_0ctrl_33(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe211, 0x01).bytes();
	}
	//逆变器电压设置
	private byte[] read_calmeto_0ctrl_34(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe212, 0x01).bytes();
	}

	//电池浮充设置电压值
	private byte[] read_calmeto_0ctrl_22(String pn, byte devaddr, String id) {

		// 0xE00E is 57358, the write address for calmeto_0ctrl_22.
		return new ModBusReq(devaddr, 0x03, 0xe00e, 0x01).bytes();
	}
	//周期性浮充电压
	private byte[] read_calmeto_0ctrl_26(String pn, byte devaddr, String id) {

		// 0xE023 is 57379, the write address for calmeto_0ctrl_26.
		return new ModBusReq(devaddr, 0x03, 0xe023, 0x01).bytes();
	}
	//电池最大放电电流
	private byte[] read_calmeto_0ctrl_24(String pn, byte devaddr, String id) {

		// 0xE007 is 57351, the write address for calmeto_0ctrl_24.
		return new ModBusReq(devaddr, 0x03, 0xe007, 0x01).bytes();
	}
	//发电机充电电流
	private byte[] read_calmeto_0ctrl_25(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe011, 0x01).bytes();
	}
	//发电机接口类型
	private byte[] read_calmeto_0ctrl_23(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe206, 0x01).bytes();
	}
	//电池均充电压
	private byte[] read_calmeto_0ctrl_21(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe00c, 0x01).bytes();
	}
	//夜间逆变器开关
	private byte[] read_calmeto_0ctrl_19(String pn, byte devaddr, String id) {

		// 0xE009 is 57353, the write address for calmeto_0ctrl_19.
		return new ModBusReq(devaddr, 0x03, 0xe009, 0x01).bytes();
	}
	
	private byte[] read_calmeto_0ctrl_18(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe008, 0x01).bytes();
	}
	
	private byte[] read_calmeto_0ctrl_17(String pn, byte devaddr, String id) {

		// The same single register as segment 5 of the poll, so this value is also refreshed every
		// cycle.
		return new ModBusReq(devaddr, 0x03, 0xe004, 0x01).bytes();
	}
	
	private byte[] read_calmeto_0ctrl_16(String pn, byte devaddr, String id) {

		// 0xE20A is 57866, the write address for calmeto_0ctrl_16, inside segment 7.
		return new ModBusReq(devaddr, 0x03, 0xe20a, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_15(String pn, byte devaddr, String id) {

		// 0xE01B is 57371, the write address for calmeto_0ctrl_15.
		return new ModBusReq(devaddr, 0x03, 0xe01b, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_14(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe20b, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_13(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe209, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_12(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe204, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_11(String pn, byte devaddr, String id) {

		// 0xE21B is 57883, outside segment 7, so this value only comes back through this request.
		return new ModBusReq(devaddr, 0x03, 0xe21b, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_10(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe215, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_9(String pn, byte devaddr, String id) {

		// 0xE025 is 57381, the write address for calmeto_0ctrl_9.
		return new ModBusReq(devaddr, 0x03, 0xe025, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_8(String pn, byte devaddr, String id) {

		// 0xE022 is 57378. 0xE021 has no read or write id in this class.
		return new ModBusReq(devaddr, 0x03, 0xe022, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_7(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe020, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_6(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe01f, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_5(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe01e, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_4(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xE01D, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_3(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xE012, 0x01).bytes();
	}
	private byte[] read_calmeto_0ctrl_2(String pn, byte devaddr, String id) {

		// 0xE00F is 57359, the write address for calmeto_0ctrl_2.
		return new ModBusReq(devaddr, 0x03, 0xE00F, 0x01).bytes();
	}
	private byte[] read_over_discharge_voltage(String pn, byte devaddr, String id) {

		// The setting registers 0xE001 to 0xE00D are each read alone with a count of 1. None of
		// them falls inside a polled segment except 0xE004.
		return new ModBusReq(devaddr, 0x03, 0xE00D, 0x01).bytes();
	}
	private byte[] read_increase_charging_return_voltage(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xE00A, 0x01).bytes();
	}
	private byte[] read_charging_limit_voltage(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xE006, 0x01).bytes();
	}
	private byte[] read_overvoltage(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xE005, 0x01).bytes();
	}
	private byte[] read_battery_nominal_voltage(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xE003, 0x01).bytes();
	}
	private byte[] read_battery_nominal_capacity(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xE002, 0x01).bytes();
	}
	private byte[] read_photovoltaic_charging_current_setting(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xE001, 0x01).bytes();
	}
	private byte[] read_generator_switching_command(String pn, byte devaddr, String id) {

		// 0xDF0C is 57100, the write address for generator_switching_command.
		return new ModBusReq(devaddr, 0x03, 0xDF0C, 0x01).bytes();
	}
	private byte[] read_clear_history(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xDF05, 0x01).bytes();
	}
	private byte[] read_clear_current_alarm(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xDF03, 0x01).bytes();
	}
	private byte[] read_cmd_restore_factory(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xDF02, 0x01).bytes();
	}
	private byte[] read_cmd_machine_reset(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xDF01, 0x01).bytes();
	}
	private byte[] read_cmd_power_onoff(String pn, byte devaddr, String id) {

		// 0xDF00 is 57088, the write address for cmd_power_onoff.
		return new ModBusReq(devaddr, 0x03, 0xDF00, 0x01).bytes();
	}
	private byte[] read_system_time_1(String pn, byte devaddr, String id) {

		// Reads three registers, 0x020C to 0x020E. That is the same block fieldCtrl writes with
		// function 0x10, and it also lies inside segment 2.
		return new ModBusReq(devaddr, 0x03, 0x020c, 0x03).bytes();
	}

	//模块输出功率
	private byte[] read_model_output_power(String pn, byte devaddr, String id) {

		// 0xE118 is 57624, inside segment 6.
		return new ModBusReq(devaddr, 0x03, 0xe118, 0x01).bytes();
	}
	//光伏充电电流
	private byte[] read_pv_charging_current(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe120, 0x01).bytes();
	}
	//模块PV电压
	private byte[] read_model_pv_voltage(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe11f, 0x01).bytes();
	}
	//bootloader软件版本
	private byte[] read_bootloader_software_version(String pn, byte devaddr, String id) {

		// 0x0015 is 21. This and 0x0014 are the only low addresses read singly here, and both lie
		// inside segment 0.
		return new ModBusReq(devaddr, 0x03, 0x0015, 0x01).bytes();
	}
	//APP软件版本
	private byte[] read_app_software_version(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0x0014, 0x01).bytes();
	}
	//电池均衡充电使能
	private byte[] read_batt_equal_chg(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xdf0d, 0x01).bytes();
	}
	//记录故障码
	private byte[] read_record_the_fault_code(String pn, byte devaddr, String id) {

		// 0xE213 is 57875, the write address for record_the_fault_code.
		return new ModBusReq(devaddr, 0x03, 0xe213, 0x01).bytes();
	}
	//密码输入
	private byte[] read_password_input(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe203, 0x01).bytes();
	}
	//用户密码设定值
	private byte[] read_user_password_setting_value(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe202, 0x01).bytes();
	}
	//逆变器485地址设置
	private byte[] read_inverter_485_address_setting(String pn, byte devaddr, String id) {

		// 0xE200 is 57856, the write address for inverter_485_address_setting, just below segment
		// 7, which starts at 0xE204.
		return new ModBusReq(devaddr, 0x03, 0xe200, 0x01).bytes();
	}
	//停止充电电流
	private byte[] read_stop_charging_current(String pn, byte devaddr, String id) {

		// 0xE01C is 57372, the write address for stop_charging_current.
		return new ModBusReq(devaddr, 0x03, 0xe01c, 0x01).bytes();
	}
	
	//calmeto_ctrl_163
	private byte[] read_calmeto_ctrl_163(String pn, byte devaddr, String id) {

		return new ModBusReq(devaddr, 0x03, 0xe216, 0x01).bytes();
	}
	
	//均充时间
		private byte[] read_calmeto_ctrl_199(String pn, byte devaddr, String id) {

			// 0xE41B is 58395, the write address for calmeto_ctrl_199. The 0xE4xx reads are listed
			// in this class out of numeric order.
			return new ModBusReq(devaddr, 0x03, 0xe41b, 0x01).bytes();
		}
		
		//多机并联位置
		private byte[] read_calmeto_ctrl_198(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe41a, 0x01).bytes();
		}
		
		//电池门限值
		private byte[] read_calmeto_ctrl_197(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe419, 0x01).bytes();
		}	
		
		//PUMTP工作状态
		private byte[] read_calmeto_ctrl_196(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe418, 0x01).bytes();
		}	
		
		//蓄电池类型是否自动匹配
		private byte[] read_calmeto_ctrl_195(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe417, 0x01).bytes();
		}	
		
		//当太阳能发电无法对电池进行充电时，是否可以从发电机对负载进行充电
		private byte[] read_calmeto_ctrl_194(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe416, 0x01).bytes();
		}	
		
		//发电机输入设置选项
		private byte[] read_calmeto_ctrl_193(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe415, 0x01).bytes();
		}	

		//当太阳能发电无法对电池进行充电时，是否可以从发电机对电池进行充电
		private byte[] read_calmeto_ctrl_192(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe414, 0x01).bytes();
		}		
		
		
		//逆变器最大功率设置
		private byte[] read_calmeto_ctrl_191(String pn, byte devaddr, String id) {

			// 0xE413 is 58387, the write address for calmeto_ctrl_191.
			return new ModBusReq(devaddr, 0x03, 0xe413, 0x01).bytes();
		}	
		
		//蓄电池类型 0-USE1 1-GEL2 2-FLD 
		private byte[] read_calmeto_ctrl_190(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe412, 0x01).bytes();
		}	
		//发电机输入模式是否生效：0：窄；1：超窄；4：宽
		private byte[] read_calmeto_ctrl_189(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe411, 0x01).bytes();
		}	
	
		//电池紧急切换至市电电压
		private byte[] read_calmeto_ctrl_188(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe410, 0x01).bytes();
		}		
		
		//市电充电是否带记忆
		private byte[] read_calmeto_ctrl_187(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe40f, 0x01).bytes();
		}		
		
		//电表接入方式：不接入，电池方向，负载方向
		private byte[] read_calmeto_ctrl_186(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe40e, 0x01).bytes();
		}		
		
		//电池类型选择USE或GEL或FLD
		private byte[] read_calmeto_ctrl_185(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe40d, 0x01).bytes();
		}	
		
		//电池浮充状态下再次放电电压
		private byte[] read_calmeto_ctrl_184(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe40c, 0x01).bytes();
		}	
		
		//均衡功能电流参数
		private byte[] read_calmeto_ctrl_183(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe40b, 0x01).bytes();
		}		
		
		
		//电池已使用时长
		private byte[] read_calmeto_ctrl_182(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe40a, 0x01).bytes();
		}		
		
		//负载低功耗
		private byte[] read_calmeto_ctrl_181(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe409, 0x01).bytes();
		}		
		
		//电池硫化频率
		private byte[] read_calmeto_ctrl_180(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe408, 0x01).bytes();
		}		
		
		//电池设定寿命时长
		private byte[] read_calmeto_ctrl_179(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe407, 0x01).bytes();
		}		
		
		//电池平衡0-关闭  1-打开
		private byte[] read_calmeto_ctrl_178(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe406, 0x01).bytes();
		}			
		
		//电池硫化
		private byte[] read_calmeto_ctrl_177(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe405, 0x01).bytes();
		}		
		
		//电池平衡电流
		private byte[] read_calmeto_ctrl_176(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe404, 0x01).bytes();
		}		
		
		//主动平衡节能
		private byte[] read_calmeto_ctrl_175(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe403, 0x01).bytes();
		}		
		
		//当太阳能发电无法对电池进行充电时，是否可以从市电对电池进行充电
		private byte[] read_calmeto_ctrl_174(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe402, 0x01).bytes();
		}	
		
		//放电时间
		private byte[] read_calmeto_ctrl_173(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe401, 0x01).bytes();
		}	
		
		//电网禁止机子启动，自检不通过禁止启动
		private byte[] read_calmeto_ctrl_205(String pn, byte devaddr, String id) {

			// 0xE421 is 58401, the write address for calmeto_ctrl_205.
			return new ModBusReq(devaddr, 0x03, 0xe421, 0x01).bytes();
		}	
		
		//电流测量点选择，馈网板或者包机
		private byte[] read_calmeto_ctrl_202(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe41e, 0x01).bytes();
		}	
		// 均充时间参数
		private byte[] read_calmeto_ctrl_204(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe420, 0x01).bytes();
		}
		
		//是否市电负载优先支持关闭恢复
		private byte[] read_calmeto_ctrl_206(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe422, 0x01).bytes();
		}
		//是否支持V2V
		private byte[] read_calmeto_ctrl_207(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe423, 0x01).bytes();
		}
		//是存在电池门限值
		private byte[] read_calmeto_ctrl_208(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe424, 0x01).bytes();
		}
		//此型号最大空载功耗
		private byte[] read_calmeto_ctrl_209(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe425, 0x01).bytes();
		}
		//是否自动电池平衡充电
		private byte[] read_calmeto_ctrl_210(String pn, byte devaddr, String id) {

			// 0xE426 is 58406, the highest address in the 0xE4xx run.
			return new ModBusReq(devaddr, 0x03, 0xe426, 0x01).bytes();
		}
		
		//锂电电池放电点电压的判据
		private byte[] read_calmeto_ctrl_203(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe41f, 0x01).bytes();
		}	
		
		//电池门限值
		private byte[] read_calmeto_ctrl_200(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe41c, 0x01).bytes();
		}	
		
		//电池是否并寄生电阻
		private byte[] read_calmeto_ctrl_201(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe41d, 0x01).bytes();
		}	

		//RTC月日
		private byte[] read_calmeto_ctrl_172(String pn, byte devaddr, String id) {

			// 0xE400 is 58368, the first of the 0xE4xx settings.
			return new ModBusReq(devaddr, 0x03, 0xe400, 0x01).bytes();
		}

		//负载优先恢复电压
		private byte[] read_calmeto_ctrl0_2(String pn, byte devaddr, String id) {

			// 0xE026 is 57382. From here the calmeto_ctrl0_n reads step one register per id, up to
			// 0xE033.
			return new ModBusReq(devaddr, 0x03, 0xe026, 0x01).bytes();
		}
		
		//负载优先恢复时间
		private byte[] read_calmeto_ctrl0_3(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe027, 0x01).bytes();
		}
		//最大电池放电电流
		private byte[] read_calmeto_ctrl0_4(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe028, 0x01).bytes();
		}
		
		//最大电池充电电流
		private byte[] read_calmeto_ctrl0_5(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe029, 0x01).bytes();
		}

		//最大市电充电电流
		private byte[] read_calmeto_ctrl0_6(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe02a, 0x01).bytes();
		}		
		
		//最大发电机充电电流
		private byte[] read_calmeto_ctrl0_7(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe02b, 0x01).bytes();
		}	
		
		//最大并机输出有功
		private byte[] read_calmeto_ctrl0_8(String pn, byte devaddr, String id) {

			// 0xE02C is the register fieldCtrl writes as 57388 for calmeto_ctrl0_8.
			return new ModBusReq(devaddr, 0x03, 0xe02c, 0x01).bytes();
		}
		
		//最大并机输出无功
		private byte[] read_calmeto_ctrl0_9(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe02d, 0x01).bytes();
		}

		//最大并机总电流
		private byte[] read_calmeto_ctrl0_10(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe02e, 0x01).bytes();
		}
		
		//最大并机充电电流
		private byte[] read_calmeto_ctrl0_11(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe02f, 0x01).bytes();
		}
		//电池充电电流
		private byte[] read_calmeto_ctrl0_12(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe030, 0x01).bytes();
		}
		//电池放电电流
		private byte[] read_calmeto_ctrl0_13(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe031, 0x01).bytes();
		}
		
		//浮充，均充充电电流
		private byte[] read_calmeto_ctrl0_14(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe032, 0x01).bytes();
		}
		
		//负载优先工作电压
		private byte[] read_calmeto_ctrl0_15(String pn, byte devaddr, String id) {

			return new ModBusReq(devaddr, 0x03, 0xe033, 0x01).bytes();
		}
		
		//系统时间
		private byte[] read_calmeto_ctrl0_1(String pn, byte devaddr, String id) {

			// The same three-register request as read_system_time_1, although calmeto_ctrl0_1
			// writes this address with a single-register frame.
			return new ModBusReq(devaddr, 0x03, 0x020c, 0x03).bytes();
		}
		
        private byte[] read_calmeto_0read_20(String pn, byte devaddr, String id) {  //设置16路输出配置

            // 0xE010 is the register fieldCtrl writes as 57360 for calmeto_0read_20.
            return new ModBusReq(devaddr, 0x03, 0xE010, 0x01).bytes();
        }
        
        private byte[] read_calmeto_0read_27(String pn, byte devaddr, String id) {         //内部CT，外部CT选择

            // 0xE013 is 57363, the write address for calmeto_0read_27.
            return new ModBusReq(devaddr, 0x03, 0xE013, 0x01).bytes();
        }
        
        private byte[] read_calmeto_0ctrl_44(String pn, byte devaddr, String id) {         //电池充电截止电流

            // 0xE038 is 57400, the write address for calmeto_0ctrl_44.
            return new ModBusReq(devaddr, 0x03, 0xe038, 0x01).bytes();
        }
        
        private byte[] read_calmeto_0ctrl_42(String pn, byte devaddr, String id) {         //电池放电截止电压

            // 0xE208 is 57864, inside segment 7. calmeto_0ctrl_41 has the same label but uses
            // 0xE00B.
            return new ModBusReq(devaddr, 0x03, 0xe208, 0x01).bytes();
        }  
        
        private byte[] read_calmeto_0ctrl_41(String pn, byte devaddr, String id) {         //电池放电截止电压

            // 0xE00B is 57355, the write address for calmeto_0ctrl_41.
            return new ModBusReq(devaddr, 0x03, 0xe00b, 0x01).bytes();
        }   
        
        private byte[] read_calmeto_0ctrl_40(String pn, byte devaddr, String id) {         //充放电电流
            // 0xE037 is 57399, the write address for calmeto_0ctrl_40.
            return new ModBusReq(devaddr, 0x03, 0xe037, 0x01).bytes();
        }
        
		@Override
		public int getCrcVal() {
			// Two trailing bytes, matching the + 5 length check and the CRC slot the send helpers
			// fill.
			return 2;
		}

		@Override
		public int getheadVal() {
			// Three leading bytes, matching the offset 3 used by checkFormat4Segment and format.
			return 3;
		}

}
