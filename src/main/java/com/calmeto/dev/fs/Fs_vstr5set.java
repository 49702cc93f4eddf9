/*
 * Decodes a 5-character ASCII number into a Double and encodes numbers as 5-character text.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_vstr5set extends FieldStruct {
	public Fs_vstr5set() {
		super(0x28);
	}

	public Object decode(byte[] data, int posi) {
		String s = Misc.trim(new String(data, posi, 5));
		// Unreadable text gives null when the inherited checkField flag is set, and otherwise
		// "err:" plus the hex of the five bytes.
		if (s == null || !Misc.isReadableAscii(s.getBytes())) {
			return checkField ? null : "err:" + Net.byte2HexStr(data, posi, 5);
		}

		return Double.parseDouble(s);
	}

	public byte[] encode(String input) {
		// Text with a dot is only left-padded with zeros to five characters, so "12.5" becomes
		// "012.5".
		if(input.contains(".")){
			int len = input.length();
			if(len < 5){
				for (int i = 0; i < 5 - len; i++) {
					input = "0" + input;
				}
			}
		}else{
			// "5" becomes "5.0" and then "005.0". Input longer than five characters is left as it
			// is, so "1234" becomes "1234.0".
			input = input +".0";
			//补全成5位数
			int len = input.length();
			if(len < 5){
				for (int i = 0; i < 5 - len; i++) {
					input = "0" + input;
				}
			}
		}

		return input.getBytes();
	};
}
