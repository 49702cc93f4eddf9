/*
 * Returns the 2-byte ASCII number at offset only when the 2-byte ASCII number 558 bytes earlier
 * equals 4; in every other case it returns 0.
 */
package com.calmeto.dev.fs;

import misc.Log;
import misc.Misc;
import misc.Net;

/**
 * 设定值的解释，取决于偏移-558处的值是否为4
 *
 */
public class Fs_enum_0966_01 extends FieldStruct {

	/**
	 * 在FieldStruct对象里必须有一个默认的构造方法
	 */
	public Fs_enum_0966_01() {
		super(16);
	}

	public Object decode(byte[] buf, int offset) {
		// Text that fails to parse as an integer leaves data0 at 0.
		String str = Misc.trim(new String(buf, offset, 2));

		int data0 = 0;
		if (str != null && Misc.isReadableAscii(str.getBytes())
				&& str != null && Misc.isReadableAscii(str.getBytes())) {

			try {
				data0 = Integer.parseInt(str);
			} catch (NumberFormatException e) {
				data0 = 0;
			}
		}
		if (Log.isTrace()) {
			Log.trace("STRING(%d) format error: %s", 5, Net
					.byte2HexStrSpace(buf, offset + 2, 2));
		}

		int address = offset -558;
		// When offset-558 is not positive, the other field is never read and decode returns 0.
		if (address > 0) {
			String str1 = Misc.trim(new String(buf, address, 2));
			int data1;
			if (str1 != null && Misc.isReadableAscii(str1.getBytes())
					&& str1 != null && Misc.isReadableAscii(str1.getBytes())) {
				try {
					data1 = Integer.parseInt(str1);
				} catch (NumberFormatException e) {
					data1 = 0;
				}
			} else {
				data1 = 0;
			}
			if (Log.isTrace()) {
				Log.trace("STRING(%d) format error: %s", 2, Net
						.byte2HexStrSpace(buf, address, 2));
			}

			// Example: "4" at offset-558 and "12" at offset return 12, while "3" there returns 0.
			if (data1 == 4) {
				return data0;
			}
		}
		return 0;
	}

	public byte[] encode(String src) {
		byte[] buf = new byte[1];
		// Only the low 8 bits of the parsed value are kept in the single output byte.
		buf[0] = (byte) Misc.forceInt0(src);
		return buf;
	}
}
