package com.example.aimusic.data.error.mapper

/**
 * Turns the app's error codes (see com.brinedor.aimusic.data.error) into readable messages.
 */
interface ErrorMapperSource {
    /**
     * Message for one error code.
     */
    fun getErrorString(errorId: Int): String
    /**
     * Every known code paired with its message.
     */
    fun getErrorsMap(): Map<Int, String>
}
