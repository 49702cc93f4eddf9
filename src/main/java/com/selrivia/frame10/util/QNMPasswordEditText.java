/*
 * EditText subclass with no behaviour of its own. Its three constructors pass straight to
 * AppCompatEditText, so it can be created in code or inflated from XML, with or without a style
 * attribute.
 */
package com.selrivia.frame10.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the e-mail/SMS verification code.
 */
public class QNMPasswordEditText extends AppCompatEditText {

    public QNMPasswordEditText(Context context) {
        super(context);
    }

    public QNMPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QNMPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
