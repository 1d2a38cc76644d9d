/*
 * Moves a model_voice database from version 6 straight to 8 in one step. It first looks up the
 * model_voice.db table in sqlite_master. If the table is found, it adds category, stt and showAds
 * columns, each with a default. If not, it creates the table with all ten columns. The lookup
 * cursor is closed in both branches once the schema change is done.
 */
package com.brinedor.aimusic.data.database.model_voice.migrations

import android.util.Log

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6to8 : Migration(6, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val trans =
            database.query("SELECT name FROM sqlite_master WHERE type='table' AND name='model_voice.db'")
        if (trans.count > 0) {
            Log.i("ModelData", "Table 6 already exists")

            // category is nullable, so its default only fills rows that already exist and no NOT
            // NULL rule applies.
            database.execSQL("ALTER TABLE `model_voice.db` ADD COLUMN category TEXT DEFAULT \"My Voice\"")
            // stt and showAds are NOT NULL, so each carries a default that gives existing rows a
            // value.
            database.execSQL("ALTER TABLE 'model_voice.db' ADD COLUMN 'stt' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'model_voice.db' ADD COLUMN 'showAds' INTEGER NOT NULL DEFAULT false")
            trans.close()
        } else {
            // Builds the full version 8 table, so a missing table ends with the same columns as an
            // altered one.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'model_voice.db' ("
                        + "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + " name TEXT NOT NULL,"
                        + " thumb INTEGER NOT NULL,"
                        + " thumb_url TEXT NOT NULL,"
                        + " model_id TEXT NOT NULL,"
                        + " uuid TEXT NOT NULL,"
                        + " have_to_purchase INTEGER NOT NULL DEFAULT false,"
                        + " category TEXT DEFAULT \"My Voice\","
                        + " stt INTEGER NOT NULL DEFAULT 0,"
                        + " showAds INTEGER NOT NULL DEFAULT false"
                        + ")"
            )
            trans.close()
        }

    }
}
