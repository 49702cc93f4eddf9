/*
 * Polls one Modbus RTU device and builds write frames for it. datFetchCmds produces eighteen read
 * requests. checkFormat4Segment validates each reply by its segment index. format strips each
 * reply's three header bytes and two CRC bytes and joins the payloads into one 292-byte block,
 * which parse turns into a DevDataUrtu1909ModbusFKstar. The segment index ties these together:
 * request i, the length check for reply i, SEGi_LEN and the copy offset in format must all agree.
 * Separately, fieldCtrl builds function 6 or 0x10 write frames for named control fields, and
 * ctrlRead builds function 3 reads of the same registers.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

/**
 * Everything here is stateless apart from the static SEGn_LEN table, so one instance can serve any
 * number of devices; the device address always comes in as an argument. Per-segment field decoding
 * is delegated to the inherited parseUrtuSegment, which receives only the payload bytes and the
 * segment index.
 */
public class DevUrtu1909ModbusKstar_17 extends DevUrtu
{
	/**
	 * Copies len bytes from buf starting at offset, then hands the copy to parseUrtuSegment as
	 * segment 0. It returns null when len is not 12 or when parseUrtuSegment returns null. The
	 * copy runs before the length test, so a buf shorter than offset + len throws
	 * IndexOutOfBoundsException rather than returning null; checkFormat4Segment checks the raw
	 * length first to avoid that.
	 */
	private UrtuSegmentVal parseSeg0(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		// Every call in this class passes SEG0_LEN here, so this test only matters for a new
		// caller that passes some other length.
		if (len != SEG0_LEN)
			return null;

		// The index passed to parseUrtuSegment must equal this segment's position in datFetchCmds,
		// because that position is the only thing that tells the shared parser which register
		// block the bytes came from.
		return parseUrtuSegment(0, bits);
	}

	/**
	 * Same pattern for segment 1: 12 payload bytes, the six registers read from 30011.
	 */
	private UrtuSegmentVal parseSeg1(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG1_LEN)
			return null;

		return parseUrtuSegment(1, bits);
	}

	/**
	 * Segment 2: 14 payload bytes, seven registers from 30024.
	 */
	private UrtuSegmentVal parseSeg2(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG2_LEN)
			return null;

		return parseUrtuSegment(2, bits);
	}

	/**
	 * Segment 3: 8 payload bytes, four registers from 30046.
	 */
	private UrtuSegmentVal parseSeg3(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG3_LEN)
			return null;

		return parseUrtuSegment(3, bits);
	}

	/**
	 * Segment 4: 16 payload bytes, eight registers from 30058.
	 */
	private UrtuSegmentVal parseSeg4(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG4_LEN)
			return null;

		return parseUrtuSegment(4, bits);
	}

	/**
	 * Segment 5: 10 payload bytes, five registers from 30071.
	 */
	private UrtuSegmentVal parseSeg5(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG5_LEN)
			return null;

		return parseUrtuSegment(5, bits);
	}

	/**
	 * Segment 6: 6 payload bytes, three registers from 30101.
	 */
	private UrtuSegmentVal parseSeg6(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG6_LEN)
			return null;

		return parseUrtuSegment(6, bits);
	}

	/**
	 * Segment 7: 8 payload bytes, four registers from 30117.
	 */
	private UrtuSegmentVal parseSeg7(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG7_LEN)
			return null;

		return parseUrtuSegment(7, bits);
	}

	/**
	 * Segment 8: 30 payload bytes, fifteen registers from 41000, which covers control registers
	 * 41000–41014 written by fieldCtrl.
	 */
	private UrtuSegmentVal parseSeg8(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG8_LEN)
			return null;

		return parseUrtuSegment(8, bits);
	}

	/**
	 * Segment 9: 18 payload bytes, nine registers from 41018 to 41026; the three-register value at
	 * 41018 and the single registers 41022–41026 fall inside it.
	 */
	private UrtuSegmentVal parseSeg9(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG9_LEN)
			return null;

		return parseUrtuSegment(9, bits);
	}

	/**
	 * Segment 10: 26 payload bytes, thirteen registers from 41100 to 41112.
	 */
	private UrtuSegmentVal parseSeg10(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG10_LEN)
			return null;

		return parseUrtuSegment(10, bits);
	}

	/**
	 * Segment 11: 20 payload bytes, ten registers from 41115 to 41124.
	 */
	private UrtuSegmentVal parseSeg11(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG11_LEN)
			return null;

		return parseUrtuSegment(11, bits);
	}

	/**
	 * Segment 12: 18 payload bytes, nine registers from 41127 to 41135.
	 */
	private UrtuSegmentVal parseSeg12(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG12_LEN)
			return null;

		return parseUrtuSegment(12, bits);
	}

	/**
	 * Segment 13: 4 payload bytes, two registers from 51000.
	 */
	private UrtuSegmentVal parseSeg13(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG13_LEN)
			return null;

		return parseUrtuSegment(13, bits);
	}

	/**
	 * Segment 14, the largest: 50 payload bytes, twenty-five registers from 51014.
	 */
	private UrtuSegmentVal parseSeg14(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG14_LEN)
			return null;

		return parseUrtuSegment(14, bits);
	}

	/**
	 * Segment 15: 4 payload bytes, two registers from 51044.
	 */
	private UrtuSegmentVal parseSeg15(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG15_LEN)
			return null;

		return parseUrtuSegment(15, bits);
	}

	/**
	 * Segment 16: 32 payload bytes, sixteen registers from 52044.
	 */
	private UrtuSegmentVal parseSeg16(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG16_LEN)
			return null;

		return parseUrtuSegment(16, bits);
	}

	/**
	 * Segment 17: 4 payload bytes, two registers from 52071.
	 */
	private UrtuSegmentVal parseSeg17(byte[] buf, int offset, int len)
	{
		byte[] bits = new byte[len];

		System.arraycopy(buf, offset, bits, 0, len);

		if (len != SEG17_LEN)
			return null;

		return parseUrtuSegment(17, bits);
	}

	/**
	 * Builds the poll list. Each entry is a function 3 (read holding registers) request whose last
	 * argument is a register count. Twice that count equals the SEGn_LEN of the same index, for
	 * example 6 registers at 30000 give SEG0_LEN 12. The list position becomes the seg_id later
	 * passed to checkFormat4Segment, and the index into segs in format. Adding, removing or
	 * reordering a request therefore means changing the matching parseSegN, the length check, the
	 * SEGn_LEN constant and the format offsets together.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr)
	{
		ArrayList<byte[]> cmds = new ArrayList<byte[]>();
		byte[] cmd = null;

		// Segment 0: six registers from 30000, a 12-byte payload and a 17-byte reply including the
		// three header and two CRC bytes.
		cmd = new ModBusReq(devaddr, 3, 30000, 6).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg0 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		// Register 30011, not 30006, so the registers between the two blocks are not read.
		cmd = new ModBusReq(devaddr, 3, 30011, 6).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg1 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 30024, 7).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 30046, 4).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg3 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 30058, 8).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg4 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 30071, 5).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg5 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 30101, 3).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg6 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 30117, 4).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg7 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		// The 41000 block starts the range that fieldCtrl writes to, so a poll also picks up the
		// current values of those control registers.
		cmd = new ModBusReq(devaddr, 3, 41000, 15).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg8 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 41018, 9).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg9 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 41100, 13).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg10 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 41115, 10).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg11 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 41127, 9).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg12 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 51000, 2).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg13 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		// The widest read, 25 registers, so its reply is the longest at 55 bytes.
		cmd = new ModBusReq(devaddr, 3, 51014, 25).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg14 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 51044, 2).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg15 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 52044, 16).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg16 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		cmd = new ModBusReq(devaddr, 3, 52071, 2).bytes();
		cmds.add(cmd);
		if (Log.isDebug())
			Log.debug("seg17 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));

		// Always 18 requests, in the fixed order seg0 to seg17, whatever pn is; pn is used only in
		// the debug lines.
		return cmds;
	}

	/**
	 * Validates one raw reply frame by its segment index. It first requires at least 3 header
	 * bytes + SEGn_LEN payload bytes + 2 CRC bytes, then runs the segment parser on the payload at
	 * offset 3. Longer frames pass the length test and their extra trailing bytes are ignored. An
	 * unknown seg_id (below 0 or above 17) returns false. Nothing here checks the CRC or the
	 * byte-count header byte.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int seg_id, byte[] seg)
	{
		if (seg_id == 0)
		{
			// 17 is 3 + 12 + 2 for segment 0. The test keeps parseSeg0's array copy in bounds.
			if (seg.length < 17)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			// Offset 3 skips the address, function code and byte-count bytes of a Modbus read
			// reply, so only the register payload reaches the parser.
			UrtuSegmentVal segVal = parseSeg0(seg, 3, SEG0_LEN);

			// The parsed value is discarded; parsing here serves only as a format check, and parse
			// later decodes the joined block again.
			if (segVal == null)
				return false;

			return true;
		}

		if (seg_id == 1)
		{
			if (seg.length < 17)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg1(seg, 3, SEG1_LEN);

			if (segVal == null)
				return false;

			return true;
		}

		if (seg_id == 2)
		{
			// 19 is 3 + 14 + 2 for the seven-register segment 2.
			if (seg.length < 19)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg2(seg, 3, SEG2_LEN);

			if (segVal == null)
				return false;

			return true;
		}

		if (seg_id == 3)
		{
			// 13 is 3 + 8 + 2; segments 3 and 7 share this minimum.
			if (seg.length < 13)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}
			UrtuSegmentVal segVal = parseSeg3(seg, 3, SEG3_LEN);

			if (segVal == null)
				return false;

			return true;
		}

		if (seg_id == 4)
		{
			// 21 is 3 + 16 + 2 for the eight-register segment 4.
			if (seg.length < 21)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}
			UrtuSegmentVal segVal = parseSeg4(seg, 3, SEG4_LEN);

			if (segVal == null)
				return false;

			return true;
		}

		if (seg_id == 5)
		{
			// 15 is 3 + 10 + 2 for segment 5.
			if (seg.length < 15)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg5(seg, 3, SEG5_LEN);

			if (segVal == null)
				return false;

			return true;
		}

		if (seg_id == 6)
		{
			// 11 is 3 + 6 + 2 for the three-register segment 6.
			if (seg.length < 11)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg6(seg, 3, SEG6_LEN);

			if (segVal == null)
				return false;

			return true;
		}

		if (seg_id == 7)
		{
			if (seg.length < 13)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg7(seg, 3, SEG7_LEN);

			if (segVal == null)
				return false;

			return true;
		}

		if (seg_id == 8)
		{
			// 35 is 3 + 30 + 2 for the fifteen-register segment 8.
			if (seg.length < 35)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg8(seg, 3, SEG8_LEN);

			if (segVal == null)
				return false;

			return true;
		}

		if (seg_id == 9)
		{
			// 23 is 3 + 18 + 2; segments 9 and 12 both carry nine registers and share it.
			if (seg.length < 23)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg9(seg, 3, SEG9_LEN);

			if (segVal == null)
				return false;

			return true;
		}

		if (seg_id == 10)
		{
			// 31 is 3 + 26 + 2 for segment 10.
			if (seg.length < 31)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg10(seg, 3, SEG10_LEN);

			if (segVal == null)
				return false;

			return true;

		}

		if (seg_id == 11)
		{
			// 25 is 3 + 20 + 2 for segment 11.
			if (seg.length < 25)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg11(seg, 3, SEG11_LEN);

			if (segVal == null)
				return false;

			return true;
		}

		if (seg_id == 12)
		{
			if (seg.length < 23)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg12(seg, 3, SEG12_LEN);
			if (segVal == null)
				return false;
			return true;
		}

		if (seg_id == 13)
		{
			// 9 is 3 + 4 + 2; the two-register segments 13, 15 and 17 all use it.
			if (seg.length < 9)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg13(seg, 3, SEG13_LEN);

			if (segVal == null)
				return false;
			return true;
		}
		if (seg_id == 14)
		{
			// 55 is 3 + 50 + 2 for the twenty-five-register segment 14.
			if (seg.length < 55)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg14(seg, 3, SEG14_LEN);

			if (segVal == null)
				return false;
			return true;
		}
		if (seg_id == 15)
		{
			if (seg.length < 9)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg15(seg, 3, SEG15_LEN);

			if (segVal == null)
				return false;
			return true;
		}
		if (seg_id == 16)
		{
			// 37 is 3 + 32 + 2 for segment 16.
			if (seg.length < 37)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg16(seg, 3, SEG16_LEN);

			if (segVal == null)
				return false;
			return true;
		}
		if (seg_id == 17)
		{
			if (seg.length < 9)
			{
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg_id, Net.byte2HexStrSpace(seg));
				return false;
			}

			UrtuSegmentVal segVal = parseSeg17(seg, 3, SEG17_LEN);

			if (segVal == null)
				return false;
			return true;
		}

		// Reached for any seg_id outside 0–17.
		return false;
	}

	/**
	 * Joins the payloads of all eighteen raw replies into one array, in segment order. segs must
	 * hold exactly the replies for the requests from datFetchCmds, in the same order, with at
	 * least 18 entries; fewer entries throw IndexOutOfBoundsException from segs.get. Each reply
	 * contributes SEGn_LEN bytes taken from offset 3, so header and CRC bytes never reach the
	 * output.
	 */
	@Override
	public final byte[] format(ArrayList<byte[]> segs)
	{
		// 6 * 15 is 90, which is 18 replies times 5 framing bytes (3 header + 2 CRC). When every
		// reply is exactly payload + 5 bytes, the raw total of 382 minus 90 gives 292, the sum of
		// all SEGn_LEN values, which is the size parse accepts. Any longer reply makes the array
		// larger than the copies fill, leaving zero bytes at the end, and parse then returns null.
		byte[] bits = new byte[segs.get(0).length + segs.get(1).length + segs.get(2).length + segs.get(3).length
				+ segs.get(4).length + segs.get(5).length + segs.get(6).length + segs.get(7).length + segs.get(8).length
				+ segs.get(9).length + segs.get(10).length + segs.get(11).length + segs.get(12).length
				+ segs.get(13).length + segs.get(14).length + segs.get(15).length + segs.get(16).length
				+ segs.get(17).length - 6 * 15];

		// Segment payloads are packed back to back: segment 1 starts at 12, segment 2 at 24,
		// segment 3 at 38, and so on, each offset being the sum of all earlier SEGn_LEN values.
		System.arraycopy(segs.get(0), 3, bits, 0, SEG0_LEN);
		System.arraycopy(segs.get(1), 3, bits, SEG0_LEN, SEG1_LEN);
		System.arraycopy(segs.get(2), 3, bits, SEG0_LEN + SEG1_LEN, SEG2_LEN);
		System.arraycopy(segs.get(3), 3, bits, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
		System.arraycopy(segs.get(4), 3, bits, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
		System.arraycopy(segs.get(5), 3, bits, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
		System.arraycopy(segs.get(6), 3, bits, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN,
				SEG6_LEN);
		System.arraycopy(segs.get(7), 3,
				bits, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN, SEG7_LEN);

		// Segment 8 lands at offset 86, the sum of SEG0_LEN through SEG7_LEN.
		System.arraycopy(segs.get(8), 3,
				bits, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN, SEG8_LEN);

		System.arraycopy(segs.get(9), 3, bits,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN,
				SEG9_LEN);
		System.arraycopy(segs.get(10), 3, bits,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
						+ SEG9_LEN,
				SEG10_LEN);
		System.arraycopy(segs.get(11), 3, bits,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
						+ SEG9_LEN + SEG10_LEN,
				SEG11_LEN);
		System.arraycopy(segs.get(12), 3, bits,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
						+ SEG9_LEN + SEG10_LEN + SEG11_LEN,
				SEG12_LEN);
		System.arraycopy(segs.get(13), 3, bits,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
						+ SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN,
				SEG13_LEN);
		// Segment 14 lands at offset 202 and fills 50 bytes up to 252.
		System.arraycopy(segs.get(14), 3, bits,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
						+ SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN,
				SEG14_LEN);
		System.arraycopy(segs.get(15), 3, bits,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
						+ SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN,
				SEG15_LEN);
		System.arraycopy(segs.get(16), 3, bits,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
						+ SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN + SEG15_LEN,
				SEG16_LEN);
		// The last copy lands at offset 288 and fills bytes 288–291, completing the 292-byte
		// block.
		System.arraycopy(segs.get(17), 3, bits,
				SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN
						+ SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN + SEG15_LEN + SEG16_LEN,
				SEG17_LEN);

		return bits;
	}

	/**
	 * Accepts only the exact 292-byte block that format produces and decodes it into a
	 * DevDataUrtu1909ModbusFKstar. It returns null for any other size, or when parseUrtuSegments
	 * on that object reports failure, so a caller cannot receive a partly decoded result.
	 */
	@Override
	public final DevData parse(byte[] bits)
	{
		if (bits.length != SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN
				+ SEG8_LEN + SEG9_LEN + SEG10_LEN + SEG11_LEN + SEG12_LEN + SEG13_LEN + SEG14_LEN + SEG15_LEN
				+ SEG16_LEN + SEG17_LEN)
			return null;

		// The data object receives both this device instance and the raw block. It has to split
		// the block back into segments itself, using the same segment order and lengths.
		DevDataUrtu1909ModbusFKstar data = new DevDataUrtu1909ModbusFKstar(this, bits);

		if (!data.parseUrtuSegments(bits))
			return null;

		return data;
	}

	/**
	 * Payload byte count per segment, always twice the register count requested for the same index
	 * in datFetchCmds. These values drive the parse length checks, the minimum reply sizes in
	 * checkFormat4Segment, the copy offsets in format and the 292-byte total in parse, so changing
	 * one changes all four.
	 */
	private static final int SEG0_LEN = 12;
	private static final int SEG1_LEN = 12;
	private static final int SEG2_LEN = 14;
	private static final int SEG3_LEN = 8;
	private static final int SEG4_LEN = 16;
	private static final int SEG5_LEN = 10;
	private static final int SEG6_LEN = 6;
	private static final int SEG7_LEN = 8;
	private static final int SEG8_LEN = 30;
	private static final int SEG9_LEN = 18;
	private static final int SEG10_LEN = 26;
	private static final int SEG11_LEN = 20;
	private static final int SEG12_LEN = 18;
	private static final int SEG13_LEN = 4;
	/**
	 * At 50 bytes, segment 14 accounts for the largest share of the 292-byte block.
	 */
	private static final int SEG14_LEN = 50;
	private static final int SEG15_LEN = 4;
	private static final int SEG16_LEN = 32;
	private static final int SEG17_LEN = 4;

	/**
	 * Maps a control field id to a register address and builds a raw write frame carrying dat.
	 * Most ids write one register with function 6 through sendControlCom. The ids for 41018 and
	 * 40000 use function 0x10 through sendControl10Com. An id with no case leaves cmd null, and a
	 * null field_id throws NullPointerException, since a Java switch on a null String does. sn is
	 * not used.
	 */
	@Override
	public byte[] fieldCtrl(String sn, byte devaddr, String field_id, byte[] dat)
	{
		byte[] cmd = null;

		switch (field_id)
		{
		// Addresses 41127–41135 lie inside segment 12's read range (41127 plus nine registers), so
		// a later poll reads back what was written here.
		case "calmeto_ctrl_84":
			cmd = sendControlCom(devaddr, 41135, dat);
			break;
		case "calmeto_ctrl_83":
			cmd = sendControlCom(devaddr, 41131, dat);
			break;
		case "calmeto_ctrl_82":
			cmd = sendControlCom(devaddr, 41130, dat);
			break;
		case "calmeto_ctrl_81":
			cmd = sendControlCom(devaddr, 41129, dat);
			break;
		case "calmeto_ctrl_80":
			cmd = sendControlCom(devaddr, 41128, dat);
			break;
		case "calmeto_ctrl_79":
			cmd = sendControlCom(devaddr, 41127, dat);
			break;
		case "calmeto_ctrl_78":
			cmd = sendControlCom(devaddr, 41124, dat);
			break;
		case "calmeto_ctrl_77":
			cmd = sendControlCom(devaddr, 41123, dat);
			break;
		case "calmeto_ctrl_76":
			cmd = sendControlCom(devaddr, 41122, dat);
			break;
		case "calmeto_ctrl_75":
			cmd = sendControlCom(devaddr, 41121, dat);
			break;
		case "calmeto_ctrl_74":
			cmd = sendControlCom(devaddr, 41120, dat);
			break;
		case "calmeto_ctrl_73":
			cmd = sendControlCom(devaddr, 41119, dat);
			break;
		// Every id from calmeto_ctrl_69 to calmeto_ctrl_78 writes a register inside segment 11's
		// range, 41115–41124.
		case "calmeto_ctrl_72":
			cmd = sendControlCom(devaddr, 41118, dat);
			break;
		case "calmeto_ctrl_71":
			cmd = sendControlCom(devaddr, 41117, dat);
			break;
		case "calmeto_ctrl_70":
			cmd = sendControlCom(devaddr, 41116, dat);
			break;
		case "calmeto_ctrl_69":
			cmd = sendControlCom(devaddr, 41115, dat);
			break;
		case "calmeto_ctrl_68":
			cmd = sendControlCom(devaddr, 41112, dat);
			break;
		case "calmeto_ctrl_67":
			cmd = sendControlCom(devaddr, 41111, dat);
			break;
		case "calmeto_ctrl_66":
			cmd = sendControlCom(devaddr, 41110, dat);
			break;
		case "calmeto_ctrl_65":
			cmd = sendControlCom(devaddr, 41109, dat);
			break;
		case "calmeto_ctrl_64":
			cmd = sendControlCom(devaddr, 41108, dat);
			break;
		case "calmeto_ctrl_63":
			cmd = sendControlCom(devaddr, 41107, dat);
			break;
		case "calmeto_ctrl_62":
			cmd = sendControlCom(devaddr, 41106, dat);
			break;
		case "calmeto_ctrl_61":
			cmd = sendControlCom(devaddr, 41105, dat);
			break;
		case "calmeto_ctrl_60":
			cmd = sendControlCom(devaddr, 41104, dat);
			break;
		case "calmeto_ctrl_59":
			cmd = sendControlCom(devaddr, 41102, dat);
			break;
		case "calmeto_ctrl_58":
			cmd = sendControlCom(devaddr, 41101, dat);
			break;
		case "calmeto_ctrl_57":
			cmd = sendControlCom(devaddr, 41100, dat);
			break;
		// Ids 52 to 56 write registers 41022–41026, at the end of segment 9's read range.
		case "calmeto_ctrl_56":
			cmd = sendControlCom(devaddr, 41026, dat);
			break;
		case "calmeto_ctrl_55":
			cmd = sendControlCom(devaddr, 41025, dat);
			break;
		case "calmeto_ctrl_54":
			cmd = sendControlCom(devaddr, 41024, dat);
			break;
		case "calmeto_ctrl_53":
			cmd = sendControlCom(devaddr, 41023, dat);
			break;
		case "calmeto_ctrl_52":
			cmd = sendControlCom(devaddr, 41022, dat);
			break;
		// This field spans three registers, which ctrlRead also reads as a block. It therefore
		// goes through the multi-register write, so all of dat lands starting at 41018.
		case "calmeto_ctrl_49":
			cmd = sendControl10Com(devaddr, 41018, dat);
			break;
		case "calmeto_ctrl_48":
			cmd = sendControlCom(devaddr, 41014, dat);
			break;
		case "calmeto_ctrl_47":
			cmd = sendControlCom(devaddr, 41013, dat);
			break;
		case "calmeto_ctrl_46":
			cmd = sendControlCom(devaddr, 41012, dat);
			break;
		case "calmeto_ctrl_45":
			cmd = sendControlCom(devaddr, 41011, dat);
			break;
		case "calmeto_ctrl_44":
			cmd = sendControlCom(devaddr, 41009, dat);
			break;
		case "calmeto_ctrl_43":
			cmd = sendControlCom(devaddr, 41008, dat);
			break;
		case "calmeto_ctrl_42":
			cmd = sendControlCom(devaddr, 41007, dat);
			break;
		case "calmeto_ctrl_41":
			cmd = sendControlCom(devaddr, 41006, dat);
			break;
		case "calmeto_ctrl_40":
			cmd = sendControlCom(devaddr, 41005, dat);
			break;
		case "calmeto_ctrl_39":
			cmd = sendControlCom(devaddr, 41004, dat);
			break;
		case "calmeto_ctrl_38":
			cmd = sendControlCom(devaddr, 41003, dat);
			break;
		case "calmeto_ctrl_37":
			cmd = sendControlCom(devaddr, 41002, dat);
			break;
		case "calmeto_ctrl_36":
			cmd = sendControlCom(devaddr, 41001, dat);
			break;
		case "calmeto_ctrl_35":
			cmd = sendControlCom(devaddr, 41000, dat);
			break;
		// 40000 is read by no poll segment; it is written with function 0x10 and read back only
		// through ctrlRead.
		case "calmeto_ctrl_34":
			cmd = sendControl10Com(devaddr, 40000, dat);
			break;
		}

		// null means the id had no case or dat was null; callers must handle both.
		return cmd;
	}

	/**
	 * Builds a Modbus function 6 frame: address, function code, two register-address bytes, the
	 * data bytes, then two CRC bytes. The frame is always cmd.length + 6 bytes. Because function 6
	 * carries one 16-bit value, a two-byte cmd gives the usual eight-byte frame, with data at
	 * indices 4–5 and CRC at 6–7. A null cmd is logged and yields null.
	 */
	private byte[] sendControlCom(byte devAddr, int registerAddress, byte[] cmd)
	{

		if (cmd == null)
		{
			if (Log.isFault())
				Log.fault("%s", "cmd is null");
			return null;
		}

		byte[] controlCom = null;
		controlCom = new byte[cmd.length + 6];
		controlCom[0] = devAddr;
		controlCom[1] = (byte) 6;
		// The cast keeps only the low 16 bits. Addresses above 32767, such as 41135, turn into
		// negative shorts but keep their bit pattern, so any address up to 65535 is encoded
		// without loss.
		controlCom[2] = Net.short2byte((short) registerAddress)[0];
		controlCom[3] = Net.short2byte((short) registerAddress)[1];
		// controlCom.length - (cmd.length + 2) always works out to 4, so the data starts right
		// after the address bytes and ends just before the CRC.
		System.arraycopy(cmd, 0, controlCom, controlCom.length - (cmd.length + 2), cmd.length);
		// The CRC covers every byte except the two it will occupy, so it must be computed after
		// the data copy and written last.
		short modbus_code_src = CalmetoCollector.crc(controlCom, 0, controlCom.length - 2);
		// The checksum goes through Net.h2l_short before it is split into bytes, which sets the
		// byte order the CRC has in the frame.
		short modbus_code = Net.h2l_short(modbus_code_src);
		System.arraycopy(Net.short2byte(modbus_code), 0, controlCom, controlCom.length - 2, 2);

		return controlCom;
	}

	/**
	 * Builds a Modbus function 0x10 (write multiple registers) frame: address, function code, two
	 * start-address bytes, two register-count bytes, one byte-count byte, the data, then two CRC
	 * bytes. The frame is cmd.length + 9 bytes long. Example: six data bytes give num 3, byte
	 * count 6 and a 15-byte frame, with data at indices 7–12 and CRC at 13–14. A null cmd is
	 * logged and yields null.
	 */
	private byte[] sendControl10Com(byte devAddr, int registerAddress, byte[] cmd)
	{

		if (cmd == null)
		{
			if (Log.isFault())
				Log.fault("%s", "cmd is null");
			return null;
		}

		byte[] controlCom = null;
		controlCom = new byte[cmd.length + 9];
		// The register count is the data length halved with integer division, since each register
		// holds two bytes.
		int num = cmd.length / 2;
		controlCom[0] = devAddr;
		controlCom[1] = (byte) 0x10;
		controlCom[2] = Net.short2byte((short) registerAddress)[0];
		controlCom[3] = Net.short2byte((short) registerAddress)[1];
		controlCom[4] = Net.short2byte((short) num)[0];
		controlCom[5] = Net.short2byte((short) num)[1];
		// The byte-count field is a single byte, so only element [1] of the two-byte conversion is
		// stored, the same element used as the second byte of the address and count fields.
		controlCom[6] = Net.short2byte((short) (num * 2))[1];
		// Here length - (cmd.length + 2) always works out to 7, the first byte after the
		// seven-byte header.
		System.arraycopy(cmd, 0, controlCom, controlCom.length - (cmd.length + 2), cmd.length);
		short modbus_code_src = CalmetoCollector.crc(controlCom, 0, controlCom.length - 2);
		short modbus_code = Net.h2l_short(modbus_code_src);
		System.arraycopy(Net.short2byte(modbus_code), 0, controlCom, controlCom.length - 2, 2);
		return controlCom;
	}

	/**
	 * Builds a function 3 read for the register behind a control field id. Each id reads the same
	 * address that fieldCtrl writes for it, which lets a caller fetch the current value. Because
	 * the comparisons call equals on the literal, a null or unknown field_id simply matches
	 * nothing; that case is logged as an error and null is returned, with no exception.
	 */
	@Override
	public byte[] ctrlRead(String sn, byte devaddr, String field_id)
	{
		byte[] cmd = null;
		if ("calmeto_ctrl_84".equals(field_id))
		{
			cmd = read_calmeto_ctrl_84(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_83".equals(field_id))
		{
			cmd = read_calmeto_ctrl_83(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_82".equals(field_id))
		{
			cmd = read_calmeto_ctrl_82(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_81".equals(field_id))
		{
			cmd = read_calmeto_ctrl_81(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_80".equals(field_id))
		{
			cmd = read_calmeto_ctrl_80(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_79".equals(field_id))
		{
			cmd = read_calmeto_ctrl_79(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_78".equals(field_id))
		{
			cmd = read_calmeto_ctrl_78(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_77".equals(field_id))
		{
			cmd = read_calmeto_ctrl_77(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_76".equals(field_id))
		{
			cmd = read_calmeto_ctrl_76(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_75".equals(field_id))
		{
			cmd = read_calmeto_ctrl_75(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_74".equals(field_id))
		{
			cmd = read_calmeto_ctrl_74(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_73".equals(field_id))
		{
			cmd = read_calmeto_ctrl_73(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_72".equals(field_id))
		{
			cmd = read_calmeto_ctrl_72(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_71".equals(field_id))
		{
			cmd = read_calmeto_ctrl_71(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_70".equals(field_id))
		{
			cmd = read_calmeto_ctrl_70(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_69".equals(field_id))
		{
			cmd = read_calmeto_ctrl_69(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_68".equals(field_id))
		{
			cmd = read_calmeto_ctrl_68(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_67".equals(field_id))
		{
			cmd = read_calmeto_ctrl_67(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_66".equals(field_id))
		{
			cmd = read_calmeto_ctrl_66(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_65".equals(field_id))
		{
			cmd = read_calmeto_ctrl_65(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_64".equals(field_id))
		{
			cmd = read_calmeto_ctrl_64(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_63".equals(field_id))
		{
			cmd = read_calmeto_ctrl_63(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_62".equals(field_id))
		{
			cmd = read_calmeto_ctrl_62(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_61".equals(field_id))
		{
			cmd = read_calmeto_ctrl_61(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_60".equals(field_id))
		{
			cmd = read_calmeto_ctrl_60(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_59".equals(field_id))
		{
			cmd = read_calmeto_ctrl_59(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_58".equals(field_id))
		{
			cmd = read_calmeto_ctrl_58(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_57".equals(field_id))
		{
			cmd = read_calmeto_ctrl_57(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_56".equals(field_id))
		{
			cmd = read_calmeto_ctrl_56(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_55".equals(field_id))
		{
			cmd = read_calmeto_ctrl_55(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_54".equals(field_id))
		{
			cmd = read_calmeto_ctrl_54(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_53".equals(field_id))
		{
			cmd = read_calmeto_ctrl_53(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_52".equals(field_id))
		{
			cmd = read_calmeto_ctrl_52(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_49".equals(field_id))
		{
			// The only id whose read spans more than one register: three registers, matching the
			// block write for this id in fieldCtrl.
			cmd = read_calmeto_ctrl_49(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_48".equals(field_id))
		{
			cmd = read_calmeto_ctrl_48(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_47".equals(field_id))
		{
			cmd = read_calmeto_ctrl_47(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_46".equals(field_id))
		{
			cmd = read_calmeto_ctrl_46(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_45".equals(field_id))
		{
			cmd = read_calmeto_ctrl_45(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_44".equals(field_id))
		{
			cmd = read_calmeto_ctrl_44(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_43".equals(field_id))
		{
			cmd = read_calmeto_ctrl_43(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_42".equals(field_id))
		{
			cmd = read_calmeto_ctrl_42(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_41".equals(field_id))
		{
			cmd = read_calmeto_ctrl_41(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_40".equals(field_id))
		{
			cmd = read_calmeto_ctrl_40(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_39".equals(field_id))
		{
			cmd = read_calmeto_ctrl_39(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_38".equals(field_id))
		{
			cmd = read_calmeto_ctrl_38(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_37".equals(field_id))
		{
			cmd = read_calmeto_ctrl_37(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_36".equals(field_id))
		{
			cmd = read_calmeto_ctrl_36(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_35".equals(field_id))
		{
			cmd = read_calmeto_ctrl_35(sn, devaddr, field_id);
		}
		else if ("calmeto_ctrl_34".equals(field_id))
		{
			cmd = read_calmeto_ctrl_34(sn, devaddr, field_id);
		}
		// cmd is null only when no branch matched, since each reader always returns a ModBusReq
		// frame.
		if (null == cmd)
		{
			if (Log.isError())
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", sn, devaddr, field_id);
			return null;
		}
		else
		{
			if (Log.isDebug())
				Log.debug("pn: %s, devaddr: %d, id: %s", sn, devaddr, field_id);
		}
		return cmd;
	}

	/**
	 * Each reader builds a one-register function 3 request at the address fieldCtrl uses for the
	 * same id. sn and field_id are accepted but not used.
	 */
	private byte[] read_calmeto_ctrl_84(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41135, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_83(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41131, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_82(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41130, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_81(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41129, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_80(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41128, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_79(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41127, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_78(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41124, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_77(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41123, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_76(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41122, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_75(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41121, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_74(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41120, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_73(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41119, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_72(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41118, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_71(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41117, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_70(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41116, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_69(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41115, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_68(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41112, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_67(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41111, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_66(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41110, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_65(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41109, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_64(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41108, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_63(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41107, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_62(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41106, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_61(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41105, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_60(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41104, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_59(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41102, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_58(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41101, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_57(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41100, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_56(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41026, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_55(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41025, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_54(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41024, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_53(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41023, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_52(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41022, 1);
		return req.bytes();
	}

	/**
	 * Three registers from 41018, so the reply carries the six data bytes that a full
	 * sendControl10Com write to this field would set.
	 */
	private byte[] read_calmeto_ctrl_49(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41018, 3);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_48(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41014, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_47(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41013, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_46(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41012, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_45(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41011, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_44(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41009, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_43(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41008, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_42(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41007, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_41(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41006, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_40(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41005, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_39(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41004, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_38(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41003, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_37(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41002, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_36(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41001, 1);
		return req.bytes();
	}

	private byte[] read_calmeto_ctrl_35(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 41000, 1);
		return req.bytes();
	}

	/**
	 * A single-register read at 40000, even though fieldCtrl writes this field with the
	 * multi-register function 0x10.
	 */
	private byte[] read_calmeto_ctrl_34(String sn, byte devaddr, String field_id)
	{
		ModBusReq req = new ModBusReq(devaddr, 3, 40000, 1);
		return req.bytes();
	}

	/**
	 * Reports 2, matching the two CRC bytes at the end of every frame built here and allowed for
	 * in every minimum length in checkFormat4Segment.
	 */
	@Override
	public int getCrcVal()
	{
		return 2;
	}

	/**
	 * Returns the constant 2; no code in this class reads it, and the parse and format code uses
	 * its own offset of 3.
	 */
	@Override
	public int getheadVal()
	{
		return 2;
	}
}
