/*
 * Posts a SearchMusic object, serialized by the configured converter, to songs/search and returns
 * the parsed results wrapped in a Response.
 */
package com.brinedor.aimusic.data.remote.server

import com.brinedor.aimusic.data.dto.search_music.SearchMusic
import com.brinedor.aimusic.data.dto.search_music.response.SearchMusicResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchMusicServer {
    @POST("songs/search")
    suspend fun searchMusic(
        @Body searchMusic: SearchMusic
    ) : Response<SearchMusicResponse>
}
