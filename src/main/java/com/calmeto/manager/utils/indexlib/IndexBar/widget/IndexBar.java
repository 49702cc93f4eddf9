/*
 * A custom view that draws a column of index letters in equal-height cells and turns touches into
 * list scrolls. setmSourceDatas sorts the caller's list in place with the helper and picks the
 * letters to draw. onTouchEvent maps the touch to a letter, getPosByTag finds the first item
 * carrying it, and the layout manager scrolls there. setNeedRealIndex must be called before
 * setmSourceDatas to have an effect, and touches scroll nothing until setmLayoutManager is called.
 */
package com.calmeto.manager.utils.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.manager.utils.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.calmeto.manager.utils.indexlib.IndexBar.helper.IIndexBarDataHelper;
import com.calmeto.manager.utils.indexlib.IndexBar.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The letter column beside a list: setting the source data sorts it by index letter; touching a
 * letter scrolls the list to the first item of that letter. With real index only the letters
 * present in the data are shown, else A-Z and #.
 */
public class IndexBar extends View {
    private static final List<String> ALL = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private final IIndexBarDataHelper helper = new IndexBarDataHelperImpl();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts with all 27 entries, so the full column is drawn before any data is set.
     */
    private List<String> indexDatas = ALL;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private LinearLayoutManager mLayoutManager;
    private boolean needRealIndex;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        return this;
    }

    /**
     * The given list is sorted in place and kept, so the adapter showing the same list must be
     * refreshed to match the new order.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.mSourceDatas = sourceDatas;
        helper.sortSourceDatas(sourceDatas);
        if (needRealIndex) {
            indexDatas = new ArrayList<>();
            helper.getSortedIndexDatas(sourceDatas, indexDatas);
        } else {
            indexDatas = ALL;
        }
        requestLayout();
        return this;
    }

    /**
     * Position of the first source item with this index letter, or -1.
     */
    public int getPosByTag(String tag) {
        if (mSourceDatas != null) {
            for (int i = 0; i < mSourceDatas.size(); i++) {
                // Relies on the tags set during sorting; since the list is sorted, the first match
                // is the start of that letter's group.
                if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexDatas.isEmpty()) {
            return;
        }
        // Each letter gets an equal share of the height inside the padding. For example, 540 px
        // with no padding and 27 letters gives 20 px per cell.
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexDatas.size(); i++) {
            // FontMetrics top is negative, so this baseline puts the text's vertical middle at the
            // cell's middle.
            float y = getPaddingTop() + cell * i + (cell - fm.bottom - fm.top) / 2;
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexDatas.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
        // The index is clamped, so touches dragged above or below the column map to the first or
        // last letter.
        int index = Math.max(0, Math.min(indexDatas.size() - 1, (int) ((event.getY() - getPaddingTop()) / cell)));
        // With the full A to Z list, letters absent from the data return -1, and the touch scrolls
        // nothing.
        int pos = getPosByTag(indexDatas.get(index));
        // Scrolls on press and drag but not on release, so lifting the finger does not jump again.
        if (pos >= 0 && mLayoutManager != null && event.getAction() != MotionEvent.ACTION_UP) {
            mLayoutManager.scrollToPositionWithOffset(pos, 0);
        }
        // Claims the whole gesture so that move events keep arriving while the finger drags along
        // the column.
        return true;
    }
}
