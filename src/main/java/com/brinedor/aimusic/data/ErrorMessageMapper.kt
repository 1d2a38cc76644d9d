/*
 * Returns the messageError text of a trending-response Resource, whatever its state.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.trending_item.TrendingResponse

internal object ErrorMessageMapper {
    fun invoke(result: Resource<TrendingResponse>): String = result.messageError
}
