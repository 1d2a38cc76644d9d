/*
 * Checks ErrorManager, built over an ErrorMapper for the Robolectric application. It covers known
 * and unknown error codes, and an error returned by the remote data layer's voice transfer when
 * the server answers 404. The second test collects every Resource the callback receives and
 * inspects only the last one.
 */
package com.brinedor.aimusic.usecase.errors

import com.brinedor.aimusic.data.DataLayer
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult
import com.brinedor.aimusic.data.error.NETWORK_ERROR
import com.brinedor.aimusic.data.error.NO_INTERNET_CONNECTION
import com.brinedor.aimusic.data.error.mapper.ErrorMapper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val errorManager = ErrorManager(ErrorMapper(context))

    @Test
    fun mapsErrorCodesToMessagesAndUnknownCodesToTheNetworkError() {
        val noInternet = errorManager.getError(NO_INTERNET_CONNECTION)
        assertEquals(NO_INTERNET_CONNECTION, noInternet.code)
        assertEquals(context.getString(com.example.aimusic.R.string.no_internet), noInternet.description)
        // a code without an entry (an HTTP status from the server) reads as the network error
        assertEquals(errorManager.getError(NETWORK_ERROR).description, errorManager.getError(500).description)
    }

    @Test
    fun anHttpErrorFromTheVoiceServerReachesTheAppAsItsErrorMessage() = runBlocking {
        // a cover asked in a voice the server does not know: HTTP 404
        val results = mutableListOf<Resource<VoiceTransferResult>>()
        // voiceTransfer is called inside runBlocking, so results is read only after the call
        // returns.
        DataLayer.remoteData(context).voiceTransfer(
            VoiceTransferModel(audio = File("target/stub-media/t1.mp3"), modelId = "no_such_voice", idToObserve = "v1"),
            { results += it }
        )
        val error = results.last() as Resource.DataError
        assertEquals(404, error.errorCode)
        assertEquals("Not found", error.messageError)
        // The 404 code maps to the network_error text, the same fallback the first test sees for
        // 500.
        assertEquals(context.getString(com.example.aimusic.R.string.network_error), errorManager.getError(error.errorCode!!).description)
    }
}
