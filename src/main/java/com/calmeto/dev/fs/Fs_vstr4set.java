/*
 * Decodes a 4-character ASCII number into a Float and encodes numbers as 4-character text.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_vstr4set extends FieldStruct {
	public Fs_vstr4set() {
		super(0x20);
	}

	public Object decode(byte[] data, int posi) {
		String s = Misc.trim(new String(data, posi, 4));
		// Unreadable text gives null when the inherited checkField flag is set, and otherwise
		// "err:" plus the hex of the four bytes.
		if (s == null || !Misc.isReadableAscii(s.getBytes())) {
			return checkField ? null : "err:" + Net.byte2HexStr(data, posi, 4);
		}

		return Float.parseFloat(s);
	}

	public byte[] encode(String input) {
		// Text with a dot is only left-padded with zeros to four characters, so "1.5" becomes
		// "01.5".
		if(input.contains(".")){
			int len = input.length();
			if(len < 4){
				for (int i = 0; i < 4 - len; i++) {
					input = "0" + input;
				}
			}
		}else{
			// "5" becomes "5.0" and then "05.0". Input longer than four characters is left as it
			// is, so "123" becomes "123.0".
			input = input +".0";
			//补全成4位数
			int len = input.length();
			if(len < 4){
				for (int i = 0; i < 4 - len; i++) {
					input = "0" + input;
				}
			}
		}
		return input.getBytes();
	};
}
