/*
 * Checks that a shared short link, query string included, goes through the extractor helper's flow
 * and comes back as one successful result. That result carries the video's title, its duration
 * text and a download URL under the address that StubServer.ensureStarted returns.
 */
package com.brinedor.aimusic.utils.extractor

import com.brinedor.aimusic.data.Resource
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class YoutubeExtractorHelperTest {
    private val helper = YoutubeExtractorHelper(RuntimeEnvironment.getApplication())

    @Test
    fun aPastedLinkGivesTheVideoWithTheAudioToDownload() = runBlocking {
        val server = StubServer.ensureStarted()
        // single() throws if the flow emits nothing or more than one value, so an extra Loading
        // emission before the result would also fail this test.
        val video = helper.extractYoutubeVideoFromYoutubeLink("https://youtu.be/sUmmerPop02?si=share").single()
        // The helper's error text is the assertion message, so a failed extraction reports why it
        // failed.
        assertTrue(video.messageError, video is Resource.Success)
        assertEquals("Summer Pop Anthem", video.data!!.title)
        assertEquals("00:04", video.data!!.duration)
        // The download link is checked only by its prefix, the server address plus "/media/",
        // because the rest of the path is left to the helper.
        assertTrue(video.data!!.urlSuffix!!.startsWith("$server/media/"))
    }
}
