/*
 * Converts the signed word at start using a factor from the word 80 bytes later. The factor is
 * taken times 0.2 and truncated, and value times factor is then divided by 4096. encode stores its
 * integer argument unscaled as a short, so decode and encode do not round-trip.
 */
package com.calmeto.dev.fs;

import misc.Misc;
import misc.Net;

public class Fs_sreg_ct4096_02 extends FieldStruct {

    public Fs_sreg_ct4096_02() {
        super(16);
    }

    @Override
    public Object decode(byte[] dat, int start) {
        int scale;
        scale = Net.byte2short(dat, start + 40 * 2);
        // Raw 504 scales to 100.8, which truncates to 100.
        scale = (int) (scale * 0.2);
        int value = 0;

        value = Net.byte2short(dat, start);
        // Integer division truncates toward zero: raw 2048 with scale 100 gives 50.
        value = (value * scale) / 4096;
        return value;
    }

    @Override
    public byte[] encode(String str) {
        int pw = Misc.forceInt0(str);
        return Net.short2byte((short)pw);
    }
}
