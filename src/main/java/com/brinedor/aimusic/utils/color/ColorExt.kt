package com.brinedor.aimusic.utils.color

import android.graphics.Color

/**
 * Colour int of a "#RRGGBB" or "#AARRGGBB" string.
 */
fun String.color(): Int = Color.parseColor(this)

// Same JVM signature as the extension above, hence its own JVM name.
@JvmName("colorOf")
fun color(hex: String): Int = hex.color()
