package com.brinedor.aimusic.service

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (where LiveData and Dispatchers.Main deliver) until [done] holds, while the
 * services' own threads work in real time.
 */
fun awaitOnMainLooper(timeoutMillis: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    // done() is checked once more after the loop, so a condition met right at the deadline still
    // passes.
    assertTrue("timed out", done())
}
