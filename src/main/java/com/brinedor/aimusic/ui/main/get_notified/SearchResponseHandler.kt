/*
 * Bound to one fragment, this object forwards each search-music Resource to that fragment's
 * onStatusSearchResponse. It can be passed wherever a one-argument function is expected.
 */
package com.brinedor.aimusic.ui.main.get_notified

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.search_music.response.SearchMusicResponse
import kotlin.jvm.internal.FunctionReferenceImpl

private class SearchResponseHandler(fragment: GetNotifiedFragment) :
    FunctionReferenceImpl(1, fragment, GetNotifiedFragment::class.java, "onStatusSearchResponse", "onStatusSearchResponse(Lcom/brinedor/aimusic/data/Resource;)V", 0),
    Function1<Resource<SearchMusicResponse>, Any?> {
    override fun invoke(p0: Resource<SearchMusicResponse>) {
        (this.receiver as GetNotifiedFragment).onStatusSearchResponse(p0)
    }
}
