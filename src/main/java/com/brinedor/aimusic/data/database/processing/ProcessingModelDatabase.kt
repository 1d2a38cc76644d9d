/*
 * Room database for the ProcessingModel table that hands out its DAO through one instance kept in
 * the companion object and reused after the first call.
 */
package com.brinedor.aimusic.data.database.processing

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.brinedor.aimusic.data.dto.processing.ProcessingModel

@Database(
    entities = [ProcessingModel::class],
    version = 4,
    exportSchema = true
)
abstract class ProcessingModelDatabase : RoomDatabase() {
    abstract fun getDao(): ProcessingModelDao

    companion object {
        @Volatile
        private var instance: ProcessingModelDatabase? = null
        fun getInstance(context: Context): ProcessingModelDatabase {
            if (instance == null) {
                // Built only while instance is null, under the file name "Processing Model"; the
                // destructive fallback drops and recreates tables when a version change lacks a
                // migration, so stored rows are lost.
                instance = Room.databaseBuilder(
                    context,
                    ProcessingModelDatabase::class.java,
                    "Processing Model"
                ).fallbackToDestructiveMigration()
                    .build()
            }

            return instance!!
        }
    }
}
