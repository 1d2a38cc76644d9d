/*
 * Supplies fallback data and shared lists for the app's model, trending and suggestion screens.
 * The asset loaders read a whole JSON asset into a string, parse it with Gson into a response DTO,
 * and either wrap the result in Resource.Success or Resource.DataError or fall back to an empty
 * default. The other members build placeholder lists, read cached suggestions from Hawk, and list
 * thumbnail assets. The four mutable lists live in a singleton, so every caller reads and changes
 * the same instances.
 */
package com.brinedor.aimusic.utils.model

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.model.ModelResponse
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.data.dto.song_iap_item.SongIapResponse
import com.brinedor.aimusic.data.dto.suggested_data.SuggestedYoutubeData
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.brinedor.aimusic.data.dto.trending_item.TrendingResponse
import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import com.brinedor.aimusic.utils.network.ServerAddress
import java.io.IOException
import java.util.UUID

object ModelDataHelper {

    /**
     * Const, so the text is inlined at each use site; the newlines and indentation inside the
     * literal are part of the value that callers receive.
     */
    const val DEFAULT_TEXT_RECORD = "\n        (Please record up to 2 minutes)\n\n        In a forest, two trees grew side by side, their branches intertwined like old friends. Over time, they blossomed into majestic beings, bearing fruits that tempted the creatures of the woods.\n        \n        One tree radiated generosity, freely sharing its bounty with any creature in need. Birds and squirrels found refuge in its branches, feasting on its fruits and filling the air with their cheerful songs.\n        \n        Conversely, the other tree hoarded its fruits out of fear, watching enviously as its generous neighbor thrived amidst a chorus of companionship.\n        \n        As seasons passed, the selfish tree found itself increasingly isolated, its branches barren and lonely. It realized that its greed had driven away the very companions it craved.\n        \n        With a pang of regret, the selfish tree resolved to change. It cast off its selfish ways and embraced a spirit of generosity, extending a warm invitation to all creatures of the forest.\n        \n        Soon, its branches once again bore fruits, and its canopy echoed with the joyful melodies of newfound friends. Through its act of selflessness, the once lonely tree discovered the true richness of companionship, flourishing alongside its generous counterpart in harmony and contentment.\n    "

    /**
     * Shared mutable state: additions made by one caller are visible to every other reader for the
     * life of the process.
     */
    val listVoiceModelsFromServer = mutableListOf<ModelVoice>()
    /**
     * Without this name, the property getter would compile to getListSuggestedYoutubeVideos(),
     * which would clash on the JVM with the explicit function of that name further down.
     */
    @get:JvmName("listSuggestedYoutubeVideos")
    val listSuggestedYoutubeVideos = mutableListOf<YoutubeVideo>()
    val listTrendingItemsFromServer = mutableListOf<TrendingItem>()
    val listVoiceModelsNewRandom = mutableListOf<ModelVoice>()


    /**
     * All four enums carry the same three constants; they differ only by type, so each screen's
     * state cannot be mixed up with another's.
     */
    enum class StateModel {
        SUCCESS,
        ERROR,
        LOADING
    }

    enum class StateServerModel {
        SUCCESS,
        ERROR,
        LOADING
    }

    enum class StateTrending {
        SUCCESS,
        ERROR,
        LOADING
    }

    enum class StateTrainModel {
        SUCCESS,
        ERROR,
        LOADING
    }

    /**
     * Only logs its findings and returns nothing. It can throw IOException because
     * getModelDataFake opens its asset outside its try block; if parsing fails, no ids are checked
     * and an empty list is logged.
     */
    @Throws(IOException::class)
    fun checkAudioExists(context: Context) {
        val assetManager = context.assets
        val modelIdNotExistsAudio = ArrayList<String?>()
        val checkData = getModelDataFake(context)
        if (checkData is Resource.Success){
            // The safe calls mean a null response body or null list gives no ids and no checks.
            val listStringId = checkData.data?.data?.map { it.modelId }
            listStringId?.forEach { modelId ->
                try {
                    // Opening the asset is enough to know it exists
                    assetManager.open("model_song/$modelId.mp3").use {

                    }
                } catch (e: IOException) {
                    // For example, a modelId of "m1" with no model_song/m1.mp3 asset ends up in
                    // the logged list.
                    modelIdNotExistsAudio.add(modelId)
                }
            }
        }
        Log.i("checkAudioExists", "modelIdNotExistsAudio: $modelIdNotExistsAudio")
    }

    fun getEmojiCodeFromCategory(
        category: String
    ): String {
        // Matching is exact and case-sensitive, so "hot" or " Hot" falls through to the empty
        // string.
        return when (category) {
            "Hot" -> "\uD83D\uDD25"
            "Singer" -> "\uD83C\uDFB8"
            "Cartoon" -> "\uD83E\uDDB8"
            "Leader" -> "\uD83D\uDC54"
            "Movie" -> "\uD83C\uDFAC"
            "Anime" -> "\uD83C\uDF38"
            "Kpop" -> "\uD83E\uDEA9"
            "My Voice" -> "\uD83C\uDFA4"
            else -> ""
        }
    }


    /**
     * Sizes the buffer from available() and reads once. A missing asset throws from open() before
     * the try, while a JSON parse failure becomes a DataError.
     */
    fun getModelDataFake(context: Context): Resource<ModelResponse> {
        val gson = Gson()
        val inputStream = context.assets.open("model_data_fake.json")
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val json = String(buffer, Charsets.UTF_8)

        return try {
            val data = gson.fromJson(json, ModelResponse::class.java)
            Resource.Success(data)
        } catch (e: Exception) {
            // The error code is the exception's hashCode, so it identifies this instance only and
            // differs from one failure to the next.
            Resource.DataError(e.hashCode(), e.message.toString())
        }
    }

    /**
     * Unlike the Resource-returning loaders, a parse failure here yields a default-constructed
     * SongIapResponse, so callers cannot tell a failure from an empty result.
     */
    fun getSongIapDataWhenGetRemoteError(context: Context): SongIapResponse {
        val gson = Gson()
        val inputStream = context.assets.open("item_song_iap_when_server_die.json")
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val json = String(buffer, Charsets.UTF_8)

        return try {
            val data = gson.fromJson(json, SongIapResponse::class.java)
            data
        } catch (e: Exception) {
            SongIapResponse()
        }
    }


    /**
     * Reads the same asset and follows the same steps as getModelDataFake, so both return equal
     * results.
     */
    fun getModelDataWhenServerDown(context: Context): Resource<ModelResponse> {
        val gson = Gson()
        val inputStream = context.assets.open("model_data_fake.json")
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val json = String(buffer, Charsets.UTF_8)

        return try {
            val data = gson.fromJson(json, ModelResponse::class.java)
            Resource.Success(data)
        } catch (e: Exception) {
            Resource.DataError(e.hashCode(), e.message.toString())
        }
    }

    /**
     * Same pattern for trending data: only parse errors are turned into DataError, and a missing
     * asset still throws.
     */
    fun getTrendingDataWhenServerDown(context: Context): Resource<TrendingResponse> {
        val gson = Gson()
        val inputStream = context.assets.open("trending_data_server_die.json")
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val json = String(buffer, Charsets.UTF_8)

        return try {
            val data = gson.fromJson(json, TrendingResponse::class.java)
            Resource.Success(data)
        } catch (e: Exception) {
            Resource.DataError(e.hashCode(), e.message.toString())
        }
    }

    /**
     * Computed on every access, so each read builds a new one-item list whose id is a fresh random
     * UUID; two reads never share an id.
     */
    val trendingItemsWhenServerDown: List<TrendingItem> get() {
        return mutableListOf<TrendingItem>().apply {
            this.add(
                TrendingItem(
                    "${UUID.randomUUID()}",
                    ServerAddress.of("https://drive.google.com/uc?export=download&id=1nl0Z7gwAdjTQLbFV__FwQECh-o2MPYw2"),
                    ServerAddress.of("https://drive.google.com/uc?export=download&id=1wusGS6_9hoRUjsJBX_SfPNnpW4AjAHH1"),
                    "MD1",
                    "Đừng làm trái tim anh đau",
                    /*artistName = */ "Ariana Grande",
                    "04:39",
                    "file:///android_asset/ariana_grande.webp",
                    632,
                    "Trending"
                )
            )
        }
    }

    /**
     * Returns the stored value's list, or an empty list when nothing has been saved under this key
     * yet.
     */
    fun getSuggestedYoutubeVideosWhenServerDown() = Hawk.get(
        "suggested_links_youtube",
        SuggestedYoutubeData(emptyList())
    ).suggestedYoutubeData

    /**
     * Returns the live shared list, not a copy, so callers that modify it change the singleton's
     * state.
     */
    fun getListSuggestedYoutubeVideos() = listSuggestedYoutubeVideos

    /**
     * Each access builds a new list of four identical placeholders: one in the initializer plus
     * three from repeat(3).
     */
    val loadingServerModelVoices: MutableList<ModelVoice> get() {
        val listLoadingModels = mutableListOf(
            ModelVoice(
                name = "Loading",
                thumb = 0,
                modelId = "",
                uuid = ""
            )
        )

        repeat(3) {
            listLoadingModels.add(
                ModelVoice(
                    name = "Loading",
                    thumb = 0,
                    modelId = "",
                    uuid = ""
                )
            )
        }

        return listLoadingModels
    }

    fun getThumbModelPath(context: Context): List<String> = mutableListOf<String>().apply {
        context.assets.list("thumb")?.forEach {
            this.add("file:///android_asset/thumb/$it")
        }
    }
}
