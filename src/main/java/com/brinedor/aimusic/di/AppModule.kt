/*
 * Declares the app-wide Hilt bindings, so each helper, database, DAO and repository here is built
 * once and reused at every injection site. The providers feed one another through Dagger's graph:
 * each database feeds its DAO provider, the three DAOs feed LocalData, and the converter and
 * download helper feed ConvertingVideoHelper. Every provider that needs a Context takes the
 * application context. One provider returns a plain mutable map, which becomes state shared by
 * every class that injects that exact map type.
 */
package com.brinedor.aimusic.di

import android.content.Context

import androidx.media3.common.util.UnstableApi
import androidx.work.WorkManager

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.database.library.LibraryDao
import com.brinedor.aimusic.data.database.library.LibraryDatabase
import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDao
import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDatabase
import com.brinedor.aimusic.data.database.processing.ProcessingModelDao
import com.brinedor.aimusic.data.database.processing.ProcessingModelDatabase
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult
import com.brinedor.aimusic.data.local.LocalData
import com.brinedor.aimusic.data.remote.ServiceGenerator
import com.brinedor.aimusic.utils.audio.AudioCacheHelper
import com.brinedor.aimusic.utils.cache.VideoCacheHelper
import com.brinedor.aimusic.utils.download.DownloadHelper
import com.brinedor.aimusic.utils.extractor.YoutubeExtractorHelper
import com.brinedor.aimusic.utils.file.converter.AudioToVideoConverter
import com.brinedor.aimusic.utils.firebase.StorageFirebaseHelper
import com.brinedor.aimusic.utils.network.Network
import com.brinedor.aimusic.utils.network.NetworkConnectivity
import com.brinedor.aimusic.utils.processing.helper.ConvertingVideoHelper
import com.brinedor.aimusic.utils.processing.helper.ProcessingHelper
import com.brinedor.aimusic.utils.processing.helper.TransferringHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    @Provides
    @Singleton
    fun provideProcessingHelper(@ApplicationContext context: Context): ProcessingHelper {
        return ProcessingHelper(context)
    }

    /**
     * Dagger fills audioToVideoConverter and downloadHelper from provideAudioToVideoConverter and
     * provideDownloadHelper below, so this helper shares those singleton instances with every
     * other consumer.
     */
    @Provides
    @Singleton
    fun provideConvertingVideoHelper(
        @ApplicationContext context: Context,
        audioToVideoConverter: AudioToVideoConverter,
        downloadHelper: DownloadHelper
    ): ConvertingVideoHelper {
        return ConvertingVideoHelper(context, audioToVideoConverter, downloadHelper)
    }

    @Provides
    @Singleton
    fun provideTransferringHelper(@ApplicationContext context: Context): TransferringHelper {
        return TransferringHelper(context)
    }

    /**
     * Binds the NetworkConnectivity type to a Network object, so consumers that ask for
     * NetworkConnectivity get this Network instance; nothing here exposes Network under its own
     * type.
     */
    @Provides
    @Singleton
    fun provideNetworkConnectivity(@ApplicationContext context: Context): NetworkConnectivity {
        return Network(context)
    }

    @Singleton
    @Provides
    fun provideAudioCacheHelper(@ApplicationContext applicationContext: Context): AudioCacheHelper {
        return AudioCacheHelper(applicationContext)
    }

    @UnstableApi
    @Provides
    @Singleton
    fun provideVideoCacheHelper(@ApplicationContext context: Context): VideoCacheHelper {
        return VideoCacheHelper(context)
    }

    /**
     * Any unqualified CoroutineContext injected in the app resolves to Dispatchers.IO, so work
     * started with it runs on the shared IO pool and not on the main thread.
     */
    @Provides
    @Singleton
    fun provideCoroutineContext(): CoroutineContext {
        return Dispatchers.IO
    }

    @Provides
    @Singleton
    fun provideStorageFirebaseHelper(@ApplicationContext context: Context): StorageFirebaseHelper {
        return StorageFirebaseHelper(context)
    }

    @Provides
    @Singleton
    fun provideYoutubeExtractorHelper(@ApplicationContext context: Context): YoutubeExtractorHelper {
        return YoutubeExtractorHelper(context)
    }

    @Provides
    @Singleton
    fun provideDownloadHelper(@ApplicationContext applicationContext: Context): DownloadHelper {
        return DownloadHelper(applicationContext)
    }

    /**
     * Exposes WorkManager's process-wide instance through injection, so classes receive it as a
     * dependency instead of calling getInstance themselves.
     */
    @Provides
    @Singleton
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideAudioToVideoConverter(@ApplicationContext context: Context): AudioToVideoConverter {
        return AudioToVideoConverter.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideProcessingModelDatabase(@ApplicationContext context: Context): ProcessingModelDatabase {
        return ProcessingModelDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideProcessingModelDao(database: ProcessingModelDatabase): ProcessingModelDao {
        return database.getDao()
    }

    @Provides
    @Singleton
    fun provideModelVoiceDatabase(@ApplicationContext context: Context): ModelVoiceDatabase {
        return ModelVoiceDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideModelVoiceDao(database: ModelVoiceDatabase): ModelVoiceDao {
        return database.getDao()
    }

    @Provides
    @Singleton
    fun provideLibraryDatabase(@ApplicationContext applicationContext: Context): LibraryDatabase {
        return LibraryDatabase.getInstance(applicationContext)
    }

    /**
     * Calls getLibraryDao, where the other two databases use getDao; the scoped DAO means repeated
     * injections receive the same object.
     */
    @Provides
    @Singleton
    fun provideLibraryDao(libraryDatabase: LibraryDatabase): LibraryDao {
        return libraryDatabase.getLibraryDao()
    }

    @Provides
    @Singleton
    fun provideServiceGenerator(@ApplicationContext context: Context): ServiceGenerator {
        return ServiceGenerator(context = context)
    }

    /**
     * Requesting LocalData makes Dagger resolve all three DAOs first, and through them all three
     * databases; a single LocalData instance is then shared app-wide.
     */
    @Provides
    @Singleton
    fun provideLocalRepository(
        @ApplicationContext context: Context,
        processingModelDao: ProcessingModelDao,
        modelVoiceDao: ModelVoiceDao,
        libraryDao: LibraryDao
    ): LocalData {
        return LocalData(context, processingModelDao, modelVoiceDao, libraryDao)
    }

    /**
     * The same map instance is injected everywhere this exact generic type is requested, so a flow
     * stored under a String key by one class can be found and collected by another; the map starts
     * empty and nothing here removes entries.
     */
    @Provides
    @Singleton
    fun provideObserveTransferringVoiceFLow() :
            MutableMap<String, MutableSharedFlow<Resource<VoiceTransferResult>>> {
        return mutableMapOf()
    }
}
