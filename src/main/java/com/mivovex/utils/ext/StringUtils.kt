package com.mivovex.utils.ext

object StringUtils {

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str == null || str.trim().isEmpty()

    /**
     * Drops trailing zeros of a decimal number and a dot left at the end: "12.500" -> "12.5",
     * "3.0" -> "3". Other text is returned as it is.
     */
    @JvmStatic
    fun subZeroAndDot(str: String?): String? {
        if (str == null || !str.contains(".") || !str.matches(Regex("^[-+]?\\d*\\.\\d+$"))) return str
        return str.replace(Regex("0+$"), "").replace(Regex("\\.$"), "")
    }

    /**
     * A new array: the old one with the text added at its end.
     */
    @JvmStatic
    fun insert(arr: Array<String?>, str: String?): Array<String?> {
        val result = arr.copyOf(arr.size + 1)
        result[arr.size] = str
        return result
    }
}
