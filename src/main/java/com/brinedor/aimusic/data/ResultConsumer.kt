/*
 * A shared single instance accepts a YouTube video resource as a function argument and forwards it
 * to a private consume step.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.utils.extractor.YoutubeVideo

class ResultConsumer private constructor() :
    Function1<Resource<YoutubeVideo>, Unit> {

    override fun invoke(p1: Resource<YoutubeVideo>) {
        consume(p1)
    }

    private fun consume(result: Resource<YoutubeVideo>) {
    }

    companion object {
        val instance = ResultConsumer()
    }
}
