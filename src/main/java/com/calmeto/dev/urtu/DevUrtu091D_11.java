/*
 * Builds the Modbus RTU traffic for one device profile and turns the replies into a single data
 * block. datFetchCmds produces nine read-holding-register requests (function 3). The reply to the
 * request at list index i is passed as segment i to checkFormat4Segment, which checks the frame
 * length, the CRC and a trial parse of the payload. format then strips each reply's 3-byte header
 * and 2-byte CRC and joins the payloads into a 294-byte block, which parse hands to
 * DevDataUrtu091D_001. The segment byte lengths are repeated as locals in four methods and in the
 * SEG*_LEN fields, so a change to one segment must be made in every copy. Separately, fieldCtrl
 * and ctrlRead map the same field ids to the same register addresses, building single write frames
 * and single read requests.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

/**
 * Applies to the whole subclass. getheadVal (3) and getCrcVal (2) at the end describe the same
 * reply framing that checkFormat4Segment and format hard-code as offset 3 and payload length plus
 * 5.
 */
@SuppressWarnings("unused")
public class DevUrtu091D_11 extends DevUrtu {
	/**
	 * Expected payload length in bytes of segment 0, and the only length parseSeg0 accepts. 32
	 * bytes is 16 registers, so the registers datFetchCmds requests run from 10 to 25.
	 */
	private static final int SEG0_LEN = 32;
	/**
	 * Segment 1: 36 bytes, 18 registers starting at 256, so 256..273; registers 26..255 between
	 * segments 0 and 1 are not polled.
	 */
	private static final int SEG1_LEN = 36;
	/**
	 * Segment 2: 50 bytes, 25 registers, 516..540. This range holds 524..526, the three registers
	 * that system_time_1 reads and writes on its own.
	 */
	private static final int SEG2_LEN = 50;
	/**
	 * Segment 3: 28 bytes, 14 registers, 542..555. Register 541, between segments 2 and 3, is not
	 * polled.
	 */
	private static final int SEG3_LEN = 28;
	/**
	 * Segment 4: 40 bytes, 20 registers, 556..575, directly after segment 3.
	 */
	private static final int SEG4_LEN = 40;
	/**
	 * Segment 5: a single register, 57348, which fieldCtrl also writes.
	 */
	private static final int SEG5_LEN = 2;
	/**
	 * Segment 6: 22 bytes, 11 registers, 57622..57632. It holds the model_output_power (57624),
	 * model_pv_voltage (57631) and pv_charging_current (57632) registers.
	 */
	private static final int SEG6_LEN = 22;
	/**
	 * Segment 7: 24 bytes, 12 registers, 57860..57871. Each of these 12 registers is also the
	 * write target of one fieldCtrl id.
	 */
	private static final int SEG7_LEN = 24;
	/**
	 * Segment 8: 60 bytes, 30 registers, 61484..61513. It is the largest segment and fills the
	 * last 60 bytes of the formatted block.
	 */
	private static final int SEG8_LEN = 60;
	
	/**
	 * Builds the poll requests in a fixed order. The list index of each request is the segment
	 * number that checkFormat4Segment and format later use for its reply, so inserting or
	 * reordering a request shifts every segment after it. Each start is a register address and
	 * each length is a byte count. The register count sent is the byte count halved, so every
	 * length must be even. pn appears only in the debug output.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {
		// Segment 0 starts at register 10. With 16 registers it ends at 25, so it takes in
		// registers 20 and 21, which app_software_version and bootloader_software_version also
		// read and write on their own.
		final int seg0_start = 10;
		final int seg0_len = 32;
		final int seg1_start = 256;
		final int seg1_len = 36;
		final int seg2_start = 516;
		final int seg2_len = 50;
		// Segment 2 ends at 540, so segment 3 begins one register later. Segment 4 then starts at
		// 556, right where segment 3 ends.
		final int seg3_start = 542;
		final int seg3_len = 28;
		final int seg4_start = 556;
		final int seg4_len = 40;
		// A single register (2 bytes). It is the same address that fieldCtrl writes for
		// calmeto_0ctrl_17.
		final int seg5_start = 57348;
		final int seg5_len = 2;
		// Segment 6 starts two registers below model_output_power (57624), which therefore sits at
		// payload bytes 4..5 of this segment.
		final int seg6_start = 57622;
		final int seg6_len = 22;
		// 12 registers, 57860..57871. This range includes 57860 (calmeto_0ctrl_12) and 57871
		// (charging_priority), both written through fieldCtrl.
		final int seg7_start = 57860;
		// 24 / 2 = 12 registers, which is exactly the range named above.
		final int seg7_len = 24;
		// Segment 8 is far above the others and matches no fieldCtrl address.
		final int seg8_start = 61484;
		final int seg8_len = 60;
		
		// Holds one entry per segment, nine in all. checkFormat4Segment accepts segment numbers
		// 0..8, and format reads exactly indices 0..8.
		ArrayList<byte[]> datCmds = new ArrayList<byte[]>();
		
		// Function 3 reads holding registers, and the count is 32 / 2 = 16. A correct reply is
		// then 3 header bytes, 32 data bytes and 2 CRC bytes, 37 in all, which is the length
		// checkFormat4Segment demands for segment 0.
		byte[] cmd0 = new ModBusReq(devaddr, 3, seg0_start, seg0_len / 2).bytes();
		datCmds.add(cmd0);
		// The hex dump is built only when debug logging is on, so the byte-to-string conversion
		// costs nothing otherwise.
		if (Log.isDebug()) {
			Log.debug("seg0 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd0));
		}
		
		// 36 / 2 = 18 registers, so the expected reply is 41 bytes.
		byte[] cmd1 = new ModBusReq(devaddr, 3, seg1_start, seg1_len / 2).bytes();
		datCmds.add(cmd1);
		if (Log.isDebug()) {
			Log.debug("seg1 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd1));
		}
		
		// 50 / 2 = 25 registers, so the expected reply is 55 bytes.
		byte[] cmd2 = new ModBusReq(devaddr, 3, seg2_start, seg2_len / 2).bytes();
		datCmds.add(cmd2);
		if (Log.isDebug()) {
			Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd2));
		}
		
		// 28 / 2 = 14 registers, so the expected reply is 33 bytes.
		byte[] cmd3 = new ModBusReq(devaddr, 3, seg3_start, seg3_len / 2).bytes();
		datCmds.add(cmd3);
		if (Log.isDebug()) {
			Log.debug("seg3 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd3));
		}
		
		// 40 / 2 = 20 registers, so the expected reply is 45 bytes.
		byte[] cmd4 = new ModBusReq(devaddr, 3, seg4_start, seg4_len / 2).bytes();
		datCmds.add(cmd4);
		if (Log.isDebug()) {
			Log.debug("seg4 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd4));
		}
		
		// 2 / 2 = 1 register, so the reply is 3 + 2 + 2 = 7 bytes.
		byte[] cmd5 = new ModBusReq(devaddr, 3, seg5_start, seg5_len / 2).bytes();
		datCmds.add(cmd5);
		if (Log.isDebug()) {
			Log.debug("seg5 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd5));
		}
		
		// 22 / 2 = 11 registers from 57622, so the reply is 27 bytes.
		byte[] cmd6 = new ModBusReq(devaddr, 3, seg6_start, seg6_len / 2).bytes();
		datCmds.add(cmd6);
		if (Log.isDebug()) {
			Log.debug("seg6 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd6));
		}
		
		// 24 / 2 = 12 registers, so the reply is 29 bytes.
		byte[] cmd7 = new ModBusReq(devaddr, 3, seg7_start, seg7_len / 2).bytes();
		datCmds.add(cmd7);
		if (Log.isDebug()) {
			Log.debug("seg7 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd7));
		}
		
		// 60 / 2 = 30 registers. The reply is 65 bytes, the longest of the nine.
		byte[] cmd8 = new ModBusReq(devaddr, 3, seg8_start, seg8_len / 2).bytes();
		datCmds.add(cmd8);
		if (Log.isDebug()) {
			Log.debug("seg8 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd8));
		}
		
		// Only requests are returned. This method stores nothing on the object, so the list can be
		// rebuilt for each poll.
		return datCmds;
	}
	
	/**
	 * Validates the reply to one poll request, where seg is that request's index in the
	 * datFetchCmds list. Each branch runs the same three steps in order: exact frame length, then
	 * CRC, then a trial parse of the payload through parseUrtuSegment. The first failure returns
	 * false. The parsed value itself is dropped and only its non-null status counts, so format
	 * must still be given the raw frames afterwards. A null segdat throws NullPointerException at
	 * the length check.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int seg, byte[] segdat) {
		// These are the same byte lengths as in datFetchCmds and the SEG*_LEN fields. If they
		// disagree, a correct reply fails the length check here or the guard inside parseSegN.
		final int seg0_len = 32;
		final int seg1_len = 36;
		final int seg2_len = 50;
		final int seg3_len = 28;
		final int seg4_len = 40;
		final int seg5_len = 2;
		final int seg6_len = 22;
		final int seg7_len = 24;
		final int seg8_len = 60;
		
		// Segment 0: a valid frame is 32 + 5 = 37 bytes.
		if (0 == seg) {
			// The +5 is the 3 header bytes (address, function, byte count) plus the 2 CRC bytes.
			// Checking the length first also guarantees that copying 32 bytes from offset 3 in
			// parseSeg0 stays inside the array.
			if ((seg0_len + 5) != segdat.length) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
			
			// The CRC is tried only once the size is known to be right. A frame of the right size
			// with corrupted content is rejected here and logged at debug level.
			if (!CalmetoCollector.checkCrc(segdat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
		
			// Offset 3 skips the header, and the copied payload stops before the CRC. A null
			// result, whether from the length guard or from parseUrtuSegment, makes the segment
			// invalid.
			UrtuSegmentVal urtuSegmentVal = parseSeg0(segdat, 3, seg0_len);
			if (null != urtuSegmentVal) {
				return true;
			} else {
				return false;
			}
			
		} else if (1 == seg) {
			// Segment 1 expects 36 + 5 = 41 bytes.
			if ((seg1_len + 5) != segdat.length) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
			
			if (!CalmetoCollector.checkCrc(segdat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
		
			// Segment 1 payload, 36 bytes from offset 3, is checked by parseUrtuSegment under
			// index 1.
			UrtuSegmentVal urtuSegmentVal = parseSeg1(segdat, 3, seg1_len);
			if (null != urtuSegmentVal) {
				return true;
			} else {
				return false;
			}
			
		} else if (2 == seg) {
			// Segment 2 expects 50 + 5 = 55 bytes.
			if ((seg2_len + 5) != segdat.length) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
			
			if (!CalmetoCollector.checkCrc(segdat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
		
			UrtuSegmentVal urtuSegmentVal = parseSeg2(segdat, 3, seg2_len);
			if (null != urtuSegmentVal) {
				return true;
			} else {
				return false;
			}
			
		} else if (3 == seg) {
			// Segment 3 expects 28 + 5 = 33 bytes.
			if ((seg3_len + 5) != segdat.length) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
			
			if (!CalmetoCollector.checkCrc(segdat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
		
			UrtuSegmentVal urtuSegmentVal = parseSeg3(segdat, 3, seg3_len);
			if (null != urtuSegmentVal) {
				return true;
			} else {
				return false;
			}
			
		} else if (4 == seg) {
			// Segment 4 expects 40 + 5 = 45 bytes.
			if ((seg4_len + 5) != segdat.length) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
			
			if (!CalmetoCollector.checkCrc(segdat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
		
			UrtuSegmentVal urtuSegmentVal = parseSeg4(segdat, 3, seg4_len);
			if (null != urtuSegmentVal) {
				return true;
			} else {
				return false;
			}
			
		} else if (5 == seg) {
			// Segment 5 holds a single register, so its frame is 2 + 5 = 7 bytes.
			if ((seg5_len + 5) != segdat.length) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
			
			if (!CalmetoCollector.checkCrc(segdat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
		
			// The 2-byte payload at offsets 3..4 is the whole value of register 57348.
			UrtuSegmentVal urtuSegmentVal = parseSeg5(segdat, 3, seg5_len);
			if (null != urtuSegmentVal) {
				return true;
			} else {
				return false;
			}
			
		} else if (6 == seg) {
			// Segment 6 expects 22 + 5 = 27 bytes.
			if ((seg6_len + 5) != segdat.length) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
			
			if (!CalmetoCollector.checkCrc(segdat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
		
			UrtuSegmentVal urtuSegmentVal = parseSeg6(segdat, 3, seg6_len);
			if (null != urtuSegmentVal) {
				return true;
			} else {
				return false;
			}
			
		} else if (7 == seg) {
			// Segment 7 expects 24 + 5 = 29 bytes.
			if ((seg7_len + 5) != segdat.length) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
			
			if (!CalmetoCollector.checkCrc(segdat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
		
			UrtuSegmentVal urtuSegmentVal = parseSeg7(segdat, 3, seg7_len);
			if (null != urtuSegmentVal) {
				return true;
			} else {
				return false;
			}
			
		} else if (8 == seg) {
			// Segment 8 expects 60 + 5 = 65 bytes, the largest frame accepted.
			if ((seg8_len + 5) != segdat.length) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
			
			if (!CalmetoCollector.checkCrc(segdat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			}
		
			UrtuSegmentVal urtuSegmentVal = parseSeg8(segdat, 3, seg8_len);
			if (null != urtuSegmentVal) {
				return true;
			} else {
				return false;
			}
			
		} else {
			
			// Any seg outside 0..8, including a negative one, is rejected without a log entry,
			// unlike the length and CRC failures.
			return false;
		}
	}
	
	/**
	 * Joins the nine reply frames into one payload block. segdats must hold at least nine frames
	 * in segment order. Entry i is copied from offset 3 for that segment's byte length, which
	 * drops the header and leaves the trailing CRC behind. Nothing is checked here: a shorter list
	 * throws IndexOutOfBoundsException and a short frame throws ArrayIndexOutOfBoundsException, so
	 * the frames are expected to have the layout checkFormat4Segment accepts. Entries past index 8
	 * are ignored.
	 */
	@Override
	public final byte[] format(ArrayList<byte[]> segdats) {
		final int seg0_len = 32;
		final int seg1_len = 36;
		final int seg2_len = 50;
		final int seg3_len = 28;
		final int seg4_len = 40;
		final int seg5_len = 2;
		final int seg6_len = 22;
		final int seg7_len = 24;
		final int seg8_len = 60;
		// 32+36+50+28+40+2+22+24+60 = 294 bytes, the only length parse accepts.
		final int dat_len = seg0_len + seg1_len + seg2_len + seg3_len + seg4_len + seg5_len + seg6_len + seg7_len + seg8_len;
		
		byte[] dat = new byte[dat_len];
		
		// Each destination offset is the sum of the segment lengths before it, so segment 0 lands
		// at 0.
		System.arraycopy(segdats.get(0), 3, dat, 0, seg0_len);
		// Segment 1 lands at 32.
		System.arraycopy(segdats.get(1), 3, dat, seg0_len, seg1_len);
		// Segment 2 lands at 32 + 36 = 68. Registers 524..526 therefore sit at bytes 68 + (524 -
		// 516) * 2 = 84..89.
		System.arraycopy(segdats.get(2), 3, dat, seg0_len + seg1_len, seg2_len);
		// Segment 3 lands at 68 + 50 = 118.
		System.arraycopy(segdats.get(3), 3, dat, seg0_len + seg1_len + seg2_len, seg3_len);
		// Segment 4 lands at 118 + 28 = 146.
		System.arraycopy(segdats.get(4), 3, dat, seg0_len + seg1_len + seg2_len + seg3_len, seg4_len);
		// Segment 5 lands at 146 + 40 = 186, and its single register fills bytes 186..187.
		System.arraycopy(segdats.get(5), 3, dat, seg0_len + seg1_len + seg2_len + seg3_len + seg4_len, seg5_len);
		// Segment 6 lands at 188, so register 57624 starts at 188 + 2 * 2 = 192.
		System.arraycopy(segdats.get(6), 3, dat, seg0_len + seg1_len + seg2_len + seg3_len + seg4_len + seg5_len, seg6_len);
		// Segment 7 lands at 210. charging_priority, register 57871, starts at 210 + 11 * 2 = 232.
		System.arraycopy(segdats.get(7), 3, dat, seg0_len + seg1_len + seg2_len + seg3_len + seg4_len + seg5_len + seg6_len, seg7_len);
		// Segment 8 lands at 234 and ends exactly at byte 293, the last byte of the block.
		System.arraycopy(segdats.get(8), 3, dat, seg0_len + seg1_len + seg2_len + seg3_len + seg4_len + seg5_len + seg6_len + seg7_len, seg8_len);
		
		// The block is newly allocated on each call, and no header or CRC bytes remain in it.
		return dat;
	}

	/**
	 * Turns a block built by format back into device data. Only the total length is checked here;
	 * the field decoding happens in parseUrtuSegments. Null is returned both for a wrong length
	 * and for a failed decode. A null dat throws NullPointerException.
	 */
	@Override
	public final DevData parse(byte[] dat) {
		final int seg0_len = 32;
		final int seg1_len = 36;
		final int seg2_len = 50;
		final int seg3_len = 28;
		final int seg4_len = 40;
		final int seg5_len = 2;
		final int seg6_len = 22;
		final int seg7_len = 24;
		final int seg8_len = 60;
		final int dat_len = seg0_len + seg1_len + seg2_len + seg3_len + seg4_len + seg5_len + seg6_len + seg7_len + seg8_len;
		
		// A block of any length other than 294, such as one missing a segment, yields null before
		// any object is created.
		if (dat.length != dat_len) {
			return null;
		}
		
		// The new object receives both this device and the block. The block is then passed again
		// to parseUrtuSegments, whose boolean result decides whether the object is returned.
		DevDataUrtu091D_001 devDataUrtu091D_001 = new DevDataUrtu091D_001(this, dat);
		
		if (devDataUrtu091D_001.parseUrtuSegments(dat)) {
			return devDataUrtu091D_001;
		}
		
		// A failed decode drops the partly filled object, and the caller sees only null.
		return null;
	}
	
	/**
	 * Copies len bytes starting at offset into a new array. It then hands them to parseUrtuSegment
	 * as segment 0, but only when len equals SEG0_LEN. The copy happens first, so offset + len
	 * must lie within segdat even when the length is wrong; checkFormat4Segment ensures this by
	 * checking the frame length beforehand. The other parseSegN methods follow the same pattern
	 * with their own segment number and length.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] segdat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(segdat, offset, dat, 0, len);
		
		// Returning null for a length mismatch makes checkFormat4Segment treat the segment as
		// invalid.
		return (len != SEG0_LEN) ? null : this.parseUrtuSegment(0, dat);
	}
	
	/**
	 * Segment 1 variant, guarded by SEG1_LEN (36).
	 */
	private final UrtuSegmentVal parseSeg1(byte[] segdat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(segdat, offset, dat, 0, len);
		
		return (len != SEG1_LEN) ? null : this.parseUrtuSegment(1, dat);
	}
	
	/**
	 * Segment 2 variant, guarded by SEG2_LEN (50).
	 */
	private final UrtuSegmentVal parseSeg2(byte[] segdat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(segdat, offset, dat, 0, len);
		
		return (len != SEG2_LEN) ? null : this.parseUrtuSegment(2, dat);
	}
	
	/**
	 * Segment 3 variant, guarded by SEG3_LEN (28).
	 */
	private final UrtuSegmentVal parseSeg3(byte[] segdat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(segdat, offset, dat, 0, len);
		
		return (len != SEG3_LEN) ? null : this.parseUrtuSegment(3, dat);
	}
	
	/**
	 * Segment 4 variant, guarded by SEG4_LEN (40).
	 */
	private final UrtuSegmentVal parseSeg4(byte[] segdat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(segdat, offset, dat, 0, len);
		
		return (len != SEG4_LEN) ? null : this.parseUrtuSegment(4, dat);
	}
	
	/**
	 * Segment 5 variant, guarded by SEG5_LEN (2), so exactly one register is passed on.
	 */
	private final UrtuSegmentVal parseSeg5(byte[] segdat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(segdat, offset, dat, 0, len);
		
		return (len != SEG5_LEN) ? null : this.parseUrtuSegment(5, dat);
	}
	
	/**
	 * Segment 6 variant, guarded by SEG6_LEN (22).
	 */
	private final UrtuSegmentVal parseSeg6(byte[] segdat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(segdat, offset, dat, 0, len);
		
		return (len != SEG6_LEN) ? null : this.parseUrtuSegment(6, dat);
	}
	
	/**
	 * Segment 7 variant, guarded by SEG7_LEN (24).
	 */
	private final UrtuSegmentVal parseSeg7(byte[] segdat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(segdat, offset, dat, 0, len);
		
		return (len != SEG7_LEN) ? null : this.parseUrtuSegment(7, dat);
	}
	
	/**
	 * Segment 8 variant, guarded by SEG8_LEN (60).
	 */
	private final UrtuSegmentVal parseSeg8(byte[] segdat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(segdat, offset, dat, 0, len);
		
		return (len != SEG8_LEN) ? null : this.parseUrtuSegment(8, dat);
	}

	/**
	 * Returns a copy of dat without its last two bytes, the CRC length that getCrcVal reports; the
	 * header is kept. For a 37-byte segment 0 frame it yields 35 bytes. An array shorter than 2
	 * bytes gives a negative size and throws NegativeArraySizeException.
	 */
	public static byte[] parseData(byte[] dat) {
		final byte[] data = new byte[dat.length - 2];
		System.arraycopy(dat, 0, data, 0, dat.length - 2);
		return data;
	}

	/**
	 * Builds a write frame for one field id by mapping it to a fixed register address. Every id
	 * except system_time_1 uses the single-register write (function 6) through sendControlCom.
	 * system_time_1 uses function 16 through sendControl10Com so that it can carry several
	 * registers. An unknown id returns null, and a null fieldid throws NullPointerException in the
	 * string switch. Each id here has a read builder in ctrlRead at the same address, so adding or
	 * moving a register means changing both. pn is not used.
	 */
	@Override
	public byte[] fieldCtrl(String pn, byte devaddr, String fieldid, byte[] dat) {
	    //write
		switch (fieldid) {
		// Register 57871 is also the last register of poll segment 7.
		case "charging_priority":
			return sendControlCom(devaddr, 57871, dat);
		// 57624 lies inside poll segment 6 (57622..57632), as do the two pv registers that follow.
		case "model_output_power":
			return sendControlCom(devaddr, 57624, dat);
		case "pv_charging_current":
			return sendControlCom(devaddr, 57632, dat);
		case "model_pv_voltage":
			return sendControlCom(devaddr, 57631, dat);
		// Registers 21 and 20 fall inside poll segment 0 (10..25).
		case "bootloader_software_version":
			return sendControlCom(devaddr, 21, dat);
		case "app_software_version":
			return sendControlCom(devaddr, 20, dat);
		// 57101 is also the target of calmeto_0ctrl_28; both ids write the same register.
		case "batt_equal_chg":
			return sendControlCom(devaddr, 57101, dat);
		case "record_the_fault_code":
			return sendControlCom(devaddr, 57875, dat);
		// 57859, 57858 and 57856 sit just below poll segment 7, which starts at 57860.
		case "password_input":
			return sendControlCom(devaddr, 57859, dat);
		case "user_password_setting_value":
			return sendControlCom(devaddr, 57858, dat);
		case "inverter_485_address_setting":
			return sendControlCom(devaddr, 57856, dat);
		case "stop_charging_current":
			return sendControlCom(devaddr, 57372, dat);
		case "over_discharge_voltage":
			return sendControlCom(devaddr, 57357, dat);
		case "increase_charging_return_voltage":
			return sendControlCom(devaddr, 57354, dat);
		// The battery settings at 57345..57357 surround register 57348 but are not part of poll
		// segment 5, which covers only 57348.
		case "charging_limit_voltage":
			return sendControlCom(devaddr, 57350, dat);
		case "overvoltage":
			return sendControlCom(devaddr, 57349, dat);
		case "battery_nominal_voltage":
			return sendControlCom(devaddr, 57347, dat);
		case "battery_nominal_capacity":
			return sendControlCom(devaddr, 57346, dat);
		case "photovoltaic_charging_current_setting":
			return sendControlCom(devaddr, 57345, dat);
		case "generator_switching_command":
			return sendControlCom(devaddr, 57100, dat);
		case "clear_history":
			return sendControlCom(devaddr, 57093, dat);
		case "clear_current_alarm":
			return sendControlCom(devaddr, 57091, dat);
		case "cmd_restore_factory":
			return sendControlCom(devaddr, 57090, dat);
		case "cmd_machine_reset":
			return sendControlCom(devaddr, 57089, dat);
		// Registers 57088..57101 used by these ids lie outside every poll segment, so a written
		// value shows up only through the matching ctrlRead request.
		case "cmd_power_onoff":
			return sendControlCom(devaddr, 57088, dat);
		// This is the only function 16 write. dat is sent whole, so a 6-byte dat writes 3
		// registers starting at 524, matching the 3 registers read_system_time_1 asks for.
		case "system_time_1":
			return sendControl10Com(devaddr, 524, dat);
		// calmeto_ctrl_172..210 map one-to-one onto consecutive registers 58368..58406 (172 + 58196
		// = 58368).
		case "calmeto_ctrl_163":
			return sendControlCom(devaddr, 57878, dat);
		case "calmeto_ctrl_172":
			return sendControlCom(devaddr, 58368, dat);
		case "calmeto_ctrl_173":
			return sendControlCom(devaddr, 58369, dat);
		case "calmeto_ctrl_174":
			return sendControlCom(devaddr, 58370, dat);
		case "calmeto_ctrl_175":
			return sendControlCom(devaddr, 58371, dat);
		case "calmeto_ctrl_176":
			return sendControlCom(devaddr, 58372, dat);
		case "calmeto_ctrl_177":
			return sendControlCom(devaddr, 58373, dat);
		case "calmeto_ctrl_178":
			return sendControlCom(devaddr, 58374, dat);
		case "calmeto_ctrl_179":
			return sendControlCom(devaddr, 58375, dat);
		case "calmeto_ctrl_180":
			return sendControlCom(devaddr, 58376, dat);
		case "calmeto_ctrl_181":
			return sendControlCom(devaddr, 58377, dat);
		case "calmeto_ctrl_182":
			return sendControlCom(devaddr, 58378, dat);
		case "calmeto_ctrl_183":
			return sendControlCom(devaddr, 58379, dat);
		case "calmeto_ctrl_184":
			return sendControlCom(devaddr, 58380, dat);
		case "calmeto_ctrl_185":
			return sendControlCom(devaddr, 58381, dat);
		case "calmeto_ctrl_186":
			return sendControlCom(devaddr, 58382, dat);
		case "calmeto_ctrl_187":
			return sendControlCom(devaddr, 58383, dat);
		case "calmeto_ctrl_188":
			return sendControlCom(devaddr, 58384, dat);
		case "calmeto_ctrl_189":
			return sendControlCom(devaddr, 58385, dat);
		case "calmeto_ctrl_190":
			return sendControlCom(devaddr, 58386, dat);
		case "calmeto_ctrl_191":
			return sendControlCom(devaddr, 58387, dat);
		case "calmeto_ctrl_192":
			return sendControlCom(devaddr, 58388, dat);
		case "calmeto_ctrl_193":
			return sendControlCom(devaddr, 58389, dat);
		case "calmeto_ctrl_194":
			return sendControlCom(devaddr, 58390, dat);
		case "calmeto_ctrl_195":
			return sendControlCom(devaddr, 58391, dat);
		case "calmeto_ctrl_196":
			return sendControlCom(devaddr, 58392, dat);
		case "calmeto_ctrl_197":
			return sendControlCom(devaddr, 58393, dat);
		case "calmeto_ctrl_198":
			return sendControlCom(devaddr, 58394, dat);
		case "calmeto_ctrl_199":
			return sendControlCom(devaddr, 58395, dat);
		case "calmeto_ctrl_200":
			return sendControlCom(devaddr, 58396, dat);
		case "calmeto_ctrl_201":
			return sendControlCom(devaddr, 58397, dat);
		case "calmeto_ctrl_202":
			return sendControlCom(devaddr, 58398, dat);
		case "calmeto_ctrl_203":
			return sendControlCom(devaddr, 58399, dat);
		case "calmeto_ctrl_204":
			return sendControlCom(devaddr, 58400, dat);
		case "calmeto_ctrl_205":
			return sendControlCom(devaddr, 58401, dat);
		case "calmeto_ctrl_206":
			return sendControlCom(devaddr, 58402, dat);
		case "calmeto_ctrl_207":
			return sendControlCom(devaddr, 58403, dat);
		case "calmeto_ctrl_208":
			return sendControlCom(devaddr, 58404, dat);
		case "calmeto_ctrl_209":
			return sendControlCom(devaddr, 58405, dat);
		case "calmeto_ctrl_210":
			return sendControlCom(devaddr, 58406, dat);
		// This id has the same start register, 524, as system_time_1, but it is written with
		// function 6. Only register 524 itself is set, while read_calmeto_ctrl0_1 still reads 3
		// registers.
		case "calmeto_ctrl0_1":
			return sendControlCom(devaddr, 524, dat);
		// calmeto_ctrl0_2..15 map onto consecutive registers 57382..57395.
		case "calmeto_ctrl0_2":
			return sendControlCom(devaddr, 57382, dat);
		case "calmeto_ctrl0_3":
			return sendControlCom(devaddr, 57383, dat);
		case "calmeto_ctrl0_4":
			return sendControlCom(devaddr, 57384, dat);
		case "calmeto_ctrl0_5":
			return sendControlCom(devaddr, 57385, dat);
		case "calmeto_ctrl0_6":
			return sendControlCom(devaddr, 57386, dat);
		case "calmeto_ctrl0_7":
			return sendControlCom(devaddr, 57387, dat);
		case "calmeto_ctrl0_8":
			return sendControlCom(devaddr, 57388, dat);
		case "calmeto_ctrl0_9":
			return sendControlCom(devaddr, 57389, dat);
		case "calmeto_ctrl0_10":
			return sendControlCom(devaddr, 57390, dat);
		case "calmeto_ctrl0_11":
			return sendControlCom(devaddr, 57391, dat);
		case "calmeto_ctrl0_12":
			return sendControlCom(devaddr, 57392, dat);
		case "calmeto_ctrl0_13":
			return sendControlCom(devaddr, 57393, dat);
		case "calmeto_ctrl0_14":
			return sendControlCom(devaddr, 57394, dat);
		case "calmeto_ctrl0_15":
			return sendControlCom(devaddr, 57395, dat);
		// The calmeto_0ctrl ids follow no register order. For example, 0ctrl_12..16 go to 57860,
		// 57865, 57867, 57371 and 57866, so each one must be looked up on its own.
		case "calmeto_0ctrl_2":
			return sendControlCom(devaddr, 57359, dat);
		case "calmeto_0ctrl_3":
			return sendControlCom(devaddr, 57362, dat);
		case "calmeto_0ctrl_4":
			return sendControlCom(devaddr, 57373, dat);
		case "calmeto_0ctrl_5":
			return sendControlCom(devaddr, 57374, dat);
		case "calmeto_0ctrl_6":
			return sendControlCom(devaddr, 57375, dat);
		case "calmeto_0ctrl_7":
			return sendControlCom(devaddr, 57376, dat);
		case "calmeto_0ctrl_8":
			return sendControlCom(devaddr, 57378, dat);
		case "calmeto_0ctrl_9":
			return sendControlCom(devaddr, 57381, dat);
		case "calmeto_0ctrl_10":
			return sendControlCom(devaddr, 57877, dat);
		case "calmeto_0ctrl_11":
			return sendControlCom(devaddr, 57883, dat);
		case "calmeto_0ctrl_12":
			return sendControlCom(devaddr, 57860, dat);
		case "calmeto_0ctrl_13":
			return sendControlCom(devaddr, 57865, dat);
		case "calmeto_0ctrl_14":
			return sendControlCom(devaddr, 57867, dat);
		case "calmeto_0ctrl_15":
			return sendControlCom(devaddr, 57371, dat);
		case "calmeto_0ctrl_16":
			return sendControlCom(devaddr, 57866, dat);
		case "calmeto_0ctrl_17":
			return sendControlCom(devaddr, 57348, dat);
		case "calmeto_0ctrl_18":
			return sendControlCom(devaddr, 57352, dat);
		case "calmeto_0ctrl_19":
			return sendControlCom(devaddr, 57353, dat);
		case "calmeto_0ctrl_21":
			return sendControlCom(devaddr, 57356, dat);
		case "calmeto_0ctrl_22":
			return sendControlCom(devaddr, 57358, dat);
		case "calmeto_0ctrl_23":
			return sendControlCom(devaddr, 57862, dat);
		case "calmeto_0ctrl_24":
			return sendControlCom(devaddr, 57351, dat);
		case "calmeto_0ctrl_25":
			return sendControlCom(devaddr, 57361, dat);
		case "calmeto_0ctrl_26":
			return sendControlCom(devaddr, 57379, dat);
		case "calmeto_0ctrl_28":
			return sendControlCom(devaddr, 57101, dat);
		case "calmeto_0ctrl_29":
			return sendControlCom(devaddr, 57868, dat);
		case "calmeto_0ctrl_30":
			return sendControlCom(devaddr, 57869, dat);
		case "calmeto_0ctrl_31":
			return sendControlCom(devaddr, 57870, dat);
		case "calmeto_0ctrl_32":
			return sendControlCom(devaddr, 57872, dat);
		case "calmeto_0ctrl_33":
			return sendControlCom(devaddr, 57873, dat);
		case "calmeto_0ctrl_34":
			return sendControlCom(devaddr, 57874, dat);
		case "calmeto_0ctrl_35":
			return sendControlCom(devaddr, 57861, dat);
		case "calmeto_0ctrl_36":
			return sendControlCom(devaddr, 57876, dat);
		case "calmeto_0ctrl_37":
			return sendControlCom(devaddr, 57857, dat);
		case "calmeto_0ctrl_40":
			return sendControlCom(devaddr, 57399, dat);
		case "calmeto_0ctrl_41":
			return sendControlCom(devaddr, 57355, dat);
		case "calmeto_0ctrl_42":
			return sendControlCom(devaddr, 57864, dat);
		case "calmeto_0ctrl_44":
			return sendControlCom(devaddr, 57400, dat);
		case "calmeto_0ctrl_46":
			return sendControlCom(devaddr, 57863, dat);
		// The two calmeto_0read ids are writable here as well, at 57360 and 57363.
		case "calmeto_0read_20":
			return sendControlCom(devaddr, 57360, dat);
		case "calmeto_0read_27":
			return sendControlCom(devaddr, 57363, dat);
		
		// An unlisted id gives null without logging. ctrlRead, by contrast, logs unsupported ids.
		default:return null;
		}
		
	}
	
	/**
	 * Builds a Modbus function 6 frame: the address byte, function 6, two register-address bytes,
	 * the value bytes, then a 2-byte CRC. The frame is 6 + dat.length bytes, so a 2-byte value
	 * gives 8. dat is copied as is, with no length check. Function 6 carries one 16-bit value, so
	 * callers are expected to pass 2 bytes. A null dat logs a fault and returns null.
	 */
	private byte[] sendControlCom(byte devaddr, int address, byte[] dat) {
		if (dat == null) {
			if (Log.isFault()) {
				Log.fault("%s", "cmd is null"); 
			}
			return null;
		}
		// The size is 4 header bytes plus dat.length plus 2 CRC bytes.
		byte[] result = new byte[6 + dat.length];
		result[0] = devaddr;
		result[1] = 6;
		// The (short) cast keeps the low 16 bits. An address above 32767, such as 57871, becomes
		// -7665 but still carries the same 16-bit pattern. The first element of Net.short2byte
		// goes first in the frame.
		result[2] = Net.short2byte((short) address)[0];
		result[3] = Net.short2byte((short) address)[1];
		// The destination offset is length - (dat.length + 2), which is always 4 here, so the
		// value lands right after the header and before the CRC.
		System.arraycopy(dat, 0, result, (result.length - (dat.length + 2)), dat.length);
		// The CRC is computed over every byte before the last two, after the value is in place.
		// The order matters: copying dat after this line would leave a stale CRC. Net.h2l_short is
		// applied to the CRC before it is split into bytes.
		System.arraycopy(Net.short2byte(Net.h2l_short(CalmetoCollector.crc(result, 0, (result.length - 2)))), 0, result, (result.length - 2), 2);
		return result;
	}
	
	/**
	 * Builds a Modbus function 16 frame: the address, function 16, start register (2 bytes),
	 * register count (2 bytes), byte count (1 byte), the data, then the CRC. For system_time_1
	 * with 6 bytes of dat, the count is 3, the byte count is 6 and the frame is 9 + 6 = 15 bytes.
	 * A null dat logs a fault and returns null.
	 */
	private byte[] sendControl10Com(byte devaddr, int address, byte[] dat) {
		if (dat == null) {
			if (Log.isFault()) {
				Log.fault("%s", "cmd is null"); 
			}
			return null;
		}
		// The size is 7 header bytes plus dat.length plus 2 CRC bytes.
		byte[] result = new byte[9 + dat.length];
		// The count is dat.length / 2, rounded down. For an odd length such as 5, the count is 2
		// and the byte count is 4, while all 5 data bytes are still copied.
		int count = dat.length / 2;
		int byteCount = count * 2;
		result[0] = devaddr;
		// 16 is the write-multiple-registers function, as opposed to the 6 used by sendControlCom.
		result[1] = 16;
		result[2] = Net.short2byte((short) address)[0];
		result[3] = Net.short2byte((short) address)[1];
		result[4] = Net.short2byte((short) count)[0];
		result[5] = Net.short2byte((short) count)[1];
		// The byte count field is a single byte, taken from the second element of Net.short2byte,
		// the same position used for the second address and count bytes.
		result[6] = Net.short2byte((short) byteCount)[1];
		// The offset length - (dat.length + 2) is always 7, just after the byte count.
		System.arraycopy(dat, 0, result, (result.length - (dat.length + 2)), dat.length);
		// As in sendControlCom, the CRC covers everything except its own two bytes and must be
		// written last.
		System.arraycopy(Net.short2byte(Net.h2l_short(CalmetoCollector.crc(result, 0, (result.length - 2)))), 0, result, (result.length - 2), 2);
		return result;
	}
	
	/**
	 * Builds a read request (function 3) for one field id, using the same id list and register
	 * addresses as fieldCtrl. Each comparison is written as literal.equals(fieldid), so a null
	 * fieldid falls through to the unsupported branch instead of throwing. An unknown id and a
	 * null builder result are both logged at error level and return null. A successful build is
	 * logged at debug level without the frame bytes.
	 */
	@Override
	public byte[] ctrlRead(String pn, byte devaddr, String fieldid) {
		byte[] dat;
	    // Apart from calmeto_ctrl0_1, system_time_1 is the only id here whose request covers more
	    // than one register.
	    if ("system_time_1".equals( fieldid)) {
			dat = read_system_time_1(pn, devaddr , fieldid );
	    }
	    else if ( "cmd_power_onoff".equals( fieldid)) {
	    	dat = read_cmd_power_onoff(pn, devaddr , fieldid );
	    }
	    else if ( "cmd_machine_reset".equals( fieldid)) {
	    	dat = read_cmd_machine_reset(pn, devaddr , fieldid );
	    }
	    else if ( "cmd_restore_factory".equals( fieldid)) {
	    	dat = read_cmd_restore_factory(pn, devaddr , fieldid );
	    }
	    else if ( "clear_current_alarm".equals( fieldid)) {
	    	dat = read_clear_current_alarm(pn, devaddr , fieldid );
	    }
	    else if ( "clear_history".equals( fieldid)) {
	    	dat = read_clear_history(pn, devaddr , fieldid );
	    }
	    else if ( "generator_switching_command".equals( fieldid)) {
	    	dat = read_generator_switching_command(pn, devaddr , fieldid );
	    }
	    else if ( "photovoltaic_charging_current_setting".equals( fieldid)) {
	    	dat = read_photovoltaic_charging_current_setting(pn, devaddr , fieldid );
	    }
	    else if ( "battery_nominal_capacity".equals( fieldid)) {
	    	dat = read_battery_nominal_capacity(pn, devaddr , fieldid );
	    }
	    else if ( "battery_nominal_voltage".equals( fieldid)) {
	    	dat = read_battery_nominal_voltage(pn, devaddr , fieldid );
	    }
	    else if ( "overvoltage".equals( fieldid)) {
	    	dat = read_overvoltage(pn, devaddr , fieldid );
	    }
	    else if ( "charging_limit_voltage".equals( fieldid)) {
	    	dat = read_charging_limit_voltage(pn, devaddr , fieldid );
	    }
	    else if ( "increase_charging_return_voltage".equals( fieldid)) {
	    	dat = read_increase_charging_return_voltage(pn, devaddr , fieldid );
	    }
	    else if ( "over_discharge_voltage".equals( fieldid)) {
	    	dat = read_over_discharge_voltage(pn, devaddr , fieldid );
	    }
	    else if ( "stop_charging_current".equals( fieldid)) {
	    	dat = read_stop_charging_current(pn, devaddr , fieldid );
	    }
	    else if ( "inverter_485_address_setting".equals( fieldid)) {
	    	dat = read_inverter_485_address_setting(pn, devaddr , fieldid );
	    }
	    else if ( "user_password_setting_value".equals( fieldid)) {
	    	dat = read_user_password_setting_value(pn, devaddr , fieldid );
	    }
	    else if ( "password_input".equals( fieldid)) {
	    	dat = read_password_input(pn, devaddr , fieldid );
	    }
	    else if ( "record_the_fault_code".equals( fieldid)) {
	    	dat = read_record_the_fault_code(pn, devaddr , fieldid );
	    }
	    else if ( "batt_equal_chg".equals( fieldid)) {
	    	dat = read_batt_equal_chg(pn, devaddr , fieldid );
	    }
	    else if ( "app_software_version".equals( fieldid)) {
	    	dat = read_app_software_version(pn, devaddr , fieldid );
	    }
	    else if ( "bootloader_software_version".equals( fieldid)) {
	    	dat = read_bootloader_software_version(pn, devaddr , fieldid );
	    }
	    else if ( "model_pv_voltage".equals( fieldid)) {
	    	dat = read_model_pv_voltage(pn, devaddr , fieldid );
	    }
	    else if ( "pv_charging_current".equals( fieldid)) {
	    	dat = read_pv_charging_current(pn, devaddr , fieldid );
	    }
	    else if ( "model_output_power".equals( fieldid)) {
	    	dat = read_model_output_power(pn, devaddr , fieldid );
	    }
	    else if ( "charging_priority".equals( fieldid)) {
	    	dat = read_charging_priority(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_163".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_163(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_172".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_172(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_173".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_173(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_174".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_174(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_175".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_175(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_176".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_176(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_177".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_177(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_178".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_178(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_179".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_179(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_180".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_180(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_181".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_181(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_182".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_182(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_183".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_183(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_184".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_184(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_185".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_185(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_186".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_186(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_187".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_187(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_188".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_188(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_189".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_189(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_190".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_190(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_191".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_191(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_192".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_192(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_193".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_193(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_194".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_194(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_195".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_195(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_196".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_196(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_197".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_197(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_198".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_198(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_199".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_199(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_200".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_200(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_201".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_201(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_202".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_202(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_203".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_203(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_204".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_204(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_205".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_205(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_206".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_206(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_207".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_207(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_208".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_208(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_209".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_209(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl_210".equals( fieldid)) {
	    	dat = read_calmeto_ctrl_210(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_1".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_1(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_2".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_2(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_3".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_3(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_4".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_4(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_5".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_5(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_6".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_6(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_7".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_7(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_8".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_8(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_9".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_9(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_10".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_10(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_11".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_11(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_12".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_12(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_13".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_13(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_14".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_14(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_ctrl0_15".equals( fieldid)) {
	    	dat = read_calmeto_ctrl0_15(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_2".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_2(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_3".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_3(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_4".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_4(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_5".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_5(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_6".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_6(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_7".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_7(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_8".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_8(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_9".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_9(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_10".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_10(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_11".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_11(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_12".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_12(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_13".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_13(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_14".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_14(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_15".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_15(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_16".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_16(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_17".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_17(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_18".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_18(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_19".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_19(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_21".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_21(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_22".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_22(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_23".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_23(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_24".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_24(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_25".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_25(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_26".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_26(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_28".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_28(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_29".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_29(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_30".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_30(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_31".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_31(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_32".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_32(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_33".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_33(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_34".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_34(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_35".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_35(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_36".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_36(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_37".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_37(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_40".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_40(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_41".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_41(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_42".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_42(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_44".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_44(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0ctrl_46".equals( fieldid)) {
	    	dat = read_calmeto_0ctrl_46(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0read_20".equals( fieldid)) {
	    	dat = read_calmeto_0read_20(pn, devaddr , fieldid );
	    }
	    else if ( "calmeto_0read_27".equals( fieldid)) {
	    	dat = read_calmeto_0read_27(pn, devaddr , fieldid );
	    }
	    else {
		    
			// An unknown id returns null before the shared null check, so it is logged once.
			if (Log.isError()) {
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, fieldid);
			}
		    
			return null;
	    }
	    
	    // Each builder returns ModBusReq.bytes(), so this check depends on what that returns. It
	    // logs the same message as an unknown id, which makes the two cases look alike in the log.
	    if (null == dat) {
	    	
	    	if (Log.isError()) {
	    		Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, fieldid);
	    	}
	    	
	    	return null;
	    }
	   
        // The debug line records which id and device address were requested, not the request
        // bytes.
        if (Log.isDebug()) {
        	Log.debug("pn: %s, devaddr: %d, id: %s", pn, devaddr, fieldid);
        }
	     
	    // Returns the request frame only; parsing the reply is left to the caller.
	    return dat;
	}
	/**
	 * Each read_* builder below asks for a single register (count 1), except system_time_1 and
	 * calmeto_ctrl0_1, which read 3. pn and fieldid are passed through but do not affect the frame.
	 */
	private byte[] read_charging_priority(String pn, byte devaddr , String fieldid ) {
		
		// 57871 is also polled in segment 7, at bytes 232..233 of the formatted block.
		return new ModBusReq(devaddr, 3, 57871, 1).bytes();
	}
	/**
	 * Register 57624, also polled in segment 6 at bytes 192..193 of the block.
	 */
	private byte[] read_model_output_power(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57624, 1).bytes();
	}
	/**
	 * Register 57632, the last register of segment 6, at bytes 188 + 10 * 2 = 208..209.
	 */
	private byte[] read_pv_charging_current(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57632, 1).bytes();
	}
	/**
	 * Register 57631, in segment 6 at bytes 188 + 9 * 2 = 206..207.
	 */
	private byte[] read_model_pv_voltage(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57631, 1).bytes();
	}
	/**
	 * Register 21, in segment 0 at bytes (21 - 10) * 2 = 22..23.
	 */
	private byte[] read_bootloader_software_version(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 21, 1).bytes();
	}
	/**
	 * Register 20, in segment 0 at bytes (20 - 10) * 2 = 20..21.
	 */
	private byte[] read_app_software_version(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 20, 1).bytes();
	}
	/**
	 * Register 57101. read_calmeto_0ctrl_28 builds the identical request.
	 */
	private byte[] read_batt_equal_chg(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57101, 1).bytes();
	}
	/**
	 * 57875 lies just past segment 7 (57860..57871), so it is not part of any poll.
	 */
	private byte[] read_record_the_fault_code(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57875, 1).bytes();
	}
	/**
	 * 57859, like 57858 and 57856 in the next two builders, sits just below segment 7 and is not
	 * polled.
	 */
	private byte[] read_password_input(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57859, 1).bytes();
	}
	private byte[] read_user_password_setting_value(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57858, 1).bytes();
	}
	private byte[] read_inverter_485_address_setting(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57856, 1).bytes();
	}
	/**
	 * 57372 is outside every poll segment.
	 */
	private byte[] read_stop_charging_current(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57372, 1).bytes();
	}
	private byte[] read_over_discharge_voltage(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57357, 1).bytes();
	}
	private byte[] read_increase_charging_return_voltage(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57354, 1).bytes();
	}
	private byte[] read_charging_limit_voltage(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57350, 1).bytes();
	}
	/**
	 * 57349 is one register past segment 5 (57348) and not part of it.
	 */
	private byte[] read_overvoltage(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57349, 1).bytes();
	}
	/**
	 * 57347 is one register before segment 5 and not part of it.
	 */
	private byte[] read_battery_nominal_voltage(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57347, 1).bytes();
	}
	private byte[] read_battery_nominal_capacity(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57346, 1).bytes();
	}
	private byte[] read_photovoltaic_charging_current_setting(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57345, 1).bytes();
	}
	/**
	 * 57100, like the registers down to 57088 in the builders that follow, is not polled.
	 */
	private byte[] read_generator_switching_command(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57100, 1).bytes();
	}
	private byte[] read_clear_history(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57093, 1).bytes();
	}
	private byte[] read_clear_current_alarm(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57091, 1).bytes();
	}
	private byte[] read_cmd_restore_factory(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57090, 1).bytes();
	}
	private byte[] read_cmd_machine_reset(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57089, 1).bytes();
	}
	private byte[] read_cmd_power_onoff(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57088, 1).bytes();
	}
	/**
	 * Reads 3 registers, 524..526, which segment 2 also polls at bytes 84..89.
	 * read_calmeto_ctrl0_1 builds the same frame.
	 */
	private byte[] read_system_time_1(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 524, 3).bytes();
	}
	/**
	 * 57878 is outside every poll segment.
	 */
	private byte[] read_calmeto_ctrl_163(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57878, 1).bytes();
	}
	/**
	 * 58368..58406 serve calmeto_ctrl_172..210, one register each, and none of them is polled.
	 */
	private byte[] read_calmeto_ctrl_172(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58368, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_173(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58369, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_174(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58370, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_175(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58371, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_176(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58372, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_177(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58373, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_178(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58374, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_179(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58375, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_180(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58376, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_181(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58377, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_182(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58378, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_183(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58379, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_184(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58380, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_185(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58381, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_186(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58382, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_187(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58383, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_188(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58384, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_189(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58385, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_190(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58386, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_191(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58387, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_192(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58388, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_193(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58389, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_194(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58390, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_195(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58391, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_196(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58392, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_197(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58393, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_198(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58394, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_199(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58395, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_200(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58396, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_201(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58397, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_202(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58398, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_203(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58399, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_204(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58400, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_205(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58401, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_206(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58402, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_207(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58403, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_208(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58404, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_209(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58405, 1).bytes();
	}
	private byte[] read_calmeto_ctrl_210(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 58406, 1).bytes();
	}
	/**
	 * Builds the same frame as read_system_time_1, 3 registers from 524, even though fieldCtrl
	 * writes only one register for this id.
	 */
	private byte[] read_calmeto_ctrl0_1(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 524, 3).bytes();
	}
	/**
	 * 57382..57395 serve calmeto_ctrl0_2..15, and none of them is polled.
	 */
	private byte[] read_calmeto_ctrl0_2(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57382, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_3(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57383, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_4(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57384, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_5(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57385, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_6(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57386, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_7(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57387, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_8(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57388, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_9(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57389, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_10(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57390, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_11(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57391, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_12(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57392, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_13(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57393, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_14(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57394, 1).bytes();
	}
	private byte[] read_calmeto_ctrl0_15(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57395, 1).bytes();
	}
	/**
	 * 57359 is outside segment 5, which covers 57348 only.
	 */
	private byte[] read_calmeto_0ctrl_2(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57359, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_3(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57362, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_4(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57373, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_5(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57374, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_6(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57375, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_7(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57376, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_8(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57378, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_9(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57381, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_10(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57877, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_11(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57883, 1).bytes();
	}
	/**
	 * 57860, the first register of segment 7, at bytes 210..211 of the block.
	 */
	private byte[] read_calmeto_0ctrl_12(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57860, 1).bytes();
	}
	/**
	 * 57865, in segment 7 at bytes 220..221.
	 */
	private byte[] read_calmeto_0ctrl_13(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57865, 1).bytes();
	}
	/**
	 * 57867, in segment 7 at bytes 224..225.
	 */
	private byte[] read_calmeto_0ctrl_14(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57867, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_15(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57371, 1).bytes();
	}
	/**
	 * 57866, in segment 7 at bytes 222..223.
	 */
	private byte[] read_calmeto_0ctrl_16(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57866, 1).bytes();
	}
	/**
	 * 57348 is the whole of segment 5, at bytes 186..187.
	 */
	private byte[] read_calmeto_0ctrl_17(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57348, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_18(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57352, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_19(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57353, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_21(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57356, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_22(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57358, 1).bytes();
	}
	/**
	 * 57862, in segment 7 at bytes 214..215.
	 */
	private byte[] read_calmeto_0ctrl_23(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57862, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_24(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57351, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_25(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57361, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_26(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57379, 1).bytes();
	}
	/**
	 * 57101 again, the same register read_batt_equal_chg reads.
	 */
	private byte[] read_calmeto_0ctrl_28(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57101, 1).bytes();
	}
	/**
	 * 57868..57870 serve 0ctrl_29..31 and lie in segment 7 at bytes 226..231.
	 */
	private byte[] read_calmeto_0ctrl_29(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57868, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_30(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57869, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_31(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57870, 1).bytes();
	}
	/**
	 * 57872..57874 serve 0ctrl_32..34. They lie just past segment 7 and are not polled.
	 */
	private byte[] read_calmeto_0ctrl_32(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57872, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_33(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57873, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_34(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57874, 1).bytes();
	}
	/**
	 * 57861, in segment 7 at bytes 212..213.
	 */
	private byte[] read_calmeto_0ctrl_35(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57861, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_36(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57876, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_37(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57857, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_40(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57399, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_41(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57355, 1).bytes();
	}
	/**
	 * 57864, in segment 7 at bytes 218..219.
	 */
	private byte[] read_calmeto_0ctrl_42(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57864, 1).bytes();
	}
	private byte[] read_calmeto_0ctrl_44(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57400, 1).bytes();
	}
	/**
	 * 57863, in segment 7 at bytes 216..217.
	 */
	private byte[] read_calmeto_0ctrl_46(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57863, 1).bytes();
	}
	/**
	 * 57360 and 57363 are read, and written by fieldCtrl, under the calmeto_0read ids.
	 */
	private byte[] read_calmeto_0read_20(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57360, 1).bytes();
	}
	private byte[] read_calmeto_0read_27(String pn, byte devaddr , String fieldid ) {
		
		return new ModBusReq(devaddr, 3, 57363, 1).bytes();
	}
	
	/**
	 * Two CRC bytes per RTU frame, the same count that checkFormat4Segment adds to the header and
	 * that parseData strips.
	 */
	@Override
	public int getCrcVal() {
		return 2;
	}
	
	/**
	 * Three header bytes ahead of the payload, the offset that format and the parseSegN calls copy
	 * from.
	 */
	@Override
	public int getheadVal() {
		return 3;
	}
}
