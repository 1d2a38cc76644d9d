/*
 * Sets up one running voice transfer before each test. A library item is inserted, a transfer is
 * started whose idToObserve is that item's uuid, and the helper's LiveData for the uuid is
 * observed. TransferringService is built from the recorded intent, and the setup waits for a
 * positive progress value. A test then stores the outcome in Hawk under "voice_transfer_key_" plus
 * the uuid. A link gives 100 and that link as the item's outputLink, while "fail" gives -1.
 * runBlocking lets the DAO calls run on the test thread.
 */
package com.brinedor.aimusic.utils.processing.helper

import com.brinedor.aimusic.data.database.library.LibraryDatabase
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.service.TransferringService
import com.brinedor.aimusic.service.awaitOnMainLooper
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransferringHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val libraryDao = LibraryDatabase.getInstance(app).getLibraryDao()
    private val helper = TransferringHelper(app)
    private val item = LibraryItem(name = "Cover")
    private val progress = mutableListOf<Float>()

    @Before
    fun startTransfer() = runBlocking {
        Hawk.init(app).build()
        // The row exists before the transfer starts, so its outcome has an item to update.
        libraryDao.insertLibraryItem(item)
        // the library item and its transfer share one uuid
        helper.transferringVoiceInBackground(VoiceTransferModel(modelId = "MD1", idToObserve = item.uuid))
        // Observing before the service starts catches every value, and !! fails the setup if the
        // helper registered no LiveData for the uuid.
        helper.getInfoTransferringVoice(item.uuid)!!.observeForever { progress += it }
        Robolectric.buildService(TransferringService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // A value above zero shows the transfer is running before a test writes its outcome.
        awaitOnMainLooper { progress.any { it > 0f } }
    }

    @Test
    fun theOutputLinkOfTheTransferFinishesItsLibraryItem() = runBlocking {
        val link = "http://127.0.0.1/files/out/cover.mp3"
        // where the transfer's result handler stores the server's output link
        Hawk.put("voice_transfer_key_${item.uuid}", link)
        // last() is safe because the setup already waited for at least one value.
        awaitOnMainLooper { progress.last() == 100f }
        // The stored row is read back, so progress and link are checked as persisted rather than
        // as emitted.
        val finished = libraryDao.getLibraryItem(item.uuid)
        assertEquals(100f, finished.progress)
        assertEquals(link, finished.outputLink)
        // once followed to the end the transfer leaves the service
        helper.stopTransferringVoiceEvent(item.uuid)
        // After stopping, the helper holds no LiveData for the uuid.
        assertNull(helper.getInfoTransferringVoice(item.uuid))
    }

    @Test
    fun aFailedTransferMarksItsLibraryItemWithMinusOne() = runBlocking {
        Hawk.put("voice_transfer_key_${item.uuid}", "fail")
        awaitOnMainLooper { progress.last() == -1f }
        // The failure also reaches the database row, not only the progress stream.
        assertEquals(-1f, libraryDao.getLibraryItem(item.uuid).progress)
    }
}
