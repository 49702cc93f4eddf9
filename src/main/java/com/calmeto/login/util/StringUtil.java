package com.calmeto.login.util;

import java.util.regex.Pattern;

public class StringUtil {

    /** True when the whole string matches the given pattern. */
    public static boolean isNumber(String str, String regex) {
        return str != null && Pattern.compile(regex).matcher(str).matches();
    }

    /** True when the string holds at least one Chinese character. */
    public static boolean containsChinese(String str) {
        return str != null && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(str).find();
    }
}
