/*
 * Overrides the two-argument setText, which TextView's other setText overloads route through, so
 * text set on the label is shown after a red asterisk.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Label of a required form field: its text follows a red asterisk.
 */
public class RequiredTextView extends AppCompatTextView {

    public RequiredTextView(Context context) {
        this(context, null);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        SpannableStringBuilder builder = new SpannableStringBuilder("*");
        // The span covers only the first character, so the appended label text keeps the view's
        // own colour.
        builder.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Null text leaves just the red asterisk.
        super.setText(builder.append(text == null ? "" : text), type);
    }
}
