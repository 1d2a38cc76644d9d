/*
 * Builds the Room database for LibraryItem rows at schema version 2 and hands out one cached
 * instance through getInstance. Its single migration, from 1 to 2, looks up the library_item.db
 * table in sqlite_master. If the table is present, it adds a category column. If not, it creates
 * the whole table. Any upgrade path without a registered migration falls back to a destructive
 * rebuild that drops the stored data.
 */
package com.brinedor.aimusic.data.database.library

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.brinedor.aimusic.data.dto.library.LibraryItem

@Database(entities = [LibraryItem::class], version = 2, exportSchema = true)
abstract class LibraryDatabase : RoomDatabase() {
    abstract fun getLibraryDao(): LibraryDao

    companion object {
        @Volatile
        private var instance: LibraryDatabase? = null
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // The table name here is single-quoted, as in the model_voice migrations.
                val trans =
                    database.query("SELECT name FROM sqlite_master WHERE type='table' AND name='library_item.db'")


                // The cursor holds one row per matching table, so any count above zero means the
                // table exists.
                val exists = trans.count > 0

                if (exists) {
                    // A NOT NULL column added to an existing table needs a default, so rows
                    // already stored get "My Voice" as their category.
                    database.execSQL("ALTER TABLE `library_item.db` ADD COLUMN category TEXT NOT NULL DEFAULT \"My Voice\"")
                    trans.close()
                } else {
                    // Creates the table with category already present, so the missing-table path
                    // ends with the same columns as the altered one.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `library_item.db` (" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, thumb_url TEXT NOT NULL," +
                                " thumb_res INTEGER NOT NULL, name TEXT NOT NULL, artist TEXT NOT NULL, " +
                                "file_path TEXT NOT NULL, uuid TEXT NOT NULL, progress REAL NOT NULL, " +
                                "timeProcessing INTEGER NOT NULL, category TEXT NOT NULL" + ")"
                    )
                    trans.close()
                }
            }
        }

        fun getInstance(applicationContext: Context): LibraryDatabase {
            return instance ?: Room.databaseBuilder(
                applicationContext,
                LibraryDatabase::class.java,
                "Library Database"
            )
                .addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build().also { instance = it }
        }
    }
}
