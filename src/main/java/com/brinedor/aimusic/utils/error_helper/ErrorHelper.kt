/*
 * Maps three HTTP status codes (404, 500 and 202) to short messages; any other code yields an
 * empty string.
 */
package com.brinedor.aimusic.utils.error_helper

object ErrorHelper {
    fun errorMessageDueToErrorCode(errorCode: Int): String {
        return when (errorCode) {
            404 -> "Not found"
            500 -> "Internal Server Error"
            202 -> "Server has not processed your request yet"
            else -> ""
        }
    }
}
