/*
 * Builds the request and control frames for one device type, and joins its three reply segments
 * into one 42-byte block for parsing. datFetchCmds supplies three read frames. checkFormat4Segment
 * checks each reply, whose data starts at offset 4 and has six framing bytes around it. format
 * then joins the 12, 18 and 12 data bytes in segment order, and parse hands the 42 bytes to
 * DevDataUrtu1277. fieldCtrl and ctrlRead map a field id to a builder, which fills a frame and
 * writes a CRC into its last two bytes through fillCrc.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

@SuppressWarnings("unused")
public class DevUrtu1277 extends DevUrtu
{
	/**
	 * Framing bytes around each segment's data: 4 before it and 2 after. So a reply carrying
	 * SEG0_LEN data is 12 + 6 = 18 bytes, the length checkFormat4Segment requires.
	 */
	private final static int PREFIX_SUFFIX = 6;

	/**
	 * Data lengths of segments 0, 1 and 2. Their sum, 12 + 18 + 12 = 42, is the block size format
	 * builds and parse requires.
	 */
	private final static int SEG0_LEN = 12;
	private final static int SEG1_LEN = 18;
	private final static int SEG2_LEN = 12;

	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr)
	{
		// Frames are added in segment order 0, 1, 2, the same order in which format reads the
		// replies with list.get.
		ArrayList<byte[]> list = new ArrayList<byte[]>();

		byte[] cmd = new byte[] {};
		cmd = fillCrc(cmd);
		list.add(cmd);

		cmd = new byte[] {};
		cmd = fillCrc(cmd);
		list.add(cmd);

		cmd = new byte[] {};
		cmd = fillCrc(cmd);
		list.add(cmd);

		return list;
	}

	@Override
	public boolean checkFormat4Segment(String pn, int segment, byte[] pld)
	{
		// Segments 0 and 2 share this length (12 data + 6 framing); segment 1 needs 24 (18 + 6).
		// The check is exact, so a longer or shorter reply fails.
		Integer needLen = 18;

		if (0 == segment)
		{
			if (pld.length != needLen)
			{
				if (Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, needLen, pld.length);
				return false;
			}

			// Data is read from offset 4. Beyond the exact length, the only pass condition is a
			// non-null result from the inherited segment parser.
			UrtuSegmentVal info = parseSeg0(pld, 4, SEG0_LEN);
			return null != info;
		}
		else if (1 == segment)
		{
			if (pld.length != 24)
			{
				if (Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 24, pld.length);
				return false;
			}

			UrtuSegmentVal info = parseSeg1(pld, 4, SEG1_LEN);
			return null != info;
		}
		else if (2 == segment)
		{
			if (pld.length != needLen)
			{
				if (Log.isDebug()) Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, needLen, pld.length);
				return false;
			}

			UrtuSegmentVal info = parseSeg2(pld, 4, SEG2_LEN);
			return null != info;
		}
		// Any segment index other than 0, 1 or 2 is rejected.
		return false;
	}

	@SuppressWarnings("unlikely-arg-type")
	private final UrtuSegmentVal parseSeg0(byte[] pld, int start, int len)
	{
		// Copies len bytes from start before testing len, so a range past the end of pld throws
		// instead of returning null. A len other than SEG0_LEN yields null.
		byte[] tmp = new byte[len];
		System.arraycopy(pld, start, tmp, 0, tmp.length);

		if (len != SEG0_LEN) return null;

		return parseUrtuSegment(0, tmp);
	}

	@SuppressWarnings("unlikely-arg-type")
	private final UrtuSegmentVal parseSeg1(byte[] pld, int start, int len)
	{
		// Same steps as parseSeg0, using SEG1_LEN and segment index 1.
		byte[] tmp = new byte[len];
		System.arraycopy(pld, start, tmp, 0, tmp.length);

		if (len != SEG1_LEN) return null;

		return parseUrtuSegment(1, tmp);
	}

	@SuppressWarnings("unlikely-arg-type")
	private final UrtuSegmentVal parseSeg2(byte[] pld, int start, int len)
	{
		// Same steps as parseSeg0, using SEG2_LEN and segment index 2.
		byte[] tmp = new byte[len];
		System.arraycopy(pld, start, tmp, 0, tmp.length);

		if (len != SEG2_LEN) return null;

		return parseUrtuSegment(2, tmp);
	}

	@Override
	public byte[] format(ArrayList<byte[]> list)
	{
		byte[] tmp;

		// 42 = SEG0_LEN + SEG1_LEN + SEG2_LEN. Each reply's data is taken from offset 4 and lands
		// at 0, 12 and 30. The list must hold at least three replies, in segment order.
		tmp = new byte[42];

		System.arraycopy(list.get(0), 4, tmp, 0, SEG0_LEN);
		System.arraycopy(list.get(1), 4, tmp, SEG0_LEN, SEG1_LEN);
		System.arraycopy(list.get(2), 4, tmp, SEG0_LEN + SEG1_LEN, SEG2_LEN);
		return tmp;
	}

	@Override
	public DevData parse(byte[] pld)
	{
		// Only a block of exactly 42 bytes, as format produces, is parsed. A false result from
		// parseUrtuSegments becomes null.
		if (pld.length != 42) return null;

		DevDataUrtu1277 dev = new DevDataUrtu1277(this, pld);

		boolean isOK = dev.parseUrtuSegments(pld);
		return isOK ? dev : null;
	}

	/**
	 * Computes the CRC over every byte except the last two, writes the two-byte result into those
	 * last two positions of dat, and returns the same array. Callers therefore leave two
	 * placeholder bytes at the end: a 9-byte frame gets the CRC of bytes 0..6 in bytes 7 and 8.
	 */
	public final static byte[] fillCrc(byte[] dat)
	{
		System.arraycopy(Net.short2byte(CalmetoCollector.crc(dat, 0, dat.length - 2)), 0, dat, dat.length - 2, 2);
		return dat;
	}

	/************************************************ 针对具体设备下发控制指令 ************************************************/

	@Override
	public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] newVal)
	{
		byte[] cmd = null;

		// Dispatches on the exact field id. An unknown id leaves cmd null, which is logged with
		// the requested value and returned as null.
		if ("cltd_main_engine_switch".equals(id)) cmd = cltd_main_engine_switch(pn, devAddr, id, newVal);
		else if ("cltd_user_level_rights".equals(id)) cmd = cltd_user_level_rights(pn, devAddr, id, newVal);
		else if ("cltd_effective_derating_adjustment".equals(id)) cmd = cltd_effective_derating_adjustment(pn, devAddr, id, newVal);
		else if ("cltd_pf_regulation".equals(id)) cmd = cltd_pf_regulation(pn, devAddr, id, newVal);
		else if ("cltd_reactive_power".equals(id)) cmd = cltd_reactive_power(pn, devAddr, id, newVal);
		else if ("cltd_scheduling_mode".equals(id)) cmd = cltd_scheduling_mode(pn, devAddr, id, newVal);
		else if ("cltd_remote_active_power".equals(id)) cmd = cltd_remote_active_power(pn, devAddr, id, newVal);
		else if ("cltd_remote_reactive_power".equals(id)) cmd = cltd_remote_reactive_power(pn, devAddr, id, newVal);

		if (null == cmd)
		{
			if (Log.isError()) Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(newVal));
			return null;
		}

		if (Log.isDebug()) Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(newVal));

		return cmd;
	}

	private byte[] cltd_main_engine_switch(String pn, byte devAddr, String id, byte[] newVal)
	{
		// The branch is chosen by a substring search for "170" in the hex text of newVal, not by
		// comparing a whole value, so the match may come from any position in that text.
		byte[] cmd;

		// 逆变器的开/关设置
		if (Net.byte2HexStr(newVal).contains("170"))
		{
			cmd = new byte[] {};
		}
		else
		{
			cmd = new byte[] {};
		}
		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] cltd_user_level_rights(String pn, byte devAddr, String id, byte[] newVal)
	{
		byte[] cmd;

		// Uses the same substring test as cltd_main_engine_switch to pick one of two frames.
		if (Net.byte2HexStr(newVal).contains("170"))
		{
			cmd = new byte[] {};
		}
		else
		{
			cmd = new byte[] {};
		}
		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] cltd_effective_derating_adjustment(String pn, byte devAddr, String id, byte[] newVal)
	{
		// newVal must hold at least two bytes; they go to positions 5 and 6, and fillCrc
		// overwrites the two trailing zeros. For devAddr 0x01 and newVal {0x00, 0x64}, the frame
		// before the CRC is 01 06 d1 08 01 00 64.
		byte[] cmd = new byte[] { devAddr, 0x06, (byte) 0xd1, 0x08, 0x01, newVal[0], newVal[1], 0, 0 };
		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] cltd_pf_regulation(String pn, byte devAddr, String id, byte[] newVal)
	{
		// Same layout as the derating frame. Only byte 3 differs: 0x0a here, 0x08 there, 0x0c for
		// reactive power.
		byte[] cmd = new byte[] { devAddr, 0x06, (byte) 0xd1, 0x0a, 0x01, newVal[0], newVal[1], 0, 0 };
		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] cltd_reactive_power(String pn, byte devAddr, String id, byte[] newVal)
	{
		byte[] cmd = new byte[] { devAddr, 0x06, (byte) 0xd1, 0x0c, 0x01, newVal[0], newVal[1], 0, 0 };
		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] cltd_scheduling_mode(String pn, byte devAddr, String id, byte[] newVal)
	{
		byte[] cmd;

		// Here the test is a substring search for "00" in the hex text of newVal, so it can match
		// within a byte or across two adjacent ones.
		if (Net.byte2HexStr(newVal).contains("00"))
		{
			cmd = new byte[] {};
		}
		else
		{
			cmd = new byte[] {};
		}
		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] cltd_remote_active_power(String pn, byte devAddr, String id, byte[] newVal)
	{
		byte[] cmd;

		// Uses the same "00" substring test as cltd_scheduling_mode.
		if (Net.byte2HexStr(newVal).contains("00"))
		{
			cmd = new byte[] {};
		}
		else
		{
			cmd = new byte[] {};
		}
		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] cltd_remote_reactive_power(String pn, byte devAddr, String id, byte[] newVal)
	{
		byte[] cmd;

		// Uses the same "00" substring test as cltd_scheduling_mode.
		if (Net.byte2HexStr(newVal).contains("00"))
		{
			cmd = new byte[] {};
		}
		else
		{
			cmd = new byte[] {};
		}
		cmd = fillCrc(cmd);

		return cmd;
	}

	/************************************************ 针对具体设备下发读指令 ************************************************/

	@Override
	public byte[] ctrlRead(String pn, byte devAddr, String id)
	{
		byte[] cmd = null;

		// Same id dispatch as fieldCtrl but for read frames. No value is passed, and an unknown id
		// returns null after an error log.
		if ("cltd_main_engine_switch".equals(id)) cmd = read_cltd_main_engine_switch(pn, devAddr, id);
		else if ("cltd_user_level_rights".equals(id)) cmd = read_cltd_user_level_rights(pn, devAddr, id);
		else if ("cltd_effective_derating_adjustment".equals(id)) cmd = read_cltd_effective_derating_adjustment(pn, devAddr, id);
		else if ("cltd_pf_regulation".equals(id)) cmd = read_cltd_pf_regulation(pn, devAddr, id);
		else if ("cltd_reactive_power".equals(id)) cmd = read_cltd_reactive_power(pn, devAddr, id);
		else if ("cltd_scheduling_mode".equals(id)) cmd = read_cltd_scheduling_mode(pn, devAddr, id);
		else if ("cltd_remote_active_power".equals(id)) cmd = read_cltd_remote_active_power(pn, devAddr, id);
		else if ("cltd_remote_reactive_power".equals(id)) cmd = read_cltd_remote_reactive_power(pn, devAddr, id);

		if (null == cmd)
		{
			if (Log.isError()) Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			return null;
		}

		return cmd;
	}

	private byte[] read_cltd_main_engine_switch(String pn, byte devAddr, String id)
	{
		// Each read builder returns a fixed frame with its CRC filled by fillCrc. pn, devAddr and
		// id are not used in building it.
		byte[] cmd = new byte[] {};

		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] read_cltd_user_level_rights(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[] {};

		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] read_cltd_effective_derating_adjustment(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[] {};

		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] read_cltd_pf_regulation(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[] {};

		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] read_cltd_reactive_power(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[] {};

		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] read_cltd_scheduling_mode(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[] {};

		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] read_cltd_remote_active_power(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[] {};

		cmd = fillCrc(cmd);

		return cmd;
	}

	private byte[] read_cltd_remote_reactive_power(String pn, byte devAddr, String id)
	{
		byte[] cmd = new byte[] {};

		cmd = fillCrc(cmd);

		return cmd;
	}

}
