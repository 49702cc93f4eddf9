/*
 * Talks to one device model over a byte protocol whose replies come in eleven segments, numbered 0
 * to 10. Each reply segment is first checked with checkFormat4Segment for its exact framed length
 * and then parsed. format then joins the validated segments into one 489-byte block. parse accepts
 * only a block of that size and hands it to DevDataUrtu1913. For writes, fieldCtrl maps a field id
 * to a fixed ASCII command frame, and fillCrc stamps a two-byte checksum before the trailing
 * carriage return. The only state is the static table of segment lengths, which all these steps
 * share.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

public class DevUrtu1943 extends DevUrtu {
	/**
	 * Every received segment carries one byte before and one byte after its payload, so the framed
	 * length is the payload length plus 2, and the payload starts at index 1.
	 */
	private static final int	PREFIX_SUFFIX	= 2;
	/**
	 * Payload lengths for segments 0 to 10. They add up to 489, the size that format builds and
	 * that parse requires, so changing any one of them changes both.
	 */
	private static final int	SEG0_LEN	= 8;
	private static final int	SEG1_LEN	= 38;
	private static final int	SEG2_LEN	= 48;
	private static final int	SEG3_LEN	= 48;
	private static final int	SEG4_LEN	= 48;
	private static final int	SEG5_LEN	= 48;
	private static final int	SEG6_LEN	= 19;
	private static final int	SEG7_LEN	= 78;
	private static final int	SEG8_LEN	= 48;
	private static final int	SEG9_LEN	= 58;
	private static final int	SEG10_LEN	= 48;

	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {
		final ArrayList<byte[]> cmds = new ArrayList<byte[]>();
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		cmds.add(new byte[] {});
		return cmds;
	}

	// 设备返回校验时, 注意十六进制冲突问题
	@Override
	public boolean checkFormat4Segment(String pn, int segsn, byte[] segval) {
		if (segsn == 0) {
			// The length is checked before the parser runs, so System.arraycopy in parseSeg0 can
			// never read past the end of segval.
			if (segval.length != SEG0_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG0_LEN
							+ PREFIX_SUFFIX, segval.length);
				return false;
			}

			final UrtuSegmentVal seg = parseSeg0(segval, 1, SEG0_LEN);
			if (seg == null) {
				return false;
			}
		} else if (segsn == 1) {
			if (segval.length != SEG1_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG1_LEN
							+ PREFIX_SUFFIX, segval.length);
				return false;
			}

			final UrtuSegmentVal seg = parseSeg1(segval, 1, SEG1_LEN);
			if (seg == null) {
				return false;
			}
		} else if (segsn == 2) {
			if (segval.length != SEG2_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG2_LEN
							+ PREFIX_SUFFIX, segval.length);
				return false;
			}

			final UrtuSegmentVal seg = parseSeg2(segval, 1, SEG2_LEN);
			if (seg == null) {
				return false;
			}
		} else if (segsn == 3) {
			if (segval.length != SEG3_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG3_LEN
							+ PREFIX_SUFFIX, segval.length);
				return false;
			}

			final UrtuSegmentVal seg = parseSeg3(segval, 1, SEG3_LEN);
			if (seg == null) {
				return false;
			}
		} else if (segsn == 4) {
			if (segval.length != SEG4_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG4_LEN
							+ PREFIX_SUFFIX, segval.length);
				return false;
			}

			final UrtuSegmentVal seg = parseSeg4(segval, 1, SEG4_LEN);
			if (seg == null) {
				return false;
			}
		} else if (segsn == 5) {
			if (segval.length != SEG5_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG5_LEN
							+ PREFIX_SUFFIX, segval.length);
				return false;
			}

			final UrtuSegmentVal seg = parseSeg5(segval, 1, SEG5_LEN);
			if (seg == null) {
				return false;
			}
		} else if (segsn == 6) {
			if (segval.length != SEG6_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG6_LEN
							+ PREFIX_SUFFIX, segval.length);
				return false;
			}

			final UrtuSegmentVal seg = parseSeg6(segval, 1, SEG6_LEN);
			if (seg == null) {
				return false;
			}
		} else if (segsn == 7) {
			if (segval.length != SEG7_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG7_LEN
							+ PREFIX_SUFFIX, segval.length);
				return false;
			}

			final UrtuSegmentVal seg = parseSeg7(segval, 1, SEG7_LEN);
			if (seg == null) {
				return false;
			}
		} else if (segsn == 8) {
			if (segval.length != SEG8_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG8_LEN
							+ PREFIX_SUFFIX, segval.length);
				return false;
			}

			final UrtuSegmentVal seg = parseSeg8(segval, 1, SEG8_LEN);
			if (seg == null) {
				return false;
			}
		} else if (segsn == 9) {
			if (segval.length != SEG9_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG9_LEN
							+ PREFIX_SUFFIX, segval.length);
				return false;
			}

			final UrtuSegmentVal seg = parseSeg9(segval, 1, SEG9_LEN);
			if (seg == null) {
				return false;
			}
		} else if (segsn == 10) {
			if (segval.length != SEG10_LEN + PREFIX_SUFFIX) {
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, SEG10_LEN
							+ PREFIX_SUFFIX, segval.length);
				return false;
			}

			final UrtuSegmentVal seg = parseSeg10(segval, 1, SEG10_LEN);
			if (seg == null) {
				return false;
			}
		} else {
			return false;
		}

		return true;
	}

	/**
	 * Copies length bytes, starting at start, into a new array, so parseUrtuSegment sees only the
	 * payload and none of the framing bytes. It returns null when length is not SEG0_LEN; the
	 * other parseSeg methods follow the same pattern with their own length and segment index.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] segment, int start, int length) {
		final byte[] patten = new byte[length];
		System.arraycopy(segment, start, patten, 0, patten.length);

		return length != SEG0_LEN ? null : parseUrtuSegment(0, patten);
	}

	private final UrtuSegmentVal parseSeg1(byte[] segment, int start, int length) {
		final byte[] patten = new byte[length];
		System.arraycopy(segment, start, patten, 0, patten.length);

		return length != SEG1_LEN ? null : parseUrtuSegment(1, patten);
	}

	private final UrtuSegmentVal parseSeg2(byte[] segment, int start, int length) {
		final byte[] patten = new byte[length];
		System.arraycopy(segment, start, patten, 0, patten.length);

		return length != SEG2_LEN ? null : parseUrtuSegment(2, patten);
	}

	private final UrtuSegmentVal parseSeg3(byte[] segment, int start, int length) {
		final byte[] patten = new byte[length];
		System.arraycopy(segment, start, patten, 0, patten.length);

		return length != SEG3_LEN ? null : parseUrtuSegment(3, patten);
	}

	private final UrtuSegmentVal parseSeg4(byte[] segment, int start, int length) {
		final byte[] patten = new byte[length];
		System.arraycopy(segment, start, patten, 0, patten.length);

		return length != SEG4_LEN ? null : parseUrtuSegment(4, patten);
	}

	private final UrtuSegmentVal parseSeg5(byte[] segment, int start, int length) {
		final byte[] patten = new byte[length];
		System.arraycopy(segment, start, patten, 0, patten.length);

		return length != SEG5_LEN ? null : parseUrtuSegment(5, patten);
	}

	private final UrtuSegmentVal parseSeg6(byte[] segment, int start, int length) {
		final byte[] patten = new byte[length];
		System.arraycopy(segment, start, patten, 0, patten.length);

		return length != SEG6_LEN ? null : parseUrtuSegment(6, patten);
	}

	private final UrtuSegmentVal parseSeg7(byte[] segment, int start, int length) {
		final byte[] patten = new byte[length];
		System.arraycopy(segment, start, patten, 0, patten.length);

		return length != SEG7_LEN ? null : parseUrtuSegment(7, patten);
	}

	private final UrtuSegmentVal parseSeg8(byte[] segment, int start, int length) {
		final byte[] patten = new byte[length];
		System.arraycopy(segment, start, patten, 0, patten.length);

		return length != SEG8_LEN ? null : parseUrtuSegment(8, patten);
	}

	private final UrtuSegmentVal parseSeg9(byte[] segment, int start, int length) {
		final byte[] patten = new byte[length];
		System.arraycopy(segment, start, patten, 0, patten.length);

		return length != SEG9_LEN ? null : parseUrtuSegment(9, patten);
	}

	private final UrtuSegmentVal parseSeg10(byte[] segment, int start, int length) {
		final byte[] patten = new byte[length];
		System.arraycopy(segment, start, patten, 0, patten.length);

		return length != SEG10_LEN ? null : parseUrtuSegment(10, patten);
	}

	@Override
	public byte[] format(ArrayList<byte[]> args) {
		final byte[] total = new byte[ SEG0_LEN
				+ SEG1_LEN
				+ SEG2_LEN
				+ SEG3_LEN
				+ SEG4_LEN
				+ SEG5_LEN
				+ SEG6_LEN
				+ SEG7_LEN
				+ SEG8_LEN
				+ SEG9_LEN
				+ SEG10_LEN
				];
		// Running write offset into total. After segment 0 it is 8, after segment 1 it is 46, and
		// so on, until segment 10 starts at 441.
		int index = 0;

		System.arraycopy(args.get(0), 1, total, index, SEG0_LEN);
		index += SEG0_LEN;

		System.arraycopy(args.get(1), 1, total, index, SEG1_LEN);
		index += SEG1_LEN;

		System.arraycopy(args.get(2), 1, total, index, SEG2_LEN);
		index += SEG2_LEN;

		System.arraycopy(args.get(3), 1, total, index, SEG3_LEN);
		index += SEG3_LEN;

		System.arraycopy(args.get(4), 1, total, index, SEG4_LEN);
		index += SEG4_LEN;

		System.arraycopy(args.get(5), 1, total, index, SEG5_LEN);
		index += SEG5_LEN;

		System.arraycopy(args.get(6), 1, total, index, SEG6_LEN);
		index += SEG6_LEN;

		System.arraycopy(args.get(7), 1, total, index, SEG7_LEN);
		index += SEG7_LEN;

		System.arraycopy(args.get(8), 1, total, index, SEG8_LEN);
		index += SEG8_LEN;

		System.arraycopy(args.get(9), 1, total, index, SEG9_LEN);
		index += SEG9_LEN;

		System.arraycopy(args.get(10), 1, total, index, SEG10_LEN);

		return total;
	}

	@Override
	public DevData parse(byte[] devdat) {
		// Same sum as in format, 489. Any other input length is rejected before a data object is
		// built.
		int devdat_segs_sum_len = SEG0_LEN
				+ SEG1_LEN
				+ SEG2_LEN
				+ SEG3_LEN
				+ SEG4_LEN
				+ SEG5_LEN
				+ SEG6_LEN
				+ SEG7_LEN
				+ SEG8_LEN
				+ SEG9_LEN
				+ SEG10_LEN;
		int devdat_len = devdat.length;
		if (devdat_len != devdat_segs_sum_len) {
			return null;
		}

		// The data object is returned only if it reports that all of its segments parsed;
		// otherwise the caller gets null, just as for a wrong length.
		final DevDataUrtu1913 devd = new DevDataUrtu1913(this, devdat);
		final boolean segments_parsed = devd.parseUrtuSegments(devdat);
		if (segments_parsed) {
			return devd;
		}

		return null;
	}

	@Override
	public byte[] fieldCtrl(String pn, byte devaddr, String id, byte[] value) {
		byte[] cmd = null;

		// 工作模式
		if ("work_modle".equals(id)) {
			cmd = ctrl_work_modle(pn, devaddr, id, value);
		}

		// 最大总充电电流
		else if ("maximum_total_charging".equals(id)) {
			cmd = ctrl_maximum_total_charging(pn, devaddr, id, value);
		}

		// 主输出最大充电电流
		else if ("main_maximum_charging".equals(id)) {
			cmd = ctrl_main_maximum_charging(pn, devaddr, id, value);
		}

		// 市电输入电压范围
		else if ("mains_input_range".equals(id)) {
			cmd = ctrl_mains_input_range(pn, devaddr, id, value);
		}

		// 电池类型
		else if ("battery_type".equals(id)) {
			cmd = ctrl_battery_type(pn, devaddr, id, value);
		}

		// BMS控制功能
		else if ("bms_control_function".equals(id)) {
			cmd = ctrl_bms_control_function(pn, devaddr, id, value);
		}

		// 强充电电压
		else if ("strong_charge_voltage".equals(id)) {
			cmd = ctrl_strong_charge_voltage(pn, devaddr, id, value);
		}

		// 浮充电压
		else if ("floating_charge_voltage".equals(id)) {
			cmd = ctrl_floating_charge_voltage(pn, devaddr, id, value);
		}

		// 低电电压值供电方式输出关
		else if ("Low_electric_voltage".equals(id)) {
			cmd = ctrl_Low_electric_voltage(pn, devaddr, id, value);
		}

		// 不支持的写操作
		else {
			if (Log.isError())
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, id,
						Net.byte2HexStrSpace(value));
			return null;
		}

		if (cmd == null) {
			if (Log.isError())
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, id,
						Net.byte2HexStrSpace(value));
			return null;
		}

		if (Log.isDebug())
			Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devaddr, id, Net.byte2HexStrSpace(value));

		return cmd;
	}

	private byte[] ctrl_Low_electric_voltage(String pn, byte devaddr, String id, byte[] value) {
		// An 11-byte frame: a four-letter ASCII command, four value bytes copied verbatim, two
		// zero placeholders for the checksum, then 0x0D. value must have at least four bytes, or
		// indexing throws. fillCrc computes the checksum over bytes 0 to 7 and writes it into
		// bytes 8 and 9.
		final byte[] cmd = new byte[] { 'P', 'S', 'D', 'V', value[0], value[1], value[2], value[3], 0, 0, 0x0D };
		fillCrc(cmd);
		return cmd;
	}

	private byte[] ctrl_floating_charge_voltage(String pn, byte devaddr, String id, byte[] value) {
		final byte[] cmd = new byte[] { 'P', 'B', 'F', 'T', value[0], value[1], value[2], value[3], 0, 0, 0x0D };
		fillCrc(cmd);
		return cmd;
	}

	private byte[] ctrl_strong_charge_voltage(String pn, byte devaddr, String id, byte[] value) {
		final byte[] cmd = new byte[] { 'P', 'C', 'V', 'V', value[0], value[1], value[2], value[3], 0, 0, 0x0D };
		fillCrc(cmd);
		return cmd;
	}

	private byte[] ctrl_bms_control_function(String pn, byte devaddr, String id, byte[] value) {
		// A 9-byte frame: "BMSC", an ASCII '0', then the single setting byte. The checksum covers
		// bytes 0 to 5 and lands in bytes 6 and 7.
		final byte[] cmd = new byte[] { 'B', 'M', 'S', 'C', '0', value[0], 0, 0, 0x0D };
		fillCrc(cmd);
		return cmd;
	}

	private byte[] ctrl_battery_type(String pn, byte devaddr, String id, byte[] value) {
		// An 8-byte frame in which only value[0] is used, placed after the literal '0'. The
		// checksum covers bytes 0 to 4.
		final byte[] cmd = new byte[] { 'P', 'B', 'T', '0', value[0], 0, 0, 0x0D };
		fillCrc(cmd);
		return cmd;
	}

	private byte[] ctrl_mains_input_range(String pn, byte devaddr, String id, byte[] value) {
		final byte[] cmd = new byte[] { 'P', 'G', 'R', '0', value[0], 0, 0, 0x0D };
		fillCrc(cmd);
		return cmd;
	}

	private byte[] ctrl_main_maximum_charging(String pn, byte devaddr, String id, byte[] value) {
		// A 12-byte frame with a six-letter header and three value bytes. The checksum covers
		// bytes 0 to 8 and goes into bytes 9 and 10.
		final byte[] cmd = new byte[] { 'M', 'U', 'C', 'H', 'G', 'C', value[0], value[1], value[2], 0, 0, 0x0D };
		fillCrc(cmd);
		return cmd;
	}

	private byte[] ctrl_maximum_total_charging(String pn, byte devaddr, String id, byte[] value) {
		// Same layout as ctrl_main_maximum_charging; only the second header letter differs ('N'
		// instead of 'U').
		final byte[] cmd = new byte[] { 'M', 'N', 'C', 'H', 'G', 'C', value[0], value[1], value[2], 0, 0, 0x0D };
		fillCrc(cmd);
		return cmd;
	}

	private byte[] ctrl_work_modle(String pn, byte devaddr, String id, byte[] value) {
		final byte[] cmd = new byte[] { 'P', 'O', 'P', '0', value[0], 0, 0, 0x0D };
		fillCrc(cmd);
		return cmd;
	}

	@Override
	public byte[] ctrlRead(String pn, byte devaddr, String id) {
		byte[] cmd = null;
		// 工作模式
		if ("work_modle".equals(id)) {
			cmd = read_sets_the_current_value(pn, devaddr, id);
		}
		
		// 最大总充电电流
		else if ("maximum_total_charging".equals(id)) {
			cmd = read_sets_the_current_value(pn, devaddr, id);
		}

		// 主输出最大充电电流
		else if ("main_maximum_charging".equals(id)) {
			cmd = read_sets_the_current_value(pn, devaddr, id);
		}

		// 市电输入电压范围
		else if ("mains_input_range".equals(id)) {
			cmd = read_sets_the_current_value(pn, devaddr, id);
		}

		// 电池类型
		else if ("battery_type".equals(id)) {
			cmd = read_sets_the_current_value(pn, devaddr, id);
		}

		// BMS控制功能
		else if ("bms_control_function".equals(id)) {
			cmd = read_sets_the_current_value(pn, devaddr, id);
		}

		// 强充电电压
		else if ("strong_charge_voltage".equals(id)) {
			cmd = read_sets_the_current_value(pn, devaddr, id);
		}

		// 浮充电压
		else if ("floating_charge_voltage".equals(id)) {
			cmd = read_sets_the_current_value(pn, devaddr, id);
		}
		
		// 低电电压值供电方式输出关
		else if ("Low_electric_voltage".equals(id)) {
			cmd = read_sets_the_current_value(pn, devaddr, id);
		}
		
		else {
			if (Log.isError())
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
			return null;
		}

		if (cmd == null) {
			if (Log.isError())
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
			return null;
		}

		if (Log.isDebug())
			Log.debug("pn: %s, devaddr: %d, id: %s", pn, devaddr, id);

		return cmd;
	}
	
	private byte[] read_sets_the_current_value(String pn, byte devaddr, String id) {	
		return Net.hex2bytesSpace("");
	}

	@Override
	public int getCrcVal() {
		return 3;
	}

	/**
	 * Recomputes a CRC-16 over every byte except the last three, then applies the same bump that
	 * fillCrc applies. It compares the result, read as a short, with the two bytes found three
	 * from the end. The reply must be at least three bytes long.
	 */
	public final boolean checkCrc(byte[] reply) {
		int index = reply.length - 3;
		byte[] crcCaulate = Net.short2byte(Crypto.crc16(reply, 0, index));
		for (int i = 0; i < crcCaulate.length; i++) {
			// A checksum byte equal to '(', carriage return or line feed is raised by one, so the
			// checksum can never look like a frame delimiter. The device applies the same rule,
			// which is why the received bytes match only after this adjustment.
			if (crcCaulate[i] == '(' || crcCaulate[i] == '\r' || crcCaulate[i] == '\n')
				crcCaulate[i]++;
		}

		short crcFetch = Net.byte2short(reply, reply.length - 3);
		return crcFetch == Net.byte2short(crcCaulate, 0);
	}

	/**
	 * Writes the adjusted CRC-16 of bytes 0 to length minus 4 into the two bytes just before the
	 * last one, so the final terminator stays in place. The array is changed in place and also
	 * returned.
	 */
	public static final byte[] fillCrc(byte[] reply) {
		final int endndx = reply.length - 3;
		// Checksum order matters: the value bytes must already be in the array, because any change
		// to a byte after this line would not be covered.
		final byte[] crc = Net.short2byte(Crypto.crc16(reply, 0, endndx));
		for (int i = 0; i < crc.length; i++)
			if (crc[i] == '(' || crc[i] == '\r' || crc[i] == '\n')
				crc[i]++;

		// Only two bytes are copied. Position length minus 1 keeps the 0x0D that each builder puts
		// there.
		System.arraycopy(crc, 0, reply, reply.length - 3, 2);
		
		return reply;
	}
}
