/*
 * Reads a device's data in nine segments, numbered 0 to 8, over an escaped frame format and joins
 * the segment payloads into one 116-byte block. datFetchCmds supplies nine fixed request frames.
 * checkFormat4Segment takes one reply and its segment number, unescapes it with chageDat, checks
 * its length and its CRC with checkCrc, and test-parses its payload through the matching parseSeg
 * method. format takes the nine replies at list indexes 0 to 8, unescapes each one again, cuts out
 * each payload from index 6 and joins them in segment order; parse then hands that block to
 * DevDataUrtu1223. The class declares no fields besides the length constants, so each method works
 * only on its arguments.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;
import java.util.Arrays;

import misc.Crypto;
import misc.Log;
import misc.Net;

public class DevUrtu1223_03 extends DevUrtu{

	/**
	 * Framing bytes around a payload in an unescaped reply: the payload starts at index 6, and the
	 * two CRC bytes plus the closing 0x03 follow it, so 6 + 2 + 1 = 9.
	 */
	private final static int PREFIX_SUFFIX = 9;
	
	/**
	 * Payload length of each segment; the nine lengths sum to 116, the size format builds and
	 * parse requires, so changing one moves the offset of every later segment in the block.
	 */
	private final static int SEG0_LEN = 12;
	private final static int SEG1_LEN = 28;
	private final static int SEG2_LEN = 20;
	private final static int SEG3_LEN = 12;
	private final static int SEG4_LEN = 16;
	private final static int SEG5_LEN = 12;
	private final static int SEG6_LEN = 1;
	private final static int SEG7_LEN = 7;
	private final static int SEG8_LEN = 8;
	
	
	@Override
	public ArrayList<byte[]> datFetchCmds(String devcode, byte addr)
	{
	    // A new list is built on each call; the nine frames come from spaced hex text through
	    // Net.hex2bytesSpace and are added in a fixed order, and format reads the replies at list
	    // indexes 0 to 8.
	    ArrayList<byte[]> cmdlist = new ArrayList<byte[]>();

        {
			// TX: 02 00 01 00 01 01 55 A4 03
			byte[] cmd = Net.hex2bytesSpace("02 00 01 00 01 01 55 A4 03");
			cmdlist.add(cmd);
		}

        {
        	// TX: 02 00 01 00 01 1B E7 65 C7 03
        	byte[] cmd = Net.hex2bytesSpace("02 00 01 00 01 1B E7 65 C7 03");
        	cmdlist.add(cmd);
        }

        {
        	// TX: 02 00 01 00 01 1B E8 75 E6 03
        	byte[] cmd = Net.hex2bytesSpace("02 00 01 00 01 1B E8 75 E6 03");
        	cmdlist.add(cmd);
        }

        {
        	// TX: 02 00 01 00 01 04 05 01 03
        	byte[] cmd = Net.hex2bytesSpace("02 00 01 00 01 04 05 01 03");
        	cmdlist.add(cmd);
        }
        
        {
        	// TX: 02 00 01 00 01 05 15 20 03
        	byte[] cmd = Net.hex2bytesSpace("02 00 01 00 01 05 15 20 03");
        	cmdlist.add(cmd);
        }

        {
        	// TX: 02 00 01 00 01 13 67 D7 03
        	byte[] cmd = Net.hex2bytesSpace("02 00 01 00 01 13 67 D7 03");
        	cmdlist.add(cmd);
        }

        {
        	// TX: 02 00 01 00 01 16 37 72 03
        	byte[] cmd = Net.hex2bytesSpace("02 00 01 00 01 16 37 72 03");
        	cmdlist.add(cmd);
        }
        
        {
        	// TX: 02 00 01 00 01 24 21 63 03
        	byte[] cmd = Net.hex2bytesSpace("02 00 01 00 01 24 21 63 03");
        	cmdlist.add(cmd);
        }

        {
        	// TX: 02 00 01 00 01 31 63 F7 03
        	byte[] cmd = Net.hex2bytesSpace("02 00 01 00 01 31 63 F7 03");
        	cmdlist.add(cmd);
        }
		
		return cmdlist;
	}
	
	@Override
	public boolean checkFormat4Segment(String devcode, int segment, byte[] pdu)
	{
		// Unescape first so that the length check and the CRC check both see the real bytes; e.g.
		// a segment-0 reply holding one 1B E7 pair arrives as 22 bytes and becomes the required
		// 21.
		byte[] dat = chageDat(pdu);

		// Any exception in the checks below, such as an arraycopy past the end inside a parseSeg
		// method or one thrown from parseUrtuSegment, is caught and turned into false.
		try
		{
			if (segment == 0)
			{
				// Segment 0 must be exactly 12 + 9 = 21 bytes after unescaping; segments 1 to 8
				// repeat the same length, CRC and parse sequence with their own lengths.
				if (dat.length != (SEG0_LEN + PREFIX_SUFFIX))
				{
					if (Log.isDebug())
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devcode,
							(SEG0_LEN + PREFIX_SUFFIX), dat.length);
					return false;
				}

				if (!checkCrc(dat))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", devcode,
							Net.byte2HexStrSpace(dat));
					return false;
				}
				
				// trans to real byte[], only keep real usage byte[]
				
				UrtuSegmentVal val = parseSeg0(dat, 6, SEG0_LEN);
				// The parsed value is only tested for null and then dropped, so this call only
				// decides whether the payload is acceptable.
				if (val == null)
					return false;
			}
			else if (segment == 1)
			{
				if (dat.length != (SEG1_LEN + PREFIX_SUFFIX))
				{
					if (Log.isDebug())
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devcode,
							(SEG1_LEN + PREFIX_SUFFIX), dat.length);
					return false;
				}
				if (!checkCrc(dat))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", devcode,
							Net.byte2HexStrSpace(dat));
					return false;
				}
				
				// trans to real byte[], only keep real usage byte[]
				
				UrtuSegmentVal val = parseSeg1(dat, 6, SEG1_LEN);
				if (val == null)
					return false;
			}
			else if (segment == 2)
			{
				if (dat.length != (SEG2_LEN + PREFIX_SUFFIX))
				{
					if (Log.isDebug())
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devcode,
							(SEG2_LEN + PREFIX_SUFFIX), dat.length);
					return false;
				}
				if (!checkCrc(dat))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", devcode,
							Net.byte2HexStrSpace(dat));
					return false;
				}
				
				// trans to real byte[], only keep real usage byte[]
				
				UrtuSegmentVal val = parseSeg2(dat, 6, SEG2_LEN);
				if (val == null)
					return false;
			}
			else if (segment == 3)
			{
				if (dat.length != (SEG3_LEN + PREFIX_SUFFIX))
				{
					if (Log.isDebug())
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devcode,
							(SEG3_LEN + PREFIX_SUFFIX), dat.length);
					return false;
				}

				if (!checkCrc(dat))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", devcode,
							Net.byte2HexStrSpace(dat));
					return false;
				}
				
				// trans to real byte[], only keep real usage byte[]
				
				UrtuSegmentVal val = parseSeg3(dat, 6, SEG3_LEN);
				if (val == null)
					return false;
			}
			else if (segment == 4)
			{
				if (dat.length != (SEG4_LEN + PREFIX_SUFFIX))
				{
					if (Log.isDebug())
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devcode,
							(SEG4_LEN + PREFIX_SUFFIX), dat.length);
					return false;
				}

				if (!checkCrc(dat))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", devcode,
							Net.byte2HexStrSpace(dat));
					return false;
				}
				
				// trans to real byte[], only keep real usage byte[]
				
				UrtuSegmentVal val = parseSeg4(dat, 6, SEG4_LEN);
				if (val == null)
					return false;
			}
			else if (segment == 5)
			{
				if (dat.length != (SEG5_LEN + PREFIX_SUFFIX))
				{
					if (Log.isDebug())
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devcode,
							(SEG5_LEN + PREFIX_SUFFIX), dat.length);
					return false;
				}

				if (!checkCrc(dat))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", devcode,
							Net.byte2HexStrSpace(dat));
					return false;
				}
				
				// trans to real byte[], only keep real usage byte[]
				
				UrtuSegmentVal val = parseSeg5(dat, 6, SEG5_LEN);
				if (val == null)
					return false;
			}
			else if (segment == 6)
			{
				// Segment 6 carries a single payload byte, so its unescaped frame is 1 + 9 = 10
				// bytes.
				if (dat.length != (SEG6_LEN + PREFIX_SUFFIX))
				{
					if (Log.isDebug())
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devcode,
							(SEG6_LEN + PREFIX_SUFFIX), dat.length);
					return false;
				}

				if (!checkCrc(dat))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", devcode,
							Net.byte2HexStrSpace(dat));
					return false;
				}

				// trans to real byte[], only keep real usage byte[]
				
				UrtuSegmentVal val = parseSeg6(dat, 6, SEG6_LEN);
				if (val == null)
					return false;
			}
			else if (segment == 7)
			{
				if (dat.length != (SEG7_LEN + PREFIX_SUFFIX))
				{
					if (Log.isDebug())
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devcode,
							(SEG7_LEN + PREFIX_SUFFIX), dat.length);
					return false;
				}

				if (!checkCrc(dat))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", devcode,
							Net.byte2HexStrSpace(dat));
					return false;
				}

				// trans to real byte[], only keep real usage byte[]
				
				UrtuSegmentVal val = parseSeg7(dat, 6, SEG7_LEN);
				if (val == null)
					return false;
			}
			else if (segment == 8)
			{
				// Segment 8 needs 8 + 9 = 17 bytes.
				if (dat.length != (SEG8_LEN + PREFIX_SUFFIX))
				{
					if (Log.isDebug())
						Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", devcode,
							(SEG8_LEN + PREFIX_SUFFIX), dat.length);
					return false;
				}

				if (!checkCrc(dat))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", devcode,
							Net.byte2HexStrSpace(dat));
					return false;
				}

				// trans to real byte[], only keep real usage byte[]
				UrtuSegmentVal val = parseSeg8(dat, 6, SEG8_LEN);
				if (val == null)
					return false;
			}
			else
			{
				// Segment numbers outside 0 to 8 are rejected.
				return false;
			}
		}
		catch (Exception e)
		{
			Log.info("fail segment:s%",segment);
			e.printStackTrace();
			return false;
		}

		// Reached only when the selected segment passed its length, CRC and parse checks.
		return true;
	}
	
	/**
	 * Copies newDatLen bytes from startIdx, rejects any length other than SEG0_LEN, and passes the
	 * copy to the inherited parseUrtuSegment with segment number 0; parseSeg1 to parseSeg8 differ
	 * only in the constant and the segment number.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] pdu, int startIdx, int newDatLen)
	{
		byte[] newDat = new byte[newDatLen];
		// The copy runs before the length check, so a range past the end of pdu throws here
		// instead of returning null.
		System.arraycopy(pdu, startIdx, newDat, 0, newDatLen);
		
		if(newDatLen != SEG0_LEN)
			return null;
		return parseUrtuSegment(0, newDat);
	}
	
	private final UrtuSegmentVal parseSeg1(byte[] pdu, int startIdx, int newDatLen)
	{
		byte[] newDat = new byte[newDatLen];
		System.arraycopy(pdu, startIdx, newDat, 0, newDatLen);
		
		if(newDatLen != SEG1_LEN)
			return null;
		return parseUrtuSegment(1, newDat);
	}
	
	private final UrtuSegmentVal parseSeg2(byte[] pdu, int startIdx, int newDatLen)
	{
		byte[] newDat = new byte[newDatLen];
		System.arraycopy(pdu, startIdx, newDat, 0, newDatLen);
		
		if(newDatLen != SEG2_LEN)
			return null;
		return parseUrtuSegment(2, newDat);
	}

	private final UrtuSegmentVal parseSeg3(byte[] pdu, int startIdx, int newDatLen)
	{
		byte[] newDat = new byte[newDatLen];
		System.arraycopy(pdu, startIdx, newDat, 0, newDatLen);
		
		if(newDatLen != SEG3_LEN)
			return null;
		return parseUrtuSegment(3, newDat);
	}
	
	private final UrtuSegmentVal parseSeg4(byte[] pdu, int startIdx, int newDatLen)
	{
		byte[] newDat = new byte[newDatLen];
		System.arraycopy(pdu, startIdx, newDat, 0, newDatLen);
		
		if(newDatLen != SEG4_LEN)
			return null;
		return parseUrtuSegment(4, newDat);
	}
	
	private final UrtuSegmentVal parseSeg5(byte[] pdu, int startIdx, int newDatLen)
	{
		byte[] newDat = new byte[newDatLen];
		System.arraycopy(pdu, startIdx, newDat, 0, newDatLen);
		
		if(newDatLen != SEG5_LEN)
			return null;
		return parseUrtuSegment(5, newDat);
	}
	
	private final UrtuSegmentVal parseSeg6(byte[] pdu, int startIdx, int newDatLen)
	{
		byte[] newDat = new byte[newDatLen];
		System.arraycopy(pdu, startIdx, newDat, 0, newDatLen);
		
		if(newDatLen != SEG6_LEN)
			return null;
		return parseUrtuSegment(6, newDat);
	}
	
	private final UrtuSegmentVal parseSeg7(byte[] pdu, int startIdx, int newDatLen)
	{
		byte[] newDat = new byte[newDatLen];
		System.arraycopy(pdu, startIdx, newDat, 0, newDatLen);
		
		if(newDatLen != SEG7_LEN)
			return null;
		return parseUrtuSegment(7, newDat);
	}
	
	private final UrtuSegmentVal parseSeg8(byte[] pdu, int startIdx, int newDatLen)
	{
		byte[] newDat = new byte[newDatLen];
		System.arraycopy(pdu, startIdx, newDat, 0, newDatLen);
		
		if(newDatLen != SEG8_LEN)
			return null;
		return parseUrtuSegment(8, newDat);
	}

	@Override
	public byte[] format(ArrayList<byte[]> cfgdatslist)
	{
		// 12 + 28 + 20 + 12 + 16 + 12 + 1 + 7 + 8 = 116 bytes, the only length parse accepts.
		int pduDatLen = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN;
		byte[] pdudat = new byte[pduDatLen];
		int idx = 0;

		// trans 1BE7 back to 02, etc.
		byte[] tempSeg0 = chageDat(cfgdatslist.get(0));
		// add valid data, only keep real use data
		byte[] keepSeg0 = new byte[SEG0_LEN];
		// The payload sits at index 6 of the unescaped frame; the segments land at offsets 0, 12,
		// 40, 60, 72, 88, 100, 101 and 108.
		System.arraycopy(tempSeg0, 6, keepSeg0, 0, SEG0_LEN);
		System.arraycopy(keepSeg0, 0, pdudat, idx, keepSeg0.length);
		idx += keepSeg0.length;
		
		// format repeats no length or CRC check, and it takes replies by list position; fewer than
		// nine entries, or a reply shorter than 6 plus its payload length after unescaping, makes
		// get or arraycopy throw.
		byte[] tempSeg1 = chageDat(cfgdatslist.get(1));
		byte[] keepSeg1 = new byte[SEG1_LEN];
		System.arraycopy(tempSeg1, 6, keepSeg1, 0, SEG1_LEN);
		System.arraycopy(keepSeg1, 0, pdudat, idx, keepSeg1.length);
		idx += keepSeg1.length;
		
		byte[] tempSeg2 = chageDat(cfgdatslist.get(2));
		byte[] keepSeg2 = new byte[SEG2_LEN];
		System.arraycopy(tempSeg2, 6, keepSeg2, 0, SEG2_LEN);
		System.arraycopy(keepSeg2, 0, pdudat, idx, keepSeg2.length);
		idx += keepSeg2.length;
		
		byte[] tempSeg3 = chageDat(cfgdatslist.get(3));
		byte[] keepSeg3 = new byte[SEG3_LEN];
		System.arraycopy(tempSeg3, 6, keepSeg3, 0, SEG3_LEN);
		System.arraycopy(keepSeg3, 0, pdudat, idx, keepSeg3.length);
		idx += keepSeg3.length;
		
		byte[] tempSeg4 = chageDat(cfgdatslist.get(4));
		byte[] keepSeg4 = new byte[SEG4_LEN];
		System.arraycopy(tempSeg4, 6, keepSeg4, 0, SEG4_LEN);
		System.arraycopy(keepSeg4, 0, pdudat, idx, keepSeg4.length);
		idx += keepSeg4.length;
		
		byte[] tempSeg5 = chageDat(cfgdatslist.get(5));
		byte[] keepSeg5 = new byte[SEG5_LEN];
		System.arraycopy(tempSeg5, 6, keepSeg5, 0, SEG5_LEN);
		System.arraycopy(keepSeg5, 0, pdudat, idx, keepSeg5.length);
		idx += keepSeg5.length;
		
		byte[] tempSeg6 = chageDat(cfgdatslist.get(6));
		byte[] keepSeg6 = new byte[SEG6_LEN];
		System.arraycopy(tempSeg6, 6, keepSeg6, 0, SEG6_LEN);
		System.arraycopy(keepSeg6, 0, pdudat, idx, keepSeg6.length);
		idx += keepSeg6.length;
		
		byte[] tempSeg7 = chageDat(cfgdatslist.get(7));
		byte[] keepSeg7 = new byte[SEG7_LEN];
		System.arraycopy(tempSeg7, 6, keepSeg7, 0, SEG7_LEN);
		System.arraycopy(keepSeg7, 0, pdudat, idx, keepSeg7.length);
		idx += keepSeg7.length;
		
		// Segment 8 fills offsets 108 to 115, which completes the 116-byte block, so idx is not
		// advanced after it.
		byte[] tempSeg8 = chageDat(cfgdatslist.get(8));
		byte[] keepSeg8 = new byte[SEG8_LEN];
		System.arraycopy(tempSeg8, 6, keepSeg8, 0, SEG8_LEN);
		System.arraycopy(keepSeg8, 0, pdudat, idx, keepSeg8.length);

		return pdudat;
	}

	@Override
	public DevData parse(byte[] pdudat)
	{
		// Only a block of exactly 116 bytes is accepted; any other length gives null.
		if (pdudat.length != (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN))
			return null;

		DevDataUrtu1223 data = new DevDataUrtu1223(this, pdudat);
		// The DevDataUrtu1223 is returned only if its own parseUrtuSegments succeeds; otherwise
		// the result is null.
		if (data.parseUrtuSegments(pdudat))
			return data;

		return null;
	}
	
	/**
	 * Drops the first and last byte, replaces the escape pairs byte by byte, then restores the
	 * 0x02 and 0x03 framing. Example: 02 .. 1B E7 .. 03 becomes 02 .. 02 .. 03.
	 */
	public byte[] chageDat(byte[] data)
	{
		// The extra 2 leaves room for the two framing bytes even when data is shorter than two
		// bytes, so an empty input yields just 02 03. Otherwise the output is never longer than
		// the input, because each escape pair shrinks to one byte.
		byte[] out = new byte[data.length + 2];
		int n = 0;
		out[n++] = 0x02;
		// Each escape pair is consumed whole, so an unescaped 1B is never paired a second time.
		for (int i = 1; i < data.length - 1; i++)
		{
			// The second byte of a pair must not be the last input byte, so a 1B just before the
			// trailer is copied as it is; a 1B followed by any other byte is also copied, and the
			// next byte is then handled on its own.
			if (data[i] == 0x1B && i + 1 < data.length - 1)
			{
				byte nx = data[i + 1];
				if (nx == (byte) 0xE7) { out[n++] = 0x02; i++; continue; }
				if (nx == (byte) 0xE8) { out[n++] = 0x03; i++; continue; }
				if (nx == 0x00) { out[n++] = 0x1B; i++; continue; }
			}
			out[n++] = data[i];
		}
		out[n++] = 0x03;
		// n counts the bytes written, so the copy has exactly the unescaped length.
		return Arrays.copyOf(out, n);
		
	}
	
	/**
	 * Expects an unescaped frame from chageDat with at least three bytes; the CRC position is
	 * counted from the end, so escape pairs left in the frame would shift it.
	 */
	public final boolean checkCrc(byte[] buf)
	{
		// Example: for a 21-byte segment 0 frame, the CRC covers the 17 bytes at indexes 1..17 and
		// is read from indexes 18 and 19.
		short crcCalc = Crypto.crc16(buf, 1, buf.length - 3);
		short crcOrg = Net.byte2short(buf, buf.length - 3);

		return crcCalc == crcOrg;
	}
}
