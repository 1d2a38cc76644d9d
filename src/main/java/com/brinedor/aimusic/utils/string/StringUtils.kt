/*
 * Builds SpannableStrings that style the first occurrence of a key, or the whole string, as
 * clickable text with optional color, size, underline, strikethrough and bold, italic or font
 * spans. Both highlight forms follow the same steps: find the range, attach a ClickableSpan, then
 * add each requested span over that range. The other functions are standalone checks on strings,
 * links and the device time zone, and they keep no state.
 */
package com.brinedor.aimusic.utils.string

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.icu.util.Calendar
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

import com.example.aimusic.utils.others.ExtensionConstants

import java.net.URL

fun String.highlight(
    key: String = this,
    underline: Boolean = false,
    strikeLine: Boolean = false,
    bold: Boolean = false,
    italic: Boolean = false,
    textSize: Float? = null,
    @ColorInt color: Int? = null,
    onClick: (() -> Unit)? = null
): SpannableString {
    val string = SpannableString(this)
    // Only the first occurrence is styled. Example: "Hello world".highlight("world") gives index 6
    // and keyLength 5, so the spans cover 6 until 11. With key "xyz" they cover 0 until 11. An
    // empty key gives an empty range at 0.
    val index = this.indexOf(key).let {
        if (it == -1) 0
        else it
    }
    // When the key is missing, the whole string is styled
    val keyLength = if (this.indexOf(key) == -1) this.length
    else key.length
    val clickable = object : ClickableSpan() {
        // Because super is not called, ClickableSpan's default link color and underline are never
        // applied. Color and size change only when given, and an underline appears only through
        // the underline flag.
        override fun updateDrawState(ds: TextPaint) {
            color?.let {
                ds.color = it
                ds.bgColor = Color.TRANSPARENT
            }
            textSize?.let {
                // The size is in pixels, as TextPaint takes it.
                ds.textSize = it
            }
        }

        override fun onClick(widget: View) {
            onClick?.invoke()
        }
    }
    string.setSpan(
        clickable,
        index,
        index + keyLength,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (underline) {
        string.setSpan(
            UnderlineSpan(),
            index, index + keyLength, 0
        )
    }
    if (strikeLine) {
        string.setSpan(
            StrikethroughSpan(),
            index, index + keyLength, 0
        )
    }
    if (bold) {
        string.setSpan(
            StyleSpan(Typeface.BOLD),
            index, index + keyLength, 0
        )
    }
    if (italic) {
        string.setSpan(
            StyleSpan(Typeface.ITALIC),
            index, index + keyLength, 0
        )
    }
    return string
}

/**
 * Decides by the device's default time zone ID, not by location or locale. The country keys are
 * never read.
 */
fun isCountryFromEurope(): Boolean {
    val europeanTimeZonesByCountry = mapOf(
        "AL" to "Europe/Tirane",
        "AD" to "Europe/Andorra",
        "AT" to "Europe/Vienna",
        "BY" to "Europe/Minsk",
        "BE" to "Europe/Brussels",
        "BA" to "Europe/Sarajevo",
        "BG" to "Europe/Sofia",
        "HR" to "Europe/Zagreb",
        "CY" to "Asia/Nicosia",
        "CZ" to "Europe/Prague",
        "DK" to "Europe/Copenhagen",
        "EE" to "Europe/Tallinn",
        "FI" to "Europe/Helsinki",
        "FR" to "Europe/Paris",
        "DE" to "Europe/Berlin",
        "GR" to "Europe/Athens",
        "HU" to "Europe/Budapest",
        "IS" to "Atlantic/Reykjavik",
        "IE" to "Europe/Dublin",
        "IT" to "Europe/Rome",
        "XK" to "Europe/Belgrade",
        "LV" to "Europe/Riga",
        "LI" to "Europe/Vaduz",
        "LT" to "Europe/Vilnius",
        "LU" to "Europe/Luxembourg",
        "MT" to "Europe/Malta",
        "MD" to "Europe/Chisinau",
        "MC" to "Europe/Monaco",
        "ME" to "Europe/Podgorica",
        "NL" to "Europe/Amsterdam",
        "MK" to "Europe/Skopje",
        "NO" to "Europe/Oslo",
        "PL" to "Europe/Warsaw",
        "PT" to "Europe/Lisbon",
        "RO" to "Europe/Bucharest",
        "RU" to "Europe/Moscow",
        "SM" to "Europe/San_Marino",
        "RS" to "Europe/Belgrade",
        "SK" to "Europe/Bratislava",
        "SI" to "Europe/Ljubljana",
        "ES" to "Europe/Madrid",
        "SE" to "Europe/Stockholm",
        "CH" to "Europe/Zurich",
        "UA" to "Europe/Kyiv",
        "GB" to "Europe/London",
        "VA" to "Europe/Vatican"
    )
    val europeanTimeZones = europeanTimeZonesByCountry.values
    val timeZone = Calendar.getInstance().timeZone
    // An exact match against the listed values is needed, because a prefix test on Europe/ would
    // miss Asia/Nicosia and Atlantic/Reykjavik. Any ID not listed gives false.
    val isFromEuropean = europeanTimeZones.contains(timeZone.id)
    Log.i("Country", "isCountryFromEurope: ${timeZone.id}")
    return isFromEuropean
}

fun String.isImageFile(): Boolean {
    // True when any entry of ExtensionConstants.IMAGE occurs anywhere in the string, not only at
    // its end.
    return ExtensionConstants.IMAGE.any { this.contains(it) }
}

fun isLinkFromYoutube(link: String): Boolean {
    // Plain substring tests: http links and other subdomains give false, while text that merely
    // contains one of these prefixes gives true.
    return link.contains("https://www.youtube.com/") || link.contains("https://youtu.be/") || link.contains("https://youtube.com/")
}

fun String.isNotBlankAndEmpty(): Boolean {
    // True only with at least one non-whitespace character, so "" and "  " both give false.
    return this.isNotEmpty() && !this.isBlank()
}

fun isUrlValid(url: String): Boolean {
    return try {
        URL(url).toURI()
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * "U+1F600" becomes "0x1F600", which decode reads as 128512, and toChars turns that into a
 * two-char surrogate pair. Tabs are stripped first. Lowercase "u+" makes decode throw, and values
 * beyond the code point range make toChars throw.
 */
fun String.toEmojiHexCode() = String(Character.toChars(
    Integer.decode(replace("U+", "0x").replace("\t",""))))

/**
 * Takes the same steps as the other highlight, but it offers a font resource applied through
 * CustomTypefaceSpan in place of bold and italic.
 */
fun String.highlight(
    context: Context,
    key: String = this,
    underline: Boolean = false,
    strikeLine: Boolean = false,
    font: Int? = null,
    textSize: Float? = null,
    @ColorInt color: Int? = null,
    onClick: (() -> Unit)? = null
): SpannableString {
    val string = SpannableString(this)
    val index = this.indexOf(key).let {
        if (it == -1) 0
        else it
    }
    // When the key is missing, the whole string is styled
    val keyLength = if (this.indexOf(key) == -1) this.length
    else key.length
    val clickable = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            color?.let {
                ds.color = it
                ds.bgColor = Color.TRANSPARENT
            }
            textSize?.let {
                ds.textSize = it
            }
        }

        override fun onClick(widget: View) {
            onClick?.invoke()
        }
    }
    string.setSpan(
        clickable,
        index,
        index + keyLength,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (underline) {
        string.setSpan(
            UnderlineSpan(),
            index, index + keyLength, 0
        )
    }
    if (strikeLine) {
        string.setSpan(
            StrikethroughSpan(),
            index, index + keyLength, 0
        )
    }
    // A null font, or a null result from getFont, leaves the range in its current typeface.
    val customFont = font?.let { ResourcesCompat.getFont(context, it) }
    customFont?.let {
        string.setSpan(
            CustomTypefaceSpan(it),
            index, index + keyLength, 0
        )
    }
    return string
}

/*
 * Extension forms of the checks above, for callers that write them so; each has its own JVM name,
 * since its JVM signature is that of its counterpart.
 */
@JvmName("isLinkFromYoutubeExt")
fun String.isLinkFromYoutube(): Boolean = isLinkFromYoutube(this)

@JvmName("isUrlValidExt")
fun String.isUrlValid(): Boolean = isUrlValid(this)
