/* Stand-in for AAChartCore (com.github.AAChartModel.AAChartCore), which no registry here serves: written from the app's call sites; the chart view keeps the options it is given and draws nothing. */
package com.github.AAChartModel.AAChartCore.AAOptionsModel;

public class AATooltip {
    public Boolean enabled;
    public Boolean followTouchMove;
    public AADateTimeLabelFormats dateTimeLabelFormats;
    public Boolean shared;

    public AATooltip dateTimeLabelFormats(AADateTimeLabelFormats prop) {
        dateTimeLabelFormats = prop;
        return this;
    }

    public AATooltip shared(Boolean prop) {
        shared = prop;
        return this;
    }
}
