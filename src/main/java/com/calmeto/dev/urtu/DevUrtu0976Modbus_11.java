/*
 * Polls one Modbus device in six fixed register blocks and builds single-register read and write
 * frames for named settings. datFetchCmds returns six requests in a fixed order.
 * checkFormat4Segment expects segment index n to be the reply to the nth request, and checks its
 * length and CRC, then trial-parses its payload. format joins the six payloads into one 172-byte
 * buffer, skipping a 16-byte head in each reply, and parse turns that buffer into a
 * DevDataUrtu0976Modbus. fieldCtrl and ctrlRead map one field name to one register and return an
 * 8-byte frame whose last two bytes fillCrc sets. The segment index, the length constant and the
 * payload offset 16 must stay in step across all these methods.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;
import com.calmeto.modbus.CalmetoCollector;
import com.calmeto.modbus.ModBusReq;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

/**
 * Only the register map lives here; parseUrtuSegment and the overridden contract come from
 * DevUrtu.
 */
public class DevUrtu0976Modbus_11 extends DevUrtu {
	/**
	 * hoding reg: 40014~40029, hold/remain <br/>
	<b>reg数量: 32bytes，16words，16寄存器</b><br/>
	 */
	private static final int SEG0_LEN = 16 * 2;

	/**
	 * hoding reg: 40045~40060, hold/remain <br/>
	 *<b>reg数量: 32bytes，16words，16寄存器</b><br/>
	 */
	private static final int SEG1_LEN = 16 * 2;

	/**
	 * hoding reg: 40095~40096, hold/remain <br/>
	 *<b>reg数量: 4bytes，2words，2寄存器</b><br/>
	 */
	private static final int SEG2_LEN = 2 * 2;

	/**
	 * input reg: 30001~30014, hold/remain <br/>
	 *<b>reg数量: 28bytes，14words，14寄存器</b><br/>
	 */
	private static final int SEG3_LEN = 14 * 2;

	/**
	 * input reg: 30018~30033, hold/remain <br/>
	 *<b>reg数量: 32bytes，16words，16寄存器</b><br/>
	 */
	private static final int SEG4_LEN = 16 * 2;

	/**
	 * input reg: 30036~30057, hold/remain <br/>
	 *<b>reg数量: 44bytes，22words，22寄存器</b><br/>
	 */
	private static final int SEG5_LEN = 22 * 2;

	/**
	 * Builds the six poll requests; their position in the returned list is the segment index that
	 * checkFormat4Segment and format later use. Reordering, adding or removing a request means
	 * changing the SEGn_LEN constants, the seg branches and the format offsets with it.
	 */
	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
		ArrayList<byte[]> datFetchCmdList = new ArrayList<>();
		// seg only numbers the debug lines; it does not affect the commands built.
		int seg = 0;

		// Function 3 reads holding registers: start 0x0d = 13 with count 0x10 = 16. Counted from
		// 40001 this is 40014~40029, and 16 registers times 2 bytes gives SEG0_LEN = 32.
		byte[] cmds_0 = new ModBusReq(devAddr, (byte) 3, (byte) 0x0d, (byte) 0x10).bytes();
		datFetchCmdList.add(cmds_0);
		if (Log.isDebug()) {
			Log.debug("seg%d pn: %s, cmd: %s", seg, pn, Net.byte2HexStrSpace(cmds_0));
		}

		seg++;
		// Start 0x2c = 44 with count 16 gives 40045~40060, which matches SEG1_LEN = 32 bytes.
		byte[] cmds_1 = new ModBusReq(devAddr, (byte) 3, (byte) 0x2c, (byte) 0x10).bytes();
		datFetchCmdList.add(cmds_1);
		if (Log.isDebug()) {
			Log.debug("seg%d pn: %s, cmd: %s", seg, pn, Net.byte2HexStrSpace(cmds_1));
		}


		seg++;
		// Start 0x5e = 94 with count 2 gives 40095~40096, that is 4 bytes, as in SEG2_LEN.
		byte[] cmds_2 = new ModBusReq(devAddr, (byte) 3, (byte) 0x5e, (byte) 0x02).bytes();
		datFetchCmdList.add(cmds_2);
		if (Log.isDebug()) {
			Log.debug("seg%d pn: %s, cmd: %s", seg, pn, Net.byte2HexStrSpace(cmds_2));
		}


		seg++;
		// Function 4 reads input registers: start 0 with count 0x0e = 14 gives 30001~30014, or 28
		// bytes.
		byte[] cmds_3 = new ModBusReq(devAddr, (byte) 4, (byte) 0x0, (byte) 0x0e).bytes();
		datFetchCmdList.add(cmds_3);
		if (Log.isDebug()) {
			Log.debug("seg%d pn: %s, cmd: %s", seg, pn, Net.byte2HexStrSpace(cmds_3));
		}


		seg++;
		// Start 0x11 = 17 with count 16 gives 30018~30033, so 30015~30017 are never polled.
		byte[] cmds_4 = new ModBusReq(devAddr, (byte) 4, (byte) 0x11, (byte) 0x10).bytes();
		datFetchCmdList.add(cmds_4);
		if (Log.isDebug()) {
			Log.debug("seg%d pn: %s, cmd: %s", seg, pn, Net.byte2HexStrSpace(cmds_4));
		}

		seg++;
		// Start 0x23 = 35 with count 0x16 = 22 gives 30036~30057, or 44 bytes, as in SEG5_LEN.
		byte[] cmds_5 = new ModBusReq(devAddr, (byte) 4, (byte) 0x23, (byte) 0x16).bytes();
		datFetchCmdList.add(cmds_5);
		if (Log.isDebug()) {
			Log.debug("seg%d pn: %s, cmd: %s", seg, pn, Net.byte2HexStrSpace(cmds_5));
		}		
		// The list always holds exactly six frames, in the order seg 0 to 5.
		return datFetchCmdList;
	}

	/**
	 * Accepts a reply only if three checks pass in this order: its exact length, its CRC, and a
	 * trial parse of its payload. The trial parse's result is only null-checked and then dropped.
	 * Any seg outside 0..5 gives false.
	 */
	@Override
	public boolean checkFormat4Segment(String pn, int seg, byte[] pdu) {
		if (seg == 0) {
			// The 2 here and the 16 added below match getCrcVal() and getheadVal(); if either
			// accessor changes, these literals must change too.
			int crc = 2;
			// The expected total is payload plus 16-byte head plus 2-byte CRC. For seg 0 that is
			// 32 + 16 + 2 = 50 bytes, and any other length is rejected before the CRC is computed.
			if (pdu.length != SEG0_LEN + 16 + crc) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(pdu));
				}

				return false;
			}
			// The CRC check runs only after the length check, so a truncated frame never reaches
			// checkCrc or the arraycopy in parseSeg0.
			if (!CalmetoCollector.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pdu));
				}

				return false;
			}
			// The payload starts at byte 16, just after the head, and spans SEG0_LEN bytes. A null
			// from parseUrtuSegment turns the whole segment into a reject.
			if (parseSeg0(pdu, 16, SEG0_LEN) == null) {
				return false;
			}
		} else if (seg == 1) {
			int crc = 2;
			// Segment 1 has the same shape as segment 0: 32 + 16 + 2 = 50 bytes.
			if (pdu.length != SEG1_LEN + 16 + crc) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(pdu));
				}

				return false;
			}
			if (!CalmetoCollector.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pdu));
				}

				return false;
			}
			if (parseSeg1(pdu, 16, SEG1_LEN) == null) {
				return false;
			}
		} else if (seg == 2) {
			int crc = 2;
			// Segment 2 holds only two registers, so the expected length is 4 + 16 + 2 = 22 bytes.
			if (pdu.length != SEG2_LEN + 16 + crc) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(pdu));
				}

				return false;
			}
			if (!CalmetoCollector.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pdu));
				}

				return false;
			}
			if (parseSeg2(pdu, 16, SEG2_LEN) == null) {
				return false;
			}
		} else if (seg == 3) {
			int crc = 2;
			// Segment 3 expects 28 + 16 + 2 = 46 bytes.
			if (pdu.length != SEG3_LEN + 16 + crc) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(pdu));
				}

				return false;
			}
			if (!CalmetoCollector.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pdu));
				}

				return false;
			}
			if (parseSeg3(pdu, 16, SEG3_LEN) == null) {
				return false;
			}
		} else if (seg == 4) {
			int crc = 2;
			// Segment 4 expects 32 + 16 + 2 = 50 bytes.
			if (pdu.length != SEG4_LEN + 16 + crc) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(pdu));
				}

				return false;
			}
			if (!CalmetoCollector.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pdu));
				}

				return false;
			}			
			if (parseSeg4(pdu, 16, SEG4_LEN) == null) {
				return false;
			}
		} else if (seg == 5) {
			int crc = 2;
			// Segment 5 is the largest: 44 + 16 + 2 = 62 bytes.
			if (pdu.length != SEG5_LEN + 16 + crc) {
				if (Log.isDebug()) {
					Log.debug("length not match, pn: %s, seg: %d, dat: %s", pn, seg, Net.byte2HexStrSpace(pdu));
				}

				return false;
			}
			if (!CalmetoCollector.checkCrc(pdu)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(pdu));
				}

				return false;
			}	
			if (parseSeg5(pdu, 16, SEG5_LEN) == null) {
				return false;
			}
		} else {
			// Negative or larger indexes are refused here, and unlike the other failures nothing
			// is logged.
			return false;
		}

		return true;
	}

	/**
	 * Joins the six validated replies into one buffer, in segment order, leaving out each head and
	 * CRC. segments must hold at least six entries in datFetchCmds order, each at least 16 + its
	 * SEGn_LEN bytes long; otherwise get or arraycopy throws.
	 */
	@Override
	public final byte[] format(ArrayList<byte[]> segments) {
		// The sum is 32 + 32 + 4 + 28 + 32 + 44 = 172 bytes, the same total that parse requires.
		byte[] dat = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN];

        // Each copy begins at byte 16 of its reply, skipping the head. Segment 0 fills bytes 0–31.
        System.arraycopy(segments.get(0), 16, dat, 0, SEG0_LEN);
        // Segment 1 fills bytes 32–63.
        System.arraycopy(segments.get(1), 16, dat, SEG0_LEN, SEG1_LEN);
        // Segment 2 fills bytes 64–67.
        System.arraycopy(segments.get(2), 16, dat, SEG0_LEN + SEG1_LEN, SEG2_LEN);
        // Segment 3 starts at 32 + 32 + 4 = 68 and fills bytes 68–95.
        System.arraycopy(segments.get(3), 16, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
        // Segment 4 fills bytes 96–127.
        System.arraycopy(segments.get(4), 16, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
        // Segment 5 fills bytes 128–171, the last bytes of the 172-byte buffer.
        System.arraycopy(segments.get(5), 16, dat, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
        return dat;
	}

	/**
	 * Turns format's output into device data. It returns null on a wrong size or when segment
	 * parsing fails, never a partly parsed object.
	 */
	@Override
	public final DevData parse(byte[] dat) {
		// Only a 172-byte buffer is accepted, so a buffer built from fewer segments, or with heads
		// still in place, is rejected here.
		if (dat.length != SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN) {
			return null;
		}

		DevDataUrtu0976Modbus devData = new DevDataUrtu0976Modbus(this, dat);
		// The returned object is handed back only if parseUrtuSegments reports success.
		boolean parseRet = devData.parseUrtuSegments(dat);
        if(parseRet) {
            return devData;
        } else {
            return null;
        }
	}

	/**
	 * Copies len bytes starting at offset into a new array and parses them as segment 0. Callers
	 * in this class pass offset 16 and SEG0_LEN, so the length check below always passes for them.
	 */
	private final UrtuSegmentVal parseSeg0(byte[] longDat, int offset, int len) {
		byte[] dat = new byte[len];
		// The copy comes before the length check. A longDat shorter than offset + len throws
		// IndexOutOfBoundsException here instead of returning null.
		System.arraycopy(longDat, offset, dat, 0, len);

		// Any other length yields null, which checkFormat4Segment treats as a rejected reply.
		if (len != SEG0_LEN) {
			return null;
		}

		// The index 0 given to parseUrtuSegment must match this segment's place in datFetchCmds.
		return parseUrtuSegment(0, dat);
	}

	/**
	 * Same as parseSeg0, for segment 1 with 32 bytes.
	 */
	private final UrtuSegmentVal parseSeg1(byte[] longDat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(longDat, offset, dat, 0, len);

		if (len != SEG1_LEN) {
			return null;
		}

		return parseUrtuSegment(1, dat);
	}

	/**
	 * Same as parseSeg0, for segment 2 with 4 bytes.
	 */
	private final UrtuSegmentVal parseSeg2(byte[] longDat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(longDat, offset, dat, 0, len);

		if (len != SEG2_LEN) {
			return null;
		}

		return parseUrtuSegment(2, dat);
	}

	/**
	 * Same as parseSeg0, for segment 3 with 28 bytes.
	 */
	private final UrtuSegmentVal parseSeg3(byte[] longDat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(longDat, offset, dat, 0, len);

		if (len != SEG3_LEN) {
			return null;
		}

		return parseUrtuSegment(3, dat);
	}

	/**
	 * Same as parseSeg0, for segment 4 with 32 bytes.
	 */
	private final UrtuSegmentVal parseSeg4(byte[] longDat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(longDat, offset, dat, 0, len);

		if (len != SEG4_LEN) {
			return null;
		}

		return parseUrtuSegment(4, dat);
	}

	/**
	 * Same as parseSeg0, for segment 5 with 44 bytes.
	 */
	private final UrtuSegmentVal parseSeg5(byte[] longDat, int offset, int len) {
		byte[] dat = new byte[len];
		System.arraycopy(longDat, offset, dat, 0, len);

		if (len != SEG5_LEN) {
			return null;
		}

		return parseUrtuSegment(5, dat);
	}

	/**
	 * Returns a new array holding all but the last two bytes, the width of the CRC. For example, a
	 * 50-byte reply gives 48 bytes. An input shorter than 2 bytes makes the size negative and
	 * throws.
	 */
	public static byte[] parseData(byte[] dat){
		int len = dat.length;
		// The head is not stripped here, only the two trailing bytes.
		byte[] data = new byte[len - 2];				
		System.arraycopy(dat, 0, data, 0, len - 2);

		return data;
	}

	/**
	 * Maps a field name to its write-frame builder, giving 27 names in all. Each builder targets
	 * the same register as its counterpart in ctrlRead. It returns the 8-byte frame, or null after
	 * an error log.
	 */
	@Override
	public byte[] fieldCtrl(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte[] cmds = null;

		// The literal comes first in each equals call, so a null fieldName matches no branch and
		// falls through to the error branch instead of throwing.
		if ("sys_facility_switch".equals(fieldName)) {
			cmds = ctrl_sys_facility_switch(pn, devAddr, fieldName, ctrl);
		} else if ("bse_input_starting_voltage".equals(fieldName)) {
			cmds = ctrl_bse_input_starting_voltage(pn, devAddr, fieldName, ctrl);
		} else if ("grd_lower_limit_of_grid_voltage".equals(fieldName)) {
			cmds = ctrl_grd_lower_limit_of_grid_voltage(pn, devAddr, fieldName, ctrl);
		} else if ("grd_upper_limit_of_grid_voltage".equals(fieldName)) {
			cmds = ctrl_grd_upper_limit_of_grid_voltage(pn, devAddr, fieldName, ctrl);
		} else if ("std_discharge_enablement".equals(fieldName)) {
			cmds = ctrl_std_discharge_enablement(pn, devAddr, fieldName, ctrl);
		} else if ("std_charging_enable".equals(fieldName)) {
			cmds = ctrl_std_charging_enable(pn, devAddr, fieldName, ctrl);
		} else if ("bat_battery_discharge_low".equals(fieldName)) {
			cmds = ctrl_bat_battery_discharge_low(pn, devAddr, fieldName, ctrl);
		} else if ("bat_battery_charging_high".equals(fieldName)) {
			cmds = ctrl_bat_battery_charging_high(pn, devAddr, fieldName, ctrl);
		} else if ("bat_battery_floating_charge_voltage".equals(fieldName)) {
			cmds = ctrl_bat_battery_floating_charge_voltage(pn, devAddr, fieldName, ctrl);
		} else if ("bat_discharge_cutoff_soc".equals(fieldName)) {
			cmds = ctrl_bat_discharge_cutoff_soc(pn, devAddr, fieldName, ctrl);
		} else if ("bse_type_battery".equals(fieldName)) {
			cmds = ctrl_bse_type_battery(pn, devAddr, fieldName, ctrl);
		} else if ("bse_bms_type".equals(fieldName)) {
			cmds = ctrl_bse_bms_type(pn, devAddr, fieldName, ctrl);
		} else if ("bse_bms_manufacturer".equals(fieldName)) {
			cmds = ctrl_bse_bms_manufacturer(pn, devAddr, fieldName, ctrl);
		} else if ("bse_bms_number_of_strings".equals(fieldName)) {
			cmds = ctrl_bse_bms_number_of_strings(pn, devAddr, fieldName, ctrl);
		} else if ("bse_battery_capacity".equals(fieldName)) {
			cmds = ctrl_bse_battery_capacity(pn, devAddr, fieldName, ctrl);
		} else if ("bse_shallow_charge_and_shallow_release".equals(fieldName)) {
			cmds = ctrl_bse_shallow_charge_and_shallow_release(pn, devAddr, fieldName, ctrl);
		} else if ("bse_soc_correction".equals(fieldName)) {
			cmds = ctrl_bse_soc_correction(pn, devAddr, fieldName, ctrl);
		} else if ("bse_maximum_power_output_of_the_grid".equals(fieldName)) {
			cmds = ctrl_bse_maximum_power_output_of_the_grid(pn, devAddr, fieldName, ctrl);
		} else if ("std_battery_mode".equals(fieldName)) {
			cmds = ctrl_std_battery_mode(pn, devAddr, fieldName, ctrl);
		} else if ("std_charging_start_time".equals(fieldName)) {
			cmds = ctrl_std_charging_start_time(pn, devAddr, fieldName, ctrl);
		} else if ("std_charging_end_time".equals(fieldName)) {
			cmds = ctrl_std_charging_end_time(pn, devAddr, fieldName, ctrl);
		} else if ("std_forced_discharge_interval_1".equals(fieldName)) {
			cmds = ctrl_std_forced_discharge_interval_1(pn, devAddr, fieldName, ctrl);
		} else if ("std_discharge_end_time_1".equals(fieldName)) {
			cmds = ctrl_std_discharge_end_time_1(pn, devAddr, fieldName, ctrl);
		} else if ("std_discharge_end_time_2".equals(fieldName)) {
			cmds = ctrl_std_discharge_end_time_2(pn, devAddr, fieldName, ctrl);
		} else if ("std_put_some_end_time_2".equals(fieldName)) {
			cmds = ctrl_std_put_some_end_time_2(pn, devAddr, fieldName, ctrl);
		} else if ("sys_remote_restart_function".equals(fieldName)) {
			cmds = ctrl_sys_remote_restart_function(pn, devAddr, fieldName, ctrl);
		} else if ("sys_forced_activation_battery".equals(fieldName)) {
			cmds = ctrl_sys_forced_activation_battery(pn, devAddr, fieldName, ctrl);
		} else {
			// Unknown names are logged with the raw ctrl bytes. Passing a null ctrl here would
			// reach byte2HexStrSpace.
			if (Log.isError()) {
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s",  pn, devAddr, fieldName, Net.byte2HexStrSpace(ctrl));
			}

			return null;
		}

		// A builder that returned null gets the same error message as an unknown field.
		if (cmds == null) {
			if (Log.isError()) {
				Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s",  pn, devAddr, fieldName, Net.byte2HexStrSpace(ctrl));
			}

			return null;
		} else {
			// The debug line shows the caller's ctrl bytes, not the built frame in cmds.
			if (Log.isDebug()) {
				Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s",  pn, devAddr, fieldName, Net.byte2HexStrSpace(ctrl));
			}
		}

		return cmds;
	}

	/**
	 * Computes the CRC over every byte except the last two and writes it into those two slots. The
	 * caller must fill bytes 0..length-3 first, or the CRC will not match. It needs length >= 2.
	 */
	public static final void fillCrc(byte[] cmds) {
		// The crc value passes through h2l_short and short2byte before being copied, and any bytes
		// already in the last two slots are overwritten.
		System.arraycopy(Net.short2byte(Net.h2l_short(CalmetoCollector.crc(cmds, 0, cmds.length - 2))), 0, cmds, cmds.length - 2, 2);
	}

	/**
	 * Frame layout shared by every ctrl_ builder: address byte devAddr, function 6 (write single
	 * register), register high then low byte, the first two bytes of ctrl as the value, then the
	 * CRC. ctrl must hold at least 2 bytes or indexing throws. Any bytes after the second are
	 * ignored.
	 */
	private final byte[] ctrl_sys_facility_switch(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		// Function 6 writes a single holding register. Each ctrl_ builder below differs only in
		// the register number.
		byte func = 6;

		// 0x35 = 53 lies within 44–59, the block polled as segment 1, so a written value shows up
		// in the next poll.
		int reg = 0x35;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		// A register below 0x100 always gives a zero high byte. Here that is 0x00 followed by
		// 0x35.
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		// Both value bytes are copied as given, high byte first. For example, ctrl {0x00, 0x01}
		// writes the value 1.
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		// The CRC is filled only after bytes 0–5 are final, because it covers them.
		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bse_input_starting_voltage(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x3c = 60 is just past segment 1's range (44–59), so datFetchCmds does not poll it.
		int reg = 0x3c;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_grd_lower_limit_of_grid_voltage(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x3f = 63 lies outside all three polled holding ranges (13–28, 44–59, 94–95).
		int reg = 0x3f;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_grd_upper_limit_of_grid_voltage(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x40 = 64 is the register right after the lower-limit register 0x3f, and it is not
		// polled either.
		int reg = 0x40;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_std_discharge_enablement(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x3b = 59 is the last of the sixteen registers in segment 1.
		int reg = 0x3b;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_std_charging_enable(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x60 = 96 comes right after segment 2's range (94–95) and is not polled.
		int reg = 0x60;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bat_battery_discharge_low(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x61 = 97 is not in any polled range.
		int reg = 0x61;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bat_battery_charging_high(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x62 = 98 is not in any polled range.
		int reg = 0x62;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bat_battery_floating_charge_voltage(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x63 = 99 is not in any polled range.
		int reg = 0x63;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bat_discharge_cutoff_soc(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x72 = 114 is not in any polled range.
		int reg = 0x72;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bse_type_battery(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x36 = 54 is the eleventh register of segment 1.
		int reg = 0x36;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bse_bms_type(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x6d = 109 is not in any polled range.
		int reg = 0x6d;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bse_bms_manufacturer(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x74 = 116 is not in any polled range.
		int reg = 0x74;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bse_bms_number_of_strings(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x75 = 117 directly follows the manufacturer register 0x74.
		int reg = 0x75;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bse_battery_capacity(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x37 = 55 is the twelfth register of segment 1.
		int reg = 0x37;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bse_shallow_charge_and_shallow_release(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x6e = 110 directly follows the BMS-type register 0x6d.
		int reg = 0x6e;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bse_soc_correction(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x1d = 29 is one past segment 0's range (13–28), so it is not polled.
		int reg = 0x1d;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_bse_maximum_power_output_of_the_grid(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x1a = 26 is the fourteenth register of segment 0.
		int reg = 0x1a;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_std_battery_mode(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x1b = 27 is the fifteenth register of segment 0.
		int reg = 0x1b;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_std_charging_start_time(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x5e = 94 is the first of the two registers polled as segment 2.
		int reg = 0x5e;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_std_charging_end_time(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x5f = 95 is the second and last register of segment 2.
		int reg = 0x5f;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_std_forced_discharge_interval_1(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x38 = 56 is the thirteenth register of segment 1.
		int reg = 0x38;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_std_discharge_end_time_1(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x39 = 57 is the fourteenth register of segment 1.
		int reg = 0x39;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_std_discharge_end_time_2(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x2c = 44 is the first register of segment 1, the same start address used in
		// datFetchCmds.
		int reg = 0x2c;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_std_put_some_end_time_2(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0x2d = 45 is the second register of segment 1.
		int reg = 0x2d;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_sys_remote_restart_function(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0xb2 = 178 still fits in the low byte. The cast gives a negative Java byte, but the bits
		// sent are 0xb2, and the high byte stays 0x00.
		int reg = 0xb2;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	private final byte[] ctrl_sys_forced_activation_battery(String pn, byte devAddr, String fieldName, byte[] ctrl) {
		byte func = 6;

		// 0xaf = 175 is not polled, and like 0xb2 it gives a high byte of 0x00.
		int reg = 0xaf;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = ctrl[0];
		cmds[5] = ctrl[1];

		fillCrc(cmds);

		return cmds;
	}

	/**
	 * Mirrors fieldCtrl over the same 27 names, building a frame that reads just that one
	 * register. Unknown or null names are logged and give null.
	 */
	@Override
	public byte[] ctrlRead(String pn, byte devAddr, String fieldName) {
		byte[] cmds = null;

		if ("sys_facility_switch".equals(fieldName)) {
			cmds = read_sys_facility_switch(pn, devAddr, fieldName);
		} else if ("bse_input_starting_voltage".equals(fieldName)) {
			cmds = read_bse_input_starting_voltage(pn, devAddr, fieldName);
		} else if ("grd_lower_limit_of_grid_voltage".equals(fieldName)) {
			cmds = read_grd_lower_limit_of_grid_voltage(pn, devAddr, fieldName);
		} else if ("grd_upper_limit_of_grid_voltage".equals(fieldName)) {
			cmds = read_grd_upper_limit_of_grid_voltage(pn, devAddr, fieldName);
		} else if ("std_discharge_enablement".equals(fieldName)) {
			cmds = read_std_discharge_enablement(pn, devAddr, fieldName);
		} else if ("std_charging_enable".equals(fieldName)) {
			cmds = read_std_charging_enable(pn, devAddr, fieldName);
		} else if ("bat_battery_discharge_low".equals(fieldName)) {
			cmds = read_bat_battery_discharge_low(pn, devAddr, fieldName);
		} else if ("bat_battery_charging_high".equals(fieldName)) {
			cmds = read_bat_battery_charging_high(pn, devAddr, fieldName);
		} else if ("bat_battery_floating_charge_voltage".equals(fieldName)) {
			cmds = read_bat_battery_floating_charge_voltage(pn, devAddr, fieldName);
		} else if ("bat_discharge_cutoff_soc".equals(fieldName)) {
			cmds = read_bat_discharge_cutoff_soc(pn, devAddr, fieldName);
		} else if ("bse_type_battery".equals(fieldName)) {
			cmds = read_bse_type_battery(pn, devAddr, fieldName);
		} else if ("bse_bms_type".equals(fieldName)) {
			cmds = read_bse_bms_type(pn, devAddr, fieldName);
		} else if ("bse_bms_manufacturer".equals(fieldName)) {
			cmds = read_bse_bms_manufacturer(pn, devAddr, fieldName);
		} else if ("bse_bms_number_of_strings".equals(fieldName)) {
			cmds = read_bse_bms_number_of_strings(pn, devAddr, fieldName);
		} else if ("bse_battery_capacity".equals(fieldName)) {
			cmds = read_bse_battery_capacity(pn, devAddr, fieldName);
		} else if ("bse_shallow_charge_and_shallow_release".equals(fieldName)) {
			cmds = read_bse_shallow_charge_and_shallow_release(pn, devAddr, fieldName);
		} else if ("bse_soc_correction".equals(fieldName)) {
			cmds = read_bse_soc_correction(pn, devAddr, fieldName);
		} else if ("bse_maximum_power_output_of_the_grid".equals(fieldName)) {
			cmds = read_bse_maximum_power_output_of_the_grid(pn, devAddr, fieldName);
		} else if ("std_battery_mode".equals(fieldName)) {
			cmds = read_std_battery_mode(pn, devAddr, fieldName);
		} else if ("std_charging_start_time".equals(fieldName)) {
			cmds = read_std_charging_start_time(pn, devAddr, fieldName);
		} else if ("std_charging_end_time".equals(fieldName)) {
			cmds = read_std_charging_end_time(pn, devAddr, fieldName);
		} else if ("std_forced_discharge_interval_1".equals(fieldName)) {
			cmds = read_std_forced_discharge_interval_1(pn, devAddr, fieldName);
		} else if ("std_discharge_end_time_1".equals(fieldName)) {
			cmds = read_std_discharge_end_time_1(pn, devAddr, fieldName);
		} else if ("std_discharge_end_time_2".equals(fieldName)) {
			cmds = read_std_discharge_end_time_2(pn, devAddr, fieldName);
		} else if ("std_put_some_end_time_2".equals(fieldName)) {
			cmds = read_std_put_some_end_time_2(pn, devAddr, fieldName);
		} else if ("sys_remote_restart_function".equals(fieldName)) {
			cmds = read_sys_remote_restart_function(pn, devAddr, fieldName);
		} else if ("sys_forced_activation_battery".equals(fieldName)) {
			cmds = read_sys_forced_activation_battery(pn, devAddr, fieldName);
		} else {
			// Nothing is echoed here beyond the field name, because a read takes no value bytes.
			if (Log.isError()) {
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, fieldName);
			}

			return null;
		}

		// A null from a builder is logged the same way as an unknown name.
		if (cmds == null) {
			if (Log.isError()) {
				Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, fieldName);
			}

			return null;
		} else {
			if (Log.isDebug()) {
				Log.debug("pn: %s, devaddr: %d, id: %s", pn, devAddr, fieldName);
			}
		}

		return cmds;
	}

	/**
	 * Read frame layout shared by every read_ builder: address devAddr, function 3, register high then
	 * low byte, count 1 sent as 0x00 0x01, then the CRC. That is 8 bytes in all.
	 */
	private byte[] read_sys_facility_switch(String pn, byte devAddr, String fieldName) {
		// Function 3 reads holding registers. Each read_ builder below differs only in reg.
		byte func = 3;

		// Register 53 is the same register that ctrl_sys_facility_switch writes.
		int reg = 0x35;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		// The count is sent high byte first, so regCount 1 becomes 0x00 0x01.
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		// The CRC is applied last, over bytes 0–5.
		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bse_input_starting_voltage(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 60 is the same one written by the matching ctrl_ builder.
		int reg = 0x3c;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_grd_lower_limit_of_grid_voltage(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 63, as in the write builder.
		int reg = 0x3f;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_grd_upper_limit_of_grid_voltage(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 64, as in the write builder.
		int reg = 0x40;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_std_discharge_enablement(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 59 is also polled as the last word of segment 1.
		int reg = 0x3b;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_std_charging_enable(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 96, as in the write builder.
		int reg = 0x60;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bat_battery_discharge_low(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 97, as in the write builder.
		int reg = 0x61;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bat_battery_charging_high(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 98, as in the write builder.
		int reg = 0x62;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bat_battery_floating_charge_voltage(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 99, as in the write builder.
		int reg = 0x63;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bat_discharge_cutoff_soc(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 114, as in the write builder.
		int reg = 0x72;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bse_type_battery(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 54, within segment 1.
		int reg = 0x36;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bse_bms_type(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 109, as in the write builder.
		int reg = 0x6d;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bse_bms_manufacturer(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 116, as in the write builder.
		int reg = 0x74;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bse_bms_number_of_strings(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 117, as in the write builder.
		int reg = 0x75;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bse_battery_capacity(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 55, within segment 1.
		int reg = 0x37;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bse_shallow_charge_and_shallow_release(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 110, as in the write builder.
		int reg = 0x6e;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bse_soc_correction(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 29, one past segment 0.
		int reg = 0x1d;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_bse_maximum_power_output_of_the_grid(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 26, within segment 0.
		int reg = 0x1a;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_std_battery_mode(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 27, within segment 0.
		int reg = 0x1b;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_std_charging_start_time(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 94, the start of segment 2.
		int reg = 0x5e;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_std_charging_end_time(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 95, the end of segment 2.
		int reg = 0x5f;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_std_forced_discharge_interval_1(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 56, within segment 1.
		int reg = 0x38;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_std_discharge_end_time_1(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 57, within segment 1.
		int reg = 0x39;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_std_discharge_end_time_2(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 44, the start of segment 1.
		int reg = 0x2c;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_std_put_some_end_time_2(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 45, within segment 1.
		int reg = 0x2d;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_sys_remote_restart_function(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 178; the low byte 0xb2 casts to a negative Java byte but is sent unchanged.
		int reg = 0xb2;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	private byte[] read_sys_forced_activation_battery(String pn, byte devAddr, String fieldName) {
		byte func = 3;

		// Register 175, as in the write builder.
		int reg = 0xaf;
		int regCount = 1;

		byte[] cmds = new byte[8];
		cmds[0] = devAddr;
		cmds[1] = func;
		cmds[2] = (byte) (reg >> 8 & 0xff);
		cmds[3] = (byte) (reg & 0xff);
		cmds[4] = (byte) (regCount >> 8 & 0xff);
		cmds[5] = (byte) (regCount & 0xff);

		fillCrc(cmds);

		return cmds;
	}

	/**
	 * Width of the trailing CRC in each reply. The literal crc = 2 in checkFormat4Segment assumes
	 * this value.
	 */
	@Override
	public int getCrcVal() {
		return 2;
	}

	/**
	 * Size of the head before each reply's payload. The literal 16 in checkFormat4Segment and
	 * format assumes this value.
	 */
	@Override
	public int getheadVal() {
		return 16;
	}
}
