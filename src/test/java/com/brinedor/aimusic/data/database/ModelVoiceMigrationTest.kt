package com.brinedor.aimusic.data.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDatabase
import com.brinedor.aimusic.data.database.model_voice.migrations.Migration6to8
import com.brinedor.aimusic.data.database.model_voice.migrations.Migration7to8
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A trained voice saved by an older app version (database version 6 or 7) survives the upgrade to
 * version 8: the migrations run and Room accepts the table they leave.
 */
@RunWith(RobolectricTestRunner::class)
class ModelVoiceMigrationTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The version 6 table; version 7 is the same plus a category column.
     */
    private val v6Columns = "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, " +
        "thumb INTEGER NOT NULL, thumb_url TEXT NOT NULL, model_id TEXT NOT NULL, uuid TEXT NOT NULL, " +
        "have_to_purchase INTEGER NOT NULL DEFAULT false"

    /** Writes a database file at [version] holding one trained voice (or no table), as that version stored it. */
    private fun oldDatabase(name: String, version: Int, columns: String? = null, values: String = "") {
        // Deleted first, so every run starts from exactly the version given.
        val file = context.getDatabasePath(name).apply { parentFile?.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            if (columns != null) {
                db.execSQL("CREATE TABLE `model_voice.db` ($columns)")
                // One value per column, in column order.
                db.execSQL("INSERT INTO `model_voice.db` VALUES ($values)")
            }
            // Stored as SQLite's user_version, which Room reads as the database's version.
            db.version = version
        }
    }

    /** Opens the file the way ModelVoiceDatabase.getInstance does. */
    private fun open(name: String) = Room.databaseBuilder(context, ModelVoiceDatabase::class.java, name)
        .addMigrations(Migration7to8(), Migration6to8())
        .build()

    @Test
    fun version6And7DatabasesMigrateTo8KeepingTheirVoices() = runBlocking {
        oldDatabase("v6.sqlite", 6, v6Columns, "1, 'Anna', 0, '/voices/anna.png', 'md_anna', 'u-1', 0")
        oldDatabase("v7.sqlite", 7, "$v6Columns, category TEXT DEFAULT \"My Voice\"",
            "1, 'Ben', 0, '/voices/ben.png', 'md_ben', 'u-2', 1, 'Rock'")

        // Closed after reading so the file is not held open by the next open().
        val fromV6 = open("v6.sqlite").run { getDao().getModelVoices().first().also { close() } }.single()
        assertEquals(listOf("Anna", "md_anna", "u-1", "My Voice"), listOf(fromV6.name, fromV6.modelId, fromV6.uuid, fromV6.category))
        // The columns added in version 8 come back as index 0 and showAds false.
        assertEquals(listOf(false, 0, false), listOf(fromV6.haveToPurchase, fromV6.index, fromV6.showAds))

        val fromV7 = open("v7.sqlite").run { getDao().getModelVoices().first().also { close() } }.single()
        // have_to_purchase stored as 1 reads back as true; the category from version 7 is kept.
        assertEquals(listOf("Ben", "Rock", true), listOf(fromV7.name, fromV7.category, fromV7.haveToPurchase))

        // an old file without the table: both migrations create it in the version 8 shape
        oldDatabase("v6-empty.sqlite", 6)
        oldDatabase("v7-empty.sqlite", 7)
        for (name in listOf("v6-empty.sqlite", "v7-empty.sqlite")) {
            assertEquals(emptyList<Any>(), open(name).run { getDao().getModelVoices().first().also { close() } })
        }
    }
}
