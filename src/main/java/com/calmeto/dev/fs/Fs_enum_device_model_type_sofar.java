/*
 * Builds a model name prefixed with "SOFAR " from a 14-byte slice starting at offset+2: the letter
 * at offset+3 picks the family, and the characters at offset+8 and offset+9 give the rating.
 */
package com.calmeto.dev.fs;

public class Fs_enum_device_model_type_sofar extends FieldStruct {
	public Fs_enum_device_model_type_sofar() {
		super(16);
	}

	public Object decode(byte[] buf, int offset) {
		byte[] temp = new byte[14];
		System.arraycopy(buf, offset + 2, temp, 0, temp.length);
		StringBuilder sb = new StringBuilder();
		sb.append("SOFAR ");
		// A char added to a String yields that character followed by the text, so '1','5' under
		// 'G' gives "SOFAR 15000TL".
		switch (temp[1]) {
		case 'F':
			// A leading '0' is dropped: '0','8' gives "SOFAR 8KTL-X".
			if ('0' == temp[6]) {
				sb.append((char) temp[7]);
			} else {
				sb.append((char) temp[6]);
				sb.append((char) temp[7]);
			}
			sb.append("KTL-X");
			break;
		case 'G':
			sb.append((char) temp[6]);
			sb.append((char) temp[7] + "000");
			sb.append("TL");
			break;
		case 'L':
			sb.append((char) temp[6]);
			sb.append((char) temp[7] + "000");
			sb.append("TL-G2");
			break;

		case 'J':
		case 'C':
		case 'D':
			sb.append((char) temp[6]);
			sb.append((char) temp[7] + "000");
			sb.append("TL");
			break;
		case 'I':
			sb.append((char) temp[6]);
			sb.append((char) temp[7] + "000");
			sb.append("TL");
			break;
		case 'K':
			// '3','6' gives "SOFAR 3.6KTLM-G2".
			sb.append((char) temp[6] + ".");
			sb.append((char) temp[7]);
			sb.append("KTLM-G2");
			break;
		case 'A':
			sb.append((char) temp[6]);
			sb.append((char) temp[7] + "00");
			sb.append("TL");
			break;
		case 'E':
			sb.append("ME" + (char) temp[6]);
			sb.append((char) temp[7] + "00");
			sb.append("SP");
			break;
		case 'B':
			// Only '3','6' gets the suffix 80, giving "SOFAR 3680TLM"; every other pair gets 00.
			if('3' == temp[6] && temp[7]== '6') {
				sb.append((char) temp[6]);
				sb.append((char) temp[7] + "80");
			}else {
				sb.append((char) temp[6]);
				sb.append((char) temp[7] + "00");
			}
			
			sb.append("TLM");
			break;
		case 'H':
			// The pairs 36 and 46 become 3.6 and 4.6; any other pair keeps only its first digit,
			// e.g. "SOFAR 5KTLM-G2".
			if (('3' == temp[6] && temp[7] == '6') ||( '4' == temp[6] && temp[7] == '6')) {
				
				sb.append((char)temp[6] + ".");
				sb.append((char)temp[7] );
				sb.append("KTLM-G2");
				
			}else {
				sb.append((char) temp[6]);
				sb.append("KTLM-G2");
			}
			
			
			break;
		default:
			sb.append("UNKOWN");
			break;
		}
		// Returns the StringBuilder itself, not a String.
		return sb;
	}

	public byte[] encode(String src) {
		return src.getBytes();
	}
}
