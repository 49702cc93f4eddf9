/*
 * Extracts the 45-byte payload of a single-segment device from a raw reply. intercept searches the
 * reply's spaced hex text with a regex and keeps the first match that holds 47 bytes, falling back
 * to the whole reply. The payload starts after one leading byte and ends before one trailing byte.
 * checkFormat4Segment test-parses it, format copies it out, and parse requires exactly 45 bytes
 * for DevDataUrtu1941.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import misc.Log;
import misc.Net;

public class DevUrtu1941 extends DevUrtu {
	private static final int SEG0_LEN = 45;
	private static final int PREFIX_SEGMENT_0 = 1;
	private static final int SUFFIX_SEGMENT_0 = 1;

	@Override
	public ArrayList<byte[]> datFetchCmds (String pn, byte address) {
		ArrayList<byte[]> alSends = new ArrayList<>();
		
		// The command is an empty byte array, sent with no framing.
		alSends.add(new byte [] {});
		
		return alSends;
	}
	
	@Override
	public boolean checkFormat4Segment(String pn, int segment, byte [] datas) {
		byte [] bRettData = intercept(datas);
		if(segment == 0) {
			// 47 is the 45 payload bytes plus one byte on each side.
			if(bRettData.length != SEG0_LEN+2){
			
				if(Log.isDebug()) {
					Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", 
							pn, SEG0_LEN+PREFIX_SEGMENT_0+SUFFIX_SEGMENT_0, datas.length);
				}
				return false;
			}
			
			UrtuSegmentVal usv = parseSeg0(bRettData, PREFIX_SEGMENT_0, SEG0_LEN);
			return usv != null;
		}
		
		return false;
	}
	
	private final UrtuSegmentVal parseSeg0(byte [] datas, int offset, int segmentLen) {
		UrtuSegmentVal usv = null;
		byte [] segment = new byte [segmentLen];
		System.arraycopy(datas, offset, segment, 0, segmentLen);
		if(segmentLen == SEG0_LEN) {
			usv = parseUrtuSegment(0, segment);
		}
		return usv;
	}
	
	@Override
	public byte[] format(ArrayList<byte[]> datas) {
		byte [] segment = new byte [SEG0_LEN];
		// Takes the same bytes as checkFormat4Segment; a reply shorter than 46 bytes makes
		// arraycopy throw.
		System.arraycopy(intercept(datas.get(0)), 1, segment, 0, segment.length);
		return segment;
	}
	
	@Override
	public DevData parse(byte[] datas) {
		if(datas.length != SEG0_LEN) {
			return null;
		}
		
		DevDataUrtu1941 devData = new DevDataUrtu1941(this, datas);
		boolean bParsed = devData.parseUrtuSegments(datas);
		return bParsed ? devData : null;
	}

	/**从多个匹配值中选取符合长度的第一个值返回，无匹配时返回原数据*/
	public static byte[] intercept(byte[] datas) {
		String str = Net.byte2HexStrSpace(datas);
		Pattern p = Pattern.compile("");
		Matcher m = p.matcher(str);
		boolean result = m.find();
		ArrayList<byte[]> srcs = new ArrayList<>();
		while(result) {
			str = m.group().replaceAll(" ","");
			// Counts bytes from the hex digits with spaces removed: 94 digits give 47 bytes, so
			// that match is kept.
			if (str.length() / 2 == SEG0_LEN + 2){
				srcs.add(Net.hex2bytesSpace(m.group()));
			}
			result = m.find();
		}
		int len = srcs.size();
		// With no 47-byte match, the reply is returned unchanged and is checked at its own length.
		if (len == 0){
			return datas;
		}
		return srcs.get(0);
	}
}
