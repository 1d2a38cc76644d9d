/*
 * Models a library recording that is both a Room row and a Parcelable. Its seen-when-completed
 * flag lives in Hawk storage under a key derived from uuid, not in the table or the parcel.
 */
package com.brinedor.aimusic.data.dto.library

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.aimusic.R
import com.orhanobut.hawk.Hawk
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Entity(tableName = "library_item.db")
@Parcelize
data class LibraryItem(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "thumb_url") var thumbUrl: String = "",
    @ColumnInfo(name = "thumb_res") @DrawableRes var thumbRes: Int = R.drawable.icon_image_cover_processing_item,
    var name: String = "Recording1",
    var artist: String = "Recording1",
    @ColumnInfo(name = "file_path") var outputLink: String = "",
    var uuid: String = UUID.randomUUID().toString(),
    var progress: Float = 0f,
    var timeProcessing: Long = 0L,
    var category: String = ""
) : Parcelable {
    /**
     * Read from Hawk on each access. It is false until setSeenWhenCompleted runs for this uuid,
     * and items sharing a uuid share it.
     */
    val isSeenWhenCompleted: Boolean get() = Hawk.get("key_check_library_item_to_seen_or_not_${uuid}", false)

    /**
     * Writes true under the same uuid-derived key the getter reads, so changing uuid afterwards
     * detaches the flag.
     */
    fun setSeenWhenCompleted() = Hawk.put("key_check_library_item_to_seen_or_not_${uuid}", true)
}
