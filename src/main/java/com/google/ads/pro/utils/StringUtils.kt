/*
 * Extension helpers that title-case the words of a string and edit a View's layout parameters in
 * place.
 */
package com.google.ads.pro.utils

import android.view.View
import android.view.ViewGroup
import java.util.Locale

fun String.convertToCamelCase(): String {
    var res = ""
    if (this.isNotEmpty()) {
        // Splitting on single spaces yields empty pieces for runs of spaces; these are filtered
        // out, so "  hELLO   wORLD" becomes "Hello World".
        val strStr = this.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().filter {
            it.isNotEmpty()
        }
        res = strStr.joinToString(separator = " ") {
            it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1)
                .lowercase(
                    Locale.ROOT
                )
        }
        res += " "
    }
    // Trimming removes the appended space and any control characters at the ends; empty input
    // returns an empty string.
    return res.trim { it <= ' ' }
}

fun View.updateLayoutParams(block: ViewGroup.LayoutParams.() -> Unit) {
    // Throws when the view has no layout params to edit.
    val layoutParams = this.layoutParams
        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    layoutParams.block()
    // Assigning the params back through the setter makes the view request a new layout.
    this.layoutParams = layoutParams
}
