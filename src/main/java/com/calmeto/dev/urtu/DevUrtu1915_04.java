/*
 * Turns a device's replies into data and builds the frames sent to it. Each of four received
 * segments must pass checkFormat4Segment, which checks its length and parses the payload that
 * starts at byte 7. format then joins the four payloads into one 106-byte block, and parse turns
 * that block into a DevDataUrtu1915_04. fieldCtrl maps a field id to a fixed control frame that
 * carries the command bytes and ends in an XOR checksum. checkCrc verifies a CRC16 that sits
 * before the last byte of a frame and uses an adjusted form of it.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

/**
 * Each segment frame has 7 bytes before its payload and 3 after, which is why PREFIX_SUFFIX is 10
 * and every payload is read from offset 7.
 */
public class DevUrtu1915_04 extends DevUrtu
{
	// 每段前缀与后缀总长度
	private static final int PREFIX_SUFFIX = 10;
	/**
	 * 第一段长度
	 */
	private static final int SEG1_LEN = 52;
	/**
	 * 第二段长度
	 */
	private static final int SEG2_LEN = 25;
	/**
	 * 第三段长度
	 */
	private static final int SEG3_LEN = 2;
	/**
	 * 第零段长度
	 */
	private static final int SEG0_LEN = 27;

	/**
	 * Builds four frames, one for each segment index 0 to 3, each passed through fillCrc; callers
	 * use the list order as the segment order.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr)
	{
		ArrayList<byte[]> list = new ArrayList<byte[]>();

		list.add(fillCrc(new byte[] { }));
		list.add(fillCrc(new byte[] { }));
		list.add(fillCrc(new byte[] { }));
		list.add(fillCrc(new byte[] { }));

		return list;
	}

	/**
	 * Accepts a segment only if its length is exactly payload plus 10 and parseUrtuSegment returns
	 * non-null for its payload. For example, segment 0 must be 27+10=37 bytes, with its payload at
	 * bytes 7..33. The other sizes are 62 for segment 1, 35 for segment 2 and 12 for segment 3.
	 * Any index other than 0 to 3 returns false.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int segIndex, byte[] segment)
	{
		if (segIndex == 0)
		{
			if (segment.length !=  SEG0_LEN + PREFIX_SUFFIX)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN + PREFIX_SUFFIX, segment.length);
				}
				return false;
			}
			return parseSeg0(segment, 7, SEG0_LEN) != null;
		} else if (segIndex == 1)
		{
			if (segment.length != SEG1_LEN + PREFIX_SUFFIX)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN + PREFIX_SUFFIX, segment.length);
				}
				return false;
			}
			return parseSeg1(segment, 7, SEG1_LEN) != null;
		} else if (segIndex == 2)
		{
			if (segment.length != SEG2_LEN + PREFIX_SUFFIX)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG2_LEN + PREFIX_SUFFIX, segment.length);
				}
				return false;
			}
			return parseSeg2(segment, 7, SEG2_LEN) != null;
		} else if (segIndex == 3)
		{
			if (segment.length != SEG3_LEN + PREFIX_SUFFIX)
			{
				if (Log.isDebug())
				{
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG3_LEN + PREFIX_SUFFIX, segment.length);
				}
				return false;
			}
			return parseSeg3(segment, 7, SEG3_LEN) != null;
		}

		return false;
	}

	/**
	 * Copies len bytes from offset into a new array, so src must hold offset+len bytes or
	 * arraycopy throws. Because dest is sized to len, the length check fails only when a caller
	 * passes a len other than SEG0_LEN.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] src, int offset, int len)
	{
		byte[] dest = new byte[len];
		System.arraycopy(src, offset, dest, 0, dest.length);
		if (dest.length != SEG0_LEN)
		{
			return null;
		}

		return parseUrtuSegment(0, dest);
	}

	/**
	 * Same copy-then-check pattern as parseSeg0, for the 52-byte payload of segment index 1.
	 */
	private final UrtuSegmentVal parseSeg1(byte[] src, int offset, int len)
	{
		byte[] dest = new byte[len];
		System.arraycopy(src, offset, dest, 0, dest.length);
		if (dest.length != SEG1_LEN)
		{
			return null;
		}

		return parseUrtuSegment(1, dest);
	}

	/**
	 * Same pattern for the 25-byte payload of segment index 2.
	 */
	private final UrtuSegmentVal parseSeg2(byte[] src, int offset, int len)
	{
		byte[] dest = new byte[len];
		System.arraycopy(src, offset, dest, 0, dest.length);
		if (dest.length != SEG2_LEN)
		{
			return null;
		}

		return parseUrtuSegment(2, dest);
	}

	/**
	 * The literal 2 in the check equals SEG3_LEN, so this behaves like the other three parsers.
	 */
	private final UrtuSegmentVal parseSeg3(byte[] src, int offset, int len)
	{
		byte[] dest = new byte[len];
		System.arraycopy(src, offset, dest, 0, dest.length);
		if (dest.length != 2)
		{
			return null;
		}

		return parseUrtuSegment(3, dest);
	}

	/**
	 * Needs at least four segments that have already passed checkFormat4Segment, since it copies
	 * from offset 7 without checking lengths. The payloads land at offsets 0, 27, 79 (27+52) and
	 * 104 (79+25), giving 106 bytes, the exact length parse requires.
	 */
	@Override
	public byte[] format(ArrayList<byte[]> segments)
	{
		byte[] data = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN];
		System.arraycopy(segments.get(0), 7, data, 0, SEG0_LEN);
		System.arraycopy(segments.get(1), 7, data, SEG0_LEN, SEG1_LEN);
		System.arraycopy(segments.get(2), 7, data, SEG0_LEN + SEG1_LEN, SEG2_LEN);
		System.arraycopy(segments.get(3), 7, data, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
		return data;
	}

	/**
	 * Selects a frame builder by exact, case-sensitive id. An unknown id leaves data null, is
	 * logged as an error and returns null. The set of ids here is not the same as in ctrlRead:
	 * work_mode and charging_constant_voltage_charging_voltage are writable only, and
	 * charging_min_current is readable only.
	 */
	@Override
	public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] cmd)
	{
		byte[] data = null;
		if ("pv_min_input_voltage".equals(id))
		{
			data = ctrl_pv_min_input_voltage(pn, devAddr, id, cmd);
		}  else if ("pv_max_input_voltage".equals(id))
		{
			data = ctrl_pv_max_input_voltage(pn, devAddr, id, cmd);
		}else if ("fan_min_input_voltage".equals(id))
		{
			data = ctrl_fan_min_input_voltage(pn, devAddr, id, cmd);
		}  else if ("fan_max_input_voltage".equals(id))
		{
			data = ctrl_fan_max_input_voltage(pn, devAddr, id, cmd);
		}else if ("precharge_min_voltage".equals(id))
		{
			data = ctrl_precharge_min_voltage(pn, devAddr, id, cmd);
		}else if ("precharge_max_voltage".equals(id))
		{
			data = ctrl_precharge_max_voltage(pn, devAddr, id, cmd);
		}else if ("precharge_max_current".equals(id))
		{
			data = ctrl_precharge_max_current(pn, devAddr, id, cmd);
		}else if ("charging_max_power".equals(id))
		{
			data = ctrl_charging_max_power(pn, devAddr, id, cmd);
		}else if ("charging_max_current".equals(id))
		{
			data = ctrl_charging_max_current(pn, devAddr, id, cmd);
		}else if ("constant_voltage_charging_voltage".equals(id))
		{
			data = ctrl_constant_voltage_charging_voltage(pn, devAddr, id, cmd);
		}else if ("charging_constant_voltage_charging_voltage".equals(id))
		{
			data = ctrl_charging_constant_voltage_charging_voltage(pn, devAddr, id, cmd);
		}else if ("reduce_power_temperature".equals(id))
		{
			data = ctrl_reduce_power_temperature(pn, devAddr, id, cmd);
		}else if ("protection_temperature".equals(id))
		{
			data = ctrl_protection_temperature(pn, devAddr, id, cmd);
		}else if ("parameter_updating".equals(id))
		{
			data = ctrl_parameter_updating(pn, devAddr, id, cmd);
		}else if ("work_mode".equals(id))
		{
			data = ctrl_work_mode(pn, devAddr, id, cmd);
		}
		if (data == null)
		{
			if (Log.isError())
			{
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(cmd));
			}
			return null;
		}

		if (Log.isDebug())
		{
			Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(cmd));
		}

		return data;
	}

	/**
	 * Builds an 11-byte frame with the single command byte at index 7, so cmd needs at least one
	 * byte. Byte 5 is 0x06 here and 0x01 in the parameter_updating frame, which is the only
	 * difference between the two.
	 */
	private byte[] ctrl_work_mode(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0A, (byte) 0x90, 0x06, 0x10,  cmd[0], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc(buf);
	}

	/**
	 * Same 11-byte layout as ctrl_work_mode with 0x01 at byte 5. fillCrc writes the XOR of bytes
	 * 0..9 into index 10, which is also the last byte.
	 */
	private byte[] ctrl_parameter_updating(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0A, (byte) 0x90, 0x01, 0x10, cmd[0], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc(buf);
	}

	/**
	 * Builds a 12-byte frame with cmd[0] and cmd[1] at indexes 7 and 8, so cmd needs two bytes.
	 * Byte 3 is 0x0B instead of the 0x0A of the 11-byte frames, and fillCrc1 writes the XOR of
	 * bytes 0..10 into index 11.
	 */
	private byte[] ctrl_charging_max_current(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10, cmd[0], cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}

	/**
	 * The frame is identical to ctrl_charging_max_current, so the device cannot tell these ids
	 * apart from the frame alone.
	 */
	private byte[] ctrl_constant_voltage_charging_voltage(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10,  cmd[0],cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}
	/**
	 * Same 12-byte frame as the other two-byte setters.
	 */
	private byte[] ctrl_charging_constant_voltage_charging_voltage(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10,  cmd[0],cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}
	/**
	 * Same 12-byte frame; the two command bytes are placed at indexes 7 and 8 in the order given.
	 */
	private byte[] ctrl_reduce_power_temperature(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10,  cmd[0],cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}
	private byte[] ctrl_protection_temperature(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10,  cmd[0],cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}
	/**
	 * Same 12-byte frame as the other two-byte setters.
	 */
	private byte[] ctrl_charging_max_power(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10,  cmd[0],cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}
	private byte[] ctrl_precharge_max_current(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10,  cmd[0],cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}
	private byte[] ctrl_precharge_max_voltage(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10,  cmd[0],cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}

	/**
	 * The minimum and maximum setters for precharge, fan and pv all build this same frame; only
	 * the command bytes differ.
	 */
	private byte[] ctrl_precharge_min_voltage(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10,  cmd[0],cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}

	private byte[] ctrl_fan_max_input_voltage(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10,  cmd[0],cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}

	private byte[] ctrl_fan_min_input_voltage(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10,  cmd[0],cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}

	private byte[] ctrl_pv_max_input_voltage(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10,  cmd[0],cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}

	private byte[] ctrl_pv_min_input_voltage(String pn, byte devAddr, String id, byte[] cmd) {
		byte[] buf = { (byte) 0xAA, (byte) 0x55, 0, 0x0B, (byte) 0x90, 0x01, 0x10,  cmd[0],cmd[1], (byte) 0x55, (byte) 0xAA, 0x00, };

		return fillCrc1(buf);
	}



	/**
	 * Rejects any block whose length is not 106, the sum of the four payloads, and returns null
	 * when segment parsing fails. DevDataUrtu1915_04 is created before parsing because
	 * parseUrtuSegments runs on that instance.
	 */
	@Override
	public DevData parse(byte[] data)
	{
		if (data.length != SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN)
		{
			return null;
		}

		DevDataUrtu1915_04 devData = new DevDataUrtu1915_04(this, data);

		boolean ok = devData.parseUrtuSegments(data);

		return ok ? devData : null;
	}

	/**
	 * Every supported id maps to the same builder, so the id only decides whether a frame is
	 * returned or null is logged as unsupported.
	 */
	@Override
	public byte[] ctrlRead(String pn, byte devAddr, String id)
	{
		byte[] data = null;
		if ("pv_min_input_voltage".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		} else if ("pv_max_input_voltage".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		} else if ("fan_min_input_voltage".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		} else if ("fan_max_input_voltage".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		} else if ("precharge_min_voltage".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		} else if ("precharge_max_voltage".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		}else if ("precharge_max_current".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		}else if ("charging_max_power".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		} else if ("charging_max_current".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		}else if ("constant_voltage_charging_voltage".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		}else if ("charging_min_current".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		}else if ("reduce_power_temperature".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		}else if ("protection_temperature".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		}else if ("parameter_updating".equals(id))
		{
			data = read_sets_the_current_value(pn, devAddr, id);
		}
		if (data == null)
		{
			if (Log.isError())
			{
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			}
			return null;
		}

		if (Log.isDebug())
		{
			Log.debug("pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
		}

		return data;
	}
	private byte[] read_sets_the_current_value(String pn, byte devAddr, String id) {
		byte[] buf = Net.hex2bytesSpace("");

		return buf;
	}

	/**
	 * Returns the constant 1 to the overridden hook.
	 */
	@Override
	public int getCrcVal()
	{
		return 1;
	}

	/**
	 * Compares the short that Net.byte2short reads at data.length-3 with a CRC16 over the first
	 * data.length-3 bytes. Before comparing, any CRC byte equal to 0x28, 0x0d or 0x0a is raised by
	 * one. For example, a computed byte 0x0d is compared as 0x0e, so a frame carrying 0x0d in that
	 * place fails. data needs at least 3 bytes.
	 */
	public final boolean checkCrc(byte[] data)
	{
		int need = Net.byte2short(data, data.length - 3);

		byte[] sumArr = Net.short2byte(Crypto.crc16(data, 0, data.length - 3));
		// 特殊处理
		for (int i = 0; i < sumArr.length; i++)
		{
			switch (sumArr[i])
			{
			case (byte) 0x28:
			case (byte) 0x0d:
			case (byte) 0x0a:
				// 这些字节加１
				sumArr[i] = (byte) (sumArr[i] + 1);
			}
		}

		short sum = Net.byte2short(sumArr, 0);

		return need == sum;
	}

	/**
	 * Needs at least 11 bytes. The XOR goes to index 10 and to the last index, which are the same
	 * slot in an 11-byte frame. For example, if bytes 0..9 XOR to 0x3C, both places hold 0x3C. The
	 * array is changed in place and returned.
	 */
	public static final byte[] fillCrc(byte[] data)
	{
		// 前10字节异或，写入第11字节及末字节
		byte crc = (byte) (data[0] ^ data[1] ^ data[2] ^ data[3] ^ data[4] ^ data[5] ^ data[6] ^ data[7] ^ data[8] ^ data[9]);
		data[10] = crc;
		byte[] tmp = new byte[] { crc };
		System.out.println(data[10]);
		System.arraycopy(tmp, 0, data, data.length - 1, tmp.length);

		return data;
	}
	/**
	 * Needs at least 12 bytes. The XOR covers bytes 0..10 and is written to index 11 and to the
	 * last index; in the 12-byte setter frames both are index 11.
	 */
	public static final byte[] fillCrc1(byte[] data)
	{
		// 前11字节异或，写入第12字节及末字节
		byte crc = (byte) (data[0] ^ data[1] ^ data[2] ^ data[3] ^ data[4] ^ data[5] ^ data[6] ^ data[7] ^ data[8] ^ data[9]
				^ data[10]);
		data[11] = crc;
		byte[] tmp = new byte[] { crc };
		System.out.println(data[11]);
		System.arraycopy(tmp, 0, data, data.length - 1, tmp.length);

		return data;
	}

}
