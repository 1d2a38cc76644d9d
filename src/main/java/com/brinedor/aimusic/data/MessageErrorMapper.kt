/*
 * A shared single instance extracts the error message string from a suggested-data resource
 * wherever a resource-to-text function is needed.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.suggested_data.SuggestDataResponse

class MessageErrorMapper private constructor() :
    Function1<Resource<SuggestDataResponse>, String> {

    override fun invoke(p1: Resource<SuggestDataResponse>): String {
        return p1.messageError
    }

    companion object {
        val instance = MessageErrorMapper()
    }
}
