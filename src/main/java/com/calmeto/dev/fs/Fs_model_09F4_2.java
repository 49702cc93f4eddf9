/*
 * Builds an inverter model string from three 16-bit words in a block. A type code at offset picks
 * the format, and the model number at offset+4 and the modify word at offset+20 fill it in. The
 * spaces are then removed from the formatted text. When the model or modify word is 0xFFFF, the
 * numeric parts are replaced by the placeholders "(0xE118)" and "(0xE120)" instead.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

/**
 * 转换逆变器型号
 */
public class Fs_model_09F4_2 extends FieldStruct {

	public Fs_model_09F4_2() {
		super(176);
	}

	@Override
	public Object decode(byte[] buf, int offset) {
		short s = Net.byte2short(buf, offset+4);
		int model = Net.short2int(s);
		
		short s2 = Net.byte2short(buf, offset+20);
		int modify = Net.short2int(s2);
		// Divides by ten and truncates toward zero, so 1455 becomes 145.
		int minor = (int) ((double)modify * 0.1);
		
		short s3 = Net.byte2short(buf, offset);
		int type = Net.short2int(s3);
		
		// Type codes that are not listed keep "-", which both exit paths return unchanged.
		String str = "-";
		 switch(type)
         {
         // Codes 5 to 15 format only the model number, e.g. model 5000 under code 10 gives "HF48
         // 5000 S80-145".
         case 5:
             str = Misc.printf2Str("HFP48 %d S80-145",model);
             break;
         case 6:
        	 str = Misc.printf2Str("HFP48 %d U80-145",model);
             break;
         case 7:
        	 str = Misc.printf2Str("HFP48 %d S60-100",model);
             break;
         case 8:
        	 str = Misc.printf2Str("HFP24 %d U60-100",model);
             break;
         case 10:
        	 str = Misc.printf2Str("HF48 %d S80-145",model);
             break;
         case 11:
        	 str = Misc.printf2Str("HF48 %d U80-145",model);
             break;
         case 12:
        	 str = Misc.printf2Str("HF24 %d S60-100",model);
             break;
         case 13:
        	 str = Misc.printf2Str("HF24 %d U60-100",model);
             break;
         case 14:
        	 str = Misc.printf2Str("HF48 %d S60-145",model);
             break;
         case 15:
        	 str = Misc.printf2Str("HF48 %d U60-145",model);
             break;
         // Codes 20 to 47 insert both the model number and the minor value.
         case 20:
        	 str = Misc.printf2Str("HF48 %d S %d -H",model, minor);
             break;
         case 21:
        	 str = Misc.printf2Str("HF48 %d S %d -H",model, minor);
             break;
         case 22:
        	 str = Misc.printf2Str("HF48 %d U %d -H",model, minor);
             break;
         case 23:
        	 str = Misc.printf2Str("HF24 %d U %d -H",model, minor);
             break;
         case 24:
        	 str = Misc.printf2Str("HF48 %d U %d -H",model, minor);
             break;
         case 25:
        	 str = Misc.printf2Str("HES24 %d S %d -H",model, minor);
             break;
         case 26:
        	 str = Misc.printf2Str("HES48 %d S %d -H",model, minor);
             break;
         case 27:
        	 str = Misc.printf2Str("HES24 %d U %d -H",model, minor);
             break;
         case 28:
        	 str = Misc.printf2Str("HES48 %d U %d -H",model, minor);
             break;
         case 30:
        	 str = Misc.printf2Str("HFP48 %d S %d -H",model, minor);
             break;
         case 31:
        	 str = Misc.printf2Str("HFP24 %d S %d -H",model, minor);
             break;
         case 32:
        	 str = Misc.printf2Str("HFP48 %d U %d -H",model, minor);
             break;
         case 33:
        	 str = Misc.printf2Str("HFP24 %d U %d -H",model, minor);
             break;
         case 34:
        	 str = Misc.printf2Str("HFP48 %d U %d -H",model, minor);
             break;
         case 36:
        	 str = Misc.printf2Str("HESP48 %d S %d -H",model, minor);
             break;
         case 37:
        	 str = Misc.printf2Str("HESP48 %d S %d -H",model, minor);
             break;
         case 40:
        	 str = Misc.printf2Str("ASF48 %d S %d -H",model, minor);
             break;
         case 41:
        	 str = Misc.printf2Str("ASF48 %d S %d -H",model, minor);
             break;
         case 42:
        	 str = Misc.printf2Str("ASF48 %d S %d -H",model, minor);
             break;
         case 43:
        	 str = Misc.printf2Str("ASF24 %d S %d -H",model, minor);
             break;
         case 44:
        	 str = Misc.printf2Str("ASF24 %d S %d -H",model, minor);
             break;
         case 45:
        	 str = Misc.printf2Str("ASF48 %d U %d -H",model, minor);
             break;
         case 46:
        	 str = Misc.printf2Str("ASF24 %d U %d -H",model, minor);
             break;
         // Code 47 produces the same format as codes 36 and 37.
         case 47:
        	 str = Misc.printf2Str("HESP48 %d S %d -H",model, minor);
             break;
         // Codes 50 and 51 ignore both words and give a fixed name with no spaces.
         case 50:
             str = "RVI1230S100";
             break;
         case 51:
             str = "RVI1230U100";
             break;
         }
		 
		 // Only a raw model or minor word of 0xFFFF takes the path below. Otherwise
		 // spaces are removed, so "HF48 5000 S 145 -H" becomes "HF485000S145-H".
		 if(model!=0xFFFF && modify!=0xFFFF) {
			 return str.replaceAll(" ", "");
		 }
		 // A format holding both numbers splits into five tokens; a format holding only the model
		 // number splits into three.
		 String[] split = str.split(" ");
		 if(split.length==5) {
			 // Both placeholders go in whichever of the two words was 0xFFFF: type 20, model
			 // 0xFFFF and modify 1450 give "HF48(0xE118)S(0xE120)-H".
			 split[1]="(0xE118)";
			 split[3]="(0xE120)";
			 str=split[0]+split[1]+split[2]+split[3]+split[4];
		 }else if(split.length==3) {
			 // Example: code 10 with model 0xFFFF gives "HF48(0xE118)S80-145".
			 split[1]="(0xE118)";
			 str=split[0]+split[1]+split[2];
		 }
		// Other token counts, such as the single token of codes 50 and 51 or "-", pass through
		// unchanged.
		return str.replaceAll(" ", "");
	}

	@Override
	public byte[] encode(String src) {
		// Returns the bytes of the text in the platform default charset and does not rebuild the
		// three words.
		return src.getBytes();
	}
}
