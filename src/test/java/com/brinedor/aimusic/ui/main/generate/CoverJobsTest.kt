/*
 * Robolectric tests walk the cover flow: the voice step, the song step fed by YouTube suggestions,
 * a search, a pasted link or a device file, then the trim step, the wait screen and the result.
 * Without a purchase the user is free, so most tests end at the paywall or the out-of-uses dialog,
 * and only the pasted-link test buys premium and reaches the saved MP4. openCoverTab sets main and
 * waits for the server's voice list, openSongStep builds on it, and the helpers that read main
 * need one of them called first. The last test builds YoutubeVideoAdapter alone in a RecyclerView
 * to check a row's click after the row is rebound.
 */
package com.brinedor.aimusic.ui.main.generate

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.dialog.OutOfUseDialog
import com.brinedor.aimusic.ui.main.MainActivity
import com.brinedor.aimusic.ui.main.drawTrimView
import com.brinedor.aimusic.ui.main.currentFragment
import com.brinedor.aimusic.ui.main.destination
import com.brinedor.aimusic.ui.main.putSongInMediaStore
import com.brinedor.aimusic.ui.main.grantSavePermissions
import com.brinedor.aimusic.ui.main.row
import com.brinedor.aimusic.ui.main.waitFor
import com.brinedor.aimusic.ui.main.get_notified.GetNotifiedFragment
import com.brinedor.aimusic.ui.main.generate.step1.GenerateStep1Fragment
import com.brinedor.aimusic.ui.main.generate.step2.GenerateStep2Fragment
import com.example.aimusic.R
import com.brinedor.aimusic.adapter.YoutubeVideoAdapter
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import com.brinedor.aimusic.ui.main.generate.step3.GenerateStep3Fragment
import com.brinedor.aimusic.ui.main.result.ResultFragment
import com.brinedor.aimusic.viewmodel.HomeViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinedor.aimusic.ui.main.upload_files.UploadFilesAiCoverFragment
import com.brinedor.purchase.PurchaseUtils
import org.robolectric.shadows.ShadowStatFs
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import com.brinedor.aimusic.data.database.library.LibraryDatabase
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CoverJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs once for the class, before any activity is built, so the server's voices and
            // songs are there to load.
            StubServer.ensureStarted()
        }
    }

    @Before
    fun startProviders() {
        // Only the notification permission is granted here; the device-file test grants the media
        // permissions itself.
        startManifestProviders()
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    /**
     * Set only by openCoverTab; destination, current and waitFor throw before it is set.
     */
    private lateinit var main: MainActivity

    /** The library database is process-wide: the items a cover stored go with the test. */
    @After
    fun emptyLibrary() {
        // Clears the purchase the pasted-link test makes, so the next test starts as a free user.
        PurchaseUtils.setPurchasedForTest()
        // Room does not allow clearAllTables on the main thread, which the test thread is here, so
        // it runs on a new thread and join waits for it.
        kotlin.concurrent.thread { LibraryDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
    }

    private fun destination() = main.destination()

    private fun current(): Fragment = main.currentFragment()

    /**
     * The waits here share a limit of 300; the MP4 wait in the pasted-link test passes 900 to the
     * shared waitFor itself.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = main.waitFor(what, 300, condition)

    private fun openCoverTab(): GenerateStep1Fragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the main looper's queued tasks, so the bottom bar is ready before its click.
        shadowOf(Looper.getMainLooper()).idle()
        main.binding.bottomBar.coverAILayout.performClick()
        waitFor("the voice step") { destination() == R.id.generateStep1Fragment }
        val step1 = current() as GenerateStep1Fragment
        // Aria Pop's row appearing shows the voice list has come from the server; the tests that
        // follow click it or search past it.
        waitFor("the server's voices") { row(step1.binding.voicesRV, R.id.txtModelVoice, "Aria Pop") != null }
        return step1
    }

    @Test
    fun aVoiceIsSearchedAndPremiumVoicesOpenThePaywall() {
        val step1 = openCoverTab()
        // the voice cards are drawn, and the category chips stand side by side
        assertTrue(row(step1.binding.voicesRV, R.id.txtModelVoice, "Aria Pop")!!.findViewById<View>(R.id.modelVoiceCV).height > 0)
        // The Anime chip only has to exist in the category list.
        assertTrue(row(step1.binding.categoriesRV, R.id.txtCategory, "Anime") != null)
        step1.binding.edtSearch.setText("Robo")
        // Typing Robo filters the list; Aria Pop's row going away marks the search as applied
        // before Robo Voice is clicked.
        waitFor("the search") { row(step1.binding.voicesRV, R.id.txtModelVoice, "Aria Pop") == null }
        row(step1.binding.voicesRV, R.id.txtModelVoice, "Robo Voice")!!.findViewById<View>(R.id.modelVoiceCV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The paywall is recognised by ".iap" in the class name of the next started activity.
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.contains(".iap"))
    }

    private fun openSongStep(): GenerateStep2Fragment {
        val step1 = openCoverTab()
        // Choosing Aria Pop and Continue leads on to the song step, unlike Robo Voice above, which
        // opens the paywall.
        row(step1.binding.voicesRV, R.id.txtModelVoice, "Aria Pop")!!.findViewById<View>(R.id.modelVoiceCV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        step1.binding.btnContinue.performClick()
        waitFor("the song step") { destination() == R.id.generateStep2Fragment }
        return current() as GenerateStep2Fragment
    }

    @Test
    fun aSongIsSearchedOnYoutubeAndChosen() {
        val step2 = openSongStep()
        val rv = step2.binding.youtubeVideosRV
        // The suggestions are waited for first, so the search typed next works on a filled list.
        waitFor("the suggestions") { rv.adapter!!.itemCount > 0 }
        step2.binding.edtSearch.setText("rock")
        waitFor("the search result") { row(rv, R.id.tvTitle, "Thunderstorm Rock Riff") != null }
        // The search result has to replace the suggestions, so the pop song is gone from the list.
        assertTrue(row(rv, R.id.tvTitle, "Summer Pop Anthem") == null)
        row(rv, R.id.tvTitle, "Thunderstorm Rock Riff")!!.findViewById<View>(R.id.rootContent).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing a row enables Continue and shows the chosen song's title on the choose card.
        assertTrue(step2.binding.btnContinue.isEnabled)
        assertEquals("Thunderstorm Rock Riff", step2.binding.youtubeChooseItemLayout.tvTitle.text.toString())
        // a free user covers a searched song after buying premium
        step2.binding.btnContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without a purchase Continue starts the paywall instead of the trim step.
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.contains("Iap"))
    }

    @Test
    fun aDeviceAudioFileIsChosenForTheCover() {
        // the device's media store lists one song, as the app reads it
        val app = RuntimeEnvironment.getApplication()
        putSongInMediaStore("My Song.mp3")
        // The device list reads the media store only with these permissions, which start does not
        // grant.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
        // The audio card opens the device's file list, and Next at the line below returns to the
        // song step with the file chosen.
        openSongStep().binding.audioCardView.performClick()
        waitFor("the device's files") { destination() == R.id.uploadFilesAiCoverFragment }
        val upload = current() as UploadFilesAiCoverFragment
        waitFor("the song") { row(upload.binding.filesRV, R.id.txtFileName, "My Song.mp3") != null }
        row(upload.binding.filesRV, R.id.txtFileName, "My Song.mp3")!!.performClick()
        upload.binding.nextCV.performClick()
        waitFor("the song step") { destination() == R.id.generateStep2Fragment }
        val step2 = current() as GenerateStep2Fragment
        assertEquals("My Song.mp3", step2.binding.youtubeChooseItemLayout.tvTitle.text.toString())
        // a free user covers a file after buying premium
        step2.binding.btnContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.contains("Iap"))
    }

    @Test
    fun aPastedLinkIsTrimmedAndCoveredAndTheResultOpensForPremium() {
        // The purchase is made before the activity is built, so this run goes past the paywall to
        // the result.
        PurchaseUtils.setPurchasedForTest("aimusic_premium_weekly2")
        val step2 = openSongStep()
        val rv = step2.binding.youtubeVideosRV
        waitFor("the suggestions") { rv.adapter!!.itemCount > 0 }
        // A full watch link typed into the search field gives a list holding just that video's
        // title.
        step2.binding.edtSearch.setText("https://www.youtube.com/watch?v=jAzzCafe_06")
        waitFor("the linked video") { row(rv, R.id.tvTitle, "Jazz Cafe Piano") != null }
        row(rv, R.id.tvTitle, "Jazz Cafe Piano")!!.findViewById<View>(R.id.rootContent).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        step2.binding.btnContinue.performClick()
        waitFor("the trim step") { destination() == R.id.generateStep3Fragment }
        val step3 = current() as GenerateStep3Fragment
        // The cut layout is shown once the song's audio is ready to trim.
        waitFor("the song's audio") { step3.binding.layoutAudioCut.root.visibility == View.VISIBLE }
        // drawTrimView is run on the cut view before Create now is clicked.
        drawTrimView(step3.binding.layoutAudioCut.customCutAudioView)
        step3.binding.layoutAudioCut.edtEmail.setText("fan@example.com")
        step3.binding.btnCreateNow.performClick()
        // Checked straight after the click without a wait, so the move to the wait screen happens
        // within the click itself.
        assertEquals(R.id.getNotifiedFragment, destination())
        waitFor("the result") { destination() == R.id.resultFragment }
        // the result the wait screen opened on saves its MP4
        val result = current() as ResultFragment
        // Saving works from the converting case, so the download waits until the view model holds
        // one.
        waitFor("the song's length") { ViewModelProvider(main)[HomeViewModel::class.java].observeConvertingCase.value != null }
        grantSavePermissions()
        result.binding.downloadCV.performClick()
        // Writing the MP4 takes longer, so this wait passes 900 to the shared waitFor instead of
        // 300.
        main.waitFor("the video", 900) { result.outputLink.endsWith(".mp4") }
    }

    @Test
    fun aSuggestedSongStartsTheCoverAfterTheOutOfUsesAd() {
        val step2 = openSongStep()
        val rv = step2.binding.youtubeVideosRV
        waitFor("the suggestions") { rv.adapter!!.itemCount > 0 }
        // The title is taken from the adapter's first item rather than written out, so the test
        // follows whatever the server suggests; the casts fail if that item is of another type.
        val suggested = ((rv.adapter as GroupieAdapter).getItem(0) as YoutubeVideoAdapter.YoutubeVideoGroupieItem).youtubeVideo!!
        row(rv, R.id.tvTitle, suggested.title!!)!!.findViewById<View>(R.id.rootContent).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // a free user out of uses: the suggested song is covered after the rewarded ad (no fill here)
        step2.binding.btnContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single requires exactly one out-of-uses dialog among step 2's child fragments.
        val outOfUses = step2.childFragmentManager.fragments.filterIsInstance<OutOfUseDialog>().single()
        outOfUses.binding.llWatchAnAds.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the ad, the wait screen opens as it does for a premium cover.
        assertEquals(R.id.getNotifiedFragment, destination())
        // the server's cover is ready: a free user is offered premium to hear it
        waitFor("the offer") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(GetNotifiedFragment.FROM_GET_NOTIFIED_TO_IAP_WITH_CLICK_HIDE, shadowOf(main).nextStartedActivity.getStringExtra("data_from"))
    }

    @Test
    fun aSongRowShownAgainForAnotherSongStartsThatSong() {
        // Records the id and the isNew flag of each click in order.
        val clicks = mutableListOf<Pair<String?, Boolean>>()
        val adapter = YoutubeVideoAdapter()
        // Two songs with ids a and b and titles Song a and Song b; the other fields are blank or
        // fixed.
        val songs = listOf("a", "b").map { YoutubeVideo(it, emptyList(), "Song $it", null, null, "1:00", "10", null, null) }
        adapter.addAll(songs.map { adapter.createYoutubeVideoGroupieItem(it, onVideoClick = { video, isNew -> clicks += video?.id to isNew }) })
        // The row layout is inflated with the app's theme, which the bare application context does
        // not carry.
        val rv = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AiMusic))
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
        // RecyclerView creates and binds holders only during layout, so without measure and layout
        // at 1080 by 1920 the lookup below would find no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val holder = rv.findViewHolderForAdapterPosition(0) as GroupieViewHolder
        holder.itemView.findViewById<View>(R.id.rootContent).performClick()
        // the row's view is reused for the second song, as scrolling does
        adapter.onViewRecycled(holder)
        adapter.onBindViewHolder(holder, 1)
        holder.itemView.findViewById<View>(R.id.rootContent).performClick()
        // The second click must report b, not a, and as new, so a rebound row calls back with the
        // song it shows now.
        assertEquals(listOf("a" to true, "b" to true), clicks)
    }
}
