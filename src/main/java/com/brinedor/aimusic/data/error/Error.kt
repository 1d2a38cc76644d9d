/*
 * Pairs an error code with a description; the constants are the codes that ErrorMapper turns into
 * display strings.
 */
package com.brinedor.aimusic.data.error

class Error(
    val code: Int,
    val description: String
) {
    /**
     * Any exception becomes DEFAULT_ERROR, with an empty description when its message is null.
     */
    constructor(exception: Exception) : this(
        DEFAULT_ERROR,
        exception.message ?: ""
    )
}

const val NO_INTERNET_CONNECTION = -1
const val NETWORK_ERROR = -2

const val DEFAULT_ERROR = -3
const val PASS_WORD_ERROR = -101
const val USER_NAME_ERROR = -102
const val CHECK_YOUR_FIELDS = -103
const val SEARCH_ERROR = -104

const val NETWORK_ERROR_DESCRIPTION = "Network Error Connection"
