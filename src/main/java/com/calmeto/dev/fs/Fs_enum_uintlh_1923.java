/*
 * Reads a 32-bit integer stored low byte first, and writes a number back as four low-byte-first
 * bytes.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_enum_uintlh_1923 extends FieldStruct {

	public Fs_enum_uintlh_1923() {
		super(32);
	}

	/**
	 * Shared by every call and every instance; each decode overwrites it with the reversed bytes.
	 */
	private static byte[] bytes = new byte[] { 0x00, 0x00, 0x00, 0x00 };
	public Object decode(byte[] buf, int offset) {
		bytes[0] = buf[offset + 3];
		bytes[1] = buf[offset + 2];
		bytes[2] = buf[offset + 1];
		bytes[3] = buf[offset];

		return Net.byte2int(bytes, 0);
	}

	public byte[] encode(String src) {
		String hex = Integer.toHexString(Integer.valueOf(Misc.forceInt0(src)));
		int hexLen=hex.length();
		StringBuffer sb=new StringBuffer();
		// Takes hex digit pairs from the right, so 0x1234 yields "34 12 "; an odd leading digit is
		// padded, so 0x123 yields "23 01 ".
		for(int i=hexLen;i>0;i-=2) {
			if(i-2<0)
				break;
			sb.append((hex.substring(i-2,i))+" ");
		}
		
		int surplus=hex.length() % 2;
		if(surplus!=0) {
			sb.append(("0"+hex.substring(0, 1))+" ");
		}
		
		String[] split = sb.toString().split(" ");
		// Pads with "00 " up to four bytes, so "34 12 " becomes "34 12 00 00 ".
		for(int i=0;i<8-(split.length*2) && 8-split.length>=0;i+=2) {
			sb.append("00 ");
		}
		return Net.hex2bytesSpace(sb.toString());
	}
}
