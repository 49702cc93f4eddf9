/*
 * Static string checks built on whole-string regex matching; a null input gives false or null.
 */
package com.mivovex.utils;

public class StringUtil {

    /**
     * True when the text holds both letters and digits.
     */
    public static boolean isContainAll(String str) {
        // matches must cover the whole string, hence the .* around each class; "a1" is true, "abc"
        // false.
        return str != null && str.matches(".*[a-zA-Z].*") && str.matches(".*\\d.*");
    }

    public static boolean isNumber(String str) {
        // Optional sign, digits, and an optional fraction with digits after the dot: "-3.5"
        // passes, "3." and ".5" fail.
        return isNumber(str, "^[-+]?\\d+(\\.\\d+)?$");
    }

    public static boolean isNumber(String str, String regex) {
        return str != null && str.trim().matches(regex);
    }

    public static String clearAllEmpty(String str) {
        // \s removes every whitespace character, including inner ones.
        return str == null ? null : str.replaceAll("\\s", "");
    }
}
