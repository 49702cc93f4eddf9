/*
 * Checks a condition up to 500 times, running the main looper before each check and sleeping 10 ms
 * in between, so it gives up with false after about five seconds.
 */
package com.calmeto.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds (network answers arrive on other threads). */
public final class Await {
    private Await() {
    }

    public static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            // idle runs whatever is queued on the main looper, where answers from other threads
            // are posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting, returning false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
