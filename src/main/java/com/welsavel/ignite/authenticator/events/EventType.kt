package com.welsavel.ignite.authenticator.events

/** Kinds of event that [EventTracker] records. */
enum class EventType {
    /**
     * The single kind, for encryption failures.
     */
    ENCRYPTION_EXCEPTION
}
