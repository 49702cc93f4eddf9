package com.mivovex.utils.ext

object RegularNewUtils {

    /**
     * True when the text holds a Chinese character.
     */
    @JvmStatic
    fun isChz(str: String?): Boolean = str != null && Regex("[\\u4e00-\\u9fa5]").containsMatchIn(str)

    /**
     * A device PN: 14 to 18 letters and digits, neither all digits nor all letters.
     */
    @JvmStatic
    fun isPnCode(str: String?): Boolean {
        if (str == null || !Regex("^[A-Za-z0-9]{14,18}$").matches(str)) return false
        return !Regex("^\\d+$").matches(str) && !Regex("^[A-Za-z]+$").matches(str)
    }
}
