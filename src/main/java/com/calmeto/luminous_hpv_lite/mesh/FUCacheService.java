/*
 * Keeps one shared FUCache in a process-wide singleton; get returns it or null, and clear drops it
 * without using the context.
 */
package com.calmeto.luminous_hpv_lite.mesh;

import android.content.Context;

/** Holds the firmware update left running, if any. */
public class FUCacheService {
    private static final FUCacheService INSTANCE = new FUCacheService();
    private FUCache fuCache;

    public static FUCacheService getInstance() {
        return INSTANCE;
    }

    public FUCache get() {
        return fuCache;
    }

    public void clear(Context context) {
        fuCache = null;
    }
}
