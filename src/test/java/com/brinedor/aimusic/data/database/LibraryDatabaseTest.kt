package com.brinedor.aimusic.data.database

import android.database.sqlite.SQLiteDatabase
import com.brinedor.aimusic.data.database.library.LibraryDatabase
import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDatabase
import com.brinedor.aimusic.data.database.processing.ProcessingModelDatabase
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.data.local.LocalData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The library as the screens keep it: an item is stored when a generation starts, its progress is
 * written while it runs, it is found by its uuid and deleted. A library kept by an older version
 * survives the upgrade.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * LocalData is built directly over the same singleton DAOs the app uses.
     */
    private val local = LocalData(
        context,
        ProcessingModelDatabase.getInstance(context).getDao(),
        ModelVoiceDatabase.getInstance(context).getDao(),
        LibraryDatabase.getInstance(context).getLibraryDao(),
    )

    @Test
    fun storesUpdatesAndDeletesLibraryItemsByUuid() = runBlocking {
        // The uuid is the key the screens look items up by.
        local.insertLibraryItem(LibraryItem(uuid = "music_lyrics_AI_1", name = "Rainy city", timeProcessing = 60_000))
        local.insertLibraryItem(LibraryItem(uuid = "voice_2", name = "Cover"))

        val stored = local.getLibraryItem("music_lyrics_AI_1")!!
        // The copy keeps the stored row's id, so the update changes that row and does not add a
        // new one.
        local.updateLibraryItem(stored.copy(progress = 40f))
        assertEquals(40f, local.getLibraryItem("music_lyrics_AI_1")!!.progress)

        // the finished generation: full progress and its result link, found by uuid
        local.updateLibraryItem(stored.copy(progress = 100f, outputLink = "http://host/song.mp3"))
        // timeProcessing has to survive both updates unchanged.
        val done = local.getAllLibraryItems().single { it.uuid == "music_lyrics_AI_1" }
        assertEquals(listOf(100f, "http://host/song.mp3", "Rainy city", 60_000L),
            listOf(done.progress, done.outputLink, done.name, done.timeProcessing))

        local.deleteLibraryItemByUUID("music_lyrics_AI_1")
        assertNull(local.getLibraryItem("music_lyrics_AI_1"))
        // deleteLibraryItem takes the row as it was read, id included.
        local.deleteLibraryItem(local.getLibraryItem("voice_2")!!)
        // With both items gone, the library is empty.
        assertEquals(emptyList<LibraryItem>(), local.getAllLibraryItems())
    }

    @Test
    fun aVersion1LibraryKeepsItsItemsOnUpgrade() = runBlocking {
        // the library an older app version kept, before items had a category
        val file = context.getDatabasePath("Library Database").apply { parentFile?.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `library_item.db` (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "thumb_url TEXT NOT NULL, thumb_res INTEGER NOT NULL, name TEXT NOT NULL, artist TEXT NOT NULL, " +
                "file_path TEXT NOT NULL, uuid TEXT NOT NULL, progress REAL NOT NULL, timeProcessing INTEGER NOT NULL)")
            // The values follow the column order of the CREATE TABLE above.
            db.execSQL("INSERT INTO `library_item.db` VALUES (1, '', 0, 'Rainy city', 'Anna', '/songs/rainy.mp3', 'u-1', 100.0, 1000)")
            // user_version 1 makes Room run the migrations from version 1 when the file is opened.
            db.version = 1
        }
        // the upgraded app's first start opens it through getInstance
        LibraryDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val dao = LibraryDatabase.getInstance(context).getLibraryDao()
        val item = dao.getAllLibraryItems().single()
        // file_path comes back as outputLink, and the new category column is filled with "My
        // Voice".
        assertEquals(listOf("Rainy city", "/songs/rainy.mp3", "My Voice"), listOf(item.name, item.outputLink, item.category))
        // Removes the row so the library is empty for the next test.
        dao.deleteLibraryItem(item)
    }
}
