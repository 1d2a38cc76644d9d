/*
 * Maps a model response resource to its messageError text, whatever state the resource is in.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.model.ModelResponse

object ResponseMessageExtractor : (Resource<ModelResponse>) -> String {
    override fun invoke(response: Resource<ModelResponse>): String = response.messageError
}
