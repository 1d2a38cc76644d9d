package com.brinedor.aimusic.utils.firebase

import android.content.Context

import java.io.File

/**
 * The path keeps File.separator followed by a literal slash. If external storage is unavailable,
 * the directory part becomes the text "null".
 */
fun getDatabaseDirFromFirebaseStorage(context: Context): String {
    return "${context.getExternalFilesDir(null)?.absolutePath}${File.separator}/database/model_voice.sqlite"
}

fun getExternalFilesDir(context: Context, dirType: String? = null): String {
    return "${context.getExternalFilesDir(dirType)?.absolutePath}${File.separator}"
}
