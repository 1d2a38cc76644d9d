package com.brinedor.aimusic.utils.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import java.io.File

/**
 * Sharing a song, a video or a text to other apps. Files go out through the app's FileProvider
 * (authority: package name + ".provider", as in PlayVideoIntentExt). Given package names are the
 * preferred target: the first of them that is installed receives the share directly; with none
 * installed, or none given, the system chooser opens.
 */
object ShareUtils {

    fun shareMedia(context: Context, file: File, packageNames: List<String>) {
        context.startActivity(mediaIntent(context, file, packageNames))
    }

    /**
     * With no text given, the store page for this app's package name is shared.
     */
    fun shareEvent(
        context: Context,
        text: String = "https://play.google.com/store/apps/details?id=${context.packageName}"
    ) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // Text always goes through the chooser, with no preferred package.
        context.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Like [shareMedia], started through [launcher] so the caller learns when the user is back.
     */
    fun shareVideoForResult(
        launcher: ActivityResultLauncher<Intent>,
        context: Context,
        file: File,
        packageNames: List<String>
    ) {
        launcher.launch(mediaIntent(context, file, packageNames))
    }

    private fun mediaIntent(context: Context, file: File, packageNames: List<String>): Intent {
        // The authority must match a provider declared for the app, and the file must lie under a
        // path it exposes, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The receiving app can read the content uri only through this grant.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // List order sets the preference, and the first installed package wins.
        val target = packageNames.firstOrNull { isInstalled(context, it) }
        return if (target != null) send.setPackage(target) else Intent.createChooser(send, null)
    }

    /**
     * NameNotFoundException, also thrown for packages this app cannot see, counts as not
     * installed.
     */
    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
