/*
 * Regex checks for phone numbers and e-mail addresses; null fails and the input is trimmed first.
 */
package com.mivovex.utils.ext

object RegularUtils {

    /**
     * An 11-digit mobile number starting with 1.
     */
    @JvmStatic
    fun isPhone(phone: String?): Boolean = phone != null && Regex("^1\\d{10}$").matches(phone.trim())

    /**
     * Needs a dot followed by two or more letters after the @, so "a@b" fails.
     */
    @JvmStatic
    fun isEmail(email: String?): Boolean =
        email != null && Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(email.trim())

    @JvmStatic
    fun checkEmail(email: String?): Boolean = isEmail(email)
}
