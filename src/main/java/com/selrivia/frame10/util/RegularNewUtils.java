package com.selrivia.frame10.util;

public class RegularNewUtils {

    /**
     * True when the text holds a Chinese character.
     */
    public static boolean isChz(String str) {
        return str != null && str.matches("(?s).*[\\u4e00-\\u9fa5].*");
    }

    /**
     * A device PN: 14 to 18 letters and digits, neither all digits nor all letters.
     */
    public static boolean isPnCode(String str) {
        return str != null && str.matches("^[A-Za-z0-9]{14,18}$") && !str.matches("^\\d+$") && !str.matches("^[A-Za-z]+$");
    }
}
