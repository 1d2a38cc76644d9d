/*
 * Screen identifiers whose lowercased names, after "fragment_", match navigation labels; @Keep
 * preserves the names that valueOf relies on.
 */
package com.brinedor.aimusic.utils.next_screen

import androidx.annotation.Keep

@Keep
enum class Screen {
    SETTING,
    IAP,
    LOADING_FILES,
    CREATE_MODEL,
    UPLOAD_FILES_AI_COVER,
    HOME,
    CUSTOM_SOUND_AI_COVER,
    LIBRARY,
    UPLOAD_FILES_CREATE_MODEL,
    UPLOADED_CREATE_MODEL,
    RESULT,
    TRENDING,
    COVER_AI,
    MUSIC_AI,
    AI_LYRICS,
    AI_PROMPT
}
