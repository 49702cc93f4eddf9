/*
 * Validates and joins a two-segment configuration whose frames are a payload followed by one
 * checksum byte. checkFormat4Segment requires 13 or 7 bytes, a matching checksum and a successful
 * parseUrtuSegment. format strips the checksum bytes to build the 18-byte block that parse
 * accepts.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu09E0_1 extends DevUrtu {
	private final static int	SEG0_LEN	= 12;
	private final static int	SEG1_LEN	= 6;

	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte funcCode) {

		// Two empty entries, one each for segments 0 and 1.
		ArrayList<byte[]> cmds = new ArrayList<>();
		cmds.add(new byte[0]);
		cmds.add(new byte[0]);
		return cmds;
	}

	@Override
	public boolean checkFormat4Segment(String pn, int seg, byte[] dat) {

		if (seg == 0) {
			if (dat.length != (1 + SEG0_LEN)) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 1 + SEG0_LEN, dat.length);
				}
				return false;
			}

			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			return parseSeg0(dat, 0, SEG0_LEN) != null;
		} else if (seg == 1) {
			if (dat.length != (1 + SEG1_LEN)) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, 1 + SEG1_LEN, dat.length);
				}
				return false;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}

			return parseSeg1(dat, 0, SEG1_LEN) != null;
		} else {
			return false;
		}
	}

	@Override
	public byte[] format(ArrayList<byte[]> cfgs) {
		// For 13- and 7-byte frames this is 13 + 7 - 2 = 18, the length parse requires; copying
		// from offset 0 for SEG0_LEN and SEG1_LEN bytes drops each checksum byte.
		byte[] b = new byte[cfgs.get(0).length + cfgs.get(1).length - 2];
		System.arraycopy(cfgs.get(0), 0, b, 0, SEG0_LEN);
		System.arraycopy(cfgs.get(1), 0, b, SEG0_LEN, SEG1_LEN);
		return b;
	}

	@Override
	public DevData parse(byte[] ds) {
		if (ds.length != 18) return null;
		DevDataUrtu09E0 dt = new DevDataUrtu09E0(this, ds);
		return dt.parseUrtuSegments(ds) ? dt : null;
	}

	private final UrtuSegmentVal parseSeg0(byte[] dat, int from, int len) {

		// 获取相应的UrtuSegmentVal
		byte[] sd = new byte[len];
		System.arraycopy(dat, from, sd, 0, len);

		if (len != SEG0_LEN) return null;
		return parseUrtuSegment(0, sd);
	}

	private final UrtuSegmentVal parseSeg1(byte[] dat, int from, int len) {

		byte[] sd = new byte[len];
		System.arraycopy(dat, from, sd, 0, len);

		if (len != SEG1_LEN) return null;
		return parseUrtuSegment(1, sd);
	}

	/**
	 * Sums every byte except the last as a signed value and compares the low 8 bits with the last
	 * byte. Example: 0x01, 0x02, 0x03 sum to 6, so the last byte must be 0x06; 0x80, 0x80 sum to
	 * -256, whose low bits are 0x00.
	 */
	public final boolean checkCrc(byte[] content) {
		int calc = 0;
		for (int i = 0; i < content.length - 1; ++i) {
			calc += content[i];
		}
		// Both sides are sign-extended bytes, so the comparison also holds for checksum values of
		// 0x80 and above.
		int crc = content[content.length - 1];
		return crc == (byte) (calc & 0xff);
	}
}
