/*
 * Drives the Music AI tab of MainActivity against StubServer. The tests generate from a prompt,
 * reuse an example song's prompt from ExploreActivity, generate from suggested lyrics, read the
 * guide, and show a suggestion that has an empty title. Most tests start from openMusicAi, which
 * clicks the tab and pops the guide intent that the first visit starts. Generation writes a
 * library row and lowers UsesLeftUtils.usesLeftAIPrompt, so the After hook clears the library and
 * restores the count captured when the test instance was built. Server-driven results are awaited
 * with awaitValue, because one idle is not enough for them to arrive.
 */
package com.brinedor.aimusic.ui.main.music_ai

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.main.MainActivity
import com.brinedor.aimusic.ui.main.currentFragment
import com.brinedor.aimusic.ui.main.destination
import com.brinedor.aimusic.ui.main.grantSavePermissions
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
        // Restores the free-use count to its value before this test.
        UsesLeftUtils.usesLeftAIPrompt = usesLeft
    }

    /**
     * JUnit creates a fresh instance for each test method, so this field captures the starting
     * count before every test body runs.
     */
    private val usesLeft = UsesLeftUtils.usesLeftAIPrompt

    /**
     * MusicAIFragment sits in the NavHostFragment's child manager; first() fails if the tab is not
     * shown.
     */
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
        // AiPromptFragment is nested in MusicAIFragment's own child manager and appears after the
        // txtAIPrompt tap.
        val prompt = musicAi.childFragmentManager.fragments.filterIsInstance<AiPromptFragment>().first()
        prompt.binding.edtPrompt.setText("a calm piano song")
        prompt.binding.btnGenerate.performClick()
        // a free user spends one of the prompt's free uses
        assertEquals(usesLeft - 1, UsesLeftUtils.usesLeftAIPrompt)
        // Polls the navigation destination until the result screen is reached.
        awaitValue(20, { main.destination() }) { it == R.id.resultFragment }
        val result = main.currentFragment() as com.brinedor.aimusic.ui.main.result.ResultFragment
        // The result shows the first song StubServer returns for the search.
        assertEquals("Cafe Moon", result.binding.txtAudioName.text.toString())
        // a free user's save there waits on a rewarded ad (none fills)
        awaitValue(20, { androidx.lifecycle.ViewModelProvider(main)[com.brinedor.aimusic.viewmodel.HomeViewModel::class.java].observeConvertingCase.value }) { it != null }
        grantSavePermissions()
        result.binding.downloadCV.performClick()
        idle()
        // With no rewarded ad filled, the screen shows this toast and saves nothing.
        assertEquals("Error in showing rewards ads. Please restart app or check your internet connection and try again",
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** Opens Music AI as the bottom bar does; the first visit's guide start is taken off the queue. */
    private fun openMusicAi(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.bottomBar.musicAILayout.performClick()
        idle()
        // Discards the guide intent queued by the first visit.
        shadowOf(main).nextStartedActivity
        return main
    }

    /** An explore song opens ExploreActivity; "Use this prompt" puts its prompt into the prompt box. */
    @Test
    fun browseAnExampleSongAndReuseItsPrompt() {
        val main = openMusicAi()
        val musicAi = main.musicAi()
        musicAi.binding.txtAIPrompt.performClick()
        idle()
        val prompt = musicAi.childFragmentManager.fragments.filterIsInstance<AiPromptFragment>().first()
        // The explore list is found inside genreExploreRV and awaited until its adapter has items.
        val exploreRV = awaitValue(20, {
            prompt.binding.genreExploreRV.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.exploreRV)
        }) { it?.adapter?.itemCount ?: 0 > 0 }!!
        // measure(0, 0) passes UNSPECIFIED specs; laying out into a tall box attaches the first
        // rows so getChildAt(0) is not null.
        exploreRV.measure(0, 0); exploreRV.layout(0, 0, 1080, 4000)
        exploreRV.getChildAt(0).performClick()
        // ExploreActivity is started for a result, so the test must hand that result back itself.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(com.brinedor.aimusic.ui.explore.ExploreActivity::class.java.name, started.intent.component?.className)
        // Builds the explore screen from the same intent the tap produced, extras included.
        val explore = Robolectric.buildActivity(com.brinedor.aimusic.ui.explore.ExploreActivity::class.java, started.intent).setup().get()
        val examplePrompt = explore.binding.txtPromptDetail.text.toString()
        org.junit.Assert.assertTrue(examplePrompt.isNotEmpty())
        explore.binding.btnUsePropmt.performClick()
        idle()
        org.junit.Assert.assertTrue(explore.isFinishing)
        val result = shadowOf(explore)
        // receiveResult delivers the explore activity's result code and data to main, as the
        // framework would on return.
        shadowOf(main).receiveResult(started.intent, result.resultCode, result.resultIntent)
        idle()
        assertEquals(examplePrompt, prompt.binding.edtPrompt.text.toString())
    }

    /** "Suggest me" fills title and lyrics from the lyrics service; Generate leads to the result. */
    @Test
    fun generateASongFromSuggestedLyrics() {
        val main = openMusicAi()
        // AiLyricsFragment is already in MusicAIFragment's child manager when the tab opens, so no
        // tap is needed.
        val lyrics = main.musicAi().childFragmentManager.fragments.filterIsInstance<AiLyricsFragment>().first()
        lyrics.binding.suggestMeCV.performClick()
        // The suggestion fills edtPrompt with lyrics; the title goes into edtNameSong.
        awaitValue(20, { lyrics.binding.edtPrompt.text.toString() }) { it.isNotEmpty() }
        org.junit.Assert.assertTrue(lyrics.binding.edtNameSong.text.toString().isNotEmpty())
        lyrics.binding.btnGenerate.performClick()
        awaitValue(20, { main.destination() }) { it == R.id.resultFragment }
    }

    /** The guide icon opens the AI-lyrics guide; its close button and "Get started" both return. */
    @Test
    fun readTheAiLyricsGuide() {
        val main = openMusicAi()
        val lyrics = main.musicAi().childFragmentManager.fragments.filterIsInstance<AiLyricsFragment>().first()
        lyrics.binding.imgGuide.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GuideAILyricsActivity::class.java.name, intent.component?.className)
        // Two separate instances are built from the same intent so that each exit path finishes
        // its own activity.
        val guide = Robolectric.buildActivity(GuideAILyricsActivity::class.java, intent).setup().get()
        guide.binding.btnGetStarted.performClick()
        org.junit.Assert.assertTrue(guide.isFinishing)
        val again = Robolectric.buildActivity(GuideAILyricsActivity::class.java, intent).setup().get()
        again.binding.imgClose.performClick()
        org.junit.Assert.assertTrue(again.isFinishing)
    }

    /** A suggestion that comes back with an empty title leaves the title empty instead of crashing. */
    @Test
    fun aSuggestionWithAnEmptyTitleIsShown() {
        val main = openMusicAi()
        val musicAi = main.musicAi()
        val lyrics = musicAi.childFragmentManager.fragments.filterIsInstance<AiLyricsFragment>().first()
        // The lyrics fragment observes this ViewModel, which is scoped to MusicAIFragment, so
        // posting a Success here reaches the fragment without a network call.
        val viewModel = androidx.lifecycle.ViewModelProvider(musicAi)[com.brinedor.aimusic.viewmodel.MusicAIViewModel::class.java]
        viewModel._stateGenRandomLyrics.value = com.brinedor.aimusic.utils.others.SingleEvent(
            com.brinedor.aimusic.data.Resource.Success(
                com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateLyricsResponse(title = "", text = "la la")))
        idle()
        // An empty title comes out as empty text in the field, and the lyrics are still shown.
        assertEquals("", lyrics.binding.edtNameSong.text.toString())
        assertEquals("la la", lyrics.binding.edtPrompt.text.toString())
    }
}
