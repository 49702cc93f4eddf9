package com.mivovex.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores clicks arriving within the given interval after the last handled one.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private final long interval;
    private long lastClick;

    public DebouncedClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < interval) {
            return;
        }
        lastClick = now;
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
