/*
 * Builds a new YoutubeVideoAdapter on every call. The private constructor leaves the companion
 * instance as the only factory object.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import com.brinedor.aimusic.adapter.YoutubeVideoAdapter

internal class YoutubeAdapterFactory : Function0<YoutubeVideoAdapter> {
    private constructor() {
    }

    override fun invoke(): YoutubeVideoAdapter {
        return YoutubeVideoAdapter()
    }

    companion object {
        val instance : YoutubeAdapterFactory = YoutubeAdapterFactory()
    }
}
