/*
 * Converts a 32-bit value stored least significant byte first, with the value scaled down by 1000
 * on decode and up by 1000 on encode. The static b4 buffer is shared by all instances and is
 * refilled on every decode call.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_uintlh_1923_1000 extends FieldStruct {
	private static byte[] b4 = { 0x00, 0x00, 0x00, 0x00 };
	public Fs_uintlh_1923_1000() {
		super(32);
	}

	@Override
	public Object decode(byte[] data, int posi){
		// The four bytes are copied into b4 in reverse order before calling Net.byte2int. The
		// division is integer division, so 5999 gives 5.
		b4[0] = data[posi + 3]; 
		b4[1] = data[posi + 2];
		b4[2] = data[posi + 1];
		b4[3] = data[posi];
		return Net.byte2int(b4,0) / 1000;
	}

	@Override
	public byte[] encode(String input){
		String a = Integer.toHexString(1000 *  Misc.forceInt0(input));  //10进制转16进制
		StringBuffer sb = new StringBuffer();
		int tlen = a.length();
		while(tlen > 0){
			int st = tlen - 2;
			if(st < 0) break;
			String tstr = a.substring(st, tlen) + " ";
			sb.append(tstr);
			tlen -= 2;
		}
		if (a.length() % 2 != 0) {
			sb.append("0" + a.substring(0, 1) + " ");
		}	
		String[] baddArr = sb.toString().split(" ");
		// Pads with "00" up to four bytes. For input "5": 5000 is hex "1388", which gives "88 13
		// ", then two pads give "88 13 00 00".
		for (int i = 0; i < 8 - baddArr.length * 2; i = i + 2) {
			if((8 - baddArr.length * 2 < 0)){
				break;
			}else {
				sb.append("00" + " ");
			}
		}

		return Net.hex2bytesSpace(sb.toString());
	} 
}
