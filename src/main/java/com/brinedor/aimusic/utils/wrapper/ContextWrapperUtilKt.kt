/*
 * Extension that copies text to the system clipboard as a plain-text clip, doing nothing when the
 * clipboard service cannot be obtained.
 */
@file:JvmName("ContextWrapperUtilKt")

package com.brinedor.aimusic.utils.wrapper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat

fun Context.copyTextToClipboard(text: String) {
    val clipboard: ClipboardManager? = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clip = ClipData.newPlainText("label", text)
    clipboard?.setPrimaryClip(clip)
}
