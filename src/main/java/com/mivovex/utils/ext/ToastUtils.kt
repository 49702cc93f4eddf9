/*
 * Shows short or long toasts, either as plain text or in a custom layout; a null context or an
 * empty message shows nothing.
 */
package com.mivovex.utils.ext

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

object ToastUtils {

    @JvmStatic
    fun showToastSHORT(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        // The application context is used, so the toast does not hold on to an Activity.
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * A short toast in the given layout; its TextView with id toast_text shows the message.
     */
    @JvmStatic
    fun showToastSHORT(context: Context?, msg: String?, layoutRes: Int) {
        if (context == null || msg.isNullOrEmpty()) return
        // Inflated with no parent, so the root's layout params come from the layout alone.
        val view = LayoutInflater.from(context).inflate(layoutRes, null)
        // The id is looked up by name at run time and is 0 when no such id exists.
        val id = context.resources.getIdentifier("toast_text", "id", context.packageName)
        // If no matching TextView is found, the safe call skips setting the text.
        view.findViewById<TextView>(id)?.text = msg
        val toast = Toast(context.applicationContext)
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    @JvmStatic
    fun showToastLONG(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG).show()
    }
}
