package com.brinedor.aimusic.ui.main.music_ai

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.main.MainActivity
import com.brinedor.aimusic.ui.main.music_ai.ai_lyrics.AiLyricsFragment
import com.brinedor.aimusic.ui.main.music_ai.ai_lyrics.GuideAILyricsActivity
import com.brinedor.aimusic.ui.main.music_ai.ai_prompt.AiPromptFragment
import com.brinedor.aimusic.data.awaitValue
import com.example.aimusic.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import com.brinedor.aimusic.ui.main.library.LibraryJobsTest.Companion.clearLibrary
import com.brinedor.aimusic.utils.uses_left.UsesLeftUtils
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MusicAiJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun startProviders() = startManifestProviders()

    /** Generation stores a library item, and spends a free use: both live on across tests. */
    @After
    fun reset() {
        clearLibrary()
        UsesLeftUtils.usesLeftAIPrompt = usesLeft
    }

    private val usesLeft = UsesLeftUtils.usesLeftAIPrompt

    private fun MainActivity.navController() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController

    private fun MainActivity.musicAiHost() = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    private fun MainActivity.musicAi() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<MusicAIFragment>().first()

    /** The prompt is searched on the song service; its first song is the result the user lands on. */
    @Test
    fun generateASongFromATextPrompt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.bottomBar.musicAILayout.performClick()
        idle()
        // the first visit of Music AI opens the AI-lyrics guide
        assertEquals(GuideAILyricsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        val musicAi = main.musicAi()
        musicAi.binding.txtAIPrompt.performClick()
        idle()
        val prompt = musicAi.childFragmentManager.fragments.filterIsInstance<AiPromptFragment>().first()
        prompt.binding.edtPrompt.setText("a calm piano song")
        prompt.binding.btnGenerate.performClick()
        // a free user spends one of the prompt's free uses
        assertEquals(usesLeft - 1, UsesLeftUtils.usesLeftAIPrompt)
        awaitValue(20, { main.navController().currentDestination?.id }) { it == R.id.resultFragment }
        assertEquals("Cafe Moon", main.musicAiHost().childFragmentManager.fragments
            .filterIsInstance<com.brinedor.aimusic.ui.main.result.ResultFragment>().single().binding.txtAudioName.text.toString())
    }
}
