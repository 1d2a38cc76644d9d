package com.brinedor.aimusic.ui.main

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.aimusic.SHOW_NEW_MUSIC_AI_FIRST_TIME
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
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun startProviders() = startManifestProviders()

    private fun MainActivity.currentDestination() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.currentDestination?.id

    @Test
    fun theBottomBarSwitchesBetweenTheFourTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(R.id.trendingFragment, main.currentDestination())
        assertTrue(main.binding.bottomBar.trendingLayout.isSelected)

        main.binding.bottomBar.libraryLayout.performClick()
        idle()
        assertEquals(R.id.libraryFragment, main.currentDestination())
        assertTrue(main.binding.bottomBar.libraryLayout.isSelected)
        assertFalse(main.binding.bottomBar.trendingLayout.isSelected)

        main.binding.bottomBar.musicAILayout.performClick()
        idle()
        assertEquals(R.id.musicAiFragment, main.currentDestination())
        // the "new" badge of Music AI goes once the tab is opened
        assertFalse(main.binding.bottomBar.imgNewMusicAI.isShown)
        assertFalse(Hawk.get(SHOW_NEW_MUSIC_AI_FIRST_TIME, true))

        main.binding.bottomBar.coverAILayout.performClick()
        idle()
        assertEquals(R.id.generateStep1Fragment, main.currentDestination())
    }

    @Test
    fun backOnTheMainScreenReachesTheCurrentScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Trending's Back: the first exit asks for a rating before leaving
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(PushRateUtils.isExitAppFirstTime())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
