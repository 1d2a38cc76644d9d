/*
 * Provides a cached Room database file named model_voice.sqlite that holds ModelVoice rows at
 * schema version 8. When an older file is opened, Room picks the registered migration by its start
 * version. Version 7 runs Migration7to8, and version 6 jumps straight to 8 through Migration6to8.
 * No destructive fallback is set, so opening a file at any other older version makes Room fail
 * rather than drop the data.
 */
package com.brinedor.aimusic.data.database.model_voice

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.brinedor.aimusic.data.database.model_voice.migrations.Migration6to8
import com.brinedor.aimusic.data.database.model_voice.migrations.Migration7to8
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice

@Database(
    entities = [ModelVoice::class],
    autoMigrations = [], version = 8, exportSchema = true
)
abstract class ModelVoiceDatabase : RoomDatabase() {
    abstract fun getDao(): ModelVoiceDao

    companion object {
        @Volatile
        private var instance: ModelVoiceDatabase? = null
        private val MIGRATION_7_8 = Migration7to8()
        private val MIGRATION_6_8 = Migration6to8()
        fun getInstance(applicationContext: Context): ModelVoiceDatabase {
            return instance ?: Room.databaseBuilder(
                applicationContext,
                ModelVoiceDatabase::class.java,
                "model_voice.sqlite"
            )
                .addMigrations(MIGRATION_7_8, MIGRATION_6_8)
                .build().also { instance = it }
        }
    }
}
