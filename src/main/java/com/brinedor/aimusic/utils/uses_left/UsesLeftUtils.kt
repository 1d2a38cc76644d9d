/*
 * Keeps usage counters for the AI features in Hawk's persistent key-value storage, so the values
 * survive restarts. Each property reads and writes its own key, and each setter clamps the value
 * to a lower bound.
 */
package com.brinedor.aimusic.utils.uses_left

import com.orhanobut.hawk.Hawk

object UsesLeftUtils {

    private const val NUM_USES_LEFT_AI_LYRICS_MAX = 10
    private const val NUM_USES_LEFT_AI_PROMPT_MAX = 10

    /**
     * When nothing is stored yet, the default is 10 / 10 = 1; the setter stores negative values as
     * 0, so -2 becomes 0.
     */
    var usesLeftAILyrics: Int
        get() = Hawk.get("uses_left_ai_lyrics", NUM_USES_LEFT_AI_LYRICS_MAX / 10)
        set(value) { Hawk.put("uses_left_ai_lyrics", value.coerceAtLeast(0)) }

    var usesLeftAIPrompt: Int
        get() = Hawk.get("uses_left_ai_prompt", NUM_USES_LEFT_AI_PROMPT_MAX / 10)
        set(value) { Hawk.put("uses_left_ai_prompt", value.coerceAtLeast(0)) }

    /**
     * These "more uses" setters clamp to at least 1, so storing 0 or a negative value keeps 1.
     */
    var moreUsesAILyrics: Int
        get() = Hawk.get("more_uses_ai_lyrics", NUM_USES_LEFT_AI_LYRICS_MAX / 10)
        set(value) { Hawk.put("more_uses_ai_lyrics", value.coerceAtLeast(1)) }

    var moreUsesAIPrompt: Int
        get() = Hawk.get("more_uses_ai_prompt", NUM_USES_LEFT_AI_PROMPT_MAX / 10)
        set(value) { Hawk.put("more_uses_ai_prompt", value.coerceAtLeast(1)) }

    /**
     * This is the only counter with a literal default, 3, rather than one derived from a maximum.
     */
    var moreUsesAICover: Int
        get() = Hawk.get("more_uses_ai_cover", 3)
        set(value) { Hawk.put("more_uses_ai_cover", value.coerceAtLeast(1)) }
}
