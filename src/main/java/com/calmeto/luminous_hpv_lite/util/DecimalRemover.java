/*
 * Formats chart percentage labels with a DecimalFormat that the caller supplies, and appends a
 * percent sign.
 */
package com.calmeto.luminous_hpv_lite.util;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * @Description:delete not used decimal
 */

public class DecimalRemover extends PercentFormatter {

    protected DecimalFormat mFormat;

    public DecimalRemover(DecimalFormat format) {
        this.mFormat = format;
    }


    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // With a DecimalFormat pattern of "0", a value of 42.6 gives "43%".
        return mFormat.format(value) + "%";
    }


}
