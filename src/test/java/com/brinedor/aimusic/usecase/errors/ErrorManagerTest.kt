package com.brinedor.aimusic.usecase.errors

import com.brinedor.aimusic.data.error.NETWORK_ERROR
import com.brinedor.aimusic.data.error.NO_INTERNET_CONNECTION
import com.brinedor.aimusic.data.error.mapper.ErrorMapper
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
}
