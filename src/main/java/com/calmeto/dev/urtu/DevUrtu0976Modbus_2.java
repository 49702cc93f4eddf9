/*
 * Drives one device model over Modbus in six register segments: datFetchCmds builds six read
 * requests, checkFormat4Segment checks each reply by length, CRC and a per-segment parse, format
 * joins the six payloads into one 172-byte block, and parse turns that block into a
 * DevDataUrtu0976Modbus. The segment index used by checkFormat4Segment and the list position used
 * by format must both follow the request order, because each SEGn_LEN is the byte count of request
 * n's registers at two bytes per register. Control takes a second path: fieldCtrl writes one
 * register with function 0x06, and ctrlRead reads the same register address with function 0x03.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu0976Modbus_2 extends DevUrtu {
	/**
	 * Payload byte counts per segment, each twice the register count of the matching request in
	 * datFetchCmds: 16 registers give 0x20, 2 give 0x04, 14 give 0x1C and 22 give 0x2C.
	 */
	private static final int SEG0_LEN = 0x20;
	private static final int SEG1_LEN = 0x20;
	private static final int SEG2_LEN = 0x04;
	private static final int SEG3_LEN = 0x1C;
	private static final int SEG4_LEN = 0x20;
	private static final int SEG5_LEN = 0x2C;

	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devaddr) {
		// The order in which commands are added becomes the segment index used later by
		// checkFormat4Segment and format, so reordering these blocks would shift every segment.
		ArrayList<byte[]> lst = new ArrayList<byte[]>();

		// seg0: 0DH~1CH (13, 16) 字节, 数据起始地址0x0D
		ModBusReq seg0 = new ModBusReq(devaddr, 0x03, 0x000D, 0x0010);
		byte[] cmd0 = seg0.bytes();
		lst.add(cmd0);
		if (Log.isDebug())
			Log.debug("seg0 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd0));

		// seg1: 2CH~3BH (44, 16) 字节, 数据起始地址0x2C
		ModBusReq seg1 = new ModBusReq(devaddr, 0x03, 0x002C, 0x0010);
		byte[] cmd1 = seg1.bytes();
		lst.add(cmd1);
		if (Log.isDebug())
			Log.debug("seg1 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd1));

		// 5EH~5FH (94, 02) 字节, 数据起始地址0x5E
		ModBusReq seg2 = new ModBusReq(devaddr, 0x03, 0x005E, 0x0002);
		byte[] cmd2 = seg2.bytes();
		lst.add(cmd2);
		if (Log.isDebug())
			Log.debug("seg2 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd2));

		// seg3: 00H~0DH (0, 14) 字节, 数据起始地址0x00
		ModBusReq seg3 = new ModBusReq(devaddr, 0x04, 0x0000, 0x000E);
		// From seg3 on, the requests use function 0x04 (input registers in the Modbus standard),
		// so segments 3 to 5 come from a different register table than segments 0 to 2.
		byte[] cmd3 = seg3.bytes();
		lst.add(cmd3);
		if (Log.isDebug())
			Log.debug("seg3 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd3));

		// seg4: 11H~20H (17, 16) 字节, 数据起始地址0x11(17)
		ModBusReq seg4 = new ModBusReq(devaddr, 0x04, 0x0011, 0x0010);
		byte[] cmd4 = seg4.bytes();
		lst.add(cmd4);
		if (Log.isDebug())
			Log.debug("seg4 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd4));

		// seg5: 23H~38H (35, 22) 字节, 数据起始地址0x23(35)
		ModBusReq seg5 = new ModBusReq(devaddr, 0x04, 0x0023, 0x0016);
		byte[] cmd5 = seg5.bytes();
		lst.add(cmd5);
		if (Log.isDebug())
			Log.debug("seg5 pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd5));

		return lst;
	}

	@Override
	public boolean checkFormat4Segment(String pn, int seg, byte[] dat) {
		boolean rslt = true;

		if (seg == 0) {
			// Each reply must be 0x12 (18) bytes longer than its payload, since the payload starts
			// at offset 0x10 and two bytes follow it; for example, seg0 needs 0x20 + 0x12 = 50
			// bytes. dat must not be null.
			if (dat.length != SEG0_LEN + 0x12) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			// 校验码判断
			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				rslt = false;
			}
			if (rslt) {
				// The parsed value is thrown away; the parse only serves to reject a reply whose
				// payload parseUrtuSegment refuses.
				UrtuSegmentVal val0 = parseSeg0(dat, 0x10, SEG0_LEN);
				if (val0 == null) {
					rslt = false;
				}
			}
		} else if (seg == 1) {
			if (dat.length != SEG1_LEN + 0x12) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			// 校验码判断
			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				rslt = false;
			}
			if (rslt) {
				UrtuSegmentVal val1 = parseSeg1(dat, 0x10, SEG1_LEN);
				if (val1 == null) {
					rslt = false;
				}
			}
		} else if (seg == 2) {
			if (dat.length != SEG2_LEN + 0x12) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			// 校验码判断
			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				rslt = false;
			}
			if (rslt) {
				UrtuSegmentVal val2 = parseSeg2(dat, 0x10, SEG2_LEN);
				if (val2 == null) {
					rslt = false;
				}
			}
		} else if (seg == 3) {
			if (dat.length != SEG3_LEN + 0x12) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			// 校验码判断
			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				rslt = false;
			}
			if (rslt) {
				UrtuSegmentVal val3 = parseSeg3(dat, 0x10, SEG3_LEN);
				if (val3 == null) {
					rslt = false;
				}
			}
		} else if (seg == 4) {
			if (dat.length != SEG4_LEN + 0x12) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			// 校验码判断
			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				// Unlike segments 0 to 3, a CRC failure here returns at once, with the same false
				// result.
				return false;
			}
			if (rslt) {
				UrtuSegmentVal val4 = parseSeg4(dat, 0x10, SEG4_LEN);
				if (val4 == null) {
					rslt = false;
				}
			}
		} else if (seg == 5) {
			// 18 is the same 0x12 overhead written in decimal: 0x2C + 18 = 62 bytes.
			if (dat.length != SEG5_LEN + 18) {
				if (Log.isDebug())
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(dat));
				return false;
			}

			// 校验码判断
			if (!CalmetoCollector.checkCrc(dat)) {
				if (Log.isDebug())
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				return false;
			}
			if (rslt) {
				UrtuSegmentVal val5 = parseSeg5(dat, 0x10, SEG5_LEN);
				if (val5 == null) {
					rslt = false;
				}
			}
		} else {
			// Any segment index outside 0..5 is rejected.
			rslt = false;
		}

		return rslt;
	}

	@Override
	public final byte[] format(ArrayList<byte[]> lst) {
		// 32 + 32 + 4 + 28 + 32 + 44 = 172, the exact length that parse requires.
		int allLen = SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN;
		byte[] all = new byte[allLen];

		int datPos = 0;
		// lst must hold the six replies in request order, each already accepted by
		// checkFormat4Segment; a shorter list or frame throws an IndexOutOfBoundsException from
		// get or arraycopy.
		byte[] seg0 = lst.get(0);
		// Only the payload after the 16-byte prefix is kept, and the prefix and the two trailing
		// bytes are dropped.
		System.arraycopy(seg0, 0x10, all, datPos, SEG0_LEN);
		datPos += SEG0_LEN;

		byte[] seg1 = lst.get(1);
		System.arraycopy(seg1, 0x10, all, datPos, SEG1_LEN);
		datPos += SEG1_LEN;

		byte[] seg2 = lst.get(2);
		System.arraycopy(seg2, 0x10, all, datPos, SEG2_LEN);
		datPos += SEG2_LEN;

		byte[] seg3 = lst.get(3);
		System.arraycopy(seg3, 0x10, all, datPos, SEG3_LEN);
		datPos += SEG3_LEN;

		byte[] seg4 = lst.get(4);
		System.arraycopy(seg4, 0x10, all, datPos, SEG4_LEN);
		datPos += SEG4_LEN;

		byte[] seg5 = lst.get(5);
		System.arraycopy(seg5, 0x10, all, datPos, SEG5_LEN);

		return all;
	}

	@Override
	public final DevData parse(byte[] dat) {
		// 172 is the block length built by format; any other length gives null without parsing.
		if (dat.length != 172) {
			return null;
		}
		DevDataUrtu0976Modbus dd = new DevDataUrtu0976Modbus(this, dat);
		boolean rslt = true;
		// If parsing fails, the partly filled object is dropped and null is returned.
		rslt = dd.parseUrtuSegments(dat);
		if (!rslt) {
			dd = null;
		}
		return dd;
	}

	// seg0: 0DH~1CH (13, 16) 字节, 数据起始地址0x0D
	private final UrtuSegmentVal parseSeg0(byte[] ext, int offset, int len) {
		// sub always has len bytes, so the check below passes only when the caller's len equals
		// SEG0_LEN; arraycopy throws if ext holds fewer than offset + len bytes.
		byte[] sub = new byte[len];
		System.arraycopy(ext, offset, sub, 0, len);

		if (sub.length != SEG0_LEN) {
			return null;
		}
		return parseUrtuSegment(0, sub);
	}

	// seg1: 2CH~3BH (44, 16) 字节, 数据起始地址0x2C
	private final UrtuSegmentVal parseSeg1(byte[] ext, int offset, int len) {
		byte[] sub = new byte[len];
		System.arraycopy(ext, offset, sub, 0, len);

		if (sub.length != SEG1_LEN) {
			return null;
		}
		// Same copy and length check as parseSeg0, here with SEG1_LEN and segment index 1.
		return parseUrtuSegment(1, sub);
	}

	// seg2: 5EH~5FH (94, 02) 字节, 数据起始地址0x5E
	private final UrtuSegmentVal parseSeg2(byte[] ext, int offset, int len) {
		byte[] sub = new byte[len];
		System.arraycopy(ext, offset, sub, 0, len);

		if (sub.length != SEG2_LEN) {
			return null;
		}
		return parseUrtuSegment(2, sub);
	}

	// seg3: 00H~0DH (0, 14) 字节, 数据起始地址0x00
	private final UrtuSegmentVal parseSeg3(byte[] ext, int offset, int len) {
		byte[] sub = new byte[len];
		System.arraycopy(ext, offset, sub, 0, len);

		if (sub.length != SEG3_LEN) {
			return null;
		}
		return parseUrtuSegment(3, sub);
	}

	// seg4: 11H~20H (17, 16) 字节, 数据起始地址0x11(17)
	private final UrtuSegmentVal parseSeg4(byte[] ext, int offset, int len) {
		byte[] sub = new byte[len];
		System.arraycopy(ext, offset, sub, 0, len);

		if (sub.length != SEG4_LEN) {
			return null;
		}
		return parseUrtuSegment(4, sub);
	}

	// seg5: 23H~38H (35, 22) 字节, 数据起始地址0x23(35)
	private final UrtuSegmentVal parseSeg5(byte[] ext, int offset, int len) {
		byte[] sub = new byte[len];
		System.arraycopy(ext, offset, sub, 0, len);

		if (sub.length != SEG5_LEN) {
			return null;
		}
		// The index passed here must match the position of seg5 in datFetchCmds and format.
		return parseUrtuSegment(5, sub);
	}

	// 数据截取
	public static byte[] parseData(byte[] data) {
		// Drops the last two bytes, so a 10-byte array gives its first 8; an array shorter than 2
		// bytes gives a negative size and throws NegativeArraySizeException.
		byte[] res = new byte[data.length - 2];
		System.arraycopy(data, 0, res, 0, data.length - 2);
		return res;
	}

	@Override
	public byte[] fieldCtrl(String pn, byte devaddr, String id, byte[] val) {
		byte[] rst = null;

		// The register addresses here are decimal and equal the hex addresses that ctrlRead reads,
		// e.g. 53 = 0x35 for facility_switch and 114 = 0x72 for discharge_cutoff_soc. An unknown
		// id leaves rst null, and a null id throws NullPointerException from the String switch.
		switch (id) {
		case "facility_switch":
			rst = sendControlCom(devaddr, 53, val);
			break;
		case "input_starting_voltage":
			rst = sendControlCom(devaddr, 60, val);
			break;
		case "battery_discharge_low":
			rst = sendControlCom(devaddr, 97, val);
			break;
		case "battery_charging_high":
			rst = sendControlCom(devaddr, 98, val);
			break;
		case "battery_floating_charge_voltage":
			rst = sendControlCom(devaddr, 99, val);
			break;
		case "discharge_cutoff_soc":
			rst = sendControlCom(devaddr, 114, val);
			break;
		case "lower_limit_of_grid_voltage":
			rst = sendControlCom(devaddr, 63, val);
			break;
		case "upper_limit_of_grid_voltage":
			rst = sendControlCom(devaddr, 64, val);
			break;
		case "lower_frequency_limit_of_grid":
			rst = sendControlCom(devaddr, 65, val);
			break;
		case "grid_high_frequency_limitation":
			rst = sendControlCom(devaddr, 66, val);
			break;
		}
		return rst;
	}

	private byte[] sendControlCom(byte devaddr, int command, byte[] cmd) {
		if (cmd == null) {
			if (Log.isFault())
				Log.fault("%s", "cmd is null");
			return null;
		}

		// Frame layout: address, function 0x06, two register bytes from Net.short2byte, the value
		// bytes, then two CRC bytes. For a 2-byte val the frame is 8 bytes long, with the value at
		// indexes 4..5 and the CRC at 6..7.
		int length = cmd.length + 6;
		byte[] data = new byte[length];
		data[0] = devaddr;
		data[1] = 0x06;

		data[2] = Net.short2byte((short) command)[0];
		data[3] = Net.short2byte((short) command)[1];
		// data.length - (cmd.length + 2) is always 4, just after the register bytes. The CRC then
		// covers bytes 0 to cmd.length + 3, everything before it, and goes through Net.h2l_short
		// and Net.short2byte into the last two bytes.
		System.arraycopy(cmd, 0, data, data.length - (cmd.length + 2), cmd.length);

		// crc
		System.arraycopy(Net.short2byte(Net.h2l_short(CalmetoCollector.crc(data, 0, cmd.length + 4))), 0, data,
				cmd.length + 4, 2);

		return data;
	}

	@Override
	public byte[] ctrlRead(String pn, byte devaddr, String id) {
		byte[] cmd = null;

		// Each supported id builds a one-register function 0x03 read at the address that fieldCtrl
		// writes for the same id; an unknown id is logged and returns null before the checks
		// below.
		if ("facility_switch".equals(id)) {
			cmd = read_facility_switch(pn, devaddr, id);
		} else if ("input_starting_voltage".equals(id)) {
			cmd = read_input_starting_voltage(pn, devaddr, id);
		} else if ("lower_limit_of_grid_voltage".equals(id)) {
			cmd = read_lower_limit_of_grid_voltage(pn, devaddr, id);
		} else if ("upper_limit_of_grid_voltage".equals(id)) {
			cmd = read_upper_limit_of_grid_voltage(pn, devaddr, id);
		} else if ("lower_frequency_limit_of_grid".equals(id)) {
			cmd = read_lower_frequency_limit_of_grid(pn, devaddr, id);
		} else if ("grid_high_frequency_limitation".equals(id)) {
			cmd = read_grid_high_frequency_limitation(pn, devaddr, id);
		} else if ("battery_discharge_low".equals(id)) {
			cmd = read_battery_discharge_low(pn, devaddr, id);
		} else if ("battery_charging_high".equals(id)) {
			cmd = read_battery_charging_high(pn, devaddr, id);
		} else if ("battery_floating_charge_voltage".equals(id)) {
			cmd = read_battery_floating_charge_voltage(pn, devaddr, id);
		} else if ("discharge_cutoff_soc".equals(id)) {
			cmd = read_discharge_cutoff_soc(pn, devaddr, id);
		} else {
			if (Log.isError()) {
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
			}
			return null;
		}

		// A null from a builder is logged with the same unsupported-operation message.
		if (cmd == null) {
			if (Log.isError()) {
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
			}
		} else {
			if (Log.isDebug()) {
				Log.debug("pn: %s, devaddr: %d, id: %s", pn, devaddr, id);
			}
		}
		return cmd;
	}

	// facility_switch
	private byte[] read_facility_switch(String pn, byte devaddr, String id) {
		// 0x0035 = 53, the register that fieldCtrl writes for facility_switch.
		ModBusReq req = new ModBusReq(devaddr, 0x03, 0x0035, 0x0001);
		return req.bytes();
	}

	// input_starting_voltage
	private byte[] read_input_starting_voltage(String pn, byte devaddr, String id) {
		ModBusReq req = new ModBusReq(devaddr, 0x03, 0x003C, 0x0001);
		return req.bytes();
	}

	// lower_limit_of_grid_voltage
	private byte[] read_lower_limit_of_grid_voltage(String pn, byte devaddr, String id) {
		ModBusReq req = new ModBusReq(devaddr, 0x03, 0x003F, 0x0001);
		return req.bytes();
	}

	// upper_limit_of_grid_voltage
	private byte[] read_upper_limit_of_grid_voltage(String pn, byte devaddr, String id) {
		ModBusReq req = new ModBusReq(devaddr, 0x03, 0x0040, 0x0001);
		return req.bytes();
	}

	// lower_frequency_limit_of_grid
	private byte[] read_lower_frequency_limit_of_grid(String pn, byte devaddr, String id) {
		ModBusReq req = new ModBusReq(devaddr, 0x03, 0x0041, 0x0001);
		return req.bytes();
	}

	// grid_high_frequency_limitation
	private byte[] read_grid_high_frequency_limitation(String pn, byte devaddr, String id) {
		ModBusReq req = new ModBusReq(devaddr, 0x03, 0x0042, 0x0001);
		return req.bytes();
	}

	// battery_discharge_low
	private byte[] read_battery_discharge_low(String pn, byte devaddr, String id) {
		ModBusReq req = new ModBusReq(devaddr, 0x03, 0x0061, 0x0001);
		return req.bytes();
	}

	// battery_charging_high
	private byte[] read_battery_charging_high(String pn, byte devaddr, String id) {
		ModBusReq req = new ModBusReq(devaddr, 0x03, 0x0062, 0x0001);
		return req.bytes();
	}

	// battery_floating_charge_voltage
	private byte[] read_battery_floating_charge_voltage(String pn, byte devaddr, String id) {
		ModBusReq req = new ModBusReq(devaddr, 0x03, 0x0063, 0x0001);
		return req.bytes();
	}

	// discharge_cutoff_soc
	private byte[] read_discharge_cutoff_soc(String pn, byte devaddr, String id) {
		// 0x0072 = 114, the register that fieldCtrl writes for discharge_cutoff_soc.
		ModBusReq req = new ModBusReq(devaddr, 0x03, 0x0072, 0x0001);
		return req.bytes();
	}

	@Override
	public int getCrcVal() {
		// Reports 2 to the base class, which is also the number of trailing bytes that parseData
		// strips and that the 0x12 overhead counts after each payload.
		return 2;
	}

	@Override
	public int getheadVal() {
		return 2;
	}
}
