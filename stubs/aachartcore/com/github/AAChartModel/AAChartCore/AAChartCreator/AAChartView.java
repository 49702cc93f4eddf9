/* Stand-in for AAChartCore (com.github.AAChartModel.AAChartCore), which no registry here serves: written from the app's call sites; the chart view keeps the options it is given and draws nothing. */
package com.github.AAChartModel.AAChartCore.AAChartCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAOptions;

/** The WebView the library draws charts in; here it keeps the options it is given and shows a blank page. */
public class AAChartView extends WebView {
    private AAOptions mOptions;

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        mOptions = options;
    }
}
