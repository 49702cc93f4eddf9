/*
 * Describes one Urtu device model whose data comes as nine fixed-length segments, each wrapped in
 * one leading and one trailing byte. checkFormat4Segment checks one received segment by its length
 * and by parsing its payload through parseUrtuSegment. format strips each segment's wrapper and
 * joins the nine payloads into one 383-byte block, and parse accepts only a block of that size and
 * hands it to DevDataUrtu1913. Write requests go through fieldCtrl, which picks an ASCII command
 * builder by field id. Each builder ends its frame with a two-byte checksum from fillCrc and a
 * carriage return, and checkCrc verifies that same layout.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Net;

/**
 * Urtu设备定义1913
 */
public class DevUrtu1913 extends DevUrtu
{
	/**
	 * Payload lengths of segments 0 to 8, with no wrapper bytes; they add up to 8+38+48*4+19+78+48
	 * = 383. format and parse take offsets and the total from these sums, so changing one length
	 * moves every later offset.
	 */
	private static final int SEG0_LEN = 8;
	private static final int SEG1_LEN = 38;
	private static final int SEG2_LEN = 48;
	private static final int SEG3_LEN = 48;
	private static final int SEG4_LEN = 48;
	private static final int SEG5_LEN = 48;
	
	private static final int SEG6_LEN = 19;
	private static final int SEG7_LEN = 78;
	private static final int SEG8_LEN = 48;
	
	/**
	 * One wrapper byte on each side, so segment 0 arrives as 8+2 = 10 bytes and its payload sits
	 * at indexes 1 to 8.
	 */
	private static final int PREFIX_SUFFIX = 2; // 段数据前后附加的字节数

	/**
	 * Returns nine entries, one per segment id 0 to 8, in segment order; each entry is a new
	 * zero-length array.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr)
	{
		ArrayList<byte[]> cmds = new ArrayList<byte[]>();
		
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

	/**
	 * Accepts only segment ids 0 to 8; any other id falls to the final else and returns false. A
	 * segment passes only if its length is exactly its payload length plus PREFIX_SUFFIX and
	 * parsing its payload gives a non-null value.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int segId, byte[] segData)
	{
		if (segId == 0)
		{
			// For example, segment 1 must arrive as 38+2 = 40 bytes; 39 or 41 bytes is rejected
			// before any copy is made.
			if (segData.length != (SEG0_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, (SEG0_LEN
							+ PREFIX_SUFFIX), segData.length);
				return false;
			}

			// Starting at index 1 skips the leading wrapper byte; the length check above
			// guarantees the copy stays inside segData.
			UrtuSegmentVal val = this.parseSeg0(segData, 1, SEG0_LEN);

			if (val == null)
				return false;
		}
		else if(segId == 1)
		{
			if(segData.length != (SEG1_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, (SEG1_LEN
							+ PREFIX_SUFFIX), segData.length);
				return false;
			}
			
			UrtuSegmentVal val = this.parseSeg1(segData, 1, SEG1_LEN);

			if (val == null)
				return false;
		}
		else if(segId == 2)
		{
			if(segData.length != (SEG2_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, (SEG2_LEN
							+ PREFIX_SUFFIX), segData.length);
				return false;
			}

			UrtuSegmentVal val = this.parseSeg2(segData, 1, SEG2_LEN);

			if (val == null)
				return false;
		}
		else if(segId == 3)
		{
			if(segData.length != (SEG3_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, (SEG3_LEN
							+ PREFIX_SUFFIX), segData.length);
				return false;
			}

			UrtuSegmentVal val = this.parseSeg3(segData, 1, SEG3_LEN);

			if (val == null)
				return false;
		}
		else if(segId == 4)
		{
			if(segData.length != (SEG4_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, (SEG4_LEN
							+ PREFIX_SUFFIX), segData.length);
				return false;
			}

			UrtuSegmentVal val = this.parseSeg4(segData, 1, SEG4_LEN);

			if (val == null)
				return false;
		}
		else if(segId == 5)
		{
			if(segData.length != (SEG5_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, (SEG5_LEN
							+ PREFIX_SUFFIX), segData.length);
				return false;
			}

			UrtuSegmentVal val = this.parseSeg5(segData, 1, SEG5_LEN);

			if (val == null)
				return false;
		}
		else if(segId == 6)
		{
			if(segData.length != (SEG6_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, (SEG6_LEN
							+ PREFIX_SUFFIX), segData.length);
				return false;
			}

			UrtuSegmentVal val = this.parseSeg6(segData, 1, SEG6_LEN);

			if (val == null)
				return false;
		}
		else if(segId == 7)
		{
			if(segData.length != (SEG7_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, (SEG7_LEN
							+ PREFIX_SUFFIX), segData.length);
				return false;
			}

			UrtuSegmentVal val = this.parseSeg7(segData, 1, SEG7_LEN);

			if (val == null)
				return false;
		}
		else if(segId == 8)
		{
			if(segData.length != (SEG8_LEN + PREFIX_SUFFIX))
			{
				if (Log.isDebug())
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, (SEG8_LEN
							+ PREFIX_SUFFIX), segData.length);
				return false;
			}

			UrtuSegmentVal val = this.parseSeg8(segData, 1, SEG8_LEN);

			if (val == null)
				return false;
		}
		else
			return false;
		return true;
	}
	
	/**
	 * Copies len bytes from start into a new array and parses them as segment 0. A len other than
	 * SEG0_LEN gives null without parsing. The other parseSegN methods follow the same pattern
	 * with their own id and length.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] segData, int start, int len)
	{
		byte[] seg0 = new byte[len];

		// Throws if segData has fewer than start+len bytes, so callers must check the length
		// first, as checkFormat4Segment does.
		System.arraycopy(segData, start, seg0, 0, len);

		return len != SEG0_LEN ? null : parseUrtuSegment(0, seg0);
	}
	
	private final UrtuSegmentVal parseSeg1(byte[] segData, int start, int len)
	{
		byte[] seg1 = new byte[len];

		System.arraycopy(segData, start, seg1, 0, len);

		// checkFormat4Segment always passes SEG1_LEN here, so the length test holds and the result
		// is whatever parseUrtuSegment returns for id 1.
		return len != SEG1_LEN ? null : parseUrtuSegment(1, seg1);
	}
	
	private final UrtuSegmentVal parseSeg2(byte[] segData, int start, int len)
	{
		byte[] seg2 = new byte[len];

		System.arraycopy(segData, start, seg2, 0, len);

		return len != SEG2_LEN ? null : parseUrtuSegment(2, seg2);
	}
	
	private final UrtuSegmentVal parseSeg3(byte[] segData, int start, int len)
	{
		byte[] seg3 = new byte[len];

		System.arraycopy(segData, start, seg3, 0, len);

		return len != SEG3_LEN ? null : parseUrtuSegment(3, seg3);
	}
	
	private final UrtuSegmentVal parseSeg4(byte[] segData, int start, int len)
	{
		byte[] seg4 = new byte[len];

		System.arraycopy(segData, start, seg4, 0, len);

		return len != SEG4_LEN ? null : parseUrtuSegment(4, seg4);
	}
	
	private final UrtuSegmentVal parseSeg5(byte[] segData, int start, int len)
	{
		byte[] seg5 = new byte[len];

		System.arraycopy(segData, start, seg5, 0, len);

		return len != SEG5_LEN ? null : parseUrtuSegment(5, seg5);
	}
	
	private final UrtuSegmentVal parseSeg6(byte[] segData, int start, int len)
	{
		byte[] seg6 = new byte[len];

		System.arraycopy(segData, start, seg6, 0, len);

		return len != SEG6_LEN ? null : parseUrtuSegment(6, seg6);
	}
	
	private final UrtuSegmentVal parseSeg7(byte[] segData, int start, int len)
	{
		byte[] seg7 = new byte[len];

		System.arraycopy(segData, start, seg7, 0, len);

		return len != SEG7_LEN ? null : parseUrtuSegment(7, seg7);
	}
	
	private final UrtuSegmentVal parseSeg8(byte[] segData, int start, int len)
	{
		byte[] seg8 = new byte[len];

		System.arraycopy(segData, start, seg8, 0, len);

		// Segment 8 is the last payload; its 48 bytes end the 383-byte block that format builds.
		return len != SEG8_LEN ? null : parseUrtuSegment(8, seg8);
	}

	/**
	 * Expects at least nine segments in id order, each holding at least its payload length plus
	 * one byte. Byte 0 of each segment is skipped, and only the payload length is copied, so the
	 * trailing wrapper byte is dropped.
	 */
	@Override
	public byte[] format(ArrayList<byte[]> segments)
	{
		// 383 bytes, the same total that parse requires.
		byte[] dat = new byte[(SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + SEG8_LEN)];

		System.arraycopy(segments.get(0), 1, dat, 0,                                            SEG0_LEN);
		System.arraycopy(segments.get(1), 1, dat, SEG0_LEN,                                     SEG1_LEN);
		// Running offsets: segment 1 starts at 8, segment 2 at 46, segment 3 at 94, segment 4 at
		// 142, segment 5 at 190, segment 6 at 238, segment 7 at 257 and segment 8 at 335.
		System.arraycopy(segments.get(2), 1, dat, (SEG0_LEN + SEG1_LEN),                        SEG2_LEN);
		System.arraycopy(segments.get(3), 1, dat, (SEG0_LEN + SEG1_LEN + SEG2_LEN),             SEG3_LEN);
		System.arraycopy(segments.get(4), 1, dat, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN),  SEG4_LEN);
		System.arraycopy(segments.get(5), 1, dat, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN),  SEG5_LEN);
		System.arraycopy(segments.get(6), 1, dat, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN),  SEG6_LEN);
		System.arraycopy(segments.get(7), 1, dat, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + 
				SEG4_LEN + SEG5_LEN + SEG6_LEN),  SEG7_LEN);
		System.arraycopy(segments.get(8), 1, dat, (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + 
				SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN),  SEG8_LEN);

		return dat;
	}

	@Override
	public DevData parse(byte[] devData)
	{
		// Only a block of exactly the size format produces is accepted; any other length returns
		// null without parsing.
		if (devData.length != (SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN + SEG7_LEN + 
				SEG8_LEN))
			return null;

		DevDataUrtu1913 devDataMulti = new DevDataUrtu1913(this, devData);
		// The DevDataUrtu1913 object is returned only when it parses all its segments
		// successfully; otherwise the caller gets null.
		return devDataMulti.parseUrtuSegments(devData) ? devDataMulti : null;
	}

	
	/**
	 * Maps a field id to its command builder; ids are matched case-sensitively. An unknown id is
	 * logged and gives null. On success the returned frame is ready to send, with checksum and
	 * carriage return already in place.
	 */
	@Override
	public byte[] fieldCtrl(String pn, byte devAddr, String id, byte[] cmd)
	{
		byte[] cmds = null;

		if("work_modle".equals(id))					//	工作模式设置
			cmds = ctrl_work_modle(pn, devAddr, id, cmd);
		else if("maximum_total_charging".equals(id))//总最大充电电流设置
			cmds = ctrl_maximum_total_charging(pn, devAddr, id, cmd);
		else if("main_maximum_charging".equals(id)) //主路最大充电电流设置
			cmds = ctrl_main_maximum_charging(pn, devAddr, id, cmd);
		else if("mains_input_range".equals(id))     //输入电压范围设置
			cmds = ctrl_mains_input_range(pn, devAddr, id, cmd);
		else if("battery_type".equals(id))          //电池类型设置
			cmds = ctrl_battery_type(pn, devAddr, id, cmd);
		else if("bms_control_function".equals(id))  //BMS控制功能设置
			cmds = ctrl_bms_control_function(pn, devAddr, id, cmd);
		else if("strong_charge_voltage".equals(id)) //强冲充电电压设置
			cmds = ctrl_strong_charge_voltage(pn, devAddr, id, cmd);
		else if("floating_charge_voltage".equals(id))//浮充充电电压设置
			cmds = ctrl_floating_charge_voltage(pn, devAddr, id, cmd);
		else if("Low_electric_voltage".equals(id))   //最低保护电压设置
			cmds = ctrl_Low_electric_voltage(pn, devAddr, id, cmd);
		else
		{
			if (Log.isError())
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(cmd));

			return null;
		}

		if(cmds==null)
		{
			if (Log.isError())
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(cmd));
			return null;
		}

		// Logs the caller's cmd bytes, not the built frame.
		if (Log.isDebug())
			Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, id, Net.byte2HexStrSpace(cmd));

		return cmds;
	}

	//最低保护电压设置
	private byte[] ctrl_Low_electric_voltage(String pn, byte devAddr, String id, byte[] cmd)
	{
		// Builds an 11-byte frame: four ASCII letters, four value bytes from cmd, two checksum
		// bytes and '\r'. cmd must hold at least four bytes. The zeros at indexes 8 and 9 are
		// placeholders that fillCrc overwrites with the checksum of the first 8 bytes.
		byte[] body = new byte[] {'P', 'S', 'D', 'V', cmd[0], cmd[1], cmd[2], cmd[3], 0, 0, '\r'};

		fillCrc(body);
		return body;
	}

	//浮充充电电压设置
	private byte[] ctrl_floating_charge_voltage(String pn, byte devAddr, String id, byte[] cmd)
	{
		// Same 11-byte layout as the lowest protection voltage frame, with a different four-letter
		// prefix.
		byte[] body = new byte[] {'P', 'B', 'F', 'T', cmd[0], cmd[1], cmd[2], cmd[3], 0, 0, '\r'};

		fillCrc(body);
		return body;
	}

	//强冲充电电压设置
	private byte[] ctrl_strong_charge_voltage(String pn, byte devAddr, String id, byte[] cmd)
	{
		byte[] body = new byte[] {'P', 'C', 'V', 'V', cmd[0], cmd[1], cmd[2], cmd[3], 0, 0, '\r'};

		fillCrc(body);
		return body;
	}

	//BMS控制功能设置
	private byte[] ctrl_bms_control_function(String pn, byte devAddr, String id, byte[] cmd)
	{
		// 9-byte frame: prefix, a fixed '0', one value byte from cmd, checksum and '\r'; the
		// checksum covers the first 6 bytes.
		byte[] body = new byte[] {'B', 'M', 'S', 'C', '0', cmd[0], 0, 0, '\r'};

		fillCrc(body);
		return body;
	}

	//电池类型设置
	private byte[] ctrl_battery_type(String pn, byte devAddr, String id, byte[] cmd)
	{
		// 8-byte frame with one value byte at index 4; the checksum covers the first 5 bytes.
		byte[] body = new byte[] {'P', 'B', 'T', '0', cmd[0], 0, 0, '\r'};

		fillCrc(body);
		return body;
	}

	//输入电压范围设置
	private byte[] ctrl_mains_input_range(String pn, byte devAddr, String id, byte[] cmd)
	{
		byte[] body = new byte[] {'P', 'G', 'R', '0', cmd[0], 0, 0, '\r'};

		fillCrc(body);
		return body;
	}

	//主路最大充电电流设置
	private byte[] ctrl_main_maximum_charging(String pn, byte devAddr, String id, byte[] cmd)
	{
		// 12-byte frame with a six-letter prefix and three value bytes from cmd; the checksum
		// covers the first 9 bytes.
		byte[] body = new byte[] {'M', 'U', 'C', 'H', 'G', 'C', cmd[0], cmd[1], cmd[2], 0, 0, '\r'};
		
		fillCrc(body);
		return body;
	}

	//总最大充电电流设置
	private byte[] ctrl_maximum_total_charging(String pn, byte devAddr, String id, byte[] cmd)
	{
		byte[] body = new byte[] {'M', 'N', 'C', 'H', 'G', 'C', cmd[0], cmd[1], cmd[2], 0, 0, '\r'};
		
		fillCrc(body);
		return body;
	}
	
	// 工作模式设置
	private byte[] ctrl_work_modle(String pn, byte devAddr, String id, byte[] cmd)
	{
		// Same 8-byte layout as the battery type frame, with one value byte from cmd.
		byte[] body = new byte[] {'P', 'O', 'P', '0', cmd[0], 0, 0, '\r'};
		
		fillCrc(body);
		return body;
	}
	
	/**
	 * Every supported id uses the same read builder, so the id only decides whether a read is
	 * allowed. An unknown id is logged and returns null.
	 */
	@Override
	public byte[] ctrlRead(String pn, byte devAddr, String id)
	{
		byte[] cmds = null;
		
		if("work_modle".equals(id))
		{
			cmds = read_sets_the_current_value(pn, devAddr, id);
		}
		else if ("maximum_total_charging".equals(id))
		{
			cmds = read_sets_the_current_value(pn, devAddr, id);
		}
		else if ("main_maximum_charging".equals(id))
		{
			cmds = read_sets_the_current_value(pn, devAddr, id);
		}
		else if ("mains_input_range".equals(id))
		{
			cmds = read_sets_the_current_value(pn, devAddr, id);
		}
		else if ("battery_type".equals(id))
		{
			cmds = read_sets_the_current_value(pn, devAddr, id);
		}
		else if ("bms_control_function".equals(id))
		{
			cmds = read_sets_the_current_value(pn, devAddr, id);
		}
		else if ("strong_charge_voltage".equals(id))
		{
			cmds = read_sets_the_current_value(pn, devAddr, id);
		}
		else if ("floating_charge_voltage".equals(id))
		{
			cmds = read_sets_the_current_value(pn, devAddr, id);
		}
		else if ("Low_electric_voltage".equals(id))
		{
			cmds = read_sets_the_current_value(pn, devAddr, id);
		}
		else
		{
			if (Log.isError())
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			return null;
		}
		
		if (cmds == null)
		{
			if (Log.isError())
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
			return null;
		}
		
		if (Log.isDebug())
			Log.debug("pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
		
		return cmds;
	}

	private byte[] read_sets_the_current_value(String pn, byte devAddr, String id)
	{
		return Net.hex2bytesSpace("");
	}

	/**
	 * Recomputes the CRC-16 over all bytes except the last three and compares it with the two
	 * bytes at length-3. The last byte is not part of the check. dat needs at least three bytes.
	 */
	public final boolean checkCrc(byte[] dat)
	{
		byte[] crc = Net.short2byte(Crypto.crc16(dat, 0, dat.length - 3));

		for (int i = 0; i < crc.length; i++)
		{
			// After this step no checksum byte equals '(', '\r' or '\n'; for example 0x0D becomes
			// 0x0E. The adjustment must match fillCrc exactly, or frames built by fillCrc would
			// fail this comparison.
			if (crc[i] == '(' || crc[i] == '\r' || crc[i] == '\n')
			{
				crc[i]++;
			}
		}

		return Net.byte2short(dat, dat.length - 3) == Net.byte2short(crc, 0);
	}

	/**
	 * Writes the checksum into dat itself and returns the same array. The caller must leave two
	 * free bytes before the final byte, and the checksum covers everything before them.
	 */
	public static final byte[] fillCrc(byte[] dat)
	{
		byte[] crc = Net.short2byte(Crypto.crc16(dat, 0, dat.length - 3));

		for (int i = 0; i < crc.length; i++)
		{
			if (crc[i] == '(' || crc[i] == '\r' || crc[i] == '\n')
			{
				crc[i]++;
			}
		}

		// Fills indexes length-3 and length-2; for an 11-byte frame these are 8 and 9, and the
		// final '\r' at index 10 stays untouched.
		System.arraycopy(crc, 0, dat, dat.length - 3, 2);

		return dat;
	}

	/**
	 * 3 is the number of trailing bytes that checkCrc and fillCrc leave out of the checksum: two
	 * checksum bytes plus the final carriage return.
	 */
	@Override
	public int getCrcVal()
	{
		return 3;
	}
}
