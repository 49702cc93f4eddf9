/*
 * Draws the theme's listDivider drawable after each visible RecyclerView child, below it in
 * vertical mode or to its right in horizontal mode, and reserves the same space through
 * getItemOffsets. The constructor reads the drawable from the context's theme and then validates
 * the orientation. onDraw and getItemOffsets both branch on mOrientation and both use the
 * drawable's intrinsic size, so the drawn line fills the gap that was reserved.
 */
package com.calmeto.newvalue.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One attribute, so the drawable is read at index 0 below.
     */
    private static final int[] ATTRS = { android.R.attr.listDivider };
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    protected Drawable mDivider;
    private int mOrientation;

    public DividerItemDecoration(Context paramContext, int paramInt) {

        TypedArray localTypedArray = paramContext.obtainStyledAttributes(ATTRS);
        this.mDivider = localTypedArray.getDrawable(0);
        // The TypedArray is recycled as soon as the drawable has been read from it.
        localTypedArray.recycle();
        // An orientation other than 0 or 1 throws IllegalArgumentException here, after the
        // drawable has already been read.
        setOrientation(paramInt);
    }

    public void setOrientation(int paramInt) {
        if ((paramInt != HORIZONTAL_LIST) && (paramInt != VERTICAL_LIST))
            throw new IllegalArgumentException("invalid orientation");
        this.mOrientation = paramInt;
    }

    @Override
    public void onDraw(Canvas paramCanvas, RecyclerView paramRecyclerView) {
        // Any value other than VERTICAL_LIST takes the horizontal branch, but setOrientation
        // admits only 0 or 1.
        if (this.mOrientation == VERTICAL_LIST) {
            drawVertical(paramCanvas, paramRecyclerView);
        } else {
            drawHorizontal(paramCanvas, paramRecyclerView);
        }
    }

    /**
     * Draws horizontal lines that span the list's width inside its left and right padding.
     */
    public void drawVertical(Canvas paramCanvas, RecyclerView paramRecyclerView) {
        int left = paramRecyclerView.getPaddingLeft();
        int right = paramRecyclerView.getWidth() - paramRecyclerView.getPaddingRight();
        int childCount = paramRecyclerView.getChildCount();
        // The loop covers every attached child, including the last one, so a divider also follows
        // the last visible item.
        for (int m = 0; m < childCount; m++) {
            View localView = paramRecyclerView.getChildAt(m);
            RecyclerView.LayoutParams localLayoutParams = (RecyclerView.LayoutParams) localView
                    .getLayoutParams();
            // Example: child bottom 200, bottomMargin 8, intrinsic height 2 puts the divider from
            // 208 to 210.
            int top = localView.getBottom() + localLayoutParams.bottomMargin;
            int bottom = top + this.mDivider.getIntrinsicHeight();
            this.mDivider.setBounds(left, top, right, bottom);
            this.mDivider.draw(paramCanvas);
        }
    }

    /**
     * Draws vertical lines that span the list's height inside its top and bottom padding.
     */
    public void drawHorizontal(Canvas paramCanvas, RecyclerView paramRecyclerView) {
        int top = paramRecyclerView.getPaddingTop();
        int bottom = paramRecyclerView.getHeight() - paramRecyclerView.getPaddingBottom();
        int childCount = paramRecyclerView.getChildCount();
        for (int m = 0; m < childCount; m++) {
            View localView = paramRecyclerView.getChildAt(m);
            RecyclerView.LayoutParams localLayoutParams = (RecyclerView.LayoutParams) localView
                    .getLayoutParams();
            // Example: child right 300, rightMargin 4, intrinsic width 2 puts the divider from 304
            // to 306.
            int left = localView.getRight() + localLayoutParams.rightMargin;
            int right = left + this.mDivider.getIntrinsicWidth();
            this.mDivider.setBounds(left, top, right, bottom);
            this.mDivider.draw(paramCanvas);
        }
    }

    @Override
    public void getItemOffsets(Rect paramRect, int paramInt,
                               RecyclerView paramRecyclerView) {
        // Every item, including the last, gets bottom space (vertical) or right space (horizontal)
        // equal to the divider's size, which matches where the draw methods place it.
        if (this.mOrientation == VERTICAL_LIST)
            paramRect.set(0, 0, 0, this.mDivider.getIntrinsicHeight());
        else
            paramRect.set(0, 0, this.mDivider.getIntrinsicWidth(), 0);
    }
}
