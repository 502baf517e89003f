/*
 * Gives tests a polling wait. Each round idles the main looper, tests the condition and sleeps 10
 * ms, until the condition holds or the timeout runs out.
 */
package com.obvadex.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (answers from the backend stand-in arrive on other threads). */
fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // check throws IllegalStateException once the deadline passes, so a missing answer fails
        // the test instead of hanging it.
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(10)
    }
}
