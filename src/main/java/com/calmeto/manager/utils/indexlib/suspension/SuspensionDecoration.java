/*
 * An item decoration over a list of index beans. getItemOffsets reserves a title-height gap above
 * each item that starts a letter group, and onDraw paints that group's title into the gap.
 * onDrawOver paints the title of the first visible item's group over the top of the list. All
 * three read the same data list, which must follow the adapter's positions and order.
 */
package com.calmeto.manager.utils.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.manager.utils.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws a title bar with the index letter above the first item of each letter group, and keeps
 * the current group's title pinned at the top of the list.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends BaseIndexPinyinBean> mDatas;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The title bar is 30 dp high and its text starts 16 dp from the left padding; both are turned
     * into pixels once, in the constructor.
     */
    private final int titleHeight;
    private final int textLeft;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        textLeft = (int) (16 * density);
        bgPaint.setColor(Color.parseColor("#FFF2F2F2"));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(14 * density);
    }

    /**
     * Only the reference changes. The list needs a refresh afterwards for the gaps to be measured
     * again.
     */
    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        return this;
    }

    /**
     * Whether the item at this position starts a group that shows a title.
     */
    boolean startsGroup(int position) {
        // Out-of-range positions give false. This includes -1, which RecyclerView reports for
        // views with no adapter position, such as rows being removed.
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        BaseIndexPinyinBean bean = mDatas.get(position);
        String tag = bean.getSuspensionTag();
        // A group starts at position 0 or where the tag differs from the previous item's tag. For
        // tags A, A, B, positions 0 and 2 start groups.
        return bean.isShowSuspension() && tag != null
                && (position == 0 || !tag.equals(mDatas.get(position - 1).getSuspensionTag()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Leaves a gap above the item that onDraw fills with the title; without it the title would
        // cover the item.
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                // The title sits in the reserved gap, which ends at the child's top edge.
                drawTitle(c, parent, child.getTop() - titleHeight, mDatas.get(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0 || mDatas == null) {
            return;
        }
        // The first attached child decides which group's title is pinned, even if that item is
        // only partly visible.
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (position < 0 || position >= mDatas.size() || !mDatas.get(position).isShowSuspension()
                || mDatas.get(position).getSuspensionTag() == null) {
            return;
        }
        // onDrawOver runs after the children are drawn, so this bar covers whatever item is
        // scrolled under the top padding.
        drawTitle(c, parent, parent.getPaddingTop(), mDatas.get(position).getSuspensionTag());
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // FontMetrics top is negative, so this baseline centres the text vertically within the
        // title bar.
        c.drawText(tag, parent.getPaddingLeft() + textLeft, top + (titleHeight - fm.bottom - fm.top) / 2, textPaint);
    }
}
