/*
 * Parses the same carriage-return separated ASCII reply as Fs_ascii1901batt1_tem but combines
 * fields from two lines. From item 9 it decodes fields 8, 9, 15, 26 and 5, and from item 10 it
 * decodes field 2, counting each "-" as 0. The returned value is dv*(dv1-dv2)*1.05 + dv4*1.05 -
 * (dv3+dv5). Each line is trimmed of its first byte and last two before it is split on spaces.
 */
package com.calmeto.dev.fs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import misc.Net;

public class Fs_ascii1901grid1_tem extends FieldStruct {
    public Fs_ascii1901grid1_tem() {
        super(0);
    }

    public Object decode(byte[] buf, int off) {
        List<String> items = stringSplit(buf, (byte) '\r');
        Fs_ascii_16_doubles asciiFun = new Fs_ascii_16_doubles();
        // Needs at least eleven items, because item 10 is read further down; otherwise decode
        // returns 0.
        if (items.size() > 10) {
            double dv = 0, dv1 = 0, dv2 = 0;
            double dv3 = 0, dv4 = 0, dv5 = 0;
            // Item 9 is skipped when it equals this fixed hex pattern, which leaves dv through dv4
            // at 0.
            if (!items.get(9).equals("284E414B7373")) {
                byte[] temp = Net.hex2bytesSpace(items.get(9));
                // Drops the first byte and the last two bytes before the item is split into
                // space-separated fields.
                byte[] res = new byte[temp.length - 3];
                System.arraycopy(temp, 1, res, 0, res.length);
                List<String> item2 = stringSplit(res, (byte) ' ');
                Object i6 = asciiFun.decode(Net.hex2bytesSpace(item2.get(8)), 0).equals("-") ? 0 : asciiFun.decode(Net.hex2bytesSpace(item2.get(8)), 0);
                Object i7 = asciiFun.decode(Net.hex2bytesSpace(item2.get(9)), 0).equals("-") ? 0 : asciiFun.decode(Net.hex2bytesSpace(item2.get(9)), 0);
                Object i13 = asciiFun.decode(Net.hex2bytesSpace(item2.get(15)), 0).equals("-") ? 0 : asciiFun.decode(Net.hex2bytesSpace(item2.get(15)), 0);
                Object j1 = asciiFun.decode(Net.hex2bytesSpace(item2.get(26)), 0).equals("-") ? 0 : asciiFun.decode(Net.hex2bytesSpace(item2.get(26)), 0);
                Object j2 = asciiFun.decode(Net.hex2bytesSpace(item2.get(5)), 0).equals("-") ? 0 : asciiFun.decode(Net.hex2bytesSpace(item2.get(5)), 0);
                dv = Double.parseDouble(i6 + "");
                dv1 = Double.parseDouble(i7 + "");
                dv2 = Double.parseDouble(i13 + "");
                dv3 = Double.parseDouble(j1 + "");
                dv4 = Double.parseDouble(j2 + "");
            }
            // Item 10 is checked on its own, so dv5 can still be set when item 9 was skipped.
            if (!items.get(10).equals("284E414B7373")) {
                byte[] temp = Net.hex2bytesSpace(items.get(10));
                byte[] res = new byte[temp.length - 3];
                System.arraycopy(temp, 1, res, 0, res.length);
                List<String> item2 = stringSplit(res, (byte) ' ');
                Object k1 = asciiFun.decode(Net.hex2bytesSpace(item2.get(2)), 0).equals("-") ? 0 : asciiFun.decode(Net.hex2bytesSpace(item2.get(2)), 0);
                dv5 = Double.parseDouble(k1 + "");
            }

            // Example: dv=2, dv1=10, dv2=4, dv4=3, dv3=1 and dv5=2 give 2*6*1.05 + 3*1.05 - 3 =
            // 12.6 + 3.15 - 3 = 12.75.
            return dv * (dv1 - dv2)*1.05 + dv4*1.05 - (dv3 + dv5);
        }
        return 0;
    }

    public byte[] encode(String str) {
        return str.getBytes();
    }

    /**
     * Writes each byte as two uppercase hex digits and a space, splits on the symbol's hex text,
     * then removes whitespace so each item is a compact hex string.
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
