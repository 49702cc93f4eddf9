/*
 * Converts a three-byte field of a mode code and two percentages to text and back. Decode produces
 * "mode-a%-b%", with a label for codes 1 to 5 and "--" otherwise. Encode parses three numbers
 * separated by "-" or "——" into one byte each.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_string3_099A extends FieldStruct {
    public Fs_string3_099A() {
        super(3 * 8);
    }

    @Override
    public final Object decode(byte[] buff, int offset) {
        int val_str1 = Net.byte2int(buff[offset]);
        int val_str2 = Net.byte2int(buff[offset+1]);
        int val_str3 = Net.byte2int(buff[offset+2]);

        String v_str1="--" ;
        switch (val_str1) {
            case 1: v_str1 = "Backup"; break;
            case 2: v_str1 = "Residential"; break;
            case 3: v_str1 = "Off-Grid"; break;
            case 4: v_str1 = "Feed-in w/o Bat"; break;
            case 5: v_str1 = "Time of Use"; break;
        }
        
        String v_str2=val_str2+"%";
        String v_str3=val_str3+"%";


        // For bytes 3, 80 and 20 the result is "Off-Grid-80%-20%".
        String result = Misc.printf2Str("%s-%s-%s",v_str1,v_str2,v_str3); 
        
        return result;
    }

    @Override
    public byte[] encode(String value) {

        // Encode expects numeric codes such as "3-80-20", not the decoded labels. Fewer than three
        // parts return null, as do a mode above 5 or a percentage above 100.
        String[] value_array = value.replaceAll(" ","").split("(?:-|——)");
        if (3 > value_array.length) return null;
        int val_str1 = Integer.parseInt(value_array[0]);
        int val_str2 = Integer.parseInt(value_array[1]);
        int val_str3 = Integer.parseInt(value_array[2]);

        if (5 < val_str1 || 100 < val_str2 || 100 < val_str3) return null;

        byte[] bytes = {
            (byte) val_str1,
            (byte) val_str2,
            (byte) val_str3
        };

        return bytes;
    }
}
