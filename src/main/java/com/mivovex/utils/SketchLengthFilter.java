package com.mivovex.utils;

public class SketchLengthFilter {

    /**
     * Length in which a non-ASCII (e.g. Chinese) character counts twice and an ASCII one once.
     */
    public static int calculateLength(CharSequence text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) < 128 ? 1 : 2;
        }
        return length;
    }
}
