/*
 * Validates and assembles a seven-segment configuration. datFetchCmds yields one empty fetch
 * command per segment. checkFormat4Segment tests frame length and runs the payload through
 * parseUrtuSegment. format joins the payloads into the 482-byte block that parse accepts. Frames
 * wrap the payload in one leading and one trailing byte, except segment 4, which is read from
 * offset 2. Segments 2, 3 and 5 are padded when short, while segments 0, 1 and 6 need an exact
 * length, and exceptions from array copies on malformed frames are not caught here.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;

public class DevUrtu09E1_1 extends DevUrtu {
	/**
	 * One leading plus one trailing byte around each payload.
	 */
	private final static int	PREFIX_SUFFIX	= 2;
	private final static int	SEG0_LEN		= 45;
	private final static int	SEG1_LEN		= 25;
	private final static int	SEG2_LEN		= 136;
	private final static int	SEG3_LEN		= 88;
	private final static int	SEG4_LEN		= 3;
	private final static int	SEG5_LEN		= 75;
	private final static int	SEG6_LEN		= 110;

	@Override
	public ArrayList<byte[]> datFetchCmds(String pn, byte funcCode) {
		// Seven empty entries, one for each of segments 0 to 6, matching the cases
		// checkFormat4Segment handles.
		ArrayList<byte[]> cmds = new ArrayList<>();

		cmds.add(new byte[0]);
		cmds.add(new byte[0]);
		cmds.add(new byte[0]);
		cmds.add(new byte[0]);
		cmds.add(new byte[0]);
		cmds.add(new byte[0]);
		cmds.add(new byte[0]);

		return cmds;
	}

	@Override
	public boolean checkFormat4Segment(String pn, int seg, byte[] dat) {
		if (seg == 0) {
			if (dat.length != (PREFIX_SUFFIX + SEG0_LEN)) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, PREFIX_SUFFIX + SEG0_LEN, dat.length);
				}
				return false;
			}
			return parseSeg0(dat, 1, SEG0_LEN) != null;
		} else if (seg == 1) {
			if (dat.length != (PREFIX_SUFFIX + SEG1_LEN)) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, PREFIX_SUFFIX + SEG1_LEN, dat.length);
				}
				return false;
			}
			return parseSeg1(dat, 1, SEG1_LEN) != null;
		} else if (seg == 2) {
			// No length check: the frame may be shorter than 138 bytes, and parseSeg2 zero-fills
			// the gap.
			return parseSeg2(dat, 1, SEG2_LEN) != null;
		} else if (seg == 3) {
			return parseSeg3(dat, 1, SEG3_LEN) != null;
		} else if (seg == 4) {
			// A minimum only; bytes past the fifth are ignored.
			if (dat.length < PREFIX_SUFFIX + SEG4_LEN) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, PREFIX_SUFFIX + SEG4_LEN, dat.length);
				}
				return false;
			}
			return parseSeg4(dat, 2, SEG4_LEN) != null;
		} else if (seg == 5) {
			return parseSeg5(dat, 1, SEG5_LEN) != null;
		} else if (seg == 6) {
			// Segment 6 must be exactly 112 bytes, since it is never padded.
			if (dat.length != (PREFIX_SUFFIX + SEG6_LEN)) {
				if (Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn, PREFIX_SUFFIX + SEG6_LEN, dat.length);
				}
				return false;
			}
			return parseSeg6(dat, 1, SEG6_LEN) != null;
		} else {
			return false;
		}
	}

	@Override
	public byte[] format(ArrayList<byte[]> crds) {

		// 372 + 110 = 482 bytes, the length parse checks; each segment's offset is the sum of the
		// lengths before it.
		byte[] b = new byte[SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN + SEG6_LEN];
		System.arraycopy(crds.get(0), 1, b, 0, SEG0_LEN);
		System.arraycopy(crds.get(1), 1, b, SEG0_LEN, SEG1_LEN);
		// Short segment 2 takes the first 101 payload bytes, then 18 bytes of 0x30, then the
		// frame's bytes from offset 102 up to length - 1; a 120-byte frame fills exactly 101 + 18
		// + 17 = 136.
		if ((crds.get(2).length - 2) >= SEG2_LEN) {
			System.arraycopy(crds.get(2), 1, b, SEG0_LEN + SEG1_LEN, SEG2_LEN);
		} else {
			byte[] bb = { 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30 };
			System.arraycopy(crds.get(2), 1, b, SEG0_LEN + SEG1_LEN, 101);
			System.arraycopy(bb, 0, b, SEG0_LEN + SEG1_LEN + 101, 18);
			System.arraycopy(crds.get(2), 102, b, SEG0_LEN + SEG1_LEN + 101 + 18, crds.get(2).length - 103);
		}
		if ((crds.get(3).length - 2) >= SEG3_LEN) {
			System.arraycopy(crds.get(3), 1, b, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
		} else {
			// Example: a 70-byte frame gives a 68-byte payload and a 20-byte zero tail.
			byte[] bb = new byte[SEG3_LEN - (crds.get(3).length - PREFIX_SUFFIX)];
			System.arraycopy(crds.get(3), 1, b, SEG0_LEN + SEG1_LEN + SEG2_LEN, crds.get(3).length - 2);
			System.arraycopy(bb, 0, b, SEG0_LEN + SEG1_LEN + SEG2_LEN + crds.get(3).length - 2, SEG3_LEN - (crds.get(3).length - PREFIX_SUFFIX));
		}
		// Offset 2 for segment 4, as in checkFormat4Segment.
		System.arraycopy(crds.get(4), 2, b, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN, SEG4_LEN);
		if ((crds.get(5).length - 2) >= SEG5_LEN) {
			System.arraycopy(crds.get(5), 1, b, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, SEG5_LEN);
		} else {
			// The zero tail is 75 minus the payload length, e.g. 5 zeros for a 72-byte frame with
			// a 70-byte payload.
			byte[] bb = new byte[SEG5_LEN - (crds.get(5).length - PREFIX_SUFFIX)];
			System.arraycopy(crds.get(5), 1, b, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN, crds.get(5).length - 2);
			System.arraycopy(bb, 0, b, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + crds.get(5).length - 2, SEG5_LEN - (crds.get(5).length - PREFIX_SUFFIX));
		}

		// Copied without padding, relying on the exact 112-byte length checked in
		// checkFormat4Segment.
		System.arraycopy(crds.get(6), 1, b, SEG0_LEN + SEG1_LEN + SEG2_LEN + SEG3_LEN + SEG4_LEN + SEG5_LEN, SEG6_LEN);
		return b;
	}

	@Override
	public DevData parse(byte[] ds) {
		if (ds.length != 482) return null;
		DevDataUrtu09E1 dt = new DevDataUrtu09E1(this, ds);
		// Returns null unless the data object parses its own segments.
		return dt.parseUrtuSegments(ds) ? dt : null;
	}

	private final UrtuSegmentVal parseSeg0(byte[] dat, int from, int len) {

		// 获取相应的UrtuSegmentVal
		byte[] sd = new byte[len];
		// The copy runs before the len test, so a too-short frame throws here rather than
		// returning null.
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

	private final UrtuSegmentVal parseSeg2(byte[] dat, int from, int len) {
		byte[] sd = new byte[len];
		// alen is the payload length; when it falls short of 136, only alen bytes are copied, the
		// zero array cd fills the rest, and the method returns without the len test.
		int alen = dat.length - 2;
		if (alen < len) {
			int clen = len - alen;
			byte[] cd = new byte[clen];
			System.arraycopy(dat, from, sd, 0, alen);
			System.arraycopy(cd, 0, sd, alen, clen);
			return parseUrtuSegment(2, sd);
		} else {
			System.arraycopy(dat, from, sd, 0, len);
		}
		if (len != SEG2_LEN) return null;
		return parseUrtuSegment(2, sd);
	}

	private final UrtuSegmentVal parseSeg3(byte[] dat, int from, int len) {
		byte[] sd = new byte[len];
		// Same rule for 88 bytes: a 50-byte frame yields 48 payload bytes plus 40 zeros.
		int alen = dat.length - 2;
		if (alen < len) {
			int clen = len - alen;
			byte[] cd = new byte[clen];
			System.arraycopy(dat, from, sd, 0, alen);
			System.arraycopy(cd, 0, sd, alen, clen);
			return parseUrtuSegment(3, sd);
		} else {
			System.arraycopy(dat, from, sd, 0, len);
		}

		if (len != SEG3_LEN) return null;
		return parseUrtuSegment(3, sd);
	}

	private final UrtuSegmentVal parseSeg4(byte[] dat, int from, int len) {
		byte[] sd = new byte[len];
		System.arraycopy(dat, from, sd, 0, len);

		if (len != SEG4_LEN) return null;
		return parseUrtuSegment(4, sd);
	}

	private final UrtuSegmentVal parseSeg5(byte[] dat, int from, int len) {
		byte[] sd = new byte[len];
		// Same rule for 75 bytes.
		int alen = dat.length - 2;
		if (alen < len) {
			int clen = len - alen;
			byte[] cd = new byte[clen];
			System.arraycopy(dat, from, sd, 0, alen);
			System.arraycopy(cd, 0, sd, alen, clen);
			return parseUrtuSegment(5, sd);
		} else {
			System.arraycopy(dat, from, sd, 0, len);
		}

		if (len != SEG5_LEN) return null;
		return parseUrtuSegment(5, sd);
	}

	private final UrtuSegmentVal parseSeg6(byte[] dat, int from, int len) {
		byte[] sd = new byte[len];
		// Only called with len 110 after the exact-length check, so the copy from offset 1 stays
		// within the frame.
		System.arraycopy(dat, from, sd, 0, len);

		if (len != SEG6_LEN) return null;
		return parseUrtuSegment(6, sd);
	}
}
