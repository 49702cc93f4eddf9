package com.selrivia.frame10.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class SpanUtil {

    /**
     * The text with the characters start..end replaced by the drawable, drawn from left (dp) with
     * a size of size dp, e.g. a search icon in front of a hint.
     */
    public static SpannableStringBuilder DrawableSpan(String text, int start, int end, int left, int size, Drawable drawable) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        drawable.setBounds((int) (left * density), 0, (int) ((left + size) * density), (int) (size * density));
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
