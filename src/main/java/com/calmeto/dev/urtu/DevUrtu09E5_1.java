/*
 * Validates and joins a three-segment configuration whose frames hold one leading byte, the
 * payload, a checksum byte and one final byte. datFetchCmds builds one command per segment and
 * stamps each with fillCrc. checkFormat4Segment accepts a frame of payload + 3 bytes only if
 * checkCrc passes, or of payload + 4 bytes without a checksum test, and then runs the payload
 * through parseUrtuSegment. format joins the payloads into the 104-byte block parse accepts.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Net;

public class DevUrtu09E5_1 extends DevUrtu {
	/**
	 * Leading byte, checksum byte and trailing byte around each payload.
	 */
	private final static int	PREFIX_SUFFIX	= 3;
	private final static int	SEG1_LEN		= 79;
	private final static int	SEG2_LEN		= 8;
	private final static int	SEG3_LEN		= 17;

	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte funcCode) {
		ArrayList<byte[]> cmds = new ArrayList<>();
		// Each command goes through fillCrc before being logged and added, one for each of
		// segments 0 to 2.
		byte cmd[] = new byte[0];
		fillCrc(cmd);
		if (Log.isDebug()) {
			Log.debug("queryCfg pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd));
		}
		cmds.add(cmd);

		byte cmd2[] = new byte[0];
		fillCrc(cmd2);
		if (Log.isDebug()) {
			Log.debug("queryCfg pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd2));
		}
		cmds.add(cmd2);

		byte cmd3[] = new byte[0];
		fillCrc(cmd3);
		if (Log.isDebug()) {
			Log.debug("queryCfg pn: %s, cmd: %s", pn, Net.byte2HexStrSpace(cmd3));
		}
		cmds.add(cmd3);
		return cmds;
	}

	@Override
	public boolean checkFormat4Segment(String pn, int seg, byte[] dat) {
		if (seg == 0) {
			// For segment 0, an 82-byte frame goes on to the checksum test, an 83-byte frame is
			// parsed directly, and any other length is rejected.
			if (dat.length != (PREFIX_SUFFIX + SEG1_LEN)) {
				if (dat.length != (PREFIX_SUFFIX + SEG1_LEN + 1)) {
					if (Log.isDebug()) {
						Log.debug("length not match, pn: %s, seg: %d, dat(%d): %s", pn, seg, dat.length, Net.byte2HexStrSpace(dat));
					}
					return false;
				}
				// The one-byte-longer frame skips checkCrc entirely.
				return parseDat1(dat, 1, SEG1_LEN) != null;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return parseDat1(dat, 1, SEG1_LEN) != null;

		} else if (seg == 1) {
			if (dat.length != (SEG2_LEN + PREFIX_SUFFIX)) {
				if (dat.length != (SEG2_LEN + PREFIX_SUFFIX + 1)) {
					if (Log.isDebug()) {
						Log.debug("length not match, pn: %s, seg: %d, dat(%d): %s", pn, seg, dat.length, Net.byte2HexStrSpace(dat));
					}
					return false;
				}
				return parseDat2(dat, 1, SEG2_LEN) != null;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return parseDat2(dat, 1, SEG2_LEN) != null;

		} else if (seg == 2) {
			if (dat.length != (SEG3_LEN + PREFIX_SUFFIX)) {
				if (dat.length != (SEG3_LEN + PREFIX_SUFFIX + 1)) {
					if (Log.isDebug()) {
						Log.debug("length not match, pn: %s, seg: %d, dat(%d): %s", pn, seg, dat.length, Net.byte2HexStrSpace(dat));
					}
					return false;
				}
				return parseDat3(dat, 1, SEG3_LEN) != null;
			}
			if (!checkCrc(dat)) {
				if (Log.isDebug()) {
					Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn, Net.byte2HexStrSpace(dat));
				}
				return false;
			}
			return parseDat3(dat, 1, SEG3_LEN) != null;

		} else {
			return false;
		}
	}

	@Override
	public byte[] format(ArrayList<byte[]> crds) {
		// 79 + 8 + 17 = 104 bytes, the length parse requires; each payload is read from offset 1.
		byte[] b = new byte[SEG1_LEN + SEG2_LEN + SEG3_LEN];
		System.arraycopy(crds.get(0), 1, b, 0, SEG1_LEN);
		System.arraycopy(crds.get(1), 1, b, SEG1_LEN, SEG2_LEN);
		System.arraycopy(crds.get(2), 1, b, SEG1_LEN + SEG2_LEN, SEG3_LEN);

		return b;
	}

	@Override
	public DevData parse(byte[] ds) {
		if (ds.length != 104) return null;
		DevDataUrtu09E5 dt = new DevDataUrtu09E5(this, ds);
		return dt.parseUrtuSegments(ds) ? dt : null;
	}

	/**
	 * Adds every byte before the checksum position, each converted by Net.byte2short, then adds 1
	 * and keeps the low 8 bits, which must equal the byte at length - 2. Example: bytes summing to
	 * 0x1FE give (0x1FE + 1) & 0xff = 0xFF.
	 */
	public final boolean checkCrc(byte[] content) {
		int calc = 0;
		for (int i = 0; i < content.length - 2; ++i) {
			calc += Net.byte2short(content[i]);
		}
		int crc = Net.byte2int(content[content.length - 2]);
		return crc == ((calc + 0x01) & 0xff);
	}

	/**
	 * Computes the same sum-plus-one value as checkCrc and writes it at length - 2, taking byte 1
	 * of the array Net.short2byte returns.
	 */
	public final void fillCrc(byte[] content) {
		int calc = 0;
		for (int i = 0; i < content.length - 2; ++i) {
			calc += Net.byte2short(content[i]);
		}
		byte[] crc = Net.short2byte((short) ((calc + 0x01) & 0xFF));
		System.arraycopy(crc, 1, content, content.length - 2, 1);
	}

	private final UrtuSegmentVal parseDat1(byte[] dat, int from, int len) {
		byte[] sd = new byte[len];
		System.arraycopy(dat, from, sd, 0, len);

		if (len != SEG1_LEN) return null;
		return parseUrtuSegment(0, sd);
	}

	/**
	 * Returns Object rather than UrtuSegmentVal; the caller only tests the result for null.
	 */
	private Object parseDat2(byte[] dat, int from, int len) {
		byte[] sd = new byte[len];
		System.arraycopy(dat, from, sd, 0, len);

		if (len != SEG2_LEN) return null;
		return parseUrtuSegment(1, sd);
	}

	private Object parseDat3(byte[] dat, int from, int len) {
		byte[] sd = new byte[len];
		System.arraycopy(dat, from, sd, 0, len);

		if (len != SEG3_LEN) return null;
		return parseUrtuSegment(2, sd);
	}
}
