/*
 * Maps an explore data resource to its error message text.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.explore_item.ExploreDataResponse

internal object ResourceToMessage : (Resource<ExploreDataResponse>) -> String {
    override fun invoke(it: Resource<ExploreDataResponse>): String = it.messageError
}
