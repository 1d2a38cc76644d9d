package com.example.aimusic.utils.others

import android.util.Patterns
import com.brinedor.aimusic.utils.number.ConvertDurationUtils
import com.brinedor.aimusic.utils.number.convertToViews

/**
 * Small checks and formatters for ids, e-mails, view counts and lengths.
 */
object RegexUtils {

    /**
     * The voices the server hosts have ids "MD" + number ("MD1", "MD12"); a voice trained by the
     * user has another id.
     */
    private val SERVER_MODEL_ID = Regex("^MD\\d+$")

    /**
     * Case-sensitive and whole-string: "md1" or a bare "MD" is not a server voice.
     */
    fun isModelFromServer(id: String): Boolean = SERVER_MODEL_ID.matches(id)

    /**
     * Uses Android's EMAIL_ADDRESS pattern; the whole string must match.
     */
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * View count as shown under a YouTube video, e.g. 1234567 gives "1M view".
     */
    fun formatViewYTB(views: Long): String = views.toString().convertToViews()

    /**
     * Length as MM:SS.
     */
    fun formatSeconds(seconds: Long): String = ConvertDurationUtils.convertDurationText(seconds.toInt())
}
