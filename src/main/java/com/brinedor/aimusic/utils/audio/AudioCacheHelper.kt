package com.brinedor.aimusic.utils.audio

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import java.io.File
import javax.inject.Inject

/**
 * Plays songs through a disk cache, so a result or preview heard once replays without fetching
 * it again. Like VideoCacheHelper, but over its own folder: two SimpleCache instances may not
 * share one, so this helper too should exist only once.
 */
@UnstableApi
class AudioCacheHelper @Inject constructor(applicationContext: Context) {

    companion object {
        /**
         * 512 MiB; the trailing L keeps the product from overflowing Int.
         */
        private const val CACHE_AUDIO_SIZE = 512 * 1024 * 1024L
    }

    /**
     * Lazy, so the folder and its index database open at the first playback, not at injection.
     * Past the size limit, the least recently used data is evicted first.
     */
    private val cache by lazy {
        SimpleCache(
            File(applicationContext.cacheDir, "audio_cache"),
            LeastRecentlyUsedCacheEvictor(CACHE_AUDIO_SIZE),
            StandaloneDatabaseProvider(applicationContext)
        )
    }

    /**
     * The upstream reads http(s) links and local files alike, so a path that is not a URL plays
     * too.
     */
    private val mediaSourceFactory by lazy {
        // Progressive sources play single media files, not adaptive streams.
        ProgressiveMediaSource.Factory(
            CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(
                    DefaultDataSource.Factory(
                        applicationContext,
                        DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                    )
                )
        )
    }

    /**
     * The cache key defaults to the URI, so the same path always maps to the same cache entry.
     */
    fun getCacheAudioSource(path: String): MediaSource =
        mediaSourceFactory.createMediaSource(MediaItem.fromUri(path))
}
