package com.brinedor.aimusic.utils.file

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brinedor.aimusic.checkGeneratedDirectoryWithUsesLeft
import com.brinedor.aimusic.checkGeneratedDirectoryWithUsesLeftAILyrics
import com.brinedor.aimusic.data.dto.converting_case.ConvertingCase
import com.brinedor.aimusic.utils.extractor.getDurationOfSongFileInSeconds
import com.brinedor.purchase.PurchaseUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.io.copyTo

/**
 * Function that calculates the duration of the audio file and returns an
 * enum representing the case of converting them.
 *
 * @return An enum that identifies the conversion case
 */
fun File.audioToConvertingCase(): ConvertingCase{
    val seconds = getDurationOfSongFileInSeconds(this)
    // The ranges cover 0..29 with no gap, so 29 maps to the middle case and 30 or more, or any
    // negative result, falls to the last case.
    return when(seconds){
        in 0..7 -> {
            ConvertingCase.AUDIO_7_SECONDS
        }
        in 8..29 -> {
            ConvertingCase.AUDIO_FROM_8_TO_30_SECONDS
        }
        else -> {
            ConvertingCase.AUDIO_LARGER_THAN_30_SECONDS
        }
    }
}

/**
 * Function that calculates the duration of the audio at the url and returns an
 * enum representing the case of converting them.
 *
 * @return An enum that identifies the conversion case
 */
fun String.urlAudioToConvertingCase(): ConvertingCase{
    val seconds = getDurationOfSongFileInSeconds(this)
    return when(seconds){
        in 0..7 -> {
            ConvertingCase.AUDIO_7_SECONDS
        }
        in 8..29 -> {
            ConvertingCase.AUDIO_FROM_8_TO_30_SECONDS
        }
        else -> {
            ConvertingCase.AUDIO_LARGER_THAN_30_SECONDS
        }
    }

}

inline fun <reified T> File.jsonToObject(): T? {
    if (!exists()) return null
    val gson = Gson()
    val fis = FileInputStream(this)
    // Sizes the buffer from available(), and a single read() fills it, so the whole file is
    // expected to be buffered at once.
    val data = ByteArray(fis.available())
    fis.read(data)
    fis.close()
    val json = String(data, StandardCharsets.UTF_8)
    // Returns null when the file is empty, because Gson yields null for empty input.
    return gson.fromJson(json, T::class.java)
}

inline fun <reified T> File.jsonToListObject(): List<T>? {
    if (!exists()) return null
    val gson = Gson()
    val fis = FileInputStream(this)
    val data = ByteArray(fis.available())
    fis.read(data)
    fis.close()
    val json = String(data, StandardCharsets.UTF_8)
    // The anonymous TypeToken subclass keeps the reified element type in the generic signature, so
    // Gson can build a List<T> rather than a list of raw maps.
    val type = object : TypeToken<List<T>>() {}.type

    return gson.fromJson(json, type)
}

typealias FileConsumer = (File) -> Unit

/**
 * Copies [src] to [dest] and invokes [onReplace] with [dest] when the copy succeeds.
 *
 * @param src the file to copy from
 * @param dest the file to copy to
 * @param onReplace a function which will be invoked with [dest] after a successful copy
 */
fun copyFile(src: File, dest: File, onReplace: FileConsumer = {}){
    // onReplace runs only when FileUtils.copy reports success; on failure nothing is signalled to
    // the caller.
    if (FileUtils.copy(src, dest)) {
        onReplace(dest)
    }
}

fun createFileGenerate(){
    val dir = File(checkGeneratedDirectoryWithUsesLeft)
    Log.i("Generate", "Path: $checkGeneratedDirectoryWithUsesLeft")
    // The directory is created only when it is missing and isRemoveAds_2() is false.
    if (!dir.exists() && PurchaseUtils.isRemoveAds_2().not()) {
        dir.mkdirs()
    }
}

fun createFileGenerateAILyrics(){
    val dir = File(checkGeneratedDirectoryWithUsesLeftAILyrics)
    Log.i("Generate", "Path: $checkGeneratedDirectoryWithUsesLeftAILyrics")
    if (!dir.exists() && PurchaseUtils.isRemoveAds_2().not()) {
        dir.mkdirs()
    }
}

fun String.isFilePathExists() : Boolean{
    return File(this).exists()
}

fun getImageModelAssetUriPath(modelName: String):String{
    return "file:///android_asset/${modelName.lowercase(Locale.ROOT).replace(" ", "_")}.png"
}

fun Context.getAudios() : List<String> {
    val tempAudioList: MutableList<String> = mutableListOf()
    val projection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.DATA
    )
    val selection: String = MediaStore.Audio.Media.IS_MUSIC + "!= 0"
    val cursor = this.contentResolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        projection,
        selection,
        null,
        null
    )
    // moveToFirst() is false for an empty result, so an empty cursor is never closed here.
    if (cursor != null && cursor.moveToFirst()) {
        do {
            // Only the DATA path is added to the list; id, name and duration are read but not
            // returned.
            val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
            val name =
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
            val duration =
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
            val data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
            tempAudioList.add(data)
        } while (cursor.moveToNext())
        cursor.close()
    }
    return tempAudioList
}

fun createFileFromAssets(context: Context, assetsFileName: String) : File{
    // If getExternalFilesDir returns null, the path begins with the text "null".
    val path = "${context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath}${File.separator}$assetsFileName"
    val targetFile = File(path)
    // An existing file is returned as is, so later changes to the asset do not reach it.
    if (!targetFile.exists()){
        val assetManager = context.assets
        val inputStream = assetManager.open(assetsFileName)
        val outputStream: OutputStream = FileOutputStream(targetFile)
        try {
            inputStream.copyTo(outputStream)
        } catch (e : Exception){
            Log.i("File", e.message.toString())
            targetFile.delete()
        } finally {
            inputStream.close()
            outputStream.close()
        }
    }
    return targetFile
}

/*
 * Other call forms of the helpers above (plain or extension, as their callers write them); each
 * has its own JVM name, since its JVM signature is that of its counterpart.
 */
@JvmName("audioToConvertingCaseOf")
fun audioToConvertingCase(file: File): ConvertingCase = file.audioToConvertingCase()

@JvmName("urlAudioToConvertingCaseOf")
fun urlAudioToConvertingCase(url: String): ConvertingCase = url.urlAudioToConvertingCase()

@JvmName("getAudiosOf")
fun getAudios(context: Context): List<String> = context.getAudios()
