/*
 * Room access to the library_item.db table. It can upsert, update or delete whole LibraryItem
 * rows. It can read all rows or one row by uuid. It can also delete rows or set progress and
 * file_path on rows matched by uuid.
 */
package com.brinedor.aimusic.data.database.library

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

import com.brinedor.aimusic.data.dto.library.LibraryItem

@Dao
interface LibraryDao {
    /**
     * Inserts the item, or updates the stored row when its primary key already exists.
     */
    @Upsert
    suspend fun insertLibraryItem(item: LibraryItem)

    @Delete
    suspend fun deleteLibraryItem(item: LibraryItem)

    @Update
    suspend fun updateLibraryItem(item: LibraryItem)

    @Query("SELECT * FROM `library_item.db`")
    suspend fun getAllLibraryItems(): List<LibraryItem>

    @Query("SELECT * FROM `library_item.db` WHERE uuid =:uuid")
    suspend fun getLibraryItem(uuid: String): LibraryItem

    @Query("DELETE FROM `library_item.db` WHERE uuid =:uuid ")
    suspend fun deleteLibraryItemByUUID(uuid: String)

    /**
     * Changes only progress and file_path, and does so on every row whose uuid matches.
     */
    @Query("UPDATE `library_item.db` SET progress=:progress, file_path=:outputLink   WHERE uuid =:uuid")
    suspend fun updateLibraryItemByUUID(uuid: String, progress: Int, outputLink: String)
}
