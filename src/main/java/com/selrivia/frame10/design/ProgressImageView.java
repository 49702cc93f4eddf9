/*
 * Image view that starts rotating the first time progress is set and shows the progress through
 * its drawable level. endProgress stops the rotation and turns the view upright again.
 */
package com.selrivia.frame10.design;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Progress image: spins while a job runs; setProgress gives the image level (0-100), endProgress
 * stops the spin.
 */
public class ProgressImageView extends AppCompatImageView {
    private final ObjectAnimator animator;
    private int progress;

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One full turn every 1200 ms at constant speed, repeated without end.
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        // The level runs from 0 to 10000, so progress is scaled by 100; for example,
        // setProgress(150) clamps to 100 and sets level 10000.
        setImageLevel(this.progress * 100);
        // Later calls only update the level and leave the running rotation alone.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void endProgress() {
        animator.cancel();
        setRotation(0f);
    }
}
