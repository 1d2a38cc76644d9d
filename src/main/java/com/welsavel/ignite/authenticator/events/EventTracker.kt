package com.welsavel.ignite.authenticator.events

import android.util.Log

/** Records events; the storage code reports its failures here instead of throwing them. */
object EventTracker {
    private const val TAG = "EventTracker"

    @JvmStatic
    fun track(type: EventType, event: Any) {
        // Only logs at warning level; nothing is sent or stored.
        Log.w(TAG, "$type: $event")
    }
}
