/*
 * Downloads app content from Firebase Storage: a random lyrics prompt, model preview songs, the
 * result files of a stored lyrics item and a set of IAP videos. getLyrics picks a random folder
 * under data_ai_lyrics and saves its name in Hawk. getMusicResponseWithLyrics later reads that
 * name back, builds a GenerateDetailResponse from the folder's files and then removes the name, so
 * the two calls must run in that order. Functions returning Resource report failures as DataError.
 * getModelSong and getVideosIAP report through callbacks that Task listeners may fire after the
 * suspend call has returned. Local copies are kept under the app's external files directory.
 */
package com.brinedor.aimusic.utils.firebase

import android.content.Context
import android.os.Environment
import android.util.Log
import com.example.aimusic.utils.network.NetworkUtil
import com.example.aimusic.utils.others.RegexUtils
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateRequest
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateLyricsResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.MetadataResponse
import com.brinedor.aimusic.utils.file.isFilePathExists
import com.brinedor.aimusic.utils.number.toDateTime
import com.brinedor.aimusic.utils.string.isImageFile
import java.io.File
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * storage is assigned once during construction; the null checks below exist only because the
 * property is declared nullable.
 */
class StorageFirebaseHelper @Inject constructor(private val context: Context) {

    private var storage: FirebaseStorage? = null

    companion object {
        private const val STORAGE_URL = "gs://aimusic-and.appspot.com"
        private const val IAP_VIDEOS = "iap_videos"
        /**
         * Hawk key that carries the chosen folder name from getLyrics to
         * getMusicResponseWithLyrics.
         */
        const val ITEM_ID_AI_LYRICS = "item_id_ai_lyrics"
    }

    init {
        initStorage()
    }

    private fun initStorage() {
        storage = Firebase.storage(STORAGE_URL)
    }

    suspend fun getLyrics(): Resource<GenerateLyricsResponse> = withContext(Dispatchers.IO) {
        // A missing connection returns DataError with code -1 before any Storage call is made.
        if (!NetworkUtil.isConnection(context)) {
            Resource.DataError(-1, "No internet connection")
        } else {
            val storageRef = storage?.reference ?: return@withContext Resource.DataError(
                0,
                "storage null"
            )

            // A timestamped temp file receives the downloaded prompt JSON; it is deleted only
            // after a successful parse.
            val localFile = File.createTempFile(
                "prompt_" + System.currentTimeMillis().toDateTime(),
                ".json"
            )

            val listRef = storageRef.child("data_ai_lyrics")
            val allResults = listRef.listAll().await()
            // When there are no subfolders, chosenFolder is null and itemID becomes the text
            // "null". That text is stored and used as the folder name, so the download below fails
            // into its catch.
            val chosenFolder = allResults.prefixes.shuffled().firstOrNull()
            val itemID = chosenFolder?.name.toString()

            Hawk.put(ITEM_ID_AI_LYRICS, itemID)

            try {
                // Suspends until the download finishes; a missing object or network error becomes
                // a DataError here.
                listRef.child(itemID).child("prompt_request.json").getFile(localFile).await()
            } catch (e: Exception) {
                return@withContext Resource.DataError(
                    0,
                    "Error in getting lyrics: " + e.message
                )
            }

            try {
                var data: GenerateLyricsResponse? = null
                if (localFile.exists()) {
                    val gson = Gson()
                    val fis = FileInputStream(localFile)
                    // Reads the file into a buffer sized by available() and decodes it as UTF-8
                    // JSON.
                    val buffer = ByteArray(fis.available())
                    fis.read(buffer)
                    fis.close()
                    data = gson.fromJson(
                        String(buffer, StandardCharsets.UTF_8),
                        GenerateLyricsResponse::class.java
                    )
                }
                Log.i("StorageFirebase", "Prompt: $data")
                localFile.delete()
                // A missing local file or a JSON value that parses to null gives a default
                // GenerateLyricsResponse instead of null.
                Resource.Success(data ?: GenerateLyricsResponse())
            } catch (e: java.lang.Exception) {
                Resource.DataError(
                    0,
                    "Error in getting lyrics: " + e.message
                )
            }

        }


    }

    suspend fun getModelSong(
        modelId: String,
        onGetSuccess: (String) -> Unit = {},
        onGetFailed: (Exception) -> Unit = {}
    ) = withContext(Dispatchers.IO) {

        // Model ids that RegexUtils does not accept as server models are rejected through the
        // callback, and nothing is downloaded.
        if (!RegexUtils.isModelFromServer(modelId)) {
            onGetFailed(Exception("Model is not from server"))
            return@withContext
        }

        // getExternalFilesDir ends with a separator, so this gives a path such as
        // ".../Download/model_song".
        val rootPath = getExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS).toString() +
                "model_song"
        val rootFile = File(rootPath)
        if (!rootFile.exists()) rootFile.mkdirs()
        val songName = "$modelId.mp3"
        val filePath = rootPath + File.separator + songName
        // A file already on disk is returned without any network check, so cached previews work
        // offline.
        if (filePath.isFilePathExists()) {
            onGetSuccess(filePath)
        } else {
            if (!(NetworkUtil.isConnection(context))) {
                onGetFailed(Exception("No internet connection"))
            } else {
                // The download is not awaited: withContext returns once the listeners are
                // attached, and onGetSuccess or onGetFailed runs later from the Task listener.
                storage?.reference?.let { storage ->
                    val localFile = File(filePath)
                    val taskSnapshot = storage.child("model_song/$songName").getFile(localFile)
                    taskSnapshot.addOnSuccessListener {
                        onGetSuccess(filePath)
                    }.addOnFailureListener {
                        onGetFailed(it)
                    }
                }
            }
        }
    }

    suspend fun getMusicResponseWithLyrics(
        generateRequest: GenerateRequest
    ): Resource<List<GenerateDetailResponse>> = withContext(Dispatchers.IO) {
        if (!NetworkUtil.isConnection(context)) {
            Resource.DataError(-1, "No internet connection")
        } else {
            val storageRef = storage?.reference ?: return@withContext Resource.DataError(
                0,
                "storage null"
            )

            val listRef = storageRef.child("data_ai_lyrics")
            val allResults = listRef.listAll().await()
            // Without a prior getLyrics, the empty default matches no folder, and the call returns
            // "Not found in server".
            val itemID = Hawk.get(ITEM_ID_AI_LYRICS, "")

            allResults.prefixes.find { it.name == itemID }
                ?: return@withContext Resource.DataError(
                    0,
                    "Not found in server"
                )

            val metadataFile = File.createTempFile(
                "metadata_" + System.currentTimeMillis().toDateTime(),
                ".json"
            )

            var metadataResponse: MetadataResponse? = null

            var audioContentUrl = ""
            var videoContentUrl = ""
            var imageContentUrl = ""

            val storageTaskList = listRef.child(itemID).listAll().await()
            // Files are classified by name: a name containing ".json" never reaches the media
            // branches, and only JSON files whose name contains "metadata" are parsed. A later
            // file of the same media kind overwrites the earlier URL.
            storageTaskList?.items?.forEach { item ->
                val name = item.name
                if (name.contains(".json")) {
                    if (name.contains("metadata")) {
                        metadataFile.let {
                            item.getFile(metadataFile).await()
                            //get metadata response
                            metadataResponse = if (it.exists()) {
                                val gson = Gson()
                                val fis = FileInputStream(it)
                                val buffer = ByteArray(fis.available())
                                fis.read(buffer)
                                fis.close()
                                gson.fromJson(
                                    String(buffer, StandardCharsets.UTF_8),
                                    MetadataResponse::class.java
                                )
                            } else {
                                null
                            }
                        }
                    }
                } else if (name.contains(".mp3")) {
                    audioContentUrl = item.downloadUrl.await().toString()
                } else if (name.contains(".mp4")) {
                    videoContentUrl = item.downloadUrl.await().toString()
                } else if (name.isImageFile()) {
                    imageContentUrl = item.downloadUrl.await().toString()
                }
            }

            // Without metadata, the id falls back to a generated value such as "music_prompt_AI_"
            // followed by the current millis.
            val itemId = metadataResponse?.id ?: "music_prompt_AI_${System.currentTimeMillis()}"

            val generateDetailResponse = GenerateDetailResponse(
                itemId,
                audioUrl = audioContentUrl,
                imageUrl = imageContentUrl,
                videoUrl = videoContentUrl,
                status = "${metadataResponse?.status}",
                title = generateRequest.title,
                displayName = "${metadataResponse?.displayName}"
            )

            // Clearing the stored id means the next call needs a fresh getLyrics first.
            if (Hawk.contains(ITEM_ID_AI_LYRICS))
                Hawk.delete(ITEM_ID_AI_LYRICS)

            Resource.Success(listOf(generateDetailResponse))
        }
    }

    suspend fun getVideosIAP(
        onGetSuccess: (List<String>) -> Unit = {},
        onGetFailed: (Exception) -> Unit = {}
    ) = withContext(Dispatchers.IO) {
        if (!(NetworkUtil.isConnection(context))) {
            onGetFailed(Exception("No internet connection"))
        } else {

            // Gives a path such as ".../Download/vid_iap_v220", which matches the Storage folder
            // listed below.
            val rootPath = getExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS).toString() +
                    "vid_iap_v220"
            val rootFile = File(rootPath)
            if (!rootFile.exists()) rootFile.mkdirs()

            storage?.reference?.let { storage ->
                val newSavedPaths = ArrayList<String>()
                // rootListPaths is the list saved by the previous run. Paths still present on the
                // server are removed from it, so whatever remains afterwards no longer exists
                // remotely.
                val rootListPaths = Hawk.get<ArrayList<String>>(IAP_VIDEOS, ArrayList())

                try {
                    Log.i("StorageHelper", "pre-listAll() child in vid_iap_v220")
                    val response = storage.child("vid_iap_v220").listAll()
                    response.addOnSuccessListener {
                        Log.i("StorageHelper", "post-listAll() child in vid_iap_v220")
                        val downloads = ArrayList<Task<Unit>>()
                        it.items.forEach { item ->
                            val path = rootPath + File.separator + item.name
                            // Files already on disk are kept without downloading again and are
                            // added straight to the new list.
                            if (path.isFilePathExists()) {
                                Log.i("StorageHelper", "File exists: $path")
                                newSavedPaths.add(path)
                                rootListPaths.remove(path)
                            } else {
                                val localFile = File(path)
                                // Downloads are tracked so the list is saved only after all of
                                // them finish; each successful path is added as it finishes.
                                downloads.add(item.getFile(localFile).continueWith { task ->
                                    if (task.isSuccessful) {
                                        Log.i("StorageHelper", "File get Success: $path")
                                        newSavedPaths.add(path)
                                    }
                                })
                            }
                        }
                        //delete unused
                        rootListPaths.forEach { path ->
                            val file = File(path)
                            // Leftover paths from the previous list are no longer on the server,
                            // so their local files are deleted.
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                        // whenAllComplete fires even when some downloads fail, and it completes at
                        // once when the list is empty. Failed paths are missing from the saved
                        // list, so a later call tries them again.
                        Tasks.whenAllComplete(downloads).addOnCompleteListener {
                            //save to preference
                            Hawk.put(IAP_VIDEOS, newSavedPaths)
                            onGetSuccess(newSavedPaths)
                        }
                    }.addOnFailureListener {
                        // A failed listing reports through the callback, and the saved list and
                        // the files on disk stay unchanged.
                        onGetFailed(Exception("Error in getting videos iap: " + it.message))
                    }

                } catch (e: java.lang.Exception) {
                    // Only exceptions thrown while setting up the listing reach this catch; errors
                    // inside the listeners do not.
                    onGetFailed(Exception("Error in getting videos iap: " + e.message))
                }
            }
        }
    }
}

/**
 * The path is built under the external files root. If getExternalFilesDir returns null, the string
 * starts with the text "null".
 */
fun getDatabaseDirFromFirebaseStorage(context: Context): String {
    return "${context.getExternalFilesDir(null)?.absolutePath}${File.separator}/database/model_voice.sqlite"
}

/**
 * A trailing separator is appended so callers can append a name directly, as the rootPath values
 * above do.
 */
fun getExternalFilesDir(context: Context, dirType: String? = null): String {
    return "${context.getExternalFilesDir(dirType)?.absolutePath}${File.separator}"
}
