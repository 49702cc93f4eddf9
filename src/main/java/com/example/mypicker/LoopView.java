/*
 * Custom View that draws a looping wheel of strings from three pieces of state: items, currentItem
 * and a pixel offset. Dragging builds up the offset, and onDraw turns currentItem plus the offset
 * into the rows to paint. On release, the offset is folded into currentItem, reset to zero, and
 * the result is reported to LoopListener.
 */
package com.example.mypicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text rows. The selected row sits in the middle with its neighbours above and below;
 * dragging scrolls the wheel, and on release it settles on the nearest row and tells the
 * listener its index.
 */
public class LoopView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int currentItem;
    /** Scroll in pixels away from currentItem while the finger is down. */
    private float offset;
    private float lastY;
    private LoopListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextSize(textSize);
        outPaint.setColor(Color.LTGRAY);
        outPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setArrayList(List<String> list) {
        items = list == null ? new ArrayList<>() : list;
        // Clamps the kept index into the new list; for an empty list, min gives -1 and max lifts
        // it to 0.
        currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        invalidate();
    }

    public void setCurrentItem(int position) {
        // Out-of-range positions are clamped, not wrapped, and any drag in progress is dropped.
        currentItem = Math.max(0, Math.min(position, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        // At a scaledDensity of 2 the text is 36 px, so each row is 72 px and onMeasure asks for
        // 360 px of height.
        return centerPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        // The offset is split into whole rows (shift) and a remainder (rest). With 72 px rows, an
        // offset of 100 gives shift 1 and rest 28, so the wheel draws one row further on, moved up
        // 28 px.
        int shift = Math.round(offset / row);
        float rest = offset - shift * row;
        // i runs from -3 to 3: the five visible rows plus one partly visible row at each edge.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            // floorMod wraps in both directions; with 10 items, currentItem 0 and i = -3 give
            // index 7.
            int index = Math.floorMod(currentItem + shift + i, items.size());
            // Adding a third of the text size lowers the baseline so the text sits near the middle
            // of its row.
            float y = centerY + i * row - rest + centerPaint.getTextSize() / 3;
            canvas.drawText(items.get(index), getWidth() / 2f, y, i == 0 ? centerPaint : outPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops the parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes the offset grow, which turns the wheel towards later
                // items.
                offset += lastY - event.getY();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With an empty list, currentItem and offset stay as they are and the listener is
                // not told.
                if (!items.isEmpty()) {
                    // The wheel loops, so scrolling past either end continues from the other.
                    currentItem = Math.floorMod(currentItem + Math.round(offset / rowHeight()), items.size());
                    offset = 0;
                    invalidate();
                    if (listener != null) {
                        listener.onItemSelect(currentItem);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
