/*
 * Maps an index from 0 to 5 to one of six color resource ids, using a different fixed ordering in
 * each method. Both methods refill the shared static list with the same six ids on every call and
 * then pick by position, so the list carries nothing from one call to the next.
 */
package com.calmeto.luminous_hpv_lite.util;

import com.calmeto.luminous_hpv_lite.R;

import java.util.ArrayList;
import java.util.Collections;

public class ColorUtils {

    /**
     * Reused scratch list, cleared before each refill so repeated calls never grow it past six
     * entries.
     */
    private static ArrayList<Integer> colorsNew = new ArrayList<>();

    /**
     * Returns a resource id, not a resolved color. Index 0 yields color_FADC43 and index 3 yields
     * color_5076FF. Any value outside 0 to 5, such as -1 or 6, matches no case and keeps the
     * default color_FF7F50.
     */
    public static int replaceColorEnergyStorage(int xAngle) {
        colorsNew.clear();
        Collections.addAll(colorsNew, R.color.color_FF7F50, R.color.color_FADC43, R.color.color_50C0FF, R.color.color_9250FF, R.color.color_2ED82A, R.color.color_5076FF);
        int color =colorsNew.get(0);
        switch (xAngle)
        {
            case 0:
                color = colorsNew.get(1);
                break;
            case 1:
                color =  colorsNew.get(4);
                break;
            case 2:
                color =  colorsNew.get(2);
                break;
            case 3:
                color =  colorsNew.get(5);
                break;
            case 4:
                color =  colorsNew.get(0);
                break;
            case 5:
                color =  colorsNew.get(3);
                break;
        }
        return color;
    }

    /**
     * Same six ids in another order: 0 gives color_FF7F50, 1 gives color_9250FF and 5 gives
     * color_2ED82A. Out-of-range input again falls back to color_FF7F50, which here coincides with
     * index 0.
     */
    public static int replaceColorSolarPower(int xAngle) {
        colorsNew.clear();
        Collections.addAll(colorsNew, R.color.color_FF7F50, R.color.color_FADC43, R.color.color_50C0FF, R.color.color_9250FF, R.color.color_2ED82A, R.color.color_5076FF);
        int color =colorsNew.get(0);
        switch (xAngle)
        {
            case 0:
                color =  colorsNew.get(0);
                break;
            case 1:
                color =  colorsNew.get(3);
                break;
            case 2:
                color =  colorsNew.get(2);
                break;
            case 3:
                color =  colorsNew.get(1);
                break;
            case 4:
                color =  colorsNew.get(5);
                break;
            case 5:
                color =  colorsNew.get(4);
                break;
        }
        return color;
    }
}
