/*
 * Exercises the Library tab against the library database, which is seeded before each test and
 * emptied after it. The seed is one finished song whose link points at StubServer and one
 * generation still at 30 percent. openLibrary builds MainActivity, switches tabs, polls until the
 * LibraryFragment exists and both rows are attached, and then waits out the half-second tap guard.
 * The companion helpers are public so other test classes reuse the same seeding, clearing and
 * opening steps. Rows are read by position through LayoutLibraryItemBinding, with the newest item
 * at 0.
 */
package com.brinedor.aimusic.ui.main.library

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.aimusic.data.awaitValue
import com.brinedor.aimusic.data.database.library.LibraryDatabase
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.dialog.DeleteLibraryItemDialog
import com.brinedor.aimusic.ui.main.MainActivity
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutLibraryItemBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * The library tab as the user finds it after two generations, one finished and one still running:
 * browse and open, share and delete an item.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }

        /** The library database lives on across tests: each test that fills it empties it after. */
        fun clearLibrary() = runBlocking {
            // Both helpers reach the DAO through the same database instance for the application.
            val dao = LibraryDatabase.getInstance(RuntimeEnvironment.getApplication()).getLibraryDao()
            // Deleting every listed item leaves the table empty; on an already empty table this
            // does nothing.
            dao.getAllLibraryItems().forEach { dao.deleteLibraryItem(it) }
        }

        /** One finished song (a result link on the stand-in server) and one still generating. */
        fun seedLibrary() = runBlocking {
            val dao = LibraryDatabase.getInstance(RuntimeEnvironment.getApplication()).getLibraryDao()
            // progress 100 marks this item finished. ensureStarted returns the server base, so the
            // link is that base followed by /media/t1.mp3.
            dao.insertLibraryItem(LibraryItem(uuid = "music_prompt_AI_1", name = "Cafe Moon", artist = "Blue Note Trio",
                outputLink = StubServer.ensureStarted() + "/media/t1.mp3", progress = 100f))
            // timeProcessing is 60,000 ms at 30 percent. The row later reads 00 : 00 : 42, which
            // equals the unfinished 70 percent of 60 s.
            dao.insertLibraryItem(LibraryItem(uuid = "music_lyrics_AI_2", name = "Rainy city", timeProcessing = 60_000, progress = 30f))
        }

        /** Opens the main screen's Library tab and waits until its rows are laid out. */
        fun openLibrary(): Pair<MainActivity, LibraryFragment> {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            main.binding.bottomBar.libraryLayout.performClick()
            val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            // Polls until the child manager holds a LibraryFragment, because the tab switch does
            // not add it at once.
            val library = awaitValue(10, { host.childFragmentManager.fragments.filterIsInstance<LibraryFragment>().firstOrNull() }) { it != null }!!
            // Each poll advances the looper 50 ms so posted list updates run; a count of 2 means
            // both seeded rows are attached.
            awaitValue(10, { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); library.binding.libraryItemsRV.childCount }) { it == 2 }
            // the rows ignore taps in the screen's first half second
            Thread.sleep(500)
            return main to library
        }

        /**
         * bind wraps an existing row view without inflating. i is a child index, so it is valid
         * only for attached rows.
         */
        fun RecyclerView.row(i: Int) = LayoutLibraryItemBinding.bind(getChildAt(i))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun start() {
        startManifestProviders()
        seedLibrary()
    }

    @After
    fun emptyLibrary() = clearLibrary()

    private fun MainActivity.currentDestination() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.currentDestination?.id

    @Test
    fun browseTheFinishedAndRunningItemsAndOpenOne() {
        val (main, library) = openLibrary()
        val rv = library.binding.libraryItemsRV
        // the newest first: the running generation shows its remaining time, the finished song its row
        val running = rv.row(0)
        // The running item shows its generating sub-layout and hides the finished layout.
        assertTrue(running.layoutLibraryItemGenerating.root.isShown)
        assertFalse(running.layoutLibraryItem.isShown)
        assertEquals("Rainy city", running.layoutLibraryItemGenerating.txtTitle.text.toString())
        assertEquals("00 : 00 : 42", running.layoutLibraryItemGenerating.txtTimeRemaining.text.toString())
        val done = rv.row(1)
        assertTrue(done.layoutLibraryItem.isShown)
        assertEquals("Cafe Moon", done.itemLayout.txtCoverName.text.toString())
        assertFalse(done.itemLayout.tvGenerating.isShown)

        // Tapping a running row does not navigate, so the destination stays libraryFragment.
        running.root.performClick()
        idle()
        assertEquals(R.id.libraryFragment, main.currentDestination())
        // Play on the finished row navigates to resultFragment.
        done.itemLayout.tvPlay.performClick()
        idle()
        assertEquals(R.id.resultFragment, main.currentDestination())
    }

    @Test
    fun shareAnItemThatIsNotSavedAsItsLink() {
        val (main, library) = openLibrary()
        // othersLayout shares through the system chooser. An item that was never saved is shared
        // as its outputLink inside the text.
        library.binding.libraryItemsRV.row(1).shareLayout.othersLayout.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The String-only getParcelableExtra is deprecated from API 33 in favour of the typed
        // overload.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("This song is awesome. Give it a try: ${StubServer.ensureStarted()}/media/t1.mp3",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deleteAnItemAfterConfirming() {
        val (_, library) = openLibrary()
        // The three-dots button opens DeleteLibraryItemDialog as a child of LibraryFragment.
        library.binding.libraryItemsRV.row(1).imgThreeDots.performClick()
        idle()
        val dialog = library.childFragmentManager.fragments.filterIsInstance<DeleteLibraryItemDialog>().single()
        dialog.binding.deleteCV.performClick()
        val dao = LibraryDatabase.getInstance(RuntimeEnvironment.getApplication()).getLibraryDao()
        // The delete is awaited in the database first, then in the adapter, whose list follows the
        // database after the looper has turned.
        awaitValue(10, { runBlocking { dao.getAllLibraryItems().map { it.uuid } } }) { it == listOf("music_lyrics_AI_2") }
        awaitValue(10, { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); library.binding.libraryItemsRV.adapter!!.itemCount }) { it == 1 }
        // Once the delete is confirmed, the dialog is no longer added.
        assertFalse(dialog.isAdded)
    }
}
