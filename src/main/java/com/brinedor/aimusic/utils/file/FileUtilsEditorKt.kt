package com.brinedor.aimusic.utils.file

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.brinedor.aimusic.nameOutputImageAfterMergingText
import java.io.File
import java.io.FileOutputStream

/**
 * This function will save the bitmap as a PNG in the app's external music directory.
 * This is a extension function of Bitmap; errors while writing are logged, not thrown.
 *
 *  @param fileName is the name of the bitmap as String, without extension. If you do not
 *  provide one, this will be the default file name
 *
 *  @return The file the bitmap was written to
 *
 */
fun Bitmap.saveIntoStorage(fileName : String = nameOutputImageAfterMergingText,context: Context) : File {
    val tempFileImage =
        "${context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath}${File.separator}$fileName.${PNG_EXTENSION}"
    val file = File(tempFileImage)
    try {
        val out = FileOutputStream(file)
        // Quality 100 is ignored for lossless PNG, so it has no effect on the output.
        this.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()
    } catch (e: Exception) {
        Log.i("Saving", "Error in saving bitmap: ${e.message}")
    }
    return file
}



/**
 * Extension function of Android [File] Function which allows the file to appear in the gallery
 * List.
 */
fun File.saveToGallery(context: Context) {
    // Asks the media scanner to index this single file so galleries can list it.
    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    intent.data = Uri.fromFile(this)
    context.sendBroadcast(intent)
}
