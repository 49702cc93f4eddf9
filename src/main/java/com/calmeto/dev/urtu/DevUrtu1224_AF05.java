/*
 * Reads a device's data in nine segments over a binary protocol whose request frames start with 59
 * 5A, and joins the segment payloads into one 278-byte block. datFetchCmds builds nine request
 * frames that carry the device address and the expected payload length, each sealed by fillCrc.
 * checkFormat4Segment checks a reply's length and its CRC through CalmetoCollector.checkCrc, then
 * test-parses its payload from index 10. format joins the payloads of the replies at list indexes
 * 0 to 8, and parse hands the result to DevDataUrtu0703ModbusShinwq. fieldCtrl builds a write
 * frame only for the command name system_time, packing six bytes labelled year to second into an
 * 18-byte frame.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu1224_AF05 extends DevUrtu
{
	/**
	 * Bytes around a payload in a reply: the payload starts at index 10 and two bytes follow it,
	 * so 10 + 2 = 12. Request frames have the same 10-byte header followed by the two CRC bytes
	 * that fillCrc writes.
	 */
	private final static int PREFIX_SUFFIX = 12;
	
	/**
	 * Payload length of each segment, summing to 278; each one equals the len[0] byte of the
	 * matching request in datFetchCmds, e.g. 0x4A = 74 for SEG0_LEN.
	 */
	private final static int SEG0_LEN = 74;
	private final static int SEG1_LEN = 38;
	private final static int SEG2_LEN = 8;
	private final static int SEG3_LEN = 14;
	private final static int SEG4_LEN = 10;
	private final static int SEG5_LEN = 72;
	private final static int SEG6_LEN = 6;
	private final static int SEG7_LEN = 20;
	private final static int SEG8_LEN = 36;
	
	@Override
	public ArrayList<byte[]> datFetchCmds(String devcode, byte addr)
	{
		// The nine requests share one layout and differ only in the code byte, the len[0] byte
		// and, in one request, snd_id[0]; each len[0] matches a SEGn_LEN, such as 0x26 = 38 for
		// SEG1_LEN, so changing a length constant also means changing its request.
		ArrayList<byte[]> cmdlist = new ArrayList<byte[]>();

        {
            // Both CRC bytes start as zero placeholders; fillCrc leaves them out of the CRC range
            // and then overwrites them.
            byte[] cmd = {(byte) 0x59, // id[0]: synchead0
                 (byte) 0x5A, // id[1]: synchead1
                 (byte) 0x00, // id[2]: version
                 addr,      // id[3]: addr
                 (byte) 0x01, // id[4]: code
                 (byte) 0x11, // id[5]: snd_flags
                 (byte) 0x00, // id[6]: snd_id[0]
                 (byte) 0x00, // id[7]: snd_id[1]
                 (byte) 0x4A, // id[8]: len[0]
                 (byte) 0x00, // id[9]: len[1]
                 (byte) 0x00, // crc
                 (byte) 0x00, // crc
            };
            // Must run after every other byte is set, because the CRC covers bytes 0 to 9.
            fillCrc(cmd);
            cmdlist.add(cmd);
        }

        {
            byte[] cmd = {(byte) 0x59, // id[0]: synchead0
                 (byte) 0x5A, // id[1]: synchead1
                 (byte) 0x00, // id[2]: version
                 addr,      // id[3]: addr
                 (byte) 0x02, // id[4]: code
                 (byte) 0x11, // id[5]: snd_flags
                 (byte) 0x00, // id[6]: snd_id[0]
                 (byte) 0x00, // id[7]: snd_id[1]
                 (byte) 0x26, // id[8]: len[0]
                 (byte) 0x00, // id[9]: len[1]
                 (byte) 0x00, // crc
                 (byte) 0x00, // crc
            };
            fillCrc(cmd);
            cmdlist.add(cmd);
        }

        {
            byte[] cmd = {(byte) 0x59, // id[0]: synchead0
                 (byte) 0x5A, // id[1]: synchead1
                 (byte) 0x00, // id[2]: version
                 addr,      // id[3]: addr
                 (byte) 0x03, // id[4]: code
                 (byte) 0x11, // id[5]: snd_flags
                 (byte) 0x00, // id[6]: snd_id[0]
                 (byte) 0x00, // id[7]: snd_id[1]
                 (byte) 0x08, // id[8]: len[0]
                 (byte) 0x00, // id[9]: len[1]
                 (byte) 0x00, // crc
                 (byte) 0x00, // crc
            };
            fillCrc(cmd);
            cmdlist.add(cmd);
        }
        {
            // The only request with a non-zero snd_id[0]; its len[0] is 0x0E = 14, matching
            // SEG3_LEN.
            byte[] cmd = {(byte) 0x59, // id[0]: synchead0
                 (byte) 0x5A, // id[1]: synchead1
                 (byte) 0x00, // id[2]: version
                 addr,      // id[3]: addr
                 (byte) 0x05, // id[4]: code
                 (byte) 0x11, // id[5]: snd_flags
                 (byte) 0x10, // id[6]: snd_id[0]
                 (byte) 0x00, // id[7]: snd_id[1]
                 (byte) 0x0E, // id[8]: len[0]
                 (byte) 0x00, // id[9]: len[1]
                 (byte) 0x00, // crc
                 (byte) 0x00, // crc
            };
            fillCrc(cmd);
            cmdlist.add(cmd);
        }
        {
            byte[] cmd = {(byte) 0x59, // id[0]: synchead0
                 (byte) 0x5A, // id[1]: synchead1
                 (byte) 0x00, // id[2]: version
                 addr,      // id[3]: addr
                 (byte) 0x06, // id[4]: code
                 (byte) 0x11, // id[5]: snd_flags
                 (byte) 0x00, // id[6]: snd_id[0]
                 (byte) 0x00, // id[7]: snd_id[1]
                 (byte) 0x0A, // id[8]: len[0]
                 (byte) 0x00, // len[1]
                 (byte) 0x00, // crc
                 (byte) 0x00, // crc
            };
            fillCrc(cmd);
            cmdlist.add(cmd);
        }
        {
            byte[] cmd = {(byte) 0x59, // id[0]: synchead0
                 (byte) 0x5A, // id[1]: synchead1
                 (byte) 0x00, // id[2]: version
                 addr,      // id[3]: addr
                 (byte) 0x07, // id[4]: code
                 (byte) 0x11, // id[5]: snd_flags
                 (byte) 0x00, // id[6]: snd_id[0]
                 (byte) 0x00, // id[7]: snd_id[1]
                 (byte) 0x48, // id[8]: len[0]
                 (byte) 0x00, // len[1]
                 (byte) 0x00, // crc
                 (byte) 0x00, // crc
            };
            fillCrc(cmd);
            cmdlist.add(cmd);
        }
        {
            byte[] cmd = {(byte) 0x59, // id[0]: synchead0
                 (byte) 0x5A, // id[1]: synchead1
                 (byte) 0x00, // id[2]: version
                 addr,      // id[3]: addr
                 (byte) 0x09, // id[4]: code
                 (byte) 0x11, // id[5]: snd_flags
                 (byte) 0x00, // id[6]: snd_id[0]
                 (byte) 0x00, // id[7]: snd_id[1]
                 (byte) 0x06, // id[8]: len[0]
                 (byte) 0x00, // len[1]
                 (byte) 0x00, // crc
                 (byte) 0x00, // crc
            };
            fillCrc(cmd);
            cmdlist.add(cmd);
        }
        {
            byte[] cmd = {(byte) 0x59, // id[0]: synchead0
                 (byte) 0x5A, // id[1]: synchead1
                 (byte) 0x00, // id[2]: version
                 addr,      // id[3]: addr
                 (byte) 0x0A, // id[4]: code
                 (byte) 0x11, // id[5]: snd_flags
                 (byte) 0x00, // id[6]: snd_id[0]
                 (byte) 0x00, // id[7]: snd_id[1]
                 (byte) 0x14, // id[8]: len[0]
                 (byte) 0x00, // len[1]
                 (byte) 0x00, // crc
                 (byte) 0x00, // crc
            };
            fillCrc(cmd);
            cmdlist.add(cmd);
        }
        {
            // len[0] 0x24 = 36, matching SEG8_LEN.
            byte[] cmd = {(byte) 0x59, // id[0]: synchead0
                 (byte) 0x5A, // id[1]: synchead1
                 (byte) 0x00, // id[2]: version
                 addr,      // id[3]: addr
                 (byte) 0x0C, // id[4]: code
                 (byte) 0x11, // id[5]: snd_flags
                 (byte) 0x00, // id[6]: snd_id[0]
                 (byte) 0x00, // id[7]: snd_id[1]
                 (byte) 0x24, // id[8]: len[0]
                 (byte) 0x00, // len[1]
                 (byte) 0x00, // crc
                 (byte) 0x00, // crc
            };
            fillCrc(cmd);
            cmdlist.add(cmd);
        }
		return cmdlist;
	}
	
	@Override
	public boolean checkFormat4Segment(String pn, int segment, byte[] pdu)
	{
		// Replies are used as received, with no unescaping; segment 0 must be 74 + 12 = 86 bytes,
		// and segments 1 to 8 follow the same length, CRC and parse sequence with their own
		// lengths.
		if (segment == 0)
		{
			if (pdu.length != (SEG0_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						(SEG0_LEN + PREFIX_SUFFIX), pdu.length);

				return false;
			}
			else
			{
				if (!CalmetoCollector.checkCrc(pdu))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));

					return false;
				}
			}

			// Once the length has been checked, the 74-byte copy from index 10 stays inside the
			// 86-byte reply. There is no catch block in this method, so any exception from
			// parseUrtuSegment reaches the caller.
			UrtuSegmentVal val = parseSeg0(pdu, 10, SEG0_LEN);
			// Only the null test matters here; the parsed value is not kept.
			if (val == null)
				return false;
		}
		else if (segment == 1)
		{
			if (pdu.length != (SEG1_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						(SEG1_LEN + PREFIX_SUFFIX), pdu.length);

				return false;
			}
			else
			{
				if (!CalmetoCollector.checkCrc(pdu))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));

					return false;
				}
			}

			UrtuSegmentVal val = parseSeg1(pdu, 10, SEG1_LEN);
			if (val == null)
				return false;
		}
		else if (segment == 2)
		{
			if (pdu.length != (SEG2_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						(SEG2_LEN + PREFIX_SUFFIX), pdu.length);

				return false;
			}
			else
			{
				if (!CalmetoCollector.checkCrc(pdu))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));

					return false;
				}
			}

			UrtuSegmentVal val = parseSeg2(pdu, 10, SEG2_LEN);
			if (val == null)
				return false;
		}
		else if (segment == 3)
		{
			if (pdu.length != (SEG3_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						(SEG3_LEN + PREFIX_SUFFIX), pdu.length);

				return false;
			}
			else
			{
				if (!CalmetoCollector.checkCrc(pdu))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));

					return false;
				}
			}

			UrtuSegmentVal val = parseSeg3(pdu, 10, SEG3_LEN);
			if (val == null)
				return false;
		}
		else if (segment == 4)
		{
			if (pdu.length != (SEG4_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						(SEG4_LEN + PREFIX_SUFFIX), pdu.length);

				return false;
			}
			else
			{
				if (!CalmetoCollector.checkCrc(pdu))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));

					return false;
				}
			}

			UrtuSegmentVal val = parseSeg4(pdu, 10, SEG4_LEN);
			if (val == null)
				return false;
		}
		else if (segment == 5)
		{
			if (pdu.length != (SEG5_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						(SEG5_LEN + PREFIX_SUFFIX), pdu.length);

				return false;
			}
			else
			{
				if (!CalmetoCollector.checkCrc(pdu))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));

					return false;
				}
			}

			UrtuSegmentVal val = parseSeg5(pdu, 10, SEG5_LEN);
			if (val == null)
				return false;
		}	
		else if (segment == 6)
		{
			// Segment 6 replies are 6 + 12 = 18 bytes.
			if (pdu.length != (SEG6_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						(SEG6_LEN + PREFIX_SUFFIX), pdu.length);

				return false;
			}
			else
			{
				if (!CalmetoCollector.checkCrc(pdu))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));

					return false;
				}
			}

			UrtuSegmentVal val = parseSeg6(pdu, 10, SEG6_LEN);
			if (val == null)
				return false;
		}
		else if (segment == 7)
		{
			if (pdu.length != (SEG7_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						(SEG7_LEN + PREFIX_SUFFIX), pdu.length);

				return false;
			}
			else
			{
				if (!CalmetoCollector.checkCrc(pdu))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));

					return false;
				}
			}

			UrtuSegmentVal val = parseSeg7(pdu, 10, SEG7_LEN);
			if (val == null)
				return false;
		}
		else if (segment == 8)
		{
			if (pdu.length != (SEG8_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
						(SEG8_LEN + PREFIX_SUFFIX), pdu.length);

				return false;
			}
			else
			{
				if (!CalmetoCollector.checkCrc(pdu))
				{
					if (Log.isDebug())
						Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
							Net.byte2HexStrSpace(pdu));

					return false;
				}
			}

			UrtuSegmentVal val = parseSeg8(pdu, 10, SEG8_LEN);
			if (val == null)
				return false;
		}
		else
		{
			// Segment numbers outside 0 to 8 give false.
			return false;
		}

		return true;
	}
	
	@Override
	public byte[] format(ArrayList<byte[]> cfgdatslist)
	{
		// Sums the nine reply lengths and removes 12 framing bytes for each reply (9 × 12 = 108);
		// with replies of exactly the checked sizes this gives 278. A longer reply leaves zero
		// bytes at the end of the block, which parse then rejects, and fewer than nine entries
		// make get throw.
		int pduDatLen = cfgdatslist.get(0).length + cfgdatslist.get(1).length + cfgdatslist.get(2).length + cfgdatslist.get(3).length
				+ cfgdatslist.get(4).length + cfgdatslist.get(5).length + cfgdatslist.get(6).length + cfgdatslist.get(7).length
				+ cfgdatslist.get(8).length - (PREFIX_SUFFIX * 9);
		byte[] pdudat = new byte[pduDatLen];
		int idx = 0;

		// Each payload is copied from index 10 with its fixed SEGn_LEN, so the segments land at
		// offsets 0, 74, 112, 120, 134, 144, 216, 222 and 242.
		System.arraycopy(cfgdatslist.get(0), 10, pdudat, idx, SEG0_LEN);
		idx += SEG0_LEN;

		System.arraycopy(cfgdatslist.get(1), 10, pdudat, idx, SEG1_LEN);
		idx += SEG1_LEN;

		System.arraycopy(cfgdatslist.get(2), 10, pdudat, idx, SEG2_LEN);
		idx += SEG2_LEN;

		System.arraycopy(cfgdatslist.get(3), 10, pdudat, idx, SEG3_LEN);
		idx += SEG3_LEN;

		System.arraycopy(cfgdatslist.get(4), 10, pdudat, idx, SEG4_LEN);
		idx += SEG4_LEN;

		System.arraycopy(cfgdatslist.get(5), 10, pdudat, idx, SEG5_LEN);
		idx += SEG5_LEN;

		System.arraycopy(cfgdatslist.get(6), 10, pdudat, idx, SEG6_LEN);
		idx += SEG6_LEN;

		System.arraycopy(cfgdatslist.get(7), 10, pdudat, idx, SEG7_LEN);
		idx += SEG7_LEN;

		System.arraycopy(cfgdatslist.get(8), 10, pdudat, idx, SEG8_LEN);

		return pdudat;
	}
	
	@Override
	public DevData parse(byte[] pdudat)
	{
		// Only the 278-byte block is accepted; any other length gives null.
		if (pdudat.length != (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN))
			return null;

		// The data object is returned only when its parseUrtuSegments succeeds.
		DevDataUrtu0703ModbusShinwq data = new DevDataUrtu0703ModbusShinwq(this, pdudat);
		if (data.parseUrtuSegments(pdudat))
			return data;

		return null;
	}
	
	/**
	 * Copies the payload slice, rejects any length other than SEG0_LEN, and passes the copy to the
	 * inherited parseUrtuSegment with segment 0; parseSeg1 to parseSeg8 differ only in the
	 * constant and the segment number. Callers pass index 10 after checking the reply length, so
	 * the copy stays in range.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] pdu, int startIdx, int newDatLen)
	{
		byte[] newDat = new byte[newDatLen];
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
	
    /**
     * Computes CalmetoCollector.crc over every byte except the last two, passes the result through
     * Net.h2l_short, and writes the two bytes from Net.short2byte into the last two slots. Because
     * the last two bytes are outside the range, their old content has no effect; buf must hold at
     * least two bytes.
     */
    public static final void fillCrc(byte[] buf)
	{
		short crc = Net.h2l_short(CalmetoCollector.crc(buf, 0, buf.length - 2));
		System.arraycopy(Net.short2byte(crc), 0, buf, buf.length - 2, 2);
	}
    
    /**
     * Only the name system_time builds a frame. Every other name, including null because equals is
     * called on the literal, is logged at error level as unsupported and yields null.
     */
    @Override
	public byte[] fieldCtrl(String devcode, byte addr, String cmdname, byte[] cmd)
	{
		byte[] pdu = null;

		if ("system_time".equals(cmdname))
		{
			// cmd must hold at least six bytes, because ctrl_system_time reads cmd[0] to cmd[5]
			// and a shorter array throws; any bytes after cmd[5] are ignored.
			pdu = ctrl_system_time(devcode, addr, cmdname, cmd);
			if (pdu == null)
			{
				if (Log.isError())
					Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", devcode, addr,
							cmdname, Net.byte2HexStrSpace(cmd));
				return null;
			}

			// This debug line logs the incoming cmd bytes, not the built frame.
			if (Log.isDebug())
				Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", devcode, addr, cmdname,
					Net.byte2HexStrSpace(cmd));

			return pdu;
		}
		else
		{
			if (Log.isError())
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", devcode, addr,
						cmdname, Net.byte2HexStrSpace(cmd));
		}

		return null;
	}
	
	/**
	 * Builds an 18-byte frame: the 10-byte header with op_code 0x09, ctrl_code 0x02 and len[0]
	 * 0x06 to match the six data bytes, then cmd[0] to cmd[5] in year-to-second order, then two
	 * CRC bytes.
	 */
	private byte[] ctrl_system_time(String devcode, byte addr, String cmdname, byte[] cmd)
	{
        byte[] _cmd = {(byte) 0x59, // id[0]: synchead0
                         (byte) 0x5A, // id[1]: synchead1
                         (byte) 0x00, // id[2]: ver
                         addr,      // id[3]: addr
                         (byte) 0x09, // id[4]: op_code
                         (byte) 0x02, // id[5]: ctrl_code
                         (byte) 0x00, // id[6]: cmd_id[0]
                         (byte) 0x00, // id[7]: cmd_id[1]
                         (byte) 0x06, // id[8]: len[0]
                         (byte) 0x00, // 64K pdu max, len[1] == 0
                         cmd[0],       // real cmp data: year
                         cmd[1],       // month
                         cmd[2],       // day
                         cmd[3],       // hours
                         cmd[4],       // minute
                         cmd[5],       // second
                         (byte) 0x00,       // crc[1]
                         (byte) 0x00,       // crc[0]
        };

        // The CRC is filled last, after the six time bytes are in place, because it covers bytes 0
        // to 15.
        DevUrtu1224_AF05.fillCrc(_cmd);
        return _cmd;
	}
}
