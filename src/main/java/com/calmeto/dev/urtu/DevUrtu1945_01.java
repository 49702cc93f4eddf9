/*
 * Validates ten fixed-length response segments from a device, joins their payloads into one
 * 441-byte buffer and decodes that buffer with DevDataUrtu1913. It also builds checksummed write
 * commands for nine named fields. Each received segment is expected to carry its payload between
 * one leading byte and one trailing byte. checkFormat4Segment vets a segment by its exact length
 * and a trial parse, format strips the framing byte and concatenates payloads in segment order,
 * and parse decodes the joined result. Write frames end with two placeholder bytes and a 0x0D
 * terminator, and fillCrc overwrites the placeholders in place.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

/**
 * Segment sizes 8, 38, four times 48, then 19, 78, 48 and 58 add up to 441 payload bytes, and
 * parse accepts only that total.
 */
public class DevUrtu1945_01 extends DevUrtu {
	
	// seg 0, 8
	private static final int SEG0_LEN = 8;
	// seg 1, 38
	private static final int SEG1_LEN = 38;
	// seg 2, 48
	private static final int SEG2_LEN = 48;
	// seg 3, 48
	private static final int SEG3_LEN = 48;
	// seg 4, 48
	private static final int SEG4_LEN = 48;
	// seg 5, 48
	private static final int SEG5_LEN = 48;
	// seg 6, 19
	private static final int SEG6_LEN = 19;
	// seg 7, 78
	private static final int SEG7_LEN = 78;
	// seg 8, 48
	private static final int SEG8_LEN = 48;
	// seg 9, 58
	private static final int SEG9_LEN = 58;
	
	/**
	 * The commands do not depend on pn or devaddr.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {
		ArrayList<byte[]> cmds = new ArrayList<>();
		// Ten empty arrays, one for each segment index 0 to 9 that checkFormat4Segment accepts and
		// format reads.
		cmds.add(new byte[]{});cmds.add(new byte[]{});cmds.add(new byte[]{});cmds.add(new byte[]{});cmds.add(new byte[]{});cmds.add(new byte[]{});cmds.add(new byte[]{});cmds.add(new byte[]{});cmds.add(new byte[]{});cmds.add(new byte[]{});
		return cmds;
	}

	/**
	 * A segment passes only if its length is its payload size plus 2 and the payload, read from
	 * index 1, parses to a non-null value. Any other segment number fails. The parsed value is
	 * used only as a pass/fail test and is not kept.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int seg, byte[] segdat) {
		if(seg == 0) {
			// For example, segment 0 must be exactly 10 bytes long, and bytes 1 to 8 become its
			// payload. Segment 6 must be 21 bytes long.
			if(segdat.length != SEG0_LEN + 2) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + 2, segdat.length);
				}
				
				return false;
			} else if(parseSeg0(segdat, 1, SEG0_LEN) == null) {
				return false;
			}
		} else if(seg == 1) {
			if(segdat.length != SEG1_LEN + 2) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + 2, segdat.length);
				}
				
				return false;
			} else if(parseSeg1(segdat, 1, SEG1_LEN) == null) {
				return false;
			}
		} else if(seg == 2) {
			if(segdat.length != SEG2_LEN + 2) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG2_LEN + 2, segdat.length);
				}
				
				return false;
			} else if(parseSeg2(segdat, 1, SEG2_LEN) == null) {
				return false;
			}
		} else if(seg == 3) {
			if(segdat.length != SEG3_LEN + 2) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG3_LEN + 2, segdat.length);
				}
				
				return false;
			} else if(parseSeg3(segdat, 1, SEG3_LEN) == null) {
				return false;
			}
		} else if(seg == 4) {
			if(segdat.length != SEG4_LEN + 2) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG4_LEN + 2, segdat.length);
				}
				
				return false;
			} else if(parseSeg4(segdat, 1, SEG4_LEN) == null) {
				return false;
			}
		} else if(seg == 5) {
			if(segdat.length != SEG5_LEN + 2) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG5_LEN + 2, segdat.length);
				}
				
				return false;
			} else if(parseSeg5(segdat, 1, SEG5_LEN) == null) {
				return false;
			}
		} else if(seg == 6) {
			if(segdat.length != SEG6_LEN + 2) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG6_LEN + 2, segdat.length);
				}
				
				return false;
			} else if(parseSeg6(segdat, 1, SEG6_LEN) == null) {
				return false;
			}
		} else if(seg == 7) {
			if(segdat.length != SEG7_LEN + 2) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG7_LEN + 2, segdat.length);
				}
				
				return false;
			} else if(parseSeg7(segdat, 1, SEG7_LEN) == null) {
				return false;
			}
		} else if(seg == 8) {
			if(segdat.length != SEG8_LEN + 2) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG8_LEN + 2, segdat.length);
				}
				
				return false;
			} else if(parseSeg8(segdat, 1, SEG8_LEN) == null) {
				return false;
			}
		} else if(seg == 9) {
			if(segdat.length != SEG9_LEN + 2) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG9_LEN + 2, segdat.length);
				}
				
				return false;
			} else if(parseSeg9(segdat, 1, SEG9_LEN) == null) {
				return false;
			}
		} else {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Every parseSegN method follows the same pattern: copy segLen bytes from offset, then pass
	 * them to parseUrtuSegment with the segment number. A null result means the payload was not
	 * accepted. If dat has fewer than offset + segLen bytes, arraycopy throws before the length
	 * check runs.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		// This check fails only if a caller passes a segLen other than the segment's constant,
		// because the array was just allocated with segLen.
		if(segVal.length != SEG0_LEN) {
			return null;
		}
		
		// 8
		return parseUrtuSegment(0, segVal);
	}
		
	private final UrtuSegmentVal parseSeg1(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG1_LEN) {
			return null;
		}
		
		// 38
		return parseUrtuSegment(1, segVal);
	}
	
	private final UrtuSegmentVal parseSeg2(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG2_LEN) {
			return null;
		}
		
		// 48
		return parseUrtuSegment(2, segVal);
	}
	
	private final UrtuSegmentVal parseSeg3(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG3_LEN) {
			return null;
		}
		
		// 48
		return parseUrtuSegment(3, segVal);
	}
	
	private final UrtuSegmentVal parseSeg4(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG4_LEN) {
			return null;
		}
		
		// 48
		return parseUrtuSegment(4, segVal);
	}
	
	private final UrtuSegmentVal parseSeg5(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG5_LEN) {
			return null;
		}
		
		// 48
		return parseUrtuSegment(5, segVal);
	}
	
	private final UrtuSegmentVal parseSeg6(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG6_LEN) {
			return null;
		}
		
		// 19
		return parseUrtuSegment(6, segVal);
	}
	
	private final UrtuSegmentVal parseSeg7(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG7_LEN) {
			return null;
		}
		
		// 78
		return parseUrtuSegment(7, segVal);
	}
	
	private final UrtuSegmentVal parseSeg8(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG8_LEN) {
			return null;
		}
		
		// 48
		return parseUrtuSegment(8, segVal);
	}
	
	private final UrtuSegmentVal parseSeg9(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG9_LEN) {
			return null;
		}
		
		// 58
		return parseUrtuSegment(9, segVal);
	}


	/**
	 * Each dats entry i must hold at least 1 + SEGi_LEN bytes. Byte 0 is skipped, just as
	 * checkFormat4Segment reads from index 1. Payloads are written back to back in segment order,
	 * so each destination offset is the sum of all earlier segment lengths.
	 */
	@Override
	public byte[] format(ArrayList<byte[]> dats) {
		// 441 bytes in total, which is the same value parse requires.
		int totalLen = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN;
		
		byte[] segdat = new byte[totalLen];
    	
    	System.arraycopy(dats.get(0), 1, segdat, 0, SEG0_LEN); 
    	
		System.arraycopy(dats.get(1), 1, segdat, SEG0_LEN, SEG1_LEN); 
		
		System.arraycopy(dats.get(2), 1, segdat, SEG0_LEN + SEG1_LEN, SEG2_LEN); 
		
		System.arraycopy(dats.get(3), 1, segdat, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN); 
		
		System.arraycopy(dats.get(4), 1, segdat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
		
		System.arraycopy(dats.get(5), 1, segdat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
		
		System.arraycopy(dats.get(6), 1, segdat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN, SEG6_LEN);
		
		// Segment 7 starts at 8 + 38 + 4 × 48 + 19 = 257 and fills bytes 257 to 334. Segment 8
		// then starts at 335 and segment 9 at 383.
		System.arraycopy(dats.get(7), 1, segdat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, SEG7_LEN);
		
		System.arraycopy(dats.get(8), 1, segdat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN, SEG8_LEN);
		
		System.arraycopy(dats.get(9), 1, segdat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN, SEG9_LEN);
		
    	return segdat;
	}

	/**
	 * Returns null for any length other than 441, or when the segment decoding fails. Otherwise it
	 * returns the populated DevDataUrtu1913.
	 */
	@Override
	public DevData parse(byte[] dat) {
		int totalLen = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN + SEG9_LEN;
		if(dat.length != totalLen) {
			return null;
		}
		
		DevDataUrtu1913 devDataUrtu = new DevDataUrtu1913(this, dat);
		return devDataUrtu.parseUrtuSegments(dat) ? devDataUrtu : null;
	}
	
	/**
	 * The field name must match one of the nine strings exactly, including case. Any other name
	 * returns null and logs an error. cmdvalRaw must hold at least four bytes for the three
	 * voltage fields, three for the two charging fields and one for the rest, or building the
	 * frame throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public byte[] fieldCtrl(String pn, byte devaddr, String field, byte[] cmdvalRaw) {
		byte[] retcmd = null;
		
		if("work_modle".equals(field)) {
			retcmd = ctrl_work_modle(pn, devaddr, field, cmdvalRaw);
		} else if("maximum_total_charging".equals(field)) {
			retcmd = ctrl_maximum_total_charging(pn, devaddr, field, cmdvalRaw);
		} else if("main_maximum_charging".equals(field)) {
			retcmd = ctrl_main_maximum_charging(pn, devaddr, field, cmdvalRaw);
		} else if("mains_input_range".equals(field)) {
			retcmd = ctrl_mains_input_range(pn, devaddr, field, cmdvalRaw);
		} else if("battery_type".equals(field)) {
			retcmd = ctrl_battery_type(pn, devaddr, field, cmdvalRaw);
		} else if("bms_control_function".equals(field)) {
			retcmd = ctrl_bms_control_function(pn, devaddr, field, cmdvalRaw);
		} else if("strong_charge_voltage".equals(field)) {
			retcmd = ctrl_strong_charge_voltage(pn, devaddr, field, cmdvalRaw);
		} else if("floating_charge_voltage".equals(field)) {
			retcmd = ctrl_floating_charge_voltage(pn, devaddr, field, cmdvalRaw);
		} else if("Low_electric_voltage".equals(field)) {
			retcmd = ctrl_Low_electric_voltage(pn, devaddr, field, cmdvalRaw);
		}
		
		// A null here means the field name did not match any handler. The handlers themselves
		// never return null.
		if(retcmd == null) {
			if(Log.isError()) {
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, field, Net.byte2HexStrSpace(cmdvalRaw));
			}
			
			return null;
		}
		
		if(Log.isDebug()) {
			Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, field, Net.byte2HexStrSpace(cmdvalRaw));
		}
		
		return retcmd;
	}
	

	/**
	 * Builds an 11-byte frame: four fixed bytes, the value in indices 4 to 7, two placeholders at
	 * 8 and 9, and 0x0D at index 10. fillCrc computes the checksum over indices 0 to 7 and writes
	 * it into 8 and 9.
	 */
	private byte[] ctrl_Low_electric_voltage(String pn, byte devaddr, String field, byte[] cmdvalRaw) {
		byte[] cmdHex = {0x50,0x53,0x44,0x56,cmdvalRaw[0],cmdvalRaw[1],cmdvalRaw[2],cmdvalRaw[3],0x0,0x0,0xD};
		
		// fill CRC
		fillCrc(cmdHex);
		
		return cmdHex;
	}

	/**
	 * Uses the same 11-byte layout as ctrl_Low_electric_voltage but with a different four-byte
	 * prefix.
	 */
	private byte[] ctrl_floating_charge_voltage(String pn, byte devaddr, String field, byte[] cmdvalRaw) {
		byte[] cmdHex = {0x50,0x42,0x46,0x54,cmdvalRaw[0],cmdvalRaw[1],cmdvalRaw[2],cmdvalRaw[3],0x0,0x0,0xD};
		
		// fill CRC
		fillCrc(cmdHex);
		
		return cmdHex;
	}

	/**
	 * Uses the same 11-byte layout, with its own four-byte prefix.
	 */
	private byte[] ctrl_strong_charge_voltage(String pn, byte devaddr, String field, byte[] cmdvalRaw) {
		byte[] cmdHex = {0x50,0x43,0x56,0x56,cmdvalRaw[0],cmdvalRaw[1],cmdvalRaw[2],cmdvalRaw[3],0x0,0x0,0xD};
		
		// fill CRC
		fillCrc(cmdHex);
		
		return cmdHex;
	}

	/**
	 * Builds a 9-byte frame: five fixed bytes, the value byte at index 5, and the checksum over
	 * indices 0 to 5 written into 6 and 7.
	 */
	private byte[] ctrl_bms_control_function(String pn, byte devaddr, String field, byte[] cmdvalRaw) {
		byte[] cmdHex = {0x42,0x4D,0x53,0x43,0x30,cmdvalRaw[0],0x0,0x0,0xD};
		
		// fill CRC
		fillCrc(cmdHex);
		
		return cmdHex;
	}

	/**
	 * Builds an 8-byte frame: the value sits at index 4, the checksum over indices 0 to 4 goes
	 * into 5 and 6, and 0x0D ends it.
	 */
	private byte[] ctrl_battery_type(String pn, byte devaddr, String field, byte[] cmdvalRaw) {
		byte[] cmdHex = {0x50,0x42,0x54,0x30,cmdvalRaw[0],0x0,0x0,0xD};
		
		// fill CRC
		fillCrc(cmdHex);
		
		return cmdHex;
	}

	/**
	 * Uses the same 8-byte, one-value layout as ctrl_battery_type, with a different prefix.
	 */
	private byte[] ctrl_mains_input_range(String pn, byte devaddr, String field, byte[] cmdvalRaw) {
		byte[] cmdHex = {0x50,0x47,0x52,0x30,cmdvalRaw[0],0x0,0x0,0xD};
		
		// fill CRC
		fillCrc(cmdHex);
		
		return cmdHex;
	}

	/**
	 * Builds a 12-byte frame: six fixed bytes, three value bytes at indices 6 to 8, and the
	 * checksum over indices 0 to 8 written into 9 and 10.
	 */
	private byte[] ctrl_main_maximum_charging(String pn, byte devaddr, String field, byte[] cmdvalRaw) {
		byte[] cmdHex = {0x4D,0x55,0x43,0x48,0x47,0x43,cmdvalRaw[0],cmdvalRaw[1],cmdvalRaw[2],0x0,0x0,0xD};
		// fill CRC
		fillCrc(cmdHex);
		
		return cmdHex;
	}

	/**
	 * Uses the same 12-byte layout as ctrl_main_maximum_charging; only the second prefix byte
	 * differs.
	 */
	private byte[] ctrl_maximum_total_charging(String pn, byte devaddr, String field, byte[] cmdvalRaw) {
		byte[] cmdHex = {0x4D,0x4E,0x43,0x48,0x47,0x43,cmdvalRaw[0],cmdvalRaw[1],cmdvalRaw[2],0x0,0x0,0xD};
		// fill CRC
		fillCrc(cmdHex);
		
		return cmdHex;
	}

	/**
	 * Uses the 8-byte, one-value layout shared with ctrl_battery_type.
	 */
	private byte[] ctrl_work_modle(String pn, byte devaddr, String field, byte[] cmdvalRaw) {
		byte[] cmdHex = {0x50,0x4F,0x50,0x30,cmdvalRaw[0],0x0,0x0,0xD};
		
		// fill CRC
		fillCrc(cmdHex);
		
		return cmdHex;
	}
	
	/**
	 * All nine writable fields map to the same read builder. Names outside that set return null
	 * and log an error.
	 */
	@Override
	public byte[] ctrlRead(String pn, byte devaddr, String field) {
		byte[] retcmd = null;
		
		if("work_modle".equals(field)) {
			retcmd = read_sets_the_current_value(pn, devaddr, field);
		} else if("maximum_total_charging".equals(field)) {
			retcmd = read_sets_the_current_value(pn, devaddr, field);
		} else if("main_maximum_charging".equals(field)) {
			retcmd = read_sets_the_current_value(pn, devaddr, field);
		} else if("mains_input_range".equals(field)) {
			retcmd = read_sets_the_current_value(pn, devaddr, field);
		} else if("battery_type".equals(field)) {
			retcmd = read_sets_the_current_value(pn, devaddr, field);
		} else if("bms_control_function".equals(field)) {
			retcmd = read_sets_the_current_value(pn, devaddr, field);
		} else if("strong_charge_voltage".equals(field)) {
			retcmd = read_sets_the_current_value(pn, devaddr, field);
		} else if("floating_charge_voltage".equals(field)) {
			retcmd = read_sets_the_current_value(pn, devaddr, field);
		} else if("Low_electric_voltage".equals(field)) {
			retcmd = read_sets_the_current_value(pn, devaddr, field);
		}
		
		if(retcmd == null) {
			if(Log.isError()) {
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, field);
			}
			
			return null;
		}
		
		if(Log.isDebug()) {
			Log.debug("pn: %s, devaddr: %d, id: %s", pn, devaddr, field);
		}
		
		return retcmd;
	}

	/**
	 * Ignores pn, devaddr and field, so every readable field gets an identical request.
	 */
	private byte[] read_sets_the_current_value(String pn, byte devaddr, String field) {
		String valHexStr = "";
		
		return Net.hex2bytesSpace(valHexStr);
	}
	
	private static final int PREFIX_SUFFIX = 2;
	
	/**
	 * Recomputes the CRC over all bytes except the last three, applies the same byte adjustment as
	 * fillCrc, and compares the result with the two bytes stored at length - 3. dat must have at
	 * least 3 bytes.
	 */
	public final boolean checkCrc(byte[] dat) {
		byte[] crcReals = Net.short2byte(Crypto.crc16(dat, 0, dat.length - 3));
		
		// avoid byte (ASCII CODE): '(', '\r', '\n' by bumping it by one
		for(int i=0; i<crcReals.length; i++) {
			int v = crcReals[i];
			// The byte is widened to int with its sign, so only bytes with values from 0 to 127
			// can match these three codes. A bumped value (0x29, 0x0E or 0x0B) never lands on
			// another avoided code, so a single pass is enough.
			if(v == '(' || v == 13 || v == 10) {
				v++;
				crcReals[i] = (byte)v;
			}
		}
		
		// Both sides are read the same way, so only the order of bytes produced by short2byte has
		// to stay consistent.
		int crcVal = Net.byte2short(dat, dat.length - 3);
		int crcReal = Net.byte2short(crcReals, 0);
		return crcVal == crcReal;
	}
	
	/**
	 * Changes the passed array in place and returns it. The last three bytes are reserved for two
	 * CRC bytes and a terminator. The CRC covers the first length - 3 bytes.
	 */
	public static final byte[] fillCrc(byte[] dataNoCrcNoEnd) {
		byte[] crcReals = Net.short2byte(Crypto.crc16(dataNoCrcNoEnd, 0, dataNoCrcNoEnd.length - 3));
		
		// avoid byte (ASCII CODE): '(', '\r', '\n' by bumping it by one
		for(int i=0; i<crcReals.length; i++) {
			int v = crcReals[i];
			if(v == '(' || v == 13 || v == 10) {
				v++;
				crcReals[i] = (byte)v;
			}
		}
		
		// fill CRC
		System.arraycopy(crcReals, 0, dataNoCrcNoEnd, dataNoCrcNoEnd.length - 3, 2);
		
		return dataNoCrcNoEnd;
	}

	/**
	 * Returns the constant 1, whatever the frame contents.
	 */
	@Override
	public int getCrcVal() {
		return 1;
	}

	@Override
	public int getheadVal() {
		return 1;
	}
}
