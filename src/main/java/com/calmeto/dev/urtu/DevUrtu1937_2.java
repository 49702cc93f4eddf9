/*
 * Decodes the replies of a four-segment device and packs their payloads into one block. For each
 * reply frame, parseDatas drops the first and last bytes, parseData turns each pair of inner bytes
 * back into one byte, and the result is reframed with 0x7E and 0x0D. checkFormat4Segment checks
 * one decoded reply against its segment length plus 10 framing bytes, then test-parses the payload
 * found at offset 7. format copies the four payloads end to end, in list order, into 594 bytes.
 * parse accepts only that total and hands it to DevDataUrtu09E9Modbus.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Log;
import misc.Misc;
import misc.Net;

public class DevUrtu1937_2 extends DevUrtu {
	/**
	 * Payload sizes of segments 0 to 3. They sum to 594, the size format builds and parse
	 * requires.
	 */
	private static final int SEG0_LEN = 151;
	private static final int SEG1_LEN = 29;
	private static final int SEG2_LEN = 236;
	private static final int SEG3_LEN = 178;
	/**
	 * Decoded frame overhead: 7 bytes come before the payload, which is why every copy starts at
	 * offset 7, and 3 bytes come after it.
	 */
	private static final int PREFIX_SUFFIX = 7+3;
	
	@Override
	public ArrayList<byte[]> datFetchCmds (String pn, byte address) {
		// One framed command per segment, added in segment order, because format reads reply i as
		// segment i.
		ArrayList<byte[]> alSends = new ArrayList<>();
		
		alSends.add(datasChange(new byte[] {}));
		alSends.add(datasChange(new byte[] {}));
		alSends.add(datasChange(new byte[] {}));
		alSends.add(datasChange(new byte[] {}));
		
		return alSends;
	}
	
	@Override
	public boolean checkFormat4Segment(String pn, int segment, byte [] datas) {
		// A null reply, or one whose hex text is empty, is rejected before it reaches parseDatas.
		if(datas == null) {
			if(Log.isDebug()) {
				Log.debug("Return data is empty, pn: %s", pn);
			}
			return false;
		}
		
		String strHex = Net.byte2HexStr(datas);
		if(strHex.equals("")) {
			if(Log.isDebug()) {
				Log.debug("Return data is empty, pn: %s", pn);
			}
			return false;
		}
		
		// A null result means the inner byte count was odd. Otherwise the decoded frame must be
		// exactly the payload length plus 10, e.g. 161 bytes for segment 0.
		byte [] bRettData = parseDatas(datas);
		if(bRettData == null) {
			return false;
		}
		
		if(segment == 0) {
			if(bRettData.length != (SEG0_LEN+PREFIX_SUFFIX)) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", 
							pn, (SEG0_LEN+PREFIX_SUFFIX), datas.length);
				}
				return false;
			}
			
			// The payload is parsed only to prove it is well formed; the value is discarded and
			// only success is returned.
			UrtuSegmentVal usv = parseSeg0(bRettData, 7, SEG0_LEN);
			return usv != null;
		} else if(segment == 1) {
			if(bRettData.length != (SEG1_LEN+PREFIX_SUFFIX)) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", 
							pn, (SEG1_LEN+PREFIX_SUFFIX), datas.length);
				}
				return false;
			}
			
			UrtuSegmentVal usv = parseSeg1(bRettData, 7, SEG1_LEN);
			return usv != null;
		} else if(segment == 2) {
			if(bRettData.length != (SEG2_LEN+PREFIX_SUFFIX)) {

			if(Log.isDebug()) {

					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", 
							pn, (SEG2_LEN+PREFIX_SUFFIX), datas.length);
				}
				return false;
			}
			
			UrtuSegmentVal usv = parseSeg2(bRettData, 7, SEG2_LEN);
			return usv != null;
		} else if(segment == 3) {
			if(bRettData.length != (SEG3_LEN+PREFIX_SUFFIX)) {
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", 
							pn, (SEG3_LEN+PREFIX_SUFFIX), datas.length);
				}
				return false;
			}
			
			UrtuSegmentVal usv = parseSeg3(bRettData, 7, SEG3_LEN);
			return usv != null;
		}
		
		// Segment numbers outside 0 to 3 are rejected.
		return false;
	}
	
	/**
	 * Copies segmentLen bytes from offset and parses them as segment 0 only when the length is
	 * SEG0_LEN, otherwise returns null. parseSeg1 to parseSeg3 do the same for their own segments.
	 */
	private UrtuSegmentVal parseSeg0(byte [] datas, int offset, int segmentLen) {
		UrtuSegmentVal usv = null;
		byte [] segment = new byte [segmentLen];
		System.arraycopy(datas, offset, segment, 0, segmentLen);
		if(segmentLen == SEG0_LEN) {
			usv = parseUrtuSegment(0, segment);
		}
		return usv;
	}
	
	private UrtuSegmentVal parseSeg1(byte [] datas, int offset, int segmentLen) {
		UrtuSegmentVal usv = null;
		byte [] segment = new byte [segmentLen];
		System.arraycopy(datas, offset, segment, 0, segmentLen);
		if(segmentLen == SEG1_LEN) {
			usv = parseUrtuSegment(1, segment);
		}
		return usv;
	}
	
	private UrtuSegmentVal parseSeg2(byte [] datas, int offset, int segmentLen) {
		UrtuSegmentVal usv = null;
		byte [] segment = new byte [segmentLen];
		System.arraycopy(datas, offset, segment, 0, segmentLen);
		if(segmentLen == SEG2_LEN) {
			usv = parseUrtuSegment(2, segment);
		}
		return usv;
	}
	
	private UrtuSegmentVal parseSeg3(byte [] datas, int offset, int segmentLen) {
		UrtuSegmentVal usv = null;
		byte [] segment = new byte [segmentLen];
		System.arraycopy(datas, offset, segment, 0, segmentLen);
		if(segmentLen == SEG3_LEN) {
			usv = parseUrtuSegment(3, segment);
		}
		return usv;
	}
	
	@Override
	public byte[] format(ArrayList<byte[]> datas) {
		// The payloads land at offsets 0, 151, 180 and 416.
		byte [] fmtData = new byte [SEG0_LEN+SEG1_LEN+SEG2_LEN+SEG3_LEN];
		
		// Any exception, such as from a null decoded frame or a list with fewer than four replies,
		// is logged. The array is still returned with the bytes copied so far, and the rest stay
		// zero.
		try {
			byte [] parseData = parseDatas(datas.get(0));
			System.arraycopy(parseData, 7, fmtData, 0, SEG0_LEN);
			
			parseData = parseDatas(datas.get(1));
			System.arraycopy(parseData, 7, fmtData, SEG0_LEN, SEG1_LEN);
			
			parseData = parseDatas(datas.get(2));
			System.arraycopy(parseData, 7, fmtData, SEG0_LEN + SEG1_LEN, SEG2_LEN);
			
			parseData = parseDatas(datas.get(3));
			System.arraycopy(parseData, 7, fmtData, SEG0_LEN + SEG1_LEN + SEG2_LEN, SEG3_LEN);
		} catch (Exception e) {
			Log.debug("formatException:%s", e.getMessage());
		}
		
		return fmtData;
	}
	
	@Override
	public DevData parse(byte[] datas) {
		// Anything but the 594-byte block from format is refused. Null is also returned when the
		// device data object fails to parse its segments.
		if(datas.length != (SEG0_LEN+SEG1_LEN+SEG2_LEN+SEG3_LEN)) {
			return null;
		}
		
		DevDataUrtu09E9Modbus devData = new DevDataUrtu09E9Modbus(this, datas);
		boolean bParsed = devData.parseUrtuSegments(datas);
		return bParsed ? devData : null;
	}
	
	public static final byte[] datasChange (byte[] bDatas) {
		// The input's first and last bytes are discarded and replaced by 0x7E and 0x0D around the
		// encoded inner bytes.
		byte [] bForChgTemp = new byte [bDatas.length - 2];
		System.arraycopy(bDatas, 1, bForChgTemp, 0, bForChgTemp.length);
		bForChgTemp = dataChange(bForChgTemp);
		byte [] bForChg = new byte [bForChgTemp.length + 2];
		bForChg[0] = 0x7E;
		bForChg[bForChg.length - 1] = 0x0D;
		System.arraycopy(bForChgTemp, 0, bForChg, 1, bForChgTemp.length);
		return bForChg;
	}
	
	/** 将十六进制字符串的每个字符经 printf2Str 格式化后再转回字节 */
	private static final byte[] dataChange (byte[] bDatas) {
		// Each character of the inner bytes' hex text goes separately through Misc.printf2Str, and
		// the joined output is read back as hex.
		String strDatas = Net.byte2HexStr(bDatas);
		StringBuilder strNew = new StringBuilder();
		for(int i=0;i<strDatas.length();i++) {
			char ch = strDatas.charAt(i);
			String sData = Misc.printf2Str("", (int) ch);
			strNew.append(sData);
		}
		return Net.hex2bytes(strNew.toString());
	}
	
	/** 去掉首尾字节后解析，再以0x7E开头、0x0D结尾重新组帧；内部长度为奇数时返回null */
	public static final byte[] parseDatas (byte[] bDatas) {
		//去除第0位和最后一位
		byte [] bForParseTemp = new byte [bDatas.length - 2];
		// A 320-byte reply leaves 318 inner bytes, which decode to 159 and are reframed to 161,
		// the frame size segment 0 needs.
		System.arraycopy(bDatas, 1, bForParseTemp, 0, bForParseTemp.length);
		bForParseTemp = parseData(bForParseTemp);
		if(bForParseTemp == null) {
			return null;
		}
		byte [] bForParse = new byte [bForParseTemp.length + 2];
		bForParse[0] = 0x7E;
		bForParse[bForParse.length - 1] = 0x0D;
		System.arraycopy(bForParseTemp, 0, bForParse, 1, bForParseTemp.length);
		return bForParse;
	}
	
	/** 每两位十六进制转为一个字符，再按十六进制字符串转回字节；长度为奇数时返回null */
	public static final byte[] parseData (byte[] bDatas) {
		// An odd count cannot be split into pairs, so the frame is refused.
		if (bDatas.length % 2 != 0) {
			Log.debug("");
			return null;
		}
		String strDatas = Net.byte2HexStr(bDatas);
		StringBuffer strNew = new StringBuffer();
		// For inner bytes 0x31 0x41, the hex pairs 31 and 41 parse to the characters '1' and 'A',
		// so hex2bytes receives "1A".
		for(int i=0;i<strDatas.length() - 1;i+=2) {
			strNew.append((char)Integer.parseInt(strDatas.substring(i, i + 2), 16));
		}
		return Net.hex2bytes(strNew.toString());
	}
}
