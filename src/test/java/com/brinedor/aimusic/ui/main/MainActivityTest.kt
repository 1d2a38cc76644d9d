/*
 * Runs MainActivity under Robolectric against StubServer, which is started once per class;
 * manifest providers are started before each test. The tests cover bottom-bar navigation, checked
 * through the NavHostFragment's current destination, the Back behaviour of the Trending screen,
 * and the update dialogs driven by a PushUpdateModel stored in Hawk. idle() drains the main looper
 * after each click so navigation and fragment transactions have run before the assertions.
 */
package com.brinedor.aimusic.ui.main

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.aimusic.PUSH_UPDATE_MODEL
import com.brinedor.aimusic.SHOW_NEW_MUSIC_AI_FIRST_TIME
import com.brinedor.aimusic.awaitRemoteConfigLoad
import com.brinedor.aimusic.data.dto.push_update.PushUpdateModel
import com.brinedor.aimusic.ui.dialog.PushUpdateNoRequiredDialog
import com.brinedor.aimusic.ui.dialog.PushUpdateRequiredDialog
import com.brinedor.aimusic.utils.ads.PushRateUtils
import com.example.aimusic.R
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.brinedor.aimusic.startManifestProviders
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        /**
         * JUnit needs BeforeClass methods to be static, hence JvmStatic on the companion function.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun startProviders() = startManifestProviders()

    /**
     * Takes the first NavHostFragment among the activity's fragments. A null id means the graph
     * has no current destination yet.
     */
    private fun MainActivity.currentDestination() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.currentDestination?.id

    @Test
    fun theBottomBarSwitchesBetweenTheFourTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Trending is where the screen starts, and its tab is selected at launch.
        assertEquals(R.id.trendingFragment, main.currentDestination())
        assertTrue(main.binding.bottomBar.trendingLayout.isSelected)

        main.binding.bottomBar.libraryLayout.performClick()
        idle()
        assertEquals(R.id.libraryFragment, main.currentDestination())
        assertTrue(main.binding.bottomBar.libraryLayout.isSelected)
        // Selecting Library clears Trending's selected state, so only the open tab shows as
        // selected.
        assertFalse(main.binding.bottomBar.trendingLayout.isSelected)

        main.binding.bottomBar.musicAILayout.performClick()
        idle()
        assertEquals(R.id.musicAiFragment, main.currentDestination())
        // the "new" badge of Music AI goes once the tab is opened
        assertFalse(main.binding.bottomBar.imgNewMusicAI.isShown)
        // The flag's default here is true, so reading false proves that opening the tab wrote it.
        assertFalse(Hawk.get(SHOW_NEW_MUSIC_AI_FIRST_TIME, true))

        main.binding.bottomBar.coverAILayout.performClick()
        idle()
        // The Cover AI tab lands on the first generate step, not on a fragment named after the
        // tab.
        assertEquals(R.id.generateStep1Fragment, main.currentDestination())
    }

    @Test
    fun backOnTheMainScreenReachesTheCurrentScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Trending's Back: the first exit asks for a rating before leaving
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // The first Back flips the exit-first-time flag and keeps the activity open.
        assertFalse(PushRateUtils.isExitAppFirstTime())
        assertFalse(main.isFinishing)
        // With the flag already cleared, this Back finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewerVersionIsOfferedAsAMustOrAsAChoice() {
        awaitRemoteConfigLoad()
        // what App keeps of Remote Config's "config_update_version" (this build is 20024)
        Hawk.put(PUSH_UPDATE_MODEL, PushUpdateModel(required = true, status = true, versionCode = 20025, versionName = "2.2.5"))
        val forced = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val required = forced.supportFragmentManager.fragments.filterIsInstance<PushUpdateRequiredDialog>().single()
        assertEquals("2.2.5", required.binding.tvVersion.text.toString())
        // With isCancelable false, Back or a tap outside cannot dismiss the dialog.
        assertFalse(required.isCancelable)
        required.binding.llUpdate.performClick()
        idle()
        // Update opens this package's store page through the market: scheme.
        assertEquals("market://details?id=${forced.packageName}", shadowOf(forced).nextStartedActivity.data.toString())

        // not required: offered once for this version, and closed when the user declines
        Hawk.put(PUSH_UPDATE_MODEL, PushUpdateModel(status = true, versionCode = 20025, versionName = "2.2.5"))
        // Without required set, the same newer version brings up the optional dialog instead.
        val optional = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val choice = optional.supportFragmentManager.fragments.filterIsInstance<PushUpdateNoRequiredDialog>().single()
        choice.binding.ivQuit.performClick()
        idle()
        // After ivQuit and an idle, no optional dialog is left in the fragment manager.
        assertTrue(optional.supportFragmentManager.fragments.none { it is PushUpdateNoRequiredDialog })
    }
}
