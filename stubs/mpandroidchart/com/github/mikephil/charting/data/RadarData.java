/* Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), which no registry here serves: written from the app's call sites; charts keep what they are given and draw only a placeholder. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

public class RadarData extends ChartData<RadarDataSet> {
    public RadarData(RadarDataSet dataSet) {
        addDataSet(dataSet);
    }

    /** Points are found by index: the highlight's x is the point's position. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        RadarDataSet set = getDataSetByIndex(highlight.getDataSetIndex());
        int i = (int) highlight.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }
}
