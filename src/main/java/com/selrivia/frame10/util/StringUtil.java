package com.selrivia.frame10.util;

public class StringUtil {

    /**
     * True when the text holds both letters and digits.
     */
    public static boolean isContainAll(String str) {
        return str != null && str.matches(".*[a-zA-Z].*") && str.matches(".*\\d.*");
    }

    public static boolean isNumeric(String str) {
        return str != null && str.trim().matches("^[-+]?\\d+(\\.\\d+)?$");
    }
}
