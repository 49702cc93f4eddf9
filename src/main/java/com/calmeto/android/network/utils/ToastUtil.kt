/*
 * Shows a centered custom toast built from toast_layout, with text and an optional image. Every
 * showText overload goes through showToast. showToast rebuilds the view in initToast, picks the
 * duration and shows one shared Toast, which is created on first use and reused afterwards.
 */
package com.calmeto.android.network.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.calmeto.android.network.R

/**
 * 自定义toat
 */
object ToastUtil {
    /**
     * Created once with the first context passed in and kept for all later toasts; cancelToast
     * cancels it but does not clear it.
     */
    private var toast: Toast? = null
    private val TYPE_HIDE = -1

    //初始化显示图片或文字
    fun showText(context: Context?,text: CharSequence?) {
        showToast(context, text, 0, 0, TYPE_HIDE)
    }

    fun showText(context: Context?,resId: Int) {
        // Here resId is a string resource; in the three-argument Int overload the same parameter
        // is an image drawable.
        showToast(context, context?.resources?.getString(resId), 0, 0, TYPE_HIDE)
    }

    fun showText(context: Context?,text: CharSequence?, time: Int) {
        showToast(
            context,
            text,
            0,
            time,
            TYPE_HIDE
        )
    }

    /**
     * Passes imgType 0, so the image is shown and no text is set, which leaves the layout's own
     * text in place.
     */
    fun showText(context: Context?, resId: Int, time: Int) {
        showToast(
            context,
            null,
            resId,
            time,
            0
        )
    }

    //取消toast
    fun cancelToast() {
        toast?.cancel()
    }

    //初始化Toast
    private fun initToast(context: Context?, text: CharSequence?, resId: Int, imgType: Int) {
        try {
            if (toast == null) {
                toast = Toast.makeText(context, null, Toast.LENGTH_SHORT)
            }
            // A new view is inflated on every call, so the text and image of the previous toast
            // never carry over.
            val view: View = LayoutInflater.from(context).inflate(R.layout.toast_layout, null)
            val toastImg = view.findViewById<View>(R.id.toast_img) as ImageView
            val toastText = view.findViewById<View>(R.id.toast_text) as TextView
            if (text != null) {
                toastText.text = text
            }
            when (imgType) {
                TYPE_HIDE -> {
                    toastImg.visibility = View.GONE
                }
                else -> {
                    if (resId != 0) {
                        toastImg.setImageResource(resId)
                    }
                    toastImg.visibility = View.VISIBLE
                }
            }
            toast?.view = view
            toast?.setGravity(Gravity.CENTER, 0, 70)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //toast显示方法
    private fun showToast(
        context: Context?,
        text: CharSequence?,
        resId: Int,
        time: Int,
        imgType: Int
    ) {
        initToast(context, text, resId, imgType)
        // Only time 1 means long; any other value, such as 0 or 2, gives LENGTH_SHORT.
        if (time == 1) {
            toast?.duration = Toast.LENGTH_LONG
        } else {
            toast?.duration = Toast.LENGTH_SHORT
        }
        toast?.show()
    }
}
