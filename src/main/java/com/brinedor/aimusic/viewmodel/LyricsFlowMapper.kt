/*
 * Turns a flow of lyric-generation results that carry a list into a flow carrying a single result,
 * and logs an analytics event for each success and each failure. Every upstream value is mapped
 * and emitted downstream in order, inside the same collect call, so nothing upstream runs until
 * the returned flow is collected.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import com.google.ads.pro.utils.logFirebaseEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LyricsFlowMapper(private val source: Flow<Resource<List<GenerateDetailResponse>>>) : Flow<Resource<GenerateDetailResponse>>{
    override suspend fun collect(collector: FlowCollector<Resource<GenerateDetailResponse>>) {
        source.collect(object : FlowCollector<Resource<List<GenerateDetailResponse>>> {
            override suspend fun emit(value: Resource<List<GenerateDetailResponse>>) {
                val newValue : Resource<GenerateDetailResponse> = when (value) {
                    is Resource.Success -> {
                        logFirebaseEvent("AILyric_Generate_Success")
                        // A Success with a null or empty list still becomes a Success, holding a
                        // default GenerateDetailResponse instead of null; only the first element
                        // is kept.
                        Resource.Success(value.data?.firstOrNull() ?: GenerateDetailResponse())
                    }
                    is Resource.Loading -> {
                        Resource.Loading()
                    }
                    is Resource.DataError -> {
                        logFirebaseEvent("AILyric_Generate_Fail")
                        // A missing error code becomes 0, and the message is passed through.
                        Resource.DataError(value.errorCode ?: 0, value.messageError)
                    }
                }
                collector.emit(newValue)
            }
        })
    }

}
