package com.welsavel.ignite.authenticator.utils.events

import com.welsavel.ignite.authenticator.events.EventErrorCode

/** Builds the event that [com.welsavel.ignite.authenticator.events.EventTracker] records for a failure. */
object ErrorEventFactory {
    /**
     * Keys are "code", the enum name, and "error", e.toString() with class and message.
     */
    @JvmStatic
    fun create(e: Exception, code: EventErrorCode): Map<String, String> =
        mapOf("code" to code.name, "error" to e.toString())
}
