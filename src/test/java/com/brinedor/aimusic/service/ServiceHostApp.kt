package com.brinedor.aimusic.service

import android.app.Application
import android.app.Service
import android.os.Looper
import com.brinedor.aimusic.data.database.library.LibraryDatabase
import com.brinedor.aimusic.utils.download.DownloadHelper
import com.brinedor.aimusic.utils.file.converter.AudioToVideoConverter
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The services' host in tests until App and its Hilt component join the build: it hands each
 * service what DaggerApp_HiltComponents_SingletonC's ServiceCImpl hands it, through the same
 * checked-in members injectors.
 */
class ServiceHostApp : Application(), GeneratedComponentManager<Any> {
    private val serviceComponent = object : ServiceComponent, GeneratedComponent,
        ProcessingService_GeneratedInjector, TransferringService_GeneratedInjector,
        ConvertingVideoService_GeneratedInjector {
        override fun injectProcessingService(processingService: ProcessingService) {}

        override fun injectTransferringService(transferringService: TransferringService) =
            TransferringService_MembersInjector.injectLibraryDao(
                transferringService, LibraryDatabase.getInstance(this@ServiceHostApp).getLibraryDao()
            )

        override fun injectConvertingVideoService(convertingVideoService: ConvertingVideoService) {
            ConvertingVideoService_MembersInjector.injectAudioToVideoConverter(
                convertingVideoService, AudioToVideoConverter.getInstance(this@ServiceHostApp)
            )
            ConvertingVideoService_MembersInjector.injectDownloadHelper(convertingVideoService, DownloadHelper(this@ServiceHostApp))
        }
    }

    private val component = object : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = serviceComponent
        }
    }

    override fun generatedComponent(): Any = component
}

/**
 * Runs the main looper (where LiveData and Dispatchers.Main deliver) until [done] holds, while the
 * services' own threads work in real time.
 */
fun awaitOnMainLooper(timeoutMillis: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    assertTrue("timed out", done())
}
