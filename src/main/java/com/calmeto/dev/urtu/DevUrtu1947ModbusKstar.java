/*
 * Reads a device over Modbus in six requests: three register-block reads and three 16-input
 * discrete reads. It checks each response frame, joins the data portions into one 734-byte buffer
 * and decodes that buffer with DevDataUrtu09E9Modbus. datFetchCmds, checkFormat4Segment and format
 * share a segment index. Request i is expected to produce response i, which is checked against
 * SEGi_LEN and copied to its fixed offset. Each response is a Modbus frame with three header bytes
 * before the data and a two-byte CRC after it.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

/**
 * Segment sizes 192, 456, 80, 2, 2 and 2 add up to 734 data bytes.
 */
public class DevUrtu1947ModbusKstar extends DevUrtu {
	
	// seg 0, 192
	private static final int SEG0_LEN = 192;
	// seg 1, 456
	private static final int SEG1_LEN = 456;
	// seg 2, 80
	private static final int SEG2_LEN = 80;
	// seg 3, 2
	private static final int SEG3_LEN = 2;
	// seg 4, 2
	private static final int SEG4_LEN = 2;
	// seg 5, 2
	private static final int SEG5_LEN = 2;
	
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {
		ArrayList<byte[]> cmds = new ArrayList<>();
		// 192
		byte[] cmd = new ModBusReq(devaddr, 3, 0x00, SEG0_LEN / 2).bytes();
		cmds.add(cmd);
		if(Log.isDebug()) {
			Log.debug("", pn, Net.byte2HexStrSpace(cmd));
		}
		
		// 456
		byte[] cmd1 = new ModBusReq(devaddr, 3, 0x66, SEG1_LEN / 2).bytes();
		cmds.add(cmd1);
		if(Log.isDebug()) {
			Log.debug("", pn, Net.byte2HexStrSpace(cmd1));
		}
		
		// 80
		byte[] cmd2 = new ModBusReq(devaddr, 3, 0x1A4, SEG2_LEN / 2).bytes();
		cmds.add(cmd2);
		if(Log.isDebug()) {
			Log.debug("", pn, Net.byte2HexStrSpace(cmd2));
		}
		
		// 2
		byte[] cmd3 = new ModBusReq(devaddr, 2, 0, 16).bytes();
		cmds.add(cmd3);
		if(Log.isDebug()) {
			Log.debug("", pn, Net.byte2HexStrSpace(cmd3));
		}
		
		// 2
		byte[] cmd4 = new ModBusReq(devaddr, 2, 16, 16).bytes();
		cmds.add(cmd4);
		if(Log.isDebug()) {
			Log.debug("", pn, Net.byte2HexStrSpace(cmd4));
		}
		
		// 2
		byte[] cmd5 = new ModBusReq(devaddr, 2, 32, 16).bytes();
		cmds.add(cmd5);
		if(Log.isDebug()) {
			Log.debug("", pn, Net.byte2HexStrSpace(cmd5));
		}
		
		return cmds;
	}

	/**
	 * The length is checked first, then the CRC, then a trial parse of the data from index 3. The
	 * expected length is data plus 5: address, function and byte-count bytes in front, two CRC
	 * bytes behind. For example, segment 2 must be 85 bytes long, with data in bytes 3 to 82. The
	 * parsed value is only used as a pass/fail test.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int seg, byte[] segdat) {
		if(seg == 0) {
			if(segdat.length != SEG0_LEN + 5) {
				if(Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			} else if(!CalmetoCollector.checkCrc(segdat)) {
				if(Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			} else if(parseSeg0(segdat, 3, SEG0_LEN) == null) {
				return false;
			}
		} else if(seg == 1) {
			if(segdat.length != SEG1_LEN + 5) {
				if(Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			} else if(!CalmetoCollector.checkCrc(segdat)) {
				if(Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			} else if(parseSeg1(segdat, 3, SEG1_LEN) == null) {
				return false;
			}
		} else if(seg == 2) {
			if(segdat.length != SEG2_LEN + 5) {
				if(Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			} else if(!CalmetoCollector.checkCrc(segdat)) {
				if(Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			} else if(parseSeg2(segdat, 3, SEG2_LEN) == null) {
				return false;
			}
		} else if(seg == 3) {
			if(segdat.length != SEG3_LEN + 5) {
				if(Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			} else if(!CalmetoCollector.checkCrc(segdat)) {
				if(Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			} else if(parseSeg3(segdat, 3, SEG3_LEN) == null) {
				return false;
			}
		} else if(seg == 4) {
			if(segdat.length != SEG4_LEN + 5) {
				if(Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			} else if(!CalmetoCollector.checkCrc(segdat)) {
				if(Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			} else if(parseSeg4(segdat, 3, SEG4_LEN) == null) {
				return false;
			}
		} else if(seg == 5) {
			if(segdat.length != SEG5_LEN + 5) {
				if(Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			} else if(!CalmetoCollector.checkCrc(segdat)) {
				if(Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(segdat));
				}
				
				return false;
			} else if(parseSeg5(segdat, 3, SEG5_LEN) == null) {
				return false;
			}
		} else {
			return false;
		}
		
		return true;
	}
	
	// 192
	private final UrtuSegmentVal parseSeg0(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG0_LEN) {
			return null;
		}
		
		// 192
		return parseUrtuSegment(0, segVal);
	}
		
	// 456
	private final UrtuSegmentVal parseSeg1(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG1_LEN) {
			return null;
		}
		
		// 456
		return parseUrtuSegment(1, segVal);
	}
	
	// 80
	private final UrtuSegmentVal parseSeg2(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG2_LEN) {
			return null;
		}
		
		// 80
		return parseUrtuSegment(2, segVal);
	}
	
	// 2
	private final UrtuSegmentVal parseSeg3(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG3_LEN) {
			return null;
		}
		
		// 2
		return parseUrtuSegment(3, segVal);
	}
	
	// 2
	private final UrtuSegmentVal parseSeg4(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG4_LEN) {
			return null;
		}
		
		// 2
		return parseUrtuSegment(4, segVal);
	}
	
	// 2
	private final UrtuSegmentVal parseSeg5(byte[] dat, int offset, int segLen) {
		byte[] segVal = new byte[segLen];
		System.arraycopy(dat, offset, segVal, 0, segVal.length);
		
		if(segVal.length != SEG5_LEN) {
			return null;
		}
		
		// 2
		return parseUrtuSegment(5, segVal);
	}
	
	/**
	 * Each dats entry i must hold at least 3 + SEGi_LEN bytes. The header bytes are skipped, and
	 * the data lands at offsets 0, 192, 648, 728, 730 and 732.
	 */
	@Override
	public final byte[] format(ArrayList<byte[]> dats) {
		int totalLen = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN;
		
		byte[] segdat = new byte[totalLen];
		
		// 192
    	System.arraycopy(dats.get(0), 3, segdat, 0, SEG0_LEN); 
    	
    	// 456
		System.arraycopy(dats.get(1), 3, segdat, SEG0_LEN, SEG1_LEN); 
		
		// 80
		System.arraycopy(dats.get(2), 3, segdat, SEG0_LEN + SEG1_LEN, SEG2_LEN); 
		
		// 2
		System.arraycopy(dats.get(3), 3, segdat, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN); 
		
		// 2
		System.arraycopy(dats.get(4), 3, segdat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
		
		// 2
		System.arraycopy(dats.get(5), 3, segdat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
		
    	return segdat;
	}

	/**
	 * Returns null unless the buffer is exactly 734 bytes long and DevDataUrtu09E9Modbus accepts
	 * all of its segments.
	 */
	@Override
	public final DevData parse(byte[] dat) {
		int totalLen = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN;
		if(dat.length != totalLen) {
			return null;
		}
		
		DevDataUrtu09E9Modbus devDataUrtu = new DevDataUrtu09E9Modbus(this, dat);
		
		return devDataUrtu.parseUrtuSegments(dat) ? devDataUrtu : null;
	}
}
