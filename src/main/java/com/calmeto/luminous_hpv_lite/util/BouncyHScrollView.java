/*
 * Lets a horizontal scroller be dragged up to 40 dp past either end. It sets the over-scroll limit
 * once in the constructor and supplies it in overScrollBy.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll bar of status tabs that springs back when pulled past either end.
 */
public class BouncyHScrollView extends HorizontalScrollView {
    private static final int MAX_OVERSCROLL_DP = 40;
    private final int maxOverScroll;

    public BouncyHScrollView(Context context) {
        this(context, null);
    }

    public BouncyHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 40 dp to pixels; at density 3.0 the limit is 120 px.
        maxOverScroll = (int) (MAX_OVERSCROLL_DP * context.getResources().getDisplayMetrics().density);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // The horizontal over-scroll allowance passed in by the platform is replaced with
        // maxOverScroll; the vertical value passes through as given.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScroll, maxOverScrollY, isTouchEvent);
    }
}
