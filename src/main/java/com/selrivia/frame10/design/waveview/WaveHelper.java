/*
 * Drives a WaveView's wave shift from 0 to 1 once per second, repeating, through an ObjectAnimator
 * that calls setWaveShiftRatio.
 */
package com.selrivia.frame10.design.waveview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Moves the wave of a WaveView until cancelled.
 */
public class WaveHelper {
    private final WaveView waveView;
    private ObjectAnimator shift;

    public WaveHelper(WaveView waveView) {
        this.waveView = waveView;
    }

    public void start() {
        // Cancels any running animator first, so repeated start calls never leave two animators
        // updating the same view.
        cancel();
        shift = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        shift.setRepeatCount(ValueAnimator.INFINITE);
        shift.setDuration(1000);
        shift.setInterpolator(new LinearInterpolator());
        shift.start();
    }

    public void cancel() {
        if (shift != null) {
            shift.cancel();
        }
    }
}
