/*
 * Reads 60 bytes at off as spaced hex. If every byte is zero it returns a fixed string of zero
 * digits; otherwise it turns each nonzero byte into the character with that code.
 */
package com.calmeto.dev.fs;

import misc.Net;

public class   Fs_binary_hewang_01 extends FieldStruct {
	public Fs_binary_hewang_01() {
		super(60 * 8);
	}

	/**
	 * Walks the hex text two digits at a time, so a final odd digit is ignored.
	 */
	public static String convertHexToString(String hex) {
		StringBuilder sb = new StringBuilder();
		// 49204c6f7665204a617661 split into two characters 49, 20, 4c...
		for( int i=0; i<hex.length()-1; i+=2 ) {
			// grab the hex in pairs
			String output = hex.substring(i, (i + 2));
			// convert hex to decimal
			int decimal = Integer.parseInt(output, 16);
			// convert the decimal to character
			sb.append((char) decimal);
		}
		return sb.toString();
	}



	public Object decode(byte[] buf, int off) {
		String dc=  Net.byte2HexStrSpace(buf,off,30*2);

		if(dc.equals("00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00")){
			return "0000000000000000000";
		}

		String []itemAy=dc.split(" ");
		String dc2 = "";
		for(int i = 0;i<itemAy.length;i++){

			// Zero bytes are dropped wherever they occur, so padding inside the field does not
			// appear in the result.
			if(itemAy[i] !="00" && !itemAy[i].equals("00")) {
				dc2 += convertHexToString(itemAy[i]);
			}
		}
		return dc2;
	}

	public byte[] encode(String str) {
		return str.getBytes();
	}
}
