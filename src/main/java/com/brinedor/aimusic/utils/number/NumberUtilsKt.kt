/*
 * Helpers that turn numbers into display text and back: temperatures, byte sizes, view counts,
 * durations, clock strings, density units, rounding and random lists. The plain-call wrappers at
 * the end forward to the extension functions.
 */
@file:JvmName("NumberUtilsKt")

package com.brinedor.aimusic.utils.number

import android.content.Context
import android.util.TypedValue
import androidx.annotation.IntRange
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlin.random.Random

/**
 * These are powers of 1024: 2^10, 2^20, 2^30 and 2^40 bytes.
 */
const val BYTES_TO_KB = 1024L
const val BYTES_TO_MB = 1048576L
const val BYTES_TO_GB = 1073741824L
const val BYTES_TO_TB = 1099511627776L
const val TIME_SHOW_SALE_OFF = 120000L

/**
 * 100 °C gives 100 * 1.8 + 32 = 212 °F.
 */
fun Double.celToFah(): Double {
    return this * 1.8 + 32
}

fun Double.fahToCel(): Double {
    return (this - 32) * 5 / 9
}

/**
 * Runs the callback for 0 until this value, so 3 gives 0, 1 and 2, while zero or a negative value
 * gives no calls.
 */
@OptIn(ExperimentalContracts::class)
inline fun Int.forEach(callback: (index: Int) -> Unit) {
    contract {
        callsInPlace(callback)
    }

    for (i in 0 until this) {
        callback(i)
    }
}

/**
 * Euclid's method by recursion: 12.gcd(18) goes to 18.gcd(12), then 12.gcd(6), then 6.gcd(0),
 * giving 6.
 */
fun Int.gcd(n: Int): Int {
    return if (n == 0) this else n.gcd(this % n)
}

val Int.length get() = toString().length

fun randomNumber(
    fromNo: Int = 0,
    toNo: Int = 1000,
    noToBeGenerated: Int = 20
): List<Int> {
    return List(noToBeGenerated) { Random.nextInt(fromNo, toNo) }
}

/**
 * A decimalCount of 2 builds "#.##", so 3.14159 prints "3.14" and 2.0 prints "2", since optional
 * digits drop trailing zeros.
 */
fun Number.round(@IntRange(from = 1) decimalCount: Int): String {
    val numberPlaces = StringBuilder("#.")
    (1..decimalCount).forEach { _ ->
        numberPlaces.append("#")
    }
    return DecimalFormat(numberPlaces.toString()).apply {
        roundingMode = RoundingMode.HALF_UP
    }.format(this)
}

fun String.timeToMilliseconds(): Long {
    // 02:50:20 or 3:50
    val pattern = "^(\\d{1,2}:)?\\d{1,2}:\\d{1,2}$".toRegex()

    // Only M:S or H:M:S with one or two digits per part is accepted, otherwise the result is 0;
    // "3:50" gets "00" hours put in front and gives 180000 + 50000 = 230000 ms.
    if(pattern.matches(this)) {
        val unitTime: MutableList<String> = this.split(":").toMutableList()
        if(unitTime.size == 2) {
            unitTime.add(0, "00")
        }
        val milliseconds = (unitTime[0].toInt()*3600*1000) + (unitTime[1].toInt() * 60 * 1000) + (unitTime[2].toInt() * 1000)
        return milliseconds.toLong()
    } else {
        return 0
    }
}

/**
 * Picks the largest unit that has a whole count: 1536 / 1024 = 1, so it prints "1.50 KB", while
 * zero or a negative value prints "0 bytes".
 */
fun Long.formatBytes(): String {
    var result = ""
    if(this <= 0) {
        result = "0 bytes"
    } else if(this / BYTES_TO_TB > 0) {
        result = String.format("%.2f TB", this / BYTES_TO_TB.toFloat())
    } else if(this / BYTES_TO_GB > 0) {
        result = String.format("%.2f GB", this / BYTES_TO_GB.toFloat())
    } else if(this / BYTES_TO_MB > 0) {
        result = String.format("%.2f MB", this / BYTES_TO_MB.toFloat())
    } else if(this / BYTES_TO_KB > 0) {
        result = String.format("%.2f KB", this / BYTES_TO_KB.toFloat())
    } else {
        result = "$this bytes"
    }

    return result
}

fun Long.toDotMillion() : String {
    return "${this.toDouble()/1000000}M"
}

fun String.convertToViews(): String {
    val numbers: List<String> = this.split(" ")
    if(numbers.isEmpty()) {
        return ""
    }

    // Takes the first plain or dot-grouped number, so "1.234.567 views" yields 1234567 and then
    // "1M view"; text with no number, an empty string included, returns an empty string.
    val viewsList: List<String> = numbers.filter { it.toLongOrNull() != null || it.matches("^\\d+(\\.\\d+)+\$".toRegex()) }
    if(viewsList.isEmpty()) {
        return ""
    }

    val viewsString : String = viewsList.first()

    //Check String is viewsString with format x.xxx.xxx (x = 0-9)
    val viewIntString : String = if((viewsString.matches("^\\d+(\\.\\d+)+\$".toRegex()))) {
        viewsString.replace(".", "")
    } else {
        viewsString
    }

    val viewsInt : Long = viewIntString.toLong()

    // The first two ranges share 1000000 and the first one wins, so one million prints "1000K
    // view"; values below 1000 print "N views".
    val viewResult : String = when(viewsInt) {
        in 1000 .. 1000000 -> "${viewsInt / 1000}K view"
        in 1000000 .. 1000000000 -> "${viewsInt / 1000 / 1000}M view"
        else -> {
            if(viewsInt > 1000000000) {
                "${viewsInt / 1000 / 1000 / 1000}B view"
            } else {
                "$viewsInt views"
            }
        }
    }

    return viewResult
}

fun Long.toTimeDuration(cutOffHour: Boolean = false): String {
    // 3725000 ms splits into 1 h, 2 min and 5 s and prints "01 : 02 : 05"; with cutOffHour, the
    // hours are left out when their last digit is 0.
    val hours = (this / 3600000).toInt()
    val minutes = ((this - (hours * 3600000 )) / 60000).toInt()
    val seconds = ((this - (hours * 3600000) - (minutes * 60000)) / 1000).toInt()

    return if(cutOffHour) {
        val hoursLastDigit = hours % 10
        if(hoursLastDigit < 1) {
            //return 00:00
            "${(minutes / 10)}${(minutes % 10)} : ${(seconds / 10)}${(seconds % 10)}"
        } else {
            //return 00:00:00
            "${(hours / 10)}$hoursLastDigit : ${(minutes / 10)}${(minutes % 10)} : ${(seconds / 10)}${(seconds % 10)}"
        }
    } else {
        //return 00:00:00
        "${(hours / 10)}${(hours % 10)} : ${(minutes / 10)}${(minutes % 10)} : ${(seconds / 10)}${(seconds % 10)}"
    }
}

/**
 * 7 gives "07", and 10 and above print unchanged.
 */
fun Int.twoDigitTime(): String {
    return if(this < 10) {
        "0$this"
    } else {
        "$this"
    }
}

/**
 * Treats the value as dp and returns pixels for the context's display density.
 */
fun Float.toDp(context: Context) : Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    )
}

/**
 * With COMPLEX_UNIT_PX, applyDimension returns the value unchanged.
 */
fun Float.toPx(context: Context) : Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        this,
        context.resources.displayMetrics
    )
}

fun randomNumber(fromNo: Double = 0.0, toNo: Double = 1000.0, noToBeGenerated: Int = 20): List<Double> {
    return List(noToBeGenerated) { Random.nextDouble(fromNo, toNo) }
}

fun Long.toDateTime(): String {
    val date = Date(this)
    // Day, month, year, an underscore, then the 12-hour hour, minute and second, in the default
    // time zone.
    val format = SimpleDateFormat("ddMMyyyy_hhmmss", Locale.ENGLISH)
    return format.format(date)
}

/**
 * Plain-call forms of the extensions above, for callers that pass the value as an argument (under
 * the parameter names those callers use); their JVM names differ from the extensions', whose JVM
 * signatures are the same.
 */
@JvmName("toDateTimeOf")
fun toDateTime(time: Long): String = time.toDateTime()

/**
 * The second argument is passed on as cutOffHour.
 */
@JvmName("toTimeDurationOf")
fun toTimeDuration(timeInMillisecond: Long, hasMiliSecond: Boolean = false): String =
    timeInMillisecond.toTimeDuration(hasMiliSecond)

@JvmName("toDpOf")
fun toDp(value: Float, context: Context): Float = value.toDp(context)

@JvmName("convertToViewsOf")
fun convertToViews(text: String): String = text.convertToViews()
