package com.calmeto.newvalue

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Lets the Rx requests to the cloud stand-in come back to the main looper until [done] holds. */
fun waitUntil(tries: Int = 200, done: () -> Boolean) {
    for (i in 0 until tries) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) break
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
