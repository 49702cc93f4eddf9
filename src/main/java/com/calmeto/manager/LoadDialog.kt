/*
 * Shows a dialog in DialogStyle whose progress layout displays the text given at construction. The
 * text is set in onCreate, so it appears when the dialog is first shown.
 */
package com.calmeto.manager

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

class LoadDialog(context: Context, private val mContent: String) : Dialog(context, R.style.DialogStyle) {

    private lateinit var mTvContent: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_progress_content)
        // requireViewById throws if the layout has no tv_content view instead of returning null.
        mTvContent = requireViewById(R.id.tv_content)
        mTvContent.text = mContent
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

}
