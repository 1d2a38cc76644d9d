package com.brinedor.aimusic.ui.main.result

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.aimusic.data.awaitValue
import com.brinedor.aimusic.downloadEnvironmentPath
import com.brinedor.aimusic.service.awaitOnMainLooper
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.main.MainActivity
import com.brinedor.aimusic.ui.main.grantSavePermissions
import com.brinedor.aimusic.ui.main.library.LibraryJobsTest.Companion.clearLibrary
import com.brinedor.aimusic.ui.main.library.LibraryJobsTest.Companion.openLibrary
import com.brinedor.aimusic.ui.main.library.LibraryJobsTest.Companion.row
import com.brinedor.aimusic.ui.main.library.LibraryJobsTest.Companion.seedLibrary
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.purchase.PurchaseUtils
import com.google.ads.pro.manager.AdsManager
import com.example.aimusic.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** The result screen of a finished song, opened from the library as the user does. */
@RunWith(RobolectricTestRunner::class)
class ResultJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    @Before
    fun start() {
        startManifestProviders()
        seedLibrary()
        // what a device gives: the permissions granted, free space to download to
        grantSavePermissions()
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000)
    }

    @After
    fun reset() {
        PurchaseUtils.setPurchasedForTest()
        clearLibrary()
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun openResult(): Pair<MainActivity, ResultFragment> {
        val (main, library) = openLibrary()
        library.binding.libraryItemsRV.row(1).itemLayout.tvPlay.performClick()
        idle()
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        assertEquals(R.id.resultFragment, host.navController.currentDestination?.id)
        return main to host.childFragmentManager.fragments.filterIsInstance<ResultFragment>().single()
    }

    /** Save works from the song's converting case, which the app works out in the background. */
    private fun awaitConvertingCase(main: MainActivity) =
        awaitValue(20, { idle(50); ViewModelProvider(main)[HomeViewModel::class.java].observeConvertingCase.value }) { it != null }

    @Test
    fun playAndPauseTheSong() {
        val (_, result) = openResult()
        assertEquals("Cafe Moon", result.binding.txtAudioName.text.toString())
        // the player reads the song from the server and plays it to its end
        awaitValue(10, { idle(50); result.binding.txtTimeEnd.text.toString() }) { it == "00 : 03" }
        // (the player runs in real time beside the looper's clock, so the end is read from the
        // player: its end stops it)
        val player = { ResultFragment::class.java.getDeclaredField("player").apply { isAccessible = true }.get(result) as ExoPlayer }
        awaitValue(10, { idle(50); player().playbackState }) { it == Player.STATE_IDLE }
        assertTrue(result.binding.audioSeekBar.progress > 0)
        // Play then loads it again and plays it from the start, and Pause holds it there
        result.binding.imgPlayPauseResult.performClick()
        awaitValue(10, { idle(50); player().isPlaying }) { it }
        awaitValue(10, { idle(50); result.binding.audioSeekBar.progress }) { it in 1..80 }
        result.binding.imgPlayPauseResult.performClick()
        idle(100) // (a progress update already on its way still lands)
        val paused = result.binding.audioSeekBar.progress
        idle(500)
        assertEquals(paused, result.binding.audioSeekBar.progress)
    }

    @Test
    fun saveAsMp4AfterTheRewardedAdOrAsPremium() {
        val (main, result) = openResult()
        awaitValue(10, { idle(50); result.binding.txtTimeEnd.text.toString() }) { it == "00 : 03" }
        awaitConvertingCase(main)
        // a free user's save waits on a rewarded ad (once the ads' settings are in); none fills,
        // so nothing is saved
        awaitOnMainLooper(10_000) { AdsManager.adsStore != null }
        result.binding.downloadCV.performClick()
        idle()
        assertEquals("Error in showing rewards ads. Please restart app or check your internet connection and try again",
            ShadowToast.getTextOfLatestToast())
        assertFalse(result.outputLink.endsWith(".mp4"))

        PurchaseUtils.setPurchasedForTest("premium_yearly3")
        result.binding.downloadCV.performClick()
        val video = File(awaitValue(60, { idle(50); result.outputLink }) { it.endsWith(".mp4") })
        assertTrue(video.path.startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path))
        assertEquals("ftyp", String(video.readBytes().copyOfRange(4, 8)))
        assertEquals(result.getString(R.string.saved), result.binding.txtSave.text.toString())
    }

    /** A saved song is shared as its video through the app's FileProvider (no app given: the chooser). */
    @Test
    fun shareASavedResult() {
        // as on a device, Downloads stays where the app first read it (once per JVM here) and lies
        // inside external storage, the FileProvider's external-path
        val storage = File(downloadEnvironmentPath).parentFile!!.toPath()
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        ShadowEnvironment.setExternalStorageDirectory(storage)
        val (main, result) = openResult()
        awaitValue(10, { idle(50); result.binding.txtTimeEnd.text.toString() }) { it == "00 : 03" }
        awaitConvertingCase(main)
        PurchaseUtils.setPurchasedForTest("premium_yearly3")
        result.binding.downloadCV.performClick()
        awaitValue(60, { idle(50); result.outputLink }) { it.endsWith(".mp4") }
        result.binding.imgMore.performClick()
        idle(1000) // (the click runs after its shrink effect)
        val chooser = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${main.packageName}.provider", uri.authority)
        assertEquals("video/mp4", send.type)
    }
}
