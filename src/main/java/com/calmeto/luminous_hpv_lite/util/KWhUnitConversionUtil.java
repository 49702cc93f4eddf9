package com.calmeto.luminous_hpv_lite.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Scales an energy in kWh to the largest unit (kWh, MWh, GWh, TWh) that keeps the value at or
 * above 1, rounded to two decimals.
 */
public class KWhUnitConversionUtil {
    private static final String[] UNITS = {"kWh", "MWh", "GWh", "TWh"};

    public static GeneratedEnergy toUnitConversion(double value, String unit) {
        int i = 0;
        while (i < UNITS.length - 1 && Math.abs(value) >= 1000) {
            value /= 1000;
            i++;
        }
        double rounded = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
        return new GeneratedEnergy(rounded, i == 0 && unit != null ? unit : UNITS[i]);
    }

    public static class GeneratedEnergy {
        private final double val;
        private final String unit;

        public GeneratedEnergy(double val, String unit) {
            this.val = val;
            this.unit = unit;
        }

        public double getVal() {
            return val;
        }

        public String getUnit() {
            return unit;
        }
    }
}
