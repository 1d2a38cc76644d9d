/*
 * Upgrades a model_voice database from version 7 to 8. If sqlite_master lists the model_voice.db
 * table, it adds the stt and showAds columns. Both are NOT NULL with defaults, so stored rows get
 * values. Otherwise it creates the table with every column, category included. The lookup cursor
 * is closed after either branch.
 */
package com.brinedor.aimusic.data.database.model_voice.migrations

import android.util.Log

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7to8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val trans =
            database.query("SELECT name FROM sqlite_master WHERE type='table' AND name='model_voice.db'")
        if (trans.count > 0) {
            Log.i("ModelData", "Table 7 already exists")
            database.execSQL("ALTER TABLE 'model_voice.db' ADD COLUMN 'stt' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'model_voice.db' ADD COLUMN 'showAds' INTEGER NOT NULL DEFAULT false")
            trans.close()
        } else {
            // Uses the same ten-column create statement as Migration6to8, so both upgrade paths
            // end at one schema.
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
