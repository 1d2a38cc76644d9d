/*
 * Describes a bundled asset song and its thumbnail, and gives it a stable id. The first read of
 * idItem stores a random UUID in Hawk under songUrl. Later reads return that stored value.
 */
package com.brinedor.aimusic.data.dto.song_iap_item

import android.os.Parcelable
import com.orhanobut.hawk.Hawk
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class SongIapItem(
    val imgUrl: String,
    val songUrl: String
) : Parcelable {
    /**
     * Computed on each read, so it is excluded from equals and the parcel. Items that share a
     * songUrl also share one id.
     */
    val idItem: String get() {
        if (!Hawk.contains(songUrl)) {
            val uuid = UUID.randomUUID()
            Hawk.put(songUrl, "$uuid")
        }
        return Hawk.get(songUrl)
    }
    companion object {
        /**
         * Builds a new list of the same four asset items on each call. The ids stay stable because
         * they are keyed by songUrl.
         */
        fun getItems() = listOf(
            SongIapItem(
                "file:///android_asset/iap_thumb/ariana_grande.webp",
                "file:///android_asset/iap_song/ariana_grande.mp3"
            ),

            SongIapItem(
                "file:///android_asset/iap_thumb/sponge_bob.webp",
                "file:///android_asset/iap_song/sponge_bob.mp3"
            ),

            SongIapItem(
                "file:///android_asset/iap_thumb/nezuko_chan.webp",
                "file:///android_asset/iap_song/nezuko_chan.mp3"
            ),

            SongIapItem(
                "file:///android_asset/iap_thumb/the_weekend.webp",
                "file:///android_asset/iap_song/the_weekend.mp3"
            )
        )
    }
}
