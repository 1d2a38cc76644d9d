package com.brinedor.aimusic.data

import androidx.lifecycle.ViewModelProvider
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.aimusic.viewmodel.MusicAIViewModel
import com.brinedor.purchase.PurchaseUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The remote jobs of the data layer, through the view models and DataRepository that App's Hilt
 * component builds, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    private val host = Robolectric.buildActivity(HiltViewModelHost::class.java).setup().get()

    @After
    fun restoreBillingAndConfig() {
        PurchaseUtils.setPurchasedForTest()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(com.brinedor.proxads.R.xml.remote_default)
    }

    @Test
    fun theServersVoiceModelsReachTheAppsList() {
        val viewModel = ViewModelProvider(host)[HomeViewModel::class.java]
        viewModel.getModelDataResponse()
        val models = viewModel.observeModelData.await { it is Resource.Success }.data!!.data.map { it.toModelVoice() }
        // stubs/server/data/models.json: six voices, MD3 and MD4 premium
        assertEquals(listOf("MD1", "MD2", "MD3", "MD4", "MD5", "MD6"), models.map { it.modelId })
        assertEquals(listOf("MD3", "MD4"), models.filter { it.haveToPurchase }.map { it.modelId })
    }

    @Test
    fun suggestedLyricsArePolledUntilComplete() {
        // premium users get lyrics written by the generation API, with a key from Remote Config
        PurchaseUtils.setPurchasedForTest("premium_yearly")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("api_key_fox_ai" to """{"keys":["key-1"]}"""))
        val viewModel = ViewModelProvider(host)[MusicAIViewModel::class.java]
        viewModel.genRandomLyrics()
        // the server answers "running" at first, then "complete"
        val lyrics = awaitValue(read = { viewModel.stateGenRandomLyrics.value.peekContent() }) { it !is Resource.Loading }
        assertEquals("complete", lyrics.data?.status)
        assertTrue(lyrics.data!!.title.isNotBlank() && lyrics.data!!.text.lines().size > 2)
    }

    @Test
    fun songSearchFindsTheSongsMatchingTheQuery() {
        val viewModel = ViewModelProvider(host)[HomeViewModel::class.java]
        viewModel.searchMusic("rock guitar")
        val found = viewModel.observeSearchResponse.await { it !is Resource.Loading }
        assertEquals(listOf("Storm Rider"), found.data?.data?.map { it.title })
    }
}
