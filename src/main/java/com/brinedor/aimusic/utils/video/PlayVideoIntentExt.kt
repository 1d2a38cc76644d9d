package com.brinedor.aimusic.utils.video

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.content.FileProvider

import java.io.File

fun actionPlayVideoInDefaultSystemApp(context: Context, videoFile: File?) {
    // A null file returns silently and starts nothing.
    videoFile ?: return
    try {
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws.
        val videoUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", videoFile)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(videoUri, "video/*")
        // Without this flag, the viewer app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    } catch (e: java.lang.Exception) {
        // Failures such as an unconfigured path or no matching activity are only logged.
        Log.i("Play Video", "Error: ${e.message}")
    }
}
