/*
 * A function-reference object bound to one fragment; each invoke forwards a GenerateDetailResponse
 * Resource to that fragment's onStatusGenerateResponse.
 */
package com.brinedor.aimusic.ui.main.get_notified

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import kotlin.jvm.internal.FunctionReferenceImpl

private class GenerateResponseHandler(fragment: GetNotifiedFragment) :
    FunctionReferenceImpl(1, fragment, GetNotifiedFragment::class.java, "onStatusGenerateResponse", "onStatusGenerateResponse(Lcom/brinedor/aimusic/data/Resource;)V", 0),
    Function1<Resource<GenerateDetailResponse>, Any?> {
    /**
     * The cast relies on the receiver being the fragment given to the constructor.
     */
    override fun invoke(p0: Resource<GenerateDetailResponse>) {
        (this.receiver as GetNotifiedFragment).onStatusGenerateResponse(p0)
    }
}
