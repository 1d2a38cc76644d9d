package com.welsavel.ignite.authenticator.events

/** What failed, carried by an error event. */
enum class EventErrorCode {
    /**
     * Reading the stored encrypted data failed.
     */
    FAILED_EXTRACT_ENCRYPTED_DATA,
    /**
     * Writing the encrypted data failed.
     */
    FAILED_STORE_ENCRYPTED_DATA
}
