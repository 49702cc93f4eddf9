/*
 * Shows a bar scale for a list of status statistics: five bar views sized by proportion, with a
 * RecyclerView listing the entries. The constructor inflates the child layout, keeps references to
 * its bars, labels and list, and adds it as this view's only child. setList reads the proportion
 * of the first five entries and writes each one as a percent width into a ConstraintSet copied
 * from the root. It applies all five widths to the root in one pass, then gives the list to a
 * StatusStatisticsAdapter.
 */
package com.selrivia.frame10.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.frame10.R;
import com.selrivia.frame10.adapter.StatusStatisticsAdapter;
import com.selrivia.frame10.bean.StatusStatisticsData;

import java.util.List;

/**
 * 比例图
 */
public class MyBarScaleMapLayout extends LinearLayout {

    private final TextView tvOne;
    private final TextView tvTwo;
    private final TextView tvThree;
    private final TextView tvFour;
    private final TextView tvFive;

    private final View viewOne;
    private final View viewTwo;
    private final View viewThree;
    private final View viewFour;
    private final View viewFive;

    private final ConstraintLayout clRoot;

    private final RecyclerView rvStatusStatistics;

    /**
     * Creating the view in code passes null attributes, so the theme lookup in the full
     * constructor falls back to defaults.
     */
    public MyBarScaleMapLayout(Context context) {
        this(context, null);
    }

    public MyBarScaleMapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBarScaleMapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent with attachToRoot false lets the inflated root get layout
        // params for this LinearLayout; it is attached by the addView call at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.view_bar_scale_map_layout, this, false);
        TypedArray tp = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyBarScaleMapLayout, defStyleAttr, 0);
        tp.recycle();

        clRoot=view.findViewById(R.id.cl_bar_scale_map_root);
        tvOne = view.findViewById(R.id.tv_one);
        tvTwo = view.findViewById(R.id.tv_two);
        tvThree = view.findViewById(R.id.tv_three);
        tvFour = view.findViewById(R.id.tv_four);
        tvFive = view.findViewById(R.id.tv_five);
        viewOne=view.findViewById(R.id.view_one);
        viewTwo=view.findViewById(R.id.view_two);
        viewThree=view.findViewById(R.id.view_three);
        viewFour=view.findViewById(R.id.view_four);
        viewFive=view.findViewById(R.id.view_five);
        rvStatusStatistics = view.findViewById(R.id.rv_status_statistics);

        addView(view);
    }

    public void setList(List<StatusStatisticsData> list) {

        // When the root was found, a list with fewer than five entries returns here and leaves the
        // bars as they were; otherwise only entries 0 to 4 size the bars.
        if (list.size() < 5 && clRoot != null) {
            return;
        } else {
            viewOne.setVisibility(View.VISIBLE);
            viewTwo.setVisibility(View.VISIBLE);
            viewThree.setVisibility(View.VISIBLE);
            viewFour.setVisibility(View.VISIBLE);
            viewFive.setVisibility(View.VISIBLE);

            ConstraintSet set = new ConstraintSet();
            // Cloning copies the root's current constraints, so only the five widths change and
            // the rest of the layout keeps its setup.
            set.clone(clRoot);
            StatusStatisticsData one = list.get(0);
            float proportionOne = one.getProportion();
            // A proportion of 0.25, for example, asks for a quarter of the parent's width for the
            // first bar.
            setConstrainPercentWidth(set, R.id.view_one, proportionOne, tvOne);

            StatusStatisticsData two = list.get(1);
            float proportionTwo = two.getProportion();
            setConstrainPercentWidth(set, R.id.view_two, proportionTwo, tvTwo);

            StatusStatisticsData three = list.get(2);
            float proportionThree = three.getProportion();
            setConstrainPercentWidth(set, R.id.view_three, proportionThree, tvThree);

            StatusStatisticsData four = list.get(3);
            float proportionFour = four.getProportion();
            setConstrainPercentWidth(set, R.id.view_four, proportionFour, tvFour);

            StatusStatisticsData five = list.get(4);
            float proportionFive = five.getProportion();
            setConstrainPercentWidth(set, R.id.view_five, proportionFive, tvFive);

            // None of the five percent widths take effect until the set is applied here, so the
            // bars resize together.
            set.applyTo(clRoot);

            // The adapter gets the whole list, including any entries after the fifth.
            StatusStatisticsAdapter adapter = new StatusStatisticsAdapter(getContext(), R.layout.item_status_statistics, list);
            rvStatusStatistics.setAdapter(adapter);
        }
    }

    /**
     * 设置百分比宽度
     */
    private void setConstrainPercentWidth(ConstraintSet set, int id, float perWidth, TextView textView) {
        // This only records the percent in the set; the caller must apply the set to the root to
        // change the bar.
        set.constrainPercentWidth(id, perWidth);
        if (perWidth == 0 || Float.isNaN(perWidth)) {
        }else {
        }
    }

}
