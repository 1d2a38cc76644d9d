/*
 * Plays and pre-downloads videos through one Media3 disk cache in the app's cache directory,
 * capped at 1 GiB with least-recently-used eviction. Every data source factory here writes to and
 * reads from that same SimpleCache. Playback sources and pre-cache writers built with an id key
 * every request by that id, so bytes pre-cached by preCachingVideo are reused when the same id is
 * played. preCachingVideo runs synchronously on the caller's thread until the writer finishes,
 * fails or is cancelled.
 */
package com.brinedor.aimusic.utils.cache

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import java.io.File
import javax.inject.Inject

@UnstableApi
class VideoCacheHelper @Inject constructor(applicationContext: Context) {

    companion object {
        /**
         * 1 * 1024 * 1024 * 1024 = 1,073,741,824 bytes; the evictor drops least recently used
         * content once the cache passes this.
         */
        private const val CACHE_VIDEO_SIZE = 1 * 1024 * 1024 * 1024L
    }

    private val cacheDirectoryPath by lazy {
        applicationContext.cacheDir.absolutePath + File.separator + "video_cache"
    }
    private val cacheDirectoryFolder by lazy {
        File(cacheDirectoryPath)
    }
    private val cacheEvictor by lazy {
        LeastRecentlyUsedCacheEvictor(CACHE_VIDEO_SIZE)
    }
    private val databaseProvider by lazy {
        StandaloneDatabaseProvider(applicationContext)
    }
    /**
     * Media3 allows one SimpleCache per directory at a time, so this lazy instance is the single
     * owner of video_cache for this helper.
     */
    private val cache by lazy {
        SimpleCache(cacheDirectoryFolder, cacheEvictor, databaseProvider)
    }

    private val cacheDataSourceFactory by lazy {
        CacheDataSource.Factory().apply {
            setCache(this@VideoCacheHelper.cache)
            setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
            )
            setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(this@VideoCacheHelper.cache))
            setCacheReadDataSourceFactory(FileDataSource.Factory())
            // Listener only logs; it does not change caching behaviour.
            setEventListener(object : CacheDataSource.EventListener {
                override fun onCacheIgnored(reason: Int) {
                    Log.i("CacheVideo", "Ignore cache: $reason")
                }

                override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
                    Log.i("CacheVideo", "Write cache: $cacheSizeBytes")
                }
            })
        }
    }

    private val defaultMediaSourceFactory by lazy {
        ProgressiveMediaSource.Factory(cacheDataSourceFactory)
    }

    private val cacheWriterMap = mutableMapOf<String, CacheWriter>()

    /**
     * Cancels every writer held in cacheWriterMap, then empties the map.
     */
    fun cancelAllCache() {
        cacheWriterMap.values.forEach { cacheWriter ->
            cacheWriter.cancel()
        }
        cacheWriterMap.clear()
    }

    fun getCacheVideoSource(url: String): MediaSource {
        // Uses the shared factory with no key override, so entries are keyed by Media3's default
        // rule and not by an item id.
        return defaultMediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(url)))
    }

    fun getCacheVideoSourceTrendingItem(item: TrendingItem): ProgressiveMediaSource {
        return ProgressiveMediaSource.Factory(getCacheDataSourceFactory(item.id.toString())).createMediaSource(
            MediaItem.Builder().apply {
                // The factory from getCacheDataSourceFactory already keys every request by this
                // id, so both keys agree.
                setCustomCacheKey(item.id.toString())
                setUri(Uri.parse(item.videoUrl))
            }.build()
        )
    }

    fun preCachingTrendingVideo(item: TrendingItem) {
        preCachingVideo(url = item.videoUrl.toString(), id = item.id.toString())
    }
    fun preCachingVideo(url: String, id: String) {
        try {
            // Skip when at least 1 MB of this video is already cached
            val currentCache = cache.getCachedLength(id, 0, -1)
            if(currentCache >= 1048576) return
            // Declared before construction so the progress lambda can cancel its own writer.
            var cacheWriter: CacheWriter? = null
            cacheWriter = CacheWriter(
                getCacheDataSourceFactory(id).createDataSource(),
                DataSpec(Uri.parse(url)), null
            ) { requestLength, bytesCached, newBytesCached ->
                Log.i("CacheVideo", "Progress: $requestLength, $bytesCached, $newBytesCached")

                // E.g. requestLength 10,000,000 and bytesCached 5,000,000 give 50.0, which cancels
                // the writer; an unset length of -1 makes percent negative.
                val percent = ((bytesCached.toDouble() * 100) / requestLength)

                // Stop pre-caching once half of the video is cached
                if (percent >= 50) {
                    cacheWriter?.cancel()
                }
            }
            // Blocks until done; a cancel from the listener makes this throw, which the catch
            // below logs.
            cacheWriter.cache()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new factory per call with the shared cache and HTTP upstream, plus a key factory
     * that returns id for every DataSpec.
     */
    private fun getCacheDataSourceFactory(id: String): CacheDataSource.Factory {
        val cacheDataSourceFactory = CacheDataSource.Factory().apply {
            setCache(this@VideoCacheHelper.cache)
            setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory()
                    .setAllowCrossProtocolRedirects(true)
            )
            setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(this@VideoCacheHelper.cache))
            setCacheReadDataSourceFactory(FileDataSource.Factory())
            setEventListener(object : CacheDataSource.EventListener {
                override fun onCacheIgnored(reason: Int) {
                    Log.i("CacheVideo", "Ignore cache: $reason")
                }

                override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
                    Log.i("CacheVideo", "Write cache: $cacheSizeBytes")
                }
            })
            setCacheKeyFactory {
                id
            }
        }
        return cacheDataSourceFactory
    }

    fun getCacheVideoSource(url: String, id: String): ProgressiveMediaSource {
        return ProgressiveMediaSource.Factory(getCacheDataSourceFactory(id)).createMediaSource(
            MediaItem.Builder().apply {
                setCustomCacheKey(id)
                setUri(Uri.parse(url))
            }.build()
        )
    }
}
