/*
 * Turns the numeric codes from Error.kt into localized text by reading string resources through
 * the application context. getErrorsMap builds a new map on every call, reading each resource
 * through getErrorString at that moment, so the text follows the current locale.
 */
package com.brinedor.aimusic.data.error.mapper

import android.content.Context
import com.example.aimusic.R
import com.example.aimusic.data.error.mapper.ErrorMapperSource
import com.brinedor.aimusic.data.error.CHECK_YOUR_FIELDS
import com.brinedor.aimusic.data.error.NETWORK_ERROR
import com.brinedor.aimusic.data.error.NO_INTERNET_CONNECTION
import com.brinedor.aimusic.data.error.PASS_WORD_ERROR
import com.brinedor.aimusic.data.error.SEARCH_ERROR
import com.brinedor.aimusic.data.error.USER_NAME_ERROR
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ErrorMapper@Inject constructor(@ApplicationContext val context: Context) : ErrorMapperSource {

    /**
     * errorId must be a string resource id, not an error code; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    override fun getErrorString(errorId: Int): String {
        return context.getString(errorId)
    }

    override fun getErrorsMap(): Map<Int, String> {
        // withDefault only applies through getValue: getValue(DEFAULT_ERROR), for a code not
        // listed, yields the network_error text, while get or [] still return null.
        return mapOf<Int, String>(
            Pair(NO_INTERNET_CONNECTION, getErrorString(R.string.no_internet)),
            Pair(NETWORK_ERROR, getErrorString(R.string.network_error)),
            Pair(PASS_WORD_ERROR, getErrorString(R.string.invalid_password)),
            Pair(USER_NAME_ERROR, getErrorString(R.string.invalid_username)),
            Pair(
                CHECK_YOUR_FIELDS,
                getErrorString(R.string.invalid_username_and_password)
            ),
            Pair(SEARCH_ERROR, getErrorString(R.string.search_error)),
        ).withDefault { getErrorString(R.string.network_error) }
    }
}
