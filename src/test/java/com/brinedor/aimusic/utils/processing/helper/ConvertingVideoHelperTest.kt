/*
 * Drives the MP3-to-MP4 path from start to end. convertingModel sends an intent for
 * ConvertingVideoService, and the test builds and starts that service itself from the recorded
 * intent, because Robolectric only records startService. The test then waits on the main looper
 * for the helper to have LiveData under "item-1" and for that LiveData to leave Loading. The
 * result must be Success with an MP4 file, and the helper's state map must hold DONE for the same
 * key.
 */
package com.brinedor.aimusic.utils.processing.helper

import android.graphics.Bitmap
import android.graphics.Color
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.converter_model.Mp3ToMp4ConverterModel
import com.brinedor.aimusic.data.dto.state_converting.StateConverting
import com.brinedor.aimusic.service.ConvertingVideoService
import com.brinedor.aimusic.service.awaitOnMainLooper
import com.brinedor.aimusic.utils.download.DownloadHelper
import com.brinedor.aimusic.utils.file.converter.AudioToVideoConverter
import com.brinedor.aimusic.utils.file.saveIntoStorage
import com.liulishuo.okdownload.OkDownloadProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConvertingVideoHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun savesAnOutputMp3WithItsCoverImageAsAnMp4File() {
        val server = StubServer.ensureStarted()
        // what a device gives okdownload: its provider run at start, and free space to download to
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        // The arguments are a path, then total, free and available block counts, so a free-space
        // check on "/" sees room to download.
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000)
        val helper = ConvertingVideoHelper(app, AudioToVideoConverter.getInstance(app), DownloadHelper(app))
        // the result screen draws its cover into a bitmap and stores it this way
        val image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .saveIntoStorage(context = app)

        // The model gives the audio URL on the stub server, the stored cover image and "item-1",
        // the key that every later lookup uses.
        helper.convertingModel(Mp3ToMp4ConverterModel("$server/media/t1.mp3", image, "item-1"))
        val started = shadowOf(app).nextStartedService
        assertEquals(ConvertingVideoService::class.java.name, started.component?.className)
        // Starting the service from the captured intent passes on the extras that convertingModel
        // put into it.
        val service = Robolectric.buildService(ConvertingVideoService::class.java, started).create().startCommand(0, 1)

        // The LiveData for the key can still be null right after start, so the test waits for it
        // before observing.
        awaitOnMainLooper { helper.getLiveDataOfConvertingModel("item-1") != null }
        var result: Resource<File>? = null
        helper.getLiveDataOfConvertingModel("item-1")!!.observeForever { result = it }
        // The result stays null until the first emission, so both null and Loading count as not
        // done yet, and the conversion itself is given a longer wait.
        awaitOnMainLooper(60_000) { result !is Resource.Loading<*> && result != null }

        assertTrue(result?.messageError, result is Resource.Success)
        val video = result!!.data!!
        assertEquals("mp4", video.extension)
        // an MP4 file opens with its "ftyp" box
        assertEquals("ftyp", String(video.readBytes().copyOfRange(4, 8)))
        assertEquals(StateConverting.DONE, helper.getStateConvertingModelsMap()["item-1"])
        // Stopping the observation and destroying the service keeps both from outliving this test.
        helper.stopObserveConvertingModel("item-1")
        service.destroy()
    }
}
