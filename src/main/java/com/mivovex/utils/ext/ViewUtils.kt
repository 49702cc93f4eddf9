/*
 * Reads a TextView's text, trimmed; a null view or null text gives "".
 */
package com.mivovex.utils.ext

import android.widget.TextView

object ViewUtils {

    @JvmStatic
    fun getContent(view: TextView?): String = view?.text?.toString()?.trim() ?: ""
}
