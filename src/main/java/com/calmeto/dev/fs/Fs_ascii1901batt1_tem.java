/*
 * Parses a reply of carriage-return separated ASCII lines and returns a product of three decoded
 * numbers. decode ignores off and splits the whole buffer through stringSplit, which works on
 * uppercase hex text. It takes item 9, drops its first byte and last two, and splits the rest on
 * spaces. Fields 8, 9 and 15 are decoded with Fs_ascii_16_doubles, with "-" counted as 0, and the
 * result is field8 * (field9 - field15).
 */
package com.calmeto.dev.fs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import misc.Net;

public class Fs_ascii1901batt1_tem extends FieldStruct {
    public Fs_ascii1901batt1_tem() {
        super(0);
    }

    public Object decode(byte[] buf, int off) {
        List<String> items = stringSplit(buf, (byte) '\r');
        Fs_ascii_16_doubles asciiFun = new Fs_ascii_16_doubles();
        // With ten or fewer items there is no item 9, so decode returns 0.
        if (items.size() > 9) {
            double dv=0,dv1=0,dv2=0;
            // When item 9 equals this fixed hex pattern, all three values stay 0 and the result is
            // 0.
            if (!items.get(9).equals("284E414B7373")) {
                byte[] temp = Net.hex2bytesSpace(items.get(9));
                // Keeps every byte but the first and the last two, so a 10-byte item leaves 8
                // bytes copied from index 1.
                byte[] res = new byte[temp.length - 3];
                System.arraycopy(temp, 1, res, 0, res.length);
                List<String> item2 = stringSplit(res, (byte) ' ');
                Object i6 =asciiFun.decode(Net.hex2bytesSpace(item2.get(8)),0).equals("-")?0 :asciiFun.decode(Net.hex2bytesSpace(item2.get(8)),0);
                Object i7 = asciiFun.decode(Net.hex2bytesSpace(item2.get(9)),0).equals("-")?0 :asciiFun.decode(Net.hex2bytesSpace(item2.get(9)),0);
                Object i13 = asciiFun.decode(Net.hex2bytesSpace(item2.get(15)),0).equals("-")?0 :asciiFun.decode(Net.hex2bytesSpace(item2.get(15)),0);
                dv=Double.parseDouble(i6+"");
                dv1=Double.parseDouble(i7+"");
               dv2=Double.parseDouble(i13+"");
            }
                    return dv*(dv1-dv2);
        }
        return 0;
    }

    public byte[] encode(String str) {
        return str.getBytes();
    }

    /**
     * Writes each byte as two uppercase hex digits and a space, splits on the hex text of the
     * symbol, then strips all whitespace, so every item comes back as a spaceless hex string.
     */
    private List<String> stringSplit(byte[] readdata, byte symbol) {
        Object[] objects = new Object[readdata.length];
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < readdata.length; i++) {
            stringBuilder.append("%02X ");
            objects[i] = Byte.valueOf(readdata[i]);
        }
        String str = String.format(stringBuilder.toString(), objects);
        String split = String.format("%02X", symbol);
        List<String> items = new ArrayList<>(Arrays.asList(str.split(split)));
        items.replaceAll(vo -> vo.replaceAll("\\s", ""));
        return items;
    }


}
