/*
 * Flow collector for search results that logs a Firebase event on Success or DataError. It then
 * posts every result, including ones that were not logged, to HomeViewModel's search LiveData.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.search_music.response.SearchMusicResponse
import com.google.ads.pro.utils.logFirebaseEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultTrackingCollector(val viewModel: HomeViewModel) :
    FlowCollector<Resource<SearchMusicResponse>> {
                override suspend fun emit(res: Resource<SearchMusicResponse>) {
                    // Loading and any other Resource kinds log nothing but are still forwarded
                    // below.
                    if (res is Resource.Success) {
                        logFirebaseEvent("AIBeat_Generate_Success")
                    } else if (res is Resource.DataError) {
                        logFirebaseEvent("AIBeat_Generate_Fail")
                    }

                    viewModel._observeSearchResponse.postValue(res)
                }
            }
