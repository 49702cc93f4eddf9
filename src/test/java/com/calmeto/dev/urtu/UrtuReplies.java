package com.calmeto.dev.urtu;

import java.util.Arrays;

/** Device replies for the driver tests. */
final class UrtuReplies {
    private UrtuReplies() {
    }

    /** A reply of n bytes: a prefix byte, data bytes of value v, a suffix byte. */
    static byte[] reply(int n, int v) {
        byte[] r = new byte[n];
        Arrays.fill(r, (byte) v);
        r[0] = 0x28;
        r[n - 1] = 0x0D;
        return r;
    }
}
