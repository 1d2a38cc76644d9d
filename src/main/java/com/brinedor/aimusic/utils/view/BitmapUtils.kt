/*
 * Bitmap helpers for cropping, loading images from assets or content URIs, saving PNGs into the
 * app's external Music folder, and scaling a drawable to a given width. getFileFromUri decodes on
 * the IO dispatcher and then hands the bitmap to saveIntoStorage, which names the file with a
 * random UUID. The extension forms at the end only forward to the plain functions.
 */
package com.brinedor.aimusic.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.annotation.DrawableRes

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Keeps the bottom-right corner. A 100x80 bitmap cut to 60x50 starts at (40,30); a size larger
 * than the source gives a negative origin, which createBitmap rejects.
 */
fun cutBitmap(bitmap: Bitmap, width: Int, height: Int) : Bitmap {
    return Bitmap.createBitmap(bitmap, bitmap.width - width, bitmap.height - height, width, height)
}

fun getBitmapFromAssets(context: Context, assetUri: String): Bitmap {
    // substringAfter returns the whole string when the prefix is missing, so plain asset-relative
    // paths work too.
    val assetFilePath = assetUri.substringAfter("file:///android_asset/")

    val assetManager = context.assets
    val inputStream = assetManager.open(assetFilePath)
    val bitmap = BitmapFactory.decodeStream(inputStream)
    return bitmap
}

@SuppressLint("NewApi")
suspend fun getFileFromUri(context: Context, uri: Uri, coroutineScope: CoroutineScope) : File {
    return coroutineScope.async(Dispatchers.IO) {
        // Below API 28 the deprecated MediaStore call is used; from API 28 on, ImageDecoder is
        // used, and the runtime check is what makes the NewApi suppression hold.
        val bitmap: Bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } else {
            val source: ImageDecoder.Source =
                ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        }
        // The bitmap is written as a PNG with a random file name, and the resulting File is what
        // await returns.
        bitmap.saveIntoStorage(context = context)
    }.await()
}

/**
 * The returned File is the intended path even if writing failed, so callers cannot assume the file
 * exists.
 */
fun Bitmap.saveIntoStorage(fileName: String = UUID.randomUUID().toString(), context: Context): File {
    // Get the folder in the private storage associated with the application
    val path: File = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath + File.separator + fileName + ".png")
    // Save the received bitmap into storage
    try {
        val stream: FileOutputStream = FileOutputStream(path)
        // PNG is lossless, so the quality value 100 has no effect.
        compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.flush()
        stream.close()
    } catch (e: java.lang.Exception) {
        Log.i("Saving", "Error in saving bitmap: ${e.message}")
    }
    return path
}

suspend fun scaleToFitWidth(
    context: Context,
    @DrawableRes drawableRes: Int,
    deviceWidth: Int
) : Bitmap? = coroutineScope {
    async {
        Log.i("ScaleBitmap", "screenWidth: $deviceWidth")
        // A zero width returns null before any decoding, which avoids a scaled bitmap zero pixels
        // wide.
        if (deviceWidth == 0) {
            return@async null
        }
        val reqWidthInPx: Int = deviceWidth
        val srcBmp: Bitmap = BitmapFactory.decodeResource(context.resources, drawableRes)
        // For a device 1080 wide and a 540x300 source, the factor is 2, giving 1080x600; the
        // height is truncated by toInt.
        val factor = reqWidthInPx.toFloat() / srcBmp.width.toFloat()
        Log.i("ScaleBitmap", "width: ${srcBmp.width} - height: ${srcBmp.height}")
        val screenScaleBitmap: Bitmap = Bitmap.createScaledBitmap(srcBmp, reqWidthInPx, (srcBmp.height * factor).toInt(), true)
        Log.i("ScaleBitmap", "screenScaleBitmap: ${screenScaleBitmap.width} x ${screenScaleBitmap.height}")
        return@async screenScaleBitmap
    }.await()
}

/*
 * Extension forms of the helpers above, for callers that write them so; each has its own JVM
 * name, since its JVM signature is that of its counterpart.
 */
@JvmName("cutBitmapExt")
fun Bitmap.cutBitmap(width: Int, height: Int): Bitmap = cutBitmap(this, width, height)

@JvmName("getBitmapFromAssetsExt")
fun Context.getBitmapFromAssets(assetUri: String): Bitmap = getBitmapFromAssets(this, assetUri)

@JvmName("getFileFromUriExt")
suspend fun Context.getFileFromUri(uri: Uri, coroutineScope: CoroutineScope): File =
    getFileFromUri(this, uri, coroutineScope)
